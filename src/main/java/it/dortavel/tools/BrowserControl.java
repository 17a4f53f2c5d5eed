/*
 * The address is handed to an external process: rundll32's URL handler when var_.OsSystem is 1,
 * xdg-open otherwise. Failure to start the process is only printed, never thrown to the caller.
 */
package it.dortavel.tools;

import it.dortavel.function.var_;

/**
 * Opens an address or a file in the system's browser.
 */
public class BrowserControl {

    public static void displayURL(String url) {
        String[] cmd;
        if (var_.OsSystem == 1) {
            cmd = new String[] {"rundll32", "url.dll,FileProtocolHandler", url};
        } else {
            cmd = new String[] {"xdg-open", url};
        }
        System.out.println("browser: " + url);
        try {
            Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            System.out.println("Could not open the browser on " + url + " : " + e);
        }
    }
}

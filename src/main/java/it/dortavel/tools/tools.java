/*
 * Static helpers shared by the GUI for file dialogs, text file reading and writing, running an
 * external jar that converts between SWF and XML, posting form data over HTTP, filling an HTML
 * template, and small string, colour and directory utilities. The dialog helpers return a
 * two-element Vector: a status string at index 0 and the selection at index 1. Most readers,
 * copiers and existence checks first try a path as given and, when it does not exist, rebuild it
 * under var_.softwareStartPath through transformAssoluteTorelativePath. importSwf chains loadFile,
 * ConvertSwfToXml, readFileIniNewXml and write to turn a chosen SWF into a data.xml file.
 */
package it.dortavel.tools;

import it.dortavel.function.cript;
import it.dortavel.function.var_;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.step4cont;
import it.dortavel.tools.filter.JImageFilter;
import it.dortavel.tools.filter.JLoadFilter;
import it.dortavel.tools.filter.JSwfFilter;
import it.dortavel.tools.filter.Jmp3Filter;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Every member is static and works on raw Vectors, which is why unchecked warnings are suppressed
 * for the whole class.
 */
@SuppressWarnings("unchecked")
public class tools {

    /**
     * Holds the bundle reference that var_.strutturaLang had when this class was initialized; a
     * later reassignment in var_ is not seen through this field.
     */
    public static ResourceBundle strutturaLang = var_.strutturaLang;

    /**
     * Shows a multi-select open dialog with the image filter and returns [status, File[]]. The
     * status is "ok", "cancell" or "error", and callers must compare against these exact strings.
     * The array is null unless the status is "ok".
     */
    public static Vector openFile() {
        Vector output = new Vector();
        String Choise = new String();


        JFileChooser fileChooser = new JFileChooser();

        fileChooser.addChoosableFileFilter(new JImageFilter());
        fileChooser.setMultiSelectionEnabled(true);
        LabelAccessory accessory = new LabelAccessory(fileChooser);

        fileChooser.setAccessory(accessory);
        // The accessory is registered for selection-change events using the JFileChooser property
        // name, so it updates each time the highlighted file changes.
        fileChooser.addPropertyChangeListener("SelectedFileChangedProperty", accessory);
        

       
        int option = fileChooser.showOpenDialog(null);

        File[] files = null;

        switch (option) {
            case JFileChooser.ERROR_OPTION:

                files = null;
                Choise = "error";
                break;
            case JFileChooser.APPROVE_OPTION:

                files = fileChooser.getSelectedFiles();

                Choise = "ok";
                break;
            case JFileChooser.CANCEL_OPTION:

                files = null;
                Choise = "cancell";
                break;
        }
        output.add(Choise);
        output.add(files);
        return output;

    }

     /**
      * Same flow as openFile, but the chooser offers the mp3 filter; it returns [status, File[]]
      * with the same status strings.
      */
     public static Vector openFilemp3() {
        Vector output = new Vector();
        String Choise = new String();


        JFileChooser fileChooser = new JFileChooser();

        fileChooser.addChoosableFileFilter(new Jmp3Filter());
        fileChooser.setMultiSelectionEnabled(true);
        LabelAccessory accessory = new LabelAccessory(fileChooser);

        fileChooser.setAccessory(accessory);
        fileChooser.addPropertyChangeListener("SelectedFileChangedProperty", accessory);
        

       
        int option = fileChooser.showOpenDialog(null);

        File[] files = null;

        switch (option) {
            case JFileChooser.ERROR_OPTION:

                files = null;
                Choise = "error";
                break;
            case JFileChooser.APPROVE_OPTION:

                files = fileChooser.getSelectedFiles();

                Choise = "ok";
                break;
            case JFileChooser.CANCEL_OPTION:

                files = null;
                Choise = "cancell";
                break;
        }
        output.add(Choise);
        output.add(files);
        return output;

    }

    /**
     * Single-selection open dialog returning [status, File]. With i == 1 it starts in the template
     * projects folder with the load filter; with any other value it starts in Libraries/swf with
     * the SWF filter, which is how importSwf calls it with 0.
     */
    public static Vector loadFile(int i) {
        Vector output = new Vector();
        String Choise = new String();


        JFileChooser fileChooser = new JFileChooser();
        if (i == 1) {
            File f = new File(var_.softwareStartPath + "HD_Template_Projects" + var_.slash);
            fileChooser.setSelectedFile(f);
            fileChooser.addChoosableFileFilter(new JLoadFilter());
        } else {//SWF import

            File f = new File(var_.softwareStartPath + var_.slash + "Libraries" + var_.slash + "swf" + var_.slash);
            fileChooser.setSelectedFile(f);
            fileChooser.addChoosableFileFilter(new JSwfFilter());
        }

        fileChooser.setMultiSelectionEnabled(false);

        
        int option = fileChooser.showOpenDialog(null);

        File files = null;

        switch (option) {
            case JFileChooser.ERROR_OPTION:

                files = null;
                Choise = "error";
                break;
            case JFileChooser.APPROVE_OPTION:

                files = fileChooser.getSelectedFile();

                Choise = "ok";
                break;
            case JFileChooser.CANCEL_OPTION:

                files = null;
                Choise = "cancell";
                break;
        }
        output.add(Choise);
        output.add(files);
        return output;
    }

    /**
     * Save dialog returning [status, File]. Only i == 1 presets a "project/project" file name and
     * the load filter; any other value opens a plain dialog in the chooser's default directory.
     * The chosen file is not checked or created here.
     */
    public static Vector saveFile(int i) {
        Vector output = new Vector();
        String Choise = new String();
        JFileChooser fileSave;

        fileSave = new JFileChooser();
        if (i == 1) {
            File f = new File(var_.softwareStartPath + "project" + var_.slash + "project");
            fileSave.setSelectedFile(f);
            fileSave.addChoosableFileFilter(new JLoadFilter());
        }
        int option;
        File files = null;

        option = fileSave.showSaveDialog(null);
        switch (option) {
            case JFileChooser.ERROR_OPTION:

                files = null;
                Choise = "error";
                break;
            case JFileChooser.APPROVE_OPTION:

                files = fileSave.getSelectedFile();

                Choise = "ok";
                break;
            case JFileChooser.CANCEL_OPTION:

                files = null;
                Choise = "cancell";
                break;
        }
        output.add(Choise);
        output.add(files);
        return output;

    }

    /**
     * Returns the whole file as one string, with "\n" appended after every line read, so CRLF
     * files come back with LF endings and a trailing newline. If the path does not exist, it is
     * first remapped under the start path. On an I/O error, a dialog is shown and whatever was
     * read so far (possibly "") is returned.
     */
    public static String readFile(String fileName) {

        File test = new File(fileName);
        if (test.exists() == false) {
            fileName = transformAssoluteTorelativePath(fileName);
        }

        String str = "";
        StringBuffer txtBuf = new StringBuffer();
        BufferedReader txtStream;
        try {

            txtStream = new BufferedReader(new FileReader(fileName));
            while (txtStream.ready()) {
                txtBuf.append(txtStream.readLine() + "\n");
            }
            txtStream.close();
        } catch (IOException e) {
            msgerror(e);
        }


        str = txtBuf.toString();
        return str;
    }
      public static String readFileXmltoSwf(String fileName) {

        String str = "";
        StringBuffer txtBuf = new StringBuffer();
        BufferedReader txtStream;
        try {

            txtStream = new BufferedReader(new FileReader(fileName));
            int i=1;
            while (txtStream.ready()) {
                // i counts only loop iterations, not the extra lines consumed below, so the
                // replacement fires once at the fourth iteration.
                if(i==4){
                  // Used verbatim as the knownCodes attribute of both font entries; its trailing
                  // "\n" ends up inside the attribute value.
                  String range =  "[32-127], 129, 141, [143-144], 157, [160-255], [338-339], [352-353], 376, [381-382], 402, 710, 732, [8211-8212], [8216-8218], [8220-8222], [8224-8226], 8230, 8240, [8249-8250], 8364, 8482\n";
                  txtStream.readLine();
                  txtBuf.append("<Repository repositoryType=\"File\" repositoryBase=\""+var_.softwareStartPath+"Libraries\" repositoryName=\"Resources\">\n");
                  txtBuf.append("<Font id=\"_sans\" fontName=\"_sans\" codeClass=\"Latin\" resourceLocation=\"_sans.swf\" knownCodes=\""+range+"\" fontRange=\"all\" forceOutput=\"Yes\"/>\n");
                  txtBuf.append("<Font id=\"_sans.Bold\" fontName=\"_sans\" fontStyle=\"(bold)\" codeClass=\"Latin\" resourceLocation=\"_sans.swf\" knownCodes=\""+range+"\" fontRange=\"all\" forceOutput=\"Yes\"/>\n");
                  for(int xCount=0;xCount<10;xCount++){
                       String Tmp=txtStream.readLine();
                       if(Tmp.trim().equals("</Repository>")){
                                txtBuf.append("</Repository>");
                                break;
                       }
                  }

                }else{
                   txtBuf.append(txtStream.readLine() + "\n");
                }
                i++;
            }
            txtStream.close();
        } catch (IOException e) {
            msgerror(e);
        }


        str = txtBuf.toString();
        return str;
    }

    /**
     * Returns the file's lines without their terminators, one Vector element per line, after the
     * same missing-path remapping as readFile. On failure it shows the exception and the file name
     * in two dialogs and returns the lines read so far.
     */
    public static Vector readFileIni(String fileName) {
         File test = new File(fileName);
          if(test.exists() == false){
              fileName = transformAssoluteTorelativePath(fileName);
          }
            System.out.println("-----------");
              System.out.println(fileName);
                System.out.println("---");
        Vector tmp = new Vector();
        BufferedReader txtStream;

        try {

            txtStream = new BufferedReader(new FileReader(fileName));
            while (txtStream.ready()) {
                String txt = "";

                txt = txtStream.readLine();
                tmp.add(txt);
            }
            txtStream.close();
        } catch (IOException e) {
            msgerror(e);
            msgerror(fileName + "");
        }

        return tmp;
    }

    /**
     * Keeps only the trimmed lines from one equal to "<Definitions>" through one equal to
     * "</ExportSymbols>", both markers included. This works because the start flag is set before
     * appending and cleared after. Several such blocks are concatenated. A file without the start
     * marker yields "", which importSwf treats as a failed conversion. There is no missing-path
     * remapping here.
     */
    public static String readFileIniNewXml(String fileName) {
        StringBuffer txtBuf = new StringBuffer();
        BufferedReader txtStream;

        try {

                txtStream = new BufferedReader(new FileReader(fileName));
                boolean startReadXml=false;
                String txt = "";
                while (txtStream.ready()) {
                    txt = txtStream.readLine();
                    txt = txt.trim();

                   if(txt.equals("<Definitions>")){
                        startReadXml = true;
                    }
                   if(startReadXml == true){
                    txtBuf.append(txt+"\n");
                   }
                   if(txt.equals("</ExportSymbols>")){
                    startReadXml=false;
                   }
                }
                txtStream.close();
        } catch (IOException e) {
            msgerror(e);
            msgerror(fileName + "");
        }
        return txtBuf.toString();
    }

    /**
     * Creates or truncates the file and writes content in the platform default charset. An I/O
     * error only shows a dialog, so callers cannot tell that the write failed.
     */
    public static void write(String content, String file) {
        try {
            BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file)));
            out.write(content);
            out.close();
        } catch (IOException exc) {
            JOptionPane.showMessageDialog(null, "I/O error writing to " + file);
        }
    }

    /**
     * Runs the converter jar in a child JVM to turn the XML at output into output + ".swf",
     * printing its error stream and exit code to the console. The call blocks until the child
     * exits. Afterwards, the input file is deleted unless its path ends with "bugs".
     */
    public static void ConvertSwf(String output) {

        try {
            // The paths go to the compiler as single arguments, spaces and all.
            String[] cmd = {"java", "-jar", var_.softwareStartPath + "KineticFusion.jar", "processFile", "toSWF", output, output + ".swf"};
            // When OsSystem is anything other than 1, the jar is named without a directory, so it
            // is resolved against this JVM's working directory, which the child process inherits.
            if (var_.OsSystem != 1) {
                System.out.println(output);
                cmd[2] = "KineticFusion.jar";
            }
            System.out.println(String.join(" ", cmd));
            // Its own output goes to this console, so a full pipe can't stall it.
            Process proc = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
            // Any error message?
            InputStream stderr = proc.getErrorStream();
            InputStreamReader isr = new InputStreamReader(stderr);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            System.out.println("<info>");

            // The error stream is read to its end before waitFor, so a child writing many error
            // lines cannot fill that pipe and block while this thread waits.
            while ((line = br.readLine()) != null) {
                System.out.println(line);
            }
            System.out.println("</info>");
            int exitVal = proc.waitFor();
            System.out.println("Process exitValue: " + exitVal);
        } catch (Throwable t) {
            tools.msgerror(t);
        }


        System.runFinalization();
        System.gc();
        // Example: "tmp/movie" is deleted after conversion, while "tmp/bugs" is kept.
        if (output.endsWith("bugs") == false) {
            (new File(output)).delete();
        }
    }
    /**
     * Runs the same jar in the toXML direction, writing next to the SWF with ".xml" appended. For
     * example, "a/movie.swf" becomes "a/movie.swf.xml", the exact name importSwf then reads.
     * Unlike ConvertSwf, it deletes nothing.
     */
    public static void ConvertSwfToXml(File output) {
        try {     
            String outputS = output.getAbsolutePath().toString();
            String[] cmd = {"java", "-jar", var_.softwareStartPath + "KineticFusion.jar", "processFile", "toXML", outputS, outputS + ".xml"};
            if (var_.OsSystem != 1) {
                System.out.println(output);
                cmd[2] = "KineticFusion.jar";
            }
            System.out.println(String.join(" ", cmd));
            Process proc = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
            // Any error message?
            InputStream stderr = proc.getErrorStream();
            InputStreamReader isr = new InputStreamReader(stderr);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            System.out.println("<info>");

            while ((line = br.readLine()) != null) {
                System.out.println(line);
            }
            System.out.println("</info>");
            int exitVal = proc.waitFor();
            System.out.println("Process exitValue: " + exitVal);
        } catch (Throwable t) {
            tools.msgerror(t);
        }
        System.runFinalization();
        System.gc();
    }
    /**
     * Starts a command given as one string through Runtime.exec, which splits it at whitespace. It
     * prints the child's error output, then waits and prints the exit code. Failures are shown
     * through msgerror and are not returned.
     */
    public static void runExtProgramm(String run){
        try {
            Runtime rt = Runtime.getRuntime();
            if (var_.OsSystem != 1) {
                System.out.println(run);
                run = tools.replaceAllElement(run, " ", "\\ ");
            }
            System.out.println(run);
            Process proc = rt.exec(run);
            InputStream stderr = proc.getErrorStream();
            InputStreamReader isr = new InputStreamReader(stderr);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            System.out.println("<info>");

            while ((line = br.readLine()) != null) {
                System.out.println(line);
            }
            System.out.println("</info>");
            int exitVal = proc.waitFor();
            System.out.println("Process exitValue: " + exitVal);
        } catch (Throwable t) {
           tools.msgerror(t);
        }
        System.runFinalization();
        System.gc();
    }
    /**
     * Starts the command and returns at once, without reading the child's output or waiting for
     * its exit code.
     */
    public static void runExtProgrammNoWait(String run) {
        try {
            Runtime rt = Runtime.getRuntime();
            if (var_.OsSystem != 1) {
                System.out.println(run);
                run = tools.replaceAllElement(run, " ", "\\ ");
            }
            System.out.println(run);
            rt.exec(run);

        } catch (Throwable t) {
            tools.msgerror(t);
        }
        System.runFinalization();
        System.gc();
    }

    /**
     * Counts the entries of the array that are directories; the array must not be null.
     */
    public static int numberDirectory(File[] path) {
        int numDir = 0;
        for (int i = 0; i <= path.length - 1; i++) {
            if (path[i].isDirectory()) {
                numDir++;
            }
        }
        return numDir;
    }

    /**
     * Returns the lower-cased text after the last dot, or null when there is none. Examples:
     * "Photo.JPG" gives "jpg", "a.tar.gz" gives "gz", and both ".bashrc" (dot at index 0) and
     * "name." (dot last) give null.
     */
    public static String getExtension(File f) {
        String ext = null;
        String s = f.getName();
        int i = s.lastIndexOf('.');

        if (i > 0 && i < s.length() - 1) {
            ext = s.substring(i + 1).toLowerCase();
        }
        return ext;
    }

    /**
     * Returns the result of cript.controll() unchanged.
     */
    public static boolean onlyverificaRegSoftware() {
        boolean state;
        if (cript.controll() == true) {
            state = true;
        } else {
            state = false;
        }
        return state;
    }

    /**
     * Returns the same value as onlyverificaRegSoftware: the result of cript.controll().
     */
    public static boolean verificaRegSoftware() {
        boolean state;
        if (cript.controll() == true) {
            state = true;

        } else {
            state = false;
        }
        return state;
    }

    /**
     * elementToRep is a regular expression and replaceTo a Matcher replacement string, in which $
     * and \ have special meaning. This is why relativepath passes "\\\\" to match one backslash,
     * and writeHtml quotes user text with Matcher.quoteReplacement. The pattern is compiled anew
     * on every call.
     */
    public static String replaceAllElement(String source, String elementToRep, String replaceTo) {


        Pattern p = Pattern.compile(elementToRep);
        Matcher m = p.matcher(source);
        String Contentreplace = m.replaceAll(replaceTo);
        return Contentreplace;
    }

    /**
     * Posts a single form field to the update address and returns the response lines read while
     * the stream reports data ready. Any exception shows a connection warning and returns the
     * lines gathered so far, often none.
     */
    public static Vector sendPostSoketUpdate(String value1) {
         Vector splitcode = new Vector();
         try {

            // Construct data
            String data = URLEncoder.encode("nome", "UTF-8") + "=" + URLEncoder.encode(value1, "UTF-8");

            URL url = new URL("http://www.vendor.example/update/updateversion.php");
          
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
          

            // Get the output stream -- content type is application/x-www-form-urlencoded by default
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the response
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
           

            while (rd.ready()) {
                splitcode.add(rd.readLine());
            }

            wr.close();
            rd.close();
        } catch (Exception e) {
             tools.msg("Warning : No Internet connection or Server error");
        }
        return splitcode;
    }

    /**
     * Posts five form fields and returns the response lines. The first four values are URL-encoded
     * as UTF-8, but value5 is appended as given, so the caller must pass it already form-encoded.
     * Errors go to msgerror and yield the lines gathered so far.
     */
    public static Vector sendPostSoket(String value1, String value2, String value3, String value4, String value5) {
        Vector splitcode = new Vector();
        try {

            // Construct data
            String data = URLEncoder.encode("nome", "UTF-8") + "=" + URLEncoder.encode(value1, "UTF-8");
            data += "&" + URLEncoder.encode("cognome", "UTF-8") + "=" + URLEncoder.encode(value2, "UTF-8");
            data += "&" + URLEncoder.encode("mail", "UTF-8") + "=" + URLEncoder.encode(value3, "UTF-8");
            data += "&" + URLEncoder.encode("codice", "UTF-8") + "=" + URLEncoder.encode(value4, "UTF-8");
            data += "&" + URLEncoder.encode("codice2") + "=" + value5;

            URL url = new URL("http://www.vendor.example/admin/softphp/activation.php");
            // Send data
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
          

            // Get the output stream -- content type is application/x-www-form-urlencoded by default
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the response
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
          

            while (rd.ready()) {
                splitcode.add(rd.readLine());
            }

            wr.close();
            rd.close();
        } catch (Exception e) {
            tools.msgerror(e);
        }
        return splitcode;
    }

    /**
     * Posts one "serial" field to the serial address and returns the response lines; errors are
     * shown and yield whatever was read so far.
     */
    public static Vector retrieveSerial(String value1) {
        Vector splitcode = new Vector();
        try {

            // Construct data
            String data = URLEncoder.encode("serial", "UTF-8") + "=" + URLEncoder.encode(value1, "UTF-8");
            URL url = new URL("http://www.serials.example/admin/softphp/serial.php");
            // Send data
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
          

            // Get the output stream -- content type is application/x-www-form-urlencoded by default
            OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
            wr.write(data);
            wr.flush();

            // Get the response
            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));
         

            while (rd.ready()) {
                splitcode.add(rd.readLine());
            }

            wr.close();
            rd.close();
        } catch (Exception e) {
            tools.msgerror(e);
        }
        return splitcode;
    }

    /**
     * Returns false only when opening a connection to a fixed public web address on port 80 throws
     * an IOException; otherwise it returns true.
     */
    public static boolean controllConnection() {
        boolean test = true;
        try {
            URL url = new URL("http://www.google.com:80");
            URLConnection conn = url.openConnection();
            conn.connect();
        } catch (IOException e) {
            test = false;
        }
        return test;
    }

    /**
     * Normalizes backslashes to slashes and every "XML" to "xml" anywhere in the path. If
     * "Libraries" occurs past the first character, it drops everything before its first
     * occurrence. Example: "C:\App\Libraries\XML\a.xml" becomes "Libraries/xml/a.xml". A path
     * without "Libraries" only gets the slash and case changes.
     */
    public static String relativepath(String s) {
        String relative = "";
        s = tools.replaceAllElement(s, "\\\\", "/");
        s = tools.replaceAllElement(s, "XML", "xml");
        relative = s;
        if (s.lastIndexOf("Libraries") > 0) {
            int i = relative.indexOf("Libraries");
            relative = relative.substring(i);
        }
        return relative;
    }

    /**
     * Maps each element through transformAssoluteTorelativePath into a new Vector; every element
     * must be a String or the cast throws.
     */
    public static Vector transformAssoluteTorelativePathVector(Vector nameVector) {
        Vector Voutput = new Vector();
        for (int inc = 0; inc <= nameVector.size() - 1; inc++) {
            String path = (String) nameVector.get(inc);
            Voutput.add(transformAssoluteTorelativePath(path));
        }
        return Voutput;
    }

    /**
     * Rebuilds a path under the current start path and uses it only if it exists; otherwise the
     * original string is returned. Example: with start path "/opt/app/",
     * "D:\old\Libraries\img\x.png" becomes "/opt/app/Libraries/img/x.png" when that file exists. A
     * path without "Libraries" is appended whole, so it normally does not exist and comes back
     * unchanged.
     */
    public static String transformAssoluteTorelativePath(String s) {
     
        System.out.println("old : "+s);
        String relative = relativepath(s);
        String newpath = var_.softwareStartPath+relative;
       System.out.println("new : "+newpath); 
         File test = new File(newpath);
          if(test.exists() == false){
             newpath = s;
          }
      return newpath;
    }

    /**
     * Copies a file through one channel transfer, creating or truncating the destination. A
     * missing source is first remapped under the start path. Both channels are closed by
     * try-with-resources even when the copy throws, and exceptions propagate to the caller.
     */
    public static void copyFile(File in, File out) throws Exception {
        if(in.exists()==false){
           String fileName = tools.transformAssoluteTorelativePath(in.getAbsolutePath());
           in = new File(fileName);
        }
        try (FileChannel sourceChannel = new FileInputStream(in).getChannel();
             FileChannel destinationChannel = new FileOutputStream(out).getChannel()) {
            sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel);
        }
    }

    /**
     * String overload with the same remapping and single channel transfer; exceptions propagate.
     */
    public static void copyFile(String inS, String outS) throws Exception {
    
         File test = new File(inS);
        if(test.exists() == false){
          inS = transformAssoluteTorelativePath(inS);
        }
       
        
        File in = new File(inS);
        File out = new File(outS);
        try (FileChannel sourceChannel = new FileInputStream(in).getChannel();
             FileChannel destinationChannel = new FileOutputStream(out).getChannel()) {
            sourceChannel.transferTo(0, sourceChannel.size(), destinationChannel);
        }
    }

    /**
     * Fills the htmlSwf.html template with the movie name, window title, keywords and size from
     * the option panels, then writes it as start.htm in path, overwriting any existing file.
     */
    public static void writeHtml(String path, String nome) {

        String content = tools.readFile(var_.softwareStartPath + "htmlSwf.html");
        if (optionMovie.htmlFullScreen.isSelected() == true) {
            // The search text includes the space before _FULLSCREEN_, so that space is removed
            // along with the placeholder in both branches.
            content = tools.replaceAllElement(content, " _FULLSCREEN_", "onLoad=\"fullScreen()\"");
        } else {
            content = tools.replaceAllElement(content, " _FULLSCREEN_", "");
        }
        // The user's texts are inserted as they are, $ and \ included.
        content = tools.replaceAllElement(content, "_NAMETEMPLATE_", Matcher.quoteReplacement(nome + ".swf"));
        content = tools.replaceAllElement(content, "_NAMEWINDOWSTEMPLATE_", Matcher.quoteReplacement(step4cont.nameWindowsTemplate.getText()));
        content = tools.replaceAllElement(content, "_KEYWORDS_", Matcher.quoteReplacement(step4cont.Keywords.getText()));
        // In full-screen mode both dimensions become "100%"; otherwise the movie's own tDimXr and
        // tDimYr values are used.
        if (optionMovie.htmlFullScreen.isSelected() == true) {
            content = tools.replaceAllElement(content, "_INSERTWIDTHMOVIE_", "100%");
        } else {
            content = tools.replaceAllElement(content, "_INSERTWIDTHMOVIE_", optionMovie.tDimXr + "");
        }
        if (optionMovie.htmlFullScreen.isSelected() == true) {
            content = tools.replaceAllElement(content, "_INSERTHEIGHTMOVIE_", "100%");
        } else {
            content = tools.replaceAllElement(content, "_INSERTHEIGHTMOVIE_", optionMovie.tDimYr + "");
        }
        String finalpath = path + var_.slash + "start.htm";
        tools.write(content, finalpath);
    }

    /**
     * Turns text into a single-line value. It strips the lowercase html, head and body tags,
     * removes CR and LF, and collapses runs of spaces to one. It also maps £ to L, $ to S, | to /,
     * a double quote to a single quote, and ®, © and € to HTML entities. Example: "<html>  A
     * \"B\" $5 </html>" becomes "A 'B' S5". Only the space character is collapsed; tabs are kept.
     */
    public static String replaceBadChar(String string) {

        int len = string.length();
        string = string.trim();
        string = tools.replaceAllElement(string, "<html>", "");
        string = tools.replaceAllElement(string, "</html>", "");
        string = tools.replaceAllElement(string, "<head>", "");
        string = tools.replaceAllElement(string, "</head>", "");
        string = tools.replaceAllElement(string, "<body>", "");
        string = tools.replaceAllElement(string, "</body>", "");
        string = string.trim();
        string = tools.replaceAllElement(string, "\n", "");
        string = tools.replaceAllElement(string, "\r", "");
        string = string.trim();
        StringBuffer sb = new StringBuffer(string.length());
        char c;
        boolean lastWasBlankChar = false;
        len = string.length();
        for (int i = 0; i < len; i++) {
            c = string.charAt(i);
            if (c == ' ') {
                if (lastWasBlankChar) {
                    sb.append("");
                } else {
                    lastWasBlankChar = true;
                    sb.append(" ");
                }
            } else {
                lastWasBlankChar = false;
                if (c == '\u00a3') {
                    sb.append("L");
                } else if (c == '\u0024') {
                    sb.append("S");
                } else if (c == '\\') {
                    sb.append("\\");
                } else if (c == '|') {
                    sb.append("/");
                } else if (c == '\u00ae') {
                    sb.append("&reg;");
                } else if (c == '\u00a9') {
                    sb.append("&copy;");
                } 
                else if (c == '\u20ac') {
                    sb.append("&euro;");
                } 
                else if (c == '"') {
                    sb.append("'");
                }
                else {
                    sb.append(c);
                }
            }
        }
        string = sb.toString();
        return string;
    }

    /**
     * True only for an existing regular file, so a directory gives false. A missing path is first
     * remapped under the start path.
     */
    public static boolean controllExistFile(String path) {
        File test = new File(path);
        if(test.exists() == false){
           path = transformAssoluteTorelativePath(path);
        }
       File controllPath = new File(path);
        boolean fileOk;
        if (controllPath.isFile()) {
            fileOk = true;
        } else {

            fileOk = false;
        }
        return fileOk;
    }

    /**
     * Same check as the one-argument version, but on failure it shows txt or, when txt is null, a
     * default message naming the path after any remapping.
     */
    public static boolean controllExistFile(String path, String txt) {
    
          File test = new File(path);
        if(test.exists() == false){
             path = transformAssoluteTorelativePath(path);
        }
       
        File controllPath = new File(path);

        boolean fileOk;
        if (controllPath.isFile()) {

            fileOk = true;
        } else {

            fileOk = false;
            if (txt != null) {
                JOptionPane.showMessageDialog(null, txt);
            } else {
                JOptionPane.showMessageDialog(null, "ERROR - File " + path + "  not found");
            }
        }
        return fileOk;
    }

    /**
     * Only "true", "True", "TRUE" and "1" give true. Anything else, including "yes" or " true",
     * gives false, and a null value throws.
     */
    public static boolean StringToBool(String value) {
        boolean valueBool;
        if (value.equals("true") || value.equals("True") || value.equals("TRUE") || value.equals("1")) {
            valueBool = true;
        } else {
            valueBool = false;
        }
        return valueBool;
    }

    /**
     * Empties to before copying, so passing the same Vector as both arguments leaves it empty.
     * Elements are added by reference, in order.
     */
    public static void copyVector(Vector from, Vector to) {
        to.removeAllElements();
        for (int i = 0; i <= from.size() - 1; i++) {
            to.addElement(from.get(i));
        }

    }

    /**
     * Returns six lowercase hex digits "rrggbb" without a '#', ignoring alpha. Example: Color(255,
     * 128, 0) gives "ff8000".
     */
    public static String color2hex(Color c) {
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        return b2x(r) + b2x(g) + b2x(b);
    }
    /**
     * Scratch buffer reused by b2x; new String copies it, so each returned string keeps its own
     * characters.
     */
    private static char[] hex2 = new char[2];
    private static final char hexDigits[] = {
        '0', '1', '2', '3', '4', '5', '6', '7',
        '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    /**
     * Uses bits 4-7 for the first digit and bits 0-3 for the second, so only the low 8 bits of b
     * count. Example: 171 gives hi 10 and lo 11, i.e. "ab".
     */
    private static String b2x(int b) {
        int hi = (b >> 4) & 0xF;
        int lo = b & 0xF;
        hex2[0] = Character.forDigit(hi, 16);
        hex2[1] = Character.forDigit(lo, 16);
        return new String(hex2);
    }

    /**
     * mkdirs returns false when the directory already exists as well as on failure, so an existing
     * directory also triggers the error dialog. The path is returned either way.
     */
    public static String createDir(String dir) {

        // Create a directory together with any missing parent directories
        boolean success = (new File(dir)).mkdirs();
        if (!success) {
            JOptionPane.showMessageDialog(null, "ERROR - Directory " + dir + " not Created!");
        }
        return dir;
    }

    /**
     * Same as createDir but ignores the mkdirs result, so no dialog appears when the directory
     * already exists or cannot be created.
     */
    public static String createDirNOError(String dir) {

        (new File(dir)).mkdirs();

        return dir;
    }

    /**
     * Lets the user pick a SWF, converts it to XML next to itself, and writes the extracted
     * definitions block to outputPath + "data.xml". outputPath is joined directly to "data.xml",
     * so it must end with a separator. Cancel or error in the dialog does nothing.
     */
    public static void importSwf(String outputPath) {
        Vector Voutput = new Vector();
        try {
            Voutput = tools.loadFile(0);
            if (((String) Voutput.get(0)).equals("ok")) {
                // swf file chosen in the dialog
                File output = (File) Voutput.get(1);
                //conversion in xml
                ConvertSwfToXml(output);
                String newXml = readFileIniNewXml(output.getAbsolutePath() + ".xml");
                // A failed conversion leaves nothing to read and keeps the old data.xml.
                if (newXml.length() > 0) {
                    write(newXml, outputPath+"data.xml");
                }
            }

        } catch (Exception e) {
            tools.msgerror(e);
            e.printStackTrace();
        }
    }

    /**
     * Shows testo in a plain message dialog that blocks until closed.
     */
    public static void msg(String testo) {
        JOptionPane.showMessageDialog(null, testo);

    }

    /**
     * Shows at most the first 15 stack frames, each followed by "\n\r", in a blocking error
     * dialog. Arguments whose static type is Exception pick this overload.
     */
    public static void msgerror(Exception testo) {
        StackTraceElement[] a = testo.getStackTrace();
        String error = "";
        for (int i = 0; i < 15 && i < a.length; i++) {
            error = error + a[i].toString() + "\n\r";
        }

        JOptionPane.showMessageDialog(null, "Please create a screen-shot and send This Error to support@vendor.example : \n\r" + error, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Shows error, typically a file name, in an error dialog.
     */
    public static void msgerror(String error) {
        JOptionPane.showMessageDialog(null, "Please add this information to email: Open File: \n\r" + error, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Same as the Exception overload but chosen when the static type is Throwable, as in the catch
     * blocks that run external processes; the frame text is prefixed with "<html>".
     */
    public static void msgerror(Throwable testo) {
        StackTraceElement[] a = testo.getStackTrace();
        String error = "<html>";
        for (int i = 0; i < 15 && i < a.length; i++) {
            error = error + a[i].toString() + "\n\r";
        }

        JOptionPane.showMessageDialog(null, "Please create a screen-shot and send This Error to support@vendor.example : \n\r" + error, "Error", JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Returns null only when address is not a valid URL. Toolkit.createImage loads the image
     * lazily, so an unreachable or invalid image still comes back as a non-null Image.
     */
    public static Image urlImage(String address) {
        Image image = null;
        URL url;
        try {
            url = new URL(address);
            image = Toolkit.getDefaultToolkit().createImage(url);
        } catch (MalformedURLException e) {
        } catch (IOException e) {
        }
        return image;
    }

    /**
     * Deletes depth-first, children before their parent; a plain file is simply deleted. It stops
     * at the first entry that fails and returns false, leaving whatever was already removed
     * deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i=0; i<children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
        }
        // The directory is now empty so delete it
        return dir.delete();
    }
}

package it.dortavel.tools.filter;

import it.dortavel.tools.tools;

import java.io.File;
import java.util.Arrays;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and swf files in a file chooser.
 */
public class JSwfFilter extends FileFilter {

    public boolean accept(File f) {
        // Folders always pass, so the user can still browse to a movie.
        return f.isDirectory() || Arrays.asList("swf").contains(tools.getExtension(f));
    }

    public String getDescription() {
        return "Flash movie (*.swf)";
    }
}

package it.dortavel.tools.filter;

import it.dortavel.tools.tools;

import java.io.File;
import java.util.Arrays;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and jpg, jpeg, gif, png files in a file chooser.
 */
public class JImageFilter extends FileFilter {

    public boolean accept(File f) {
        // Folders always pass so the user can move through them in the chooser.
        return f.isDirectory() || Arrays.asList("jpg", "jpeg", "gif", "png").contains(tools.getExtension(f));
    }

    public String getDescription() {
        return "Images (*.jpg, *.jpeg, *.gif, *.png)";
    }
}

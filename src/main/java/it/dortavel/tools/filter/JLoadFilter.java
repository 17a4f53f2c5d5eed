package it.dortavel.tools.filter;

import it.dortavel.tools.tools;

import java.io.File;
import java.util.Arrays;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and jfx files in a file chooser.
 */
public class JLoadFilter extends FileFilter {

    public boolean accept(File f) {
        // Folders always pass, so the user can still browse to a project.
        return f.isDirectory() || Arrays.asList("jfx").contains(tools.getExtension(f));
    }

    public String getDescription() {
        return "Project (*.jfx)";
    }
}

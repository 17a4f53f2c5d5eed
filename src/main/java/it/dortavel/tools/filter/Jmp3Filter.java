package it.dortavel.tools.filter;

import it.dortavel.tools.tools;

import java.io.File;
import java.util.Arrays;

import javax.swing.filechooser.FileFilter;

/**
 * Shows folders and mp3 files in a file chooser.
 */
public class Jmp3Filter extends FileFilter {

    public boolean accept(File f) {
        // Folders always pass, so the user can still browse to a sound.
        return f.isDirectory() || Arrays.asList("mp3").contains(tools.getExtension(f));
    }

    public String getDescription() {
        return "Mp3 sound (*.mp3)";
    }
}

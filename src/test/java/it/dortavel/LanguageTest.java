/*
 * Checks that var_.var() takes its language from language.dat in var_.softwareStartPath rather
 * than from the default locale, and falls back to English when the file is gone. The start path
 * and the locale are put back afterwards.
 */
package it.dortavel;

import static org.junit.Assert.*;

import it.dortavel.function.var_;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** language.dat picks the texts. */
public class LanguageTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void languageDatPicksEnglishOrItalianWhateverTheLocaleOrFallsBackToEnglish() throws Exception {
        Gui.answerDialogs();
        String start = var_.softwareStartPath;
        Locale locale = Locale.getDefault();
        File dat = tmp.newFile("language.dat");
        try {
            // var_.var() reads language.dat from this folder, so the path needs the trailing
            // separator.
            var_.softwareStartPath = tmp.getRoot() + File.separator;
            Locale.setDefault(Locale.ITALY);
            Files.write(dat.toPath(), Arrays.asList("ENG"));
            var_.var();
            assertEquals("New gallery", var_.step1Lang.getString("Nuova Galleria"));
            Files.write(dat.toPath(), Arrays.asList("ITA"));
            var_.var();
            assertEquals("Nuova galleria", var_.step1Lang.getString("Nuova Galleria"));
            assertEquals("Chiudi", var_.register.getString("close"));
            // An English locale with ITA still in the file keeps the Italian texts.
            Locale.setDefault(Locale.ENGLISH);
            var_.var();
            assertEquals("Nuova galleria", var_.step1Lang.getString("Nuova Galleria"));
            Locale.setDefault(Locale.ITALY);
            // With the file deleted, even an Italian locale gives ENG.
            assertTrue(dat.delete());
            var_.var();
            assertEquals("ENG", var_.language);
            assertEquals("Select gallery", var_.step1Lang.getString("seleziona_Galleria"));
        } finally {
            var_.softwareStartPath = start;
            Locale.setDefault(locale);
        }
    }
}

/*
 * The tests run in name order against one program started once, and each depends on what the one
 * before left: a1 starts from the empty list a0 leaves, a2 leaves c then a for a3 to a4, and a3b
 * uses the editor buttons a3 reached. Dialogs are answered by the Gui answerer thread from the
 * files and answers queues, so a queue must be filled before the click that opens its dialog.
 * Entries are checked through imageSelect's string arrays, whose field [0] is the source path.
 */
package it.dortavel;

import static it.dortavel.Gui.*;
import static org.junit.Assert.*;

import it.dortavel.function.flashAi;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.miniature;
import it.dortavel.gui.s1_boxImageInfo;
import it.dortavel.gui.s1_gallery_Command;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.struttura;
import it.dortavel.textEditor.editor;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/** Step 1: galleries, thumbnails, the text editor and an image's mp3. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class EditTest {

    /**
     * One folder for the whole class, created before startProgram and removed after the last test.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    static File a, b, c;

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
        // Three real JPEGs of the same size in distinct colours, shared by every test.
        a = picture(tmp.getRoot(), "a.jpg", 400, 300, 0xff0000);
        b = picture(tmp.getRoot(), "b.jpg", 400, 300, 0x00ff00);
        c = picture(tmp.getRoot(), "c.jpg", 400, 300, 0x0000ff);
    }

    @Test
    public void a0_aFileThatCannotBeReadGoesInAsAWhiteThumbnail() throws Exception {
        File bad = new File(tmp.getRoot(), "bad.jpg");
        // Bytes ImageIO cannot decode, which still have to become an entry.
        Files.write(bad.toPath(), "not a picture".getBytes("UTF-8"));
        insert(bad);
        insert(bad, a);
        assertEquals("false", imageSelect.getImageSelect(0)[5]);
        assertEquals("false", imageSelect.getImageSelect(1)[5]);
        // Even the unreadable file gets a thumbnail 100 pixels wide, keeping the thumbnail list
        // aligned with the entries.
        assertEquals(100, ((java.awt.Image) var_.scaledImageList.get(0)).getWidth(null));
        // Deleting the only gallery empties the entry list, so a1 starts clean.
        action(step1cont.jTaskPane, var_.step1Lang.getString("Elimina_Galleria"), 0);
        assertEquals(0, imageSelect.dimImageSelect());
    }

    @Test
    public void a1_galleriesAreMadeRenamedSelectedAndDeleted() throws Exception {
        insert(a, b);
        click(step1cont.topBar, var_.step1Lang.getString("Nuova Galleria"));
        assertEquals("gallery 2", gallery(1).getTitle());
        // Queued before the click: the answerer thread types it into the rename input pane.
        answers.add("Sea");
        action(step1cont.jTaskPane, var_.step1Lang.getString("Rinomina_Galleria"));
        assertEquals("Sea", gallery(0).getTitle());
        assertEquals("Sea", var_.nameMultiGallery.get(0));
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"), 1);
        assertEquals(0, thumbnails().size());
        insert(c);
        // Field [7] holds the gallery index, so c, inserted while gallery 1 is selected, records
        // "1".
        assertEquals("1", imageSelect.getImageSelect(2)[7]);
        assertEquals(1, thumbnails().size());
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"), 0);
        assertEquals(2, thumbnails().size());
        // Deleting the second gallery drops only its one entry, two remain, and its command shows
        // the Empty_Gallery title.
        action(step1cont.jTaskPane, var_.step1Lang.getString("Elimina_Galleria"), 1);
        assertEquals(2, imageSelect.dimImageSelect());
        assertEquals(var_.step1Lang.getString("Empty_Gallery"), gallery(1).getTitle());
        action(step1cont.jTaskPane, var_.step1Lang.getString("Elimina_Galleria"), 0);
        assertEquals(0, imageSelect.dimImageSelect());
        // Deleting the first gallery removes its entries but keeps the name given by the rename.
        assertEquals("Sea", gallery(0).getTitle());
    }

    @Test
    public void a2_thumbnailsMoveTurnArePickedAndDeleted() throws Exception {
        insert(a, b, c);
        click(button(thumbnails().get(0), "icons/down.gif"));
        assertOrder(b, a, c);
        click(button(thumbnails().get(1), "icons/up.gif"));
        assertOrder(a, b, c);
        JTextField number = find(thumbnails().get(0), JTextField.class, x -> true);
        edt(() -> {
            number.setText("3");
            // Typing 3 and Enter in the first thumbnail's number field moves a from place 1 to
            // place 3, giving b, c, a.
            number.dispatchEvent(new KeyEvent(number, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
        assertOrder(b, c, a);
        click(button(thumbnails().get(2), "icons/left.gif"));
        // The left button adds 270 to the stored 0 degrees.
        assertEquals("270", imageSelect.getImageSelect(2)[6]);
        click(button(thumbnails().get(2), "icons/right.gif"));
        click(button(thumbnails().get(2), "icons/right.gif"));
        // Two right turns each add 90: 270 + 90 = 360, which wraps to 0, then 0 + 90 = 90.
        assertEquals("90", imageSelect.getImageSelect(2)[6]);
        // Clicking the thumbnail's picture label opens index 1, c, in the info box.
        click(find(thumbnails().get(1), JLabel.class, x -> x.getIcon() != null));
        assertEquals(1, s1_boxImageInfo.numberMiniatura);
        assertTrue(s1_boxImageInfo.title.getText().contains("c.jpg"));
        assertNotNull(s1_boxImageInfo.image.getIcon());
        click(button(thumbnails().get(0), "icons/del.gif"));
        assertOrder(c, a);
        // Deleting b removes its thumbnail too, so scaledImageList keeps the same size as the
        // entry list.
        assertEquals(2, var_.scaledImageList.size());
    }

    @Test
    public void a3_theTextEditorFormatsTheSelectionAndOkWritesItBack() throws Exception {
        // Thumbnail 0 is c after a2.
        click(find(thumbnails().get(0), JLabel.class, x -> x.getIcon() != null));
        click(findAll(step1cont.boxInfo, javax.swing.JButton.class,
                x -> var_.step1Lang.getString("Inserisci_Txt").equals(x.getText())).get(0));
        // The editor window is found by its bold button, whose text has to match including the
        // padding spaces.
        Window frame = window("    B    ");
        JEditorPane text = find(frame, JEditorPane.class, x -> true);
        edt(() -> text.setText("<html><body>hello big world</body></html>"));
        style(frame, text, "hello", "    B    ");
        assertTrue(text.getText().contains("<b>hello</b>"));
        style(frame, text, "big", "    I    ");
        assertTrue(text.getText().contains("<i>big</i>"));
        style(frame, text, "world", "  U  ");
        assertTrue(text.getText().contains("<u>world</u>"));
        style(frame, text, "hello", "     Remove Tag");
        assertFalse(text.getText().contains("<b>"));

        select(text, "big");
        click(frame, "    Link    ");
        Window link = window("Cancell");
        edt(() -> find(link, JTextField.class, x -> "http://".equals(x.getText())).setText("http://example.org"));
        click(link, "Ok");
        assertTrue(text.getText().contains("href=\"http://example.org\""));
        select(text, "world");
        click(frame, "    Mail    ");
        Window mail = window("Cancell");
        edt(() -> find(mail, JTextField.class, JTextField::isEditable).setText("me@example.org"));
        click(mail, "Ok");
        assertTrue(text.getText().contains("mailto:me@example.org"));

        click(frame, "Html View");
        Window html = window("Save Change");
        JEditorPane source = find(html, JEditorPane.class, x -> true);
        assertTrue(source.getText().contains("mailto:me@example.org"));
        edt(() -> source.setText(source.getText().replace("hello", "goodbye")));
        click(html, "Save Change");
        assertTrue(text.getText().contains("goodbye"));
        click(frame, "OK");
        assertFalse(frame.isVisible());
        // OK writes the edited HTML into field [1] of the entry, including the change made in the
        // source view.
        assertTrue(imageSelect.getImageSelect(0)[1].contains("goodbye"));
        assertTrue(imageSelect.getImageSelect(0)[1].contains("mailto:me@example.org"));
    }

    @Test
    public void a3b_twoEditorsKeepTheirOwnPanesAndStyledTextStaysText() throws Exception {
        List<javax.swing.JButton> open = findAll(step1cont.boxInfo, javax.swing.JButton.class,
                x -> var_.step1Lang.getString("Inserisci_Txt").equals(x.getText()));
        click(open.get(0));
        Window first = window("    B    ");
        click(open.get(1));
        // The second editor is any other visible editor frame, so the first must still be visible
        // at this point.
        Window second = java.util.Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof editor && f.isVisible() && f != first).findFirst().get();
        JEditorPane text = find(first, JEditorPane.class, x -> true);
        JEditorPane other = find(second, JEditorPane.class, x -> true);
        String before = other.getText();
        edt(() -> text.setText("<html><body><p>x &lt; y &amp; z</p><p>second</p></body></html>"));
        // Offsets are taken from the document's plain text, not the HTML, so they match selection
        // positions.
        String plain = text.getDocument().getText(0, text.getDocument().getLength());
        // Selects from x through the six letters of "second", spanning both paragraphs.
        edt(() -> text.select(plain.indexOf("x"), plain.indexOf("second") + 6));
        click(first, "    B    ");
        // One bold run covers both paragraphs, joined by a br, and the escaped characters stay
        // escaped.
        assertTrue(text.getText().contains("<b>x &lt; y &amp; z<br>second</b>"));
        edt(() -> {
            text.setCaretPosition(3);
            text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_V, 'v'));
        });
        assertEquals(3, text.getCaretPosition());
        edt(() -> text.dispatchEvent(new KeyEvent(text, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n')));
        // Enter in the first editor leaves the second editor's text as it was.
        assertEquals(before, other.getText());
        click(first, "OK");
        assertTrue(s1_boxImageInfo.title.getText().contains("second"));
        assertFalse(s1_boxImageInfo.description.getText().contains("second"));
        // Hidden so no extra editor is visible when a5 looks for one.
        edt(() -> second.setVisible(false));
    }

    @Test
    public void a4_anMp3ShowsAndIsCopiedIntoCommentOnPublish() throws Exception {
        File song = new File(tmp.getRoot(), "song.mp3");
        Files.write(song.toPath(), new byte[] {1, 2, 3});
        // Queued for the chooser that the Inserisci_Mp3 button opens.
        files.add(new File[] {song});
        click(step1cont.boxInfo, var_.step1Lang.getString("Inserisci_Mp3"));
        assertEquals("song.mp3", s1_boxImageInfo.mp3Sound.getText());
        // Field [8] stores only the file name, not the path.
        assertEquals("song.mp3", imageSelect.getImageSelect(0)[8]);
        chooseTemplate();
        assertTrue(flashAi.insertValueAi().contains("_root.speakIni0[1] =\"comment//song.mp3\""));
        File out = tmp.newFolder("out");
        PublishTest.publish(new File(out, "g"));
        // Publishing into out/g copies the mp3 byte for byte into the comment folder beside g.
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(new File(out, "comment/song.mp3").toPath()));
        struttura.stepTab.setSelectedIndex(0);
        click(find(step1cont.boxInfo, javax.swing.JButton.class, x -> x.getIcon() != null
                && ((javax.swing.ImageIcon) x.getIcon()).getDescription().endsWith("icons/del.gif")));
        // The delete button in the info box removes the shown picture with its mp3, taking the
        // entries from two to one.
        assertEquals(1, imageSelect.dimImageSelect());
        assertEquals("", s1_boxImageInfo.mp3Sound.getText());
        assertFalse(java.util.Arrays.asList(imageSelect.getImageSelect(0)).contains("song.mp3"));
    }

    @Test
    public void a5_theEditorsOwnMainOpensItAlone() throws Exception {
        editor.main(new String[0]);
        // Only a visible editor frame holding an editor pane counts, so the other editors hidden
        // earlier do not satisfy the wait.
        waitFor(() -> java.util.Arrays.stream(Frame.getFrames()).anyMatch(f -> f instanceof editor && f.isVisible()
                && !findAll(f, JEditorPane.class, x -> true).isEmpty()));
    }

    static s1_gallery_Command gallery(int n) {
        return (s1_gallery_Command) step1cont.g1name.get(n);
    }

    static List<miniature> thumbnails() {
        // Thumbnails come in component order below the desktop, which the tests take as display
        // order.
        return findAll(step1cont.desktop, miniature.class, x -> true);
    }

    static void assertOrder(File... pictures) {
        assertEquals(pictures.length, imageSelect.dimImageSelect());
        for (int i = 0; i < pictures.length; i++) {
            // Compares field [0], the source path, position by position after checking the count.
            assertEquals(pictures[i].getPath(), imageSelect.getImageSelect(i)[0]);
        }
    }

    static void select(JEditorPane text, String word) throws Exception {
        edt(() -> {
            try {
                int at = text.getDocument().getText(0, text.getDocument().getLength()).indexOf(word);
                text.select(at, at + word.length());
            } catch (Exception e) {
                // The Runnable cannot throw checked exceptions, so BadLocationException is
                // wrapped.
                throw new RuntimeException(e);
            }
        });
    }

    static void style(Window frame, JEditorPane text, String word, String button) throws Exception {
        select(text, word);
        click(frame, button);
    }
}

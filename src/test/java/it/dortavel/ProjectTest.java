/*
 * Saves the program's state to a .jfx project through the File menu and opens it again. It checks
 * that galleries, images, thumbnails, the template and option values come back, and that a
 * cancelled open, a failed save or an unreadable file leaves the current project as it was;
 * default.jfx in the program folder is checked at start. Methods run in name order on one program
 * started in startProgram. a2 builds the three-image project the later methods reuse, and a4 adds
 * a fourth image whose file is then deleted. Files to choose are added to Gui.files before each
 * menu call.
 */
package it.dortavel;

import static it.dortavel.Gui.*;
import static org.junit.Assert.*;

import it.dortavel.function.function;
import it.dortavel.function.var_;
import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s1_gallery_Command;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMiniEffect;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.optionText;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.step4cont;
import it.dortavel.gui.struttura;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Image;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenuItem;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/** Save project and Open project from the File menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProjectTest {

    /**
     * Shared by all methods, so the project files and pictures stay between them.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    static File a, b, c, d;

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
        // Four 400 by 300 pictures, red, green, blue and grey, named a to d.
        a = picture(tmp.getRoot(), "a.jpg", 400, 300, 0xff0000);
        b = picture(tmp.getRoot(), "b.jpg", 400, 300, 0x00ff00);
        c = picture(tmp.getRoot(), "c.jpg", 400, 300, 0x0000ff);
        d = picture(tmp.getRoot(), "d.jpg", 400, 300, 0x808080);
    }

    @Test
    public void a1_savingWithoutATemplateWritesNothing() throws Exception {
        File dir = tmp.newFolder("none");
        // Nothing is written under the chosen name p because no template has been picked yet;
        // clearing files keeps the unused choice from reaching a later dialog.
        files.add(new File[] {new File(dir, "p")});
        menu(var_.strutturaLang.getString("saveProject"));
        assertTrue(messages.contains("Please select a Template first to Save"));
        assertEquals(0, dir.list().length);
        files.clear();
    }

    @Test
    public void a2_aSavedProjectOpensAsItWasSaved() throws Exception {
        // a, b and c are inserted, then a second gallery is made and d inserted; after the rename
        // the gallery names read Sea and gallery 2.
        insert(a, b, c);
        click(step1cont.topBar, var_.step1Lang.getString("Nuova Galleria"));
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"), 1);
        insert(d);
        answers.add("Sea");
        action(step1cont.jTaskPane, var_.step1Lang.getString("Rinomina_Galleria"));
        // Deleting thumbnail 0 drops a, so b leads. Rotating entry 1, which is c, shows as 90 in
        // its field 6 and narrows its thumbnail from 100 to 56. That matches 300 × 75 / 400: the
        // turned 300 by 400 picture at the 75-pixel height a 400 by 300 picture gets at width 100.
        edt(() -> function.delMiniature(0));
        functionImage.rotateImage(1, -1);
        chooseTemplate();
        String template = var_.pathTemplate;
        // Most of these values are changed again after saving, so the assertions after opening
        // show that the file carried them.
        edt(() -> {
            optionMovie.resizeTemplate.setValue(80);
            optionText.font.setSelectedItem("Verdana");
            optionImage.markcentro.setSelected(true);
            optionImage.waterMarkCheck.setSelected(true);
            optionImage.waterMark.setText("(c) me");
            optionGallery.timerSlideShow.setText("9");
            optionGallery.checkPassword.setSelected(true);
            optionGallery.textPassword.setText("secret");
            optionGallery.comandiZoom.setSelected(false);
            optionGallery.VshowDescImage.setSelected(false);
            optionMiniEffect.insertEffectOver.setSelected(true);
            var_.DefaultColor.set(0, Color.RED);
            step4cont.jpgComp.setValue(90);
            step4cont.nameWindowsTemplate.setText("Holiday");
            step4cont.Keywords.setText("sea");
        });
        File project = new File(tmp.getRoot(), "holiday");
        files.add(new File[] {project});
        menu(var_.strutturaLang.getString("saveProject"));
        // The save appends .jfx to the chosen name.
        assertTrue(new File(project.getPath() + ".jfx").isFile());

        edt(() -> {
            optionMovie.resizeTemplate.setValue(100);
            optionText.font.setSelectedItem("Arial");
            optionImage.markalto.setSelected(true);
            optionImage.waterMark.setText("");
            optionGallery.timerSlideShow.setText("5");
            optionGallery.checkPassword.setSelected(false);
            optionGallery.comandiZoom.setSelected(true);
            optionMiniEffect.insertEffectOver.setSelected(false);
            // templateNameColor is set to black here, yet after opening it shows the saved
            // DefaultColor entry 0, red.
            optionText.templateNameColor.setBackground(Color.BLACK);
            step4cont.jpgComp.setValue(70);
            step4cont.nameWindowsTemplate.setText("");
            step4cont.Keywords.setText("");
        });
        files.add(new File[] {new File(project.getPath() + ".jfx")});
        menu(var_.strutturaLang.getString("openProject"));

        assertEquals(Arrays.asList("Sea", "gallery 2"), var_.nameMultiGallery);
        assertEquals("Sea", ((s1_gallery_Command) step1cont.g1name.get(0)).getTitle());
        assertEquals(3, imageSelect.dimImageSelect());
        assertEquals(b.getPath(), imageSelect.getImageSelect(0)[0]);
        assertEquals(c.getPath(), imageSelect.getImageSelect(1)[0]);
        assertEquals("90", imageSelect.getImageSelect(1)[6]);
        assertEquals("1", imageSelect.getImageSelect(2)[7]);
        assertEquals(3, var_.scaledImageList.size());
        assertEquals(56, ((Image) var_.scaledImageList.get(1)).getWidth(null));
        assertEquals(100, ((Image) var_.scaledImageList.get(0)).getWidth(null));
        assertEquals(template, var_.pathTemplate);
        // Opening leaves the program on step tab 0.
        assertEquals(0, struttura.stepTab.getSelectedIndex());
        assertEquals(80, optionMovie.resizeTemplate.getValue());
        // 512 is the 640-pixel width scaled by the restored 80 percent.
        assertEquals("512", optionMovie.templateDimX.getText());
        assertEquals("Verdana", optionText.font.getSelectedItem());
        assertTrue(optionImage.markcentro.isSelected());
        assertEquals("(c) me", optionImage.waterMark.getText());
        assertEquals("9", optionGallery.timerSlideShow.getText());
        assertTrue(optionGallery.checkPassword.isSelected());
        assertEquals("secret", optionGallery.textPassword.getText());
        assertFalse(optionGallery.comandiZoom.isSelected());
        assertFalse(optionGallery.VshowDescImage.isSelected());
        assertTrue(optionMiniEffect.insertEffectOver.isSelected());
        assertEquals(Color.RED, var_.DefaultColor.get(0));
        assertEquals(Color.RED, optionText.templateNameColor.getBackground());
        assertEquals(90, step4cont.jpgComp.getValue());
        assertEquals("Holiday", step4cont.nameWindowsTemplate.getText());
        assertEquals("sea", step4cont.Keywords.getText());
        assertEquals(1, var_.maskPhotoEffect.size());
    }

    @Test
    public void a3_aCancelledOpenAndAFileHoldingAClassOutsideJavaKeepTheProject() throws Exception {
        // No file is queued for this open, and the three images stay.
        menu(var_.strutturaLang.getString("openProject"));
        assertEquals(3, imageSelect.dimImageSelect());
        File evil = new File(tmp.getRoot(), "evil.jfx");
        // The file holds a Vector whose only element is an Evil object. Evil.read staying false
        // shows that its readObject never ran, and the open leaves the project as it was.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(evil))) {
            out.writeObject(new Vector<Object>(Arrays.asList(new Evil())));
        }
        files.add(new File[] {evil});
        menu(var_.strutturaLang.getString("openProject"));
        assertFalse(Evil.read);
        assertEquals(3, imageSelect.dimImageSelect());
        assertEquals(3, var_.scaledImageList.size());
        assertEquals(b.getPath(), imageSelect.getImageSelect(0)[0]);
    }

    @Test
    public void a4_aMissingImageOpensAsTheErrorPicture() throws Exception {
        // A white picture is saved as the fourth image and deleted before opening. The open
        // reports it and puts the program's error.jpg in its place, keeping the count at four.
        File gone = picture(tmp.getRoot(), "gone.jpg", 400, 300, 0xffffff);
        insert(gone);
        File project = new File(tmp.getRoot(), "missing");
        files.add(new File[] {project});
        menu(var_.strutturaLang.getString("saveProject"));
        assertTrue(gone.delete());
        messages.clear();
        files.add(new File[] {new File(project.getPath() + ".jfx")});
        menu(var_.strutturaLang.getString("openProject"));
        assertTrue(messages.contains("Error -  Image not Found " + gone.getPath()));
        assertEquals(4, imageSelect.dimImageSelect());
        assertEquals(app() + "error.jpg", imageSelect.getImageSelect(3)[0]);
        assertEquals(b.getPath(), imageSelect.getImageSelect(0)[0]);
        assertEquals(4, var_.scaledImageList.size());
    }

    @Test
    public void a5_defaultJfxInTheStartFolderOpensAtStart() throws Exception {
        // The save writes default.jfx in the program folder, and finally deletes it so later runs
        // do not open it.
        File project = new File(app() + "default.jfx");
        try {
            files.add(new File[] {new File(app() + "default")});
            menu(var_.strutturaLang.getString("saveProject"));
            assertTrue(project.isFile());
            // With the images cleared, struttura.main must bring all four back, the missing one
            // still as error.jpg; the empty edt task runs before the checks.
            imageSelect.delAllImageSelect();
            struttura.main(new String[0]);
            edt(() -> { });
            assertEquals(4, imageSelect.dimImageSelect());
            assertEquals(app() + "error.jpg", imageSelect.getImageSelect(3)[0]);
            assertEquals(4, var_.scaledImageList.size());
        } finally {
            project.delete();
        }
    }

    @Test
    public void a6_aFailedSaveIsReportedAndAnUnreadableDefaultJfxKeepsTheProject() throws Exception {
        messages.clear();
        // A path inside folders that do not exist makes the save fail with a message naming
        // FileOutputStream.
        files.add(new File[] {new File(tmp.getRoot(), "no/folder/p")});
        menu(var_.strutturaLang.getString("saveProject"));
        assertTrue(messages.stream().anyMatch(m -> m.contains("FileOutputStream")));
        File project = new File(app() + "default.jfx");
        try {
            // Plain text in default.jfx cannot be read as a project, and main keeps the four
            // images.
            Files.write(project.toPath(), "not a project".getBytes("UTF-8"));
            struttura.main(new String[0]);
            edt(() -> { });
            assertEquals(4, imageSelect.dimImageSelect());
            assertEquals(4, var_.scaledImageList.size());
        } finally {
            project.delete();
        }
    }

    @Test
    public void a7_fullScreenUncheckedAfterOpeningGoesBackToTheStartingScale() throws Exception {
        // Saved at scale 200 with full screen on. After opening, unchecking full screen sets the
        // scale to 100, not the saved 200.
        edt(() -> {
            optionMovie.resizeTemplate.setValue(200);
            optionMovie.htmlFullScreen.setSelected(true);
        });
        File project = new File(tmp.getRoot(), "full");
        files.add(new File[] {project});
        menu(var_.strutturaLang.getString("saveProject"));
        files.add(new File[] {new File(project.getPath() + ".jfx")});
        menu(var_.strutturaLang.getString("openProject"));
        assertTrue(optionMovie.htmlFullScreen.isSelected());
        edt(optionMovie.htmlFullScreen::doClick);
        assertEquals(100, optionMovie.resizeTemplate.getValue());
    }

    /**
     * Takes the first struttura frame, finds the item by its exact text in the first menu's popup
     * and clicks it on the event thread; get throws if no such frame is open.
     */
    static void menu(String item) throws Exception {
        struttura frame = (struttura) Arrays.stream(Frame.getFrames()).filter(f -> f instanceof struttura).findFirst().get();
        JMenuItem it = find(frame.getJMenuBar().getMenu(0).getPopupMenu(), JMenuItem.class, x -> item.equals(x.getText()));
        edt(it::doClick);
    }

    /**
     * Serializable class whose readObject only sets the static flag read, so a3 can tell whether
     * deserialization reached it.
     */
    static class Evil implements Serializable {
        static boolean read;

        private void readObject(ObjectInputStream in) {
            read = true;
        }
    }
}

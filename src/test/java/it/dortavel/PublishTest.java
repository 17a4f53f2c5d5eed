/*
 * Drives the running program through publishing and previewing a project of two galleries, then
 * reads back what lands on disk. The @BeforeClass setup leaves one red image in gallery 0, one
 * blue image in a new gallery 1, and a chosen template. The tests run in name order and build on
 * each other: a2's 50% resize and a4's eleven extra images stay in place for the tests after them.
 * publish hands a target to Gui's files list, clicks Publish and waits for the result, while
 * assertSize and bits read back image sizes and SWF header fields.
 */
package it.dortavel;

import static it.dortavel.Gui.*;
import static org.junit.Assert.*;

import it.dortavel.function.flashAi;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.selectEffect;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.step3cont;
import it.dortavel.gui.step4cont;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/** Step 4: publish and preview through the movie compiler's stand-in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PublishTest {

    /**
     * One folder serves the whole class and is removed after the last test; newFolder fails on a
     * name already used, so each test asks for its own ("out", "copies", "dollars").
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Both source pictures are 400 by 300, so their 4:3 shape lets resized copies come out at
     * exact sizes such as 40 by 30 or 1024 by 768.
     */
    static File a, b;

    @BeforeClass
    public static void twoImagesInTwoGalleriesAndTheTemplate() throws Exception {
        start();
        a = picture(tmp.getRoot(), "a.jpg", 400, 300, 0xff0000);
        b = picture(tmp.getRoot(), "b.jpg", 400, 300, 0x0000ff);
        // a goes into the first gallery before a second gallery is made, so each gallery ends up
        // with one image; published files are named by gallery index, then image number from 1,
        // hence 0imm1 and 1imm1.
        insert(a);
        click(step1cont.topBar, var_.step1Lang.getString("Nuova Galleria"));
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"));
        assertEquals(0, step1cont.currentSelectedGallery);
        // The extra 1 picks the second task-pane entry; without it the action selects gallery 0,
        // as the assert before shows.
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"), 1);
        assertEquals(1, step1cont.currentSelectedGallery);
        insert(b);
        chooseTemplate();
    }

    @Test
    public void a1_deletingTheLastMaskBringsTheDefaultMaskBack() throws Exception {
        // The transitions pane's viewport then holds a selectEffect listing the image masks, which
        // starts with exactly one.
        action(step3cont.jTaskPane, var_.step3Lang.getString("Transizioni__Immagini"));
        selectEffect masks = (selectEffect) step3cont.desk.getViewport().getView();
        assertEquals(1, var_.maskPhotoEffect.size());
        // The delete button has no text, so it is found by its icon's description. Removing the
        // only mask makes the program report that a default was added and put Mask0 from the
        // application folder back, so the list size stays 1.
        click(find(masks, JButton.class, x -> x.getIcon() != null
                && ((ImageIcon) x.getIcon()).getDescription().endsWith("resource/del.gif")));
        assertTrue(messages.contains(var_.step3Lang.getString("Nessun_Elemento_Selezionato_aggiunto_ default")));
        assertEquals(1, var_.maskPhotoEffect.size());
        assertEquals(new File(app() + "Libraries/Mask/Mask0"), new File((String) var_.maskPhotoEffect.get(0)));
        assertTrue(new File(var_.maskPhotoEffect.get(0) + "/mask.xml").isFile());
    }

    @Test
    public void a2_publishWritesTheWholeFolder() throws Exception {
        // Title and description carry HTML markup, entities, quotes and a bare ampersand, so the
        // publish below runs on text with characters that are special in HTML and XML.
        imageSelect.modNameImageSelect(0, "<html><body>Sea &amp; <b>sun</b></body></html>",
                "<html><body>A \"day\" <i>out</i> & back</body></html>", "");
        // Swing components are changed on the event thread through edt. The 50% resize halves the
        // template's 640 by 480 movie and its 480 by 360 images, and gives thumbnails of 40 by 30.
        edt(() -> {
            optionMovie.resizeTemplate.setValue(50);
            optionGallery.checkPassword.setSelected(true);
            // The password holds &, <, > and ], all special in XML markup.
            optionGallery.textPassword.setText("p&<ss>]");
            step4cont.nameWindowsTemplate.setText("My holidays");
            step4cont.Keywords.setText("sea, sun");
        });
        File out = tmp.newFolder("out");
        // The target's name gives the movie name, mygallery.swf, and its parent folder receives
        // every output file.
        publish(new File(out, "mygallery"));

        // low holds thumbnails and hight the full images; 240 by 180 is the 480 by 360 image size
        // at 50%.
        assertSize(new File(out, "low/0imm1.jpg"), 40, 30);
        assertSize(new File(out, "low/1imm1.jpg"), 40, 30);
        assertSize(new File(out, "hight/0imm1.jpg"), 240, 180);
        assertSize(new File(out, "hight/1imm1.jpg"), 240, 180);
        // An uncompressed SWF starts with FWS, then a version byte and a 32-bit little-endian file
        // length in bytes 4 to 7; the next assert rebuilds the low three bytes of that length.
        byte[] swf = Files.readAllBytes(new File(out, "mygallery.swf").toPath());
        assertEquals("FWS", new String(swf, 0, 3, "US-ASCII"));
        assertEquals(swf.length, (swf[4] & 0xff) | (swf[5] & 0xff) << 8 | (swf[6] & 0xff) << 16);
        // Byte 8 opens the stage RECT, whose first 5 bits give the bit width of each of its four
        // fields.
        int nbits = (swf[8] & 0xff) >> 3;
        // Xmax follows the 5-bit width and Xmin, in twips (20 per pixel), and the stage keeps the
        // template's full 640 by 480 despite the resize. For 12800 twips nbits is 15, so Xmax
        // starts at bit 20; Ymax skips Xmin, Xmax and Ymin.
        assertEquals(640 * 20, bits(swf, 5 + nbits, nbits));
        assertEquals(480 * 20, bits(swf, 5 + 3 * nbits, nbits));
        // No file or folder is made under the chosen name itself.
        assertFalse(new File(out, "mygallery").exists());
        String page = new String(Files.readAllBytes(new File(out, "start.htm").toPath()), "UTF-8");
        assertTrue(page.contains("<title>My holidays</title>"));
        assertTrue(page.contains("content=\"sea, sun\""));
        // The page embeds the movie at 320 by 240, the 50% size, while the SWF stage stays 640 by
        // 480.
        assertTrue(page.contains("width=\"320\" height=\"240\""));
        assertTrue(page.contains("value=\"mygallery.swf\""));
        assertFalse(page.contains("_"));
        assertTrue(new File(out, "support.htm").isFile());
        // No SaveImage folder is written while the save option is off.
        assertFalse(new File(out, "SaveImage").exists());
    }

    @Test
    public void a3_theSaveImageButtonWritesCopiesAtTheChosenResolution() throws Exception {
        edt(() -> {
            // These two options make publishing also write SaveImage copies at 1024 by 768,
            // enlarged from the 400 by 300 sources.
            optionImage.checkSalva.setSelected(true);
            optionImage.save1024.setSelected(true);
        });
        File out = tmp.newFolder("copies");
        publish(new File(out, "copies"));
        assertSize(new File(out, "SaveImage/0imm1.jpg"), 1024, 768);
        assertSize(new File(out, "SaveImage/1imm1.jpg"), 1024, 768);
        // Turned off again so the later publishes skip the copies.
        edt(() -> optionImage.checkSalva.setSelected(false));
    }

    @Test
    public void a4_previewGoesToTempAndStopsAtTheLimits() throws Exception {
        // Back in step 1 with gallery 0 selected, the eleven new pictures join a, giving gallery 0
        // twelve images while gallery 1 keeps one.
        struttura.stepTab.setSelectedIndex(0);
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"));
        File[] more = new File[11];
        for (int i = 0; i < more.length; i++) {
            more[i] = picture(tmp.getRoot(), "m" + i + ".jpg", 400, 300, 0x808080);
        }
        insert(more);
        File temp = new File(app() + "temp");
        // The folder is created first, and a leftover file in it shows that preview empties
        // app()+"temp" before writing.
        new File(temp, "old.txt").getParentFile().mkdirs();
        Files.write(new File(temp, "old.txt").toPath(), new byte[0]);
        struttura.stepTab.setSelectedIndex(3);
        click(struttura.stepTab, var_.s3OptionText.getString("preview"));
        waitFor(() -> new File(temp, "start.htm").exists() && !struttura.Wait.isVisible());
        assertFalse(new File(temp, "old.txt").exists());
        assertTrue(new File(temp, "preview.swf").isFile());
        // Preview stops at ten per gallery: 0imm10 exists and 0imm11 does not, although gallery 0
        // has twelve. Full images in hight come only for gallery 0, while gallery 1 still gets its
        // low thumbnail.
        assertTrue(new File(temp, "low/0imm10.jpg").isFile());
        assertFalse(new File(temp, "low/0imm11.jpg").exists());
        assertTrue(new File(temp, "low/1imm1.jpg").isFile());
        assertTrue(new File(temp, "hight/0imm10.jpg").isFile());
        assertFalse(new File(temp, "hight/0imm11.jpg").exists());
        assertFalse(new File(temp, "hight/1imm1.jpg").exists());
    }

    @Test
    public void a5_notWellFormedXmlGivesNoMovie() throws Exception {
        // The Frame element is never closed, so parsing fails; ConvertSwf would write the input
        // path with .swf added, and the assert expects no such file.
        File bad = tmp.newFile("bad");
        Files.write(bad.toPath(), "<Movie width=\"10\" height=\"10\"><Frame></Movie>".getBytes("UTF-8"));
        tools.ConvertSwf(bad.getPath());
        assertFalse(new File(bad.getPath() + ".swf").exists());
    }

    @Test
    public void a6_dollarsBackslashesAndAnUnreadableImagePublish() throws Exception {
        // correctFla must put _parent.endLoading = true; right after the miniaturePos(); call.
        assertTrue(flashAi.correctFla("a miniaturePos(); b").contains("miniaturePos();_parent.endLoading = true;"));
        struttura.stepTab.setSelectedIndex(0);
        action(step1cont.jTaskPane, var_.step1Lang.getString("seleziona_Galleria"));
        File bad = new File(tmp.getRoot(), "bad.jpg");
        Files.write(bad.toPath(), "not a picture".getBytes("UTF-8"));
        // Bytes that are not an image go into gallery 0 as one more entry. n is then the entry
        // count, and as images are numbered from 1, the last file is 0imm followed by n.
        insert(bad);
        int n = imageSelect.dimImageSelect(0);
        edt(() -> {
            // $ and \ are special in java.util.regex replacement strings; the asserts below expect
            // them to reach the page unchanged.
            optionGallery.textPassword.setText("pa$1\\");
            step4cont.nameWindowsTemplate.setText("Costs $1 \\ day");
            step4cont.Keywords.setText("$2");
            // The thumbnail size fields are set directly, without the slider, to 30 by 40; the
            // unreadable image's thumbnail still comes out at that size.
            optionMovie.tDimMinXr = 30;
            optionMovie.tDimMinYr = 40;
        });
        File out = tmp.newFolder("dollars");
        publish(new File(out, "g"));
        assertTrue(new File(out, "g.swf").isFile());
        assertSize(new File(out, "low/0imm" + n + ".jpg"), 30, 40);
        String page = new String(Files.readAllBytes(new File(out, "start.htm").toPath()), "UTF-8");
        assertTrue(page.contains("<title>Costs $1 \\ day</title>"));
        assertTrue(page.contains("content=\"$2\""));
    }

    /**
     * Selects step 4, hands the target to Gui's files list, then clicks Publish. It returns once
     * start.htm exists beside the target and the Wait window is hidden, as work may go on after
     * the click.
     */
    static void publish(File target) throws Exception {
        struttura.stepTab.setSelectedIndex(3);
        files.add(new File[] {target});
        click(struttura.stepTab, var_.s3OptionBuilder.getString("Pubblica"));
        File page = new File(target.getParentFile(), "start.htm");
        waitFor(() -> page.exists() && !struttura.Wait.isVisible());
    }

    /**
     * ImageIO.read gives null when no reader fits, which ends in a NullPointerException here; the
     * file name labels a size mismatch.
     */
    static void assertSize(File f, int w, int h) throws Exception {
        BufferedImage img = ImageIO.read(f);
        assertEquals(f.getName(), w, img.getWidth());
        assertEquals(f.getName(), h, img.getHeight());
    }

    /**
     * Reads n bits, most significant first, starting at bit start of the data that begins at byte
     * 8. For example, start 20 reads data[10] first, with shift 3 (mask 0x08).
     */
    static int bits(byte[] data, int start, int n) {
        int v = 0;
        for (int i = start; i < start + n; i++) {
            v = v << 1 | ((data[8 + i / 8] >> (7 - i % 8)) & 1);
        }
        return v;
    }
}

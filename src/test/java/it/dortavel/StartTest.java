/*
 * Starts the program once, then checks in name order the four step tabs, inserting and rotating
 * images, and picking the Classic template with the sizes it feeds to step 3. It also covers the
 * image writer's grey, watermark and JPEG quality options, and the licence check without lic.txt.
 * The tests share the program's static state: a3 rotates the image a2 inserted. a4, a5 and b1 set
 * back what they change (resize 100, the shipped template, the options, quality 80), so later
 * tests see the usual settings. darkest measures how dark a band of rows gets.
 */
package it.dortavel;

import static it.dortavel.Gui.*;
import static org.junit.Assert.*;

import it.dortavel.function.var_;
import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.buttonCatTemplate;
import it.dortavel.gui.miniature;
import it.dortavel.gui.s2_allTemplate;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.step2cont;
import it.dortavel.gui.step3cont;
import it.dortavel.gui.step4cont;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/** The start, step 1 and step 2 to 3, the image writer and the licence check. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest {

    /**
     * One folder serves every test and is removed after the class; names such as Odd, low and
     * hight can be asked for once only.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * a is red and b green, both 400 by 300.
     */
    static File a, b;

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
        a = picture(tmp.getRoot(), "a.jpg", 400, 300, 0xff0000);
        b = picture(tmp.getRoot(), "b.jpg", 400, 300, 0x00ff00);
    }

    @Test
    public void a1_windowHasFourStepsAndStep2ListsTheCategory() throws Exception {
        // The window must be showing, its four tabs must hold the four step panels in order, and
        // the first title is the English text.
        assertTrue(struttura.stepTab.isShowing());
        assertEquals(4, struttura.stepTab.getTabCount());
        assertTrue(struttura.stepTab.getComponentAt(0) instanceof step1cont);
        assertTrue(struttura.stepTab.getComponentAt(1) instanceof step2cont);
        assertTrue(struttura.stepTab.getComponentAt(2) instanceof step3cont);
        assertTrue(struttura.stepTab.getComponentAt(3) instanceof step4cont);
        assertEquals("1 Insert images", struttura.stepTab.getTitleAt(0));
        // These look up a category button and the Classic-(1) button in step 2, which a4 later
        // clicks by its text.
        find((step2cont) struttura.stepTab.getComponentAt(1), buttonCatTemplate.class, x -> true);
        find((step2cont) struttura.stepTab.getComponentAt(1), JButton.class, x -> "Classic-(1)".equals(x.getText()));
    }

    @Test
    public void a2_insertingTwoImagesGivesTwoEntriesAndThumbnails() throws Exception {
        // Both go into the selected gallery; each entry is a string array with the path at 0 and
        // the file name at 1.
        insert(a, b);
        assertEquals(2, imageSelect.dimImageSelect());
        assertEquals(a.getPath(), imageSelect.getImageSelect(0)[0]);
        assertEquals("b.jpg", imageSelect.getImageSelect(1)[1]);
        assertEquals(2, findAll(step1cont.desktop, miniature.class, x -> true).size());
        // Thumbnails fit 100 wide: 400 by 300 scales by 0.25 to 100 by 75. The centre pixel (50,
        // 37) of b's thumbnail must be strongly green with little red.
        Image thumb = (Image) var_.scaledImageList.get(1);
        assertEquals(100, thumb.getWidth(null));
        assertEquals(75, thumb.getHeight(null));
        int green = ((BufferedImage) thumb).getRGB(50, 37);
        assertTrue((green >> 8 & 0xff) > 200 && (green >> 16 & 0xff) < 60);
    }

    @Test
    public void a3_rotatingStoresTheDegreesAndTurnsTheThumbnail() throws Exception {
        // Direction -1 turns by 90, stored as text in entry fields 5 (the flag) and 6 (degrees).
        // The turned 300 by 400 thumbnail fits 75 high, and 75*300/400 = 56.25, so it is 56 wide.
        functionImage.rotateImage(0, -1);
        assertEquals("true", imageSelect.getImageSelect(0)[5]);
        assertEquals("90", imageSelect.getImageSelect(0)[6]);
        Image thumb = (Image) var_.scaledImageList.get(0);
        assertEquals(56, thumb.getWidth(null));
        assertEquals(75, thumb.getHeight(null));
        // +1 takes 90 away with wrap-around, going from 90 to 0 to 270. The -1 after that gives
        // 360, stored as 0, and the thumbnail is 100 wide again.
        functionImage.rotateImage(0, 1);
        functionImage.rotateImage(0, 1);
        assertEquals("270", imageSelect.getImageSelect(0)[6]);
        functionImage.rotateImage(0, -1);
        assertEquals("0", imageSelect.getImageSelect(0)[6]);
        assertEquals(100, ((Image) var_.scaledImageList.get(0)).getWidth(null));
    }

    @Test
    public void a4_choosingTheTemplateFillsStep3Sizes() throws Exception {
        // Clicking Classic-(1) opens an s2_allTemplate for Gallery1. Its Next_step moves to step 3
        // (index 2) and fills the size fields: a 640 by 480 movie and 480 by 360 images.
        struttura.stepTab.setSelectedIndex(1);
        click(struttura.stepTab, "Classic-(1)");
        s2_allTemplate template = find(step2cont.desk, s2_allTemplate.class, x -> true);
        assertEquals("Gallery1", template.nameTemplate.getText());
        click(template, var_.step2AvailableTemplate.getString("Next_step"));
        assertEquals(2, struttura.stepTab.getSelectedIndex());
        assertEquals("640", optionMovie.templateDimX.getText());
        assertEquals("480", optionMovie.templateDimY.getText());
        assertEquals("480", optionMovie.templateDimIngX.getText());
        assertEquals("360", optionMovie.templateDimIngY.getText());
        // At 50% every size halves, thumbnails included at 40 by 30; the value goes back to 100 so
        // later tests see full sizes.
        edt(() -> optionMovie.resizeTemplate.setValue(50));
        assertEquals("320", optionMovie.templateDimX.getText());
        assertEquals("180", optionMovie.templateDimIngY.getText());
        assertEquals(40, optionMovie.tDimMinXr);
        assertEquals(30, optionMovie.tDimMinYr);
        edt(() -> optionMovie.resizeTemplate.setValue(100));
    }

    @Test
    public void a5_templateSizesTakeTheFourToThreeShape() throws Exception {
        // Builds a copy of Gallery1 in a temporary folder, with entries 8, 10, 12 and 14
        // (zero-based) of template.ini replaced and default.dat copied unchanged beside it.
        File dir = tmp.newFolder("Odd");
        new File(dir, "XML").mkdir();
        File shipped = new File(app() + "Libraries/Template/Classic/Gallery1");
        Files.copy(new File(shipped, "XML/default.dat").toPath(), new File(dir, "XML/default.dat").toPath());
        java.util.List<String> ini = Files.readAllLines(new File(shipped, "template.ini").toPath());
        ini.set(8, "90");
        ini.set(10, "200");
        ini.set(12, "300");
        ini.set(14, "100");
        Files.write(new File(dir, "template.ini").toPath(), ini);
        // Building s2_allTemplate on the event thread loads that folder into optionMovie. The
        // asserts expect each second size to follow the first by a factor of 4/3 or 3/4: 90 by 120
        // for thumbnails and 300 by 225 for images.
        edt(() -> new s2_allTemplate(dir.getPath()));
        assertEquals(90, optionMovie.tDimMinXr);
        assertEquals(120, optionMovie.tDimMinYr);
        assertEquals(300, optionMovie.tDimIngXr);
        assertEquals(225, optionMovie.tDimIngYr);
        // Loading the shipped template again restores its sizes, with a thumbnail height of 60.
        edt(() -> new s2_allTemplate(shipped.getPath()));
        assertEquals(60, optionMovie.tDimMinYr);
    }

    @Test
    public void b1_writeImageHonoursGreyTonesWatermarkAndQuality() throws Exception {
        // The folder names matter: the asserts expect the grey and watermark options in files
        // written to hight and not in those written to low. writeImage takes the target without
        // extension and writes .jpg.
        File low = tmp.newFolder("low");
        File hight = tmp.newFolder("hight");
        File white = picture(tmp.getRoot(), "white.jpg", 400, 300, 0xffffff);
        File red = picture(tmp.getRoot(), "red.jpg", 400, 300, 0xff0000);
        edt(() -> optionImage.toniGrigioImage.setSelected(true));
        functionImage.writeImage(red.getPath(), hight + "/grey", 200, 150, 0);
        functionImage.writeImage(red.getPath(), low + "/colour", 80, 60, 0);
        int grey = ImageIO.read(new File(hight, "grey.jpg")).getRGB(100, 75);
        // A grey pixel has equal red and blue channels, while the low copy of the red picture
        // stays red.
        assertEquals((grey >> 16) & 0xff, grey & 0xff);
        assertTrue((ImageIO.read(new File(low, "colour.jpg")).getRGB(40, 30) >> 16 & 0xff) > 200);
        edt(() -> {
            optionImage.toniGrigioImage.setSelected(false);
            // A black WWWW mark with size field 40 and markalto selected. The asserts find dark
            // pixels in the top 60 rows of the hight copy, none in its bottom 60 rows, and none
            // anywhere in the low copy.
            optionImage.waterMarkCheck.setSelected(true);
            optionImage.waterMark.setText("WWWW");
            optionImage.waterSize.setText("40");
            optionImage.waterColor.setBackground(Color.BLACK);
            optionImage.markalto.setSelected(true);
        });
        functionImage.writeImage(white.getPath(), hight + "/top", 400, 300, 0);
        functionImage.writeImage(white.getPath(), low + "/thumb", 400, 300, 0);
        BufferedImage top = ImageIO.read(new File(hight, "top.jpg"));
        assertTrue(darkest(top, 0, 60) < 100);
        assertTrue(darkest(top, 240, 300) > 200);
        assertTrue(darkest(ImageIO.read(new File(low, "thumb.jpg")), 0, 300) > 200);
        edt(() -> optionImage.waterMarkCheck.setSelected(false));
        // The same picture at quality 60 must give a smaller file than at 100; the slider is then
        // set to 80.
        edt(() -> step4cont.jpgComp.setValue(60));
        functionImage.writeImage(a.getPath(), hight + "/q60", 400, 300, 0);
        edt(() -> step4cont.jpgComp.setValue(100));
        functionImage.writeImage(a.getPath(), hight + "/q100", 400, 300, 0);
        assertTrue(new File(hight, "q60.jpg").length() < new File(hight, "q100.jpg").length());
        edt(() -> step4cont.jpgComp.setValue(80));
    }

    @Test
    public void c1_theLicenceCheckFailsWithoutLicFile() throws Exception {
        // With no lic.txt in the application folder, the check returns false and VersionType is 0.
        assertFalse(new File(app() + "lic.txt").exists());
        assertFalse(tools.verificaRegSoftware());
        assertEquals(0, var_.VersionType);
    }

    /**
     * Returns the lowest blue channel over rows y0 to y1-1 across the full width. It starts at
     * 255, so an empty or pure-white band gives 255, while black watermark text pulls it under
     * 100.
     */
    private static int darkest(BufferedImage img, int y0, int y1) {
        int min = 255;
        for (int y = y0; y < y1; y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                min = Math.min(min, img.getRGB(x, y) & 0xff);
            }
        }
        return min;
    }
}

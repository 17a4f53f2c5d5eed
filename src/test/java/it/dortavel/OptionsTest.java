/*
 * Drives the running program's Swing panels through the Gui helpers to check step 2 template
 * handling, the step 3 option panels, the help buttons and the guards that send the user back to
 * step 1. All methods share one program started in startWithASecondMask and run in name order, so
 * each builds on the state the previous one left. Values for the dialogs are added to the Gui
 * lists answers, colours and files before the click that opens them. Most checks read the code
 * flashAi generates or the files the program writes.
 */
package it.dortavel;

import static it.dortavel.Gui.*;
import static org.junit.Assert.*;

import it.dortavel.function.cript;
import it.dortavel.function.flashAi;
import it.dortavel.function.function5;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s2_allTemplate;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMiniEffect;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.optionText;
import it.dortavel.gui.s3option.selectEffect;
import it.dortavel.gui.s3option.selectEffectGif;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.step2cont;
import it.dortavel.gui.step3cont;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTree;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runners.MethodSorters;

/** Step 2 templates, step 3 options, help, and the mistakes the code checks for. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OptionsTest {

    /**
     * One folder for the whole class holds the pictures, the swf and mp3 files and the page and
     * out folders, so newFolder names must stay distinct across methods.
     */
    @ClassRule
    public static TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Mask1 sits under Libraries/Mask in the working directory, beside the shipped Mask0, so it is
     * real program data and must be removed after the class.
     */
    static File mask1;
    /**
     * Set only in a2 and stays null if a2 does not run, which the cleanup checks for.
     */
    static File copy;

    @BeforeClass
    public static void startWithASecondMask() throws Exception {
        mask1 = new File(System.getProperty("user.dir"), "Libraries/Mask/Mask1");
        // Three empty plain files go next to the mask folders, yet a5 still gets Mask0 and Mask1
        // at effect indices 0 and 1.
        for (String f : new String[] {"a.txt", "b.txt", "c.txt"}) {
            Files.write(new File(mask1.getParentFile(), f).toPath(), new byte[0]);
        }
        mask1.mkdirs();
        File mask0 = new File(mask1.getParentFile(), "Mask0");
        // Mask1 reuses Mask0's picture and XML, so only its deskENG.txt, with alternating key and
        // value lines, tells it apart; its export name mask1 shows up in the generated code in a5.
        for (String f : new String[] {"Mask.gif", "mask.xml"}) {
            Files.copy(new File(mask0, f).toPath(), new File(mask1, f).toPath());
        }
        Files.write(new File(mask1, "deskENG.txt").toPath(),
                Arrays.asList("[effect]", "kind", "Mask", "family", "Basic", "export name", "mask1", "name shown", "Wipe"));
        // The program is started after Mask1 is in place, so it sees two masks.
        start();
    }

    @AfterClass
    public static void removeTheTestFolders() throws Exception {
        for (String f : new String[] {"a.txt", "b.txt", "c.txt"}) {
            new File(mask1.getParentFile(), f).delete();
        }
        for (File dir : new File[] {mask1, copy}) {
            if (dir != null && dir.exists()) {
                try (Stream<Path> all = Files.walk(dir.toPath())) {
                    // Reverse order of the walked paths deletes each file before the folder
                    // holding it, since File.delete fails on a non-empty folder.
                    all.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                }
            }
        }
    }

    @Test
    public void a1_mistakesTheCodeChecksForReturnToStep1() throws Exception {
        // With no images, preview and publish on step 3 and a template click on step 2 each land
        // back on tab 0.
        struttura.stepTab.setSelectedIndex(3);
        click(struttura.stepTab, var_.s3OptionText.getString("preview"));
        assertEquals(0, struttura.stepTab.getSelectedIndex());
        struttura.stepTab.setSelectedIndex(3);
        click(struttura.stepTab, var_.s3OptionBuilder.getString("Pubblica"));
        assertEquals(0, struttura.stepTab.getSelectedIndex());
        struttura.stepTab.setSelectedIndex(1);
        click(struttura.stepTab, "Classic-(1)");
        assertEquals(0, struttura.stepTab.getSelectedIndex());
        // Insert image with no file queued in Gui.files adds nothing and leaves the Wait panel
        // hidden.
        click(step1cont.topBar, var_.step1Lang.getString("Inserisci Immagine"));
        assertEquals(0, imageSelect.dimImageSelect());
        assertFalse(struttura.Wait.isVisible());
    }

    @Test
    public void a2_templatesAreListedRefreshedDeletedAndModified() throws Exception {
        // Copying just three files of the shipped Gallery1 gives Classic a second template, and
        // refreshing relabels the category button Classic-(2).
        File shipped = new File(app() + "Libraries/Template/Classic/Gallery1");
        copy = new File(shipped.getParentFile(), "Copy");
        new File(copy, "XML").mkdirs();
        for (String f : new String[] {"template.ini", "generaltemplate.jpg", "XML/default.dat"}) {
            Files.copy(new File(shipped, f).toPath(), new File(copy, f).toPath());
        }
        click(struttura.stepTab, var_.step2AvailableTemplate.getString("refreshlist"));
        click(struttura.stepTab, "Classic-(2)");
        assertEquals(2, findAll(step2cont.desk, s2_allTemplate.class, x -> true).size());
        // find picks the panel whose nameTemplate reads Copy, so only the copied template is
        // deleted; the category button must then read Classic-(1) again.
        s2_allTemplate doomed = find(step2cont.desk, s2_allTemplate.class, x -> "Copy".equals(x.nameTemplate.getText()));
        click(doomed, var_.step2AvailableTemplate.getString("delete"));
        assertFalse(copy.exists());
        find(struttura.stepTab, JButton.class, x -> "Classic-(1)".equals(x.getText()));
        assertEquals(1, findAll(step2cont.desk, s2_allTemplate.class, x -> true).size());
        assertTrue(new File(app() + "templ.txt").isFile());
        assertTrue(cript.controllTemplate());
        messages.clear();
        // NO_OPTION is queued before the click, and the only message shown is the lancioComposer
        // text.
        answers.add(JOptionPane.NO_OPTION);
        click(step2cont.desk, var_.step2AvailableTemplate.getString("Modifica_Template"));
        assertEquals(Arrays.asList(var_.step2AvailableTemplate.getString("lancioComposer")), messages);
        click(struttura.stepTab, var_.step2AvailableTemplate.getString("refreshlist"));
        assertEquals(0, step2cont.desk.getComponentCount());
    }

    @Test
    public void a3_movieSizeTextsAndImageOptionsReachTheMovieCode() throws Exception {
        // From here on the program holds one 400 by 300 red picture and a chosen template, which
        // a4 to a6 work on.
        insert(picture(tmp.getRoot(), "a.jpg", 400, 300, 0xff0000));
        chooseTemplate();
        // Checking full screen sets the width field to 1280, and writeHtml then emits a fullScreen
        // onLoad call with 100% width; clicking again restores 640.
        edt(optionMovie.htmlFullScreen::doClick);
        assertEquals("1280", optionMovie.templateDimX.getText());
        File page = tmp.newFolder("page");
        tools.writeHtml(page.getPath(), "g");
        String html = new String(Files.readAllBytes(new File(page, "start.htm").toPath()), "UTF-8");
        assertTrue(html.contains("onLoad=\"fullScreen()\""));
        assertTrue(html.contains("width=\"100%\""));
        edt(optionMovie.htmlFullScreen::doClick);
        assertEquals("640", optionMovie.templateDimX.getText());

        // The queued RED comes back from the colour dialog as the title colour, which
        // insertValueAi writes as 0xff0000.
        colours.add(Color.RED);
        click(optionText.colorNome2);
        assertEquals(Color.RED, optionText.templateNameColor.getBackground());
        edt(() -> optionText.font.setSelectedItem("Verdana"));
        String code = flashAi.insertValueAi();
        assertTrue(code.contains("_root.VfontName = \"Verdana\""));
        assertTrue(code.contains("_root.VfontColorTitle = 0xff0000"));
        edt(() -> optionImage.checkSalva.setSelected(false));
        assertTrue(flashAi.insertAiCode().contains("_root.noShowSalvaImmagine=true"));
        // Picker i sets DefaultColor entry i: colorNome2 is 0, colorNome1 is 1 and colorNome is 2.
        // Each gets GREEN and then CANCEL over two clicks, so a cancelled dialog must keep the
        // earlier green.
        JButton[] pickers = {optionText.colorNome2, optionText.colorNome1, optionText.colorNome};
        for (int i = 0; i < pickers.length; i++) {
            colours.add(Color.GREEN);
            colours.add(CANCEL);
            click(pickers[i]);
            click(pickers[i]);
            assertEquals(Color.GREEN, var_.DefaultColor.get(i));
        }
        assertEquals(Color.GREEN, optionText.immTestoColor.getBackground());
    }

    @Test
    public void a4_galleryOptionsFollowTheirRulesAndReachTheMovie() throws Exception {
        edt(() -> {
            // A 9-second timer and automatic slide show reach the movie as VsetInterval = 9 and
            // startAutoSlide = true.
            optionGallery.timerSlideShow.setText("9");
            optionGallery.autoslideShow.setSelected(true);
        });
        // Choosing a colour background enables chooseColor and shows sfondoSWFColor, and the
        // queued BLUE appears as 0x0000ff.
        click(optionGallery.VColorBackGround);
        assertTrue(optionGallery.chooseColor.isEnabled());
        assertTrue(optionGallery.sfondoSWFColor.isVisible());
        colours.add(Color.BLUE);
        click(optionGallery.chooseColor);
        String code = flashAi.insertValueAi();
        assertTrue(code.contains("_root.VsetInterval = 9;"));
        assertTrue(code.contains("_root.startAutoSlide = true;"));
        assertTrue(code.contains("_root.VbackGroundColor = 0x0000ff;"));

        // Custom background clears the colour option and enables selSwf. Picking the swf sets
        // typeOfBackGround to 0, and picking a picture afterwards sets it to 1; the last choice is
        // what publish and the intro code use.
        click(optionGallery.VcustomBackGround);
        assertFalse(optionGallery.VColorBackGround.isSelected());
        assertTrue(optionGallery.selSwf.isEnabled());
        File swf = new File(tmp.getRoot(), "back.swf");
        Files.write(swf.toPath(), new byte[] {'F', 'W', 'S'});
        files.add(new File[] {swf});
        click(optionGallery.selSwf);
        assertEquals(swf, var_.selSwf);
        assertEquals(0, var_.typeOfBackGround);
        // This 800 by 600 picture is published as hight/customBackGround.jpg at 640 by 480.
        File back = picture(tmp.getRoot(), "back.jpg", 800, 600, 0x00ff00);
        files.add(new File[] {back});
        click(optionGallery.selImage);
        assertEquals(back.getPath(), var_.selImage);
        assertEquals(1, var_.typeOfBackGround);

        // One one-byte mp3 serves as both music and click sound, and publish writes it as
        // hight/music.mp3 and hight/effect.mp3.
        File music = new File(tmp.getRoot(), "music.mp3");
        Files.write(music.toPath(), new byte[] {7});
        click(optionGallery.checkAudio);
        assertTrue(optionGallery.mp3Audio.isEnabled());
        files.add(new File[] {music});
        click(optionGallery.mp3Audio);
        click(optionGallery.checkClik);
        assertTrue(optionGallery.mp3Click.isEnabled());
        files.add(new File[] {music});
        click(optionGallery.mp3Click);
        click(optionGallery.checkPassword);
        assertTrue(optionGallery.textPassword.isEnabled());
        // Turning off the zoom, slide and volume controls makes optionCode hide _root.bottoni, and
        // zoom alone gives noShowMovieZoom in insertAiCode.
        edt(() -> {
            optionGallery.textPassword.setText("secret");
            optionGallery.comandiZoom.setSelected(false);
            optionGallery.comandiSlide.setSelected(false);
            optionGallery.comandiVolume.setSelected(false);
        });
        String ai = flashAi.insertAiCode();
        assertTrue(ai.contains("_root.noShowMovieZoom=true"));
        assertTrue(flashAi.optionCode("_OPTIONALCODE_").contains("_root.bottoni._visible=false;"));
        File out = tmp.newFolder("out");
        PublishTest.publish(new File(out, "g"));
        PublishTest.assertSize(new File(out, "hight/customBackGround.jpg"), 640, 480);
        assertTrue(new File(out, "hight/music.mp3").isFile());
        assertTrue(new File(out, "hight/effect.mp3").isFile());
        // The intro carries the password flag with its text, and background type 1 from the
        // picture chosen last.
        String intro = flashAi.insertBackGroundIntro();
        assertTrue(intro.contains("_root.VchekPassword=true;_root.VsoftwarePassword=\"secret\""));
        assertTrue(intro.contains("_root.VcustomBackGroundType = 1;_root.VcustomBackGround =true"));
    }

    @Test
    public void a5_transitionsAreAddedMovedAndDeleted() throws Exception {
        // Each task-pane action swaps the view in step3cont.desk, so the panel is read back from
        // the viewport after the action.
        action(step3cont.jTaskPane, var_.step3Lang.getString("Transizioni__Immagini"));
        selectEffect masks = (selectEffect) step3cont.desk.getViewport().getView();
        // With tree row 1 selected, one Add_Effect puts both masks into maskPhotoEffect in index
        // order.
        edt(() -> find(masks, JTree.class, x -> true).setSelectionRow(1));
        click(masks, var_.step3Lang.getString("Add_Effect"));
        String first = function5.pathEffect("Mask", 0);
        String second = function5.pathEffect("Mask", 1);
        assertEquals(new File(mask1.getParentFile(), "Mask0"), new File(first));
        assertEquals(mask1, new File(second));
        assertEquals(Arrays.asList(first, second), var_.maskPhotoEffect);
        List<selectEffectGif> rows = findAll(masks, selectEffectGif.class, x -> true);
        assertEquals(2, rows.size());
        // Component 2 of each row is the preview label, and only the first row has an icon.
        assertNotNull(((JLabel) rows.get(0).getComponent(2)).getIcon());
        assertNull(((JLabel) rows.get(1).getComponent(2)).getIcon());
        // Clicking a row's first component marks it opaque; the down arrow then moves that entry
        // below the next, giving the order second, first.
        click(rows.get(0).getComponent(0));
        assertTrue(rows.get(0).getComponent(0).isOpaque());
        click(button(masks, "resource/down.gif"));
        assertEquals(Arrays.asList(second, first), var_.maskPhotoEffect);
        String code = flashAi.insertValueAi();
        // VmaxNumberMask is 1 with two masks listed, and the export name mask1 from deskENG.txt
        // appears in the code.
        assertTrue(code.contains("_root.VmaxNumberMask = 1;"));
        assertTrue(code.contains("\"mask1\""));
        click(button(masks, "resource/up.gif"));
        assertEquals(Arrays.asList(first, second), var_.maskPhotoEffect);
        // A row is clicked in the animation panel before coming back, and the delete afterwards
        // leaves only Mask0's path.
        action(step3cont.jTaskPane, var_.step3Lang.getString("Animazione__Immagini"));
        selectEffect animations = (selectEffect) step3cont.desk.getViewport().getView();
        click(findAll(animations, selectEffectGif.class, x -> true).get(0).getComponent(0));
        action(step3cont.jTaskPane, var_.step3Lang.getString("Transizioni__Immagini"));
        click(button(masks, "resource/del.gif"));
        assertEquals(Arrays.asList(first), var_.maskPhotoEffect);

        action(step3cont.jTaskPane, var_.step3Lang.getString("Effetto_RollOver_miniature"));
        optionMiniEffect roll = (optionMiniEffect) step3cont.desk.getViewport().getView();
        edt(() -> find(roll, JTree.class, x -> true).setSelectionRow(0));
        edt(() -> find(roll, JTree.class, x -> true).clearSelection());
        assertEquals("Fade", optionMiniEffect.textOver.getText());
        // With the rollover effect checked, the XML built from the selected template's XML file
        // holds the sprite effectrollmini0.
        edt(() -> optionMiniEffect.insertEffectOver.setSelected(true));
        String movie = flashAi.generateContentXml(tools.readFileXmltoSwf(
                var_.pathTemplate + "/XML/" + var_.selectTemplateXml + ".xml"));
        assertTrue(movie.contains("<Sprite id=\"effectrollmini0\""));
    }

    @Test
    public void a6_eachHelpButtonShowsItsTopic() throws Exception {
        // Each pair holds the help key suffix and the task-pane item to open, and null means the
        // step 1 top bar's help button. Item 3_4 comes from the s3OptionImage bundle, all others
        // from step3Lang.
        String[][] topics = {{"1", null}, {"3_1", "swfDisplayOption"}, {"3_2", "textoption"}, {"3_3", "add1"},
            {"3_4", "b_W"}, {"3_5", "Transizioni__Immagini"}, {"3_5_2", "Effetto_RollOver_miniature"}};
        for (String[] t : topics) {
            Component panel = step1cont.topBar;
            if (t[1] != null) {
                String item = t[0].equals("3_4") ? var_.s3OptionImage.getString(t[1]) : var_.step3Lang.getString(t[1]);
                action(step3cont.jTaskPane, item);
                panel = step3cont.desk.getViewport().getView();
            }
            click(button((java.awt.Container) panel, "icons/help.gif"));
            // The dialog is found as the visible window titled Help, and hiding it after each
            // check keeps the next lookup from finding the old one.
            JDialog help = (JDialog) Arrays.stream(Window.getWindows())
                    .filter(w -> w instanceof JDialog && w.isVisible() && "Help".equals(((JDialog) w).getTitle()))
                    .findFirst().get();
            assertEquals(var_.strutturaLang.getString("help" + t[0]), find(help, JTextArea.class, x -> true).getText());
            edt(() -> help.setVisible(false));
        }
    }
}

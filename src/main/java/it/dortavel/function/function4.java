/*
 * Builds the gallery output on a background thread. Every selected image is resized into a low
 * folder of thumbnails and a hight folder of full images, and optionally into SaveImage copies. An
 * XML document built from the chosen template is then written, converted to SWF, wrapped in
 * start.htm and opened in the browser. preview and createSwf both go through prepareOutput, which
 * picks the target (a freshly cleared temp folder or a file the user saves) before starting
 * writeAll. The buildPreview flag, set by preview and cleared when the thread ends, caps how many
 * galleries and images are processed, while the sizes and template XML name come from fields that
 * function3 fills.
 */
package it.dortavel.function;

import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.step4cont;
import it.dortavel.gui.struttura;
import it.dortavel.tools.BrowserControl;
import it.dortavel.tools.tools;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class function4 {

    /**
     * Every progress label is looked up in this bundle; a missing key throws
     * MissingResourceException, which inside the worker ends the job through its catch block.
     */
    private static final ResourceBundle step4Lang = var_.allFunctionLang;

    /**
     * Output images are named gallery number, then this prefix, then the 1-based position in the
     * gallery, so changing it renames every written file.
     */
    public static String prefixImage = "imm";

    //Zip file
    public static void zipFile() {
    }

    /**
     * Returns at once; the work runs on a new thread that updates the progress widgets of
     * step4cont and struttura directly. nameFile is the full path that receives the XML and is
     * then converted, and pathOutputFile is the folder that holds the image folders and start.htm.
     */
    public static void writeAll(final String pathOutputFile, final String nameFile, final String nameSwf) {
        Thread t = new Thread(new Runnable() {

            @Override
            public void run() {
              try {
                struttura.Wait.setSize(300, 270);
                Dimension us = Toolkit.getDefaultToolkit().getScreenSize();
                // Centres the 300 by 270 wait window: on a 1920 by 1080 screen it lands at 810,
                // 405.
                struttura.Wait.setLocation((us.width - 300) / 2, (us.height - 270) / 2);
                struttura.Wait.show();
                int pDim = 0;
                Object[] imageinGalery = null;
                int maxGal = 0;
                String path = "";
                int correzionePda1 = 0;
                int numImPerGallery = 0;
                int countGallery = imageSelect.countGalley();
                //crea cartella low
                step4cont.loading.setVisible(true);
                step4cont.descLoad.setVisible(true);
                File f = new File(pathOutputFile + var_.slash + "low");
                f.mkdir();
                // Thumbnails are made only when both thumbnail sides are non-zero; the full-image
                // pass below always runs.
                if (optionMovie.tDimMinXr != 0 && optionMovie.tDimMinYr != 0) {
                    maxGal = 0;
                    pDim = 0;
                    // Gallery numbers run from 0 up to and including countGalley's result; a
                    // preview covers galleries 0 to 9 and at most 10 images in each.
                    for (maxGal = 0; maxGal <= countGallery; maxGal++) {
                        if (buildPreview) {
                            if (maxGal >= 10) {
                                break;
                            }
                        }
                        imageinGalery = imageSelect.numImageInGallery(maxGal);
                        for (int i = 0; i < imageinGalery.length; i++) {
                            if (buildPreview) {
                                if (i >= 10) {
                                    break;
                                }
                            }
                            step4cont.descLoad.setText("Gallery " + maxGal + "-" + step4Lang.getString("_Step_1_/_3_Preparazione_Miniature_:_"));
                            // The position inside the current gallery is divided by the total
                            // number of selected images, so the bar restarts for each gallery:
                            // with 40 images selected, the tenth image of a gallery shows 25.
                            step4cont.loading.setValue((int) Math.round(((i + 1) * 100.0 / imageSelect.dimImageSelect())));
                            struttura.descLoad.setText("Gallery " + maxGal + "-" + step4Lang.getString("_Step_1_/_3_Preparazione_Miniature_:_"));
                            struttura.loading.setValue((int) Math.round(((i + 1) * 100.0 / imageSelect.dimImageSelect())));
                            String[] pathImage = imageSelect.getImageSelect(Integer.parseInt((String) imageinGalery[i]));
                            path = pathImage[0];
                            Integer.parseInt(pathImage[4]);
                            correzionePda1 = i + 1;
                            String numGallery = pathImage[7];
                            // calcola le misure
                            int dimMinW = optionMovie.tDimMinXr;
                            int dimMinH = optionMovie.tDimMinYr;
                            // Gallery 2's third image becomes low/2imm3 under the output folder,
                            // with the gallery number taken from position 7 of the image record.
                            String outputfile = pathOutputFile + var_.slash + "low" + var_.slash + numGallery + prefixImage + correzionePda1;
                            // A wide slot is written at its own size; for a tall or square slot
                            // the source is read first to check its shape.
                            if (dimMinW > dimMinH) {
                                functionImage.writeImage(path, outputfile, dimMinW, dimMinH, pDim);
                            } else {
                                BufferedImage img = null;
                                try {
                                    File file = new File(path);
                                    img = ImageIO.read(file);
                                } catch (IOException e) {
                                }
                                // A wide or square source in a portrait thumbnail slot gets width
                                // height * 4 / 3, e.g. 150 high gives 200 wide. A file ImageIO
                                // cannot read keeps the slot's size.
                                if (img != null && img.getWidth() >= img.getHeight()) {
                                    dimMinW = dimMinH * 4 / 3;
                                }
                                functionImage.writeImage(path, outputfile, dimMinW, dimMinH, pDim);
                            }
                            // pDim counts every image written in this pass across all galleries
                            // and goes to writeImage; the next pass restarts it at 0.
                            pDim++;
                        }
                    }
                }
                File f1 = new File(pathOutputFile + var_.slash + "hight");
                f1.mkdir();
                pDim = 0;
                maxGal = 0;
                // Unlike the thumbnail pass, the full-image and SaveImage passes stop after
                // gallery 0 in a preview.
                for (maxGal = 0; maxGal <= countGallery; maxGal++) {
                    if (buildPreview) {
                        if (maxGal >= 1) {
                            break;
                        }
                    }
                    imageinGalery = (imageSelect.numImageInGallery(maxGal));
                    numImPerGallery = imageinGalery.length;

                    for (int i = 0; i < numImPerGallery; i++) {
                        if (buildPreview) {
                            if (i >= 10) {
                                break;
                            }
                        }
                        step4cont.descLoad.setText("Gallery " + maxGal + "-" + step4Lang.getString("_Step_2_/_3_Preparazione_Immagini_:_"));
                        step4cont.loading.setValue((int) Math.round(((i + 1) * 100.0 / imageSelect.dimImageSelect())));
                        struttura.descLoad.setText("Gallery " + maxGal + "-" + step4Lang.getString("_Step_2_/_3_Preparazione_Immagini_:_"));
                        struttura.loading.setValue((int) Math.round(((i + 1) * 100.0 / imageSelect.dimImageSelect())));
                        String[] pathImage = (imageSelect.getImageSelect(Integer.parseInt((String) imageinGalery[i])));
                        Integer.parseInt(pathImage[4]);
                        path = pathImage[0];
                        correzionePda1 = (i + 1);
                        String numGallery = pathImage[7];

                        String outputfile = pathOutputFile + var_.slash + "hight" + var_.slash + numGallery + prefixImage + correzionePda1;
                        int DimIngW = optionMovie.tDimIngXr;
                        int DimIngH = optionMovie.tDimIngYr;
                        // Full images use function3's scaled slot, whose height was already forced
                        // to 4:3 or 3:4 of its width.
                        functionImage.writeImage(path, outputfile, DimIngW, DimIngH, pDim);
                        pDim++;
                    }
                }
                //calcola orientamento vignette
                var_.orientamentoSlide = true;
                // The slide flag is false only when the full-image slot is taller than wide; a
                // square slot counts as wide.
                if (optionMovie.tDimIngXr < optionMovie.tDimIngYr) {
                    var_.orientamentoSlide = false;
                }
                if (optionImage.checkSalva.isSelected()) {
                    // salva immagini in hight resulution
                    File fh = new File(pathOutputFile + var_.slash + "SaveImage");
                    fh.mkdir();
                    pDim = 0;
                    maxGal = 0;
                    for (maxGal = 0; maxGal <= countGallery; maxGal++) {
                        if (buildPreview) {
                            if (maxGal >= 1) {
                                break;
                            }
                        }
                        imageinGalery = (imageSelect.numImageInGallery(maxGal));
                        for (int i = 0; i < imageinGalery.length; i++) {
                            if (buildPreview) {
                                if (i >= 10) {
                                    break;
                                }
                            }
                            step4cont.descLoad.setText("Gallery " + maxGal + "-" + step4Lang.getString("_Step_2_/_3_Preparazione_extra_Himage"));
                            step4cont.loading.setValue((int) Math.round(((i + 1) * 100.0 / imageSelect.dimImageSelect())));
                            struttura.descLoad.setText("Gallery " + maxGal + "-" + step4Lang.getString("_Step_2_/_3_Preparazione_extra_Himage"));
                            struttura.loading.setValue((int) Math.round(((i + 1) * 100.0 / imageSelect.dimImageSelect())));
                            String[] pathImage = (imageSelect.getImageSelect(Integer.parseInt((String) imageinGalery[i])));
                            Integer.parseInt(pathImage[4]);
                            path = pathImage[0];
                            correzionePda1 = (i + 1);
                            String numGallery = pathImage[7];
                            String outputfile = pathOutputFile + var_.slash + "SaveImage" + var_.slash + numGallery + prefixImage + correzionePda1;
                            int DimIngW = 640;
                            int DimIngH = 480;
                            // The checks run in order and the last ticked size wins: with none
                            // ticked the size stays 640 by 480, and with both 800 and 1024 ticked
                            // it becomes 1024 by 768.
                            if (optionImage.save640.isSelected()) {
                                DimIngW = 640;
                                DimIngH = 480;
                            }
                            if (optionImage.save800.isSelected()) {
                                DimIngW = 800;
                                DimIngH = 600;
                            }
                            if (optionImage.save1024.isSelected()) {
                                DimIngW = 1024;
                                DimIngH = 768;
                            }
                            // Here -1 is passed instead of the running counter used by the other
                            // passes.
                            functionImage.writeImage(path, outputfile, DimIngW, DimIngH, -1);
                        }
                    }
                }
                String p = pathOutputFile + var_.slash + "hight" + var_.slash;
                // Extra template elements are copied, with the hight folder as the first argument,
                // only after all images exist.
                function5.copyExtraElement(p, pathOutputFile);
                // The XML name comes from template.ini entry 16, stored by function3's sizing
                // methods, so one of them must have run before this point.
                File fileXml = new File(var_.pathTemplate + var_.slash + "XML" + var_.slash + var_.selectTemplateXml + ".xml");
                System.out.println(var_.pathTemplate);
                System.out.println(var_.selectTemplateXml);
                String contentToEmpty = tools.readFileXmltoSwf(fileXml.getAbsolutePath());
                String contentXML = flashAi.generateContentXml(contentToEmpty);
                // The XML text is written to nameFile itself, and ConvertSwf then takes that same
                // path as its input.
                tools.write(contentXML, nameFile);
                step4cont.descLoad.setText(step4Lang.getString("_Step_3_/_3_Preparazione_File_Swf_:_"));
                struttura.descLoad.setText(step4Lang.getString("_Step_3_/_3_Preparazione_File_Swf_:_"));
                String filePath = nameFile;
                tools.ConvertSwf(filePath);
                step4cont.loading.setVisible(false);
                step4cont.descLoad.setVisible(false);
                step4cont.output.setVisible(true);
                tools.writeHtml(pathOutputFile, nameSwf);
                String FilePreview;
                if (var_.OsSystem == 1) {
                    FilePreview = "file://" + pathOutputFile + var_.slash + "start.htm";
                } else {
                    FilePreview = pathOutputFile + var_.slash + "start.htm";
                }
                BrowserControl.displayURL(FilePreview);
              } catch (RuntimeException e) {
                // Only runtime exceptions are caught; they are reported and the output panel is
                // shown again.
                tools.msgerror(e);
                step4cont.loading.setVisible(false);
                step4cont.descLoad.setVisible(false);
                step4cont.output.setVisible(true);
              } finally {
                struttura.Wait.setVisible(false);
                // The preview flag is cleared once the job has ended, whether it finished or failed.
                buildPreview = false;
              }
            }
        });
        t.start();
    }

    //Show and write in file
    public static String prepareOutput(String select) {
        // Any select value other than createSwf is handled as a preview, and on that path noSave
        // stays ok, so writing starts. For createSwf, saveFile(1) returns a status in entry 0 and
        // the chosen File in entry 1, and any status other than ok only restores the output panel.
        // The returned path is handed back before the worker has finished writing.
        String noSave = "ok";
        File file = null;
        String pathOutputFile = "";
        String nameSwf = "";
        String filePath = new String();
        if (select == "createSwf") {
            Vector output = new Vector();
            output = tools.saveFile(1);
            noSave = (String) output.get(0);
            file = (File) output.get(1);
        } else {
            // The temp folder is deleted and recreated so a preview starts empty; the output then
            // goes into temp, and the XML file there is named preview.
            String tmpdir = var_.softwareStartPath + var_.slash + "temp" + var_.slash;
            File tmpfile = new File(tmpdir);
            tools.deleteDir(tmpfile);
            new File(tmpdir).mkdir();
            tmpdir = var_.softwareStartPath + var_.slash + "temp" + var_.slash + "preview";
            file = new File(tmpdir);
            pathOutputFile = file.getAbsoluteFile().getParent();
            filePath = file.getAbsolutePath();
            nameSwf = file.getName();
            var_.SaveFilePath = pathOutputFile;
        }
        if (noSave.equals("ok")) {
            filePath = file.getAbsolutePath();
            var_.SaveFilePath = filePath;
            pathOutputFile = file.getAbsoluteFile().getParent();
            nameSwf = file.getName();
            var_.SaveFilePath = pathOutputFile;
            // When OsSystem is 2, a path with a space after its first character is not written.
            // Instead, the dialog shows the path with each space quoted, plus a version with
            // underscores, and the output panel is restored.
            if (var_.OsSystem == 2) {
                int position = 0;
                position = filePath.lastIndexOf(' ');
                if (position > 0) {
                    String pathSpace = tools.replaceAllElement(filePath, " ", "\" \"");
                    String pathOptimal = tools.replaceAllElement(filePath, " ", "_");
                    JOptionPane.showMessageDialog(null, step4Lang.getString("mac_la_path_cont_spazi") + "\n               Path : " + pathSpace + "\nOptimal Path:"+pathOptimal);
                    step4cont.output.setVisible(true);
                } else {
                    writeAll(pathOutputFile, filePath, nameSwf);
                }
            } else {
                writeAll(pathOutputFile, filePath, nameSwf);
            }
        } else {
            step4cont.output.setVisible(true);
        }
        return filePath;
    }
    /**
     * Set by preview before prepareOutput runs and read by the worker thread, which clears it when
     * it ends.
     */
    public static boolean buildPreview = false;

    public static void preview() {
        buildPreview = true;
        // The message is shown before any output work starts.
        tools.msg(step4Lang.getString("preview"));
        prepareOutput("preview");
    }

    public static void createSwf(String mode) {
        // The output panel stays hidden until the worker finishes or fails, or until the save is
        // refused.
        step4cont.output.setVisible(false);
        prepareOutput(mode);
    }
}

/*
 * Builds and refreshes the grid of step-1 thumbnails. allMiniature loads a batch of files on a new
 * thread: it reads each one at 100x75, registers it in imageSelect with a position and a portrait
 * flag, lays out the grid, redraws, then looks for a newer version online. The delete and move
 * methods change imageSelect and then call updateMiniature, which rebuilds step1cont.desktop from
 * the imageSelect entries of step1cont.currentSelectedGallery. All of this state is kept in static
 * fields of step1cont, struttura, imageSelect and var_.
 */
package it.dortavel.function;

import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.miniature;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.struttura;
import it.dortavel.tools.BrowserControl;
import it.dortavel.tools.tools;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.JOptionPane;

public class function {

    /**
     * Captured once at class initialization, so a later change to var_.step1Lang does not reach
     * s1.
     */
    public static ResourceBundle s1 = var_.step1Lang;

    /**
     * Set grid for miniature content
     */
    public static void setGridstep1Desk() {
        // numimage is a double, so the division keeps its fraction: 9 images give ceil(2.25) = 3
        // rows of 4 columns with 4-pixel gaps. With 0 images the row count is 0, which GridLayout
        // treats as "as many rows as needed".
        double numimage = imageSelect.dimImageSelect(step1cont.currentSelectedGallery);
        int gridRow = (int) Math.ceil(numimage / 4);
        step1cont.desktop.setLayout(new GridLayout(gridRow, 4, 4, 4));
    }

    /**
     * Il file delle miniature viene passato al thread che creerà le miniature
     */
    public static void allMiniature(final File[] fileMiniature) {
        // Loading runs on a separate thread so the caller returns at once.
        Thread thread = new Thread(new Runnable() {

            public void run() {
                // In this branch new entries get positions 0 to n-1; in the other branch they are
                // appended after the existing ones.
                if (imageSelect.noImageSelect()) {
                    //Dimensiono e centro finestra
                    struttura.Wait.setSize(300, 270);
                    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
                    struttura.Wait.setLocation((screenSize.width - 300) / 2, (screenSize.height - 270) / 2);

                    struttura.Wait.show();
                    struttura.loading.setValue(0);
                    step1cont.desktop.removeAll();
                    step1cont.descLoad.setVisible(true);
                    step1cont.descLoad.setText(s1.getString("Lettura_immagini"));
                    struttura.descLoad.setText(s1.getString("Lettura_immagini"));
                    step1cont.loading.setVisible(true);
                    for (int i = 0; i <= fileMiniature.length - 1; i++) {
                        // Multiplying by 100.0 avoids integer division: 4 files give 25, 50, 75
                        // and 100.
                        step1cont.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        struttura.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        // Every file is read first; registration and orientation happen in the
                        // second loop.
                        functionImage.readImage(fileMiniature[i].getPath(), 100, 75);
                    }
                    step1cont.descLoad.setText(s1.getString("Preparazione_immagini"));
                    struttura.descLoad.setText(s1.getString("Preparazione_immagini"));
                    for (int i = 0; i <= fileMiniature.length - 1; i++) {
                        step1cont.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        struttura.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        imageSelect.setImageSelect(fileMiniature[i].getPath(), fileMiniature[i].getName(), i, step1cont.currentSelectedGallery);
                        File file = new File(fileMiniature[i].getPath());
                        try {
                            BufferedImage img = ImageIO.read(file);
                            // A file that cannot be decoded gets the white landscape thumbnail.
                            if (img == null || img.getWidth() >= img.getHeight()) {
                                imageSelect.setRotateImage(i, "false", "0");
                            } else {
                                // Only images strictly taller than wide get "true"; square images
                                // take the landscape branch, and the angle starts at "0" in both
                                // cases.
                                imageSelect.setRotateImage(i, "true", "0");
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    struttura.Wait.show();
                    // Taken before the loops, so with 5 images already loaded and 3 new ones the
                    // new entries get positions 5, 6 and 7.
                    int imageInsertinthisMoment = var_.scaledImageList.size();
                    step1cont.descLoad.setVisible(true);
                    step1cont.descLoad.setText(s1.getString("Lettura_immagini"));
                    struttura.descLoad.setText(s1.getString("Lettura_immagini"));
                    step1cont.loading.setVisible(true);
                    for (int i = 0; i <= fileMiniature.length - 1; i++) {
                        step1cont.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        struttura.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        functionImage.readImage(fileMiniature[i].getPath(), 100, 75);
                    }
                    step1cont.descLoad.setText(s1.getString("Preparazione_immagini"));
                    struttura.descLoad.setText(s1.getString("Preparazione_immagini"));
                    for (int i = 0; i <= fileMiniature.length - 1; i++) {
                        step1cont.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        struttura.loading.setValue((int)Math.round(((i + 1) * 100.0) / fileMiniature.length));
                        imageSelect.setImageSelect(fileMiniature[i].getPath(), fileMiniature[i].getName(), imageInsertinthisMoment + i, step1cont.currentSelectedGallery);
                        File file = new File(fileMiniature[i].getPath());
                        try {
                            BufferedImage img = ImageIO.read(file);
                            if (img == null || img.getWidth() >= img.getHeight()) {
                                imageSelect.setRotateImage(imageInsertinthisMoment + i, "false", "0");
                            } else {
                                imageSelect.setRotateImage(imageInsertinthisMoment + i, "true", "0");
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // The grid is sized only after every new entry is registered, so the row count
                // includes them.
                setGridstep1Desk(); //Setto la Grid con dimensioni in base al numero di immagini
                struttura.Wait.hide();
                updateMiniature();

                step1cont.descLoad.setVisible(false);
                step1cont.loading.setVisible(false);
                step1cont.loading.setValue(0);
                // The first entry of version.ini is compared as an integer with the one the server
                // returns; only a strictly greater remote number prompts, and on "yes" the update
                // page is opened in the browser.
                if (tools.controllConnection()) {
                    Vector version2 = tools.readFileIni("version.ini");
                    Vector newVersion = tools.sendPostSoketUpdate(version2.get(0).toString());
                    if (Integer.parseInt(newVersion.get(0).toString()) > Integer.parseInt(version2.get(0).toString())) {
                        int answer = JOptionPane.showConfirmDialog(null,
                                st.getString("Update"), "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
                        if (answer == JOptionPane.YES_OPTION) {
                            BrowserControl.displayURL("http://www.product.example/update.html");
                        }
                    }
                }
            }
        });
        thread.start();    // start the thread.

    }
    public static Vector nameImage = new Vector();

    /**
     * Funzione che va a cancellare l'immagine selezionata
     */
    public static void delMiniature(int numberMiniature) {
        // Redraws right away so the grid drops the deleted thumbnail.
        imageSelect.delImageSelect(numberMiniature);
        updateMiniature();
    }

    /**
     * Bundle for the update dialog, captured at class initialization like s1.
     */
    public static ResourceBundle st = var_.strutturaLang;
    /**
     * Funzioni che aggiornano le miniature
     */
    /*
     * Il numero della miniatura viene passato in comune valore passato alla nuova 
     * posizione. Infine viene richiamata la funzione updateMiniature
     */
    public static void updatePositionMiniatureUP(int numberMiniature) {
        // The move happens inside the current gallery; updateMiniature then redraws it.
        imageSelect.swapUp(numberMiniature, step1cont.currentSelectedGallery);
        updateMiniature();
    }

    public static void updatePositionMiniatureDOWN(int numberMiniature) {
        imageSelect.swapDown(numberMiniature, step1cont.currentSelectedGallery);
        updateMiniature();
    }

    /**
     * Ignored while var_.loadingNow is set. The target must lie between 0 and the no-argument
     * dimImageSelect() minus 1, otherwise nothing changes and nothing is redrawn; with 10 entries
     * a target of 10 is ignored, and a target equal to the source only redraws.
     */
    public static void updatePositionMiniature(int numberMiniature, int newValue) {
        if (var_.loadingNow) {
        } else {
            if (newValue <= (imageSelect.dimImageSelect() - 1) && newValue >= 0) {
                if (numberMiniature != newValue) {
                    imageSelect.swap(numberMiniature, newValue);
                }
                updateMiniature();
            }
        }
    }

    public static void updateMiniature() {
        step1cont.desktop.removeAll();
        setGridstep1Desk(); //Setto la Grid con dimensioni in base al numero di immagini
        // The panel stays hidden while thumbnails are added and is shown again after the loop.
        step1cont.desktop.setVisible(false);
        for (int i = 0; i <= imageSelect.dimImageSelect() - 1; i++) {
            String image[] = imageSelect.getImageSelect(i);
            // Index 7 holds the entry's gallery number as text; only entries of the current
            // gallery are shown, but each thumbnail receives its position i across all galleries.
            int imageInGallery = Integer.parseInt(image[7]);
            if (imageInGallery == step1cont.currentSelectedGallery) {
                miniature miniature1 = new miniature(image[0], image[1], i);
                step1cont.desktop.add(miniature1);
                miniature1.setSize(130, 90);
                // Size and location are replaced by the GridLayout when the panel is laid out.
                miniature1.setLocation(50000, 5000);
            }
        }
        step1cont.desktop.setVisible(true);
        step1cont.desktop.updateUI();
    }
}

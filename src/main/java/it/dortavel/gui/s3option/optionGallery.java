/*
 * Builds the gallery options panel: slide-show timer and autostart, a background made from an
 * image, an SWF file or a plain color, audio for the movie and for thumbnail clicks, an optional
 * password, and which player controls to show. Every component is held in a public static field,
 * so the static save() and load() act on whichever panel was built last, and they need one to have
 * been built first. save() packs 21 values into a Vector in a fixed order and hands it to
 * var_.saveOptionGallery. load() reads them back by position in that same order. The event
 * handlers keep related controls enabled or visible together, and they write the chosen background
 * file, its type and its color into shared var_ fields.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.var_;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JColorChooser;

/**
 *
 * <B>Griglia Opzioni</B>.<br>
 *
 */
public class optionGallery extends javax.swing.JPanel {
    /**
     * The bundles are copied from var_ once, when the class loads. If the var_ fields are
     * reassigned later, these references don't follow them. initComponents reads most labels from
     * s3OptionGallery, the audio and password labels from s3OptionPersonalize, and the control
     * labels from s3OptionMovie.
     */
    public static ResourceBundle
            s3OptionGallery = var_.s3OptionGallery,
            s3OptionPersonalize = var_.s3OptionPersonalize,
            s3OptionMovie = var_.s3OptionMovie
    ;
	/**
     *
     * costruttore per la classe optionGallery
     *
     */
    public optionGallery() {
        super();
        // Each construction assigns fresh components to the static fields, replacing those of any
        // earlier panel.
        initComponents();
    }

    private Color defaultcolor;
    
    /**
     * The order of the adds is the file format: load() reads by position, so any new option must
     * be added at the same index in both methods. For example, index 0 is the timer text, index 7
     * the custom-background flag, index 11 the swatch color and index 20 the volume-control flag.
     */
    public static void save() {
        Vector  save = new Vector();
                    save.removeAllElements();
                    save.add(timerSlideShow.getText());
                    // Booleans are stored as the strings "true" or "false", by concatenation with
                    // an empty string, because load() parses them back with new Boolean(String).
                    save.add(autoslideShow.isSelected() + "");
                    save.add(VstartSlideWhitFirstImage.isSelected() + "");
                    save.add(VshowDescImage.isSelected() + "");
                    save.add(VshowTitleBigfoto.isSelected() + "");
                    save.add(VshowTitleMiniatura.isSelected() + "");
                    save.add(VviewBackGroundImage.isSelected() + "");
                    save.add(VcustomBackGround.isSelected() + "");
                      // These two hold what the name fields display: the image's bare file name,
                      // but the SWF's absolute path, since the selection handlers fill them
                      // differently.
                      save.add(nameSelImage.getText());
                      save.add(nameSelSwf.getText());
                    save.add(VColorBackGround.isSelected() + "");
                    // This is the only non-String entry, a java.awt.Color at index 11, and load()
                    // casts it back to Color.
                    save.add(sfondoSWFColor.getBackground());
                    save.add(checkAudio.isSelected() + "");
                    save.add(textAudio.getText());
                    save.add(checkClik.isSelected() + "");
                    save.add(textClick.getText());
                    save.add(checkPassword.isSelected() + "");
                    save.add(textPassword.getText());
                    save.add(comandiZoom.isSelected() + "");
                    save.add(comandiSlide.isSelected() + "");
                    save.add(comandiVolume.isSelected() + "");

                    tools.copyVector(save, var_.saveOptionGallery);
                
    }
    /**
     * Reads the shared vector positionally with a running index, so it assumes exactly the layout
     * save() writes. A vector with fewer than 21 elements makes Vector.get throw
     * ArrayIndexOutOfBoundsException partway through, leaving the fields before it already
     * updated.
     */
    public static void load() {
        Vector load = var_.saveOptionGallery;
        int i = 0;
        timerSlideShow.setText((String) load.get(i++));
        // new Boolean(String) is true only for "true", ignoring case, and false for any other text
        // or null. The result is auto-unboxed for setSelected.
        autoslideShow.setSelected(new Boolean((String) load.get(i++)));
        VstartSlideWhitFirstImage.setSelected(new Boolean((String) load.get(i++)));
        VshowDescImage.setSelected(new Boolean((String) load.get(i++)));
        VshowTitleBigfoto.setSelected(new Boolean((String) load.get(i++)));
        VshowTitleMiniatura.setSelected(new Boolean((String) load.get(i++)));
        VviewBackGroundImage.setSelected(new Boolean((String) load.get(i++)));
        // Setting this box fires its ChangeListener, which enables or disables the two select
        // buttons. If it turns on, the listener also clears VColorBackGround, but index 10 is read
        // right after and sets that box again from the data.
        VcustomBackGround.setSelected(new Boolean((String) load.get(i++)));
            nameSelImage.setText((String) load.get(i++));
            nameSelSwf.setText((String) load.get(i++));
        // The color box reacts only to mouse clicks, so setting it here leaves the swatch
        // visibility and the chooseColor button as they were.
        VColorBackGround.setSelected(new Boolean((String) load.get(i++)));
        // A ClassCastException is thrown here if index 11 doesn't hold a Color.
        sfondoSWFColor.setBackground((Color) load.get(i++));
        checkAudio.setSelected(new Boolean((String) load.get(i++)));
        textAudio.setText((String) load.get(i++));
        // checkClik also responds only to mouse clicks, so loading true here doesn't enable
        // textClick or mp3Click. checkAudio and checkPassword use change listeners, so their
        // dependent fields do follow the loaded state.
        checkClik.setSelected(new Boolean((String) load.get(i++)));
        textClick.setText((String) load.get(i++));
        checkPassword.setSelected(new Boolean((String) load.get(i++)));
        textPassword.setText((String) load.get(i++));
        comandiZoom.setSelected(new Boolean((String) load.get(i++)));
        comandiSlide.setSelected(new Boolean((String) load.get(i++)));
        comandiVolume.setSelected(new Boolean((String) load.get(i++)));

    }
/** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jPanel1 = new javax.swing.JPanel();
        jLabel36 = new javax.swing.JLabel();
        sfondoOpzioniComandi = new javax.swing.JLabel();
        sfondoOpzionSwf = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        timerSlideShow = new javax.swing.JTextField();
        autoslideShow = new javax.swing.JCheckBox();
        VstartSlideWhitFirstImage = new javax.swing.JCheckBox();
        VshowDescImage = new javax.swing.JCheckBox();
        VshowTitleBigfoto = new javax.swing.JCheckBox();
        VshowTitleMiniatura = new javax.swing.JCheckBox();
        VviewBackGroundImage = new javax.swing.JCheckBox();
        sfondoOpzionibackground = new javax.swing.JLabel();
        VcustomBackGround = new javax.swing.JCheckBox();
        nameSelImage = new javax.swing.JTextField();
        selImage = new javax.swing.JButton();
        selSwf = new javax.swing.JButton();
        nameSelSwf = new javax.swing.JTextField();
        VColorBackGround = new javax.swing.JCheckBox();
        sfondoSWFColor = new javax.swing.JLabel();
        chooseColor = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        checkAudio = new javax.swing.JCheckBox();
        textAudio = new javax.swing.JTextField();
        mp3Audio = new javax.swing.JButton();
        checkClik = new javax.swing.JCheckBox();
        textClick = new javax.swing.JTextField();
        mp3Click = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        checkPassword = new javax.swing.JCheckBox();
        jLabel16 = new javax.swing.JLabel();
        textPassword = new javax.swing.JTextField();
        comandiZoom = new javax.swing.JCheckBox();
        comandiSlide = new javax.swing.JCheckBox();
        comandiVolume = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        help = new javax.swing.JButton();

        // The outer panel uses BorderLayout so jPanel1 fills it. jPanel1 has no layout manager, so
        // every child is placed by its own setBounds call in absolute pixels.
        setLayout(new java.awt.BorderLayout());
        setMinimumSize(new java.awt.Dimension(550, 645));
        setPreferredSize(new java.awt.Dimension(550, 554));
        jPanel1.setLayout(null);
        jLabel36.setFont(new java.awt.Font("Arial", 0, 11));
        // An empty label with an untitled border, used only as a frame around a group of controls
        // at the bounds set below.
        jLabel36.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        jPanel1.add(jLabel36);
        jLabel36.setBounds(320, 40, 220, 80);
        sfondoOpzioniComandi.setFont(new java.awt.Font("Arial", 0, 11));
        sfondoOpzioniComandi.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        jPanel1.add(sfondoOpzioniComandi);
        sfondoOpzioniComandi.setBounds(320, 280, 220, 110);
        sfondoOpzionSwf.setFont(new java.awt.Font("Arial", 0, 11));
        sfondoOpzionSwf.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        jPanel1.add(sfondoOpzionSwf);
        sfondoOpzionSwf.setBounds(10, 220, 280, 170);
        jLabel1.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setText(s3OptionGallery.getString("timer_slide_sec_:"));
        jPanel1.add(jLabel1);
        jLabel1.setBounds(350, 80, 90, 20);
        timerSlideShow.setFont(new java.awt.Font("Arial", 0, 11));
        // This is the default until load() replaces it. The text is saved as typed, with no check
        // that it is a number.
        timerSlideShow.setText("5");
        jPanel1.add(timerSlideShow);
        timerSlideShow.setBounds(450, 80, 40, 20);
        autoslideShow.setFont(new java.awt.Font("Arial", 0, 11));
        autoslideShow.setText(s3OptionGallery.getString("Autostart_Slide-show"));
        jPanel1.add(autoslideShow);
        autoslideShow.setBounds(330, 40, 210, 30);
        VstartSlideWhitFirstImage.setFont(new java.awt.Font("Arial", 0, 11));
        VstartSlideWhitFirstImage.setText(s3OptionGallery.getString("Partenza_slide_con_la_prima_foto__visualizzata_in_automatico."));
        // This and the next four checkboxes start disabled, and nothing in this class enables
        // them. Their states are still saved and loaded.
        VstartSlideWhitFirstImage.setEnabled(false);
        jPanel1.add(VstartSlideWhitFirstImage);
        VstartSlideWhitFirstImage.setBounds(30, 230, 240, 23);
        VshowDescImage.setFont(new java.awt.Font("Arial", 0, 11));
        VshowDescImage.setText(s3OptionGallery.getString("Visualizza_descrizione_immagine"));
        VshowDescImage.setEnabled(false);
        jPanel1.add(VshowDescImage);
        VshowDescImage.setBounds(30, 260, 250, 23);
        VshowTitleBigfoto.setFont(new java.awt.Font("Arial", 0, 11));
        VshowTitleBigfoto.setText(s3OptionGallery.getString("Visualizza_nome/testo__immagine_della_foto"));
        VshowTitleBigfoto.setEnabled(false);
        jPanel1.add(VshowTitleBigfoto);
        VshowTitleBigfoto.setBounds(30, 290, 240, 23);
        VshowTitleMiniatura.setFont(new java.awt.Font("Arial", 0, 11));
        VshowTitleMiniatura.setText(s3OptionGallery.getString("Visualizza_nome_/_testo_immagine_sotto_ogni_miniatura"));
        VshowTitleMiniatura.setEnabled(false);
        jPanel1.add(VshowTitleMiniatura);
        VshowTitleMiniatura.setBounds(30, 320, 250, 23);
        VviewBackGroundImage.setFont(new java.awt.Font("Arial", 0, 11));
        VviewBackGroundImage.setText(s3OptionGallery.getString("Transizioni_delle_immagini_utilizzando_come_sfondo_l'immagine_precedente"));
        VviewBackGroundImage.setEnabled(false);
        jPanel1.add(VviewBackGroundImage);
        VviewBackGroundImage.setBounds(30, 350, 260, 20);
        sfondoOpzionibackground.setFont(new java.awt.Font("Arial", 0, 11));
        sfondoOpzionibackground.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        jPanel1.add(sfondoOpzionibackground);
        sfondoOpzionibackground.setBounds(10, 40, 280, 140);
        VcustomBackGround.setFont(new java.awt.Font("Arial", 0, 11));
        VcustomBackGround.setText(s3OptionGallery.getString("Utilizza_grafica_JPGSwf_per_sfondo"));
        // A ChangeListener fires on any model change, including setSelected calls from code and
        // rollover or press changes. The handler therefore has to give the same result when it
        // runs repeatedly.
        VcustomBackGround.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VcustomBackGroundStateChanged(evt);
            }
        });

        jPanel1.add(VcustomBackGround);
        VcustomBackGround.setBounds(20, 45, 260, 20);
        // Not editable: only the selection handlers and load() write to it.
        nameSelImage.setEditable(false);
        jPanel1.add(nameSelImage);
        nameSelImage.setBounds(20, 70, 150, 19);
        selImage.setFont(new java.awt.Font("Arial", 0, 11));
        selImage.setText(s3OptionGallery.getString("Seleziona_Immagine"));
        // Both select buttons stay disabled until VcustomBackGround is ticked.
        selImage.setEnabled(false);
        selImage.setMargin(new java.awt.Insets(2, 2, 2, 2));
        // Handlers are attached as MouseListeners, not ActionListeners, so they run on mouse
        // clicks only, not on keyboard activation.
        selImage.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                selImageMouseClicked(evt);
            }
        });

        jPanel1.add(selImage);
        selImage.setBounds(180, 70, 100, 20);
        selSwf.setFont(new java.awt.Font("Arial", 0, 11));
        selSwf.setText(s3OptionGallery.getString("Seleziona_Swf"));
        selSwf.setEnabled(false);
        selSwf.setMargin(new java.awt.Insets(2, 2, 2, 2));
        selSwf.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                selSwfMouseClicked(evt);
            }
        });

        jPanel1.add(selSwf);
        selSwf.setBounds(180, 100, 100, 20);
        nameSelSwf.setEditable(false);
        jPanel1.add(nameSelSwf);
        nameSelSwf.setBounds(20, 100, 150, 19);
        VColorBackGround.setFont(new java.awt.Font("Arial", 0, 11));
        VColorBackGround.setText(s3OptionGallery.getString("Utilizzare__un_colore_come__sfondo_dello_Slide-Show"));
        // This fires for any bound property change of the checkbox, not just selection. It is
        // attached after setFont and setText, so those two calls don't trigger it.
        VColorBackGround.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                VColorBackGroundPropertyChange(evt);
            }
        });
        VColorBackGround.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                VColorBackGroundMouseClicked(evt);
            }
        });

        jPanel1.add(VColorBackGround);
        VColorBackGround.setBounds(20, 120, 260, 30);
        // The swatch starts white and hidden. Its background is the color that save() records and
        // that the color dialog starts from.
        sfondoSWFColor.setBackground(new java.awt.Color(255, 255, 255));
        sfondoSWFColor.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
        // Opaque is needed because a JLabel paints no background otherwise.
        sfondoSWFColor.setOpaque(true);
        sfondoSWFColor.setVisible(false);
        jPanel1.add(sfondoSWFColor);
        sfondoSWFColor.setBounds(20, 150, 150, 18);
        chooseColor.setFont(new java.awt.Font("Arial", 0, 11));
        chooseColor.setText(s3OptionGallery.getString("Seleziona_Colore"));
        chooseColor.setEnabled(false);
        chooseColor.setMargin(new java.awt.Insets(2, 2, 2, 2));
        chooseColor.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                chooseColorMouseClicked(evt);
            }
        });

        jPanel1.add(chooseColor);
        chooseColor.setBounds(180, 150, 100, 20);
        jLabel13.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel13.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        jPanel1.add(jLabel13);
        jLabel13.setBounds(10, 430, 530, 100);
        checkAudio.setFont(new java.awt.Font("Arial", 0, 11));
        checkAudio.setText(s3OptionPersonalize.getString("Inserisici_audio_movie"));
        // Unlike checkClik below, this box uses a ChangeListener, so its text field and browse
        // button follow it however the selection changes.
        checkAudio.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                checkAudioStateChanged(evt);
            }
        });

        jPanel1.add(checkAudio);
        checkAudio.setBounds(20, 440, 260, 23);
        textAudio.setFont(new java.awt.Font("Arial", 0, 11));
        textAudio.setEnabled(false);
        jPanel1.add(textAudio);
        textAudio.setBounds(30, 470, 200, 19);
        mp3Audio.setFont(new java.awt.Font("Arial", 0, 11));
        mp3Audio.setText(s3OptionPersonalize.getString("sfoglia"));
        mp3Audio.setActionCommand("Browse");
        mp3Audio.setEnabled(false);
        mp3Audio.setMargin(new java.awt.Insets(2, 2, 2, 2));
        mp3Audio.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mp3AudioMouseClicked(evt);
            }
        });

        jPanel1.add(mp3Audio);
        mp3Audio.setBounds(30, 500, 80, 20);
        checkClik.setFont(new java.awt.Font("Arial", 0, 11));
        checkClik.setText(s3OptionPersonalize.getString("Inserisci_audio_clik_miniature"));
        // Because this is a MouseListener, toggling with the keyboard or through setSelected
        // doesn't update textClick and mp3Click.
        checkClik.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                checkClikMouseClicked(evt);
            }
        });

        jPanel1.add(checkClik);
        checkClik.setBounds(290, 440, 250, 23);
        textClick.setFont(new java.awt.Font("Arial", 0, 11));
        textClick.setEnabled(false);
        jPanel1.add(textClick);
        textClick.setBounds(300, 470, 200, 19);
        mp3Click.setFont(new java.awt.Font("Arial", 0, 11));
        mp3Click.setText(s3OptionPersonalize.getString("sfoglia"));
        mp3Click.setActionCommand("Browse");
        mp3Click.setEnabled(false);
        mp3Click.setMargin(new java.awt.Insets(2, 2, 2, 2));
        mp3Click.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                mp3ClickMouseClicked(evt);
            }
        });

        jPanel1.add(mp3Click);
        mp3Click.setBounds(310, 500, 80, 20);
        jLabel14.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel14.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        jPanel1.add(jLabel14);
        jLabel14.setBounds(320, 160, 220, 80);
        checkPassword.setFont(new java.awt.Font("Arial", 0, 11));
        checkPassword.setText(s3OptionPersonalize.getString("Visualizza_Gallery_con_password"));
        checkPassword.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                checkPasswordStateChanged(evt);
            }
        });

        jPanel1.add(checkPassword);
        checkPassword.setBounds(330, 170, 220, 30);
        jLabel16.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel16.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel16.setText(s3OptionPersonalize.getString("Password_:"));
        jPanel1.add(jLabel16);
        jLabel16.setBounds(330, 210, 60, 20);
        textPassword.setFont(new java.awt.Font("Arial", 0, 11));
        textPassword.setEnabled(false);
        jPanel1.add(textPassword);
        textPassword.setBounds(400, 210, 110, 19);
        comandiZoom.setFont(new java.awt.Font("Arial", 0, 11));
        // The three control checkboxes start ticked until load() sets them.
        comandiZoom.setSelected(true);
        comandiZoom.setText(s3OptionMovie.getString("Visualizza_Comandi_di_Zoom"));
        jPanel1.add(comandiZoom);
        comandiZoom.setBounds(330, 290, 220, 23);
        comandiSlide.setFont(new java.awt.Font("Arial", 0, 11));
        comandiSlide.setSelected(true);
        comandiSlide.setText(s3OptionMovie.getString("Visualizza_Comando_di_Slide-Show"));
        jPanel1.add(comandiSlide);
        comandiSlide.setBounds(330, 320, 200, 23);
        comandiVolume.setFont(new java.awt.Font("Arial", 0, 11));
        comandiVolume.setSelected(true);
        comandiVolume.setText(s3OptionMovie.getString("Visualizza_Controllo_Volume"));
        jPanel1.add(comandiVolume);
        comandiVolume.setBounds(330, 350, 190, 23);
        jLabel2.setBackground(new java.awt.Color(10, 36, 106));
        jLabel2.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        // The icon is a classpath resource. If it is absent, getResource returns null and building
        // the ImageIcon fails.
        jLabel2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel2.setText(s3OptionGallery.getString("title2"));
        jLabel2.setIconTextGap(10);
        // Opaque lets the dark blue background paint behind the white title text.
        jLabel2.setOpaque(true);
        jPanel1.add(jLabel2);
        jLabel2.setBounds(320, 10, 220, 20);
        jLabel3.setBackground(new java.awt.Color(10, 36, 106));
        jLabel3.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel3.setForeground(new java.awt.Color(255, 255, 255));
        jLabel3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel3.setText(s3OptionGallery.getString("title5"));
        jLabel3.setIconTextGap(10);
        jLabel3.setOpaque(true);
        jPanel1.add(jLabel3);
        jLabel3.setBounds(320, 130, 220, 20);
        jLabel4.setBackground(new java.awt.Color(10, 36, 106));
        jLabel4.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel4.setForeground(new java.awt.Color(255, 255, 255));
        jLabel4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel4.setText(s3OptionGallery.getString("title3"));
        jLabel4.setIconTextGap(10);
        jLabel4.setOpaque(true);
        jPanel1.add(jLabel4);
        jLabel4.setBounds(320, 250, 220, 20);
        jLabel5.setBackground(new java.awt.Color(10, 36, 106));
        jLabel5.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel5.setForeground(new java.awt.Color(255, 255, 255));
        jLabel5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel5.setText(s3OptionGallery.getString("title6"));
        jLabel5.setIconTextGap(10);
        jLabel5.setOpaque(true);
        jPanel1.add(jLabel5);
        jLabel5.setBounds(10, 400, 530, 20);
        jLabel6.setBackground(new java.awt.Color(10, 36, 106));
        jLabel6.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel6.setForeground(new java.awt.Color(255, 255, 255));
        jLabel6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel6.setText(s3OptionGallery.getString("title4"));
        jLabel6.setIconTextGap(10);
        jLabel6.setOpaque(true);
        jPanel1.add(jLabel6);
        jLabel6.setBounds(10, 190, 280, 20);
        jLabel7.setBackground(new java.awt.Color(10, 36, 106));
        jLabel7.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel7.setText(s3OptionGallery.getString("title1"));
        jLabel7.setIconTextGap(10);
        jLabel7.setOpaque(true);
        jPanel1.add(jLabel7);
        jLabel7.setBounds(10, 10, 280, 20);
        help.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif")));
        help.setContentAreaFilled(false);
        help.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                helpMouseClicked(evt);
            }
        });

        jPanel1.add(help);
        help.setBounds(290, 40, 30, 29);
        add(jPanel1, java.awt.BorderLayout.CENTER);
    }//GEN-END:initComponents

    private void helpMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_helpMouseClicked
    // Passes this panel's help key "3_3" to struttura.fasthelp.
    struttura.fasthelp("3_3");
    }//GEN-LAST:event_helpMouseClicked

    private void checkPasswordStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_checkPasswordStateChanged
        // The password field is editable only while the box is ticked. Being a change listener,
        // this also runs when load() sets the box.
        textPassword.setEnabled(checkPassword.isSelected());
    }//GEN-LAST:event_checkPasswordStateChanged

    private void mp3ClickMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_mp3ClickMouseClicked
        // tools.openFilemp3 returns a Vector with a status string at index 0 and, on "ok", a File
        // array at index 1. Only the first file is used.
        Vector fileImage = tools.openFilemp3();
        if(((String)fileImage.get(0)).equals("ok") == true){
            File[] pathImage = (File[])fileImage.get(1);
            textClick.setText(pathImage[0].getPath());
            }
        else {
            // Unticking through setSelected doesn't trigger checkClik's mouse handler, so the next
            // two lines disable the field and button directly. Any status other than "ok" lands
            // here.
            checkClik.setSelected(false);
            textClick.setEnabled(false);
            mp3Click.setEnabled(false);
            }        
    }//GEN-LAST:event_mp3ClickMouseClicked

    private void checkClikMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_checkClikMouseClicked
        if(checkClik.isSelected() == true){
            textClick.setEnabled(true);
            mp3Click.setEnabled(true);
            }
        else {
            textClick.setEnabled(false);
            mp3Click.setEnabled(false);
            }        
    }//GEN-LAST:event_checkClikMouseClicked

    private void mp3AudioMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_mp3AudioMouseClicked
        Vector fileImage = tools.openFilemp3();
        if(((String)fileImage.get(0)).equals("ok") == true){
            File[] pathImage = (File[])fileImage.get(1);
            textAudio.setText(pathImage[0].getPath());
            }
        else {
            // Unticking fires checkAudio's change listener, which already disables these two. The
            // next lines repeat that.
            checkAudio.setSelected(false);
            textAudio.setEnabled(false);
            mp3Audio.setEnabled(false);
            }        
    }//GEN-LAST:event_mp3AudioMouseClicked

    private void checkAudioStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_checkAudioStateChanged
        if(checkAudio.isSelected() == true){
            textAudio.setEnabled(true);
            mp3Audio.setEnabled(true);
            }
        else {
            textAudio.setEnabled(false);
            mp3Audio.setEnabled(false);
            }        
    }//GEN-LAST:event_checkAudioStateChanged

    /**
     * Runs on any property change of the box. While it is unticked, the shared custom color and
     * the swatch are both forced back to var_.defaultBackgroundcolor.
     */
    private void VColorBackGroundPropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_VColorBackGroundPropertyChange
        if(VColorBackGround.isSelected() == false){
            var_.custumBackgroundColor = var_.defaultBackgroundcolor;
            sfondoSWFColor.setBackground(var_.defaultBackgroundcolor);
            }
    }//GEN-LAST:event_VColorBackGroundPropertyChange

    private void chooseColorMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_chooseColorMouseClicked
        // A disabled button still gets mouse clicks; they do nothing.
        if (!chooseColor.isEnabled()) return;
        // The modal chooser starts from the swatch's current color and returns null when
        // cancelled.
        Color c =      JColorChooser.showDialog(this,s3OptionGallery.getString("Seleziona_Colore"),sfondoSWFColor.getBackground());
        // dialog cancelled: keep the current color
        if (c != null) {
            sfondoSWFColor.setBackground(c);
            // The swatch and var_.custumBackgroundColor are kept equal, so save() and other
            // readers of var_ see the same color.
            var_.custumBackgroundColor = c;
        }
    }//GEN-LAST:event_chooseColorMouseClicked

    private void VColorBackGroundMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_VColorBackGroundMouseClicked
        // The swatch and the choose button follow the box. Ticking the color option unticks the
        // custom background, and the reverse happens in VcustomBackGroundStateChanged, so at most
        // one background kind stays selected.
        sfondoSWFColor.setVisible(VColorBackGround.isSelected());
        chooseColor.setEnabled(VColorBackGround.isSelected());
        if(VColorBackGround.isSelected() == true)
           {
             // This setSelected fires VcustomBackGround's change listener, which already disables
             // both select buttons. The next two lines repeat that.
             VcustomBackGround.setSelected(false);
             selImage.setEnabled(false);
             selSwf.setEnabled(false);
           }
        else
        {
            // Unticking resets the shared color to the default, so an earlier pick doesn't linger.
            // For example, after choosing red and then unticking, both the swatch and
            // var_.custumBackgroundColor return to var_.defaultBackgroundcolor.
            var_.custumBackgroundColor = var_.defaultBackgroundcolor;
            sfondoSWFColor.setBackground(var_.defaultBackgroundcolor);
        }
    }//GEN-LAST:event_VColorBackGroundMouseClicked

    private void selSwfMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_selSwfMouseClicked
        // tools.loadFile(0) returns status "ok" at index 0 and, unlike openFile, a single File at
        // index 1.
        Vector pathImage = tools .loadFile(0);
        if(((String)pathImage.get(0)).equals("ok") == true){
            var_.selSwf = (File) pathImage.get(1);
                        // typeOfBackGround records which background was chosen last: 0 for the SWF
                        // here, 1 for an image in selImageMouseClicked.
                        var_.typeOfBackGround = 0;
                        // Only the name field of the chosen kind stays visible, so the hidden
                        // field keeps its old text but isn't shown.
                        nameSelSwf.setVisible(true);
                        nameSelImage.setVisible(false);
                        nameSelSwf.setText(var_.selSwf.getAbsolutePath());
            }
        else {
            // Any non-ok result turns the custom background off entirely: both buttons are
            // disabled and the box is unticked.
            selImage.setEnabled(false);
            selSwf.setEnabled(false);
            VcustomBackGround.setSelected(false);
            }
    }//GEN-LAST:event_selSwfMouseClicked

    private void selImageMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_selImageMouseClicked
        Vector fileImage = tools.openFile();
        if(((String)fileImage.get(0)).equals("ok") == true){
            File[] pathImage = (File[])fileImage.get(1);
            // var_.selImage keeps the absolute path as a String, while the field shows only the
            // file name. The SWF choice stores a File and shows its full path.
            String path = pathImage[0].getAbsolutePath();
            var_.selImage = path;
                        var_.typeOfBackGround = 1;
                        nameSelImage.setVisible(true);
                        nameSelSwf.setVisible(false);
                        nameSelImage.setText(pathImage[0].getName());
            }
        else {
            // Unticking VcustomBackGround also fires its change listener, which disables these
            // buttons again.
            selImage.setEnabled(false);
            selSwf.setEnabled(false);
            VcustomBackGround.setSelected(false);
            }
    }//GEN-LAST:event_selImageMouseClicked

    /**
     * Runs on every model change of the box. When it is ticked, the color option is cleared.
     * Clearing that box through setSelected doesn't run its mouse handler, so the swatch is hidden
     * and chooseColor disabled here directly.
     */
    private void VcustomBackGroundStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VcustomBackGroundStateChanged
        if(VcustomBackGround.isSelected() == true){
            selImage.setEnabled(true);
            selSwf.setEnabled(true);
            VColorBackGround.setSelected(false);
            sfondoSWFColor.setVisible(false);
            chooseColor.setEnabled(false);
        }else {
            selImage.setEnabled(false);
            selSwf.setEnabled(false);
        }
        selImage.updateUI();
        selSwf.updateUI();
    }//GEN-LAST:event_VcustomBackGroundStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JCheckBox VColorBackGround;
    /**
     * The components are public static so that the static save() and load() can reach them. Each
     * new panel replaces them.
     */
    public static javax.swing.JCheckBox VcustomBackGround;
    public static javax.swing.JCheckBox VshowDescImage;
    public static javax.swing.JCheckBox VshowTitleBigfoto;
    public static javax.swing.JCheckBox VshowTitleMiniatura;
    public static javax.swing.JCheckBox VstartSlideWhitFirstImage;
    public static javax.swing.JCheckBox VviewBackGroundImage;
    public static javax.swing.JCheckBox autoslideShow;
    public static javax.swing.JCheckBox checkAudio;
    public static javax.swing.JCheckBox checkClik;
    public static javax.swing.JCheckBox checkPassword;
    public static javax.swing.JButton chooseColor;
    public static javax.swing.JCheckBox comandiSlide;
    public static javax.swing.JCheckBox comandiVolume;
    public static javax.swing.JCheckBox comandiZoom;
    /**
     * The help button is the only private component. It is never touched outside initComponents.
     */
    private javax.swing.JButton help;
    public static javax.swing.JLabel jLabel1;
    public static javax.swing.JLabel jLabel13;
    public static javax.swing.JLabel jLabel14;
    public static javax.swing.JLabel jLabel16;
    public static javax.swing.JLabel jLabel2;
    public static javax.swing.JLabel jLabel3;
    public static javax.swing.JLabel jLabel36;
    public static javax.swing.JLabel jLabel4;
    public static javax.swing.JLabel jLabel5;
    public static javax.swing.JLabel jLabel6;
    public static javax.swing.JLabel jLabel7;
    public static javax.swing.JPanel jPanel1;
    public static javax.swing.JButton mp3Audio;
    public static javax.swing.JButton mp3Click;
    public static javax.swing.JTextField nameSelImage;
    public static javax.swing.JTextField nameSelSwf;
    public static javax.swing.JButton selImage;
    public static javax.swing.JButton selSwf;
    public static javax.swing.JLabel sfondoOpzionSwf;
    public static javax.swing.JLabel sfondoOpzioniComandi;
    public static javax.swing.JLabel sfondoOpzionibackground;
    /**
     * The background of this label is the stored background color, read by save() at index 11.
     */
    public static javax.swing.JLabel sfondoSWFColor;
    public static javax.swing.JTextField textAudio;
    public static javax.swing.JTextField textClick;
    public static javax.swing.JTextField textPassword;
    /**
     * Holds the slide interval as raw text, default "5". It is saved at index 0 without being
     * parsed.
     */
    public static javax.swing.JTextField timerSlideShow;
    // End of variables declaration//GEN-END:variables
}

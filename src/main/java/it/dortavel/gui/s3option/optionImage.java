/*
 * Builds the image-options panel and moves its settings to and from var_.saveOptionImage. The
 * constructor places every widget by absolute position and fills the font list. Most widgets live
 * in static fields, so the static save() and load() act on whichever panel was built last, and
 * calling either before any panel exists throws NullPointerException. save() writes thirteen
 * values in a fixed order and load() reads them back by position, so the two methods must change
 * together. Two listeners keep the watermark text field enabled only while its checkbox is ticked,
 * and let the user pick a colour for the swatch beside the font list.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.var_;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.awt.Font;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JColorChooser;
import javax.swing.event.ChangeEvent;

public class optionImage extends javax.swing.JPanel {
	/**
	 * Both bundle fields refer to var_.s3OptionImage, and initComponents reads labels through both
	 * names.
	 */
	public static ResourceBundle s3OpzioniImage = var_.s3OptionImage;
	public static ResourceBundle s3OptionImage = var_.s3OptionImage;
	public Font[] fonts;
	private javax.swing.ButtonGroup buttonGroup1;
	private javax.swing.ButtonGroup buttonGroup2;
	public static javax.swing.JCheckBox checkSalva;
	private javax.swing.JButton colore;
	public static javax.swing.JComboBox font;
	private javax.swing.JButton help2;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel11;
	private javax.swing.JLabel jLabel17;
	private javax.swing.JLabel jLabel18;
	private javax.swing.JLabel jLabel20;
	private javax.swing.JLabel jLabel35;
	private javax.swing.JLabel jLabel4;
	private javax.swing.JLabel jLabel5;
	private javax.swing.JLabel jLabel6;
	public static javax.swing.JLabel jLabel7;
	public static javax.swing.JLabel jLabel8;
	public static javax.swing.JLabel jLabel9;
	public static javax.swing.JRadioButton markalto;
	public static javax.swing.JRadioButton markbasso;
	public static javax.swing.JRadioButton markcentro;
	public static javax.swing.JRadioButton save1024;
	public static javax.swing.JRadioButton save640;
	public static javax.swing.JRadioButton save800;
	public static javax.swing.JCheckBox toniGrigioImage;
	public static javax.swing.JCheckBox toniGrigioMini;
	public static javax.swing.JLabel waterColor;
	public static javax.swing.JTextField waterMark;
	public static javax.swing.JCheckBox waterMarkCheck;
	public static javax.swing.JTextField waterSize;


	/**
	 *  Costruttore di optionImage
	 */
	public optionImage(){
		// initComponents must run first because it creates the combo box that the next lines fill.
		// The default JComboBox model selects the first item added, so a new panel starts on
		// "Arial". Each construction makes a fresh combo, so the list never gets duplicate names.
		initComponents();
		font.addItem("Arial");
		font.addItem("Verdana");
		font.addItem("Times New Roman");
	}

	//salvataggio delle opzioni immagine, nello stesso ordine letto da load()
		public static void save(){
			// Every entry is a String except the font entry. Booleans become "true" or "false" by
			// concatenation with "", text fields go in as typed, and the font entry is the combo's
			// selected item. Positions are: 0 grey image, 1 grey thumbnail, 2 save button, 3 to 5
			// resolution, 6 size text such as "12", 7 watermark text, 8 to 10 watermark position,
			// 11 watermark checkbox, 12 font.
			Vector save = new Vector();
			save.add(toniGrigioImage.isSelected()+"");
			save.add(toniGrigioMini.isSelected()+"");
			save.add(checkSalva.isSelected()+"");
			save.add(save640.isSelected()+"");
			save.add(save800.isSelected()+"");
			save.add(save1024.isSelected()+"");
			save.add(waterSize.getText());
			save.add(waterMark.getText());
			save.add(markbasso.isSelected()+"");
			save.add(markcentro.isSelected()+"");
			save.add(markalto.isSelected()+"");
			save.add(waterMarkCheck.isSelected()+"");
			save.add(font.getSelectedItem());
			// The result goes to tools.copyVector together with the shared var_.saveOptionImage,
			// which is the vector load() reads.
			tools.copyVector(save, var_.saveOptionImage);
		}

	//caricamento nella gui delle opzioni immagine salvate
		public static void load(){
			int i = 0;
			// load() needs at least thirteen entries, with Strings at indexes 0 to 12. A shorter
			// vector makes get throw ArrayIndexOutOfBoundsException, and a non-String entry throws
			// ClassCastException. new Boolean(String) is true only for "true" in any case, so null
			// or any other text gives false.
			Vector load = var_.saveOptionImage;
			toniGrigioImage.setSelected(new Boolean((String)load.get(i)));
			i++;
			toniGrigioMini.setSelected(new Boolean((String)load.get(i)));
			i++;
			checkSalva.setSelected(new Boolean((String)load.get(i)));
			i++;
			// The three resolution buttons share buttonGroup2. Selecting one deselects the others,
			// while a false value does not clear a selected group member, so the button stored as
			// "true" is the one left selected.
			save640.setSelected(new Boolean((String)load.get(i)));
			i++;
			save800.setSelected(new Boolean((String)load.get(i)));
			i++;
			save1024.setSelected(new Boolean((String)load.get(i)));
			i++;
			waterSize.setText((String)load.get(i));
			i++;
			waterMark.setText((String)load.get(i));
			i++;
			markbasso.setSelected(new Boolean((String)load.get(i)));
			i++;
			markcentro.setSelected(new Boolean((String)load.get(i)));
			i++;
			markalto.setSelected(new Boolean((String)load.get(i)));
			i++;
			// Changing the checkbox state fires its ChangeListener, so waterMark's enabled state
			// follows the loaded value. The text restored from index 7 is kept either way.
			waterMarkCheck.setSelected(new Boolean((String)load.get(i)));
			i++;
			// The combo is not editable, so a stored name that is not in the list leaves the
			// current selection unchanged.
			font.setSelectedItem((String)load.get(i));
			i++;
		}

			@SuppressWarnings("unchecked")
    private void initComponents() {
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jLabel20 = new javax.swing.JLabel();
        jLabel35 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        toniGrigioImage = new javax.swing.JCheckBox();
        toniGrigioMini = new javax.swing.JCheckBox();
        checkSalva = new javax.swing.JCheckBox();
        jLabel17 = new javax.swing.JLabel();
        save640 = new javax.swing.JRadioButton();
        save800 = new javax.swing.JRadioButton();
        save1024 = new javax.swing.JRadioButton();
        jLabel18 = new javax.swing.JLabel();
        waterSize = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        waterMark = new javax.swing.JTextField();
        markbasso = new javax.swing.JRadioButton();
        markcentro = new javax.swing.JRadioButton();
        markalto = new javax.swing.JRadioButton();
        jLabel6 = new javax.swing.JLabel();
        waterMarkCheck = new javax.swing.JCheckBox();
        font = new javax.swing.JComboBox();
        jLabel11 = new javax.swing.JLabel();
        waterColor = new javax.swing.JLabel();
        colore = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        jLabel9 = new javax.swing.JLabel();
        help2 = new javax.swing.JButton();

        // With a null layout each component is placed by setBounds in pixels, so moving or
        // resizing one means editing its numbers. The 550x560 size fits the lowest frame, which
        // ends at y 530.
        setLayout(null);

        setMinimumSize(new java.awt.Dimension(550, 560));
        setPreferredSize(new java.awt.Dimension(550, 560));
        // jLabel20, jLabel35 and jLabel5 hold no text, and their empty titled borders draw section
        // frames. jLabel20 spans y 220 to 410 around the watermark controls, jLabel35 spans y 450
        // to 530 around the grey checkboxes, and jLabel5 spans y 60 to 180 around the save and
        // resolution options.
        jLabel20.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel20.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        add(jLabel20);
        jLabel20.setBounds(10, 220, 530, 190);

        jLabel35.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel35.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        add(jLabel35);
        jLabel35.setBounds(10, 450, 530, 80);

        jLabel5.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
        add(jLabel5);
        jLabel5.setBounds(10, 60, 530, 120);

        toniGrigioImage.setFont(new java.awt.Font("Arial", 0, 11));
        // ResourceBundle.getString throws MissingResourceException for an absent key. Each key
        // used here must exist in the bundle or the constructor fails.
        toniGrigioImage.setText(s3OpzioniImage.getString("ConvertiImmaginiToniGrigio"));
        add(toniGrigioImage);
        toniGrigioImage.setBounds(30, 460, 320, 23);

        toniGrigioMini.setFont(new java.awt.Font("Arial", 0, 11));
        toniGrigioMini.setText(s3OpzioniImage.getString("Converti_miniature_toni_grigio"));
        add(toniGrigioMini);
        toniGrigioMini.setBounds(30, 490, 300, 23);

        checkSalva.setFont(new java.awt.Font("Arial", 0, 11));
        checkSalva.setText(s3OpzioniImage.getString("visualizza_bottone_salva_immagine"));
        add(checkSalva);
        checkSalva.setBounds(30, 70, 330, 23);

        jLabel17.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel17.setText(s3OpzioniImage.getString("Seleziona_la_risoluzione_dell'immagine_:"));
        add(jLabel17);
        jLabel17.setBounds(50, 100, 320, 20);

        buttonGroup2.add(save640);
        save640.setFont(new java.awt.Font("Arial", 0, 11));
        save640.setText("640x480");
        add(save640);
        save640.setBounds(50, 130, 91, 23);

        buttonGroup2.add(save800);
        save800.setFont(new java.awt.Font("Arial", 0, 11));
        // save800 here and markbasso below are preselected, so each button group starts with one
        // choice until load() replaces it.
        save800.setSelected(true);
        save800.setText("800x600");
        add(save800);
        save800.setBounds(150, 130, 67, 23);

        buttonGroup2.add(save1024);
        save1024.setFont(new java.awt.Font("Arial", 0, 11));
        save1024.setText("1024x768");
        add(save1024);
        save1024.setBounds(240, 130, 73, 23);

        jLabel18.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel18.setText(s3OpzioniImage.getString("Water-Mark_applicato_ad_ogni_immagine"));
        add(jLabel18);
        jLabel18.setBounds(90, 380, 360, 20);

        waterSize.setFont(new java.awt.Font("Arial", 0, 11));
        // The default "12" is held as plain text, and nothing in this class checks that it is
        // numeric.
        waterSize.setText("12");
        add(waterSize);
        waterSize.setBounds(150, 310, 40, 20);

        jLabel1.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel1.setText(s3OpzioniImage.getString("dimensione_carattere"));
        add(jLabel1);
        jLabel1.setBounds(20, 310, 120, 20);

        jLabel4.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        jLabel4.setText(s3OpzioniImage.getString("testo"));
        add(jLabel4);
        jLabel4.setBounds(20, 270, 70, 20);

        waterMark.setFont(new java.awt.Font("Arial", 0, 11));
        // The field starts disabled to match waterMarkCheck, which starts unticked. The
        // ChangeListener below enables it when the box is ticked.
        waterMark.setEnabled(false);
        add(waterMark);
        waterMark.setBounds(110, 270, 230, 19);

        buttonGroup1.add(markbasso);
        markbasso.setSelected(true);
        markbasso.setText(s3OpzioniImage.getString("baselini"));
        add(markbasso);
        markbasso.setBounds(430, 320, 91, 23);

        buttonGroup1.add(markcentro);
        markcentro.setText(s3OpzioniImage.getString("center"));
        add(markcentro);
        markcentro.setBounds(430, 290, 91, 23);

        buttonGroup1.add(markalto);
        markalto.setFont(new java.awt.Font("Arial", 0, 11));
        markalto.setText(s3OpzioniImage.getString("top"));
        add(markalto);
        markalto.setBounds(430, 260, 91, 23);

        jLabel6.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel6.setText(s3OpzioniImage.getString("Posizione_Water_mark"));
        add(jLabel6);
        jLabel6.setBounds(400, 240, 120, 20);

        waterMarkCheck.setFont(new java.awt.Font("Arial", 0, 11));
        waterMarkCheck.setText(s3OpzioniImage.getString("Segna_immagine_con_'inserimento_di_un_testo "));
        // A ChangeListener fires on any model change, including rollover and press, not only on
        // selection. The handler re-reads isSelected each time, so the extra calls leave the state
        // as it was.
        waterMarkCheck.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                waterMarkCheckStateChanged(evt);
            }
        });

        add(waterMarkCheck);
        waterMarkCheck.setBounds(20, 230, 370, 23);

        font.setFont(new java.awt.Font("Arial", 0, 11));
        add(font);
        font.setBounds(150, 350, 130, 22);

        jLabel11.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        add(jLabel11);
        jLabel11.setBounds(80, 160, 50, 20);

        // waterColor is an opaque label used as a colour swatch. setOpaque(true) is what lets its
        // background paint. It starts black, and its colour is also the starting colour given to
        // the chooser.
        waterColor.setBackground(new java.awt.Color(0, 0, 0));
        waterColor.setFont(new java.awt.Font("Arial", 0, 11));
        waterColor.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        waterColor.setOpaque(true);
        add(waterColor);
        waterColor.setBounds(300, 350, 20, 20);

        colore.setFont(new java.awt.Font("Arial", 0, 11));
        colore.setText(s3OptionImage.getString("Sfoglia"));
        colore.setMargin(new java.awt.Insets(2, 2, 2, 2));
        colore.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                coloreMouseClicked(evt);
            }
        });

        add(colore);
        colore.setBounds(330, 350, 60, 20);

        // The three header bars share one style, white text on dark blue with the same icon. They
        // sit at y 30, 190 and 420, each above its frame.
        jLabel7.setBackground(new java.awt.Color(10, 36, 106));
        jLabel7.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel7.setForeground(new java.awt.Color(255, 255, 255));
        // getResource returns null when the icon is not on the classpath, and ImageIcon then
        // throws NullPointerException. The gif files must ship alongside the classes.
        jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel7.setText(s3OptionImage.getString("wallpaper"));
        jLabel7.setIconTextGap(10);
        jLabel7.setOpaque(true);
        add(jLabel7);
        jLabel7.setBounds(10, 30, 540, 20);

        jLabel8.setBackground(new java.awt.Color(10, 36, 106));
        jLabel8.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel8.setForeground(new java.awt.Color(255, 255, 255));
        jLabel8.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel8.setText(s3OptionImage.getString("addWatermark"));
        jLabel8.setIconTextGap(10);
        jLabel8.setOpaque(true);
        add(jLabel8);
        jLabel8.setBounds(10, 190, 540, 20);

        jLabel9.setBackground(new java.awt.Color(10, 36, 106));
        jLabel9.setFont(new java.awt.Font("Arial", 0, 12));
        jLabel9.setForeground(new java.awt.Color(255, 255, 255));
        jLabel9.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel9.setText(s3OptionImage.getString("Opzioni_Immagine_B/W"));
        jLabel9.setIconTextGap(10);
        jLabel9.setOpaque(true);
        add(jLabel9);
        jLabel9.setBounds(10, 420, 540, 20);

        help2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif")));
        help2.setContentAreaFilled(false);
        help2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                help2MouseClicked(evt);
            }
        });

        add(help2);
        help2.setBounds(520, 0, 30, 29);

    }

    private void help2MouseClicked(java.awt.event.MouseEvent evt) {
        // Passes the fixed key "3_4" to struttura.fasthelp.
        struttura.fasthelp("3_4");
    }
	
	private void coloreMouseClicked(java.awt.event.MouseEvent evt) {
		// The chooser is modal, opens on the swatch's current colour, and returns only after the
		// user closes it.
		Color c = JColorChooser.showDialog(this, s3OptionImage.getString("Select_a_color"), waterColor.getBackground());
		// A cancelled chooser returns null and keeps the earlier colour.
		if(c==null) return;
		waterColor.setBackground(c);
	}
	
	/**
	 * enable() and disable() act like setEnabled(true) and setEnabled(false), so the text field's
	 * enabled state always mirrors the checkbox. updateUI reapplies the look and feel so the field
	 * repaints.
	 */
	private void waterMarkCheckStateChanged(ChangeEvent evt) {if(waterMarkCheck.isSelected())	waterMark.enable(); 	else 	waterMark.disable();	waterMark.updateUI();}

}

/*
 * Builds the options panel for the three text captions and fills it from a template's saved
 * defaults. The constructor lays out three rows at y=100, 140 and 180: template title, image title
 * and image description. Each row has an icon, a colour swatch, a browse button, and alignment and
 * size labels. The panel also holds a font combo and preview, composer and help buttons. Because
 * the widgets live in static fields, defaultText can refresh them without an instance, but only
 * after a constructor has run and assigned them. Colours flow both ways through the shared
 * var_.DefaultColor list: defaultText copies indices 0 to 2 into the swatches, and each colour
 * dialog writes its choice back to the same index.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.function3;
import it.dortavel.function.function4;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class optionText extends JPanel
{   
   /**
    * step2Lang and s2availableTemplate both refer to var_.step2AvailableTemplate, so a lookup
    * through either reads the same bundle; s3OptionText supplies the size, preview and cambiare
    * strings.
    */
   private static final ResourceBundle step2Lang =  var_.step2AvailableTemplate;
    private static final ResourceBundle s2availableTemplate = var_.step2AvailableTemplate;
    private static final ResourceBundle s3OptionText= var_.s3OptionText;
   	
	 /**
	  * Building the panel assigns every static widget field, so a second construction repoints
	  * those fields at the new components, and defaultText then updates only the newest panel.
	  */
	 public optionText() 
	 {
		 super();
		 initComponents();
	 } 
	 
	 /**
	  * Reloads the panel from pathTemplate/XML/default.dat, which tools.readFileIni returns as a
	  * Vector. Entries 4, 6 and 10 set the icons of the description, image-title and
	  * template-title rows. The swatches then take colours from var_.DefaultColor and the
	  * alignment and size labels take values from var_.attributi. The Vector must hold at least
	  * eleven entries or get(10) throws, and the static widgets must already exist.
	  */
	 public static void defaultText(String pathTemplate)
	 {        
        Vector Default = new Vector();
        
        Default = tools.readFileIni(pathTemplate + var_.slash + "XML" + var_.slash + "default.dat");
                     
        // Trimming makes a stored " true " count as true; after that the test is exact and
        // case-sensitive, so "TRUE" or "yes" selects x.gif.
        String S1 = (String) Default.get(4);
        S1 = S1.trim();
		
		String S2 =(String) Default.get(6);
        S2 = S2.trim();
		
		String S3 = (String) Default.get(8);
        S3 = S3.trim();
		
		String S4 = (String) Default.get(10);
        S4 = S4.trim();
		
		
		// S1 drives the description row (immTesto at y=180), not the top row: "true" gives v.gif,
		// anything else x.gif, both loaded as files from
		// softwareStartPath/Libraries/Resources/image.
		if (S1.equals("true"))
		{
			immTesto.setIcon(new ImageIcon(var_.softwareStartPath+var_.slash+"Libraries"+var_.slash+"Resources"+var_.slash+"image"+var_.slash+"v.gif"));
		}
		else
		{
			immTesto.setIcon(new ImageIcon(var_.softwareStartPath+var_.slash+"Libraries"+var_.slash+"Resources"+var_.slash+"image"+var_.slash+"x.gif"));
		}
		// S2 drives the image-title row at y=140.
		if (S2.equals("true"))
		{
			immNome.setIcon(new ImageIcon(var_.softwareStartPath+var_.slash+"Libraries"+var_.slash+"Resources"+var_.slash+"image"+var_.slash+"v.gif"));
		}
		else
		{
			immNome.setIcon(new ImageIcon(var_.softwareStartPath+var_.slash+"Libraries"+var_.slash+"Resources"+var_.slash+"image"+var_.slash+"x.gif"));
		}
		// S4 drives the template-title row at y=100.
		if (S4.equals("true"))
		{
			templateName.setIcon(new ImageIcon(var_.softwareStartPath+var_.slash+"Libraries"+var_.slash+"Resources"+var_.slash+"image"+var_.slash+"v.gif"));
		}
		else
		{
			templateName.setIcon(new ImageIcon(var_.softwareStartPath+var_.slash+"Libraries"+var_.slash+"Resources"+var_.slash+"image"+var_.slash+"x.gif"));
		}
		
		// function3.defaultColor() runs before the reads below; var_.DefaultColor needs at least
		// three entries here. Index 0 feeds the top swatch, 1 the middle one and 2 the bottom one,
		// the same slots the colour dialogs overwrite.
		function3.defaultColor();				
		templateNameColor.setBackground((Color)var_.DefaultColor.get(0));
		immNomeColor.setBackground((Color)var_.DefaultColor.get(1));
		immTestoColor.setBackground((Color)var_.DefaultColor.get(2));		
		// var_.attributi keeps alignments at 0 to 2 and sizes at 3 to 5, but not in screen order:
		// the template-title row uses 0 and 3, the image-title row 2 and 5, and the description
		// row 1 and 4. For example a3, at y=180, shows attributi[1]. These labels only display the
		// values and never write them back.
		a1.setText(var_.attributi[0]);
		a2.setText(var_.attributi[2]);
		a3.setText(var_.attributi[1]);		
		s1.setText(var_.attributi[3]);
		s2.setText(var_.attributi[5]);
		s3.setText(var_.attributi[4]);
	 }

    /**
     * Creates every widget, assigns it to its static or instance field, then styles, wires and
     * places it one by one.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        jLabel5 = new JLabel();
        a3 = new JLabel();
        a2 = new JLabel();
        a1 = new JLabel();
        jLabel16 = new JLabel();
        s1 = new JLabel();
        s3 = new JLabel();
        s2 = new JLabel();
        colorNome = new JButton();
        colorNome1 = new JButton();
        colorNome2 = new JButton();
        templateNameColor = new JLabel();
        immNomeColor = new JLabel();
        immTestoColor = new JLabel();
        immTesto = new JLabel();
        immNome = new JLabel();
        templateName = new JLabel();
        jLabel12 = new JLabel();
        jLabel13 = new JLabel();
        jLabel11 = new JLabel();
        jLabel7 = new JLabel();
        jLabel6 = new JLabel();
        jLabel8 = new JLabel();
        font = new JComboBox<String>();
        jLabel1 = new JLabel();
        jButton3 = new JButton();
        jButton1 = new JButton();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel9 = new JLabel();
        jLabel10 = new JLabel();
        help1 = new JButton();
        jLabel17 = new JLabel();
        jLabel18 = new JLabel();

        // With no layout manager each component keeps the exact bounds set below, so moving
        // anything means editing its setBounds numbers. The columns are icon at x=150, swatch at
        // 190, browse button at 230, alignment at 390 and size at 480, on the shared row heights
        // 100, 140 and 180.
        setLayout(null);

        // jLabel5 has no text, only a titled border with an empty title, so it draws a frame
        // around the three caption rows; jLabel6 does the same for the font area.
        jLabel5.setFont(new Font("Arial", 0, 11));
        jLabel5.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        add(jLabel5);
        jLabel5.setBounds(10, 60, 530, 150);

        a3.setFont(new Font("Arial", 0, 11));
        a3.setHorizontalAlignment(SwingConstants.CENTER);
        // The texts "left" and "12" set here remain until defaultText replaces them from
        // var_.attributi.
        a3.setText("left");
        add(a3);
        a3.setBounds(390, 180, 50, 14);

        a2.setFont(new Font("Arial", 0, 11));
        a2.setHorizontalAlignment(SwingConstants.CENTER);
        a2.setText("left");
        add(a2);
        a2.setBounds(390, 140, 50, 14);

        a1.setFont(new Font("Arial", 0, 11));
        a1.setHorizontalAlignment(SwingConstants.CENTER);
        a1.setText("left");
        add(a1);
        a1.setBounds(390, 100, 50, 14);

        jLabel16.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel16.setText(s3OptionText.getString("size"));
        add(jLabel16);
        jLabel16.setBounds(450, 100, 40, 14);

        s1.setFont(new Font("Arial", 0, 11));
        s1.setHorizontalAlignment(SwingConstants.CENTER);
        s1.setText("12");
        add(s1);
        s1.setBounds(480, 100, 40, 14);

        s3.setFont(new Font("Arial", 0, 11));
        s3.setHorizontalAlignment(SwingConstants.CENTER);
        s3.setText("12");
        add(s3);
        s3.setBounds(480, 180, 40, 14);

        s2.setFont(new Font("Arial", 0, 11));
        s2.setHorizontalAlignment(SwingConstants.CENTER);
        s2.setText("12");
        add(s2);
        s2.setBounds(480, 140, 40, 14);

        colorNome.setBackground(new Color(255, 255, 255));
        colorNome.setFont(new Font("Arial", 0, 11));
        colorNome.setText(s2availableTemplate.getString("sfoglia"));
        colorNome.setOpaque(false);
        // colorNome belongs to the description row at y=180 and edits immTestoColor; its dialog
        // opens on mouse release, while the action handler has no body.
        colorNome.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {
                colorNomeActionPerformed(evt);
            }});
        colorNome.addMouseListener(new MouseAdapter() {public void mouseReleased(MouseEvent evt) {
                colorNomeMouseReleased(evt);
            }});
        add(colorNome);
        colorNome.setBounds(230, 180, 80, 20);

        colorNome1.setBackground(new Color(255, 255, 255));
        colorNome1.setFont(new Font("Arial", 0, 11));
        colorNome1.setText(s2availableTemplate.getString("sfoglia"));
        colorNome1.setOpaque(false);
        // colorNome1 sits in the image-title row at y=140 and has only a mouse listener.
        colorNome1.addMouseListener(new MouseAdapter() {public void mouseReleased(MouseEvent evt) {
                colorNome1MouseReleased(evt);
            }});
        add(colorNome1);
        colorNome1.setBounds(230, 140, 80, 20);

        colorNome2.setBackground(new Color(255, 255, 255));
        colorNome2.setFont(new Font("Arial", 0, 11));
        colorNome2.setText(s2availableTemplate.getString("sfoglia"));
        colorNome2.setOpaque(false);
        // colorNome2 is the top-row button at y=100 and edits templateNameColor.
        colorNome2.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {
                colorNome2ActionPerformed(evt);
            }});
        colorNome2.addMouseListener(new MouseAdapter() {public void mouseReleased(MouseEvent evt) {
                colorNome2MouseReleased(evt);
            }});
        add(colorNome2);
        colorNome2.setBounds(230, 100, 80, 20);

        // The swatches must be opaque for their background colour to be painted, since a JLabel is
        // transparent by default.
        templateNameColor.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        templateNameColor.setOpaque(true);
        add(templateNameColor);
        templateNameColor.setBounds(190, 100, 20, 20);

        immNomeColor.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        immNomeColor.setOpaque(true);
        add(immNomeColor);
        immNomeColor.setBounds(190, 140, 20, 20);

        immTestoColor.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        immTestoColor.setOpaque(true);
        add(immTestoColor);
        immTestoColor.setBounds(190, 180, 20, 20);

        immTesto.setFont(new Font("Arial", 0, 11));
        immTesto.setHorizontalAlignment(SwingConstants.CENTER);
        add(immTesto);
        immTesto.setBounds(150, 180, 30, 20);

        immNome.setFont(new Font("Arial", 0, 11));
        immNome.setHorizontalAlignment(SwingConstants.CENTER);
        add(immNome);
        immNome.setBounds(150, 140, 30, 20);

        templateName.setFont(new Font("Arial", 0, 11));
        templateName.setHorizontalAlignment(SwingConstants.CENTER);
        add(templateName);
        templateName.setBounds(150, 100, 30, 20);

        jLabel12.setFont(new Font("Arial", 0, 11));
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText(step2Lang.getString("Titolo_Template_:"));
        add(jLabel12);
        jLabel12.setBounds(50, 100, 90, 20);

        jLabel13.setFont(new Font("Arial", 0, 11));
        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText(step2Lang.getString("Titolo_Immagine_:"));
        add(jLabel13);
        jLabel13.setBounds(50, 140, 90, 20);

        jLabel11.setFont(new Font("Arial", 0, 11));
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel11.setText(step2Lang.getString("Descrizione_Immagine_:"));
        add(jLabel11);
        jLabel11.setBounds(20, 180, 120, 20);

        jLabel7.setBackground(new Color(10, 36, 106));
        jLabel7.setFont(new Font("Arial", 0, 12));
        jLabel7.setForeground(new Color(255, 255, 255));
        // Header and button icons load from the classpath through getResource, unlike the v/x
        // icons that defaultText reads from files under softwareStartPath.
        jLabel7.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel7.setText(s2availableTemplate.getString("textcolor"));
        jLabel7.setIconTextGap(10);
        jLabel7.setOpaque(true);
        add(jLabel7);
        jLabel7.setBounds(10, 30, 540, 20);

        jLabel6.setFont(new Font("Arial", 0, 11));
        jLabel6.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        add(jLabel6);
        jLabel6.setBounds(10, 250, 530, 50);

        jLabel8.setBackground(new Color(10, 36, 106));
        jLabel8.setFont(new Font("Arial", 0, 12));
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel8.setText(s2availableTemplate.getString("cambiaFont"));
        jLabel8.setIconTextGap(10);
        jLabel8.setOpaque(true);
        add(jLabel8);
        jLabel8.setBounds(10, 220, 540, 20);

        font.setFont(new Font("Arial", 0, 11));
        // The combo offers three fixed font names. Its selection is not read in this class, but
        // the field is public static, so other classes can reach it.
        font.setModel(new DefaultComboBoxModel<String>(new String[] { "Arial", "Verdana", "Times" }));
        add(font);
        font.setBounds(230, 260, 100, 22);

        jLabel1.setFont(new Font("Arial", 0, 11));
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText("Font :");
        add(jLabel1);
        jLabel1.setBounds(170, 260, 50, 20);

        jButton3.setFont(new Font("Arial", 0, 11));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadmarr.gif")));
        jButton3.setText(s2availableTemplate.getString("Modifica_Template"));
        jButton3.setBorderPainted(false);
        jButton3.setMargin(new Insets(2, 2, 2, 2));
        jButton3.setOpaque(false);
        // The action handler is empty; the composer prompt runs from mouseClicked instead.
        jButton3.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }});
        jButton3.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {
                jButton3MouseClicked(evt);
            }});
        add(jButton3);
        jButton3.setBounds(400, 310, 140, 23);

        jButton1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde.gif")));
        jButton1.setText(s3OptionText.getString("preview"));
        // The preview check is bound to mouseClicked, so it runs only on a mouse click over the
        // button.
        jButton1.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }});
        add(jButton1);
        jButton1.setBounds(10, 310, 120, 23);

        jLabel2.setFont(new Font("Arial", 0, 11));
        jLabel2.setText(s2availableTemplate.getString("align"));
        add(jLabel2);
        jLabel2.setBounds(330, 100, 70, 14);

        jLabel3.setFont(new Font("Arial", 0, 11));
        jLabel3.setText(s2availableTemplate.getString("align"));
        add(jLabel3);
        jLabel3.setBounds(330, 140, 70, 14);

        jLabel4.setFont(new Font("Arial", 0, 11));
        jLabel4.setText(s2availableTemplate.getString("align"));
        add(jLabel4);
        jLabel4.setBounds(330, 180, 70, 14);

        jLabel9.setFont(new Font("Arial", 0, 12));
        // If the UIManager defaults lack the key "close_button_highlight", getColor returns null
        // and the label uses the foreground inherited from its parent.
        jLabel9.setForeground(UIManager.getDefaults().getColor("close_button_highlight"));
        jLabel9.setText(s3OptionText.getString("cambiare"));
        add(jLabel9);
        jLabel9.setBounds(420, 330, 140, 60);

        jLabel10.setText(s2availableTemplate.getString("testidisponibili"));
        add(jLabel10);
        jLabel10.setBounds(20, 70, 270, 14);

        help1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif")));
        help1.setContentAreaFilled(false);
        // Opens context help for this step.
        help1.addMouseListener(new MouseAdapter() {public void mouseClicked(MouseEvent evt) {
                help1MouseClicked(evt);
            }});
        add(help1);
        help1.setBounds(520, 0, 30, 29);

        jLabel17.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel17.setText(s3OptionText.getString("size"));
        add(jLabel17);
        jLabel17.setBounds(450, 140, 40, 14);

        jLabel18.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel18.setText(s3OptionText.getString("size"));
        add(jLabel18);
        jLabel18.setBounds(450, 180, 40, 14);
    }//GEN-END:initComponents

    /**
     * If tools.verificaRegSoftware() returns false, the shared struttura.shareware window is sized
     * 430x510 and centred. On a 1920x1080 screen it goes to ((1920-430)/2, (1080-510)/2) = (745,
     * 285). The preview steps below then run either way.
     */
    private void jButton1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
        
        if (!tools.verificaRegSoftware())
          {
                 struttura.shareware.setSize(430,510);         
                 java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
                 struttura.shareware.setLocation((screenSize.width - 430)/2, (screenSize.height - 510)/2);
                 struttura.shareware.show();
          }
        
       // A result of zero or less from imageSelect.dimImageSelect() skips the preview. Outside
       // server mode (struttura.serverVs false) it also switches the step tabs back to index 0; in
       // server mode nothing more happens. Any positive count calls function4.preview().
       if (imageSelect.dimImageSelect() <=0)
       {
           
           if (!struttura.serverVs)
                {
                 struttura.stepTab.setSelectedIndex(0);
                } 
           
       }
       else
       {
          function4.preview();
       }        
       
    }//GEN-LAST:event_jButton1MouseClicked

    /**
     * Shows the fast-help entry keyed "3_2" through struttura.fasthelp.
     */
    private void help1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_help1MouseClicked
         struttura.fasthelp("3_2");
    }//GEN-LAST:event_help1MouseClicked

    private void jButton3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton3MouseClicked
        // Only Yes launches the composer; No or a closed dialog does nothing.
        int answer = JOptionPane.showConfirmDialog (null,s2availableTemplate.getString("lancioComposer"), "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
         // The command text wraps var_.pathTemplate/composer.cfw in double quotes so that a path
         // containing spaces appears as one quoted token.
         if (answer == JOptionPane.YES_OPTION) 
         tools.runExtProgrammNoWait("java -jar A2Flash_Composer.jar \"" + var_.pathTemplate + var_.slash + "composer.cfw\"");    
    }//GEN-LAST:event_jButton3MouseClicked

    /**
     * Left empty; the composer prompt is bound to mouseClicked.
     */
    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed
    }//GEN-LAST:event_jButton3ActionPerformed

    /**
     * Top-row colour picker: the dialog starts from the current swatch colour. A chosen colour
     * goes both to the swatch and to var_.DefaultColor index 0, the slot defaultText reads back
     * for this row.
     */
    private void colorNome2MouseReleased(MouseEvent evt) {//GEN-FIRST:event_colorNome2MouseReleased
        Color c =  JColorChooser.showDialog(this, s2availableTemplate.getString("Select_a_Color"), templateNameColor.getBackground()); 
         // Cancelling the dialog returns null and keeps the old colour.
         if (c==null) return;        
		 templateNameColor.setBackground(c); 
         var_.DefaultColor.set(0,c);
    }//GEN-LAST:event_colorNome2MouseReleased

    /**
     * Left empty; the dialog for this button is bound to mouseReleased.
     */
    private void colorNome2ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_colorNome2ActionPerformed
    }//GEN-LAST:event_colorNome2ActionPerformed

    /**
     * Same steps for the image-title row, with its colour stored at index 1.
     */
    private void colorNome1MouseReleased(MouseEvent evt) {//GEN-FIRST:event_colorNome1MouseReleased
        Color c =  JColorChooser.showDialog(this, s2availableTemplate.getString("Select_a_Color"), immNomeColor.getBackground()); 
         if (c==null) return;        
		 immNomeColor.setBackground(c); 
         var_.DefaultColor.set(1,c);
    }//GEN-LAST:event_colorNome1MouseReleased

    /**
     * Same steps for the description row, with its colour stored at index 2.
     */
    private void colorNomeMouseReleased(MouseEvent evt) {//GEN-FIRST:event_colorNomeMouseReleased
        Color c =  JColorChooser.showDialog(this, s2availableTemplate.getString("Select_a_Color"), immTestoColor.getBackground()); 
         if (c==null) return;        
		 immTestoColor.setBackground(c); 
         var_.DefaultColor.set(2,c);
    }//GEN-LAST:event_colorNomeMouseReleased

    /**
     * Left empty; the dialog for this button is bound to mouseReleased.
     */
    private void colorNomeActionPerformed(ActionEvent evt) {//GEN-FIRST:event_colorNomeActionPerformed
    }//GEN-LAST:event_colorNomeActionPerformed
// Variables declaration - do not modify//GEN-BEGIN:variables
    public static JLabel a1;
    /**
     * As public static fields, the alignment and size labels are reachable from other classes
     * without a panel reference, and each points at the widget of the most recently constructed
     * panel.
     */
    public static JLabel a2;
    public static JLabel a3;
    public static JButton colorNome;
    public static JButton colorNome1;
    public static JButton colorNome2;
    /**
     * Raw JComboBox type; the instance assigned in initComponents holds Strings only.
     */
    public static JComboBox font;
    private JButton help1;
    /**
     * The icon labels are private static, so within this class only defaultText, itself static,
     * sets their icons.
     */
    private static JLabel immNome;
    /**
     * The swatch labels double as colour storage for the dialogs, which read getBackground() as
     * each dialog's starting colour.
     */
    public static JLabel immNomeColor;
    private static JLabel immTesto;
    public static JLabel immTestoColor;
    private JButton jButton1;
    private JButton jButton3;
    static JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    /**
     * The two header bars are public static, so code outside the panel can restyle or relabel
     * them.
     */
    public static JLabel jLabel7;
    public static JLabel jLabel8;
    private JLabel jLabel9;
    /**
     * Size labels: s1 shows attributi[3] for the top row, s2 attributi[5] for the middle row and
     * s3 attributi[4] for the bottom row.
     */
    public static JLabel s1;
    public static JLabel s2;
    public static JLabel s3;
    /**
     * Icon label for the top row, set from entry 10 of default.dat.
     */
    private static JLabel templateName;
    /**
     * Swatch for the top row; its colour mirrors var_.DefaultColor index 0.
     */
    public static JLabel templateNameColor;
    // End of variables declaration//GEN-END:variables

   
   
}

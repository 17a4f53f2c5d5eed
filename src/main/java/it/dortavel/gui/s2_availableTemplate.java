/*
 * Builds the Swing panel for one selected template folder, showing the folder's
 * generaltemplate.jpg preview, the template name and three read-only width × height pairs
 * (template, images, thumbnails) read from the folder's template.ini. The constructor must call
 * initComponents first, because the labels and text fields it fills are created there. It then
 * loads the ini data, reads XML/default.dat through defaultText, and stores the folder path,
 * preview path and ini contents in var_ before it calls function3.DimensionTemplate and
 * function3.startGui. A button on the right asks for confirmation and then launches the external
 * Composer on the folder's composer.cfw without waiting.
 */
package it.dortavel.gui;

import it.dortavel.function.function3;
import it.dortavel.function.var_;
import it.dortavel.tools.tools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

/**
 * Panel with a BorderLayout whose only child, deskTemplateAvailable, places every widget at fixed
 * pixel bounds.
 */
public class s2_availableTemplate extends JPanel {

    /**
     * Both bundle fields hold the same var_.step2AvailableTemplate object, so the labels below
     * read their text through either name with the same result.
     */
    private static final ResourceBundle step2Lang = var_.step2AvailableTemplate;
    private static final ResourceBundle s2availableTemplate = var_.step2AvailableTemplate;
    /**
     * Instance copies of the preview image path and the template folder; the Composer launch reads
     * pathTemplate.
     */
    public String completepathTemplate;
    public String pathTemplate;
    private JPanel deskTemplateAvailable;
    private JLabel immTemplate;
    private JButton jButton3;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel14;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    public JLabel nameTemplate;
    private JLabel sfondo;
    private JLabel sfondoOption;
    /**
     * The six dimension fields are static, so other classes can read them without an instance, and
     * each new panel's initComponents replaces the fields that earlier panels displayed.
     */
    public static JTextField templateDimIngX;
    public static JTextField templateDimIngY;
    public static JTextField templateDimMinX;
    public static JTextField templateDimMinY;
    public static JTextField templateDimX;
    public static JTextField templateDimY;

    /**
     * pathTemplate is the template folder and nameTemplate the caption text; with folder "T" and
     * var_.slash "/", the preview path becomes "T/generaltemplate.jpg".
     */
    public s2_availableTemplate(String pathTemplate, String nameTemplate) {

        initComponents();
        var_.pathTemplate = pathTemplate;
        String completepathTemplate = pathTemplate + var_.slash + "generaltemplate.jpg";
        // ImageIcon(String) loads from a file-system path rather than the classpath, so the image
        // must exist inside the template folder itself.
        immTemplate.setIcon(new ImageIcon(completepathTemplate));
        // The this. prefix is required here, because the String parameter shadows the JLabel field
        // of the same name.
        this.nameTemplate.setText(nameTemplate);
        this.completepathTemplate = completepathTemplate;
        this.pathTemplate = pathTemplate;

        // leggo le dimensioni del template da template.ini
        String pathIni = pathTemplate + var_.slash + "template.ini";


        // The Vector from readFileIni is kept in var_.dataTemplate for shared use, and pairs are
        // read at indexes 4/6 (template), 8/10 (thumbnails) and 12/14 (images). The Vector needs
        // at least 15 elements, or get throws ArrayIndexOutOfBoundsException, and each of these
        // entries must be a String, or the cast fails.
        var_.dataTemplate = tools.readFileIni(pathIni);
        String tDimX = (String) var_.dataTemplate.get(4);
        String tDimY = (String) var_.dataTemplate.get(6);
        templateDimX.setText(tDimX);
        templateDimY.setText(tDimY);
        String tDimMinX = (String) var_.dataTemplate.get(8);
        String tDimMinY = (String) var_.dataTemplate.get(10);
        templateDimMinX.setText(tDimMinX);
        templateDimMinY.setText(tDimMinY);
        String tDimIngX = (String) var_.dataTemplate.get(12);
        String tDimIngY = (String) var_.dataTemplate.get(14);
        templateDimIngX.setText(tDimIngX);
        templateDimIngY.setText(tDimIngY);

        // Reads XML/default.dat from the same folder before the var_ paths are reassigned and the
        // function3 calls run.
        defaultText(pathTemplate);
        // The var_ paths are set again here, so the function3 calls below run with the current
        // template's folder and preview.
        var_.completepathTemplate = completepathTemplate;
        var_.pathTemplate = pathTemplate;

        function3.DimensionTemplate();
        function3.startGui();


    }

    /**
     * Legge i valori di XML/default.dat del template
     */
    public static void defaultText(String pathTemplate) {

        // The empty Vector is replaced at once by the result of readFileIni on
        // pathTemplate/XML/default.dat.
        Vector Default = new Vector();
        Default = tools.readFileIni(pathTemplate + var_.slash + "XML" + var_.slash + "default.dat");

        // Entries 4, 6, 8 and 10 are read and trimmed, so the file must yield at least 11
        // elements, and those four must be non-null Strings, or get, the cast or trim throws.
        String S1 = (String) Default.get(4);
        S1 = S1.trim();
        String S2 = (String) Default.get(6);
        S2 = S2.trim();
        String S3 = (String) Default.get(8);
        S3 = S3.trim();
        String S4 = (String) Default.get(10);
        S4 = S4.trim();


    }

    /**
     * Creates every widget, then places each one at absolute bounds inside deskTemplateAvailable
     * and adds that desk to the center of this panel.
     */
    private void initComponents() {

        deskTemplateAvailable = new JPanel();
        sfondo = new JLabel();
        immTemplate = new JLabel();
        sfondoOption = new JLabel();
        jLabel1 = new JLabel();
        jLabel4 = new JLabel();
        nameTemplate = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        templateDimIngX = new JTextField();
        jLabel8 = new JLabel();
        templateDimIngY = new JTextField();
        templateDimY = new JTextField();
        jLabel9 = new JLabel();
        templateDimX = new JTextField();
        templateDimMinY = new JTextField();
        jLabel10 = new JLabel();
        templateDimMinX = new JTextField();
        jLabel14 = new JLabel();
        jButton3 = new JButton();
        jLabel19 = new JLabel();
        jLabel2 = new JLabel();

        setLayout(new java.awt.BorderLayout());

        setMinimumSize(new Dimension(545, 245));
        setPreferredSize(new Dimension(545, 245));
        // With a null layout, only the setBounds calls position the children; the preferred and
        // minimum sizes matter only to the outer BorderLayout.
        deskTemplateAvailable.setLayout(null);

        deskTemplateAvailable.setMinimumSize(new Dimension(370, 280));
        deskTemplateAvailable.setPreferredSize(new Dimension(370, 225));
        deskTemplateAvailable.addComponentListener(new ComponentAdapter() {

            public void componentShown(ComponentEvent evt) {
                deskTemplateAvailableComponentShown(evt);
            }
        });

        sfondo.setBorder(new LineBorder(new Color(204, 204, 204), 1, true));
        deskTemplateAvailable.add(sfondo);
        sfondo.setBounds(6, 10, 552, 200);

        // In the Font constructor, style 0 is Font.PLAIN; the value 1 used for nameTemplate and
        // jLabel14 is Font.BOLD.
        immTemplate.setFont(new Font("Arial", 0, 11));
        immTemplate.setHorizontalAlignment(SwingConstants.CENTER);
        immTemplate.setBorder(BorderFactory.createEtchedBorder());
        immTemplate.setMaximumSize(new Dimension(150, 120));
        immTemplate.setMinimumSize(new Dimension(150, 120));
        immTemplate.setPreferredSize(new Dimension(150, 120));
        deskTemplateAvailable.add(immTemplate);
        immTemplate.setBounds(10, 40, 150, 120);

        // An empty titled border at x 390 frames the Option area that holds jLabel14, jLabel19 and
        // jButton3.
        sfondoOption.setBorder(BorderFactory.createTitledBorder(""));
        deskTemplateAvailable.add(sfondoOption);
        sfondoOption.setBounds(390, 40, 150, 120);

        jLabel1.setFont(new Font("Arial", 0, 11));
        jLabel1.setText(step2Lang.getString("Anteprima"));
        deskTemplateAvailable.add(jLabel1);
        jLabel1.setBounds(10, 20, 140, 14);

        jLabel4.setFont(new Font("Arial", 0, 11));
        jLabel4.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel4.setText(s2availableTemplate.getString("nomeTemplate")); 
        deskTemplateAvailable.add(jLabel4);
        jLabel4.setBounds(40, 180, 100, 20);

        nameTemplate.setFont(new Font("Arial", 1, 11));
        deskTemplateAvailable.add(nameTemplate);
        nameTemplate.setBounds(150, 180, 340, 20);

        jLabel5.setFont(new Font("Arial", 0, 11));
        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText(step2Lang.getString("Template_:_"));
        deskTemplateAvailable.add(jLabel5);
        jLabel5.setBounds(170, 60, 90, 20);

        jLabel6.setFont(new Font("Arial", 0, 11));
        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText(step2Lang.getString("Immagini_:_"));
        deskTemplateAvailable.add(jLabel6);
        jLabel6.setBounds(180, 90, 80, 20);

        jLabel7.setFont(new Font("Arial", 0, 11));
        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText(step2Lang.getString("Miniature_:_"));
        deskTemplateAvailable.add(jLabel7);
        jLabel7.setBounds(170, 120, 90, 20);

        // Each dimension row is an X field at x 270, an "x" label at 310 and a Y field at 330;
        // rows sit at y 60 (template), 90 (images) and 120 (thumbnails), and every field is
        // non-editable.
        templateDimIngX.setEditable(false);
        templateDimIngX.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimIngX);
        templateDimIngX.setBounds(270, 90, 40, 19);

        jLabel8.setFont(new Font("Arial", 0, 11));
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("x");
        deskTemplateAvailable.add(jLabel8);
        jLabel8.setBounds(310, 90, 20, 20);

        templateDimIngY.setEditable(false);
        templateDimIngY.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimIngY);
        templateDimIngY.setBounds(330, 90, 40, 19);

        templateDimY.setEditable(false);
        templateDimY.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimY);
        templateDimY.setBounds(330, 60, 40, 19);

        jLabel9.setFont(new Font("Arial", 0, 11));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("x");
        deskTemplateAvailable.add(jLabel9);
        jLabel9.setBounds(310, 60, 20, 20);

        templateDimX.setEditable(false);
        templateDimX.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimX);
        templateDimX.setBounds(270, 60, 40, 19);

        templateDimMinY.setEditable(false);
        templateDimMinY.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimMinY);
        templateDimMinY.setBounds(330, 120, 40, 19);

        jLabel10.setFont(new Font("Arial", 0, 11));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("x");
        deskTemplateAvailable.add(jLabel10);
        jLabel10.setBounds(310, 120, 20, 20);

        templateDimMinX.setEditable(false);
        templateDimMinX.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimMinX);
        templateDimMinX.setBounds(270, 120, 40, 19);

        // JLabel is non-opaque by default, so setOpaque(true) below is what makes the blue
        // background visible.
        jLabel14.setBackground(new Color(51, 102, 255));
        jLabel14.setFont(new Font("Arial", 1, 12));
        jLabel14.setForeground(new Color(255, 255, 255));
        jLabel14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel14.setText(s2availableTemplate.getString("Option")); 
        jLabel14.setOpaque(true);
        deskTemplateAvailable.add(jLabel14);
        jLabel14.setBounds(400, 50, 130, 15);

        jButton3.setFont(new Font("Arial", 0, 11));
        jButton3.setText(s2availableTemplate.getString("Modifica_Template"));
        jButton3.setBorderPainted(false);
        jButton3.setMargin(new Insets(2, 2, 2, 2));
        jButton3.setOpaque(false);
        // The Composer prompt is attached to the mouse listener added next, not to this action
        // listener.
        jButton3.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });
        jButton3.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jButton3MouseClicked(evt);
            }
        });

        deskTemplateAvailable.add(jButton3);
        jButton3.setBounds(400, 130, 130, 23);

        jLabel19.setFont(new Font("Arial", 0, 10));
        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        // HTML text lets the label wrap its text at the <br> tags inside its 130-pixel width.
        jLabel19.setText("<html> Start Composer to modify this template or<br> create  your personal <br> template layout."); 
        jLabel19.setHorizontalTextPosition(SwingConstants.CENTER);
        deskTemplateAvailable.add(jLabel19);
        jLabel19.setBounds(400, 70, 130, 60);

        // Titled frame around the three dimension rows; because it is added last, Swing paints it
        // beneath the earlier children it encloses.
        jLabel2.setBorder(BorderFactory.createTitledBorder(s2availableTemplate.getString("Dimensioni_Standard"))); 
        deskTemplateAvailable.add(jLabel2);
        jLabel2.setBounds(180, 34, 200, 129);

        add(deskTemplateAvailable, BorderLayout.CENTER);


    }

    private void deskTemplateAvailableComponentShown(ComponentEvent evt) {
    }

    private void jButton3MouseClicked(MouseEvent evt) {
        // A null parent makes the dialog centre on the screen, and only a YES answer starts
        // Composer.
        int answer = JOptionPane.showConfirmDialog(null, s2availableTemplate.getString("lancioComposer"), "Warning", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (answer == JOptionPane.YES_OPTION) {
            // With folder "T" and slash "/", the jar receives the quoted argument
            // "T/composer.cfw".
            tools.runExtProgrammNoWait("java -jar A2Flash_Composer.jar \"" + pathTemplate + var_.slash + "composer.cfw\"");
        }
    }

    private void jButton3ActionPerformed(ActionEvent evt) {
    }
}

/*
 * Shows one template folder as a Swing panel: its preview image, its standard, image and thumbnail
 * sizes read from template.ini, and tick or cross icons read from XML/default.dat. The constructor
 * and the next-step handler run the same loading sequence, copy the folder path into the shared
 * var_ state and then call function3. The constructor also sets the name and preview labels, and
 * shows the edit button only for some VersionType values. The delete button removes the folder and
 * rebuilds the step 2 list, and the edit button starts the external composer jar. The static
 * labels and text fields are reassigned by every new instance, so they always belong to the panel
 * built most recently.
 */
package it.dortavel.gui;

import it.dortavel.function.cript;
import it.dortavel.function.function2;
import it.dortavel.function.function3;
import it.dortavel.function.var_;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.optionText;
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
import java.io.File;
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

public class s2_allTemplate extends JPanel {

    /**
     * Both bundles read the same var_ bundle, and label and button texts are looked up by key in
     * them.
     */
    private static final ResourceBundle step2Lang = var_.step2AvailableTemplate; // NOI18N
    private static final ResourceBundle s2availableTemplate = var_.step2AvailableTemplate; // NOI18N    
    /**
     * Used only for the message shown when the composer cannot be started because the path has a
     * space.
     */
    private static final ResourceBundle step4Lang = var_.allFunctionLang; // NOI18N    
    
    
    /**
     * Set at the end of the constructor and read by the delete, select and edit handlers, so each
     * panel acts on its own folder even after var_ has moved on.
     */
    public String completepathTemplate;
    public String pathTemplate;
    private JPanel deskTemplateAvailable;
    /**
     * Static, so initComponents replaces it on every construction, and the static defaultText
     * paints the icons of the latest panel.
     */
    public static JLabel immNome;
    private JLabel immTemplate;
    public static JLabel immTesto;
    private JButton jButton1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel2;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JButton modifcatemplate;
    public JLabel nameTemplate;
    private JButton selectTemplate;
    private JLabel sfondo;
    private JLabel sfondoOption;
    /**
     * Static read-only fields filled from template.ini indices 12 and 14, and 4 to 10 for the
     * other pairs, by the constructor and by the next-step handler.
     */
    public static JTextField templateDimIngX;
    public static JTextField templateDimIngY;
    public static JTextField templateDimMinX;
    public static JTextField templateDimMinY;
    public static JTextField templateDimX;
    public static JTextField templateDimY;
    
    public static JLabel templateName;

    /**
     * initComponents must run first, because the static labels and fields used below are created
     * there.
     */
    public s2_allTemplate(String pathTemplate) {
        initComponents();

        var_.pathTemplate = pathTemplate;
        // For pathTemplate "/t/A" with slash "/", this gives "/t/A/generaltemplate.jpg".
        String completepathTemplate = pathTemplate+var_.slash+"generaltemplate.jpg";
        immTemplate.setIcon(new ImageIcon(completepathTemplate));
        // Also puts the preview on the step 3 option panel, so it matches the template shown here.
        optionMovie.immTemplate.setIcon(new ImageIcon(completepathTemplate));

        //        Estraggo il nome del Template
        File tmpname = new File(pathTemplate);
        // File.getName gives only the last path element, so "/t/A" shows as "A".
        nameTemplate.setText(tmpname.getName());



        this.completepathTemplate = completepathTemplate;
        this.pathTemplate = pathTemplate;

        String pathIni = pathTemplate+var_.slash+"template.ini";
        // The values are taken from even indices 4 to 14 of the returned Vector, so it needs at
        // least 15 entries, or Vector.get throws ArrayIndexOutOfBoundsException.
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

        // Runs after initComponents has created the static icon labels that it writes to.
        defaultText(pathTemplate);

        var_.completepathTemplate = completepathTemplate;
        var_.pathTemplate = pathTemplate;

        // Both function3 calls are made only after var_ holds the new paths and dataTemplate.
        function3.DimensionTemplate();
        function3.startGui();

      // VersionType 0 or any value of 2000 and above shows the edit button, and every other value
      // hides it, so 1500 hides it and 2000 shows it.
      if (var_.VersionType == 0){
        modifcatemplate.setVisible(true);
        }
      else if(var_.VersionType >= 2000){
            modifcatemplate.setVisible(true);
      }else {
         modifcatemplate.setVisible(false);
          }
    }

    /**
     * Reads default.dat under the template's XML folder and trims the values at indices 4, 6, 8
     * and 10. The comparison with "true" is exact and case-sensitive, so " true " gives v.gif and
     * "True" gives x.gif. Index 4 sets immTesto on the description row, index 6 sets immNome on
     * the image title row, and index 10 sets templateName on the template title row.
     */
    public static void defaultText(String pathTemplate) {
        Vector Default = new Vector();
        Default = tools.readFileIni(pathTemplate + var_.slash +"XML" +var_.slash + "default.dat");
        // Prints the whole Vector to standard output.
        System.out.println(Default);
        String S1 = (String) Default.get(4);
        S1 = S1.trim();
        String S2 = (String) Default.get(6);
        S2 = S2.trim();
        String S3 = (String) Default.get(8);
        S3 = S3.trim();
        String S4 = (String) Default.get(10);
        S4 = S4.trim();

        if (S1.equals("true")) { // NOI18N
            immTesto.setIcon(new ImageIcon(var_.softwareStartPath+"Libraries" + var_.slash + "Resources" + var_.slash+"image" + var_.slash + "v.gif")); // NOI18N

        } else {
            immTesto.setIcon(new ImageIcon(var_.softwareStartPath+"Libraries" + var_.slash + "Resources" + var_.slash + "image" + var_.slash + "x.gif")); // NOI18N
        }
        if (S2.equals("true")) { // NOI18N
            immNome.setIcon(new ImageIcon(var_.softwareStartPath+"Libraries" + var_.slash + "Resources" + var_.slash + "image" + var_.slash + "v.gif")); // NOI18N

        } else {
            immNome.setIcon(new ImageIcon(var_.softwareStartPath+"Libraries" + var_.slash + "Resources" + var_.slash + "image" + var_.slash + "x.gif")); // NOI18N
        }
        if (S4.equals("true")) { // NOI18N
            templateName.setIcon(new ImageIcon(var_.softwareStartPath+"Libraries" + var_.slash + "Resources" + var_.slash+ "image" + var_.slash + "v.gif")); // NOI18N

        } else {
            templateName.setIcon(new ImageIcon(var_.softwareStartPath+"Libraries" + var_.slash + "Resources" + var_.slash + "image" + var_.slash+ "x.gif")); // NOI18N
        }
    }

    /**
     * Builds the widgets on a panel with no layout manager, so every position and size comes from
     * the setBounds call that follows each add.
     */
    private void initComponents() {
        deskTemplateAvailable = new JPanel();
        sfondo = new JLabel();
        immTemplate = new JLabel();
        sfondoOption = new JLabel();
        jLabel2 = new JLabel();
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
        jLabel11 =  new JLabel();
        jLabel13 =  new JLabel();
        jLabel12 =  new JLabel();
        immTesto =  new JLabel();
        templateName =  new JLabel();
        immNome =  new JLabel();
        selectTemplate = new JButton();
        modifcatemplate = new JButton();
        jLabel4 = new JLabel();
        jButton1 = new JButton();

        setLayout(new BorderLayout());

        setMinimumSize(new Dimension(545, 210));
        setPreferredSize(new Dimension(545, 210));
        // With a null layout, moving a widget means changing its setBounds values by hand.
        deskTemplateAvailable.setLayout(null);

        deskTemplateAvailable.setMinimumSize(new Dimension(370, 280));
        deskTemplateAvailable.setPreferredSize(new Dimension(370, 280));
        deskTemplateAvailable.addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                deskTemplateAvailableComponentShown(evt);
            }
        });

        sfondo.setBorder(new LineBorder(new Color(204, 204, 204), 1, true));
        deskTemplateAvailable.add(sfondo);
        sfondo.setBounds(10, 10, 550, 180);

        immTemplate.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        immTemplate.setHorizontalAlignment(SwingConstants.CENTER);
        immTemplate.setBorder(BorderFactory.createEtchedBorder());
        immTemplate.setMaximumSize(new Dimension(150, 120));
        immTemplate.setMinimumSize(new Dimension(150, 120));
        immTemplate.setPreferredSize(new Dimension(150, 120));
        deskTemplateAvailable.add(immTemplate);
        immTemplate.setBounds(15, 30, 150, 120);

        // This titled frame spans x 373 to 541 and groups the three text rows with their tick or
        // cross icons.
        sfondoOption.setBorder(BorderFactory.createTitledBorder(s2availableTemplate.getString("testidisponibili"))); // NOI18N
        deskTemplateAvailable.add(sfondoOption);
        sfondoOption.setBounds(373, 30, 168, 120);

        // This frame spans x 170 to 370 and groups the three size rows at y 60, 90 and 120.
        jLabel2.setBorder(BorderFactory.createTitledBorder(s2availableTemplate.getString("Dimensioni_Standard"))); // NOI18N
        deskTemplateAvailable.add(jLabel2);
        jLabel2.setBounds(170, 30, 200, 120);

        nameTemplate.setFont(new Font("Arial", Font.BOLD, 11));
        // NOI18N
        deskTemplateAvailable.add(nameTemplate);
        nameTemplate.setBounds(110, 10, 350, 20);

        jLabel5.setFont(new Font("Arial", Font.PLAIN, 10));
        // NOI18N
        jLabel5.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel5.setText(step2Lang.getString("Template_:_")); // NOI18N
        deskTemplateAvailable.add(jLabel5);
        jLabel5.setBounds(170, 60, 80, 20);

        jLabel6.setFont(new Font("Arial", Font.PLAIN, 10));
        // NOI18N
        jLabel6.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel6.setText(step2Lang.getString("Immagini_:_")); // NOI18N
        deskTemplateAvailable.add(jLabel6);
        jLabel6.setBounds(180, 90, 70, 20);

        jLabel7.setFont(new Font("Arial", Font.PLAIN, 10));
        // NOI18N
        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText(step2Lang.getString("Miniature_:_")); // NOI18N
        deskTemplateAvailable.add(jLabel7);
        jLabel7.setBounds(170, 120, 80, 20);

        templateDimIngX.setEditable(false);
        templateDimIngX.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimIngX);
        // Each size row puts the width field at x 260, an "x" label at 300 and the height field at
        // 320.
        templateDimIngX.setBounds(260, 90, 40, 19);

        jLabel8.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        jLabel8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel8.setText("x"); // NOI18N
        deskTemplateAvailable.add(jLabel8);
        jLabel8.setBounds(300, 90, 20, 20);

        templateDimIngY.setEditable(false);
        templateDimIngY.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimIngY);
        templateDimIngY.setBounds(320, 90, 40, 19);

        templateDimY.setEditable(false);
        templateDimY.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimY);
        templateDimY.setBounds(320, 60, 40, 19);

        jLabel9.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("x");
        deskTemplateAvailable.add(jLabel9);
        jLabel9.setBounds(300, 60, 20, 20);

        templateDimX.setEditable(false);
        templateDimX.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimX);
        templateDimX.setBounds(260, 60, 40, 19);

        templateDimMinY.setEditable(false);
        templateDimMinY.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimMinY);
        templateDimMinY.setBounds(320, 120, 40, 19);

        jLabel10.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("x"); // NOI18N
        deskTemplateAvailable.add(jLabel10);
        jLabel10.setBounds(300, 120, 20, 20);

        templateDimMinX.setEditable(false);
        templateDimMinX.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateDimMinX);
        templateDimMinX.setBounds(260, 120, 40, 19);

        jLabel11.setFont(new Font("Arial", Font.PLAIN, 10));
        // NOI18N
        jLabel11.setHorizontalAlignment(SwingConstants.RIGHT);
        // The rows at y 120, 90 and 60 line up with immTesto, immNome and templateName, which are
        // placed at x 500 further down.
        jLabel11.setText(step2Lang.getString("Descrizione_Immagine_:")); // NOI18N
        deskTemplateAvailable.add(jLabel11);
        jLabel11.setBounds(380, 120, 120, 20);

        jLabel13.setFont(new Font("Arial", Font.PLAIN, 10));
        // NOI18N
        jLabel13.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel13.setText(step2Lang.getString("Titolo_Immagine_:")); // NOI18N
        deskTemplateAvailable.add(jLabel13);
        jLabel13.setBounds(380, 90, 120, 20);

        jLabel12.setFont(new Font("Arial", Font.PLAIN, 10));
        // NOI18N
        jLabel12.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel12.setText(step2Lang.getString("Titolo_Template_:")); // NOI18N
        deskTemplateAvailable.add(jLabel12);
        jLabel12.setBounds(380, 60, 120, 20);

        immTesto.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        immTesto.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(immTesto);
        immTesto.setBounds(500, 120, 30, 20);

        templateName.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        templateName.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(templateName);
        templateName.setBounds(500, 60, 30, 20);

        immNome.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        immNome.setHorizontalAlignment(SwingConstants.CENTER);
        deskTemplateAvailable.add(immNome);
        immNome.setBounds(500, 90, 30, 20);

        // The icons are loaded from the classpath resource folder, not from the software start
        // path used by defaultText.
        selectTemplate.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde.gif"))); // NOI18N
        selectTemplate.setText(s2availableTemplate.getString("Next_step")); // NOI18N
        // Uses a mouse listener rather than an ActionListener, so it reacts to mouse clicks only.
        selectTemplate.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                selectTemplateMouseClicked(evt);
            }
        });
        deskTemplateAvailable.add(selectTemplate);
        selectTemplate.setBounds(380, 160, 160, 23);

        modifcatemplate.setFont(new Font("Arial", Font.PLAIN, 11));
        // NOI18N
        modifcatemplate.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadmarr.gif"))); // NOI18N
        modifcatemplate.setText(s2availableTemplate.getString("Modifica_Template")); // NOI18N
        modifcatemplate.setBorderPainted(false);
        modifcatemplate.setMargin(new Insets(2, 2, 2, 2));
        modifcatemplate.setOpaque(false);
        // This ActionListener leads to an empty method. The launch itself is done in the
        // mouse-click listener added next.
        modifcatemplate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                modifcatemplateActionPerformed(evt);
            }
        });
        modifcatemplate.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                modifcatemplateMouseClicked(evt);
            }
        });
        deskTemplateAvailable.add(modifcatemplate);
        modifcatemplate.setBounds(200, 160, 140, 23);

        jLabel4.setText(s2availableTemplate.getString("Titolo_Template_:")); // NOI18N
        deskTemplateAvailable.add(jLabel4);
        jLabel4.setBounds(20, 10, 90, 20);

        jButton1.setFont(new Font("Arial", Font.BOLD, 11));
        // NOI18N
        jButton1.setForeground(new Color(204, 0, 0));
        jButton1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/x.gif"))); // NOI18N
        jButton1.setText(s2availableTemplate.getString("delete")); // NOI18N
        jButton1.setMargin(new Insets(0, 0, 0, 0));
        jButton1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });
        deskTemplateAvailable.add(jButton1);
        jButton1.setBounds(20, 160, 140, 23);

        add(deskTemplateAvailable, BorderLayout.CENTER);
    }
    /**
     * Asks for confirmation, then deletes the whole template folder. After that it rebuilds the
     * step 2 list for step2cont.pathClik, shows that path in folderName and runs
     * cript.criptTemplate.
     */
    private void jButton1MouseClicked(MouseEvent evt) {

        int answer = JOptionPane.showConfirmDialog(null, 
                                                   s2availableTemplate.getString("eliminatemplate"),
                                                   "Warning",
                                                   JOptionPane.YES_NO_OPTION,
                                                   JOptionPane.WARNING_MESSAGE);
        // Any answer other than Yes, including closing the dialog, leaves the folder untouched.
        if (answer == JOptionPane.YES_OPTION) {
            tools.deleteDir(new File(pathTemplate));
            // The list is rebuilt only after the deletion, so the removed folder is no longer
            // listed.
            step2cont.startTemplate();
            function2.alltemplate(step2cont.pathClik);
            step2cont.folderName.setText(step2cont.pathClik);
            cript.criptTemplate();
        }
    }

    /**
     * Runs the constructor's loading sequence again for this panel's own pathTemplate. This is
     * needed because a panel built later may have changed var_ and the static fields. It then
     * refreshes the step 3 text options and switches tabs.
     */
    private void selectTemplateMouseClicked(MouseEvent evt) {
        var_.pathTemplate = pathTemplate;
        String completepathTemplate = pathTemplate+var_.slash+"generaltemplate.jpg";
        optionMovie.immTemplate.setIcon(new ImageIcon(completepathTemplate));
        String pathIni = pathTemplate+var_.slash+"template.ini";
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
        defaultText(pathTemplate);
        var_.completepathTemplate = completepathTemplate;
        var_.pathTemplate = pathTemplate;
        function3.DimensionTemplate();
        function3.startGui();
        // Reads var_.pathTemplate, which was set just above to this panel's folder.
        optionText.defaultText(var_.pathTemplate);
        // setSelectedIndex is zero-based, so index 2 selects the third tab.
        struttura.stepTab.setSelectedIndex(2); // passo direttamente la Step 3
    }
    
    private void deskTemplateAvailableComponentShown(ComponentEvent evt) {
    }

    /**
     * Once confirmed, starts A2Flash_Composer.jar with the template's composer.cfw without waiting
     * for it. When OsSystem is 1, the path is passed in quotes.
     */
    private void modifcatemplateMouseClicked(MouseEvent evt) {
        int answer = JOptionPane.showConfirmDialog(null, 
                s2availableTemplate.getString("lancioComposer"), 
                "Warning", 
                JOptionPane.YES_NO_OPTION, 
                JOptionPane.WARNING_MESSAGE);
        if (answer == JOptionPane.YES_OPTION) {

        if(var_.OsSystem ==1){
           tools.runExtProgrammNoWait("java -jar A2Flash_Composer.jar \""+pathTemplate+var_.slash+"composer.cfw"+ "\"");
        }else{
                   int position = 0;
                    // lastIndexOf gives -1 when there is no space. A path whose only space is at
                    // index 0 gives 0 and is also launched. For "/t/My T" it gives 5, so the
                    // launch is blocked.
                    position = pathTemplate.lastIndexOf(' ');
                    if (position > 0) {
                        // For "/t/My T" the message shows Path "/t/My" "T" and Optimal Path
                        // /t/My_T.
                        String pathSpace =  tools.replaceAllElement(pathTemplate," ", "\"" + " " + "\"");
                        String pathOptimal = tools.replaceAllElement(pathTemplate," ", "_");
                         JOptionPane.showMessageDialog(null, step4Lang.getString("mac_la_path_cont_spazi_composer")
                            + "\n" + "               Path : " + pathSpace + "\n" + "Optimal Path:" + pathOptimal);
                    // Makes the step 4 output area visible after the message is shown.
                    step4cont.output.setVisible(true);
                    }else {
                         // The path goes in without quotes, which is possible here because it has
                         // no space after index 0.
                         tools.runExtProgrammNoWait("java -jar A2Flash_Composer.jar " + pathTemplate+var_.slash+"composer.cfw");
                    }
        }
        }
    }
    /**
     * This empty method is reached through the ActionListener, while the launch is handled by
     * modifcatemplateMouseClicked.
     */
    private void modifcatemplateActionPerformed(ActionEvent evt) {
    }
}

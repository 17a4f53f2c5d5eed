/*
 * Builds a fixed-layout Swing options panel for a template: an inverted scale slider with
 * read-only width and height fields, a full-screen checkbox, a button that launches an external
 * composer, a preview button and a help button. Moving the slider rescales the template sizes read
 * from var_.dataTemplate, stores them in public static fields and shows two of the pairs. The
 * static save and load copy the slider value, the checkbox state and the optionText.font choice to
 * and from var_.saveOptionMovie as strings in a fixed order. Because the widgets are static fields
 * assigned in initComponents, save and load need an optionMovie to have been built first.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.function4;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class optionMovie extends JPanel {

   
    /**
     * Text bundle for this panel's own labels, taken from var_ once when the class is loaded.
     */
    public static ResourceBundle s3OptionMovie = var_.s3OptionMovie;
    /**
     * Bundle shared with the template step; it supplies the composer button caption and the
     * confirm message.
     */
    private static final ResourceBundle s2availableTemplate = var_.step2AvailableTemplate;

    /**
     * Scaled sizes written by resizeTemplateStateChanged and public so other classes can read
     * them. They stay 0 until the slider first fires a change, because the initial setValue(100)
     * runs before the listener is attached.
     */
    public static int tDimXr;
    public static int tDimYr;
    public static int tDimMinXr;
    public static int tDimMinYr;
    public static int tDimIngXr;
    public static int tDimIngYr;

    /**
     * Slider value to restore when full screen is unchecked; it starts at 100 to match the
     * slider's initial value.
     */
    int prev = 100;

    /** Creates new form optionMovie */
    public optionMovie() {
        initComponents();
    }

    //salva le opzioni selezionate
    public static void save(){
        Vector save=new Vector();
        save.removeAllElements();
        // Order is fixed and must match load: scale, full-screen flag, font. All are stored as
        // strings, e.g. "100", "true".
        save.add(resizeTemplate.getValue()+"");
        save.add(htmlFullScreen.isSelected()+"");
        save.add(optionText.font.getSelectedItem());

        // The new list is passed to tools.copyVector together with var_.saveOptionMovie, the list
        // that load reads.
        tools.copyVector(save,var_.saveOptionMovie);
    }

    //carica le opzioni salvate
    public static void load(){
        int i=0;
        // Reads indices 0, 1 and 2 in the order save wrote them; fewer than three entries makes
        // get throw, and a non-numeric first entry makes parseInt throw.
        Vector load = var_.saveOptionMovie;

        // JSlider clamps the value into 1..250, and a value different from the current one fires
        // resizeTemplateStateChanged, so the size fields are refreshed.
        resizeTemplate.setValue(Integer.parseInt((String)load.get(i++)));
        // new Boolean(String) yields true only for "true" in any case. setSelected fires no action
        // event, so the slider is not forced to 200 and prev is left as it was.
        htmlFullScreen.setSelected(new Boolean((String)load.get(i++)).booleanValue());
        optionText.font.setSelectedItem((String)load.get(i++));
    }


    private void initComponents() {//GEN-BEGIN:initComponents
        // Creo le labels
        sfondoDimensioni = new JLabel();
        jLabel21 = new JLabel();
        jLabel27 = new JLabel();
        jLabel28 = new JLabel();
        jLabel29 = new JLabel();
        jLabel30 = new JLabel();
        resizeTemplate = new JSlider();
        jLabel31 = new JLabel();
        jLabel32 = new JLabel();
        templateDimY = new JTextField();
        templateDimIngY = new JTextField();
        jLabel25 = new JLabel();
        jLabel26 = new JLabel();
        templateDimX = new JTextField();
        templateDimIngX = new JTextField();
        htmlFullScreen = new JCheckBox();
        sfondoDimensioni1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        immTemplate = new JLabel();
        jButton3 = new JButton();
        jLabel19 = new JLabel();
        jLabel4 = new JLabel();
        jButton1 = new JButton();
        help1 = new JButton();

        // With a null layout every component is shown only at the bounds set on it; the panel
        // itself is fixed at 550 by 532.
        setLayout(null);

        setMinimumSize(new Dimension(550, 532));
        setPreferredSize(new Dimension(550, 532));
        sfondoDimensioni.setFont(new Font("Arial", 0, 11));
        // An empty label with an empty titled border serves only as the frame behind the scale
        // section.
        sfondoDimensioni.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        sfondoDimensioni.setFocusable(false);
        add(sfondoDimensioni);
        sfondoDimensioni.setBounds(230, 10, 310, 220);
        jLabel21.setFont(new Font("Arial", 0, 11));
        jLabel21.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        add(jLabel21);
        jLabel21.setBounds(230, 240, 310, 80);

        jLabel27.setFont(new Font("Arial", 0, 11));
        jLabel27.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel27.setText(s3OptionMovie.getString("Dimensione_Immagine_:"));
        add(jLabel27);
        jLabel27.setBounds(240, 190, 140, 20);
        jLabel28.setFont(new Font("Arial", 0, 11));
        jLabel28.setHorizontalAlignment(SwingConstants.TRAILING);
        jLabel28.setText(s3OptionMovie.getString("Dimensione_quadro_swf_:"));
        add(jLabel28);
        jLabel28.setBounds(240, 160, 140, 20);
        jLabel29.setFont(new Font("Arial", 0, 11));
        jLabel29.setText(s3OptionMovie.getString("Fattore_di_scala_:"));
        add(jLabel29);
        jLabel29.setBounds(270, 50, 170, 30);
        jLabel30.setFont(new Font("Arial", 0, 11));
        // Captions under the slider: because the slider is inverted, its left end at x 290 is the
        // maximum 250, and the right end is near 20.
        jLabel30.setText("250");
        add(jLabel30);
        jLabel30.setBounds(290, 110, 30, 20);
        resizeTemplate.setFont(new Font("Arial", 0, 11));
        resizeTemplate.setMajorTickSpacing(20);
        resizeTemplate.setMaximum(250);
        resizeTemplate.setMinimum(1);
        resizeTemplate.setMinorTickSpacing(5);
        resizeTemplate.setPaintTicks(true);
        resizeTemplate.setValue(100);
        // Inverted puts large values on the left, so dragging right shrinks the template.
        resizeTemplate.setInverted(true);
        // Attached after setValue(100), so building the panel does not compute the sizes.
        resizeTemplate.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                resizeTemplateStateChanged(evt);
            }
        });

        add(resizeTemplate);
        resizeTemplate.setBounds(290, 80, 230, 30);
        jLabel31.setFont(new Font("Arial", 0, 11));
        jLabel31.setText("100");
        add(jLabel31);
        jLabel31.setBounds(410, 110, 30, 20);
        jLabel32.setFont(new Font("Arial", 0, 11));
        jLabel32.setText("20");
        add(jLabel32);
        jLabel32.setBounds(510, 110, 20, 20);
        // The four size fields are read-only and are filled only by resizeTemplateStateChanged.
        templateDimY.setEditable(false);
        templateDimY.setFont(new Font("Arial", 0, 11));
        templateDimY.setHorizontalAlignment(SwingConstants.CENTER);
        add(templateDimY);
        templateDimY.setBounds(450, 160, 40, 20);
        templateDimIngY.setEditable(false);
        templateDimIngY.setFont(new Font("Arial", 0, 11));

        templateDimIngY.setHorizontalAlignment(SwingConstants.CENTER);
        add(templateDimIngY);
        templateDimIngY.setBounds(450, 190, 40, 20);
        jLabel25.setFont(new Font("Arial", 0, 11));
        jLabel25.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel25.setText("x");
        add(jLabel25);
        jLabel25.setBounds(430, 190, 20, 20);
        jLabel26.setFont(new Font("Arial", 0, 11));
        jLabel26.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel26.setText("x");
        add(jLabel26);
        jLabel26.setBounds(430, 160, 20, 20);
        templateDimX.setEditable(false);
        templateDimX.setFont(new Font("Arial", 0, 11));
        templateDimX.setHorizontalAlignment(SwingConstants.CENTER);
        add(templateDimX);
        templateDimX.setBounds(390, 160, 40, 20);
        templateDimIngX.setEditable(false);
        templateDimIngX.setFont(new Font("Arial", 0, 11));
        templateDimIngX.setHorizontalAlignment(SwingConstants.CENTER);
        add(templateDimIngX);
        templateDimIngX.setBounds(390, 190, 40, 20);
        htmlFullScreen.setFont(new Font("Arial", 0, 11));
        htmlFullScreen.setText(s3OptionMovie.getString("Visualizza_Slide_FullScreen"));
        // An action event comes from a user click but not from setSelected, which is why load does
        // not trigger this handler.
        htmlFullScreen.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                htmlFullScreenActionPerformed(evt);
            }
        });

        add(htmlFullScreen);
        htmlFullScreen.setBounds(260, 280, 200, 23);
        sfondoDimensioni1.setFont(new Font("Arial", 0, 11));
        sfondoDimensioni1.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        sfondoDimensioni1.setFocusable(false);
        add(sfondoDimensioni1);
        sfondoDimensioni1.setBounds(10, 10, 190, 270);
        jLabel2.setBackground(new Color(10, 36, 106));
        jLabel2.setFont(new Font("Arial", 0, 12));
        jLabel2.setForeground(new Color(255, 255, 255));
        // getResource returns null when the icon is not on the classpath, and new ImageIcon(null)
        // then throws, so each icon path here must exist for the panel to build.
        jLabel2.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel2.setText(s3OptionMovie.getString("changeswfsize"));
        jLabel2.setIconTextGap(10);
        jLabel2.setOpaque(true);
        add(jLabel2);
        jLabel2.setBounds(240, 20, 290, 20);
        jLabel3.setBackground(new Color(10, 36, 106));
        jLabel3.setFont(new Font("Arial", 0, 12));
        jLabel3.setForeground(new Color(255, 255, 255));
        jLabel3.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel3.setText(s3OptionMovie.getString("fullscreenOption"));
        jLabel3.setIconTextGap(10);
        jLabel3.setOpaque(true);
        add(jLabel3);
        jLabel3.setBounds(240, 250, 290, 20);
        immTemplate.setFont(new Font("Arial", 0, 11));
        immTemplate.setHorizontalAlignment(SwingConstants.CENTER);
        immTemplate.setBorder(BorderFactory.createEtchedBorder());
        immTemplate.setMaximumSize(new Dimension(150, 120));
        immTemplate.setMinimumSize(new Dimension(150, 120));
        immTemplate.setPreferredSize(new Dimension(150, 120));
        add(immTemplate);
        // Public static 150 by 120 box; this file sets no icon or text on it.
        immTemplate.setBounds(30, 50, 150, 120);

        jButton3.setFont(new Font("Arial", 0, 11));
        jButton3.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadmarr.gif")));
        jButton3.setText(s2availableTemplate.getString("Modifica_Template"));
        jButton3.setBorderPainted(false);
        jButton3.setMargin(new Insets(2, 2, 2, 2));
        jButton3.setOpaque(false);
        jButton3.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton3ActionPerformed(evt);
            }
        });

        // The composer is started from mouseClicked; the action handler registered above does
        // nothing.
        jButton3.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton3MouseClicked(evt);
            }
        });

        add(jButton3);
        jButton3.setBounds(30, 180, 150, 23);
        jLabel19.setFont(new Font("Arial", 0, 10));
        jLabel19.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel19.setText(s3OptionMovie.getString("modifyTemplate"));
        jLabel19.setHorizontalTextPosition(SwingConstants.CENTER);
        add(jLabel19);
        jLabel19.setBounds(40, 210, 130, 60);
        jLabel4.setBackground(new Color(10, 36, 106));
        jLabel4.setFont(new Font("Arial", 0, 12));
        jLabel4.setForeground(new Color(255, 255, 255));
        jLabel4.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel4.setText(s3OptionMovie.getString("template"));
        jLabel4.setIconTextGap(10);
        jLabel4.setOpaque(true);
        add(jLabel4);
        jLabel4.setBounds(20, 20, 170, 20);
        jButton1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde.gif")));
        jButton1.setText(s3OptionMovie.getString("preview"));
        jButton1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        add(jButton1);
        jButton1.setBounds(30, 300, 150, 23);
        help1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif")));
        help1.setContentAreaFilled(false);
        help1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                help1MouseClicked(evt);
            }
        });

        add(help1);
        help1.setBounds(200, 20, 30, 29);

    }// </editor-fold>//GEN-END:initComponents

    private void help1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_help1MouseClicked
        // Opens the quick help for topic "3_1" through struttura.
        struttura.fasthelp("3_1");
    }//GEN-LAST:event_help1MouseClicked

    private void jButton1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
        // When the registration check fails, the shareware window is shown centred, e.g. on a 1920
        // by 1080 screen at (745, 285). The preview logic below still runs afterwards.
        if (!tools.verificaRegSoftware()) {
            struttura.shareware.setSize(430, 510);
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            struttura.shareware.setLocation((screenSize.width - 430) / 2, (screenSize.height - 510) / 2);
            struttura.shareware.show();
        }

        // With no images selected there is no preview; unless struttura.serverVs is set, the step
        // tabs jump to the first tab.
        if (imageSelect.dimImageSelect() <= 0) {
            if (!struttura.serverVs)
                struttura.stepTab.setSelectedIndex(0);
        } else
            function4.preview();
    }//GEN-LAST:event_jButton1MouseClicked

    private void jButton3MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton3MouseClicked
        // The dialog has no parent component. Only the YES answer launches the composer.
        int answer=JOptionPane.showConfirmDialog(  null,
                                                   s2availableTemplate.getString("lancioComposer"),
                                                   "Warning",
                                                   JOptionPane.YES_NO_OPTION,
                                                   JOptionPane.WARNING_MESSAGE);
        // Runs without waiting, with the config path quoted so spaces survive. With pathTemplate
        // "tpl" and slash "/" the command ends in "tpl/composer.cfw". The jar name is relative, so
        // it is resolved against the working directory.
        if(answer==JOptionPane.YES_OPTION)tools.runExtProgrammNoWait("java -jar A2Flash_Composer.jar \""+var_.pathTemplate + var_.slash +"composer.cfw\"");
    }//GEN-LAST:event_jButton3MouseClicked

    private void jButton3ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton3ActionPerformed

    }//GEN-LAST:event_jButton3ActionPerformed

    private void htmlFullScreenActionPerformed(ActionEvent evt) {//GEN-FIRST:event_htmlFullScreenActionPerformed
        // Checking saves the current scale and forces 200. For example, slider at 80: prev becomes
        // 80 and the slider goes to 200, and unchecking later returns it to 80.
        if(htmlFullScreen.isSelected()){
            prev=resizeTemplate.getValue();
            resizeTemplate.setValue(200);
        }else{
            // Restores the remembered scale. If the box is unchecked without having been checked
            // through this handler, for example after load(), that is the starting scale 100.
            resizeTemplate.setValue(prev);
        }
    }//GEN-LAST:event_htmlFullScreenActionPerformed

    /**
     * Recomputes every scaled size from the template data at each slider change. Entries 4, 6, 8,
     * 10, 12 and 14 of var_.dataTemplate must be numeric strings, or parseDouble throws.
     */
    private void resizeTemplateStateChanged(ChangeEvent evt) {//GEN-FIRST:event_resizeTemplateStateChanged
        // Recupero il valore di ogni elemento
        int startLine = 0;
        String tDimX = (String)var_.dataTemplate.get(startLine+4); // larghezza
        String tDimY = (String)var_.dataTemplate.get(startLine+6); // altezza
        String tDimMinX = (String)var_.dataTemplate.get(startLine+8);
        String tDimMinY = (String)var_.dataTemplate.get(startLine+10);
        String tDimIngX = (String)var_.dataTemplate.get(startLine+12);
        String tDimIngY = (String)var_.dataTemplate.get(startLine+14);

        // The product is computed in double arithmetic and rounded up. For example, "333" at scale
        // 50 gives 166.5, which becomes 167, and "400" at 75 gives 300.
        int resize = resizeTemplate.getValue();

        //Ridimensiono
        tDimXr = (int)Math.ceil(Double.parseDouble(tDimX)*resize/100);
        tDimYr = (int)Math.ceil(Double.parseDouble(tDimY)*resize/100);

        tDimMinXr = (int)Math.ceil(Double.parseDouble(tDimMinX)*resize/100);
        tDimMinYr = (int)Math.ceil(Double.parseDouble(tDimMinY)*resize/100);

        tDimIngXr = (int)Math.ceil(Double.parseDouble(tDimIngX)*resize/100);
        tDimIngYr = (int)Math.ceil(Double.parseDouble(tDimIngY)*resize/100);

        // Faccio risultare le immagini di dimensioni uguali
        if(tDimMinXr>tDimMinYr)tDimMinYr=tDimMinXr*3/4;
        if(tDimMinXr<tDimMinYr)tDimMinYr=tDimMinXr*4/3;
        // The same rule for the Ing pair, e.g. 101x50 becomes 101x75 because 303/4 truncates.
        if(tDimIngXr>tDimIngYr)tDimIngYr=tDimIngXr*3/4;
        if(tDimIngXr<tDimIngYr)tDimIngYr=tDimIngXr*4/3;

        // visualizzo
        templateDimX.setText(Integer.toString(tDimXr));
        templateDimY.setText(Integer.toString(tDimYr));

        templateDimIngX.setText(Integer.toString(tDimIngXr));
        templateDimIngY.setText(Integer.toString(tDimIngYr));

    }//GEN-LAST:event_resizeTemplateStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton help1;
    /**
     * Static widgets are reassigned each time an optionMovie is constructed, so save, load and
     * other classes act on the panel built most recently.
     */
    public static JCheckBox htmlFullScreen;
    public static JLabel immTemplate;
    private JButton jButton1;
    private JButton jButton3;
    private JLabel jLabel19;
    private JLabel jLabel2;
    static JLabel jLabel21;
    static JLabel jLabel25;
    static JLabel jLabel26;
    static JLabel jLabel27;
    static JLabel jLabel28;
    static JLabel jLabel29;
    private JLabel jLabel3;
    static JLabel jLabel30;
    static JLabel jLabel31;
    static JLabel jLabel32;
    private JLabel jLabel4;
    public static JSlider resizeTemplate;
    static JLabel sfondoDimensioni;
    static JLabel sfondoDimensioni1;
    // Dichiarazione textfields
    public static JTextField templateDimIngX;
    public static JTextField templateDimIngY;
    public static JTextField templateDimX;
    public static JTextField templateDimY;
    // End of variables declaration//GEN-END:variables

}

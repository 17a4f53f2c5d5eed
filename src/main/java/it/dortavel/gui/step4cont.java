/*
 * Lays out the final build step on an absolute-positioned panel in four bands: a preview button, a
 * JPEG compression slider with its current value, title and keyword fields for the generated HTML,
 * and a publish area with a button, a progress bar and a status label. Most inputs are public
 * static fields, reachable without an instance. Both preview and publish first check
 * imageSelect.dimImageSelect(). With no images they select tab 0 of struttura.stepTab unless
 * struttura.serverVs is set; otherwise they call function4.preview or function4.createSwf.
 * Publishing first shows the shareware window when tools.verificaRegSoftware returns false.
 */
package it.dortavel.gui;

import it.dortavel.function.function4;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.tools.tools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 
 * @description Contenitore per la creazione del progetto step4
 *
 */
public class step4cont extends JPanel {
    /**
     * These bundles are copied from var_ once, when the class loads, and every construction reads
     * its label text from these copies.
     */
    public static ResourceBundle s3OptionBuilder=var_.s3OptionBuilder;
    public static ResourceBundle s3OptionText=var_.s3OptionText;
    
    
    public step4cont() {
        initComponents();        
    }

    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jLabel3 = new JLabel();
        jLabel13 = new JLabel();
        jpgComp = new JSlider();
        jLabel10 = new JLabel();
        compressione = new JLabel();
        jLabel9 = new JLabel();
        output = new JPanel();
        pubblica = new JButton();
        jLabel4 = new JLabel();
        loading = new JProgressBar();
        descLoad = new JLabel();
        sfondoOpzioniHtml = new JLabel();
        jLabel7 = new JLabel();
        nameWindowsTemplate = new JTextField();
        Keywords = new JTextArea();
        jLabel1 = new JLabel();
        jLabel5 = new JLabel();
        jLabel8 = new JLabel();
        jLabel11 = new JLabel();
        jLabel12 = new JLabel();
        preview = new JButton();

        // No layout manager, so each child keeps the absolute bounds set below; moving a band
        // means changing its own setBounds figures and those of its empty frame label.
        setLayout(null);

        setMinimumSize(new Dimension(550, 554));
        setPreferredSize(new Dimension(550, 554));
        jLabel3.setFont(new Font("Arial", 0, 11));
        jLabel3.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        add(jLabel3);

        // jLabel3 is an empty bordered label that serves as the frame behind the slider band,
        // spanning y 140 to 230.
        jLabel3.setBounds(10, 140, 750, 90);

        jLabel13.setBackground(new Color(0, 102, 0));
        jLabel13.setFont(new Font("Arial", 0, 12));
        jLabel13.setForeground(new Color(255, 255, 255));
        jLabel13.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel13.setText(s3OptionBuilder.getString("Pubblica"));
        jLabel13.setIconTextGap(10);
        jLabel13.setOpaque(true);
        add(jLabel13);

        jLabel13.setBounds(10, 370, 770, 20);

        jpgComp.setMajorTickSpacing(10);
        // The maximum stays at JSlider's default of 100, so after raising the minimum the range is
        // 60 to 100. That matches the end labels jLabel9 and jLabel10, and the starting value of
        // 80 matches compressione's initial text.
        jpgComp.setMinimum(60);
        jpgComp.setMinorTickSpacing(2);
        jpgComp.setPaintTicks(true);
        // With snapping on, a released thumb settles on a tick mark, and minor ticks are 2 apart.
        jpgComp.setSnapToTicks(true);
        jpgComp.setValue(80);
        jpgComp.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                jpgCompStateChanged(evt);
            }
        });

        add(jpgComp);

        jpgComp.setBounds(60, 150, 630, 50);

        jLabel10.setFont(new Font("Arial", 0, 11));
        jLabel10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel10.setText("100 ");
        add(jLabel10);

        jLabel10.setBounds(670, 200, 40, 20);

        compressione.setFont(new Font("Arial", 0, 14));
        compressione.setText("80");
        add(compressione);

        compressione.setBounds(700, 160, 40, 20);

        jLabel9.setFont(new Font("Arial", 0, 11));
        jLabel9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel9.setText("60 ");
        add(jLabel9);

        jLabel9.setBounds(50, 200, 30, 20);

        output.setLayout(new BorderLayout());

        output.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        output.setFont(new Font("Arial", 0, 11));
        pubblica.setFont(new Font("Arial", 0, 18));
        pubblica.setText(s3OptionBuilder.getString("Pubblica"));
        pubblica.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                pubblicaActionPerformed(evt);
            }
        });

        // Publishing runs from this mouse listener; the action listener above calls a method with
        // an empty body.
        pubblica.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                pubblicaMouseClicked(evt);
            }
        });

        output.add(pubblica, BorderLayout.CENTER);

        add(output);

        output.setBounds(10, 400, 770, 80);

        jLabel4.setFont(new Font("Arial", 0, 11));
        jLabel4.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        add(jLabel4);

        // jLabel4 is another empty bordered frame, given exactly the bounds of output: 10,400,
        // sized 770 by 80.
        jLabel4.setBounds(10, 400, 770, 80);

        // loading and descLoad sit on the row y 430, inside the area that output and jLabel4
        // cover.
        add(loading);

        loading.setBounds(310, 430, 450, 20);

        descLoad.setHorizontalAlignment(SwingConstants.RIGHT);
        add(descLoad);

        descLoad.setBounds(20, 430, 270, 20);

        sfondoOpzioniHtml.setFont(new Font("Arial", 0, 11));
        sfondoOpzioniHtml.setBorder(BorderFactory.createTitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", 0, 11)));
        add(sfondoOpzioniHtml);

        // sfondoOpzioniHtml is the empty bordered frame behind the title and keyword fields,
        // spanning y 270 to 360.
        sfondoOpzioniHtml.setBounds(10, 270, 750, 90);

        jLabel7.setFont(new Font("Arial", 0, 11));
        jLabel7.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel7.setText(s3OptionBuilder.getString("Titolo"));
        add(jLabel7);

        jLabel7.setBounds(20, 280, 130, 20);

        nameWindowsTemplate.setFont(new Font("Arial", 0, 11));
        add(nameWindowsTemplate);

        nameWindowsTemplate.setBounds(160, 280, 560, 19);

        Keywords.setFont(new Font("Arial", 0, 12));
        Keywords.setBorder(new LineBorder(new Color(0, 0, 0), 1, true));
        add(Keywords);

        // Keywords is a one-line-high text area with the same left edge and width as the title
        // field, and jLabel5 above it holds the localized hint.
        Keywords.setBounds(160, 330, 560, 20);

        jLabel1.setFont(new Font("Arial", 0, 11));
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText(s3OptionBuilder.getString("keyword"));
        jLabel1.setVerticalAlignment(SwingConstants.TOP);
        jLabel1.setHorizontalTextPosition(SwingConstants.RIGHT);
        add(jLabel1);

        jLabel1.setBounds(20, 330, 130, 20);

        jLabel5.setFont(new Font("Arial", 0, 11));
        jLabel5.setText(s3OptionBuilder.getString("infoKeyword"));
        add(jLabel5);

        jLabel5.setBounds(160, 310, 530, 14);

        jLabel8.setBackground(new Color(10, 36, 106));
        jLabel8.setFont(new Font("Arial", 0, 12));
        jLabel8.setForeground(new Color(255, 255, 255));
        jLabel8.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel8.setText(s3OptionBuilder.getString("preview"));
        jLabel8.setIconTextGap(10);
        jLabel8.setOpaque(true);
        add(jLabel8);

        jLabel8.setBounds(10, 10, 770, 20);

        jLabel11.setBackground(new Color(10, 36, 106));
        jLabel11.setFont(new Font("Arial", 0, 12));
        jLabel11.setForeground(new Color(255, 255, 255));
        jLabel11.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel11.setText(s3OptionBuilder.getString("CompressionOption"));
        jLabel11.setIconTextGap(10);
        jLabel11.setOpaque(true);
        add(jLabel11);

        jLabel11.setBounds(10, 110, 770, 20);

        jLabel12.setBackground(new Color(10, 36, 106));
        jLabel12.setFont(new Font("Arial", 0, 12));
        jLabel12.setForeground(new Color(255, 255, 255));
        jLabel12.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        jLabel12.setText(s3OptionBuilder.getString("OpzioniCreazioneHtml"));
        jLabel12.setIconTextGap(10);
        jLabel12.setOpaque(true);
        add(jLabel12);

        jLabel12.setBounds(10, 240, 770, 20);

        preview.setFont(new Font("Arial", 0, 18));
        preview.setText(s3OptionText.getString("preview"));
        preview.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                previewActionPerformed(evt);
            }
        });

        preview.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                previewMouseClicked(evt);
            }
        });

        add(preview);

        preview.setBounds(20, 50, 760, 40);

    }
    // </editor-fold>//GEN-END:initComponents

    private void pubblicaActionPerformed(ActionEvent evt) {//GEN-FIRST:event_pubblicaActionPerformed
        
       
    }//GEN-LAST:event_pubblicaActionPerformed

    /**
     * Runs three steps in order: the registration check, then the selected-image check, then
     * either a tab switch or the build.
     */
    private void pubblicaMouseClicked(MouseEvent evt) {//GEN-FIRST:event_pubblicaMouseClicked
        if(!tools.verificaRegSoftware()){
            // Centers the 430 by 510 window: on a 1280 by 1024 screen the location is
            // ((1280-430)/2, (1024-510)/2) = (425, 257). No return follows, so the image check
            // below still runs once show() returns.
            struttura.shareware.setSize(430, 510);
            Dimension screenSize =Toolkit.getDefaultToolkit().getScreenSize();
            struttura.shareware.setLocation((screenSize.width - 430) / 2, (screenSize.height-510)/2);
            struttura.shareware.show();
        }
        
      // A count of zero or less means there is nothing to publish. The switch to tab 0 is skipped
      // when struttura.serverVs is true, so in that mode the click just ends.
      if(imageSelect.dimImageSelect()<=0){
           if(!struttura.serverVs){ 
            struttura.stepTab.setSelectedIndex(0);
            }
          
         }
      
        else {
             // This is reached only with at least one selected image, and passes the literal
             // createSwf to function4.createSwf.
             function4.createSwf("createSwf");
            }
        
    }//GEN-LAST:event_pubblicaMouseClicked

    /**
     * Uses the same image guard as publishing, but without the registration check, then calls
     * function4.preview.
     */
    private void previewMouseClicked(MouseEvent evt) {//GEN-FIRST:event_previewMouseClicked
        if(imageSelect.dimImageSelect()<=0){
            
            if(!struttura.serverVs){
                 struttura.stepTab.setSelectedIndex(0);
            }
        }
        
        else{
       function4.preview();
         }  
        
    }//GEN-LAST:event_previewMouseClicked

    /**
     * Empty; the preview work runs in previewMouseClicked, registered next to this handler in
     * initComponents.
     */
    private void previewActionPerformed(ActionEvent evt) {//GEN-FIRST:event_previewActionPerformed
    }//GEN-LAST:event_previewActionPerformed

    /**
     * Mirrors the slider into compressione on every change, e.g. moving the thumb to 90 sets the
     * text 90. The slider keeps the value, and the label only displays it.
     */
    private void jpgCompStateChanged(ChangeEvent evt) {//GEN-FIRST:event_jpgCompStateChanged
        compressione.setText(Integer.toString(jpgComp.getValue()));
    }//GEN-LAST:event_jpgCompStateChanged

    private void jButton1ActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jButton1ActionPerformed
    }//GEN-LAST:event_jButton1ActionPerformed

  
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JTextArea Keywords;
    public static javax.swing.JLabel compressione;
    public static javax.swing.JLabel descLoad;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    public static javax.swing.JLabel jLabel11;
    public static javax.swing.JLabel jLabel12;
    public static javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    public static javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Like most inputs here this is public static, so each new step4cont replaces what these
     * fields refer to for every other class.
     */
    public static javax.swing.JSlider jpgComp;
    public static javax.swing.JProgressBar loading;
    public static javax.swing.JTextField nameWindowsTemplate;
    public static javax.swing.JPanel output;
    private javax.swing.JButton preview;
    private javax.swing.JButton pubblica;
    private javax.swing.JLabel sfondoOpzioniHtml;
    // End of variables declaration//GEN-END:variables

   

   
}

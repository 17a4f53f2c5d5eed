/*
 * Assembles the option step. A left task pane holds collapsible groups, each built with
 * s3_select_option from localized labels, an icon path and the panel each item shows. A right
 * scroll pane, desk, displays one option panel at a time. The constructor creates the two scroll
 * panes, puts the static jTaskPane in the left one, and adds five groups in order: display, text,
 * gallery, image and transitions. It then opens desk on the movie options panel. The task pane,
 * desk, Gallery and several groups are static, so all instances share them.
 */
package it.dortavel.gui;

import com.l2fprod.common.swing.JTaskPane;

import it.dortavel.function.var_;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMiniEffect;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.optionText;
import it.dortavel.gui.s3option.selectEffect;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * 
 * @description Contenitore step3 per la selezione delle opzioni
 *
 */
public class step3cont extends JPanel {
    
    
    /**
     * This pane is static and created once, so every construction appends its five groups to this
     * same pane again.
     */
    public  static JTaskPane jTaskPane =new JTaskPane();
    public  static s3_select_option s3Option=new s3_select_option();
    /**
     * gload is static and public, unlike the groups built inside the constructor, so the
     * transitions group can be reached without an instance.
     */
    public  static s3_select_option gload=new s3_select_option();
    public  static s3_select_option g4=new s3_select_option();
    /**
     * A single Gallery panel backs all six gallery items, so every one of those entries shows this
     * same instance.
     */
    public  static optionGallery Gallery=new optionGallery();
    public  static ResourceBundle s3=var_.step3Lang;
    public  static ResourceBundle s3OptionImage=var_.s3OptionImage;
    
    public step3cont() {
        initComponents();
        // This must follow initComponents, which is where listOption is created.
        listOption.setViewportView(jTaskPane);
               
        s3_select_option g1=new s3_select_option();
        s3_select_option g2=new s3_select_option();
        s3_select_option g3=new s3_select_option();
        s3_select_option g3image=new s3_select_option();
        
        optionMovie Movie = new optionMovie();
        optionText optiontext=new optionText();
        optionImage Image=new optionImage();
        
        // The two transition selectors get the same pair of vectors with roles swapped. The mask
        // selector takes maskPhotoEffect then aniPhotoeffect labelled Effect; the animation
        // selector takes the reverse labelled Mask.
        selectEffect transitionMask= new selectEffect("Mask",var_.maskPhotoEffect,var_.aniPhotoeffect,"Effect");
        selectEffect transitionAniMask= new selectEffect("Effect",var_.aniPhotoeffect,var_.maskPhotoEffect,"Mask");
        // The thumbnail selector gets this empty vector and an empty label where the two selectors
        // above get the opposite list and its name.
        Vector vuoto = new Vector();
        selectEffect transitionAniMaskMini= new selectEffect("EffectSmini",var_.aniMinieffect,vuoto,"");
        
        optionMiniEffect optionMiniEffect1=new optionMiniEffect();
        
        g1.addItem(s3.getString("swfDisplayOption"), "", "icons/quadverde2.gif", Movie);
        jTaskPane.add(g1.create(s3.getString("swfDisplayOption"),""));
        
        g3.addItem(s3.getString("textoption"), "", "icons/quadverde2.gif", optiontext);
        jTaskPane.add(g3.create(s3.getString("textoption"),""));
        
        g2.addItem(s3.getString("add1"), "", "icons/quadverde2.gif", Gallery);
        g2.addItem(s3.getString("add2"), "", "icons/quadverde2.gif", Gallery);
        g2.addItem(s3.getString("add3"), "", "icons/quadverde2.gif", Gallery);
        g2.addItem(s3.getString("add4"), "", "icons/quadverde2.gif", Gallery);
        g2.addItem(s3.getString("add5"), "", "icons/quadverde2.gif", Gallery);
        g2.addItem(s3.getString("add6"), "", "icons/quadverde2.gif", Gallery);
        jTaskPane.add(g2.create(s3.getString("Opzioni_Gallery"),""));
        
        // All three image items share the one optionImage panel created above.
        g3image.addItem(s3OptionImage.getString("wallpaperShort"), "", "icons/quadverde2.gif",Image);
        g3image.addItem(s3OptionImage.getString("Inserisci_water_mark"), "", "icons/quadverde2.gif",Image);
        g3image.addItem(s3OptionImage.getString("b_W"), "", "icons/quadverde2.gif",Image);
        jTaskPane.add(g3image.create(s3.getString("Opzione_Image"),""));
        
        gload.addItem(s3.getString("Transizioni__Immagini"),"", "icons/quadverde2.gif",transitionMask);
        gload.addItem(s3.getString("Animazione__Immagini"),"", "icons/quadverde2.gif",transitionAniMask);
        gload.addItem(s3.getString("Effetto_Miniatura"),"", "icons/quadverde2.gif",transitionAniMaskMini);
        gload.addItem(s3.getString("Effetto_RollOver_miniature"),"", "icons/quadverde2.gif",optionMiniEffect1);
        jTaskPane.add(gload.create(s3.getString("Transizioni"),""));
        //seleziona in automatico il primo elemento
        desk.setViewportView(Movie);
        // After all groups are added, desk and jTaskPane get updateUI so the new contents are laid
        // out and repainted.
        desk.updateUI();
        jTaskPane.updateUI();
        
        
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        listOption = new JScrollPane();
        desk = new JScrollPane();

        setLayout(new BorderLayout());

        listOption.setMinimumSize(new Dimension(220, 220));
        listOption.setPreferredSize(new Dimension(220, 220));
        add(listOption, BorderLayout.WEST);

        desk.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        desk.setMinimumSize(new Dimension(0, 0));
        desk.setPreferredSize(new Dimension(0, 0));
        add(desk, BorderLayout.CENTER);

    }
    // </editor-fold>//GEN-END:initComponents


// Variables declaration - do not modify//GEN-BEGIN:variables
    public static javax.swing.JScrollPane desk;
    private javax.swing.JScrollPane listOption;
// End of variables declaration//GEN-END:variables
    
}

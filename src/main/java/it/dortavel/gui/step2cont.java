/*
 * Builds a two-part panel. On the left is a column with one button per subfolder of the software's
 * Libraries/Template directory, with a refresh button below it. On the right is a vertical box
 * panel, desk, under a heading label, folderName; both are public static. The constructor lays out
 * the widgets and then fills the list, and the refresh button refills the list and empties desk.
 * templateDir is static and is only assigned inside initComponents, so startTemplate can run only
 * after at least one instance has been built.
 */
package it.dortavel.gui;

import com.l2fprod.common.swing.JTaskPane;
import com.l2fprod.common.swing.JTaskPaneGroup;

import it.dortavel.function.var_;
import it.dortavel.tools.tools;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class step2cont extends JPanel {
    
    
    public  static JTaskPane jTaskPane=new JTaskPane(); 
    public  static JTaskPaneGroup jTask_category=new JTaskPaneGroup();
    public  static ResourceBundle s2availableTemplate=var_.step2AvailableTemplate;
    static String pathClik;
    
    /**
     * These are static, so each new step2cont reassigns them in initComponents, and every static
     * caller then sees the newest instance's panels.
     */
    public static JPanel desk;
    public static JLabel folderName;
    
    public step2cont() {
        initComponents();
        startTemplate();
        
    }
    
    /**
     * Rebuilds the category list from nothing: it clears templateDir, reads and sorts the Template
     * folder's entries, and adds one buttonCatTemplate for each subdirectory, skipping plain
     * files. The folder must exist and be listable, since listFiles returns null otherwise and
     * Arrays.sort does not accept null.
     */
    public static void startTemplate(){
        templateDir.removeAll();
        File listComp=new File(var_.softwareStartPath+"Libraries"+var_.slash+"Template"+var_.slash);
        File[] path= listComp.listFiles();
        // File ordering compares path names, so the buttons appear in name order, e.g. Alpha
        // before Beta.
        Arrays.sort(path);
        int numTemplateInDir=path.length;
    
        // With 11 entries or fewer, the 11-row grid from initComponents stays, so a short list
        // keeps buttons one eleventh tall instead of stretching them. Above 11 the grid gets one
        // row per entry, plain files included, e.g. 14 entries give 14 rows.
        if (numTemplateInDir > 11)
        templateDir.setLayout(new GridLayout(numTemplateInDir,1));
        
        for (int numtemp=0 ; numtemp < numTemplateInDir; numtemp++)
        {
            if(path[numtemp].isDirectory()){
        
            buttonCatTemplate g1=new buttonCatTemplate();
            File[] tmp= path[numtemp].listFiles();
            int tmpnumdir=tools.numberDirectory(tmp);
            // The caption joins the folder name with the figure tools.numberDirectory returns for
            // that folder's entries, e.g. folder Base with a result of 4 reads Base-(4). The
            // folder's full path is the second argument.
            g1.create(path[numtemp].getName().toString()+"-("+tmpnumdir+")",path[numtemp].toString());
            templateDir.add(g1);
             
            }
        }
        // updateUI reinstalls the look-and-feel delegate, which also revalidates and repaints, so
        // the new buttons show without a resize.
        templateDir.updateUI();
       
            
    }
    
    
    
    
    
   
    
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel3 = new JPanel();
        jPanel2 = new JPanel();
        jLabel1 = new JLabel();
        listTemplate = new JScrollPane();
        templateDir = new JPanel();
        jButton1 = new JButton();
        jPanel1 = new JPanel();
        jScrollPane1 = new JScrollPane();
        desk = new JPanel();
        jPanel4 = new JPanel();
        folderName = new JLabel();

        setLayout(new BorderLayout());

        // With no layout manager, jPanel3's children sit at fixed bounds: heading at y 0, list
        // from y 40 to 460, refresh button from 460 to 490.
        jPanel3.setLayout(null);

        jPanel3.setPreferredSize(new Dimension(200, 320));
        jPanel2.setLayout(null);

        jPanel2.setBorder(BorderFactory.createEtchedBorder());
        jPanel2.setMinimumSize(new Dimension(20, 20));
        jLabel1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/insertim.gif")));
        jLabel1.setText(s2availableTemplate.getString("selectTemplate"));
        jPanel2.add(jLabel1);

        jLabel1.setBounds(13, 5, 180, 22);

        jPanel3.add(jPanel2);

        jPanel2.setBounds(0, 0, 200, 30);

        listTemplate.setBackground(new Color(255, 255, 255));
        listTemplate.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listTemplate.setMaximumSize(new Dimension(200, 200));
        listTemplate.setMinimumSize(new Dimension(200, 200));
        listTemplate.setPreferredSize(new Dimension(200, 200));
        // Eleven fixed rows is the grid that startTemplate keeps for lists of up to 11 entries.
        templateDir.setLayout(new GridLayout(11, 1));

        templateDir.setBackground(new Color(255, 255, 255));
        listTemplate.setViewportView(templateDir);

        jPanel3.add(listTemplate);

        listTemplate.setBounds(0, 40, 200, 420);

        jButton1.setFont(new Font("Arial", 0, 12));
        jButton1.setText(s2availableTemplate.getString("refreshlist"));
        jButton1.setContentAreaFilled(false);
        jButton1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        jPanel3.add(jButton1);

        jButton1.setBounds(0, 460, 200, 30);

        add(jPanel3, BorderLayout.WEST);

        jPanel1.setLayout(new BorderLayout());

        jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        desk.setLayout(new BoxLayout(desk, BoxLayout.Y_AXIS));

        desk.setBackground(new Color(255, 255, 255));
        jScrollPane1.setViewportView(desk);

        jPanel1.add(jScrollPane1, BorderLayout.CENTER);

        jPanel4.setLayout(null);

        jPanel4.setPreferredSize(new Dimension(40, 40));
        folderName.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        folderName.setBorder(BorderFactory.createEtchedBorder());
        jPanel4.add(folderName);

        folderName.setBounds(0, 0, 600, 30);

        jPanel1.add(jPanel4, BorderLayout.NORTH);

        add(jPanel1, BorderLayout.CENTER);

    }
    // </editor-fold>//GEN-END:initComponents

    private void jButton1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
        // The list is rebuilt first, then desk is emptied so its earlier contents are dropped.
        startTemplate();
            desk.removeAll();
            desk.updateUI();
      
        
    }//GEN-LAST:event_jButton1MouseClicked
    
    
// Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane listTemplate;
    private static javax.swing.JPanel templateDir;
// End of variables declaration//GEN-END:variables
    
}

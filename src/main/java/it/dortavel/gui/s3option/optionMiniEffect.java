/*
 * Builds a panel where the user picks a thumbnail roll-over effect from a tree, and keeps the
 * choice in static fields. The tree is built from the vector that function5.populateTree returns.
 * Selecting a row copies its top-level name into a read-only text field and stores the path that
 * function5.pathEffect gives for that row. save() writes the checkbox state, the shown name and
 * the stored path to var_.saveOptionMiniEffect, and load() reads the same three values back by
 * position, using the static widgets of the last panel built.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.function5;
import it.dortavel.function.var_;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.tree.TreePath;

public class optionMiniEffect extends javax.swing.JPanel {
  
  /**
   * Field initialisers run before the constructor body, so data is ready when initComponents
   * passes it to JTree.
   */
  public Vector data = function5.populateTree("EffectRollMini");
  public static String currentSelectEffect,rollOVerMiniaturEffect;
  private DefaultListModel listModel = new DefaultListModel();
  public static ResourceBundle s3OptionPersonalize = var_.s3OptionPersonalize;
  public static ResourceBundle s3 = var_.step3Lang;
  private javax.swing.JButton help1;
  public static javax.swing.JCheckBox insertEffectOver;
  public static javax.swing.JLabel jLabel7;
  private javax.swing.JScrollPane jScrollPane3;
  public static javax.swing.JTextField textOver;
  private javax.swing.JTree treeOver;


  public optionMiniEffect() { initComponents(); }

//salvataggio del vari campi di testo
  public static void save(){
    Vector save = new Vector();
    save.add(insertEffectOver.isSelected()+"");
    save.add(textOver.getText());
    // rollOVerMiniaturEffect stays null until a row is selected or load() runs, and Vector accepts
    // that null.
    save.add(rollOVerMiniaturEffect);
    tools.copyVector(save,var_.saveOptionMiniEffect);
  }
//caricamento nella gui dei campi di testo  
  public static void load(){
    // load() needs three entries. It restores the stored path but does not reselect the matching
    // row in the tree.
    int i =0;Vector load = var_.saveOptionMiniEffect;
    insertEffectOver.setSelected(new Boolean((String)load.get(i)));i++;
    textOver.setText((String)load.get(i));i++;
    rollOVerMiniaturEffect = (String)load.get(i);i++;
  }
  
  private void initComponents() {

    insertEffectOver = new javax.swing.JCheckBox();
    textOver = new javax.swing.JTextField();
    jScrollPane3 = new javax.swing.JScrollPane();
    // JTree(Vector) puts each element under a hidden root. Elements that are vectors or arrays
    // become branches.
    treeOver = new javax.swing.JTree(data);
    jLabel7 = new javax.swing.JLabel();
    help1 = new javax.swing.JButton();

    setLayout(null);

    insertEffectOver.setFont(new java.awt.Font("Arial", 0, 11));
    insertEffectOver.setText(s3OptionPersonalize.getString("Inserisci_Effetto"));
    add(insertEffectOver);
    insertEffectOver.setBounds(80, 430, 260, 23);

    // Because the field is not editable, only the selection handler fills it.
    textOver.setEditable(false);
    textOver.setFont(new java.awt.Font("Arial", 0, 11));
    add(textOver);
    textOver.setBounds(80, 400, 310, 19);

    treeOver.setFont(new java.awt.Font("Arial", 0, 11));
    treeOver.setAutoscrolls(true);
    treeOver.setLargeModel(true);
    treeOver.setRootVisible(false);
    treeOver.addTreeSelectionListener(new javax.swing.event.TreeSelectionListener() {
      public void valueChanged(javax.swing.event.TreeSelectionEvent evt) {
        treeOverValueChanged(evt);
      }
    });

    jScrollPane3.setViewportView(treeOver);
    add(jScrollPane3);
    jScrollPane3.setBounds(80, 50, 310, 340);

    jLabel7.setBackground(new java.awt.Color(10, 36, 106));
    jLabel7.setFont(new java.awt.Font("Arial", 0, 12));
    jLabel7.setForeground(new java.awt.Color(255, 255, 255));
    jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
    jLabel7.setText(s3.getString("AddRoll-over"));
    jLabel7.setIconTextGap(10);
    jLabel7.setOpaque(true);
    add(jLabel7);
    jLabel7.setBounds(10, 10, 540, 20);

    help1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif")));
    help1.setContentAreaFilled(false);
    help1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(java.awt.event.MouseEvent evt) {
        help1MouseClicked(evt);
      }
    });

    add(help1);
    help1.setBounds(520, 40, 30, 29);

  }
  
  private void help1MouseClicked(java.awt.event.MouseEvent evt) {
		struttura.fasthelp("3_5_2");
	}
  
    private void treeOverValueChanged(javax.swing.event.TreeSelectionEvent evt) {
        String type = "EffectRollMini";
        // Uses the highest selected row. A cleared selection gives -1 and keeps the effect.
        int anteprima=treeOver.getMaxSelectionRow();
        if (anteprima < 0) return;
        TreePath actualSelectEffect=treeOver.getPathForRow(anteprima);
        Object[] name=actualSelectEffect.getPath();
        // name[0] is the hidden root, so name[1] is the top-level entry that holds the selected
        // row. For a nested row with the path [root, A, B], the field shows A.
        textOver.setText(name[1].toString());
        // Row indexes count visible rows, so the same effect can have a different index depending
        // on which branches are expanded. pathEffect receives that index.
        rollOVerMiniaturEffect = function5.pathEffect(type,anteprima);
    }


}

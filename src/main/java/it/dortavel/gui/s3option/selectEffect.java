/*
 * Builds the step-three effect picker: a tree of the available effects for one element type, a
 * preview of the picked effect, and a scrolling column of the effects already added. Picking a
 * tree row only records its directory in currentSelectEffect and shows its GIF. The Add button
 * appends that directory to vectorEffect, and every change to vectorEffect is followed by
 * function5.refreshDeskEffect on gifSelect. Up, down and delete act on the static
 * currentSelectEffectGif, whose value is a row index and whose nameVector is its list, so each
 * first makes sure it points into this panel's list.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.function5;
import it.dortavel.function.var_;
import it.dortavel.gui.struttura;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class selectEffect extends JPanel {

	/**
	 * Tree content from function5.populateTree for this element; it must be set before
	 * initComponents, because the JTree is built from it.
	 */
	private Vector data;
	/**
	 * Directory of the effect last picked in the tree; the Add button appends exactly this string
	 * to vectorEffect.
	 */
	private String currentSelectEffect;
	private DefaultListModel listModel;
	/**
	 * vectorEffect is the list of added effect directories, edited in place by this panel;
	 * nameVectorSx is only handed on to refreshDeskEffect.
	 */
	private Vector  vectorEffect, nameVectorSx;
	private String element,element2;
	private String actualSelectEffect;
	/**
	 * The row that up, down and delete work on. Each selectEffectGif sets it to itself when built
	 * and again when its box is clicked, so every panel of this class shares it.
	 */
	public static selectEffectGif currentSelectEffectGif;

	//Lang
public static ResourceBundle s3 = var_.step3Lang;

/**
 * Only data is set before initComponents; the other fields are set afterwards, which works because
 * the listeners read them only when events arrive.
 */
public selectEffect(String element,Vector vectorEffect , Vector nameVectorSx, String element2) {
	data = function5.populateTree(element);
	listModel = new DefaultListModel();
	initComponents();
	this.vectorEffect = vectorEffect;
	this.element = element;
	this.element2 = element2;
	this.nameVectorSx = nameVectorSx;
	  if (!var_.loadingNow)
		{
		// preselect the first effect of the tree
		String type = element;
		// With the root hidden, row 0 is the first visible effect of the tree.
		int anteprima = 0;
		actualSelectEffect = (tree.getPathForRow(anteprima)).toString();
 		// The preview GIF lies inside the effect's directory and is named after the element type,
 		// e.g. that directory, a slash and Mask.gif when element is Mask.
 		ImageIcon icon = new ImageIcon(function5.pathEffect(type,anteprima)+var_.slash+ element +".gif");

		preview.setIcon(icon);
		// The label is the image observer so that an animated GIF keeps repainting in it.
		icon.setImageObserver(preview);
		currentSelectEffect = function5.pathEffect(type,anteprima);
		// While var_.loadingNow is false, a new panel thus starts with the first effect already in
		// its list.
		function5.addEffect(vectorEffect,currentSelectEffect);
		}


	// Runs whether or not loading is on, so the column shows whatever vectorEffect holds,
	// including entries it had before construction.
	function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);

}
	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {
        jScrollPane1 = new JScrollPane();
        tree = new JTree(data);
        jScrollPane2 = new JScrollPane();
        gifSelect = new JPanel();
        preview = new JLabel();
        jButton1 = new JButton();
        jButton2 = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        up = new JButton();
        dowm = new JButton();
        delete = new JButton();
jLabel7 = new JLabel();
help1 = new JButton();

        // With no layout manager, every child below is placed by setBounds at fixed pixel
        // positions.
        setLayout(null);

        addComponentListener(new ComponentAdapter() {
            public void componentShown(ComponentEvent evt) {
                formComponentShown(evt);
            }
        });

        tree.setRootVisible(false);
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent evt) {
                treeValueChanged(evt);
            }
        });

        jScrollPane1.setViewportView(tree);

        add(jScrollPane1);
        jScrollPane1.setBounds(10, 50, 190, 350);

        jScrollPane2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Added rows stack top to bottom; gifSelect is the container passed to every
        // refreshDeskEffect call.
        gifSelect.setLayout(new BoxLayout(gifSelect, BoxLayout.Y_AXIS));
        jScrollPane2.setViewportView(gifSelect);

        add(jScrollPane2);
		jScrollPane2.setBounds(220, 70, 240, 330);

        add(preview);
        preview.setBounds(10, 410, 50, 50);

        jButton1.setFont(new java.awt.Font("Arial", 0, 11));
        jButton1.setText(s3.getString("Add_Effect"));
        // These buttons react to mouseClicked, so a press and release on the same spot is needed;
        // keyboard activation does not reach these handlers.
        jButton1.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        add(jButton1);
        jButton1.setBounds(70, 430, 130, 23);

        jButton2.setFont(new java.awt.Font("Arial", 0, 11));
        jButton2.setText(s3.getString("Refresh"));
        jButton2.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });

        add(jButton2);
        jButton2.setBounds(260, 430, 170, 23);

        jLabel1.setText(s3.getString("Effetto"));
        add(jLabel1);
        jLabel1.setBounds(220, 50, 80, 14);

        jLabel2.setText(s3.getString("Effetto_accoppiato"));

        add(jLabel2);
        jLabel2.setBounds(360, 50, 100, 14);

        up.setIcon(new ImageIcon(getClass().
getResource("/it/dortavel/resource/up.gif")));

        up.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                upMouseClicked(evt);
            }
        });

        add(up);
        up.setBounds(470, 70, 20, 20);

        dowm.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/resource/down.gif")));

        dowm.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                dowmMouseClicked(evt);
            }
        });

        add(dowm);
        dowm.setBounds(470, 110, 20, 20);

        delete.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/resource/del.gif")));

        delete.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent evt) {
                deleteMouseClicked(evt);
            }
        });

        add(delete);
        delete.setBounds(470, 380, 20, 20);

jLabel7.setBackground(new java.awt.Color(10, 36, 106));jLabel7.setFont(new java.awt.Font("Arial", 0, 12));jLabel7.setForeground(new java.awt.Color(255, 255, 255));jLabel7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));jLabel7.setText(s3.getString("Add_Effect"));
jLabel7.setIconTextGap(10);jLabel7.setOpaque(true);add(jLabel7);jLabel7.setBounds(10, 10, 540, 20);

help1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif"))); // NOI18N
help1.setContentAreaFilled(false);
help1.addMouseListener(new MouseAdapter() {
public void mouseClicked(MouseEvent evt) {
help1MouseClicked(evt);
}

});
add(help1);
help1.setBounds(520, 40, 30, 29);


        }// </editor-fold>//GEN-END:initComponents

    private void help1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_help1MouseClicked
struttura.fasthelp("3_5");    }//GEN-LAST:event_help1MouseClicked

    private void formComponentShown(ComponentEvent evt) {//GEN-FIRST:event_formComponentShown
        // Rebuilds the column each time the panel is shown, so changes made to the vectors while
        // it was hidden appear.
        function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
        }//GEN-LAST:event_formComponentShown




    private void deleteMouseClicked(MouseEvent evt) {//GEN-FIRST:event_deleteMouseClicked
		// Retargets the current row to this list first, so the index removed below is meant for
		// vectorEffect.
		useOwnList();
		if (vectorEffect.size()>0) {
			// Removes the entry at the current row's index; e.g. with rows 0 to 2 and row 1
			// current, the old row 2 is drawn as row 1 after the refresh.
			vectorEffect.removeElementAt(currentSelectEffectGif.value);
			function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
			// a mask list must never be empty: fall back to the default mask
			if ((element.equals("Mask"))&&(vectorEffect.size()<1)) {
				JOptionPane.showMessageDialog(null, s3.getString("Nessun_Elemento_Selezionato_aggiunto_ default"));
				function5.addEffect(vectorEffect,var_.softwareStartPath+"Libraries"+var_.slash+"Mask"+var_.slash+"Mask0");
				function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
			}}//GEN-LAST:event_deleteMouseClicked
    }

    private void dowmMouseClicked(MouseEvent evt) {//GEN-FIRST:event_dowmMouseClicked
		useOwnList();
        // Moves down only when the row is not the last: with three rows, value 2 fails 2 < 2 and
        // nothing happens.
        if (currentSelectEffectGif.value<(currentSelectEffectGif.nameVector.size()-1)) {
			// The swap edits the row's own nameVector, then the refresh redraws this panel's
			// column from vectorEffect.
			function5.SwapDownEffect(currentSelectEffectGif.nameVector,currentSelectEffectGif.value);
			function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
		    }//GEN-LAST:event_dowmMouseClicked
    }

    private void upMouseClicked(MouseEvent evt) {//GEN-FIRST:event_upMouseClicked
		useOwnList();
        // Row 0 cannot move up, so value must be at least 1.
        if (currentSelectEffectGif.value>0) {
			function5.SwapUpEffect(currentSelectEffectGif.nameVector,currentSelectEffectGif.value);
			function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
			}//GEN-LAST:event_upMouseClicked
    }

    /**
     * A current row of another panel's list gives way to this list's last row, as a rebuild of
     * this list makes it.
     */
    private void useOwnList() {
		// The test compares references, not contents: a different Vector with equal entries still
		// triggers the rebuild.
		if (currentSelectEffectGif.nameVector!=vectorEffect) function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
    }

    private void jButton2MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton2MouseClicked
        function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
    }//GEN-LAST:event_jButton2MouseClicked

    private void treeValueChanged(TreeSelectionEvent evt) {//GEN-FIRST:event_treeValueChanged
String type = element;
        // With several rows selected the highest one wins; with none it is -1 and the effect stays.
        int anteprima = tree.getMaxSelectionRow();
        if (anteprima < 0) return;
        actualSelectEffect = (tree.getPathForRow(anteprima)).toString();
		// Same preview rule as in the constructor: effect directory, slash, element name, .gif.
		ImageIcon icon = new ImageIcon(function5.pathEffect(type,anteprima)+var_.slash+element+".gif");
		preview.setIcon(icon);
		icon.setImageObserver(preview);
        // Only records the choice; vectorEffect is unchanged until Add is clicked.
        currentSelectEffect = function5.pathEffect(type,anteprima);
    }//GEN-LAST:event_treeValueChanged

    private void jButton1MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
		// Appends currentSelectEffect, which is the last tree pick or, when none was made, the
		// constructor's preselection.
		function5.addEffect(vectorEffect,currentSelectEffect);
        function5.refreshDeskEffect(vectorEffect,element,element2,nameVectorSx,gifSelect);
    }//GEN-LAST:event_jButton1MouseClicked




    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton delete;
    private JButton dowm;
    private JPanel gifSelect;
private JButton help1;
private JButton jButton1;
    private JButton jButton2;
    private JLabel jLabel1, jLabel2;
    /**
     * Static, so the header label is reachable through the class; each new panel replaces it with
     * its own.
     */
    public static JLabel jLabel7;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JLabel preview;
    private JTree tree;
    private JButton up;
    // End of variables declaration//GEN-END:variables

}

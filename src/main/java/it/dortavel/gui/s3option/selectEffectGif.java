/*
 * Draws one row of the added-effects column: a numbered white box with the effect's GIF and, to
 * its right, the paired effect's GIF at the same position when one exists. Each row keeps its
 * index and the Vector it came from, and registers itself as selectEffect.currentSelectEffectGif
 * when built, so the row constructed last is the current one. Clicking a row's box moves that
 * shared selection and its red highlight to it.
 */
package it.dortavel.gui.s3option;

import it.dortavel.function.var_;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

public class selectEffectGif extends JPanel {

	/**
	 * Index of this row in nameVector; selectEffect's up, down and delete use it.
	 */
	public int value;
	public Vector nameVector;
	public String type;
	public Vector nameVectorSx;
	public String element, element2;



    public selectEffectGif(Vector nameVector, int intCurrent, String type, String type2,Vector nameVectorSx) {
        initComponents();
		// The effect GIF is the entry's directory, a slash and the type name plus .gif.
		String path = (String)nameVector.get(intCurrent);
		ImageIcon icon = new ImageIcon(path + var_.slash + type+".gif");
		effect.setIcon(icon);
		icon.setImageObserver(effect);

		// the paired effect is shown only if one exists at this position
		if (nameVectorSx.size()>intCurrent) {
			if (nameVectorSx.size()>0) {
				String pathSx = (String)nameVectorSx.get(intCurrent);
				ImageIcon iconSx = new ImageIcon(pathSx + var_.slash + type2+".gif");
				effectSx.setIcon(iconSx);
				iconSx.setImageObserver(effectSx);
		}
		}

		number.setText(intCurrent+"");

		value = intCurrent;
		this.nameVector = nameVector;
		this.type = type;
		this.element = type;
		this.element2 = type2;
		this.nameVectorSx = nameVectorSx;

		// Sets the shared current row without the red highlight, so after a rebuild the last row
		// is current yet unmarked.
		selectEffect.currentSelectEffectGif = this;

    }

	// <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
	private void initComponents() {
label = new JLabel();
effect = new JLabel();
effectSx = new JLabel();
number = new JLabel();

setLayout(null);

// With no layout manager the panel has no computed size, so this fixed 235 by 110 size is what a
// stacking container uses for each row.
setMinimumSize(new Dimension(235, 110));
setPreferredSize(new Dimension(235, 110));
label.setFont(new java.awt.Font("Arial", 0, 11));
label.setBorder(new EtchedBorder());
label.setOpaque(true);
label.setBackground(new Color(255, 255, 255));

label.addMouseListener(new MouseAdapter() {
public void mouseClicked(MouseEvent evt) {
labelMouseClicked(evt);
}

});
add(label);
label.setBounds(10, 0, 130, 90);

add(effect);
effect.setBounds(50, 20, 50, 50);

add(effectSx);
effectSx.setBounds(160, 20, 50, 50);

number.setBackground(new java.awt.Color(255, 255, 255));number.setFont(new java.awt.Font("Arial", 0, 11));number.setHorizontalAlignment(SwingConstants.CENTER);number.setBorder(new LineBorder(new java.awt.Color(0, 0, 0)));number.setOpaque(true);
add(number);
number.setBounds(10, 0, 30, 20);

}// </editor-fold>//GEN-END:initComponents


private void labelMouseClicked(MouseEvent evt) {//GEN-FIRST:event_labelMouseClicked
// Clicking the row that is already current just paints it red, since the constructor made it
// current without marking it.
if (selectEffect.currentSelectEffectGif==this) {
	label.setBackground(new Color(204, 0, 0));
	selectEffect.currentSelectEffectGif = this;
} else {
	// Clears the previous row's highlight before moving the selection here.
	selectEffect.currentSelectEffectGif.label.setBackground(new Color(255, 255, 255));
	label.setBackground(new Color(204, 0, 0));
	selectEffect.currentSelectEffectGif = this;
}

}//GEN-LAST:event_labelMouseClicked






	// Variables declaration - do not modify//GEN-BEGIN:variables
	private JLabel effect;
	private JLabel effectSx;
	private JLabel label;
	private JLabel number;
	// End of variables declaration//GEN-END:variables
	    }

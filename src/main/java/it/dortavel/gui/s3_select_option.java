/*
 * Holds one expanded option group whose items each show a chosen panel in step3cont.desk's scroll
 * viewport. create, returnGroup, deleteGroup, addItem and removeAll all act on the same
 * systemGroup, so its items can be cleared and added again later.
 */
package it.dortavel.gui;

import com.l2fprod.common.swing.JTaskPaneGroup;

import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class s3_select_option {

    //System Group
    private JTaskPaneGroup systemGroup = new JTaskPaneGroup();
    private File path = null;

    /*
     * 
     * Set up the expanded option group and return it
     */
    public com.l2fprod.common.swing.JTaskPaneGroup create(String NameGallery, String icon) {
        systemGroup.setText(NameGallery);
        systemGroup.setToolTipText("Option");
        systemGroup.setSpecial(true);
        systemGroup.setExpanded(true);
        systemGroup.setIcon(new ImageIcon(s1_gallery_Command.class.getResource(icon)));
        return systemGroup;
    }

    public JTaskPaneGroup returnGroup() {
        return systemGroup;
    }

    /**
     * Removes a nested component from systemGroup, which only has an effect if that component was
     * added to it.
     */
    public void deleteGroup(JTaskPaneGroup group) {
        systemGroup.remove(group);
    }

    /*
     * 
     * Create and add a new Action to the systemGroup
     */
    public void addItem(String item, String toolTips, String icon, JPanel Panel) {
        systemGroup.add(makeAction(item, toolTips, icon, Panel));
    }

    public void removeAll() {
        systemGroup.removeAll();
    }

    // Create the action for the systemGroup
    private Action makeAction(final String title, final String tooltiptext, final String iconPath, final JPanel Panel) {
        Action action = new AbstractAction(title) {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                // The panel passed to addItem is captured here, and a click makes it the
                // viewport's view in place of the previous one.
                step3cont.desk.setViewportView(Panel);
                step3cont.desk.updateUI();
            }
        };
        action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
        action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }
}

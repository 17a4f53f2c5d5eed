/*
 * Builds one collapsible task-pane group for a template category and fills it with actions. create
 * sets up the single systemGroup and returns it, and both addItem overloads add to that same
 * group, so items added after create appear in the returned group. The four-argument addItem adds
 * an action with an icon and tooltip, while the one-argument form adds an action that clears
 * step2cont.desk and shows a message about saving the project inside the template folder.
 * makeAction builds an action that replaces the desk's content with an s2_availableTemplate for a
 * folder.
 */
package it.dortavel.gui;

import com.l2fprod.common.swing.JTaskPaneGroup;

import it.dortavel.tools.tools;

import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public class s2_template_Category {

    private JTaskPaneGroup systemGroup = new JTaskPaneGroup();
    private File path = null;

    /*
     * 
     * Set up the collapsed template category group and return it
     */
    public com.l2fprod.common.swing.JTaskPaneGroup create(String NameGallery, String icon) {
        systemGroup.setText(NameGallery);
        systemGroup.setToolTipText("Template Category");
        systemGroup.setSpecial(true);
        systemGroup.setExpanded(false);
        // The icon is resolved with Class.getResource relative to s1_gallery_Command's package.
        systemGroup.setIcon(new ImageIcon(s1_gallery_Command.class.getResource(icon)));
        return systemGroup;
    }

    /*
     * 
     * Create and add a new Action to the systemGroup
     */
    public void addItem(String item, String toolTips, String icon, File Path) {
        systemGroup.add(makeAction2(item, toolTips, icon, Path));
    }

    public void addItem(String item) {
        systemGroup.add(makeActionError(item));
    }

    /*
     * 
     * Create the action for the systemGroup. This method use anonymous class to bind an action to the button
     */
    private Action makeAction2(final String title, final String tooltiptext, final String iconPath, final File ActionPath) {
        Action action = new AbstractAction(title) {

            public void actionPerformed(java.awt.event.ActionEvent e) {
            }
        };

        // getClass() here is called outside the anonymous class, so it resolves iconPath relative
        // to this class's package.
        action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
        action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }

    private Action makeAction(final String title, final String tooltiptext, final String iconPath, final File ActionPath) {
        Action action = new AbstractAction(title) {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                step2cont.desk.removeAll();

                // For a folder "lib/template/t1", the panel receives the full path
                // "lib/template/t1" and the caption "t1".
                s2_availableTemplate template = new s2_availableTemplate(ActionPath.toString(), ActionPath.getName());
                step2cont.desk.add(template);

                // Refreshes the desk after removeAll and add, so the new panel is drawn.
                step2cont.desk.updateUI();

            }
        };



        action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
        action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }

    private Action makeActionError(final String title) {
        Action action = new AbstractAction(title) {

            public void actionPerformed(java.awt.event.ActionEvent e) {
                step2cont.desk.removeAll();
                tools.msg("Attention!! Please save your  project into a folder in the template folder\n Ex. library\\template\\mytemplate\\save the project here");
            }
        };    
        return action;
    }
}

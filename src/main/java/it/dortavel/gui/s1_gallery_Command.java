/*
 * Builds one collapsible task group per gallery and fills it with actions to rename, show or
 * delete that gallery, or a fourth entry with no handler code. Each instance keeps its gallery
 * index, and the actions reach other galleries' instances by index in step1cont.g1name. create
 * appends the gallery name to var_.nameMultiGallery, so that list lines up with the indexes only
 * when groups are created in index order. step1cont.currentSelectedGallery holds the index of the
 * group now shown as selected.
 */
package it.dortavel.gui;

import com.l2fprod.common.swing.JTaskPaneGroup;

import it.dortavel.function.function;
import it.dortavel.function.var_;
import it.dortavel.functionImage.imageSelect;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class s1_gallery_Command{
    /**
     * Created with the object; create returns it, and setSelect, setText and addItem all change
     * this same group.
     */
    private JTaskPaneGroup systemGroup = new JTaskPaneGroup();
    private int NumberGallery;
    
    public s1_gallery_Command(int NumberGallery){
        this.NumberGallery=NumberGallery;
    }
    
    public JTaskPaneGroup create(String NameGallery, String icon) {
        systemGroup.setText(NameGallery);
        var_.nameMultiGallery.add(NameGallery);
        systemGroup.setToolTipText(var_.step1Lang.getString("Operazioni Sulle Galleria Corrente"));
        // Only gallery 0 starts selected, and only when var_.loadingNow is false; all others start
        // collapsed and not highlighted.
        if (NumberGallery==0){
            if (!var_.loadingNow){
                setSelect(true);
            }else{
                setSelect(false);
            }
        }else{
            setSelect(false);
        }
        
        systemGroup.setIcon(
            new ImageIcon(
                s1_gallery_Command.class.getResource(icon)));
        return systemGroup;
    }
    
    /**
     * Highlighting and expanding always change together, so the selected gallery is the one open.
     */
    public void setSelect(boolean set){
        systemGroup.setSpecial(set);
        systemGroup.setExpanded(set);
    } 
    
    public void setText(String text) {
        systemGroup.setText(text);
    }
    
    public String getTitle() {
        return systemGroup.getText().toString();
    }
    
    /**
     * i picks the action: 1 rename, 2 view, 3 delete, 4 the entry with an empty handler; any other
     * value adds nothing.
     */
    public void addItem(String item, String toolTips, String icon ,int i){
        switch (i){
            case 1 : systemGroup.add(renameGallery(item,toolTips,icon));break;
            case 2 : systemGroup.add(viewGallery(item,toolTips,icon,NumberGallery));break;
            case 3 : systemGroup.add(deleteGallery(item,toolTips,icon,NumberGallery));break;
            case 4 : systemGroup.add(makeAction4(item,toolTips,icon));break;
        }
    }
    
    private Action renameGallery(String title, String tooltiptext, String iconPath) {
        Action action = new AbstractAction(title) {
            public void actionPerformed(ActionEvent e) {
                 String text = JOptionPane.showInputDialog(null, var_.step1Lang.getString("Insert_name"), var_.step1Lang.getString("Rinomia_galleria"), JOptionPane.INFORMATION_MESSAGE);
                // A cancelled dialog returns null and leaves the name alone; an empty string is
                // accepted as a name.
                if (text!=null){
                    ((s1_gallery_Command)step1cont.g1name.get(NumberGallery)).setText(text);
                    // set, not add, so the name list keeps the same index as the group.
                    var_.nameMultiGallery.set(NumberGallery,text);
                    step1cont.jTaskPane.updateUI();
                }
                }
            };
            action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
            action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }
    /**
     * The old selection is cleared before currentSelectedGallery is overwritten, because that
     * field is the only record of which group to deselect.
     */
    private Action viewGallery(String title, String tooltiptext, String iconPath, int NumberGallery) {
        
        
        
        Action action = new AbstractAction(title) {
            public void actionPerformed(ActionEvent e) {
                ((s1_gallery_Command)step1cont.g1name.get(step1cont.currentSelectedGallery)).setSelect(false);
                ((s1_gallery_Command)step1cont.g1name.get(NumberGallery)).setSelect(true);
                System.out.println(step1cont.currentSelectedGallery);
                step1cont.currentSelectedGallery=NumberGallery;
                System.out.println(NumberGallery);
                function.updateMiniature();
                step1cont.desktop.updateUI();
            }
        };
        action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
        action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }
    
    
    private Action deleteGallery(String title, String tooltiptext, String iconPath,final int NumberGallery) {
        Action action = new AbstractAction(title) {
            public void actionPerformed(ActionEvent e) {
               int answer = JOptionPane.showConfirmDialog (null, var_.step1Lang.getString("delete_Gallery"), var_.step1Lang.getString("Attenzione"),JOptionPane.YES_NO_OPTION,JOptionPane.WARNING_MESSAGE);
                if (answer==JOptionPane.YES_OPTION){
                    int i=0;
                    // Entry 7 of each image array is parsed as its gallery index; a match is
                    // removed and the scan restarts at 0 because removal shifts later entries.
                    // Example with galleries [1,0,1], deleting 1: remove at 0 giving [0,1],
                    // restart; index 1 matches, giving [0]; restart, and the loop ends at i=1.
                    while(i<=imageSelect.dimImageSelect()-1){
                        String[] Image=imageSelect.getImageSelect(i);
                        int imageInGallery=Integer.parseInt(Image[7]);
                        if (imageInGallery==NumberGallery){
                            imageSelect.delImageSelect(i);
                            i=0;
                        }else{
                            i=i+1;
                        }
                    }
                    // With no images left at all, the image-option panel is emptied.
                    if(imageSelect.dimImageSelect()<=0){
                        step1cont.jTaskPane1.removeAll();
                        step1cont.jTaskPane1.updateUI();
                    }
                    // Gallery 0 keeps its name and selection; any other gallery is renamed to the
                    // Empty_Gallery text and deselected, but its group stays in place.
                    if(NumberGallery>0){
                        ((s1_gallery_Command)step1cont.g1name.get(NumberGallery)).setText(var_.step1Lang.getString("Empty_Gallery"));
                        ((s1_gallery_Command)step1cont.g1name.get(NumberGallery)).setSelect(false);
                    }
                    // Shows again the thumbnails left in the gallery on view.
                    function.updateMiniature();
                }
            }
            
        };
        action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
        action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }
    
    private Action makeAction4(String title, String tooltiptext, String iconPath) {
        Action action = new AbstractAction(title) {
            public void actionPerformed(ActionEvent e) {
            }
        };
        action.putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource(iconPath)));
        action.putValue(Action.SHORT_DESCRIPTION, tooltiptext);
        return action;
    }
    
}

/*
 * Builds one fixed-size thumbnail panel for the selected image at a given index, taken from
 * var_.scaledImageList, with a 1-based position field, up and down arrows, and a row of delete,
 * info and two rotate buttons. Its handlers act on that index through imageSelect, function and
 * functionImage, and they write shared state in step1cont, including the index the info box shows.
 * The image options pane in step1cont is attached when the thumbnail for index 0 is built and
 * detached when a delete leaves no records. A scaled image must already exist at the index,
 * because the constructor reads it from var_.scaledImageList.
 */
package it.dortavel.gui;

import it.dortavel.function.function;
import it.dortavel.function.var_;
import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;

import java.awt.Image;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class miniature extends JPanel   {
    
    private static final ResourceBundle step1Lang = var_.step1Lang;
    /**
     * Zero-based index into imageSelect and var_.scaledImageList, set once in the constructor;
     * every handler acts on this index.
     */
    private int numberMiniature;
    public miniature(String PathName,String ImageName,int numMiniature) 
    { 
        initComponents();
        // Only the thumbnail for index 0 attaches the image options pane, collapsed, and puts
        // image 0 into boxInfo, so building the first thumbnail is what makes that pane appear.
        if(numMiniature==0){
            step1cont.jTaskPane1.add(step1cont.jTask_option_image);
            step1cont.jTask_option_image.setSpecial(true);
            step1cont.jTask_option_image.setExpanded(false);
            step1cont.jTask_option_image.updateUI();
            imageSelect.getImageSelect(0);
            step1cont.boxInfo.image.setIcon(new ImageIcon((Image) var_.scaledImageList.get(0)));
            step1cont.jTaskPane1.updateUI();
        }
        
        image.setIcon(new ImageIcon((Image) var_.scaledImageList.get(numMiniature)));
        numberMiniature=numMiniature;
        // The field shows the position 1-based, so index 0 shows "1" and index 4 shows "5";
        // numberKeyPressed subtracts 1 again.
        String numberImageString = Integer.toString(numberMiniature+1);
        number.setText(numberImageString);
    }   
    
    private void initComponents() {
        sfondo = new javax.swing.JLabel();
        up = new javax.swing.JButton();
        down = new javax.swing.JButton();
        image = new javax.swing.JLabel();
        number = new javax.swing.JTextField();
        jButton1 = new javax.swing.JButton();
        jButton2 = new javax.swing.JButton();
        jButton3 = new javax.swing.JButton();
        jButton4 = new javax.swing.JButton();

        setLayout(null);

        setBackground(new java.awt.Color(255, 255, 255));
        setMaximumSize(new java.awt.Dimension(130, 120));
        setMinimumSize(new java.awt.Dimension(130, 120));
        setPreferredSize(new java.awt.Dimension(130, 120));
        sfondo.setBackground(new java.awt.Color(255, 255, 255));
        // sfondo covers the whole panel to draw its rounded 1-pixel black frame; a JLabel is not
        // opaque unless told to be, so the white background set on it is not painted.
        sfondo.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));

        add(sfondo);
        sfondo.setBounds(0, 0, 130, 120);

        up.setFont(new java.awt.Font("Arial", 0, 11));
        up.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/up.gif")));
        up.setToolTipText("");
        up.setActionCommand("up");
        up.setMargin(new java.awt.Insets(0, 0, 0, 0));
        up.setMaximumSize(new java.awt.Dimension(15, 20));
        up.setMinimumSize(new java.awt.Dimension(15, 20));
        up.setPreferredSize(new java.awt.Dimension(15, 20));
        up.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                upMouseReleased(evt);
            }
        });

        add(up);
        // up and down are stacked under the number field at x 3, and both react on mouse release
        // rather than on click.
        up.setBounds(3, 30, 15, 20);

        down.setFont(new java.awt.Font("Arial", 0, 11));
        down.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/down.gif")));
        down.setToolTipText("");
        down.setActionCommand("down");
        down.setBorder(null);
        down.setMargin(new java.awt.Insets(0, 0, 0, 0));
        down.setMaximumSize(new java.awt.Dimension(15, 20));
        down.setMinimumSize(new java.awt.Dimension(15, 20));
        down.setPreferredSize(new java.awt.Dimension(15, 20));
        down.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                downMouseReleased(evt);
            }
        });

        add(down);
        down.setBounds(3, 50, 15, 20);

        image.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        image.setAlignmentY(0.0F);
        image.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        image.setIconTextGap(0);
        image.setMaximumSize(new java.awt.Dimension(100, 75));
        image.setMinimumSize(new java.awt.Dimension(100, 75));
        image.setPreferredSize(new java.awt.Dimension(100, 75));
        image.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                imageMouseReleased(evt);
            }
        });

        add(image);
        image.setBounds(20, 8, 100, 75);

        number.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        number.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(204, 204, 204)));
        number.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                numberKeyPressed(evt);
            }
        });

        add(number);
        number.setBounds(3, 10, 15, 16);

        jButton1.setFont(new java.awt.Font("Arial", 0, 11));
        jButton1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/del.gif")));
        jButton1.setBorderPainted(false);
        jButton1.setContentAreaFilled(false);
        jButton1.setIconTextGap(0);
        jButton1.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton1MouseClicked(evt);
            }
        });

        add(jButton1);
        jButton1.setBounds(20, 90, 24, 24);

        jButton2.setFont(new java.awt.Font("Arial", 0, 11));
        jButton2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/right.gif")));
        jButton2.setBorderPainted(false);
        jButton2.setContentAreaFilled(false);
        jButton2.setIconTextGap(0);
        jButton2.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton2MouseClicked(evt);
            }
        });

        add(jButton2);
        jButton2.setBounds(80, 90, 24, 24);

        jButton3.setFont(new java.awt.Font("Arial", 0, 11));
        jButton3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/left.gif")));
        jButton3.setBorderPainted(false);
        jButton3.setContentAreaFilled(false);
        jButton3.setIconTextGap(0);
        jButton3.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButton3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton3MouseClicked(evt);
            }
        });

        add(jButton3);
        jButton3.setBounds(100, 90, 24, 24);

        jButton4.setFont(new java.awt.Font("Arial", 0, 11));
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/text.gif")));
        jButton4.setBorderPainted(false);
        jButton4.setContentAreaFilled(false);
        jButton4.setIconTextGap(0);
        jButton4.setMargin(new java.awt.Insets(0, 0, 0, 0));
        jButton4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                jButton4MouseClicked(evt);
            }
        });

        add(jButton4);
        jButton4.setBounds(50, 90, 24, 24);

    }
    
    /**
     * Opens the options pane and loads this record into boxInfo: slot 1 into title, slot 2 into
     * description, slot 8 into mp3Sound and the scaled image as its picture. Both copies of the
     * index are updated first, so step1cont and boxInfo name the same record.
     */
    private void jButton4MouseClicked(java.awt.event.MouseEvent evt) {
        step1cont.jTask_option_image.setExpanded(true);
        step1cont.numberMiniatura=numberMiniature;
        step1cont.boxInfo.numberMiniatura=numberMiniature;
        String[] datiImage = imageSelect.getImageSelect(numberMiniature);
        step1cont.boxInfo.image.setIcon(new ImageIcon((Image) var_.scaledImageList.get(numberMiniature)));
        step1cont.boxInfo.title.setText(datiImage[1]);
        step1cont.boxInfo.description.setText(datiImage[2]);
        step1cont.boxInfo.mp3Sound.setText(datiImage[8]);
        step1cont.boxInfo.updateUI();
    }

    /**
     * Rotates this record with direction 1 (the left-arrow icon), then reloads the icon from
     * var_.scaledImageList at the same index, so the panel shows whatever image is stored there
     * after the call. Like the info handlers, it first records the index in step1cont and boxInfo.
     */
    private void jButton3MouseClicked(java.awt.event.MouseEvent evt) {
        step1cont.numberMiniatura=numberMiniature;
        step1cont.boxInfo.numberMiniatura=numberMiniature;
        functionImage.rotateImage(numberMiniature,1);
        image.setIcon(new ImageIcon((Image) var_.scaledImageList.get(numberMiniature)));
        image.updateUI();
    }

    /**
     * Same as jButton3MouseClicked but with direction -1, behind the right-arrow icon.
     */
    private void jButton2MouseClicked(java.awt.event.MouseEvent evt) {
        step1cont.numberMiniatura=numberMiniature;
        step1cont.boxInfo.numberMiniatura=numberMiniature;
        functionImage.rotateImage(numberMiniature,-1);
        image.setIcon(new ImageIcon((Image) var_.scaledImageList.get(numberMiniature)));
        image.updateUI();
    }

    /**
     * Deletes this record through function.delMiniature; when that leaves the selection empty, the
     * options pane attached by the index-0 constructor is removed again.
     */
    private void jButton1MouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_jButton1MouseClicked
        function.delMiniature(numberMiniature);
        if (imageSelect.noImageSelect()){
            step1cont.jTaskPane1.remove(step1cont.jTask_option_image);
            step1cont.jTaskPane1.updateUI();
        }
        image.updateUI();
    }//GEN-LAST:event_jButton1MouseClicked

    /**
     * The move itself, including which neighbour is used, is left to function; only this panel's
     * index is passed.
     */
    private void upMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_upMouseReleased
        function.updatePositionMiniatureUP(numberMiniature);
    }//GEN-LAST:event_upMouseReleased

    private void downMouseReleased(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_downMouseReleased
        function.updatePositionMiniatureDOWN(numberMiniature);
    }//GEN-LAST:event_downMouseReleased

    /**
     * Clicking the thumbnail fills boxInfo exactly as the info button does; the two bodies are
     * copies, so a change to one needs the same change in the other.
     */
    private void imageMouseReleased(java.awt.event.MouseEvent evt) {
 
        step1cont.jTask_option_image.setExpanded(true);
        step1cont.numberMiniatura=numberMiniature;
        step1cont.boxInfo.numberMiniatura=numberMiniature;
        String[] datiImage = imageSelect.getImageSelect(numberMiniature);
        step1cont.boxInfo.image.setIcon(new ImageIcon((Image) var_.scaledImageList.get(numberMiniature)));
        step1cont.boxInfo.title.setText(datiImage[1]);
        step1cont.boxInfo.description.setText(datiImage[2]);
        step1cont.boxInfo.mp3Sound.setText(datiImage[8]);
        step1cont.boxInfo.updateUI();
    }

    /**
     * Only Enter acts. The typed text is 1-based, so "3" asks for index 2. Text that is not a
     * number moves nothing.
     */
    private void numberKeyPressed(java.awt.event.KeyEvent evt) {
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
            try {
            int newvalue = Integer.parseInt(number.getText());
            // newvalue-1 turns the shown position back into a zero-based index; the range is not
            // checked here, so bounds handling rests with function.updatePositionMiniature.
            function.updatePositionMiniature(numberMiniature,newvalue-1);
            } catch (NumberFormatException e) {
            }
        }
    }

    /**
    * @desc dichiarazione delle variabili
    */

    private javax.swing.JLabel image;
    /**
     * Bottom-row buttons by handler: jButton1 deletes, jButton4 opens the info box, jButton3
     * rotates with 1 and jButton2 with -1; left to right they sit at x 20, 50, 80 and 100.
     */
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JTextField number;
    private javax.swing.JLabel sfondo;
    private javax.swing.JButton up;
    private javax.swing.JButton down;
}

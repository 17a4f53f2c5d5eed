/*
 * A white 580×135 panel with absolute layout that shows one selected thumbnail with its title,
 * description and sound file name, plus buttons to delete or rotate the image, edit either text in
 * an editor window, and pick an mp3. Every component it writes to from outside is a static field,
 * so building a second instance replaces the ones the static code reaches. Handlers act on the
 * image at index numberMiniatura, passing it to imageSelect, functionImage and function and
 * reading var_.scaledImageList at it. Any caret change on the title or description calls
 * confermText, which sends all three field texts for that index to imageSelect.modNameImageSelect.
 */
package it.dortavel.gui;

import it.dortavel.function.function;
import it.dortavel.function.var_;
import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.textEditor.editor;
import it.dortavel.tools.tools;

import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class s1_boxImageInfo extends javax.swing.JPanel {


    /**
     * Bundle from var_.step1Lang, read once at class load; every button and label text is looked
     * up in it by key.
     */
    public static ResourceBundle s1=var_.step1Lang;
    /**
     * Copied from step1cont once at class initialization, so later changes there are not seen
     * here; this copy is set to 0 or -1 by the delete handler.
     */
    public static int numberMiniatura=step1cont.numberMiniatura;
    public static JEditorPane description;
    private JButton editDescription;
    private JButton editDescription1;
    public static JLabel image;
    private JButton insertMp3;
    private JButton jButton4;
    private JButton jButton5;
    private JButton jButton6;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    public static javax.swing.JTextField mp3Sound;
    public static javax.swing.JEditorPane title;
    
    public s1_boxImageInfo() {
        
        initComponents();
        description.setText("<html><head></head><body> </body></html>");
    }

    /**
     * A negative index means no image is on show, so nothing is written. For example, after the
     * last image is deleted the index is -1 and caret events on the panes skip the call.
     */
    public static void confermText() {
        if (numberMiniatura>=0){
            imageSelect.modNameImageSelect(numberMiniatura, title.getText(), description.getText(), mp3Sound.getText());
        }
        
    }

    private void initComponents() {

        image= new JLabel();
        jButton4 = new JButton();
        jButton5 = new JButton();
        jButton6 = new JButton();
        editDescription = new JButton();
        insertMp3 = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jLabel3 = new JLabel();
        title = new javax.swing.JEditorPane();
        description = new javax.swing.JEditorPane();
        mp3Sound = new javax.swing.JTextField();
        editDescription1 = new JButton();

        // With a null layout, each component gets its size and place only from the setBounds after
        // its add; a component left without bounds has zero size.
        setLayout(null);

        setBackground(new java.awt.Color(255, 255, 255));
        setMinimumSize(new java.awt.Dimension(580, 135));
        setPreferredSize(new java.awt.Dimension(580, 135));
        
        image.setHorizontalAlignment(SwingConstants.CENTER);
        image.setBorder(BorderFactory.createEtchedBorder());
        add(image);
        image.setBounds(10, 20, 100, 75);

        jButton4.setFont(new java.awt.Font("Arial", 0, 11));
        jButton4.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/del.gif")));
        jButton4.setContentAreaFilled(false);
        // Delete fires on mouse release; the mp3 button below uses mouseClicked, which needs press
        // and release on the same spot.
        jButton4.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jButton4MouseReleased(evt);
            }
        });
        add(jButton4);
        jButton4.setBounds(10, 100, 20, 20);

        jButton5.setFont(new java.awt.Font("Arial", 0, 11));
        jButton5.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/left.gif")));
        jButton5.setContentAreaFilled(false);
        jButton5.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jButton5MouseReleased(evt);
            }
        });
        add(jButton5);
        jButton5.setBounds(90, 100, 20, 20);

        jButton6.setFont(new java.awt.Font("Arial", 0, 11));
        jButton6.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/right.gif")));
        jButton6.setContentAreaFilled(false);
        jButton6.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                jButton6MouseReleased(evt);
            }
        });
        add(jButton6);
        jButton6.setBounds(70, 100, 20, 20);

        editDescription.setText(s1.getString("Inserisci_Txt"));
        editDescription.setMargin(new java.awt.Insets(2, 2, 2, 2));
        editDescription.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                editDescriptionMouseReleased(evt);
            }
        });
        add(editDescription);
        editDescription.setBounds(440, 20, 100, 20);

        insertMp3.setText(s1.getString("Inserisci_Mp3"));
        insertMp3.setMargin(new java.awt.Insets(2, 2, 2, 2));
        insertMp3.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                insertMp3MouseClicked(evt);
            }
        });
        add(insertMp3);
        insertMp3.setBounds(440, 100, 100, 20);

        jLabel1.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel1.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel1.setText(s1.getString("Titolo_:"));
        add(jLabel1);
        jLabel1.setBounds(130, 20, 70, 20);

        jLabel2.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText(s1.getString("Descrizione_:"));
        add(jLabel2);
        jLabel2.setBounds(130, 50, 70, 20);

        jLabel3.setFont(new java.awt.Font("Arial", 0, 11));
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText(s1.getString("Mp3_Sound_:"));
        add(jLabel3);
        jLabel3.setBounds(130, 100, 70, 20);

        
        title.setBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        // Not editable in place: its text changes through the editor window opened by
        // editDescription, and each caret update then calls confermText.
        title.setEditable(false);
        title.setContentType("text/html");
        title.addCaretListener(new javax.swing.event.CaretListener() {
            @Override
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                titleCaretUpdate(evt);
            }
        });
        add(title);
        title.setBounds(210, 20, 220, 20);
        
        description.setBorder(new LineBorder(new java.awt.Color(0, 0, 0), 1, true));
        description.setEditable(false);
        description.setContentType("text/html");
        description.addCaretListener(new javax.swing.event.CaretListener() {
            @Override
            public void caretUpdate(javax.swing.event.CaretEvent evt) {
                descriptionCaretUpdate(evt);
            }
        });
        add(description);
        description.setBounds(210, 50, 220, 40);
        
        // Read-only and disabled; only the mp3 handler and the delete handler set its text.
        mp3Sound.setEditable(false);
        mp3Sound.setFont(new java.awt.Font("Arial", 0, 11));
        mp3Sound.setEnabled(false);
        add(mp3Sound);
        mp3Sound.setBounds(210, 100, 220, 20);

        // Uses the same label key as editDescription but sits one row lower and opens the editor
        // on the description pane.
        editDescription1.setText(s1.getString("Inserisci_Txt"));
        editDescription1.setMargin(new java.awt.Insets(2, 2, 2, 2));
        editDescription1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent evt) {
                editDescription1MouseReleased(evt);
            }
        });
        add(editDescription1);
        editDescription1.setBounds(440, 70, 100, 20);
    }

    
    private void editDescription1MouseReleased(MouseEvent evt) {
        editor edit= new editor(description);
        edit.setVisible(true);
    }

    
    /**
     * tools.openFilemp3 returns a Vector whose element 0 must equal "ok" and whose element 1 is a
     * File array; only its first file is used. The field shows just the name, while
     * imageSelect.setmp3Image gets the index, the name and the full path. Any exception, such as a
     * bad cast or an empty array, is shown through tools.msg as its toString text.
     */
    private void insertMp3MouseClicked(MouseEvent evt) {
       Vector Voutput=new Vector();
        try{
            Voutput= tools.openFilemp3();
            if (((String)Voutput.get(0)).equals("ok")){
                mp3Sound.setText(((File[])Voutput.get(1))[0].getName().toString());
                imageSelect.setmp3Image(numberMiniatura,((File[])Voutput.get(1))[0].getName().toString(),((File[])Voutput.get(1))[0].getPath());
            }
         }catch(Exception e){
             tools.msg(e+"");
         }
    }
    
    
    /**
     * Both caret listeners go through confermText, so every caret move on title or description
     * writes all three values again.
     */
    private void descriptionCaretUpdate(javax.swing.event.CaretEvent evt) {
        confermText();
    }

    
    private void titleCaretUpdate(javax.swing.event.CaretEvent evt) {
        confermText();
    }

    
    /**
     * After function.delMiniature, if images remain, the panel switches to the image at index 0.
     * Its icon comes from var_.scaledImageList, and from the getImageSelect array it takes entry 8
     * as the sound, entry 1 as the title and entry 2 as the description, each text wrapped in an
     * HTML body. If none remain, it shows a placeholder picture and removes the image-option group
     * from step1cont.jTaskPane1.
     */
    private void jButton4MouseReleased(MouseEvent evt) {
        function.delMiniature(numberMiniatura);
        if (!imageSelect.noImageSelect()){
            // Set before the setText calls below so that the caret-driven confermText they can
            // trigger writes to image 0, not to the deleted index.
            numberMiniatura=0;
            String[] datiImage=imageSelect.getImageSelect(0);
            image.setIcon(new ImageIcon ( (Image)var_.scaledImageList.get(0)));
            // The sound field shows image 0's before the texts below save the fields to it.
            mp3Sound.setText(datiImage[8]);
            title.setText("<html><head></head><body>"+datiImage[1]+"</body></html>");
            description.setText("<html><head></head><body>"+datiImage[2]+"</body></html>");
        }else{
            image.setIcon(new ImageIcon (getClass().getResource("/it/dortavel/resource/deleting.jpg")));
            // -1 stops confermText from writing and marks the panel as having no image.
            numberMiniatura=-1;
            step1cont.jTaskPane1.remove(step1cont.jTask_option_image);
            step1cont.jTaskPane1.updateUI();
        }
        image.updateUI();
    }

    
    /**
     * The right-arrow button passes -1 to rotateImage and the left-arrow button passes 1. Both
     * then expand the image-option group and read the icon again from var_.scaledImageList at the
     * same index, so the label shows whatever rotateImage left there.
     */
    private void jButton6MouseReleased(MouseEvent evt) {
        functionImage.rotateImage(numberMiniatura,-1);
        step1cont.jTask_option_image.setExpanded(true);
        step1cont.jTask_option_image.updateUI();
        image.setIcon(new ImageIcon ( (Image)var_.scaledImageList.get(numberMiniatura)));
        image.updateUI();
    }

    
    private void jButton5MouseReleased(MouseEvent evt) {
        functionImage.rotateImage(numberMiniatura,1);
        step1cont.jTask_option_image.setExpanded(true);
        step1cont.jTask_option_image.updateUI();
        image.setIcon(new ImageIcon ( (Image)var_.scaledImageList.get(numberMiniatura)));
        image.updateUI();
    }

    
    /**
     * Opens the editor window on the title pane, handing it the pane itself.
     */
    private void editDescriptionMouseReleased(MouseEvent evt) {
        editor edit= new editor(title);
        edit.setVisible(true);
    }

}

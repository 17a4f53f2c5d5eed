/*
 * Builds the first-step screen: a left scroll pane that lists gallery groups, a white central
 * strip for thumbnails, a lower area that holds a task pane, and a top bar with insert-image,
 * new-gallery and help buttons beside a progress bar and label that start hidden. Nearly every
 * component and counter is static, so other classes reach them directly, and constructing another
 * instance reassigns them. The constructor must run initComponents before it wires gallery,
 * loading, descLoad and bottonJtask, because those statics are created there. newGallery registers
 * each gallery's command object in var_.galleryRifName and g1name and appends its group to the
 * left pane.
 */
package it.dortavel.gui;

import com.l2fprod.common.swing.JTaskPane;
import com.l2fprod.common.swing.JTaskPaneGroup;

import it.dortavel.function.function;
import it.dortavel.function.var_;
import it.dortavel.tools.tools;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class step1cont extends JPanel {

    public static java.util.ResourceBundle s1 = var_.step1Lang;
    /**
     * Starts at -1 and is set to 0 after every insert-image attempt.
     */
    public static int numberMiniatura = -1;
    /**
     * jTaskPane is shown in the left gallery scroll pane, and jTaskPane1 in the southern area
     * below the thumbnails.
     */
    public static JTaskPane jTaskPane1 = new JTaskPane();
    public static JTaskPaneGroup jTask_option_image = new JTaskPaneGroup();
    public static JTaskPane jTaskPane = new JTaskPane();
    public static s1_boxImageInfo boxInfo = new s1_boxImageInfo();
    public static int currentSelectedGallery = 0;
    public static Vector g1name = new Vector();
    private JScrollPane Miniature;
    public static JPanel bottonDesk;
    public static JPanel bottonJtask;
    public static JLabel descLoad;
    public static JPanel desktop;
    public static JScrollPane gallery;
    private JButton help1;
    private JButton jButton1;
    private JButton jButton3;
    public static JProgressBar loading;
    private JToolBar toolBar;
    public static JPanel topBar;

    public step1cont() {
        initComponents();

        gallery.setViewportView(jTaskPane);
        loading.setVisible(false);
        descLoad.setVisible(false);

        jTask_option_image.setText(s1.getString("OpzioniImmagine"));
        jTask_option_image.add(boxInfo);

        bottonJtask.add(jTaskPane1, BorderLayout.CENTER);

        newGallery();

    }

    /**
     * With var_.totalCreateGallery at 0, the command is built with 0 and the group is titled
     * "gallery 1", and the counter then becomes 1; the next call builds with 1 and titles it
     * "gallery 2".
     */
    public static void newGallery() {
        s1_gallery_Command g1 = new s1_gallery_Command(var_.totalCreateGallery);
        g1.addItem(s1.getString("Rinomina_Galleria"), "", "icons/rengallery.gif", 1);
        g1.addItem(s1.getString("seleziona_Galleria"), "", "icons/opengallery.gif", 2);
        g1.addItem(s1.getString("Elimina_Galleria"), "", "icons/delgallery.gif", 3);
        // The command object is stored in both var_.galleryRifName and g1name, so both lists gain
        // one entry per gallery in creation order.
        var_.galleryRifName.add(g1); // per salvare i comandi per gestire la galleria
        g1name.add(g1);
        int tmp = var_.totalCreateGallery + 1;
        jTaskPane.add(g1.create("gallery " + tmp, ""));
        jTaskPane.updateUI();
        var_.totalCreateGallery++;
    }

    private void initComponents()
    {
        gallery = new JScrollPane();
        bottonDesk = new JPanel();
        Miniature = new JScrollPane();
        desktop = new JPanel();
        bottonJtask = new JPanel();
        topBar = new JPanel();
        toolBar = new JToolBar();
        jButton1 = new JButton();
        jButton3 = new JButton();
        loading = new JProgressBar();
        descLoad = new JLabel();
        help1 = new JButton();

        setLayout(new BorderLayout());

        //add the jTaskPane gallery to the left side of the step1cont Jpanel
        gallery.setPreferredSize(new java.awt.Dimension(200, 200));
        add(gallery, BorderLayout.WEST);

        bottonDesk.setLayout(new BorderLayout());

        // GridLayout(1, 0) means one row with as many columns as there are children, so thumbnails
        // added to desktop line up horizontally.
        desktop.setLayout(new java.awt.GridLayout(1, 0));

        desktop.setBackground(new java.awt.Color(255, 255, 255));

        Miniature.setViewportView(desktop);

        bottonDesk.add(Miniature, BorderLayout.CENTER);

        bottonJtask.setLayout(new BorderLayout());

        bottonDesk.add(bottonJtask, BorderLayout.SOUTH);

        add(bottonDesk, BorderLayout.CENTER);

        // topBar uses absolute positioning; its height comes from the 30-pixel preferred size that
        // BorderLayout.NORTH uses.
        topBar.setLayout(null);

        topBar.setOpaque(false);
        topBar.setPreferredSize(new java.awt.Dimension(30, 30));
        toolBar.setMaximumSize(new java.awt.Dimension(50, 50));
        toolBar.setMinimumSize(new java.awt.Dimension(50, 50));
        toolBar.setPreferredSize(new java.awt.Dimension(400, 30));
        jButton1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/insertim.gif")));
        jButton1.setText(s1.getString("Inserisci Immagine"));
        jButton1.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButton1MouseReleased(evt);
            }
        });

        toolBar.add(jButton1);

        jButton3.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/newgallery.gif")));
        jButton3.setText(s1.getString("Nuova Galleria"));
        jButton3.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseReleased(java.awt.event.MouseEvent evt) {
                jButton3MouseReleased(evt);
            }
        });

        toolBar.add(jButton3);

        topBar.add(toolBar);
        toolBar.setBounds(0, 0, 400, 30);
        topBar.add(loading);
        loading.setBounds(540, 7, 220, 18);
        descLoad.setFont(new java.awt.Font("Arial", 0, 11));
        descLoad.setHorizontalAlignment(SwingConstants.CENTER);
        descLoad.setPreferredSize(new java.awt.Dimension(200, 15));
        topBar.add(descLoad);
        descLoad.setBounds(400, 7, 130, 15);

        help1.setIcon(new ImageIcon(getClass().getResource("/it/dortavel/gui/icons/help.gif")));
        help1.setContentAreaFilled(false);
        help1.addMouseListener(new java.awt.event.MouseAdapter() {

            public void mouseClicked(java.awt.event.MouseEvent evt) {
                help1MouseClicked(evt);
            }
        });

        topBar.add(help1);
        help1.setBounds(760, 0, 20, 29);

        add(topBar, BorderLayout.NORTH);

    }

    private void help1MouseClicked(MouseEvent evt) {
        struttura.fasthelp("1");
    }

    private void jButton3MouseReleased(MouseEvent evt) {
        newGallery();
    }

    private void jButton1MouseReleased(MouseEvent evt) {
        // Index 0 holds a status string and index 1 the chosen File[]; thumbnails are built only
        // when the status equals "ok".
        Vector files = tools.openFile(); // in posizione 0 lo stato, in posizione 1 i file scelti
        if (((String) files.get(0)).equals("ok")) {
            function.allMiniature((File[]) files.get(1));
        }
        // numberMiniatura is reset to 0 whether or not files were chosen.
        numberMiniatura = 0;
    }
}

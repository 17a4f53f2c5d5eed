/*
 * Builds a 200x32 panel holding one left-aligned button with an icon and a transparent fill, and a
 * 1-pixel grey line beneath it. create() sets the button text and remembers a path. A click passes
 * that path to function2.alltemplate and writes it into step2cont.folderName and
 * step2cont.pathClik.
 */
package it.dortavel.gui;

import it.dortavel.function.function2;

public class buttonCatTemplate extends javax.swing.JPanel {
    
        public buttonCatTemplate() {
        initComponents();
    }

    /**
     * Stays empty until create() runs, so a click before that passes an empty path.
     */
    private String path="";
    
    public void create(String name, String Path)
    {
        templatebutton.setText(name);
        path=Path;
    }
    
    private void initComponents() {//GEN-BEGIN:initComponents
        templatebutton = new javax.swing.JButton();
        jLabel1 = new javax.swing.JLabel();

        setLayout(null);

        setBackground(new java.awt.Color(255, 255, 255));
        setPreferredSize(new java.awt.Dimension(200, 32));
        templatebutton.setFont(new java.awt.Font("Arial", 1, 11));
        templatebutton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/it/dortavel/gui/icons/quadverde2.gif")));
        templatebutton.setText("jButton1");
        templatebutton.setContentAreaFilled(false);
        templatebutton.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        templatebutton.setIconTextGap(15);
        templatebutton.setMargin(new java.awt.Insets(2, 2, 2, 2));
        templatebutton.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                templatebuttonMouseClicked(evt);
            }
        });

        add(templatebutton);
        // The null layout means each child needs explicit bounds; the opaque label at y 25, one
        // pixel high, draws as a thin rule under the button text.
        templatebutton.setBounds(0, 0, 200, 30);

        jLabel1.setBackground(new java.awt.Color(153, 153, 153));
        jLabel1.setForeground(new java.awt.Color(255, 255, 255));
        jLabel1.setMaximumSize(new java.awt.Dimension(10, 0));
        jLabel1.setMinimumSize(new java.awt.Dimension(10, 0));
        jLabel1.setOpaque(true);
        jLabel1.setPreferredSize(new java.awt.Dimension(10, 500));
        add(jLabel1);
        jLabel1.setBounds(30, 25, 160, 1);

    }//GEN-END:initComponents

    private void templatebuttonMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_templatebuttonMouseClicked
        function2.alltemplate(path);
        step2cont.folderName.setText(path);
        step2cont.pathClik=path;
    }//GEN-LAST:event_templatebuttonMouseClicked
    
    /****************************************************
     *   DICHIARAZIONE DELLE VARIABILI
     ****************************************************/

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JLabel jLabel1;
    /**
     * Static, so every instance shares this field and each new panel replaces the button it refers
     * to; create() therefore sets the text on the most recently built one.
     */
    static javax.swing.JButton templatebutton;
    // End of variables declaration//GEN-END:variables
    
}

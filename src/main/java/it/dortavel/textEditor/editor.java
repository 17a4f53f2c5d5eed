/*
 * Opens a window that edits a copy of another JEditorPane's HTML and writes it back only when OK
 * is pressed. The constructor builds the components, copies the caller's markup into the working
 * pane text, and centers the frame. Toolbar buttons and key handlers then rework the selection
 * through toolsEditor's static helpers. Mail and Link open small dialogs filled from the current
 * selection, and their Ok handlers build an anchor string for toolsEditor.link, so that selection
 * must still stand when Ok is pressed. Html View opens a dialog on the raw markup, and its Save
 * Change replaces the whole working text.
 */
package it.dortavel.textEditor;

import it.dortavel.tools.tools;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;

/**
 * The static kit and document are those of the last-opened editor; each editor keeps its own
 * caller's pane, and toolsEditor works on the pane it is given.
 */
public class editor extends JFrame { public static HTMLDocument HtmlDoc = new HTMLDocument();
  public static Document doc;
  /**
   * The caller's pane, stored as passed in; okMouseReleased is the only shown code that writes to
   * it.
   */
  public JEditorPane champText;
public static HTMLDocument html;
  public static javax.swing.text.html.HTMLEditorKit kit;
  /** Crea nuovo editor */
  public editor() {
  }
  /** 
     * Opens a Text Editor (extend JFrame) on the JEditorPane
     */
  public editor(JEditorPane text2) {
    // initComponents must run before the casts below, because text is created there and only gets
    // its HTML kit and document from setContentType in that method.
    champText=text2;
    initComponents();
    // These casts hold because setContentType("text/html") installed an HTMLEditorKit and an
    // HTMLDocument on text. Setting the same kit and document back below leaves text on those
    // objects.
    html = (javax.swing.text.html.HTMLDocument)text.getDocument();
    kit = (javax.swing.text.html.HTMLEditorKit)text.getEditorKit();
    this.text.setEditorKit(kit);
    text.setDocument(html); 
    // Copies the caller's markup as a string, so edits stay in this window until OK.
    text.setText(text2.getText());
    // The fixed size replaces whatever pack() chose at the end of initComponents.
    setSize(555, 380);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension f = getSize();
    // Centers with integer division: on a 1920x1080 screen the frame lands at ((1920-555)/2,
    // (1080-380)/2) = (682, 350).
    setLocation((d.width - f.width)/2,(d.height - f.height)/2);
  }
  /**
   * Builds the main panel and three dialogs (link, mail, raw HTML), all with null layouts and
   * absolute bounds; the dialogs stay hidden until their toolbar buttons show them. Font style 0,
   * 1 and 2 are Font.PLAIN, BOLD and ITALIC.
   */
  private void initComponents() {//GEN-BEGIN:initComponents

    insertLink = new javax.swing.JDialog();
    jLabel14 = new javax.swing.JLabel();
    jLabel7 = new javax.swing.JLabel();
    jLabel11 = new javax.swing.JLabel();
    nameWeb = new javax.swing.JTextField();
    addressWeb = new javax.swing.JTextField();
    linkBold = new javax.swing.JCheckBox();
    linkItalic = new javax.swing.JCheckBox();
    linkUnderline = new javax.swing.JCheckBox();
    confermaLink = new javax.swing.JButton();
    AnnullaLink = new javax.swing.JButton();
    insertMail = new javax.swing.JDialog();
    jLabel55 = new javax.swing.JLabel();
    jLabel56 = new javax.swing.JLabel();
    jLabel57 = new javax.swing.JLabel();
    nomeMail = new javax.swing.JTextField();
    indirizzoMail = new javax.swing.JTextField();
    confermaMail = new javax.swing.JButton();
    AnnullaMail = new javax.swing.JButton();
    htmlCode = new javax.swing.JDialog();
    jScrollPane2 = new javax.swing.JScrollPane();
    editHtml = new javax.swing.JEditorPane();
    jButton6 = new javax.swing.JButton();
    jButton7 = new javax.swing.JButton();
    desk = new javax.swing.JPanel();
    ok = new javax.swing.JButton();
    jScrollPane1 = new javax.swing.JScrollPane();
    text = new javax.swing.JEditorPane();
    jToolBar1 = new javax.swing.JToolBar();
    jButton1 = new javax.swing.JButton();
    jButton2 = new javax.swing.JButton();
    jButton4 = new javax.swing.JButton();
    mail = new javax.swing.JButton();
    link = new javax.swing.JButton();
    jButton3 = new javax.swing.JButton();
    jButton5 = new javax.swing.JButton();

    insertLink.getContentPane().setLayout(null);

    jLabel14.setFont(new java.awt.Font("Arial", 0, 11));
    jLabel14.setBorder(new javax.swing.border.TitledBorder(null, "Insert Link", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
    insertLink.getContentPane().add(jLabel14);
    jLabel14.setBounds(10, 10, 360, 220);

    jLabel7.setFont(new java.awt.Font("Arial", 0, 11));
    jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
    jLabel7.setText("Address :");
    insertLink.getContentPane().add(jLabel7);
    jLabel7.setBounds(10, 50, 90, 20);

    jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
    jLabel11.setText("Visual Name :");
    insertLink.getContentPane().add(jLabel11);
    jLabel11.setBounds(20, 120, 80, 20);

    // Not editable: linkMouseReleased fills it from the selected text, so the visible name always
    // matches the words being replaced.
    nameWeb.setEditable(false);
    nameWeb.setFont(new java.awt.Font("Arial", 0, 11));
    insertLink.getContentPane().add(nameWeb);
    nameWeb.setBounds(110, 120, 140, 19);

    addressWeb.setFont(new java.awt.Font("Arial", 0, 11));
    // Starts with a scheme prefix that is kept after trim and inserted as typed.
    addressWeb.setText("http://");
    insertLink.getContentPane().add(addressWeb);
    addressWeb.setBounds(110, 50, 210, 19);

    linkBold.setFont(new java.awt.Font("Arial", 1, 11));
    linkBold.setText("Bold");
    insertLink.getContentPane().add(linkBold);
    linkBold.setBounds(270, 90, 83, 23);

    linkItalic.setFont(new java.awt.Font("Arial", 2, 11));
    linkItalic.setText("Italic");
    insertLink.getContentPane().add(linkItalic);
    linkItalic.setBounds(270, 120, 83, 23);

    linkUnderline.setFont(new java.awt.Font("Arial", 0, 11));
    // Underline starts checked, so a link gets <u>…</u> unless the user unticks it.
    linkUnderline.setSelected(true);
    linkUnderline.setText("Underline");
    insertLink.getContentPane().add(linkUnderline);
    linkUnderline.setBounds(270, 150, 83, 23);

    confermaLink.setFont(new java.awt.Font("Arial", 0, 11));
    confermaLink.setText("Ok");
    confermaLink.setMargin(new java.awt.Insets(2, 2, 2, 2));
    // Handlers listen for mouse release, not ActionEvents, so they react to the mouse and not to
    // keyboard activation of the button.
    confermaLink.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        confermaLinkMouseReleased(evt);
      }
    });

    insertLink.getContentPane().add(confermaLink);
    confermaLink.setBounds(140, 190, 80, 20);

    AnnullaLink.setFont(new java.awt.Font("Arial", 0, 11));
    AnnullaLink.setText("Cancell");
    AnnullaLink.setMargin(new java.awt.Insets(2, 2, 2, 2));
    AnnullaLink.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        AnnullaLinkMouseReleased(evt);
      }
    });

    insertLink.getContentPane().add(AnnullaLink);
    AnnullaLink.setBounds(240, 190, 80, 20);

    insertMail.getContentPane().setLayout(null);

    jLabel55.setFont(new java.awt.Font("Arial", 0, 11));
    jLabel55.setBorder(new javax.swing.border.TitledBorder(null, "Insert Mail Address", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", 0, 11)));
    insertMail.getContentPane().add(jLabel55);
    jLabel55.setBounds(10, 10, 360, 220);

    jLabel56.setFont(new java.awt.Font("Arial", 0, 11));
    jLabel56.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
    jLabel56.setText("Mail Address :");
    insertMail.getContentPane().add(jLabel56);
    jLabel56.setBounds(20, 70, 100, 20);

    jLabel57.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
    jLabel57.setText("Visual Name :");
    insertMail.getContentPane().add(jLabel57);
    jLabel57.setBounds(20, 130, 100, 20);

    nomeMail.setEditable(false);
    nomeMail.setFont(new java.awt.Font("Arial", 0, 11));
    insertMail.getContentPane().add(nomeMail);
    nomeMail.setBounds(130, 130, 190, 19);

    indirizzoMail.setFont(new java.awt.Font("Arial", 0, 11));
    insertMail.getContentPane().add(indirizzoMail);
    indirizzoMail.setBounds(130, 70, 190, 19);

    confermaMail.setFont(new java.awt.Font("Arial", 0, 11));
    confermaMail.setText("Ok");
    confermaMail.setMargin(new java.awt.Insets(2, 2, 2, 2));
    confermaMail.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        confermaMailMouseReleased(evt);
      }
    });

    insertMail.getContentPane().add(confermaMail);
    confermaMail.setBounds(140, 170, 80, 20);

    AnnullaMail.setFont(new java.awt.Font("Arial", 0, 11));
    AnnullaMail.setText("Cancell");
    AnnullaMail.setMargin(new java.awt.Insets(2, 2, 2, 2));
    AnnullaMail.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        AnnullaMailMouseReleased(evt);
      }
    });

    insertMail.getContentPane().add(AnnullaMail);
    AnnullaMail.setBounds(240, 170, 80, 23);

    htmlCode.getContentPane().setLayout(null);

    editHtml.setFont(new java.awt.Font("Arial", 0, 11));
    editHtml.setMargin(new java.awt.Insets(10, 10, 10, 10));
    jScrollPane2.setViewportView(editHtml);

    htmlCode.getContentPane().add(jScrollPane2);
    jScrollPane2.setBounds(20, 10, 510, 280);

    jButton6.setFont(new java.awt.Font("Arial", 0, 11));
    jButton6.setText("Save Change");
    jButton6.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        jButton6MouseReleased(evt);
      }
    });

    htmlCode.getContentPane().add(jButton6);
    jButton6.setBounds(30, 300, 97, 23);

    jButton7.setFont(new java.awt.Font("Arial", 0, 11));
    jButton7.setText("Cancell");
    jButton7.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        jButton7MouseReleased(evt);
      }
    });

    htmlCode.getContentPane().add(jButton7);
    jButton7.setBounds(440, 300, 80, 23);

    setTitle("Text Editor");
    desk.setLayout(null);

    ok.setText("OK");
    ok.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        okMouseReleased(evt);
      }
    });

    desk.add(ok);
    ok.setBounds(30, 300, 120, 23);

    // Setting the content type installs the HTML kit and document that the constructor's casts and
    // toolsEditor rely on.
    text.setContentType("text/html");
    // Enter is handled twice: keyPressed inserts a <br> and reloads, and keyReleased reloads
    // again.
    text.addKeyListener(new java.awt.event.KeyAdapter() {
      public void keyPressed(java.awt.event.KeyEvent evt) {
        textKeyPressed(evt);
      }
      public void keyReleased(java.awt.event.KeyEvent evt) {
        textKeyReleased(evt);
      }
    });

    jScrollPane1.setViewportView(text);

    desk.add(jScrollPane1);
    jScrollPane1.setBounds(20, 30, 510, 260);

    jButton1.setFont(new java.awt.Font("Arial", 1, 11));
    jButton1.setText("    B    ");
    jButton1.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        jButton1MouseReleased(evt);
      }
    });

    jToolBar1.add(jButton1);

    jButton2.setFont(new java.awt.Font("Arial", 2, 11));
    jButton2.setText("    I    ");
    jButton2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        jButton2MouseReleased(evt);
      }
    });

    jToolBar1.add(jButton2);

    jButton4.setFont(new java.awt.Font("Arial", 0, 11));
    jButton4.setText("  U  ");
    // Unlike the other buttons this one uses mouseClicked, which fires only when press and release
    // happen without the mouse moving in between.
    jButton4.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseClicked(java.awt.event.MouseEvent evt) {
        jButton4MouseClicked(evt);
      }
    });

    jToolBar1.add(jButton4);

    mail.setText("    Mail    ");
    mail.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        mailMouseReleased(evt);
      }
    });

    jToolBar1.add(mail);

    link.setText("    Link    ");
    link.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        linkMouseReleased(evt);
      }
    });

    jToolBar1.add(link);

    jButton3.setText("     Remove Tag");
    jButton3.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        jButton3MouseReleased(evt);
      }
    });

    jToolBar1.add(jButton3);

    desk.add(jToolBar1);
    jToolBar1.setBounds(0, 0, 370, 30);

    jButton5.setFont(new java.awt.Font("Arial", 0, 11));
    jButton5.setText("Html View");
    jButton5.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(java.awt.event.MouseEvent evt) {
        jButton5MouseReleased(evt);
      }
    });

    desk.add(jButton5);
    jButton5.setBounds(430, 300, 90, 23);

    getContentPane().add(desk, java.awt.BorderLayout.CENTER);

    // Sizes the frame to its preferred size; with null layouts the constructor's setSize decides
    // the final size.
    pack();
  }//GEN-END:initComponents

  private void jButton4MouseClicked(MouseEvent evt) {//GEN-FIRST:event_jButton4MouseClicked
   // Wraps the selection as <u>…</u>; style adds one more space, so selecting "ab" gives
   // "<u>ab</u>  " with two trailing spaces.
   toolsEditor.style(text,"<u>","</u> ");
  }//GEN-LAST:event_jButton4MouseClicked

  /**
   * A paste (V with Ctrl or Meta) strips all newlines from the markup.
   */
  private void textKeyReleased(KeyEvent evt) {//GEN-FIRST:event_textKeyReleased
        // Enter: re-render the document
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){

            // Reading and writing back the markup makes the kit parse it again, so the pane shows
            // the <br> inserted on key press as parsed HTML.
            this.text.setText(text.getText());
        }

        // Ctrl+V or Meta+V (paste): drop raw line breaks
        if (evt.getKeyCode()==KeyEvent.VK_V && (evt.isControlDown() || evt.isMetaDown())){


            // Works on the full markup from getText, head and body alike, not only on the pasted
            // fragment, then reloads it.
            this.text.setText(tools.replaceAllElement(this.text.getText(),"\n",""));

        }
  }//GEN-LAST:event_textKeyReleased

  /**
   * Enter inserts a <br> at the caret of this editor's pane, then reloads.
   */
  private void textKeyPressed(KeyEvent evt) {//GEN-FIRST:event_textKeyPressed
    // Aggiunge il tag a capo
        if (evt.getKeyCode()==KeyEvent.VK_ENTER){
         System.out.println("enter press");
         // The event is not consumed, so the pane's own Enter action still runs after this
         // handler.
         toolsEditor.br(text);
         this.text.setText(text.getText());
        }
  }//GEN-LAST:event_textKeyPressed

  private void jButton7MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButton7MouseReleased
    // Discards anything typed in the raw HTML dialog; text is left as it was.
    htmlCode.hide();
  }//GEN-LAST:event_jButton7MouseReleased

  private void jButton6MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButton6MouseReleased
    // Replaces the working pane's entire content with the edited markup, which the kit parses
    // again.
    text.setText(editHtml.getText());
    htmlCode.hide();
  }//GEN-LAST:event_jButton6MouseReleased

  /**
   * The raw HTML dialog is shown first and filled after; a JDialog built without an owner is not
   * modal, so show() returns at once and setText runs.
   */
  private void jButton5MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButton5MouseReleased
    htmlCode.setSize(555, 380);
    Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
    // Centers on the fixed 555x380 size, for example (682, 350) on a 1920x1080 screen.
    htmlCode.setLocation((d.width - 555)/2,(d.height - 380)/2);
    htmlCode.show();
    editHtml.setText(text.getText());
  }//GEN-LAST:event_jButton5MouseReleased

  private void AnnullaLinkMouseReleased(MouseEvent evt) {//GEN-FIRST:event_AnnullaLinkMouseReleased
      insertLink.hide();
  }//GEN-LAST:event_AnnullaLinkMouseReleased

  private void AnnullaMailMouseReleased(MouseEvent evt) {//GEN-FIRST:event_AnnullaMailMouseReleased
     insertMail.hide();
  }//GEN-LAST:event_AnnullaMailMouseReleased

  private void mailMouseReleased(MouseEvent evt) {//GEN-FIRST:event_mailMouseReleased
            // Acts only on a non-empty selection; with start equal to end the click does nothing.
            if(text.getSelectionStart()<text.getSelectionEnd()){
            insertMail.setSize(390, 280);
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            insertMail.setLocation((d.width - 390)/2,(d.height - 280)/2);
            insertMail.show();

            // getSelectedText gives the plain text of the selection, not its markup, so any
            // formatting inside it is lost once the anchor replaces it.
            this.nomeMail.setText(this.text.getSelectedText());
            }

  }//GEN-LAST:event_mailMouseReleased

  private void linkMouseReleased(MouseEvent evt) {//GEN-FIRST:event_linkMouseReleased
        if(text.getSelectionStart()<text.getSelectionEnd()){
            insertLink.setSize(390, 280);
            Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
            insertLink.setLocation((d.width - 390)/2,(d.height - 280)/2);
            insertLink.show();
            // The selection is not saved here; toolsEditor.link later replaces whatever is
            // selected when Ok is pressed.
            this.nameWeb.setText(this.text.getSelectedText());

        }

  }//GEN-LAST:event_linkMouseReleased

  private void confermaLinkMouseReleased(MouseEvent evt) {//GEN-FIRST:event_confermaLinkMouseReleased
    // Address and name are trimmed and placed into the anchor as they are, with no escaping.
    String linkAdress=this.addressWeb.getText().trim();
    String nameLink=this.nameWeb.getText().trim();
    String tagStart="";
    String tagStop="";
    // Wrapper tags open in b, i, u order and close in the reverse order, e.g. <b><i>…</i></b>.
    if(this.linkBold.isSelected()==true){
      tagStart+="<b>";
      tagStop="</b>"+tagStop;
    }
    if(this.linkItalic.isSelected()==true){
      tagStart+="<i>";
      tagStop="</i>"+tagStop;
    }
    if(this.linkUnderline.isSelected()==true){
        tagStart+="<u>";
        tagStop="</u>"+tagStop;

    }
    // With bold and underline checked, address "p" and name "home" this gives <b><u><a href='p'
    // target='_blank'>home</a></u></b> followed by one space.
    String finalLink=tagStart+"<a href='"+linkAdress+"' target='_blank'>"+nameLink+"</a>"+tagStop+" ";


    // The dialog closes before the insert; if the selection is gone by now, link makes no change.
    this.insertLink.hide();

    // link passes the string through Matcher.quoteReplacement, so $ or \ in the address reach the
    // markup literally.
    toolsEditor.link(text,finalLink);

}//GEN-LAST:event_confermaLinkMouseReleased

  private void confermaMailMouseReleased(MouseEvent evt) {//GEN-FIRST:event_confermaMailMouseReleased
      String linkM=this.indirizzoMail.getText().trim();
      String mail=this.nomeMail.getText().trim();
      // Mail anchors are always underlined, use a mailto: address and open no new target, whatever
      // the link dialog's checkboxes say.
      String mailLink="<u><a href='mailto:"+linkM+"'>"+mail+"</a></u> ";
      toolsEditor.link(text,mailLink);
      this.insertMail.hide();
  }//GEN-LAST:event_confermaMailMouseReleased
  /**
   * Treats elementToRep as a regular expression and replaceTo as a replacement pattern, replacing
   * every match; replaceAllElement("a.b", ".", "") returns an empty string because "." matches any
   * character.
   */
  public static String replaceAllElement(String source, String elementToRep,String replaceTo )
  {
   Pattern p = Pattern.compile(elementToRep);
   Matcher m = p.matcher(source);
   String Contentreplace=m.replaceAll(replaceTo);
   return Contentreplace;
  }

  private void okMouseReleased(MouseEvent evt) {//GEN-FIRST:event_okMouseReleased

    // The only place the caller's pane gets the edited markup; a JFrame hides on close by default,
    // so closing the window another way leaves the caller's pane as it was.
    champText.setText(text.getText());
    this.hide();
  }//GEN-LAST:event_okMouseReleased

  private void jButton3MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButton3MouseReleased
    // With empty tags, style replaces the selection with its escaped plain text and one space,
    // dropping any markup inside the selection.
    toolsEditor.style(text,"","");
  }//GEN-LAST:event_jButton3MouseReleased

  private void jButton2MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButton2MouseReleased
    // Same as underline with <i>; two spaces follow the closing tag.
    toolsEditor.style(text,"<i>","</i> ");

  }//GEN-LAST:event_jButton2MouseReleased

  private void jButton1MouseReleased(MouseEvent evt) {//GEN-FIRST:event_jButton1MouseReleased
     // Same as underline with <b>; two spaces follow the closing tag.
     toolsEditor.style(text,"<b>","</b> ");

  }//GEN-LAST:event_jButton1MouseReleased


    /**
     * @param args the command line arguments
     */
    public static void main(final String args[]) {
        // Builds the window on the event dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                try
                {
                    // If the system look and feel cannot be set, the exception is ignored and the
                    // default look and feel stays.
                    UIManager.setLookAndFeel(
                        UIManager.getSystemLookAndFeelClassName());
                }
                catch (Exception ex) {
                }
                // Opened alone, the editor works on a pane of its own.
                new editor(new JEditorPane()).setVisible(true);
            }
        });
    }
    
    //GEN-BEGIN:variables
    private javax.swing.JButton AnnullaLink;
    private javax.swing.JButton AnnullaMail;
    private javax.swing.JTextField addressWeb;
    private javax.swing.JButton confermaLink;
    private javax.swing.JButton confermaMail;
    private javax.swing.JPanel desk;
    /**
     * Shows the raw markup of text while the HTML view dialog is open; its content counts only
     * after Save Change.
     */
    private javax.swing.JEditorPane editHtml;
    private javax.swing.JDialog htmlCode;
    private javax.swing.JTextField indirizzoMail;
    private javax.swing.JDialog insertLink;
    private javax.swing.JDialog insertMail;
    private javax.swing.JButton jButton1;
    private javax.swing.JButton jButton2;
    private javax.swing.JButton jButton3;
    private javax.swing.JButton jButton4;
    private javax.swing.JButton jButton5;
    private javax.swing.JButton jButton6;
    private javax.swing.JButton jButton7;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel55;
    private javax.swing.JLabel jLabel56;
    private javax.swing.JLabel jLabel57;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JToolBar jToolBar1;
    private javax.swing.JButton link;
    private javax.swing.JCheckBox linkBold;
    private javax.swing.JCheckBox linkItalic;
    private javax.swing.JCheckBox linkUnderline;
    private javax.swing.JButton mail;
    private javax.swing.JTextField nameWeb;
    private javax.swing.JTextField nomeMail;
    private javax.swing.JButton ok;
    /**
     * The working pane: every toolbar action and key handler edits it, and OK copies its markup to
     * champText.
     */
    private javax.swing.JEditorPane text;
    // End of variables declaration//GEN-END:variables
    
}

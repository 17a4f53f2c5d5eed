/*
 * Rewrites the selection of an HTML JEditorPane in place. br and pre insert through the pane's
 * HTMLEditorKit at a position. textColor, style and link swap the selection for a marker, take the
 * whole markup, replace the first marker with new HTML and reload it with setText. Selected text
 * passes through escape first, so it is inserted as literal text.
 */
package it.dortavel.textEditor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Static helpers that act on a JEditorPane with an HTML kit and document.
 */
public class toolsEditor {


    /**
     * Inserts a BR at the caret with no tags popped or pushed. Any exception, such as a bad
     * position or a pane whose kit is not HTML, is printed and swallowed.
     */
    public static void br(JEditorPane Jeditor){
        try {
            int pos=0;
            pos=Jeditor.getCaretPosition();
                ((HTMLEditorKit) Jeditor.getEditorKit()).insertHTML((HTMLDocument) Jeditor.getDocument(), pos, "<br>",0,0,HTML.Tag.BR);

            } catch (Exception e) {
                System.out.println(e);
                
            }

    }

    public static void pre(JEditorPane Jeditor){

        // Wraps the selection in <pre> where it stands.
        String selectedText=Jeditor.getSelectedText();
        int pos=Jeditor.getSelectionStart();
                try {
                    // The selection is removed first, so the <pre> block goes in at its former
                    // start offset.
                    Jeditor.replaceSelection("");
                    ((HTMLEditorKit) Jeditor.getEditorKit()).insertHTML((HTMLDocument) Jeditor.getDocument(), pos, "<pre>"+escape(selectedText)+"</pre>",0,0,HTML.Tag.PRE);
                } catch (Exception e) {
                    System.out.println(e);
                }



    }

    /**
     * The selected plain text as HTML: &, < and > as entities and each line break as <br>.
     */
    private static String escape(String text) {
        // & is replaced first so the entities added by later steps are not escaped again: "a<b"
        // becomes "a&lt;b", not "a&amp;lt;b".
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    public static String replaceElement(String source, String elementToRep,String replaceTo )
   {
    Pattern p = Pattern.compile(elementToRep);
    Matcher m = p.matcher(source);
    // Only the first match is replaced, so the marker must not already occur in the document or an
    // earlier copy would be rewritten.
    String Contentreplace=m.replaceFirst(replaceTo);
    return Contentreplace;
   }


    public static void textColor(JEditorPane editor,String color){
     String tempString="_XzY5Zyx_";

     String selectedText=editor.getSelectedText();
    editor.getText();

     // Without a selection nothing changes.
     if(editor.getSelectionStart()<editor.getSelectionEnd()){
        editor.replaceSelection(tempString);
      String newText=editor.getText();
      String ReplaceString=null;
     ReplaceString="<font color="+color+">"+escape(selectedText)+"</font> ";

      // quoteReplacement keeps $ and \ in the new HTML literal.
      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);
     }

    }

    
    
   public static void style(JEditorPane editor,String tagApri,String tagChiudi){

     String tempString="_XzY5Zyx_";
     String selectedText=editor.getSelectedText();
     
        if(editor.getSelectionStart()<editor.getSelectionEnd()){
        editor.replaceSelection(tempString);

      String newText=editor.getText();
      String ReplaceString=null;
      
      ReplaceString=tagApri+escape(selectedText)+tagChiudi+" ";
     
      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);       
     }
            
     }
   
   public static void style(JEditorPane editor){


     String tempString="_XzY5Zyx_";
    
 
     String selectedText=editor.getSelectedText();
   
   editor.getText(); 

     if(editor.getSelectionStart()<editor.getSelectionEnd()){
        editor.replaceSelection(tempString);

      String newText=editor.getText();
      String ReplaceString=null;
      // No tags and no trailing space: the selection becomes its own escaped plain text, which
      // drops any markup inside it.
      ReplaceString=escape(selectedText);
    
      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);
     }


     }

   public static void link(JEditorPane editor,String insertText){


     String tempString="_XzY5Zyx_";


     editor.getSelectedText();

    
     if(editor.getSelectionStart()<editor.getSelectionEnd()){
        editor.replaceSelection(tempString);

      String newText=editor.getText();
      String ReplaceString=null;
      // The caller's string goes in as given, with no escaping, so it must already be valid HTML.
      ReplaceString=insertText;

      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);
     }


     }
    
}

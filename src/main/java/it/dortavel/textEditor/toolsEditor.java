package it.dortavel.textEditor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JEditorPane;
import javax.swing.text.html.HTML;

/**
 * Static helpers that act on a JEditorPane. br and pre rely on editor.kit and editor.html being
 * set by an editor constructor first.
 */
public class toolsEditor {


    public static void br(JEditorPane Jeditor){
        try {
            int pos=0;
            pos=Jeditor.getCaretPosition();
                // Inserts into the static document, not Jeditor's own, so the pane passed in must
                // be the one whose document was stored.
                editor.kit.insertHTML(editor.html, pos, "<br>",0,0,HTML.Tag.BR);

            } catch (Exception e) {
                System.out.println(e);
                
            }

    }

    public static void pre(JEditorPane Jeditor){

        // Wraps the whole text, not the selection, and inserts it at offset 0.
        String selectedText=Jeditor.getText();
                try {
                    editor.kit.insertHTML(editor.html, 0, "<pre>"+selectedText+"</pre>",0,0,HTML.Tag.PRE);
                } catch (Exception e) {
                    System.out.println(e);
                }



    }

    public static String replaceElement(String source, String elementToRep,String replaceTo )
   {
    // Regex pattern; replaceFirst replaces only the first match.
    Pattern p = Pattern.compile(elementToRep);
    Matcher m = p.matcher(source);
    String Contentreplace=m.replaceFirst(replaceTo);
    return Contentreplace;
   }


    public static void textColor(JEditorPane editor,String color){
     // The marker swaps in for the selection so it can be found in the serialized HTML. If the
     // document already holds this string, the first occurrence gets replaced instead.
     String tempString="_XzY5Zyx_";

     String selectedText=editor.getSelectedText();
    editor.getText();

     if(editor.getSelectionStart()<editor.getSelectionEnd()){
        editor.replaceSelection(tempString);
      String newText=editor.getText();
      String ReplaceString=null;
     ReplaceString="<font color="+color+">"+selectedText+"</font> ";

      // quoteReplacement keeps $ and \ in the inserted markup literal.
      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);
     }

    }

    
    
   public static void style(JEditorPane editor,String tagApri,String tagChiudi){

     String tempString="_XzY5Zyx_";
     String selectedText=editor.getSelectedText();
     
        if(editor.getSelectionStart()<editor.getSelectionEnd()){
        // Selected text is captured before the selection is replaced; after replaceSelection it is
        // gone.
        editor.replaceSelection(tempString);

      String newText=editor.getText();
      String ReplaceString=null;
      
      ReplaceString=tagApri+selectedText+tagChiudi+" ";
     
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
      ReplaceString=selectedText;
    
      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);
     }


     }

   public static void link(JEditorPane editor,String insertText){


     String tempString="_XzY5Zyx_";


     editor.getSelectedText();

    
     // insertText replaces the selection whole; the selected text is not used.
     if(editor.getSelectionStart()<editor.getSelectionEnd()){
        editor.replaceSelection(tempString);

      String newText=editor.getText();
      String ReplaceString=null;
      ReplaceString=insertText;

      newText=replaceElement(newText,tempString,Matcher.quoteReplacement(ReplaceString));
      editor.setText(newText);
     }


     }
    
}

/*
 * Assembles the text of a Flash project XML document from a template string. correctFla and
 * optionCode rewrite fragments of the template. Files under var_.softwareStartPath supply
 * ActionScript blocks, and insertValueAi fills their placeholder tokens from the option panels and
 * var_ state. The insert* methods gather mask, animation and link definitions into the static
 * buffer newContentMask_Ani. generateContentXml drives the sequence: it empties that buffer,
 * builds the code and variable blocks, fills the intro background slots, places the definitions
 * before the <Definitions> tag and finally replaces _FRAME1_ with the variables followed by the
 * code.
 */
package it.dortavel.function;

import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s1_gallery_Command;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMiniEffect;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.optionText;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.io.File;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * All members are static, and the only state carried between calls lives in newContentMask_Ani and
 * the hex2 scratch array.
 */
public class flashAi {
	
	/**
	 * Collects the definition XML appended by insertMask, insertAni, insertLink,
	 * insertRollOverMini, insertLogo and insertOptionPanel. It outlives each build, so
	 * generateContentXml empties it before refilling it; otherwise a second build would repeat the
	 * definitions of the first.
	 */
	private static StringBuffer newContentMask_Ani=new StringBuffer();
	
    /**
     * Patches ActionScript fragments in the template text by matching literal snippets and
     * swapping in corrected versions; snippets that are not present leave the content unchanged.
     */
    public static String correctFla(String content) {
        // The pattern includes a trailing space and only its first match is replaced; the inserted
        // text ends in "//", so whatever followed the match on that ActionScript line becomes a
        // comment.
        content = flashAi.replaceElement(content, "minNumImage ",
                                         "minNumImage = _parent.numimage;//");

        // Extends the first miniaturePos(); call so it also marks loading as finished on _parent
        // and copies this clip's scale and position there.
        String correctZoom =
                " miniaturePos();_parent.endLoading = true;_parent.Xscale = this._xscale;_parent.Yscale = this._yscale;_parent.Xpos = this._x;_parent.Ypos = this._y;";
        // The parentheses are escaped because replaceElement compiles its second argument as a
        // regular expression.
        content = flashAi.replaceElement(content, "miniaturePos\\(\\);",
                                         correctZoom);

        content = tools.replaceAllElement(content, "proWidth",
                                          "progWidth");

        content = tools.replaceAllElement(content, "_root.image,",
                                         "_root.Himage,");

        // Appended right after the stage-height assignment, so a clip named backGround is sized to
        // _parent.dimension rather than to the stage.
        String corrBackground =  "if (this._name == \"backGround\") {this._width = _parent.dimension._width;this._height = _parent.dimension._height;}";
        
        content=tools.replaceAllElement(content,
                "this._height = _root.Stageheight;",
                "this._height = _root.Stageheight;"+ corrBackground
        );
        
        
        // Drops the assignments that would tie dimension to the stage size, leaving dimension with
        // its own size.
        content=tools.replaceAllElement(content,
                "dimension._width = _root.Stagewidth",""
        );
        
        content=tools.replaceAllElement(content,
                "dimension._height = _root.Stageheight",""
        );

        // The background color clip follows dimension instead of the stage, matching the
        // backGround correction above.
        content=tools.replaceAllElement(content,
                "backGroundColor._width = _root.Stagewidth",
                "backGroundColor._width = dimension._width"
        );        

        content=tools.replaceAllElement(content,
                "backGroundColor._height = _root.Stageheight",
                "backGroundColor._height = dimension._height"
        );       

        content=tools.replaceAllElement(content,
                "preload._x = Stage.width / 2",
                "preload._x = _root.Stagewidth /2"
        );    
        
        // The trailing "//" comments out the rest of the original line, so the vertical position
        // is computed from Stageheight and the preload clip's height.
        content=tools.replaceAllElement(content,
                "preload._y = Stage.width / 2",
                "preload._y = Stageheight / 2 - preload._height / 2;//"
        );           

        // The third interval argument becomes 1, the same value passed by the auto slide block
        // that optionCode inserts.
        content=tools.replaceAllElement(content,
                "setInterval(showAutoImage, VInterval, 0)",
                "setInterval(showAutoImage, VInterval, 1)"
        );    

        return content;

    }


    /**
     * Returns six lowercase hex digits with no prefix, e.g. Color(255,128,0) gives "ff8000";
     * callers add "0x" for ActionScript literals or "#" for HTML colors.
     */
    public static String color2hex(Color c) {
        // Get the RGB values
        int r = c.getRed();
        int g = c.getGreen();
        int b = c.getBlue();
        return b2x(r) + b2x(g) + b2x(b);
    }

    /**
     * Scratch buffer reused by every b2x call; new String(char[]) copies its contents, so each
     * returned string stays independent of later calls.
     */
    private static char[] hex2 = new char[2];
    private static final char[] hexDigits = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
    /**
     * Splits the low byte into two nibbles, e.g. 200 gives hi 12 and lo 8, hence "c8".
     * Character.forDigit yields lowercase letters, and the 0xf masks keep only the low eight bits,
     * so every int maps to exactly two digits.
     */
    private static String b2x(int b) {
        int hi = (b >> 4) & 0xf;
        int lo = b & 0xf;
        hex2[0] = Character.forDigit(hi, 16);
        hex2[1] = Character.forDigit(lo, 16);
        return new String(hex2);
    }
    
    /**
     * Compiles elementToRep as a regular expression, so characters such as ( ) . or $ in it keep
     * their regex meaning, and replaces only the first match. quoteReplacement makes $ and \ in
     * replaceTo literal. With no match the source is returned unchanged.
     */
    public static String replaceElement(String source, String elementToRep,
                                        String replaceTo) {
        Pattern p = Pattern.compile(elementToRep);
        Matcher m = p.matcher(source);
        String Contentreplace = m.replaceFirst(Matcher.quoteReplacement(replaceTo));
        return Contentreplace;
    }

    //genera la funzione base dell'ai
    public static String codeAi() {
        // Reads function.dat and appends the insertAiCode statements directly, with no separator
        // between them.
        String flashAi = tools.readFile(var_.softwareStartPath +
                                        "function.dat");
        String aIcode = insertAiCode();
       
        flashAi = flashAi + aIcode;

        return flashAi;
    }

    //genera la variabili base dell'ai
    public static String variableAi() {
        // Raw text of variable.dat, still holding the placeholder tokens that insertValueAi fills
        // in.
        String flashVarAi = tools.readFile(var_.softwareStartPath +
                                           "variable.dat");
        return flashVarAi;
    }
   
    
    public static String preVariableAi() {
        // Text placed before the filled variables by variableFrame1.
        String flashVarAi = tools.readFile(var_.softwareStartPath +
                                           "prevariable.dat");
        return flashVarAi;
    }

    //genera la variabili base dell'ai
    public static String postVariableAi() {
        // Text placed after the filled variables by variableFrame1.
        String flashVarAi = tools.readFile(var_.softwareStartPath +
                                           "postvariable.dat");
        return flashVarAi;
    }    
    
    
    /**
     * Produces the ActionScript boolean literals used throughout the generated assignments.
     */
    public static String boolToString(boolean b){
        if (b)return "true";
        else return "false";
    }
    



    /**
     * Builds the intro statement block: preload.dat followed by background, byte counter and
     * password assignments. When the custom background option is checked, it also writes the
     * background file into the "hight" folder under SaveFilePath as a side effect.
     */
    public static String insertBackGroundIntro() {
        String VbackGroundColorTMP=null;
        String VbackGroundColor=null;           
        
        // Both branches end with the hex of custumBackgroundColor, so the color assignment is
        // emitted whether or not the color option is checked.
        if (optionGallery.VColorBackGround.isSelected()) {
            VbackGroundColorTMP = color2hex(var_.
                                                        custumBackgroundColor);
            VbackGroundColor =VbackGroundColorTMP;
        } else {
            VbackGroundColor = color2hex(var_.
                                                   custumBackgroundColor);
        }        
      
       // Semicolon-separated ActionScript assignments; the color becomes a 0x literal such as
       // 0xff8000.
       String CustomBackGround =
            "fscommand(\"allowscale\",\"true\");_root.VcustomBackGroundType = "+ var_.typeOfBackGround
            +";_root.VcustomBackGround ="+boolToString(optionGallery.VcustomBackGround.isSelected())
            +";_root.VColorBackGround ="+boolToString(optionGallery.VColorBackGround.isSelected())
            +";_root.VbackGroundColor="+ "0x" + VbackGroundColor;           
        if (optionGallery.VcustomBackGround.isSelected()) {
            // Type 1 renders the selected image at the template size; any other type copies the
            // selected SWF instead.
            if (var_.typeOfBackGround == 1) {
            	// parseInt throws NumberFormatException on empty or non-numeric dimension text,
            	// and this lies outside the try block, so it aborts the whole build.
            	int w = Integer.parseInt(optionMovie.templateDimX.getText());
            	int h = Integer.parseInt(optionMovie.templateDimY.getText());
                functionImage.writeImage(var_.selImage,
                		var_.SaveFilePath + var_.slash + "hight" +var_.slash +"customBackGround", w, h);
            } else {
              // A failed copy is reported through msgerror and generation continues without the
              // SWF.
              try
              {
                File swfOutput = new File(var_.SaveFilePath + var_.slash+ "hight" +var_.slash+"customBackGround.swf");
                tools.copyFile(var_.selSwf, swfOutput);
              }
              catch (Exception ex) {
                tools.msgerror(ex);
              }
            }
        }
          // preload.dat comes first in the returned block, ahead of all generated assignments.
          String definition = tools.readFile(var_.softwareStartPath +"preload.dat");     

          StringBuffer buf=new StringBuffer();
          buf.append(definition);
          buf.append( CustomBackGround );
          buf.append( ";_root.Pbyteload = 0;_root.PtotalByte = 0");
          buf.append( ";_root.VchekPassword="+  boolToString(optionGallery.checkPassword.isSelected()));
          // The password text is placed between double quotes exactly as typed.
          buf.append( ";_root.VsoftwarePassword="+  "\"" +optionGallery.textPassword.getText() +"\"" +";error");
          
          String Custom=buf.toString();
          
          return Custom;
    }




    /**
     * Reads variable.dat and replaces each placeholder token with a value taken from the option
     * panels or var_. It also builds per-gallery ActionScript array blocks for image names, spoken
     * comments, descriptions, counts and rotations.
     */
    public static String insertValueAi() {
        String flashVarAi=variableAi();

        // Each replaceElement here fills only the first occurrence of its token; any later copy of
        // the same token in variable.dat stays as written.
        flashVarAi = replaceElement(flashVarAi, "_TOTALIMAGE_",
                                    imageSelect.dimImageSelect() + "");
        
        flashVarAi = replaceElement(flashVarAi, "_AUTOFIRSTIMAGE_",
                boolToString(optionGallery.VstartSlideWhitFirstImage.isSelected())
        );
        
        flashVarAi = replaceElement(flashVarAi, "_TEXTDESCRIZIONE_",
                boolToString(optionGallery.VshowDescImage.isSelected())
        );
        
        flashVarAi = replaceElement(flashVarAi, "_TITLEBIGFOTO_",
                boolToString(optionGallery.VshowTitleBigfoto.isSelected())

        );        

        flashVarAi = replaceElement(flashVarAi, "_TITLEMINIATURA_",
                boolToString(optionGallery.VshowTitleMiniatura.isSelected())
        ); 

        flashVarAi = replaceElement(flashVarAi, "_VIEWIMAGEBACKGROUNDTOIMAGE_",
                boolToString(optionGallery.VviewBackGroundImage.isSelected())
        );   

        flashVarAi = replaceElement(flashVarAi, "_CUSTOMBACKGROUNDTYPE_",
                Integer.toString(var_.typeOfBackGround)
        );            

        flashVarAi = replaceElement(flashVarAi, "_CUSTUMBACKGROUNDWHITIMAGE_",
                boolToString(optionGallery.VcustomBackGround.isSelected())
        );   

        flashVarAi = replaceElement(flashVarAi, "_VIEWCUSTOMBACKGROUNDCOLOR_",
                boolToString(optionGallery.VColorBackGround.isSelected())
        );   

        // When the color option is unchecked the token is filled with white, 0xffffff, instead of
        // the chosen color.
        if(optionGallery.VColorBackGround.isSelected()){

          String VbackGroundColorTMP = color2hex(var_.
              custumBackgroundColor);

          String VbackGroundColor = "0x" + VbackGroundColorTMP;    

           flashVarAi = replaceElement(flashVarAi, "_COLORCUSTOMBACKCOLOR_",
                  VbackGroundColor                 
                );       

        } 
        else
        {
           flashVarAi = replaceElement(flashVarAi, "_COLORCUSTOMBACKCOLOR_",
                   "0xffffff" 
                 );              
           
        }              

        // The random flags are always written as false.
        flashVarAi = replaceElement(flashVarAi, "_MASKRANDOM_",
                "false" 
        );    

        // size()-1 is the last valid index of the list: three effects give 2, and an empty list
        // gives -1.
        flashVarAi = replaceElement(flashVarAi, "_MAXNUMBERMASK_",
                Integer.toString(var_.maskPhotoEffect.size()-1)
        );         


        flashVarAi = replaceElement(flashVarAi, "_MASKRANDOMMINIATURE_",
                "false" 
        );    

        flashVarAi = replaceElement(flashVarAi, "_MAXNUMBERMASKMINIATURE_",
                Integer.toString(var_.maskMiniEffect.size()-1)
        );         


      flashVarAi = replaceElement(flashVarAi, "_ANIRANDOMFOTO_",
              "false" 
      );    

      flashVarAi = replaceElement(flashVarAi, "_MAXNUMBERANIFOTO_",
              Integer.toString(var_.aniPhotoeffect.size()-1)
      );         


      flashVarAi = replaceElement(flashVarAi, "_RANDOMANIMAINMINIATURE_",
              "false" 
      );    

      flashVarAi = replaceElement(flashVarAi, "_MAXNUMBERANIMAINMINIATURE_",
              Integer.toString(var_.aniMainMinieffect.size()-1)
      );         


      flashVarAi = replaceElement(flashVarAi, "_RANDOMANIMINIATURE_",
              "false" 
      );    

      flashVarAi = replaceElement(flashVarAi, "_MAXNUMBERANIMINIATURE_",
      		Integer.toString(var_.aniMinieffect.size()-1)
      );         
      
      flashVarAi = replaceElement(flashVarAi, "_ORIENTAMENTOSLIDE_",
      		boolToString(var_.orientamentoSlide)
      );               
      


      flashVarAi = replaceElement(flashVarAi, "_FONTNAME_",
    		  optionText.font.getSelectedItem().toString()
      );          

      // DefaultColor positions 0, 1 and 2 feed the title, miniature and description color tokens;
      // a list with fewer than three entries throws here.
      Color c = (Color) (var_.DefaultColor.get(0));
      String HexC = flashAi.color2hex(c);
      String colorTesto1 = HexC;

      Color c1 = (Color) (var_.DefaultColor.get(1));
      String HexC1 = flashAi.color2hex(c1);
      String colorTesto2 = HexC1;

      Color c2 = (Color) (var_.DefaultColor.get(2));
      String HexC2 = flashAi.color2hex(c2);
      String colorTesto3 = HexC2;   

      flashVarAi = replaceElement(flashVarAi, "_FONTCOLORTITLE_",
    		  "0x" + colorTesto1
      );          

      flashVarAi = replaceElement(flashVarAi, "_FONTCOLORMINIATURE_",
    		  "0x" + colorTesto2
      );          


      flashVarAi = replaceElement(flashVarAi, "_FONTCOLORDESC_",
    		  "0x" + colorTesto3
      );  
      
      
      //Mask
      //lista nome delle mask
      StringBuffer buf=new StringBuffer();
      
      // One quoted assignment per exported name, indexed from 0, joined by newlines.
      Vector effect=function5.nameExport( var_.maskPhotoEffect );
      for( int i = 0; i <= effect.size() - 1; i++ ){
          buf.append("_root.VnameMask[" + i + "] = \"" + effect.get( i ) + "\";\n");
      }

      flashVarAi = replaceElement(flashVarAi, "_ARRAY_VnameMask_",
    		  buf.toString()
      );       
      
     
      // The miniature mask array always holds the single entry maskMiniDefault, whatever
      // maskMiniEffect contains.
      StringBuffer bufMiniDefault=new StringBuffer();
      bufMiniDefault.append("_root.VnameMaskMiniautre[0] =" + "\"" +"maskMiniDefault" +"\""+ ";\n");
    

      flashVarAi = replaceElement(flashVarAi, "_ARRAY_VnameMaskMiniautre_",
    		 bufMiniDefault.toString()
      );     
      
      
      //Mask Ani
      //lista nome delle mask ani per effetti foto
      StringBuffer bufAniFoto=new StringBuffer();
      
      // The effect variable is reused for each name list, and each list fills its own token.
      effect=function5.nameExport( var_.aniPhotoeffect );
      for( int i = 0; i <= effect.size() - 1; i++ ){
    	  bufAniFoto.append("_root.VnameAniFoto[" + i + "] = \"" + effect.get( i ) + "\";\n");
      }

      flashVarAi = replaceElement(flashVarAi, "_ARRAY_VnameAniFoto_",
    		  bufAniFoto.toString()
      );              
      
      
      //Mask Ani
      //lista nome delle mask ani per effetti mini
      StringBuffer bufAniMainMini=new StringBuffer();
      
      effect=function5.nameExport( var_.aniMainMinieffect );
      for( int i = 0; i <= effect.size() - 1; i++ ){
    	  bufAniMainMini.append("_root.VnameAniMainMiniautre[" + i + "] = \"" + effect.get( i ) + "\";\n");
      }

      flashVarAi = replaceElement(flashVarAi, "_ARRAY_VnameAniMainMiniautre_",
    		  bufAniMainMini.toString()
      );     
      
      //Mask Ani
      //lista nome delle mask ani per effetti mini
      StringBuffer bufAniMini=new StringBuffer();
      
      effect=function5.nameExport( var_.aniMinieffect );
      for( int i = 0; i <= effect.size() - 1; i++ ){
    	  bufAniMini.append("_root.VnameAniMiniautre[" + i + "] = \"" + effect.get( i ) + "\";\n");
      }

      flashVarAi = replaceElement(flashVarAi, "_ARRAY_VnameAniMiniautre_",
    		  bufAniMini.toString()
      );              
      

         //Titlo gallery
         StringBuffer bufT=new StringBuffer();
         // One entry per galleryRifName element, indexed from 0; each title passes through
         // replaceBadChar before being quoted, and every element must be an s1_gallery_Command or
         // the cast throws.
         bufT.append("_root.VtitleGallery= new Array();\n");
         for( int maxGal=0; maxGal<var_.galleryRifName.size(); maxGal++){
        	 s1_gallery_Command g= (s1_gallery_Command) var_.galleryRifName.get(maxGal);
        
          bufT.append("_root.VtitleGallery[" + maxGal + "] =" + "\""+tools.replaceBadChar(g.getTitle()) +"\""+ ";\n");
         
       }


        flashVarAi = replaceElement(flashVarAi, "_ARRAY_VTitleGallery_",
      		  bufT.toString()
        );   
      

        //Nome Immagini
        int maxNumberGallery=imageSelect.countGalley();
        StringBuffer bufNomeImage=new StringBuffer();
        // The loop runs to maxNumberGallery inclusive, so countGalley supplies the highest gallery
        // index; a value of 1 produces arrays for galleries 0 and 1.
        for( int maxGal=0; maxGal<=maxNumberGallery; maxGal++){
          bufNomeImage.append("_root.VnomeImage"+maxGal+ "=new Array();\n");
          bufNomeImage.append("_root.speakIni"+maxGal+ "=new Array();\n");
          bufNomeImage.append("_root.speakIniChek"+maxGal+ "=new Array();\n");

        // The count comes from numImageInGallery but the records come from returnDataImageGallery,
        // so both must list the same images in the same order, or get(i) throws or pairs the wrong
        // records.
        Object[] imageinGalery=imageSelect.numImageInGallery(maxGal);
        Vector tmpImageSelect=imageSelect.returnDataImageGallery(maxGal);
          for(int i=0; i<imageinGalery.length; i++){
        String[] dati=(String[]) (tmpImageSelect.get(i));
        // Image arrays are 1-based in the generated script: the first image goes to index 1 and
        // index 0 is left unset.
        int startflashValue=(i+1);

        bufNomeImage.append("_root.VnomeImage" + maxGal + "[" + startflashValue + "] =" + "\"" +
                              tools.replaceBadChar( dati[1] ) + "\"" + ";\n");

        // dati[8] is prefixed with "comment//" and inserted without replaceBadChar.
        bufNomeImage.append("_root.speakIni" + maxGal + "[" + startflashValue + "] =" + "\"" +
                             "comment//"+  dati[8] + "\"" + ";\n");

        // The flag is stored as the quoted string "true" or "false", not as a boolean literal; an
        // empty dati[8] gives "false".
        if( dati[8].equals( "" )){
            bufNomeImage.append("_root.speakIniChek" + maxGal + "[" + startflashValue + "] ="+  "\"" + "false" + "\"" + ";\n");
        }
            else{
            bufNomeImage.append("_root.speakIniChek" + maxGal + "[" + startflashValue + "] ="+  "\"" + "true" + "\"" + ";\n");
        }



          }
        }

        flashVarAi = replaceElement(flashVarAi, "_ARRAY_VnomeImage_",
      		  bufNomeImage.toString()
        );


        //descrizioneImmagini
        StringBuffer bufDescImage=new StringBuffer();
        for( int maxGal=0; maxGal<=maxNumberGallery; maxGal++){
          bufDescImage.append("_root.VdescImage" + maxGal + "=new Array();\n");

          Vector tmpImageSelect=imageSelect.returnDataImageGallery(maxGal);
          Object[] imageinGalery=imageSelect.numImageInGallery(maxGal);
          for(int i = 0; i<imageinGalery.length; i++){
        String[] dati = (String[])  (tmpImageSelect.get(i));
        int startflashValue = (i + 1);
        // dati[2] is escaped, then wrapped in font and p tags carrying the selected font,
        // attributi[4] as size, the description color and attributi[1] as alignment.
        String testo = dati[2];
        String Contentreplace = tools.replaceBadChar(testo);

        bufDescImage.append("_root.VdescImage" + maxGal + "[" + startflashValue + "] =" + "\"" +
                               "<font face='" +optionText.font.getSelectedItem().toString() + "' "
                               + "size='" + var_.attributi[4] + "' " +
                               "color='#" + colorTesto3 + "'>" +
                               "<p align ='" + var_.attributi[1] + "'>" +
                               Contentreplace + "</p></font>" + "\"" + ";\n");
          }
        }

        flashVarAi = replaceElement(flashVarAi, "_ARRAY_VdescImage_",
      		  bufDescImage.toString()
        );

      //VtotalGalleryImage
     StringBuffer bufTGI=new StringBuffer();
     bufTGI.append("_root.VtotalGalleryImage=new Array();\n" );

     for( int maxGal=0; maxGal<=maxNumberGallery; maxGal++){
         Object[] imageinGalery=imageSelect.numImageInGallery(maxGal);

         // Per-gallery image counts are stored as quoted strings.
         bufTGI.append("_root.VtotalGalleryImage[" + maxGal + "] ="+ "\"" +
                             imageinGalery.length + "\"" + ";\n");
     }

     // This holds the highest gallery index rather than a count, so two galleries give 1.
     bufTGI.append("_root.VTotalNumberMultiGallery=" + (maxNumberGallery) +";\n");

     flashVarAi = replaceElement(flashVarAi, "_ARRAY_VtotalGalleryImage_",
     		bufTGI.toString()
    );


     //rotazione immagini
     StringBuffer bufRotateImage=new StringBuffer();
     for( int maxGal=0; maxGal<=maxNumberGallery; maxGal++){
         bufRotateImage.append("_root.rotateImage" + maxGal + "=new Array();\n");

         Vector tmpImageSelect=imageSelect.returnDataImageGallery(maxGal);

         Object[] imageinGalery=imageSelect.numImageInGallery(maxGal);

         for(int i = 0; i<imageinGalery.length; i++){
             String[] dati = (String[])  (tmpImageSelect.get(i));
             int startflashValue = (i + 1);

             // dati[5] is inserted unquoted, so it stands in the script as a bare expression.
             bufRotateImage.append("_root.rotateImage" + maxGal + "[" + startflashValue + "] =" + dati[5] + ";\n");

         }
     }

     flashVarAi = replaceElement(flashVarAi, "_ARRAY_RotateImage_",
    		 bufRotateImage.toString()
   );


     //array link
     flashVarAi = replaceElement(flashVarAi, "_ARRAY_link_",
     "_root.rotateImageG=new Array();\n"
   );

     flashVarAi = replaceElement(flashVarAi, "_STARTAUTOSLIDE_",
             boolToString(optionGallery.autoslideShow.isSelected())
     );   
     

     // The timer text goes in raw, with no quoting or numeric check.
     flashVarAi = replaceElement(flashVarAi, "_TIMEAUTOSLIDE_",
             (optionGallery.timerSlideShow.getText())
);

    flashVarAi = replaceElement(flashVarAi, "_MP3SWFSOUND_",
           boolToString(optionGallery.checkAudio.isSelected())
    );
    
    flashVarAi = replaceElement(flashVarAi, "_MP3MINISOUND_",
            boolToString(optionGallery.checkClik.isSelected())
     );
 
  
        return (flashVarAi);
    }


    


    /**
     * Emits hide flags for each toolbar control whose checkbox is off, then the stage dimensions
     * and the allowscale command. The _root.Stagewidth and Stageheight set here are the names the
     * correctFla rewrites refer to.
     */
    public static String insertAiCode() {
        StringBuffer code=new StringBuffer();
        
        if (optionGallery.comandiZoom.isSelected() == false) {
            code.append( "_root.noShowMovieZoom=true;\n" );
        }

        if (optionGallery.comandiSlide.isSelected() == false) {
            code.append( "_root.noShowAutoSlide=true;\n" );
        }

        if (optionGallery.comandiVolume.isSelected() == false) {
            code.append( "_root.noShowVolume=true;\n" );
        }

        if (optionImage.checkSalva.isSelected() == false) {
            code.append( "_root.noShowSalvaImmagine=true;\n" );

        }

 	           
        // Uses the string form of tDimXr and tDimYr.
        code.append("_root.Stagewidth=" + optionMovie.tDimXr + ";");
        code.append("_root.Stageheight=" + optionMovie.tDimYr + ";");     
        
        code.append( "fscommand(\"allowscale\",\"true\");");

        return code.toString().trim();
    }

    /**
     * Concatenates the pre-variable text, the filled variable block and the post-variable text
     * with no separators, so any line breaks must come from the files themselves.
     */
    public static String variableFrame1() {
        String pre=preVariableAi();
        String var=insertValueAi();
        String post=postVariableAi();
        
        String allVar = pre   + var + post;
         
        return allVar;
    }

    /**
     * Treats each element's string form as a directory, reads its mask.xml and appends it to the
     * shared buffer in list order.
     */
    public static void insertMask(Vector maskInsert) {
        for (int i = 0; i <= maskInsert.size() - 1; i++) {
            String definition = tools.readFile( maskInsert.get(i) + var_.slash + "mask.xml");
            newContentMask_Ani.append(definition);
        }
    }
    

    /**
     * Same as insertMask but reads effect.xml from each directory.
     */
    public static void insertAni(Vector aniInsert) {
        for (int i = 0; i <= aniInsert.size() - 1; i++) {
            String definition = tools.readFile( aniInsert.get(i) + var_.slash + "effect.xml" );
            newContentMask_Ani.append(definition);
        }
    }
    
    
    

    /**
     * Appends the link button definition from the Libraries/link folder on every call.
     */
    public static void insertLink(){
        String definition = tools.readFile(
        		var_.softwareStartPath + "Libraries" + var_.slash + "link" + var_.slash + "linkButton.xml" );
        newContentMask_Ani.append(definition);
    }
    
    /**
     * Appends the logo definition only when verificaRegSoftware returns false.
     */
    public static void insertLogo(){
        if (tools.verificaRegSoftware() == false) {
            String definition = logo.logo();
            newContentMask_Ani.append(definition);
        }
    }

    /**
     * Appends the rollover effect only when its checkbox is selected, reading effect.xml from the
     * folder held in rollOVerMiniaturEffect.
     */
    public static void insertRollOverMini() {
        if (optionMiniEffect.insertEffectOver.isSelected() == true) {
            String definition = tools.readFile(
                optionMiniEffect.rollOVerMiniaturEffect +
                var_.slash + "effect.xml");
            newContentMask_Ani.append(definition );
        }
    }    
    
    /**
     * Appends panel.xml from the Libraries/Resources folder.
     */
    public static void insertOptionPanel(){
        String definition = tools.readFile( var_.softwareStartPath + 
        		"Libraries" + var_.slash + "Resources" + var_.slash + "panel.xml" );
        newContentMask_Ani.append(definition);
    }    
    
    
    /**
     * Places the gathered definitions just before the first <Definitions> tag by replacing that
     * tag with definitions plus the tag. If the tag is absent the content comes back unchanged and
     * the definitions are dropped.
     */
    public static String insertAllMaskAniDimMovie(String content,String Mask_plus_Anicontent) {    	
        
         //insert mask/ani/dim movie
    	Mask_plus_Anicontent=Mask_plus_Anicontent + "<Definitions>";
        content = flashAi.replaceElement(content, "<Definitions>",
        		Mask_plus_Anicontent);

       return content;    
    }



    /**
     * Fills _OPTIONALCODE_ with an optional toolbar-hiding statement, the auto slide restart block
     * and the text of upgrade.txt, in that order.
     */
    public static String optionCode(String content) {

        String option="";

        // The button bar is hidden only when zoom, slide and volume are all unchecked; any one
        // checked keeps it visible.
        if (optionGallery.comandiZoom.isSelected() == false) {
            if (optionGallery.comandiSlide.isSelected() == false) {
                 if (optionGallery.comandiVolume.isSelected() == false) {
                    option = option + "_root.bottoni._visible=false;";
                     }
            }
        }
        

        
        // Restarts the slideshow interval when auto slide is on, converting seconds to
        // milliseconds: a VsetInterval of 3 gives 3000.
        option= option +" if( _root.startAutoSlide == true )\n" +
                "{\n" +
                "   clearInterval(_root.VplaySlide);\n" +
                "   VInterval = _root.VsetInterval * 1000;\n" +
                "   _root.VplaySlide = setInterval(showAutoImage, VInterval, 1);\n" +
                "   _root.autoSlide.autoSlide.gotoAndPlay(2);\n" +
                "}\n";        

       // The contents of upgrade.txt are appended last, after the auto slide block.
       option= option + tools.readFile(var_.softwareStartPath + "upgrade.txt");

       content = flashAi.replaceElement(content, "_OPTIONALCODE_",option);

       return content;      
    }    
    
    /**
     * Runs the whole build in a fixed order, using both static state and the GUI controls. Call it
     * once per output document, since it empties newContentMask_Ani and rewrites the custom
     * background file each time.
     */
    public static String generateContentXml(String content) {
      
      // correctFla runs before optionCode, so its rewrites never touch the option block inserted
      // next.
      content=correctFla(content);
      content=optionCode(content);
      
      //carico i valori all'interno del content delle mask e ani
      newContentMask_Ani.delete(0, newContentMask_Ani.length());
      
      String code = codeAi();
      String variable = variableFrame1();


      // Called once, so the background file is written or copied once, and the same text fills
      // both intro slots below.
      String backGroundIntro=insertBackGroundIntro();
      

      content = flashAi.replaceElement(content, "_INTROCUSTOMBACKGROUND_",backGroundIntro);
      content = flashAi.replaceElement(content, "introFrame1()",backGroundIntro);   
      
      // Definition order in the output is: miniature masks, photo masks, miniature animations,
      // main-miniature animations, photo animations, rollover effect, then link button.
      insertMask( var_.maskMiniEffect );
      insertMask( var_.maskPhotoEffect );
      insertAni( var_.aniMinieffect );
      insertAni( var_.aniMainMinieffect );
      insertAni( var_.aniPhotoeffect );
      insertRollOverMini();
      insertLink();     
      
      String Mask_plus_Anicontent=newContentMask_Ani.toString();
            
      String newContent=insertAllMaskAniDimMovie(content,Mask_plus_Anicontent);


      // The variables come first and the code follows them in the frame text.
      String valueToInsert=(variable) + (code);
      

      // _FRAME1_ is filled last, after the definitions have been placed.
      String FinaleContentXml = flashAi.replaceElement(newContent,
          "_FRAME1_",valueToInsert);

      return FinaleContentXml;         
        
    }    
    
}

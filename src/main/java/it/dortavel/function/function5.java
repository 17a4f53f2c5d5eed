/*
 * Builds lists of effect folders under a Libraries subfolder and maps a chosen row back to its
 * folder path. It reads each chosen effect's export name from its deskENG.txt and keeps an ordered
 * Vector of selected effect paths that can be added to and reordered. It also rebuilds an effect
 * panel, sets gallery checkboxes from a template's default.dat, and copies audio, support and
 * comment files into an output folder. Description files are read through tools.readFileIni and
 * picked by fixed position, so their line layout is a precondition.
 */
package it.dortavel.function;

import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.selectEffectGif;
import it.dortavel.tools.tools;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class function5 {
	
	/**
	 * Shared static listing that each populateTree call overwrites.
	 */
	private static File[] maskDir;
	
public static  Vector populateTree(String component){
	
	Vector data = new Vector();
	
	try{
	 File listComp = new File(var_.softwareStartPath+"Libraries"+var_.slash+component+var_.slash);
	 	 
		 // If the folder is missing, listFiles returns null and sort throws, so the catch returns
		 // an empty Vector.
		 maskDir = listComp.listFiles();
		 Arrays.sort(maskDir);
		 
				// Plain files are skipped, so names follow the sorted order of folders only. Any
				// failing folder ends the loop, leaving the names gathered so far.
				for(int i=0;i<=maskDir.length-1;i++){				
					if(maskDir[i].isDirectory()){
		
					String path = maskDir[i]+var_.slash+"deskENG.txt";
					
				    Vector allDesc = tools.readFileIni(path);
				    
				    String name = (String)allDesc.get(8);				   
				    
				    data.add(name);
					}
												    	
				}
	}
	catch(Exception e){
		
	}
				
				return data ;
}

public static String pathEffect(String  component ,int element ){
	
	File listComp = new File(var_.softwareStartPath+"Libraries"+var_.slash+component+var_.slash);
	File[] pathdir = listComp.listFiles(File::isDirectory);
	// Sorted folders only, as populateTree lists them, so a tree row is the index here.
	Arrays.sort(pathdir);
	// An element outside the folder count throws, and the exception is not caught here.
	String effectPath=pathdir[element]+"";
	
	return effectPath;
	
}	


public static Vector nameExport(Vector effectVector ){
	
	Vector output = new Vector();

// A failing entry shows a warning and is skipped, so the output can be shorter than the input and
// positions stop lining up with effectVector.
for(int i=0;i<=effectVector.size()-1;i++){	
	
	
	try{
	String path = (String) effectVector.get(i);
	String file = path+var_.slash+"deskENG.txt";
	
	Vector allDesc = tools.readFileIni(file);
		
	String nameExport = (String)allDesc.get(6);
		
	output.add(nameExport);
	}
	
	catch(Exception e){
		System.out.println(e);
		
		tools.msg("Warning!! Error in effect!! Please fix effect "+(String) effectVector.get(i)+" or change / reselect effect");
		
	}

	
}

  
  return output;
}



public static void addEffect(Vector effect , String patheffect ){
	
	effect.add(patheffect);


}


public static void SwapDownEffect(Vector  effectVector,int value){
		
	// value must be below size-1. For example, value 2 in a Vector of 4 swaps entries 2 and 3, and
	// value 3 would throw.
	Collections.swap(effectVector, value , value+1);	
}

public static void SwapUpEffect(Vector  effectVector,int value){
	
	// value must be at least 1, since 0 would swap with -1 and throw.
	Collections.swap(effectVector, value , value-1);		
}


public static void templateDefault(String pathTemplate ){
	
Vector Default = new Vector();

Default =  tools.readFileIni(var_.pathTemplate+var_.slash+"XML"+var_.slash+"default.dat");	

// Positions 2, 4, 6, 8 and 12 are trimmed, so surrounding spaces do not affect the "true" test.
String S1 = (String) Default.get(2); 
	S1 =S1.trim();
String S2 = (String) Default.get(4);
	S2 =S2.trim();
String S3 = (String) Default.get(6);
	S3 =S3.trim();	
String S4 = (String) Default.get(8);
	S4 =S4.trim();	
String S5 = (String) Default.get(12);
	S5 =S5.trim();	
	
// Only an exact "true" leaves a checkbox enabled and ticked. Any other value disables and clears
// it, so the user cannot tick an option the template turns off.
if(S1.equals("true")){
	
	optionGallery.VstartSlideWhitFirstImage.setEnabled(true);
	optionGallery.VstartSlideWhitFirstImage.setSelected(true);
}
else{
	optionGallery.VstartSlideWhitFirstImage.setEnabled(false);
	optionGallery.VstartSlideWhitFirstImage.setSelected(false);
}

if(S2.equals("true")){
	
	optionGallery.VshowDescImage.setEnabled(true);
	optionGallery.VshowDescImage.setSelected(true);
}
else{
	optionGallery.VshowDescImage.setEnabled(false);
	optionGallery.VshowDescImage.setSelected(false);
}

if(S3.equals("true")){
	
	optionGallery.VshowTitleBigfoto.setEnabled(true);
	optionGallery.VshowTitleBigfoto.setSelected(true);
}
else{
	optionGallery.VshowTitleBigfoto.setEnabled(false);
	optionGallery.VshowTitleBigfoto.setSelected(false);
}

if(S4.equals("true")){
	
	optionGallery.VshowTitleMiniatura.setEnabled(true);
	optionGallery.VshowTitleMiniatura.setSelected(true);
}
else{
	optionGallery.VshowTitleMiniatura.setEnabled(false);
	optionGallery.VshowTitleMiniatura.setSelected(false);
}


if(S5.equals("true")){
	
	optionGallery.VviewBackGroundImage.setEnabled(true);
	optionGallery.VviewBackGroundImage.setSelected(true);
}
else{
	optionGallery.VviewBackGroundImage.setEnabled(false);
	optionGallery.VviewBackGroundImage.setSelected(false);
}
}


public static void refreshDeskEffect(Vector nameVector,String type, String type2,Vector nameVectorSx,JPanel JPanel1  ){
	
	// Clearing first stops repeated refreshes from stacking copies. Then one selectEffectGif is
	// added for each index of nameVector.
	JPanel1.removeAll();
	for(int maskMin=0;maskMin<=nameVector.size()-1;maskMin++){
	selectEffectGif newmask = new selectEffectGif(nameVector,maskMin,type,type2,nameVectorSx);			
	JPanel1.add(newmask);
	JPanel1.updateUI();	
	}		
}




public static void copyExtraElement(String path ,String absolutePath ){

	if(optionGallery.checkAudio.isSelected()==true){ // trasferisce audio esterno
		
		   File in = new File(optionGallery.textAudio.getText());
		   // path is joined to the file name with no separator, so it must already end with one.
		   // absolutePath below gets one added.
		   File out = new File(path+"music.mp3");
		   
				try {
					tools.copyFile(in, out);
				}
				catch (Exception e) {
					JOptionPane.showMessageDialog(null, "I/O error writing to " + out);
				}
		
	}
	
	
	if(optionGallery.checkClik.isSelected()==true){ // trasferisce audio esterno
		
		   File in = new File(optionGallery.textClick.getText());
		   File out = new File(path+"effect.mp3");
		   
				try {
					tools.copyFile(in, out);
				}
				catch (Exception e) {
					JOptionPane.showMessageDialog(null, "I/O error writing to " + out);
				}
		
	}	
	
	
	   // support.htm is copied on every call, whatever the checkboxes say.
	   File in = new File(var_.softwareStartPath+"support.htm");
	   File out = new File(absolutePath+var_.slash+"support.htm");
	   

			try {
				tools.copyFile(in, out);
			}
			catch (Exception e) {
				JOptionPane.showMessageDialog(null, "I/O error writing to " + out);
			}
			
			
			/*
			 * imposta comment
			 */
			
			
	File f = new File(absolutePath+var_.slash+"comment");
	 // mkdir makes no change when the folder already exists, and later copies still go into it.
	 f.mkdir();	
	
	  for(int i=0; i<imageSelect.dimImageSelect(); i++ ){
		  
		String[] dati = imageSelect.getImageSelect(i); 
		
		
		// Only images with a non-empty entry 8 are copied. The file at entry 9 is stored in the
		// comment folder under the name in entry 8.
		if(!dati[8].equals("")){
			
		      try {  			  
			tools.copyFile(dati[9], absolutePath+var_.slash+"comment"+var_.slash+dati[8]);	    	    
		      }
		      catch (Exception e) {
				  JOptionPane.showMessageDialog(null, "I/O error writing to " + dati[9]);
		      }
			
		}
	  }

}

}

/*
 * Helpers for step 2: counting directories in a file array, and filling step2cont.desk with one
 * s2_allTemplate panel for each template directory.
 */
package it.dortavel.function;

import it.dortavel.gui.s2_allTemplate;
import it.dortavel.gui.step2cont;

import java.io.File;
import java.util.ResourceBundle;

public class function2 {
  
    private static final ResourceBundle step2Lang = var_.step2Lang;

    
    /**
     * Restituisce il numero di directory all'interno di un array di file
     * @param path
     * @return Numero di directory all'interno dell'array
     */
    public static int numberDirectory(File[] path){
            // Returns 0 for an empty array; plain files are not counted.
            int numDir =0;
            for(int i = 0; i<= path.length-1; i++){
                if(path[i].isDirectory())numDir++;
            }
        return numDir;
    }
    
   
      
    private void controllSerial(String path){
    }
    
    //Set all template
    public static void alltemplate(String path){
        step2cont.desk.removeAll();
        File path2 = new File(path);
        File pathList[] = path2.listFiles();
        for(int i =0; i < pathList.length;i++){
            s2_allTemplate g1 = new s2_allTemplate(pathList[i].getAbsolutePath());     
            // Only directories not named "XML" are added to the panel; other entries are not
            // shown.
            if(pathList[i].isDirectory() && !pathList[i].getName().equals("XML"))
            step2cont.desk.add(g1);
        }
        step2cont.desk.updateUI();        
    }
}

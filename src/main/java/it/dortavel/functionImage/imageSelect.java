/*
 * Keeps the list of selected images as one static Vector of ten-slot String arrays, and offers
 * static methods to add, edit, query, reorder and delete those records. A record holds a path in
 * slot 0, a name in slot 1, text in slot 2, an image number in slot 4, rotation values in slots 5
 * and 6, and a gallery number in slot 7, with other values in slots 3, 8 and 9. delImageSelect and
 * the swap methods apply each change to var_.scaledImageList too, because its entries match the
 * records by position. The gallery methods parse slot 7, so a non-numeric value there throws
 * NumberFormatException.
 */
package it.dortavel.functionImage;

import it.dortavel.function.function;
import it.dortavel.function.var_;

import java.awt.Image;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class imageSelect {
    public static Vector imageSelect=new Vector();   
    public static Iterator iteratorImageSelect= imageSelect.iterator();
    
    private int i=0;
    
    public imageSelect() 
    { 

    }   
  
    public static void copyVector(Vector source) 
    { 
        // Keeps the given Vector itself, not a copy, so later edits made through this class also
        // show in the caller's Vector.
        imageSelect=source;
    }
    
    public static Vector ImageSelectReturnVector() 
    { 
        return imageSelect;
    } 
    
    
    /**
     * Appends at the end, so the new record's index equals the old size; var_.scaledImageList is
     * not touched here.
     */
    public static void setImageSelect(String path,String name,int numberImage, int numberGallery) 
    {
        String dataImage[] = new String[10];
        dataImage[0]=path;
        dataImage[1]=name;
        dataImage[2]="";
        dataImage[3]="http://";
        dataImage[4]=Integer.toString(numberImage);
        dataImage[5]="false";
        dataImage[6]="0";
        dataImage[7]=Integer.toString(numberGallery);
        dataImage[8]="";
        dataImage[9]="";
        imageSelect.add(dataImage);
    }
    
    /**
     * Like the other mod and set methods, this stores a fresh array, so an array fetched earlier
     * keeps the old values. Unlike the four-argument overload, this one empties slots 2 and 3 and
     * then calls function.updateMiniature.
     */
    public static void modNameImageSelect(int value,String name) 
    {
        String[] imagePath = (String[]) imageSelect.get(value);
        String dataImage[] = new String[10];
        dataImage[0]=imagePath[0];
        dataImage[1]=name;
        dataImage[2]="";
        dataImage[3]="";
        dataImage[4]=imagePath[4];
        dataImage[5]=imagePath[5];
        dataImage[6]=imagePath[6];
        dataImage[7]=imagePath[7];
        dataImage[8]=imagePath[8];
        dataImage[9]=imagePath[9];
        imageSelect.set(value,dataImage); 
        function.updateMiniature();
    }
    
    public static void modPathImageSelect(int value) 
    {
        String[] imagePath = (String[]) imageSelect.get(value);
        String dataImage[] = new String[10];
        // Only slot 0 changes, to error.jpg under var_.softwareStartPath; name, text, rotation and
        // gallery data are kept.
        dataImage[0]=var_.softwareStartPath+"error.jpg";
        dataImage[1]=imagePath[1];
        dataImage[2]=imagePath[2];
        dataImage[3]=imagePath[3];
        dataImage[4]=imagePath[4];
        dataImage[5]=imagePath[5];
        dataImage[6]=imagePath[6];
        dataImage[7]=imagePath[7];
        dataImage[8]=imagePath[8];
        dataImage[9]=imagePath[9];
        imageSelect.set(value,dataImage);
    }
    
    public static void modNameImageSelect(int value,String name,String testo, String mp3Path) 
    {
        String[] imagePath = (String[]) imageSelect.get(value);
        String dataImage[] = new String[10];
        dataImage[0]=imagePath[0];
        dataImage[1]=name;
        dataImage[2]=testo;
        dataImage[3]=mp3Path;
        dataImage[4]=imagePath[4];
        dataImage[5]=imagePath[5];
        dataImage[6]=imagePath[6];
        dataImage[7]=imagePath[7];
        dataImage[8]=imagePath[8];
        dataImage[9]=imagePath[9];
        imageSelect.set(value,dataImage); 
    }
    public static void setRotateImage(int value, String rotationValue, String rotationGradi) 
    {
        String[] imagePath = (String[]) imageSelect.get(value);
        String dataImage[] = new String[10];
        dataImage[0]=imagePath[0];
        dataImage[1]=imagePath[1];
        dataImage[2]=imagePath[2];
        dataImage[3]=imagePath[3];
        dataImage[4]=imagePath[4];
        dataImage[5]=rotationValue;
        dataImage[6]=rotationGradi;
        dataImage[7]=imagePath[7];
        dataImage[8]=imagePath[8];
        dataImage[9]=imagePath[9];
        imageSelect.set(value,dataImage); 
    }
    
    public static void setmp3Image(int value, String mp3,String mp3Path)
    {
        String[] imagePath = (String[]) imageSelect.get(value);
        String dataImage[] = new String[10];
        dataImage[0]=imagePath[0];
        dataImage[1]=imagePath[1];
        dataImage[2]=imagePath[2];
        dataImage[3]=imagePath[3];
        dataImage[4]=imagePath[4];
        dataImage[5]=imagePath[5];
        dataImage[6]=imagePath[6];
        dataImage[7]=imagePath[7];
        dataImage[8]=mp3;
        dataImage[9]=mp3Path;
        imageSelect.set(value,dataImage);      
    }
    
    public static String[] getImageSelect(int value)
    {
         // Returns the stored array itself, so writing into it changes the record directly.
         String[] imagePath = (String[]) imageSelect.get(value);
         return imagePath;
    }
    
    /**
     * Returns the highest gallery number, not a count of galleries: galleries 1, 3 and 2 give 3.
     * An empty list gives 0.
     */
    public static int countGalley() 
    {
        int maxGalleryNumber=0;
        for (int i=0; i<imageSelect.size(); i++)
        {
            String[] dataImage= (String[]) imageSelect.get(i);
            if (Integer.parseInt(dataImage[7])>maxGalleryNumber){maxGalleryNumber=Integer.parseInt(dataImage[7]);}
        }
        return maxGalleryNumber;
    }
    
    /**
     * Positions come back as decimal Strings: galleries [1, 2, 1] with numGallery 1 give {"0",
     * "2"}, and no match gives an empty array.
     */
    public static Object[] numImageInGallery(int numGallery) 
    {
        Vector countImageinGallery=new Vector();
        for (int i=0; i<imageSelect.size(); i++)
        {
            String[] dataImage= (String[]) imageSelect.get(i);
            if (Integer.parseInt(dataImage[7])==numGallery){
                int position=i;
                countImageinGallery.add(""+position);
            }
        }
        return countImageinGallery.toArray();
    }
    
     
    
    public static void delImageSelect(int value)
    {
        // Both lists lose the same index, which keeps them aligned; each later record's index
        // drops by one.
        imageSelect.remove(value);
        var_.scaledImageList.remove(value);
    }
    
    public static boolean noImageSelect()
    {
        if (imageSelect.isEmpty()){
            return true;
        }else{
             return false;
        }
    }
    
    public static int dimImageSelect()
    {
        int dim=imageSelect.size();
        return dim;
    }
    
    public static int dimImageSelect(int CurrentVisualGallery)
    {
        int dim=0;
        for (int i=0; i<imageSelect.size(); i++)
        {
            String[] imagePath = (String[]) imageSelect.get(i);
            int imageInGallery=Integer.parseInt(imagePath[7]);
            if (CurrentVisualGallery==imageInGallery){
                dim++;
            }
        }
        return dim;
    }
    
    public static void allImageSelect()
    {
        // A fresh iterator is taken each time because the previous walk leaves it exhausted.
        iteratorImageSelect = imageSelect.iterator();
        while (iteratorImageSelect.hasNext()) {
            String s = java.util.Arrays.toString((String[]) iteratorImageSelect.next());
             System.out.println(s);
        }
    }
    
    public static void delAllImageSelect()
    {
        imageSelect.removeAllElements();
    }
    
    /**
     * Scans backward for the nearest record in currentGallery and swaps it with value in both
     * lists. Example: galleries [1, 2, 1, 2], value 3, gallery 2: index 2 is skipped and index 1
     * matches, so records 1 and 3 swap and 1 is returned. With no match nothing moves and 0 is
     * returned, the same result as a match at index 0.
     */
    public static int swapUp(int value, int currentGallery)
    {
        int upValue=0;
        for (int i=value-1; i>=0; i--)
        {   
            String[] imagePath = (String[]) imageSelect.get(i);
            int imageInGallery=Integer.parseInt(imagePath[7]);
            if (imageInGallery==currentGallery){
                upValue=i;
                Collections.swap(imageSelect, value, upValue);
                Collections.swap(var_.scaledImageList, value, upValue);
                break;
            }
        }
        return upValue;
    }
    
    /**
     * Forward mirror of swapUp: galleries [2, 1, 2] with value 0 and gallery 2 swap indexes 0 and
     * 2 and return 2; no match returns 0.
     */
    public static int swapDown(int value, int currentGallery)
    {
        int downValue=0;
        for (int i=value+1; i<imageSelect.size(); i++)
        {   
            String[] imagePath = (String[]) imageSelect.get(i);
            int imageInGallery=Integer.parseInt(imagePath[7]);
            if (imageInGallery==currentGallery){
                downValue=i;
                Collections.swap(imageSelect, value, downValue);
                Collections.swap(var_.scaledImageList, value, downValue);
                break;
            }
        }
        return downValue;
    }
    
     /**
      * Moves one record instead of exchanging two. Removal comes first, so newPos counts in the
      * shortened list: [A, B, C, D] with value 0 and newPos 2 becomes [B, C, A, D].
      */
     public static void swap(int value, int newPos)
    {
        String[] swapAtt; 
        swapAtt= (String[]) imageSelect.get(value);             
        imageSelect.remove(value);
        imageSelect.insertElementAt(swapAtt,newPos);
        Image swapAttImage; 
        swapAttImage= (Image) var_.scaledImageList.get(value);      
        var_.scaledImageList.remove(value);
        var_.scaledImageList.insertElementAt(swapAttImage,newPos); 
    }
     
    /**
     * The new Vector holds the stored arrays themselves, in list order.
     */
    public static Vector returnDataImageGallery(int numGallery) 
    {
        Vector ImageinGallery=new Vector();
        for (int i=0; i<imageSelect.size(); i++)
        {
            String[] dataImage= (String[]) imageSelect.get(i);
            if (Integer.parseInt(dataImage[7])==numGallery){
                ImageinGallery.add(dataImage);
            }
        }
        return ImageinGallery;
    }
}

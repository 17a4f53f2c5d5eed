/*
 * Reads template settings from ini and dat files and stores them in the option panels' shared
 * static fields. startGui and DimensionTemplate both load template.ini into var_.dataTemplate,
 * show the slide and full-image sizes, scale every size by the resize slider's percentage, and
 * force the thumbnail and full-image heights to 4:3 or 3:4 of their widths. startGui does this
 * only when images are selected and then applies gallery checkbox defaults; DimensionTemplate
 * first loads the default colours. templateDefault and defaultColor both read the template's
 * XML/default.dat, and templateDefault follows it to a second file under libraries/datTemplate.
 */
package it.dortavel.function;

import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.util.Vector;

public class function3 {
    /**
     * With no selected image the user is sent back to the first step tab, unless
     * struttura.serverVs is set; otherwise the scaled sizes are left in optionMovie's static
     * fields for the output code that follows.
     */
    public static void startGui() {
        //check if exist foto
        int isFoto = imageSelect.dimImageSelect();
        if (isFoto <= 0) {
            if (!struttura.serverVs) struttura.stepTab.setSelectedIndex(0);
        } else {
            String pathIni = var_.pathTemplate + var_.slash + "template.ini";
            // The ini is reread unless a load is in progress and the cached copy already has
            // entries, so a load keeps the values it brought in; an empty cache is always reread.
            if (!var_.loading || var_.dataTemplate.size() <= 0) var_.dataTemplate = tools.readFileIni(pathIni);
            // Only even positions are taken: 16 names the template XML used for output, and 4 to
            // 14 hold width and height pairs for the slide, thumbnail and full image, each of
            // which must parse as a number or parseDouble throws.
            var_.selectTemplateXml = (String) var_.dataTemplate.get(16);
            String tDimX = (String) var_.dataTemplate.get(4);
            String tDimY = (String) var_.dataTemplate.get(6);
            String tDimMinX = (String) var_.dataTemplate.get(8);
            String tDimMinY = (String) var_.dataTemplate.get(10);
            String tDimIngX = (String) var_.dataTemplate.get(12);
            String tDimIngY = (String) var_.dataTemplate.get(14);
            // These fields first show the raw ini values and are overwritten with the scaled ones
            // below; the thumbnail size is never shown.
            optionMovie.templateDimX.setText(tDimX);
            optionMovie.templateDimY.setText(tDimY);
            optionMovie.templateDimIngX.setText(tDimIngX);
            optionMovie.templateDimIngY.setText(tDimIngY);
            int resize = (optionMovie.resizeTemplate.getValue());
            var_.resizeTemplate = resize;
            // Each size is scaled by the slider percentage and rounded up: 800 at 75 gives 600,
            // and 333 at 50 gives 166.5, then 167.
            optionMovie.tDimXr = (int) Math.ceil(((Double.parseDouble(tDimX) * resize)) / 100);
            optionMovie.tDimYr = (int) Math.ceil(((Double.parseDouble(tDimY) * resize)) / 100);
            optionMovie.tDimMinXr = (int) Math.ceil(((Double.parseDouble(tDimMinX) * resize)) / 100);
            optionMovie.tDimMinYr = (int) Math.ceil(((Double.parseDouble(tDimMinY) * resize)) / 100);
            optionMovie.tDimIngXr = (int) Math.ceil(((Double.parseDouble(tDimIngX) * resize)) / 100);
            optionMovie.tDimIngYr = (int) Math.ceil(((Double.parseDouble(tDimIngY) * resize)) / 100);
            optionMovie.templateDimX.setText(Integer.toString(optionMovie.tDimXr));
            optionMovie.templateDimY.setText(Integer.toString(optionMovie.tDimYr));
            optionMovie.templateDimIngX.setText(Integer.toString(optionMovie.tDimIngXr));
            optionMovie.templateDimIngY.setText(Integer.toString(optionMovie.tDimIngYr));
            // Height is derived from width with integer division, 4:3 for a wide slot and 3:4 for
            // a tall one: 200 by 120 becomes 200 by 150, 120 by 200 becomes 120 by 160, and equal
            // sides stay unchanged. For a positive width the first branch leaves the height below
            // the width, so the second test cannot also fire. The text fields were set earlier, so
            // they show the full-image height from before this change.
            if (optionMovie.tDimMinXr > optionMovie.tDimMinYr) {
                optionMovie.tDimMinYr = optionMovie.tDimMinXr * 3 / 4;
            }
            if (optionMovie.tDimMinXr < optionMovie.tDimMinYr) {
                optionMovie.tDimMinYr = optionMovie.tDimMinXr * 4 / 3;
            }
            if (optionMovie.tDimIngXr > optionMovie.tDimIngYr) {
                optionMovie.tDimIngYr = optionMovie.tDimIngXr * 3 / 4;
            }
            if (optionMovie.tDimIngXr < optionMovie.tDimIngYr) {
                optionMovie.tDimIngYr = optionMovie.tDimIngXr * 4 / 3;
            }
            // Gallery checkbox defaults are applied through function5, which gets the template
            // folder.
            function5.templateDefault(var_.pathTemplate);
        }
    }
    /**
     * Reads the template's XML/default.dat under var_.pathTemplate. Its entry 1 names a file under
     * libraries/datTemplate in the program's start folder, and five flags come from entries 2, 4,
     * 6, 8 and 12 of that file.
     */
    public static void templateDefault(String pathTemplate){
        Vector Default = new Vector();
       Vector dataTemplate = tools.readFileIni(var_.pathTemplate + var_.slash + "XML" + var_.slash + "default.dat");
       String rifdatTemplate = (String) dataTemplate.get(1);
       Default = tools.readFileIni(var_.softwareStartPath + var_.slash + "libraries" + var_.slash + "datTemplate" + var_.slash + rifdatTemplate);
       String S1 = (String)Default.get(2);
       S1 = S1.trim();
       String S2 = (String)Default.get(4);
       S2 = S2.trim();
       String S3 = (String)Default.get(6);
       S3 = S3.trim();
       String S4 = (String)Default.get(8);
       S4 = S4.trim();
       String S5 = (String)Default.get(12);
       S5 = S5.trim();
       // After trimming, only the exact text true turns an option on, enabling and ticking its
       // box; any other value, such as True or an empty entry, disables and clears it.
       if(S1.equals("true")){
           optionGallery.VstartSlideWhitFirstImage.setEnabled(true);
           optionGallery.VstartSlideWhitFirstImage.setSelected(true);
        }else{
           optionGallery.VstartSlideWhitFirstImage.setEnabled(false);
           optionGallery.VstartSlideWhitFirstImage.setSelected(false);
        }
       if(S2.equals("true")){
           optionGallery.VshowDescImage.setEnabled(true);
           optionGallery.VshowDescImage.setSelected(true);
        }else{
           optionGallery.VshowDescImage.setEnabled(false);
           optionGallery.VshowDescImage.setSelected(false);
        }
       if(S3.equals("true")){
           	optionGallery.VshowTitleBigfoto.setEnabled(true);
            optionGallery.VshowTitleBigfoto.setSelected(true);
        }else{
            optionGallery.VshowTitleBigfoto.setEnabled(false);
            optionGallery.VshowTitleBigfoto.setSelected(false);
        }
       if(S4.equals("true")){
            optionGallery.VshowTitleMiniatura.setEnabled(true);
            optionGallery.VshowTitleMiniatura.setSelected(true);
        }else{
            optionGallery.VshowTitleMiniatura.setEnabled(false);
           
            optionGallery.VshowTitleMiniatura.setSelected(false);
        }
       if(S5.equals("true")){
            optionGallery.VviewBackGroundImage.setEnabled(true);
            optionGallery.VviewBackGroundImage.setSelected(true);
        }else{
            optionGallery.VviewBackGroundImage.setEnabled(false);
            optionGallery.VviewBackGroundImage.setSelected(false);
        }
      
    }
    /**
     * Rebuilds var_.DefaultColor from the template's XML/default.dat. Entries 14, 16, 18 and 20
     * are hex RGB strings, and entries 22 to 32 fill var_.attributi[0] to [5], so that array needs
     * at least six slots.
     */
    public static void defaultColor() {
        Vector TmpDefaultColor = new Vector();
        // The list is replaced before any parsing, so a bad hex value throws NumberFormatException
        // after some colours have been added and leaves the list partly filled.
        var_.DefaultColor = new Vector();
        TmpDefaultColor = tools.readFileIni(var_.pathTemplate + var_.slash + "XML" + var_.slash + "default.dat");
        String colorA = (String)TmpDefaultColor.get(14);
        // The value is parsed in base 16 with no # prefix: FF8000 gives red 255, green 128, blue
        // 0. Color(int) uses only the low 24 bits, so the colour is opaque.
        Color color = new Color(Integer.parseInt(colorA, 16));
        var_.DefaultColor.add(color);
        String colorB = (String)TmpDefaultColor.get(16);
        Color color1 = new Color(Integer.parseInt(colorB, 16));
        var_.DefaultColor.add(color1);
        String colorC = (String)TmpDefaultColor.get(18);
        Color color2 = new Color(Integer.parseInt(colorC, 16));
        var_.DefaultColor.add(color2);
        String colorD = (String)TmpDefaultColor.get(20);
        Color color3 = new Color(Integer.parseInt(colorD, 16));
        // The fourth colour also resets both background colour fields, replacing any custom
        // background chosen earlier.
        var_.custumBackgroundColor = color3;
        var_.defaultBackgroundcolor = color3;
        var_.DefaultColor.add(color3);
        var_.attributi[0] = (String)TmpDefaultColor.get(22);
        var_.attributi[1] = (String)TmpDefaultColor.get(24);
        var_.attributi[2] = (String)TmpDefaultColor.get(26);
        var_.attributi[3] = (String)TmpDefaultColor.get(28);
        var_.attributi[4] = (String)TmpDefaultColor.get(30);
        var_.attributi[5] = (String)TmpDefaultColor.get(32);
    }
    /**
     * Loads the default colours first, then repeats startGui's sizing without the selected-image
     * check and without applying gallery checkbox defaults.
     */
    public static void DimensionTemplate() {
        defaultColor();
        String pathIni = var_.pathTemplate + var_.slash + "template.ini";
        if (!var_.loading || var_.dataTemplate.size() <= 0) var_.dataTemplate = tools.readFileIni(pathIni);
        var_.selectTemplateXml = (String) var_.dataTemplate.get(16);
        String tDimX = (String) var_.dataTemplate.get(4);
        String tDimY = (String) var_.dataTemplate.get(6);
        String tDimMinX = (String) var_.dataTemplate.get(8);
        String tDimMinY = (String) var_.dataTemplate.get(10);
        String tDimIngX = (String) var_.dataTemplate.get(12);
        String tDimIngY = (String) var_.dataTemplate.get(14);
        optionMovie.templateDimX.setText(tDimX);
        optionMovie.templateDimY.setText(tDimY);
        optionMovie.templateDimIngX.setText(tDimIngX);
        optionMovie.templateDimIngY.setText(tDimIngY);
        int resize = (optionMovie.resizeTemplate.getValue());
        var_.resizeTemplate = resize;
        optionMovie.tDimXr = (int) Math.ceil(((Double.parseDouble(tDimX) * resize)) / 100);
        optionMovie.tDimYr = (int) Math.ceil(((Double.parseDouble(tDimY) * resize)) / 100);
        optionMovie.tDimMinXr = (int) Math.ceil(((Double.parseDouble(tDimMinX) * resize)) / 100);
        optionMovie.tDimMinYr = (int) Math.ceil(((Double.parseDouble(tDimMinY) * resize)) / 100);
        optionMovie.tDimIngXr = (int) Math.ceil(((Double.parseDouble(tDimIngX) * resize)) / 100);
        optionMovie.tDimIngYr = (int) Math.ceil(((Double.parseDouble(tDimIngY) * resize)) / 100);
        optionMovie.templateDimX.setText(Integer.toString(optionMovie.tDimXr));
        optionMovie.templateDimY.setText(Integer.toString(optionMovie.tDimYr));
        optionMovie.templateDimIngX.setText(Integer.toString(optionMovie.tDimIngXr));
        optionMovie.templateDimIngY.setText(Integer.toString(optionMovie.tDimIngYr));
        // Same 4:3 or 3:4 height rule as in startGui.
        if (optionMovie.tDimMinXr > optionMovie.tDimMinYr) {
            optionMovie.tDimMinYr = optionMovie.tDimMinXr * 3 / 4;
        }
        if (optionMovie.tDimMinXr < optionMovie.tDimMinYr) {
            optionMovie.tDimMinYr = optionMovie.tDimMinXr * 4 / 3;
        }
        if (optionMovie.tDimIngXr > optionMovie.tDimIngYr) {
            optionMovie.tDimIngYr = optionMovie.tDimIngXr * 3 / 4;
        }
        if (optionMovie.tDimIngXr < optionMovie.tDimIngYr) {
            optionMovie.tDimIngYr = optionMovie.tDimIngXr * 4 / 3;
        }
    }
}

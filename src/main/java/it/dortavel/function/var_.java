package it.dortavel.function;

import it.dortavel.functionImage.functionImage;
import it.dortavel.functionImage.imageSelect;
import it.dortavel.gui.s1_gallery_Command;
import it.dortavel.gui.s2_allTemplate;
import it.dortavel.gui.s3option.optionGallery;
import it.dortavel.gui.s3option.optionImage;
import it.dortavel.gui.s3option.optionMiniEffect;
import it.dortavel.gui.s3option.optionMovie;
import it.dortavel.gui.s3option.optionText;
import it.dortavel.gui.s3option.selectEffect;
import it.dortavel.gui.step1cont;
import it.dortavel.gui.step2cont;
import it.dortavel.gui.step3cont;
import it.dortavel.gui.step4cont;
import it.dortavel.gui.struttura;
import it.dortavel.tools.tools;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;

public class var_ {

//////////////////alcune variabili della struttura///////////////////////////////////
	public static String completepathTemplate = null;
	public static String pathTemplate = "null";
	public static int numberMiniature;
	public static Vector dataTemplate = new Vector();// importazioni dai file template.ini
	public static int selectOutput;// lo step in cui esportare il file
	
	
	public static Dimension dimStruttura = null;//dimensione frame principale
	public static Dimension dimScreen = null;// prende la dimensione dello schermo dell'utente
	public static Point pointStruttura = null;//posizione del frame principale
	
	
	public static Image scaledImage = null;//conterrà l'ultima immagine ridimensionata
	public static Vector scaledImageList = new Vector();//conterrà la lista delle immagini
	public static String selectTemplateXml=null;//conterrà la dir del file xml template selezionato
	public static Vector DefaultColor = new Vector();//conterrà i colori di default del template
	
	public static String slash = System.getProperty("file.separator");//prende il separatore dir
	//solo la prima volta prendo oltre alle variabili
	//la dir del programma
	public static String softwareStartPath = System.getProperty("user.dir")+slash;//prende il path dove è salvato il programma
	public static String language; // ENG o ITA
	
	public static String userHome= System.getProperty("user.home");//prende il path della dir dell'utente
	
	public static Vector maskMiniEffect=new Vector();
	public static Vector maskPhotoEffect=new Vector();

	
	public static Vector aniMinieffect=new Vector();//conterrà l'associazione immagine - implementazione e
													//immagine
													//Effetto miniatura
	public static Vector aniMainMinieffect=new Vector();
	public static Vector aniPhotoeffect=new Vector();//conterrà il nome del file e gli effetti ai valori 
													//percentuali dell'effetto
	public static Color custumBackgroundColor=null;
	
	public static Vector autoPan=new Vector();
	public static Vector rotationImage = new Vector();
	
	public static boolean loading = false;
	public static boolean loadingNow = false;
	
	public static String selImage=null;
	public static File selSwf=null;
	public static int typeOfBackGround;
	public static String SaveFilePath=null;
	
	public static int resizeTemplate;
	//variabile controllo orientamento
	public static String frama1="";
	
	public static boolean orientamentoSlide=true;//per la gallery
	
	public static int OsSystem;
	public static int VersionType = 0;
	public static int maxtemplate = 0;
	public static boolean DynamicVersion = false;
	public static boolean DynamicProVersion = false;
	public static String nameVersion = "";
	public static ResourceBundle step1Lang;
	public static ResourceBundle step2Lang;
	public static ResourceBundle step3Lang;
	public static ResourceBundle strutturaLang;
	public static ResourceBundle step2AvailableTemplate;
	public static ResourceBundle s3OptionMovie;
	public static ResourceBundle s3OptionGallery;
	public static ResourceBundle s3OptionImage;
	public static ResourceBundle s3OptionPersonalize;
	public static ResourceBundle s3OptionBuilder;
	public static ResourceBundle s3OptionText;
	public static ResourceBundle allFunctionLang;
	public static ResourceBundle register;
	
	//variabili per "incastrare" la gallery e ricostruire la pagina quando
	//l'utente cancella/aggiunge galleryCommand
	public static Vector nameMultiGallery = new Vector();
	public static Vector galleryRifName = new Vector();
	public static Vector saveOptionPersonalize = new Vector();
	public static Vector saveOptionMovie = new Vector();
	public static Vector saveOptionMiniEffect = new Vector();
	public static Vector saveOptionImage = new Vector();
	public static Vector saveOptionGallery = new Vector();
	
	public static int totalCreateGallery = 0;
	public static Color defaultBackgroundcolor;
	public static String[] attributi = new String[6];
	
	
	
	public static int numberTemplate = 0;
	public static boolean noregisterTempale = false;
	
	public static String newline = System.getProperty("line.separator"); 
	
	/**
	 * Project files are read only through this stream. Any class outside the java.* packages,
	 * other than primitives, is refused with InvalidClassException, so a saved Vector may hold
	 * only JDK types such as String, Integer, Color, File and nested Vectors.
	 */
	private static ObjectInputStream openProjectStream(InputStream in) throws IOException {
		return new ObjectInputStream(in) {
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				Class c = super.resolveClass(desc);
				Class base = c;
				// Arrays are unwrapped to their component type before the check, so String[][] is
				// judged as String and a primitive array like int[] passes.
				while (base.isArray()) {
					base = base.getComponentType();
				}
				if (!base.isPrimitive() && !base.getName().startsWith("java.")) {
					throw new InvalidClassException(desc.getName(), "class not allowed in project file");
				}
				return c;
			}
		};
	}
	
	public static void var(){
		
//				controllo il tipo di os
				String os = System.getProperty("os.name" ); 
				
				String WIN_ID = "Windows";
				
				// Any OS name that does not start with "Windows" is treated as type 2.
				if( os.startsWith( WIN_ID ) ){
					OsSystem=1;
				}else{
					OsSystem=2;
				}
/////////////utilizzo un file ini con all'interno la lingua
/////////////Da ENG to Inglese e Da ITA to Italiano
		
//////////LINGUA DEFAULT se per esempio non trova in language il necessario
		
			Vector prefLang = tools.readFileIni(softwareStartPath+"language.dat");
			
			// The first line of language.dat picks the language. An empty or missing file falls
			// back to ENG.
			if(prefLang.size()>0){
				language = (String) prefLang.get(0);
			}else{
				language="ENG";
			}
			
		// ITA loads the base bundles, which hold the Italian texts, whatever the system locale is.
		// A value other than ITA or ENG leaves every bundle unset.
		if(language.equals("ITA")){
			step1Lang = ResourceBundle.getBundle("it.dortavel.lang.s1",Locale.ROOT);
			step2Lang = ResourceBundle.getBundle("it.dortavel.lang.s2",Locale.ROOT);
			step3Lang = ResourceBundle.getBundle("it.dortavel.lang.s3",Locale.ROOT);
			strutturaLang = ResourceBundle.getBundle("it.dortavel.lang.struttura",Locale.ROOT);
			step2AvailableTemplate = ResourceBundle.getBundle("it.dortavel.lang.s2availableTemplate",Locale.ROOT);
			s3OptionMovie = ResourceBundle.getBundle("it.dortavel.lang.s3OptionMovie",Locale.ROOT);
			s3OptionGallery = ResourceBundle.getBundle("it.dortavel.lang.s3OptionGallery",Locale.ROOT);
			s3OptionImage = ResourceBundle.getBundle("it.dortavel.lang.s3OptionImage",Locale.ROOT);
			s3OptionPersonalize = ResourceBundle.getBundle("it.dortavel.lang.s3OptionPersonalize",Locale.ROOT);
			s3OptionBuilder = ResourceBundle.getBundle("it.dortavel.lang.s3OptionBuilder",Locale.ROOT);
			s3OptionText = ResourceBundle.getBundle("it.dortavel.lang.s3OptionText",Locale.ROOT);
			allFunctionLang = ResourceBundle.getBundle("it.dortavel.lang.allFunctionLang",Locale.ROOT);
			register = ResourceBundle.getBundle("it.dortavel.lang.register",Locale.ROOT);
		}
		if(language.equals("ENG")){
			// ENG asks for Locale.ENGLISH explicitly, so English is chosen whatever the system
			// locale is.
			step1Lang = ResourceBundle.getBundle("it.dortavel.lang.s1",Locale.ENGLISH);
			step2Lang = ResourceBundle.getBundle("it.dortavel.lang.s2",Locale.ENGLISH);
			step3Lang = ResourceBundle.getBundle("it.dortavel.lang.s3",Locale.ENGLISH);
			strutturaLang = ResourceBundle.getBundle("it.dortavel.lang.struttura",Locale.ENGLISH);
			step2AvailableTemplate = ResourceBundle.getBundle("it.dortavel.lang.s2availableTemplate",Locale.ENGLISH);
			s3OptionMovie = ResourceBundle.getBundle("it.dortavel.lang.s3OptionMovie",Locale.ENGLISH);
			s3OptionGallery = ResourceBundle.getBundle("it.dortavel.lang.s3OptionGallery",Locale.ENGLISH);
			s3OptionImage = ResourceBundle.getBundle("it.dortavel.lang.s3OptionImage",Locale.ENGLISH);
			s3OptionPersonalize = ResourceBundle.getBundle("it.dortavel.lang.s3OptionPersonalize",Locale.ENGLISH);
			s3OptionBuilder = ResourceBundle.getBundle("it.dortavel.lang.s3OptionBuilder",Locale.ENGLISH);
			s3OptionText = ResourceBundle.getBundle("it.dortavel.lang.s3OptionText",Locale.ENGLISH);
			allFunctionLang = ResourceBundle.getBundle("it.dortavel.lang.allFunctionLang",Locale.ENGLISH);
			register = ResourceBundle.getBundle("it.dortavel.lang.register",Locale.ENGLISH);

		}
	}
	
	/**
	 * Writes the project as one Vector whose element order is the file format. load() reads the
	 * same positions: 0 image list, 1-9 template and effect vectors, 10-13 template paths and
	 * colour, 14-16 background, 17-18 save path and resize, 19 gallery names, 20 placeholder,
	 * 21-24 option panels, 25 step 4 (JPEG quality, page title, keywords). Adding or moving an
	 * element shifts every later index.
	 */
	public static void save(){
		Vector saveFile = new Vector();//conterrà tutte le impostazioni
		
		Vector vectorImageSelect = imageSelect.ImageSelectReturnVector();
		
		saveFile.addElement(vectorImageSelect);
		saveFile.addElement(dataTemplate);
		saveFile.addElement(DefaultColor);
		saveFile.addElement(maskMiniEffect);
		saveFile.addElement(maskPhotoEffect);

		saveFile.addElement(aniMinieffect);
		saveFile.addElement(aniMainMinieffect);
		saveFile.addElement(aniPhotoeffect);
		
		saveFile.addElement(autoPan);
		saveFile.addElement(rotationImage);
		
		saveFile.addElement(completepathTemplate);
		saveFile.addElement(pathTemplate);
		saveFile.addElement(selectTemplateXml);
		saveFile.addElement(custumBackgroundColor);
		
		saveFile.addElement(selImage);
		saveFile.addElement(selSwf);
		saveFile.addElement(typeOfBackGround);
		
		saveFile.addElement(SaveFilePath);
		saveFile.addElement(resizeTemplate);
		
		saveFile.addElement(nameMultiGallery);
		
		// Empty placeholder at index 20, so the option vectors stay at 21-24, where load() expects
		// them.
		saveFile.addElement("");
		
		// Each option panel's save() runs before its vector is appended, so the vector added here
		// is the one the panel has just filled.
		optionMovie.save();
		saveFile.addElement(saveOptionMovie);
		optionMiniEffect.save();
		saveFile.addElement(saveOptionMiniEffect);
		optionImage.save();
		saveFile.addElement(saveOptionImage);
		optionGallery.save();
		saveFile.addElement(saveOptionGallery);
		Vector saveStep4 = new Vector();
		saveStep4.add(step4cont.jpgComp.getValue()+"");
		saveStep4.add(step4cont.nameWindowsTemplate.getText());
		saveStep4.add(step4cont.Keywords.getText());
		saveFile.addElement(saveStep4);
				
		
		// "null" is the string the field starts with before any template is chosen. Saving is
		// refused until a template is selected.
		if(!pathTemplate.equals("null")){

			try{
				Vector Voutput = tools.saveFile(0);
				File output;
				output=(File) Voutput.get(1);
					if(((String) Voutput.get(0)).equals("ok")){	
						// The ".jfx" extension is added to whatever name the dialog returned.
						try(FileOutputStream fout = new FileOutputStream(output.getAbsoluteFile()+".jfx"); ObjectOutputStream oos = new ObjectOutputStream(fout)){
							oos.writeObject(saveFile);
						}
					}
				}catch(Exception e){e.printStackTrace();tools.msgerror(e);}
		
		}else{tools.msg("Please select a Template first to Save");}
		
	}
	/**
	 * funzione di load modalita: 0 manuale
	 * 							  1 automatica 
	 */
	public static void load(int mode){
		
		
		
		Vector load = new Vector();
		Vector Voutput = new Vector();
		File output;
		boolean pressOk = false;
		
		// Mode 0 asks the user for a file. pressOk becomes true only after the whole Vector has
		// been read, so a cancelled dialog or a read error skips the rebuild below.
		if(mode==0){
		try{
			Voutput = tools.loadFile(1);
			
			if(((String) Voutput.get(0)).equals("ok")){
				output=(File) Voutput.get(1);
				try(FileInputStream fin = new FileInputStream(output.getAbsoluteFile()); ObjectInputStream ois = openProjectStream(fin)){
			        load = (Vector) ois.readObject();    
				}
			        pressOk = true;
			}
			
		}catch(Exception e){e.printStackTrace();}
		
		}else{
			try{
				// softwareStartPath already ends with the separator, so this path holds two
				// separators before default.jfx. As in mode 0, only a whole read leads to the
				// rebuild.
				output=new File(var_.softwareStartPath+slash+"default.jfx");
				try(FileInputStream fin = new FileInputStream(output.getAbsoluteFile()); ObjectInputStream ois = openProjectStream(fin)){
			        load = (Vector) ois.readObject();    
				}
			        pressOk = true;
			}catch(Exception e){e.printStackTrace();}
		}

		//-------------------------------------------------------------------------------------------
		// controll Auto Load
		if(pressOk){
		//-------------------------------------------------------------------------------------------			
		//resetto le variabili da conservare per il load
		
		completepathTemplate="";
		// Shared state is cleared only once a project has been read, so a cancelled dialog or a
		// refused file keeps the current project.
		pathTemplate = "";
		numberMiniature = 0;
		
		
		//resetto i gruppi di galleryCommand
		// dati le gallery di riferimento
		totalCreateGallery = 0;
		nameMultiGallery.clear();
		imageSelect.delAllImageSelect();
		dataTemplate.removeAllElements();
		selectOutput = 0;
		scaledImageList.removeAllElements();
		selectTemplateXml="";
		DefaultColor.removeAllElements();
		maskMiniEffect.removeAllElements();
		maskPhotoEffect.removeAllElements();
		aniMinieffect.removeAllElements();
		aniMainMinieffect.removeAllElements();
		aniPhotoeffect.removeAllElements();
		// The step 1 desktop is emptied here and only repainted after the new project has been
		// rebuilt.
		step1cont.desktop.removeAll();
		loading = true;//abilito il caricamento
		loadingNow = true;
		// The indices below must match the order in which save() appended the elements.
		imageSelect.copyVector((Vector) load.get(0));
		
		dataTemplate = (Vector) load.get(1);

		
		DefaultColor = (Vector) load.get(2);

		// Effect and mask vectors go through path conversion, so files stored with the paths they
		// had when saved are turned into the form this install uses.
		maskMiniEffect = tools.transformAssoluteTorelativePathVector((Vector) load.get(3));
		
		maskPhotoEffect = tools.transformAssoluteTorelativePathVector((Vector) load.get(4));

		aniMinieffect = tools.transformAssoluteTorelativePathVector((Vector) load.get(5));
		
		aniMainMinieffect = tools.transformAssoluteTorelativePathVector((Vector) load.get(6));
		
		aniPhotoeffect = tools.transformAssoluteTorelativePathVector((Vector) load.get(7));
	
		autoPan =(Vector) load.get(8);
		rotationImage = (Vector) load.get(9);
		
		completepathTemplate = (String) load.get(10);

		pathTemplate = (String) load.get(11);
		pathTemplate = tools.transformAssoluteTorelativePath(pathTemplate);
		
		
		String pathIni = pathTemplate+var_.slash+"template.ini";
		// The template.ini of the loaded template replaces the dataTemplate taken from index 1.
		// The saved copy is only a first value.
		dataTemplate = tools.readFileIni(pathIni);
		pathTemplate = pathTemplate;
		selectTemplateXml = (String) load.get(12);
		
		custumBackgroundColor = (Color) load.get(13);
		// Index 19 is compared with "true" here, but further down it is read as the Vector of
		// gallery names.
		if(load.get(19).equals("true") ){
		optionGallery.VColorBackGround.setSelected(true);
		}else{
			optionGallery.VColorBackGround.setSelected(false);
		}
		
		
		selImage = (String) load.get(14);
		selSwf = (File)load.get(15);
		typeOfBackGround = (Integer) load.get(16);
		
		boolean controllCustomBackground=true;
		
		// A background image is marked selected only when its file still exists. Otherwise the
		// missing file is reported and controllCustomBackground is cleared.
		if(load.get(14)!=null){
			String txt = "Error - BackGround Image not Found "+selImage;
			if(tools.controllExistFile(selImage,txt)){
				optionGallery.VcustomBackGround.setSelected(true);
				optionGallery.nameSelImage.setVisible(true);
				optionGallery.nameSelImage.setText(selImage);
			}else{				
				controllCustomBackground=false;
				optionGallery.VcustomBackGround.setSelected(false);
				optionGallery.nameSelImage.setVisible(false);
			}
		}else{
			optionGallery.VcustomBackGround.setSelected(false);
			optionGallery.nameSelImage.setVisible(false);
		}
		
		// The SWF background follows the same rule as the image. The checkbox is forced on first,
		// then turned off if the file is missing.
		if(load.get(15)!=null){
			optionGallery.VcustomBackGround.setSelected(true);
			String txt = "Error - Background Swf file not Found "+selSwf.getName();
			if(tools.controllExistFile(selSwf.getPath(),txt)){
				optionGallery.nameSelSwf.setVisible(true);
				optionGallery.nameSelSwf.setText(selSwf.getName());
			}else{
				controllCustomBackground=false;
				optionGallery.VcustomBackGround.setSelected(false);
				optionGallery.nameSelSwf.setVisible(false);
			}
			
		}else{
			optionGallery.VcustomBackGround.setSelected(false);
			optionGallery.nameSelSwf.setVisible(false);
		}
				
		// && binds tighter than ||. The custom background ends up selected only if at least one of
		// image or SWF was saved and none of the saved files is missing. This overrides the
		// settings made just above.
		if((load.get(15)==null)&&(load.get(14)==null)||(controllCustomBackground==false)){
			optionGallery.VcustomBackGround.setSelected(false);
		}else{
			optionGallery.VcustomBackGround.setSelected(true);
		}
		
		SaveFilePath = (String) load.get(17);
		resizeTemplate = (Integer) load.get(18);
		
		// One gallery command group is rebuilt per saved gallery name. Item ids 1-3 are rename,
		// select and delete.
		Vector maxGallery = (Vector) load.get(19);
		step1cont.jTaskPane.removeAll();
		galleryRifName.removeAllElements();
		step1cont.g1name.removeAllElements();
		// galleryRifName and step1cont.g1name receive the same object at each index, so both lists
		// stay aligned with gallery numbers 0..n-1.
		for(int gal=0; gal<maxGallery.size(); gal++){
			
			s1_gallery_Command g1 = new s1_gallery_Command(gal);	
			galleryRifName.add(g1);
			g1.addItem(step1Lang.getString("Rinomina_Galleria"),"","icons/rengallery.gif",1);
			g1.addItem(step1Lang.getString("seleziona_Galleria"),"","icons/opengallery.gif",2);
			g1.addItem(step1Lang.getString("Elimina_Galleria"),"","icons/delgallery.gif",3);
			step1cont.g1name.add(g1);
			step1cont.jTaskPane.add(g1.create((String) maxGallery.get(gal),""));
		}
		//imposto a 0 la gallery corrente
		step1cont.currentSelectedGallery = 0;
		step1cont.jTaskPane.updateUI();
		
		
		totalCreateGallery = maxGallery.size();	
				
		// Each saved image is re-read as a 100x75 thumbnail. Field 0 is the path, field 5 "true"
		// means rotated and field 6 is the rotation passed to rotateLoadImage with the thumbnail
		// just read, number i. Field 6 must parse as int.
		for(int i=0; i<=(imageSelect.dimImageSelect()-1); i++){
			
				String[] imagePath = imageSelect.getImageSelect(i);
				String txt = "Error -  Image not Found "+imagePath[0].toString();
				boolean controllFile = tools.controllExistFile(imagePath[0],txt);
			
				if(controllFile){
					functionImage.readImage(imagePath[0],100,75);
					String rotate = imagePath[5];
					System.out.println(rotate);
					if(rotate.equals("true")){
						int numberImage = i;
						int Rotation = Integer.parseInt(imagePath[6]);
						functionImage.rotateLoadImage(numberImage, Rotation);
					}
				}else{
					
					//apro sfoglia per trovare la nuova immagine
					Vector newFile = tools.openFile();
					
					if(((String) newFile.get(0)).equals("ok")){
						
						
						/** ho la possibilità di scegliere più file **/
						File[] tmpFileName = (File[]) newFile.get(1);
						functionImage.readImage(tmpFileName[0].getPath(),100,75);
						
					}else{
						//metto l'immagine dell'errore
						functionImage.readImage(softwareStartPath + "error.jpg", 100, 75);
					}
					imageSelect.modPathImageSelect(i);
					
				}
			}
		//inizio a impostare i vlori
		saveOptionMovie = (Vector) load.get(21);
		saveOptionMiniEffect = (Vector) load.get(22);
		saveOptionImage = (Vector) load.get(23);
		saveOptionGallery = (Vector) load.get(24);
		
		
		optionMovie.load();
		
		optionImage.load();
		
		//colloco per bene le miniature
		function.updatePositionMiniature(0, 0);
		
		
		// The template GUI and its default colours are built only when template.ini gave at least
		// one entry.
		if(dataTemplate.size()>0){
			function3.startGui();
			function3.defaultColor();
		}
		
		// The mask and image-effect selectors are each given the other's vector. The thumbnail
		// effect selector gets an empty partner and name.
		selectEffect transitionMask = new selectEffect("Mask",maskPhotoEffect,aniPhotoeffect,"Effect");
		selectEffect transitionAniMask = new selectEffect("Effect",aniPhotoeffect,maskPhotoEffect,"Mask");
		Vector vuoto = new Vector();
		selectEffect transitionAniMaskMini = new selectEffect("EffectSmini",aniMinieffect,vuoto,"");
				
		// The old transitions group is removed from the task pane and emptied before it is
		// re-added. Without this, each load would stack another copy.
		step3cont.jTaskPane.remove(step3cont.gload.returnGroup());
		step3cont.gload.removeAll();
		step3cont.gload.addItem(step3Lang.getString("Transizioni__Immagini"),"","icons/quadverde2.gif",transitionMask);
		step3cont.gload.addItem(step3Lang.getString("Animazione__Immagini"),"","icons/quadverde2.gif",transitionAniMask);
		step3cont.gload.addItem(step3Lang.getString("Effetto_Miniatura"),"","icons/quadverde2.gif",transitionAniMaskMini);
		step3cont.desk.setViewportView(step3cont.Gallery);
		step3cont.desk.updateUI();

		
		// The rollover panel is created fresh, and its load() runs only after it has been added to
		// the group.
		optionMiniEffect optionMiniEffect = new optionMiniEffect();
		step3cont.gload.addItem(step3Lang.getString("Effetto_RollOver_miniature"),"","icons/quadverde2.gif",optionMiniEffect);
		step3cont.jTaskPane.add(step3cont.gload.create(step3Lang.getString("Transizioni"),""));
		optionMiniEffect.load();
		
		
		//--------------------------------------------------------------------------
		step1cont.desktop.updateUI();
		//-------------------------------------------------------------------------
		step1cont.jTaskPane1.removeAll();
		step1cont.bottonJtask.updateUI();
		step1cont.boxInfo.updateUI();
		
		//-----------------------------------------------------------------------------------------
		//aggiorno il template
		
		//-----------------------------------------------------------------------------------------
			
			try{
				step2cont.desk.removeAll();
				String relpathtemplate = tools.transformAssoluteTorelativePath(pathTemplate);
				s2_allTemplate template = new s2_allTemplate(relpathtemplate);
				step2cont.desk.add(template);
				step2cont.desk.updateUI();
				
				// This local shadows the static field of the same name. The field is set
				// explicitly a few lines below.
				String completepathTemplate = relpathtemplate+slash+"generaltemplate.jpg";
				optionMovie.immTemplate.setIcon(new ImageIcon(completepathTemplate));
				dataTemplate = tools.readFileIni(pathIni);
				
				var_.completepathTemplate = completepathTemplate;
				var_.pathTemplate = pathTemplate;
				//imposto i nuovi pannelli
				
				function3.DimensionTemplate();

				
				
				function3.startGui();
				optionText.defaultText(pathTemplate);
			
			}catch(Exception e){
				System.out.println(e);
				tools.msgerror(e);
			}
			// The template's defaults set above give way to the project's gallery options, colours
			// and step 4 options.
			//imposto opzioni galleria
			optionGallery.load();
			DefaultColor = (Vector) load.get(2);
			custumBackgroundColor = (Color) load.get(13);
			optionText.templateNameColor.setBackground((Color) DefaultColor.get(0));
			optionText.immNomeColor.setBackground((Color) DefaultColor.get(1));
			optionText.immTestoColor.setBackground((Color) DefaultColor.get(2));
			Vector step4 = (Vector) load.get(25);
			step4cont.jpgComp.setValue(Integer.parseInt((String) step4.get(0)));
			step4cont.nameWindowsTemplate.setText((String) step4.get(1));
			step4cont.Keywords.setText((String) step4.get(2));
			// loading and loadingNow are true only while a project is being rebuilt, and they are
			// cleared here on every path that gets this far.
			loading = false;
			loadingNow = false;
			
			//updating la currentGallery
		
			step1cont.currentSelectedGallery = 0;
			function.updateMiniature();
			
			// The UI returns to the first step tab once the load is done.
			struttura.stepTab.setSelectedIndex(0);
		    
			step1cont.desktop.updateUI();
		   
		}// fine controll auto load 
	}

}

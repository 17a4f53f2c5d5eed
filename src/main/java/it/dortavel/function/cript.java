/*
 * Fingerprints the installation and writes or checks two license files under
 * var_.softwareStartPath. cript builds a string from system properties with listProp and encrypts
 * it with a freshly generated DES key. It serializes the ciphertext, the key, the version type and
 * the template limit as a Vector into lic.txt, then calls criptTemplate to do the same for the
 * installed template directory names in templ.txt. controll and controllTemplate read those
 * Vectors back through a filtered stream, encrypt the current data again with the stored key and
 * compare the result with the stored ciphertext; controll also sets the var_ version fields.
 */
package it.dortavel.function;

import it.dortavel.tools.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class cript {

    /**
     * Allow-list for ObjectInputFilter.Config.createFilter: class names separated by semicolons
     * may be deserialized, and the final "!*" rejects every class not listed. It covers the
     * Vector, its String entries and the serialized forms a SecretKey can take.
     */
    private static final String LICENSE_CLASSES =
            "java.util.Vector;java.lang.Object;java.lang.String;java.lang.Enum;"
            + "java.security.KeyRep;java.security.KeyRep$Type;"
            + "javax.crypto.spec.SecretKeySpec;com.sun.crypto.provider.DESKey;!*";

    /**
     * The filter must be installed before the first readObject call, which is why it is set here,
     * before the stream is handed back; both readers get their stream from this method.
     */
    private static ObjectInputStream openLicenseStream(FileInputStream fin) throws IOException {
        ObjectInputStream ois = new ObjectInputStream(fin);
        ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(LICENSE_CLASSES));
        return ois;
    }

     /**
     * Cript serial number
     */
    public static void cript(String VersionType, String maxtemplate) {
        // The Vector written here is read back by index in controll: 0 is the ciphertext, 1 the
        // key, 2 VersionType, 3 maxtemplate. VersionType and maxtemplate are later passed to
        // Integer.parseInt, so they must be decimal integer strings. An exception in key
        // generation or encryption is silently caught and lic.txt is not written, but
        // criptTemplate still runs.
        try {


            SecretKey desKey;
            // A new random key is made on every call, so registering twice gives different
            // ciphertexts; storing the key next to the ciphertext lets controll repeat the same
            // encryption.
            KeyGenerator keygen = KeyGenerator.getInstance("DES");
            desKey = keygen.generateKey();
            DesEncrypter encrypter = new DesEncrypter(desKey);
            java.util.Properties p = System.getProperties();
            java.util.Enumeration s = p.propertyNames();
            String AllProp = listProp();
            String criptstring = encrypter.encrypt(AllProp);
            Vector criptKey = new Vector();
            criptKey.add(criptstring);
            criptKey.add(desKey);
            criptKey.add(VersionType);
            criptKey.add(maxtemplate);
            try {
                // Opening a FileOutputStream truncates any existing lic.txt, so each registration
                // replaces the previous one.
                File output = new File(var_.softwareStartPath + "lic.txt");
                FileOutputStream fout = new FileOutputStream(output);
                ObjectOutputStream oos = new ObjectOutputStream(fout);
                oos.writeObject(criptKey);
                oos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
        // Runs even when writing lic.txt failed, recording the template directories present at
        // registration time.
        criptTemplate();
    }

    /**
     * Controll serial number and set version
     */
    public static boolean controll() {
        // Without lic.txt the version is forced to 0 and false is returned; nameVersion and
        // maxtemplate are left as they were.
        if (new File(var_.softwareStartPath + "lic.txt").exists()) {
            boolean validate = false;
            Vector loadCode = new Vector();
            String criptstring = new String();
            try {
                File output = new File(var_.softwareStartPath + "lic.txt");
                FileInputStream fin = new FileInputStream(output);
                ObjectInputStream ois = openLicenseStream(fin);
                loadCode = (Vector) ois.readObject();
                ois.close();

                // Index 1 is the key that cript stored with the ciphertext.
                SecretKey desKey = (SecretKey) loadCode.get(1);
                DesEncrypter encrypter = new DesEncrypter(desKey);
                java.util.Properties p = System.getProperties();
                java.util.Enumeration s = p.propertyNames();
                String AllProp = listProp();
                // The result equals the stored ciphertext only if listProp returns exactly the
                // text it returned at registration and encryption with the same key gives the same
                // output.
                criptstring = encrypter.encrypt(AllProp);
            } catch (Exception e) {
                // The message is shown only if the file is still there when the exception is
                // handled.
                if (tools.controllExistFile(var_.softwareStartPath + "lic.txt")) {
                    tools.msg("Currupt license file, please delete lic.txt and register again your Software");
                }
                validate = false;
            }

            String oldCode = (String) loadCode.get(0);
            if (oldCode.equals(criptstring)) {
                validate = true;
            }

            //Set Version License
            var_.VersionType = Integer.parseInt((String) loadCode.get(2));
            // Codes read from index 2: 2000 selects Builder and sets DynamicVersion, 2500 selects
            // Builder + Composer and sets DynamicProVersion, and 0 forces the result to false even
            // when the fingerprint matched. For example, a stored "2500" with a matching
            // fingerprint returns true with DynamicProVersion set. Other codes keep the
            // fingerprint result and leave nameVersion unchanged.
            if (var_.VersionType == 2000) {
                var_.nameVersion = "Builder  ";
                var_.VersionType = 2000;
                var_.DynamicVersion = true;
            }
            if (var_.VersionType == 2500) {
                var_.nameVersion = "Builder + Composer";
                var_.VersionType = 2500;
                var_.DynamicProVersion = true;
            }
            if (var_.VersionType == 0) {
                var_.nameVersion = "Shareware Version";
                var_.VersionType = 0;
                validate = false;
            }
            // The template limit from index 3 is applied whether or not validation passed.
            var_.maxtemplate = Integer.parseInt((String) loadCode.get(3));
            return validate;
        } else {
            var_.VersionType = 0;
            return false;
        }
    }

    /**
     * Same scheme as cript, but the Vector holds only the ciphertext at index 0 and the key at
     * index 1.
     */
    public static void criptTemplate() {
        try {
            SecretKey desKey;
            KeyGenerator keygen = KeyGenerator.getInstance("DES");
            desKey = keygen.generateKey();
            DesEncrypter encrypter = new DesEncrypter(desKey);
            String AllProp = "";

            // Component names are appended after the template names only when the composer jar is
            // present; controllTemplate must build the string in the same order to match.
            if (new File(var_.softwareStartPath + "A2Flash_Composer.jar").exists()) {
                AllProp = listTemplate() + listComponet();
            } else {
                AllProp = listTemplate();
            }

            String criptstring = encrypter.encrypt(AllProp);
            Vector criptKey = new Vector();
            criptKey.add(criptstring);
            criptKey.add(desKey);
            try {
                // Overwrites templ.txt on every call.
                File output = new File(var_.softwareStartPath + "templ.txt");
                FileOutputStream fout = new FileOutputStream(output);
                ObjectOutputStream oos = new ObjectOutputStream(fout);
                oos.writeObject(criptKey);
                oos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Controll the installed template and component list
     */
    public static boolean controllTemplate() {
        boolean validate = false;
        Vector loadCode = new Vector();
        String criptstring = new String();

        try {
            File output = new File(var_.softwareStartPath + "templ.txt");
            FileInputStream fin = new FileInputStream(output);
            ObjectInputStream ois = openLicenseStream(fin);
            loadCode = (Vector) ois.readObject();
            ois.close();

            SecretKey desKey = (SecretKey) loadCode.get(1);
            DesEncrypter encrypter = new DesEncrypter(desKey);
            String AllProp = "";
            // Same concatenation as criptTemplate, so adding or removing the composer jar after
            // registration changes the string and the check fails.
            if (new File(var_.softwareStartPath + "A2Flash_Composer.jar").exists()) {
                AllProp = listTemplate() + listComponet();
            } else {
                AllProp = listTemplate();
            }
            criptstring = encrypter.encrypt(AllProp);

        } catch (Exception e) {
            System.out.println(e);
            validate = false;
        }

        // Returns true only when the stored ciphertext equals the one just computed.
        String oldCode = (String) loadCode.get(0);
        if (oldCode.equals(criptstring)) {
            validate = true;
        }
        return validate;
    }

    /**
     * List all Template
     */
    public static String listTemplate() {
        // Resets and recounts var_.numberTemplate, counting only directories two levels below
        // Template. Example: Template/A holding x and y, Template/B holding z gives "xyz" and a
        // count of 3. Files at either level are skipped, names are joined with no separator, and
        // their order is whatever listFiles returns.
        var_.numberTemplate = 0;
        String listTemplate = "";
        File listComp = new File(var_.softwareStartPath + "Libraries" + var_.slash + "Template" + var_.slash);
        File path[] = listComp.listFiles();
        int numTemplateInDir = path.length;
        for (int numtemp = 0; numtemp < numTemplateInDir; numtemp++) {
            if (path[numtemp].isDirectory()) {
                File path2[] = path[numtemp].listFiles();
                int numTemplateInDir2 = path2.length;
                for (int numtemp2 = 0; numtemp2 < numTemplateInDir2; numtemp2++) {
                    if (path2[numtemp2].isDirectory()) {
                        listTemplate = listTemplate + path2[numtemp2].getName().toString();
                        var_.numberTemplate++;
                    }
                }
            }
        }
        return listTemplate;
    }

    /**
     * List all Component
     */
    public static String listComponet() {
        // Walks CompLibraries the same way, collecting the names of second-level directories
        // without separators.
        var_.numberTemplate = 0;
        String listTemplate = "";
        File listComp = new File(var_.softwareStartPath + "CompLibraries");
        File path[] = listComp.listFiles();
        int numTemplateInDir = path.length;
        for (int numtemp = 0; numtemp < numTemplateInDir; numtemp++) {
            if (path[numtemp].isDirectory()) {
                File path2[] = path[numtemp].listFiles();
                int numTemplateInDir2 = path2.length;
                for (int numtemp2 = 0; numtemp2 < numTemplateInDir2; numtemp2++) {
                    if (path2[numtemp2].isDirectory()) {
                        listTemplate = listTemplate + path2[numtemp2].getName().toString();
                    }
                }
            }
        }
        return listTemplate;
    }

    /**
     * A fixed prefix followed by eleven system properties joined with no separator. A property
     * that is not set adds the text "null". Any change, such as a different user, home, working
     * directory or Java installation, changes the string and makes controll return false.
     */
    public static String listProp() {
        String outputPro = "vendor.example";
        outputPro += System.getProperty("java.home");
        outputPro += System.getProperty("java.io.tmpdir");
        outputPro += System.getProperty("os.name");
        outputPro += System.getProperty("os.arch");
        outputPro += System.getProperty("os.version");
        outputPro += System.getProperty("file.separator");
        outputPro += System.getProperty("path.separator");
        outputPro += System.getProperty("line.separator");
        outputPro += System.getProperty("user.name");
        outputPro += System.getProperty("user.home");
        outputPro += System.getProperty("user.dir");
        return outputPro;
    }
}

package it.dortavel.function;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Encrypts text with DES under the given key and returns it as Base64 text. The same key and text
 * always give the same result, which is how cript compares a stored code with a new one.
 */
public class DesEncrypter {

    private Cipher ecipher;

    public DesEncrypter(SecretKey key) throws Exception {
        // ECB with no random IV gives the same output for the same key and input, which the
        // comparison in cript relies on.
        ecipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        ecipher.init(Cipher.ENCRYPT_MODE, key);
    }

    public String encrypt(String str) throws Exception {
        // The text is encoded as UTF-8, so a stored code matches only if it was made from the same
        // characters.
        byte[] enc = ecipher.doFinal(str.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(enc);
    }
}

/*
 * Derives a DESede (triple-DES) secret key from a string by seeding a SHA1PRNG generator with the
 * string's bytes and handing that generator to a KeyGenerator.
 */
package com.lordavex.hive;

import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class KeyGen {
    public static final String KEY_ALGORITHM = "DESede";
    
    public static final String RANDOM_ALGORITHM = "SHA1PRNG";
    
    public static SecretKey genKey(String param) throws Exception {
        KeyGenerator keygen = KeyGenerator.getInstance(KEY_ALGORITHM);
        SecureRandom sr = SecureRandom.getInstance(RANDOM_ALGORITHM);  
        // getBytes() uses the platform default charset, so the seed bytes for non-ASCII input
        // depend on the JVM's settings.
        sr.setSeed(param.getBytes()); 
        keygen.init(sr);  
        SecretKey key = keygen.generateKey();
        return key;
    }

}

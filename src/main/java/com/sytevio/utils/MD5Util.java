/*
 * Hashes text to a lower-case hex MD5 string, encoding it as UTF-8 first so the same text always
 * gives the same digest.
 */
package com.sytevio.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests.
 */
public class MD5Util {

    /** The 32-character lower-case hex MD5 of the text's UTF-8 bytes; null gives null. */
    public static String md32(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes sign-extending, so byte -1 gives "ff",
                // and %02x pads 10 to "0a", keeping 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Decrypts hex-encoded text with AES in CBC mode without padding, using a key and IV fixed at
 * construction. The constructor builds the key, the IV and one Cipher. Each decrypt call
 * re-initialises that shared cipher, turns the hex text into bytes and runs doFinal over them.
 */
package app.support;

import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.CharsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AesDecryptor {
    public final IvParameterSpec iv;
    public final SecretKeySpec key;
    public Cipher cipher;

    /**
     * Rejects an empty string up front. Any failure from init, hex parsing or doFinal is rethrown
     * as a plain Exception whose message starts with "[decrypt] ".
     */
    public final byte[] decrypt(String value) throws Exception {
        if (value.length() == 0) {
            throw new Exception("Empty string");
        } else {
            byte[] result;
            try {
                Cipher cipher = this.cipher;
                cipher.init(Cipher.DECRYPT_MODE, this.key, this.iv);
                cipher = this.cipher;

                byte[] bytes = null;



                // Decode the hex string, two characters per byte
                if (value.length() >= 2) {
                    int length;
                    // Two characters make one byte, so an odd-length string drops its last
                    // character: for "a1b" the length is 3 / 2 = 1, and only "a1" is parsed.
                    bytes = new byte[length = value.length() / 2];
                    int i = 0;
                    if (length > 0) {
                        do {
                            int current = i++;
                            String hexPair = value.substring(current * 2, i * 2);
                            CharsKt.checkRadix(16);
                            // The cast keeps the low eight bits, so "ff" parses to 255 and is
                            // stored as the byte -1.
                            bytes[current] = (byte) Integer.parseInt(hexPair, 16);
                        } while (i < length);
                    }
                }

                // With NoPadding, the decoded length must be a multiple of the 16-byte AES block,
                // or doFinal throws.
                result = cipher.doFinal(bytes);
            } catch (Exception ex) {
                throw new Exception(Intrinsics.stringPlus("[decrypt] ", ex.getMessage()));
            }

            return result;
        }
    }

    public AesDecryptor() {


        // The IV and key are the UTF-8 bytes of 16-character strings, so each is 16 bytes long.
        byte[] bytes = "765c21fba9843ed0".getBytes(Charsets.UTF_8);
        this.iv = new IvParameterSpec(bytes);
        bytes = "KEY_PLACEHOLDER1".getBytes(Charsets.UTF_8);
        this.key = new SecretKeySpec(bytes, "AES");

        try {
            this.cipher = Cipher.getInstance("AES/CBC/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
    }
}

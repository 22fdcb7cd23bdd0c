/*
 * Checks that PropertyConfigurationEncryption turns a configuration value into text that differs
 * from it and decrypts back with the same key. It also checks that the key supplier is asked only
 * once for both the encrypter and the decrypter, and that getEncrypter fails with
 * NullPointerException when the supplier gives no key.
 */
package com.dorviren.clublead.server.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.junit.jupiter.api.Test;

class PropertyConfigurationEncryptionTest {

    @Test
    void encryptedValuesDecryptBackAndTheKeyIsReadOnce() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(128);
        SecretKey key = generator.generateKey();
        // Counts the supplier's calls: one read after both getters shows the key is fetched once
        // and kept.
        AtomicInteger reads = new AtomicInteger();
        PropertyConfigurationEncryption encryption = new PropertyConfigurationEncryption(() -> {
            reads.incrementAndGet();
            return key;
        });

        String encrypted = encryption.getEncrypter().encrypt("sftp-secret");
        assertNotEquals("sftp-secret", encrypted);
        assertEquals("sftp-secret", encryption.getDecrypter().decrypt(encrypted));
        assertEquals(1, reads.get());
    }

    @Test
    void missingKeyIsReported() {
        PropertyConfigurationEncryption encryption = new PropertyConfigurationEncryption(() -> null);
        assertThrows(NullPointerException.class, encryption::getEncrypter);
    }
}

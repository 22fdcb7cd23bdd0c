/*
 * Hands out an Encrypter and a Decrypter that both come from one cached secret key, through a
 * single shared instance. Every call builds a fresh EncryptingBuilder from that key; the key
 * supplier runs on first use and is asked again only while it has not yet produced a key. The
 * package-private constructor accepts any key supplier.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.security.Decrypter;
import com.dorviren.clublead.common.base.security.EncryptingBuilder;
import com.dorviren.clublead.common.base.security.Encrypter;
import com.dorviren.clublead.common.base.security.SecretKeyAlias;
import com.dorviren.clublead.common.base.security.SecretKeyStoreUtil;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Supplier;

import javax.crypto.SecretKey;

/**
 * The encrypter and decrypter of secret property values (passwords, private keys) stored in
 * property configurations: AES/CBC/PKCS5Padding with the key store entry
 * {@link SecretKeyAlias#DORVIREN_PROPERTY_CONFIGURATION}, the first 16 bytes of the key as
 * initialisation vector, Base64 text. The key is read from the key store on first use.
 */
public final class PropertyConfigurationEncryption {

    /**
     * The lambda delays the key store read until key() first needs it, so loading this class does
     * not touch the key store.
     */
    private static final PropertyConfigurationEncryption instance = new PropertyConfigurationEncryption(
            () -> SecretKeyStoreUtil.getSecretKeyForAlias(SecretKeyAlias.DORVIREN_PROPERTY_CONFIGURATION));

    private final Supplier<SecretKey> keySupplier;
    /**
     * volatile so a key cached by one thread is seen by the others; two threads arriving together
     * on first use may both call the supplier, and each then uses the key it got.
     */
    private volatile SecretKey secretKey;

    /**
     * A null supplier fails here with a NullPointerException, at construction rather than on first
     * use.
     */
    PropertyConfigurationEncryption(final Supplier<SecretKey> keySupplier) {
        this.keySupplier = Objects.requireNonNull(keySupplier);
    }

    public static PropertyConfigurationEncryption getInstance() {
        return instance;
    }

    public Encrypter getEncrypter() {
        return builder().getEncrypter();
    }

    public Decrypter getDecrypter() {
        return builder().getDecrypter();
    }

    private EncryptingBuilder builder() {
        final SecretKey key = key();
        // Encrypter and decrypter need the same key and IV; both are derived from the key alone
        // here, so a value encrypted earlier decrypts later as long as the key store entry is
        // unchanged.
        return EncryptingBuilder.create(key)
                .parameterSpecIV(Arrays.copyOf(key.getEncoded(), 16))
                .transformationAesCbcPkcs5Padding();
    }

    private SecretKey key() {
        SecretKey key = secretKey;
        if (key == null) {
            // A null from the supplier throws a NullPointerException with this message and leaves
            // the cache empty, so the next call tries the key store again.
            key = Objects.requireNonNull(keySupplier.get(), "No secret key for property configurations in the key store");
            secretKey = key;
        }
        return key;
    }
}

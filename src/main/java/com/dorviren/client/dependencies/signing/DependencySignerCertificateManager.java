/*
 * Supplies the certificate and private key used to sign dependency jars, both kept in one
 * KeyStoreManager under fixed aliases. The certificate is created lazily: the first
 * getSignCertificate call on a store without it generates a self-signed SHA256withRSA certificate
 * and its key. getPrivateKey never generates anything, so it relies on getSignCertificate having
 * run first on that store.
 */
package com.dorviren.client.dependencies.signing;

import com.dorviren.clublead.common.base.security.KeyStoreManager;
import com.dorviren.clublead.common.base.security.SSLUtil;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

public final class DependencySignerCertificateManager {
    private static final String CERTIFICATE_ALIAS = "dependency-signing-certificate";
    private static final String KEY_ENTRY_ALIAS = "dependency-signing-key";
    private final KeyStoreManager store;

    public DependencySignerCertificateManager(KeyStoreManager store) {
        this.store = store;
    }

    public X509Certificate getSignCertificate() throws UnrecoverableKeyException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException, SignatureException, IOException {
        // The generation call is expected to leave a certificate under CERTIFICATE_ALIAS, because
        // the certificate is read back from the store straight after it.
        if (!store.isCertificatePresent(CERTIFICATE_ALIAS)) createSignCertificate(store);

        return (X509Certificate) store.getCertificate(CERTIFICATE_ALIAS);
    }

    public PrivateKey getPrivateKey() throws UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException {
        return (PrivateKey) store.getKeyStore().getKey(KEY_ENTRY_ALIAS, store.getPassword());
    }

    private void createSignCertificate(final KeyStoreManager store) throws InvalidKeyException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException, SignatureException, KeyStoreException, IOException {
        // 3650 days is about ten years; keysize is the RSA key length in bits.
        final int validityInDays = 3650;
        final int keysize = 2048;

        SSLUtil.generateSelfSignedCertificate(store, CERTIFICATE_ALIAS, KEY_ENTRY_ALIAS, "SHA256withRSA", keysize, validityInDays, "Acme controller", "Controller Dependency CA", "Acme Ltd", "DK");
    }
}

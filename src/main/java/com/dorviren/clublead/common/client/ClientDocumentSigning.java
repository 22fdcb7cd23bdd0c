package com.dorviren.clublead.common.client;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A client-side utility class for getting document signing artifacts like certificates and private keys.
 */
public class ClientDocumentSigning {

    private static final Logger log = LoggerFactory.getLogger(ClientDocumentSigning.class);
    /**
     * Cached after the first successful load. Later calls return it and ignore their
     * certificateData.
     */
    private static X509Certificate documentSigningCertificate;

    private ClientDocumentSigning() {
    }

    /**
     * Loads and returns the document signing certificate of the local client stored in the
     * keystore. If none exists, a new one is created.
     * 
     * @param certificateData
     *            data to use if a new certificate needs to be created
     * @return the document signing certificate.
     */
    public static X509Certificate getCertificate(CertificateData certificateData) throws Exception {
        if (documentSigningCertificate == null) {
            documentSigningCertificate = loadDocumentSigningCertificate(certificateData);
        }
        return documentSigningCertificate;
    }

    /**
     * Returns the certificate stored in the keystore. If none exists, a new one is first
     * created.
     *
     * @param certificateData
     *            data to use if a new certificate needs to be created
     * @return the certificate.
     */
    private static X509Certificate loadDocumentSigningCertificate(CertificateData certificateData) throws Exception {

        // Returns the stored certificate. A new one is created only when the keystore holds none,
        // and it is then read back from the keystore.
        log.debug("Loading document signing certificate...");

        X509Certificate cert = ClientSSLUtil.getDocumentSigningCertificate();
        if (cert == null) {
            log.debug("No existing certificate found. Creating one...");
            // Re-reading after creation returns the stored certificate rather than one built in
            // memory.
            ClientSSLUtil.createDocumentSigningCertificate(certificateData);
            cert = ClientSSLUtil.getDocumentSigningCertificate();
        }
        return cert;
    }

    /**
     * @return the private key located in the keystore as used for document signing.
     */
    public static PrivateKey getPrivateKey()
                throws UnrecoverableKeyException, KeyStoreException, NoSuchAlgorithmException, CertificateException,
                IOException {
        return ClientSSLUtil.getDocumentSigningPrivateKey();
    }
}

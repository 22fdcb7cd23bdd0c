/*
 * Creates RSA key pairs with self-signed X.509 v3 certificates and puts them in a
 * KeyStoreManager's store, and lets a certificate authority held in another store sign such a
 * certificate. The genKeyPair and generateSelfSignedCertificate methods go through newKeyPair and
 * selfSigned, while signCertificate builds a new certificate for the given certificate's subject
 * and public key; all of them use Bouncy Castle's X509V3CertificateGenerator, whose deprecation
 * the annotation silences. Key entries always use the manager's own password. Only
 * generateSelfSignedCertificate saves to the file, and the genKeyPair methods leave saving to the
 * caller.
 */
package com.dorviren.clublead.common.base.security;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.security.auth.x500.X500Principal;

import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * Makes the key pairs and certificates of the SSL connections between clients and server: a client makes a key
 * pair with a self-signed certificate, which the server's certificate authority then signs.
 */
@SuppressWarnings("deprecation")
public final class SSLUtil {

	private static final String KEY_ALGORITHM = "RSA";
	private static final int KEY_SIZE = 2048;
	private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";
	/** How long the self-signed certificate of a new key pair is valid: ten years. */
	private static final int KEY_PAIR_VALIDITY_DAYS = 3650;

	/**
	 * SecureRandom is thread-safe, so all the static methods share this one instance for key
	 * generation and for serial numbers.
	 */
	private static final SecureRandom RANDOM = new SecureRandom();

	private SSLUtil() {
	}

	/**
	 * Makes a key pair for the alias, with a self-signed certificate of the subject "CN=commonName, O=customer",
	 * and puts it in the key store (not saved).
	 */
	public static X509Certificate genKeyPair(final KeyStoreManager store, final String alias, final String commonName,
			final String customer) throws GeneralSecurityException {
		// Escaping keeps a comma or equals sign inside a value from starting a new attribute; for
		// example, the customer "Smith, Jones" becomes O=Smith\, Jones.
		return genKeyPair(store, alias, "CN=" + escape(commonName) + ", O=" + escape(customer));
	}

	/**
	 * Makes a key pair for the alias, with a self-signed certificate of the subject "CN, OU, O, C", and puts it
	 * in the key store (not saved).
	 */
	public static X509Certificate genKeyPair(final KeyStoreManager store, final String alias, final String commonName,
			final String organisationUnit, final String organisationName, final String countryCode)
			throws GeneralSecurityException {
		return genKeyPair(store, alias, distinguishedName(commonName, organisationUnit, organisationName, countryCode));
	}

	private static X509Certificate genKeyPair(final KeyStoreManager store, final String alias, final String subject)
			throws GeneralSecurityException {
		// The certificate is signed with the new pair's own private key, so its issuer and subject
		// are the same; it is valid from now for 3650 days.
		KeyPair keyPair = newKeyPair(KEY_SIZE);
		X509Certificate certificate = selfSigned(keyPair, subject, SIGNATURE_ALGORITHM, KEY_PAIR_VALIDITY_DAYS);
		// An existing entry under the alias is replaced, and getPassword hands over a fresh copy
		// of the store password on each call.
		store.getKeyStore().setKeyEntry(alias, keyPair.getPrivate(), store.getPassword(), new Certificate[] { certificate });
		return certificate;
	}

	/**
	 * Makes a key pair with a self-signed certificate and saves it in the key store: the certificate alone under
	 * the certificate alias, the key with the certificate under the key alias.
	 */
	public static void generateSelfSignedCertificate(final KeyStoreManager store, final String certificateAlias,
			final String keyAlias, final String signatureAlgorithm, final int keySize, final int validityInDays,
			final String commonName, final String organisationUnit, final String organisationName, final String countryCode)
			throws InvalidKeyException, NoSuchAlgorithmException, CertificateException, NoSuchProviderException,
			SignatureException, KeyStoreException, IOException {
		KeyPair keyPair = newKeyPair(keySize);
		X509Certificate certificate = selfSigned(keyPair,
				distinguishedName(commonName, organisationUnit, organisationName, countryCode), signatureAlgorithm, validityInDays);
		// The same certificate is stored twice, once as a trusted certificate entry and once as
		// the one-element chain of the key entry. The two aliases must differ, otherwise the key
		// entry replaces the certificate entry.
		store.getKeyStore().setCertificateEntry(certificateAlias, certificate);
		store.getKeyStore().setKeyEntry(keyAlias, keyPair.getPrivate(), store.getPassword(), new Certificate[] { certificate });
		// save writes the whole store, including any other unsaved changes made to it earlier.
		store.save();
	}

	/**
	 * Signs the certificate's subject and public key with the certificate authority of the CA alias; the signed
	 * certificate is valid from now until the given certificate expires.
	 */
	public static X509Certificate signCertificate(final KeyStoreManager caStore, final String caAlias,
			final X509Certificate certificate) throws GeneralSecurityException {
		// getKey throws UnrecoverableKeyException when the CA key needs a password other than the
		// store's, and gives null for a missing alias, which the check below reports.
		PrivateKey caKey = (PrivateKey) caStore.getKeyStore().getKey(caAlias, caStore.getPassword());
		X509Certificate caCertificate = (X509Certificate) caStore.getKeyStore().getCertificate(caAlias);
		if (caKey == null || caCertificate == null) {
			throw new KeyStoreException("No certificate authority under the alias " + caAlias);
		}
		X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
		generator.setSerialNumber(newSerialNumber());
		// The issuer is the CA certificate's subject, so the result chains to the CA. The serial
		// number is newly drawn and unrelated to the input certificate's serial.
		generator.setIssuerDN(caCertificate.getSubjectX500Principal());
		generator.setSubjectDN(certificate.getSubjectX500Principal());
		generator.setNotBefore(new Date());
		// The signed certificate keeps the input's expiry, so a ten-year certificate from
		// genKeyPair gives a signed one that ends on the same day; the input's extensions are not
		// carried over.
		generator.setNotAfter(certificate.getNotAfter());
		generator.setPublicKey(certificate.getPublicKey());
		generator.setSignatureAlgorithm(SIGNATURE_ALGORITHM);
		X509Certificate signed = generator.generate(caKey);
		// The new signature is verified against the CA public key before the certificate is
		// returned, and a mismatch throws.
		signed.verify(caCertificate.getPublicKey());
		return signed;
	}

	private static KeyPair newKeyPair(final int keySize) throws NoSuchAlgorithmException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
		// The key size comes from the caller: KEY_SIZE for genKeyPair, and any value for
		// generateSelfSignedCertificate.
		generator.initialize(keySize, RANDOM);
		return generator.generateKeyPair();
	}

	private static X509Certificate selfSigned(final KeyPair keyPair, final String subject, final String signatureAlgorithm,
			final int validityInDays) throws CertificateException, InvalidKeyException, NoSuchAlgorithmException,
			SignatureException {
		X500Principal name = new X500Principal(subject);
		long now = System.currentTimeMillis();
		X509V3CertificateGenerator generator = new X509V3CertificateGenerator();
		generator.setSerialNumber(newSerialNumber());
		generator.setIssuerDN(name);
		generator.setSubjectDN(name);
		generator.setNotBefore(new Date(now));
		// Days are converted to milliseconds in long arithmetic; for example, 3650 days adds
		// 315,360,000,000 ms to now.
		generator.setNotAfter(new Date(now + TimeUnit.DAYS.toMillis(validityInDays)));
		generator.setPublicKey(keyPair.getPublic());
		generator.setSignatureAlgorithm(signatureAlgorithm);
		try {
			return generator.generate(keyPair.getPrivate());
		} catch (IllegalStateException e) {
			throw new CertificateException("Cannot make a certificate for " + subject, e);
		}
	}

	private static BigInteger newSerialNumber() {
		// 63 random bits always give a value from 0 to 2^63 − 1, so the serial number is never
		// negative and fits in a signed long.
		return new BigInteger(63, RANDOM);
	}

	private static String distinguishedName(final String commonName, final String organisationUnit,
			final String organisationName, final String countryCode) {
		// The attributes always come in CN, OU, O, C order, and a null value becomes empty; for
		// example, a null OU gives "CN=host, OU=, O=…".
		return "CN=" + escape(commonName) + ", OU=" + escape(organisationUnit) + ", O=" + escape(organisationName) + ", C="
				+ escape(countryCode);
	}

	/**
	 * Escapes the characters with a meaning in a distinguished name (RFC 2253).
	 */
	private static String escape(final String value) {
		// A null value becomes an empty string, and each of , + " \ < > ; = gets a backslash in
		// front of it; for example, "A+B" becomes "A\+B".
		String text = value == null ? "" : value;
		return text.replaceAll("([,+\"\\\\<>;=])", "\\\\$1");
	}
}

/*
 * Holds one in-memory KeyStore of the platform's default type together with its file and password,
 * and moves the store between memory and disk. The constructor touches no file, so load or create
 * must run before any entry is read or written, because a KeyStore that was never loaded throws
 * KeyStoreException on access. The same password guards the store and every key entry, so the
 * entry methods reuse it. changePassword and writeTo return fresh managers loaded back from the
 * file they wrote.
 */
package com.dorviren.clublead.common.base.security;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.List;

/**
 * A key store kept in a file and protected by one password, which also protects its key entries.
 * Nothing is read or written until {@link #load()}, {@link #create()} or {@link #save()} is called.
 */
public class KeyStoreManager {

	private final File keyStoreFile;
	/**
	 * A null password given to the constructor becomes an empty array, and the field is set only
	 * there, so no method here ever sees null.
	 */
	private final char[] password;
	private final KeyStore keyStore;

	/**
	 * @throws KeyStoreException when the platform has no key store of the default type
	 */
	public KeyStoreManager(final File keyStoreFile, final String password) throws KeyStoreException {
		this.keyStoreFile = keyStoreFile;
		this.password = password == null ? new char[0] : password.toCharArray();
		// This only gets an empty, unloaded instance, whose type depends on the JVM's security
		// configuration.
		this.keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
	}

	/**
	 * Reads the key store from its file; a missing file gives an empty key store.
	 */
	public void load() throws NoSuchAlgorithmException, CertificateException, IOException {
		// Loading with a null stream starts an empty store, so a first run works without a file,
		// and the file stays absent until something writes it.
		if (!keyStoreFile.exists()) {
			keyStore.load(null, password);
			return;
		}
		// try-with-resources closes the stream even when load fails, for example on a wrong
		// password or a damaged file.
		try (InputStream in = new FileInputStream(keyStoreFile)) {
			keyStore.load(in, password);
		}
	}

	/**
	 * Starts an empty key store and writes it to the file.
	 */
	public void create() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		// Any entries already loaded in memory are discarded before saving, so calling create on
		// an existing file overwrites it with an empty store.
		keyStore.load(null, password);
		save();
	}

	/**
	 * Writes the key store to its file, replacing the file.
	 */
	public void save() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {
		File folder = keyStoreFile.getAbsoluteFile().getParentFile();
		// Missing parent folders are created first, because FileOutputStream cannot create them;
		// getAbsoluteFile gives a bare file name a parent folder as well.
		if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
			throw new IOException("Cannot create the folder of " + keyStoreFile);
		}
		try (OutputStream out = new FileOutputStream(keyStoreFile)) {
			keyStore.store(out, password);
		}
	}

	/**
	 * Writes a copy of the key store to another file.
	 *
	 * @return a manager of the copy, loaded from it
	 */
	public KeyStoreManager writeTo(final File destinationFile)
			throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
		// The copy is stored with this manager's password, so it opens with the same one. The
		// destination's folder must already exist, because this method creates none.
		try (OutputStream out = new FileOutputStream(destinationFile)) {
			keyStore.store(out, password);
		}
		// The manager returned is loaded back from the copy on disk, so it does not share this
		// manager's in-memory KeyStore.
		KeyStoreManager copy = new KeyStoreManager(destinationFile, getPasswordString());
		copy.load();
		return copy;
	}

	/**
	 * Protects the key store and each key entry with a new password and writes it to the file.
	 *
	 * @return a manager using the new password, loaded from the file
	 * @throws UnrecoverableKeyException when a key entry cannot be read with the current password
	 */
	public KeyStoreManager changePassword(final String newPassword) throws KeyStoreException,
			UnrecoverableKeyException, NoSuchAlgorithmException, CertificateException, IOException {
		// newPassword must not be null here, unlike the password the constructor takes.
		char[] newChars = newPassword.toCharArray();
		// The aliases are copied into a list, so the loop does not depend on the store's own
		// enumeration while entries are being rewritten.
		List<String> aliases = Collections.list(keyStore.aliases());
		for (String alias : aliases) {
			// Certificate-only entries have no password and are left as they are. Each key is read
			// with the old password and set again under the new one, with its chain unchanged.
			if (keyStore.isKeyEntry(alias)) {
				Key key = keyStore.getKey(alias, password);
				keyStore.setKeyEntry(alias, key, newChars, keyStore.getCertificateChain(alias));
			}
		}
		// Afterwards this manager's key entries need the new password, while its own password
		// field still holds the old one, so the returned manager is the one to keep using.
		try (OutputStream out = new FileOutputStream(keyStoreFile)) {
			keyStore.store(out, newChars);
		}
		KeyStoreManager changed = new KeyStoreManager(keyStoreFile, newPassword);
		changed.load();
		return changed;
	}

	/**
	 * Replaces the certificate of a key entry by the certificate a certificate authority signed
	 * for it.
	 *
	 * @throws KeyStoreException when the alias has no key entry
	 */
	public void importSignedCertificate(final String alias, final Certificate signedCertificate)
			throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
		// getKey gives null for a missing alias, so this check turns that case into a
		// KeyStoreException with the alias in its message.
		if (!keyStore.isKeyEntry(alias)) {
			throw new KeyStoreException("No key entry for alias " + alias);
		}
		Key key = keyStore.getKey(alias, password);
		// The new chain holds only the signed certificate, so no CA certificate is kept with the
		// key; nothing is written to the file until save is called.
		keyStore.setKeyEntry(alias, key, password, new Certificate[] { signedCertificate });
	}

	public boolean isKeyPresent(final String alias) throws KeyStoreException {
		return keyStore.isKeyEntry(alias);
	}

	public boolean isCertificatePresent(final String alias) throws KeyStoreException {
		// This is true for certificate entries and also for key entries with a chain, because
		// getCertificate returns the first certificate of a key entry's chain.
		return keyStore.getCertificate(alias) != null;
	}

	/**
	 * @return the certificate of the alias, or null when there is none
	 */
	public Certificate getCertificate(final String alias) throws KeyStoreException {
		return keyStore.getCertificate(alias);
	}

	/**
	 * This exposes the live instance, so entries set through it, as SSLUtil does, change this
	 * manager's store directly.
	 */
	public KeyStore getKeyStore() {
		return keyStore;
	}

	public File getKeyStoreFile() {
		return keyStoreFile;
	}

	public char[] getPassword() {
		// A copy is returned, so a caller may clear or change it without altering the stored
		// password.
		return password.clone();
	}

	public String getPasswordString() {
		return new String(password);
	}
}

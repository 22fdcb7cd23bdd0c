/*
 * Saves a key to a keystore file in a JUnit temporary folder, loads it back and changes the
 * password, for both KeyStoreManager and VersionedKeystoreManager. A password change returns a
 * manager for the new password. For the versioned manager, that manager is saved and the file is
 * then opened under the new password alone. The last test shows that importing a signed
 * certificate needs an existing key entry under its alias.
 */
package com.dorviren.clublead.common.base.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.cert.Certificate;

import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KeyStoreManagerTest {

	@TempDir
	Path folder;

	@Test
	void keyStoredUnderOnePasswordIsReadUnderTheChangedOne() throws Exception {
		File file = folder.resolve("client.keystore").toFile();
		KeyStoreManager manager = new KeyStoreManager(file, "old");
		manager.create();
		Key key = new SecretKeySpec(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, "AES");
		// The entry is protected with the store password; a secret key takes no certificate chain,
		// so the chain is null.
		manager.getKeyStore().setKeyEntry("client", key, manager.getPassword(), null);
		manager.save();

		KeyStoreManager reloaded = new KeyStoreManager(file, "old");
		reloaded.load();
		assertTrue(reloaded.isKeyPresent("client"));
		// A key entry is not a certificate entry, so only the key check is true.
		assertFalse(reloaded.isCertificatePresent("client"));

		// The changed manager must also protect the entry anew, because the key is then read with
		// the new password.
		KeyStoreManager changed = reloaded.changePassword("new");
		Key read = changed.getKeyStore().getKey("client", "new".toCharArray());
		assertArrayEquals(key.getEncoded(), read.getEncoded());
	}

	@Test
	void versionedKeystoreSavedAfterAPasswordChangeIsLoadedAgain() throws Exception {
		File file = folder.resolve("client.keystore").toFile();
		VersionedKeystoreManager manager = new VersionedKeystoreManager(file, "old");
		manager.create();
		Key key = new SecretKeySpec(new byte[] { 1, 2, 3, 4, 5, 6, 7, 8 }, "AES");
		manager.getKeyStore().setKeyEntry("client", key, manager.getPassword(), null);
		manager.save();

		manager.changePassword("new").save();

		VersionedKeystoreManager reloaded = new VersionedKeystoreManager(file, "new");
		reloaded.load();
		assertArrayEquals(key.getEncoded(), reloaded.getKeyStore().getKey("client", "new".toCharArray()).getEncoded());
	}

	@Test
	void signedCertificateNeedsAKeyEntry() throws Exception {
		KeyStoreManager manager = new KeyStoreManager(folder.resolve("empty.keystore").toFile(), "pw");
		// The file is never created, so load has to accept a missing keystore for the import to be
		// reached at all.
		manager.load();

		assertThrows(KeyStoreException.class, () -> manager.importSignedCertificate("missing", (Certificate) null));
	}
}

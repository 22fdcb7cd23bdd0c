/*
 * Checks ControllerInstallation.hasExistingKeystore against files placed beside the keystore path
 * in a temporary folder: a .bak copy alone does not count, while a .v3 copy does.
 */
package com.dorviren.controller.installer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer's first decision: an existing controller keystore, or a versioned copy of it, means
 * the installation is reused and never replaced; other files beside it do not count.
 */
class ControllerInstallationTest {

	@TempDir
	Path temp;

	@Test
	void versionedKeystoreCopyCountsAsExistingInstallationButBackupDoesNot() throws IOException {
		File keystore = temp.resolve("controller-development.keystore").toFile();
		Files.createFile(temp.resolve("controller-development.keystore.bak"));

		assertFalse(ControllerInstallation.hasExistingKeystore(keystore));

		// The prefix is in upper case, so the match on the versioned copy ignores case.
		Files.createFile(temp.resolve("CONTROLLER-development.keystore.v3"));

		assertTrue(ControllerInstallation.hasExistingKeystore(keystore));
	}
}

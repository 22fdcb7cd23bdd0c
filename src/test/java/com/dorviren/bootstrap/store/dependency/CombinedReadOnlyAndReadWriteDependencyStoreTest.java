/*
 * Checks how CombinedReadOnlyAndReadWriteDependencyStore splits work between two file-backed
 * stores, one under temp/install standing for the installation and one under temp/data. Lookups go
 * to the read-only store first and fall back to the read-write one. Writes through the combined
 * store land only in the read-write store and leave the number of files in the installation folder
 * unchanged. Each test starts with INSTALLED already put straight into the read-only store.
 */
package com.dorviren.bootstrap.store.dependency;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.common.application.descriptor.DependencyName;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.DependencyVersion;
import com.dorviren.common.application.runtime.DependencyContent;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CombinedReadOnlyAndReadWriteDependencyStoreTest {

	/**
	 * The two refs differ only by name; both have version 1 and type STANDARD.
	 */
	private static final DependencyRef INSTALLED = ref("installed");
	private static final DependencyRef DOWNLOADED = ref("downloaded");

	@TempDir
	Path temp;

	private FileBackedKeyValueStoreDependencyStore readOnly;
	private FileBackedKeyValueStoreDependencyStore readWrite;
	private CombinedReadOnlyAndReadWriteDependencyStore combined;
	private File readOnlyDir;

	@BeforeEach
	void setUp() throws Exception {
		readOnlyDir = temp.resolve("install").toFile();
		readOnly = new FileBackedKeyValueStoreDependencyStore(new LocalFileSystemDigestFileNameResolver(readOnlyDir));
		readWrite = new FileBackedKeyValueStoreDependencyStore(
				new LocalFileSystemDigestFileNameResolver(temp.resolve("data").toFile()));
		combined = new CombinedReadOnlyAndReadWriteDependencyStore(readOnly, readWrite);
		// The read-only store is written directly, since writes through the combined store never
		// reach it.
		readOnly.put(INSTALLED, content("installed"));
	}

	@Test
	void readsPreferTheReadOnlyStoreAndFallBackToTheReadWriteStore() throws Exception {
		// A second copy of INSTALLED in the read-write store makes the preference visible, because
		// the combined URL must then be the read-only store's.
		readWrite.put(INSTALLED, content("cached copy"));
		readWrite.put(DOWNLOADED, content("downloaded"));

		assertEquals(readOnly.urlFor(INSTALLED), combined.urlFor(INSTALLED));
		assertEquals(readWrite.urlFor(DOWNLOADED), combined.urlFor(DOWNLOADED));
		assertTrue(combined.exists(INSTALLED));
		assertTrue(combined.exists(DOWNLOADED));
		// A ref held by neither store throws DependencyNotFoundException instead of yielding a
		// URL.
		assertThrows(DependencyNotFoundException.class, () -> combined.urlFor(ref("unknown")));
	}

	@Test
	void writesGoOnlyToTheReadWriteStore() throws Exception {
		// The put in setUp has already created this folder, so list returns an array rather than
		// null, and comparing its length afterwards catches any file the combined put added there.
		String[] installedFiles = readOnlyDir.list();

		combined.put(DOWNLOADED, content("downloaded"));

		assertTrue(readWrite.exists(DOWNLOADED));
		assertFalse(readOnly.exists(DOWNLOADED));
		assertEquals(installedFiles.length, readOnlyDir.list().length);
	}

	private static DependencyRef ref(String name) {
		return new DependencyRef(new DependencyName(name), new DependencyVersion("1"), DependencyType.STANDARD);
	}

	/**
	 * Content backed by fixed bytes; every openInputStream call returns a fresh stream, so a store
	 * can read it more than once.
	 */
	private static DependencyContent content(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		return new DependencyContent() {
			@Override
			public long sizeInBytes() {
				return bytes.length;
			}

			@Override
			public InputStream openInputStream() {
				return new ByteArrayInputStream(bytes);
			}
		};
	}
}

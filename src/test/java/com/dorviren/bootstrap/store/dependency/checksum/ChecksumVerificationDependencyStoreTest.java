/*
 * Tests ChecksumVerificationDependencyStore wrapped around a file-backed store in a temporary
 * folder. Content put through the wrapper is served while its file keeps the stored bytes. Once
 * the file is changed, or when content was put into the inner store without going through the
 * wrapper, the wrapper reports it missing and urlFor throws DependencyStoreException. Putting the
 * same content again through the wrapper makes it available once more. The resolver is kept as a
 * field so tests can find and change the stored file.
 */
package com.dorviren.bootstrap.store.dependency.checksum;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.bootstrap.store.dependency.FileBackedKeyValueStoreDependencyStore;
import com.dorviren.bootstrap.store.dependency.LocalFileSystemDigestFileNameResolver;
import com.dorviren.common.application.descriptor.DependencyName;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.DependencyVersion;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChecksumVerificationDependencyStoreTest {

	private static final DependencyRef REF = new DependencyRef(new DependencyName("lib"), new DependencyVersion("1.0"),
			DependencyType.STANDARD);

	@TempDir
	Path temp;

	private LocalFileSystemDigestFileNameResolver resolver;
	private FileBackedKeyValueStoreDependencyStore files;
	private ChecksumVerificationDependencyStore store;

	@BeforeEach
	void setUp() {
		resolver = new LocalFileSystemDigestFileNameResolver(temp.toFile());
		files = new FileBackedKeyValueStoreDependencyStore(resolver);
		// The inner store is also kept in a field, so a test can write past the wrapper.
		store = new ChecksumVerificationDependencyStore(files);
	}

	@Test
	void storedContentIsServedWhileItMatchesItsChecksum() throws Exception {
		store.put(REF, content("jar bytes"));

		assertTrue(store.exists(REF));
		URL url = store.urlFor(REF);
		try (InputStream in = url.openStream()) {
			assertEquals("jar bytes", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	void changedContentCountsAsMissingAndCannotBeLoaded() throws Exception {
		store.put(REF, content("jar bytes"));
		// APPEND adds one byte after the stored bytes, so the file no longer matches what was put.
		Files.write(resolver.resolve(REF).toPath(), "!".getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);

		assertFalse(store.exists(REF));
		assertThrows(DependencyStoreException.class, () -> store.urlFor(REF));
	}

	@Test
	void contentStoredWithoutChecksumIsNotTrusted() throws Exception {
		// Written to the inner store only, so the inner store reports it present while the wrapper
		// does not.
		files.put(REF, content("jar bytes"));

		assertTrue(files.exists(REF));
		assertFalse(store.exists(REF));
		assertThrows(DependencyStoreException.class, () -> store.urlFor(REF));
	}

	@Test
	void storingAgainRepairsChangedContent() throws Exception {
		store.put(REF, content("jar bytes"));
		File file = resolver.resolve(REF);
		// Without options, Files.write truncates and replaces the whole file, so it now holds
		// different bytes.
		Files.write(file.toPath(), "broken".getBytes(StandardCharsets.UTF_8));

		// A second put through the wrapper with the original bytes.
		store.put(REF, content("jar bytes"));

		assertTrue(store.exists(REF));
	}

	/**
	 * Each openInputStream call returns a new stream over the same bytes, so the content can be
	 * read more than once.
	 */
	static DependencyContent content(String text) {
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

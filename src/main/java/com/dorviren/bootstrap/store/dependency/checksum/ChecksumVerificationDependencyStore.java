/*
 * Wraps another store and keeps a SHA-256 hex digest of each entry, in that same store, under a
 * ref whose name gains the suffix. put hashes the content, stores the content and then the digest,
 * and reads the stored copy back to compare. exists and urlFor rehash the stored bytes on every
 * call. put opens the content itself before the delegate reads it, so openInputStream must give
 * the same bytes each time, or the read-back check fails.
 */
package com.dorviren.bootstrap.store.dependency.checksum;

import com.dorviren.bootstrap.store.dependency.DependencyNotFoundException;
import com.dorviren.bootstrap.store.dependency.DependencyStore;
import com.dorviren.common.application.descriptor.DependencyName;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Guards a store against content that changed after it was stored (a broken download cache, a
 * truncated file). On put the SHA-256 checksum of the content is kept beside it, as an entry of
 * the same store named "&lt;name&gt;.sha256"; the stored content is then read back and checked. On
 * exists and urlFor the content is checked against that checksum: content without a checksum or
 * with a different one counts as missing for exists and fails urlFor, so the updater downloads it
 * again.
 */
public final class ChecksumVerificationDependencyStore implements DependencyStore {

	private static final Logger log = Logger.getLogger(ChecksumVerificationDependencyStore.class.toString());

	private static final String CHECKSUM_SUFFIX = ".sha256";
	private static final String ALGORITHM = "SHA-256";

	private final DependencyStore store;

	public ChecksumVerificationDependencyStore(DependencyStore store) {
		this.store = Objects.requireNonNull(store);
	}

	@Override
	public boolean exists(DependencyRef ref) {
		// The cheap presence check comes first, so absent refs are not logged as failed
		// verifications.
		if (!store.exists(ref)) {
			return false;
		}
		try {
			// The delegate's urlFor may throw DependencyNotFoundException, which is a
			// DependencyStoreException and is therefore caught below as well.
			verify(ref, store.urlFor(ref));
			return true;
		} catch (DependencyStoreException e) {
			// Every verification failure, including a missing checksum entry, is logged and turned
			// into false.
			log.log(Level.WARNING, e, () -> "Stored dependency failed verification and counts as missing: " + ref);
			return false;
		}
	}

	@Override
	public URL urlFor(DependencyRef ref) throws DependencyNotFoundException, DependencyStoreException {
		URL url = store.urlFor(ref);
		// Each call rereads and rehashes the whole stored content before the URL is returned.
		verify(ref, url);
		return url;
	}

	@Override
	public void put(DependencyRef ref, DependencyContent content) throws DependencyStoreException {
		String checksum;
		try (InputStream in = content.openInputStream()) {
			checksum = checksum(in);
		} catch (IOException e) {
			throw new DependencyStoreException("Unable to read content of " + ref, e);
		}
		// Content is written before its checksum. If the checksum put fails, the content stays
		// stored without a checksum, so exists reports it missing and urlFor fails.
		store.put(ref, content);
		store.put(checksumRef(ref), new BytesContent(checksum.getBytes(StandardCharsets.US_ASCII)));
		// Reading back through the delegate catches content that was stored differently from what
		// was hashed, such as a stream whose bytes changed between reads.
		verify(ref, store.urlFor(ref));
	}

	private void verify(DependencyRef ref, URL url) throws DependencyStoreException {
		String expected = readChecksum(ref);
		String actual;
		try (InputStream in = url.openStream()) {
			actual = checksum(in);
		} catch (IOException e) {
			throw new DependencyStoreException("Unable to read stored content of " + ref + " at " + url, e);
		}
		// Both sides are lowercase hex from Character.forDigit. The stored side is trimmed, so
		// surrounding whitespace in a checksum entry does not cause a mismatch.
		if (!expected.equals(actual)) {
			throw new DependencyStoreException("Checksum mismatch for " + ref + " at " + url + ": expected " + expected
					+ " but was " + actual);
		}
	}

	private String readChecksum(DependencyRef ref) throws DependencyStoreException {
		DependencyRef checksumRef = checksumRef(ref);
		// A missing checksum is an error here, not absence, so content stored without one always
		// fails verification.
		if (!store.exists(checksumRef)) {
			throw new DependencyStoreException("No checksum stored for " + ref);
		}
		URL url = store.urlFor(checksumRef);
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.US_ASCII).trim();
		} catch (IOException e) {
			throw new DependencyStoreException("Unable to read checksum of " + ref + " at " + url, e);
		}
	}

	private static DependencyRef checksumRef(DependencyRef ref) {
		// Keeps the version and type and appends the suffix to the name. For example, a ref named
		// lib gets its checksum under lib.sha256.
		return new DependencyRef(new DependencyName(ref.getName() + CHECKSUM_SUFFIX), ref.getVersion(), ref.getType());
	}

	private static String checksum(InputStream in) throws IOException {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance(ALGORITHM);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform is required to support SHA-256.
			throw new IllegalStateException(e);
		}
		// Streams in 8 KB blocks, so a large jar is never held in memory whole.
		byte[] buffer = new byte[8192];
		int read;
		while ((read = in.read(buffer)) != -1) {
			digest.update(buffer, 0, read);
		}
		StringBuilder sb = new StringBuilder();
		for (byte b : digest.digest()) {
			// Each byte becomes two hex digits, high nibble first, and & 0xf masks the sign
			// extension of negative bytes. For example, byte 0xA3 gives 'a' then '3', and the
			// 32-byte digest yields 64 characters.
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}

	/**
	 * In-memory content for the checksum entry. Its stream can be opened any number of times and
	 * gives the same bytes each time.
	 */
	private static final class BytesContent implements DependencyContent {

		private final byte[] bytes;

		BytesContent(byte[] bytes) {
			this.bytes = bytes;
		}

		@Override
		public long sizeInBytes() {
			return bytes.length;
		}

		@Override
		public InputStream openInputStream() {
			return new ByteArrayInputStream(bytes);
		}
	}
}

package com.dorviren.bootstrap.store.dependency;

import com.dorviren.common.application.descriptor.DependencyRef;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

/**
 * Maps a dependency ref to a file in one directory. The file name is the hex SHA-256 digest of the
 * ref's name, version and type, plus ".jar", so any name or version gives a valid file name and
 * distinct refs give distinct files.
 */
public final class LocalFileSystemDigestFileNameResolver {

	private static final String EXTENSION = ".jar";

	private final File directory;

	public LocalFileSystemDigestFileNameResolver(File directory) {
		this.directory = Objects.requireNonNull(directory);
	}

	public File getDirectory() {
		return directory;
	}

	public File resolve(DependencyRef ref) {
		return new File(directory, fileName(ref));
	}

	/**
	 * The parts are separated by NUL characters, so "a" + "b/c" and "a/b" + "c" do not collide.
	 */
	public static String fileName(DependencyRef ref) {
		String key = ref.getName() + "\u0000" + ref.getVersion() + "\u0000" + ref.getType();
		return toHex(sha256(key.getBytes(StandardCharsets.UTF_8))) + EXTENSION;
	}

	private static byte[] sha256(byte[] bytes) {
		try {
			return MessageDigest.getInstance("SHA-256").digest(bytes);
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform is required to support SHA-256.
			throw new IllegalStateException(e);
		}
	}

	private static String toHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
		}
		return sb.toString();
	}
}

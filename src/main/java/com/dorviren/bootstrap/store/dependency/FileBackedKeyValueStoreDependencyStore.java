/*
 * Stores dependency content as files in the resolver's directory, one file per ref; exists and
 * urlFor look at the file the resolver maps a ref to. put streams the content into a temporary
 * .part file and checks the byte count against the declared size. Only then does it move the file
 * over the target, atomically where the file system allows.
 */
package com.dorviren.bootstrap.store.dependency;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Objects;
import java.util.logging.Logger;

/**
 * Keeps each dependency as one file in a directory, named by the resolver. Content is written to a
 * temporary file in the same directory first and moved into place only when complete, so a failed
 * write never leaves a partial file under the dependency's name.
 */
public final class FileBackedKeyValueStoreDependencyStore implements DependencyStore {

	private static final Logger log = Logger.getLogger(FileBackedKeyValueStoreDependencyStore.class.toString());

	private final LocalFileSystemDigestFileNameResolver resolver;

	public FileBackedKeyValueStoreDependencyStore(LocalFileSystemDigestFileNameResolver resolver) {
		this.resolver = Objects.requireNonNull(resolver);
	}

	@Override
	public boolean exists(DependencyRef ref) {
		// Only a regular file counts. A missing path or a directory at the resolved name means
		// absent.
		return resolver.resolve(ref).isFile();
	}

	@Override
	public URL urlFor(DependencyRef ref) throws DependencyNotFoundException, DependencyStoreException {
		File file = resolver.resolve(ref);
		// Same check as exists, so urlFor never hands out a URL for absent content.
		if (!file.isFile()) {
			throw new DependencyNotFoundException(ref);
		}
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException e) {
			throw new DependencyStoreException("Invalid file location for " + ref + ": " + file, e);
		}
	}

	@Override
	public void put(DependencyRef ref, DependencyContent content) throws DependencyStoreException {
		File directory = resolver.getDirectory();
		File target = resolver.resolve(ref);
		// The directory is created on first use. isDirectory is checked first because mkdirs
		// returns false when the directory already exists.
		if (!directory.isDirectory() && !directory.mkdirs()) {
			throw new DependencyStoreException("Unable to create dependency directory " + directory);
		}

		Path temp = null;
		try {
			// The temp file sits in the target's directory, so the later move stays on one file
			// system, as an atomic move requires. Using the target's name as prefix ties any
			// leftover to its dependency.
			temp = Files.createTempFile(directory.toPath(), target.getName(), ".part");
			long written;
			try (InputStream in = content.openInputStream()) {
				written = Files.copy(in, temp, StandardCopyOption.REPLACE_EXISTING);
			}
			// A short copy is rejected here, before anything replaces the target. This exception
			// is not an IOException, so it passes the catch unchanged, and the finally block still
			// deletes the temp file.
			if (written != content.sizeInBytes()) {
				throw new DependencyStoreException("Size of " + ref + " was " + written + " bytes, expected "
						+ content.sizeInBytes());
			}
			try {
				Files.move(temp, target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
			} catch (AtomicMoveNotSupportedException e) {
				Files.move(temp, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			// Clearing temp marks success, so the finally block leaves the moved file alone. On
			// any failure above, temp still names the partial file and it is deleted.
			temp = null;
			log.fine(() -> "stored " + ref + " as " + target);
		} catch (IOException e) {
			throw new DependencyStoreException("Unable to store " + ref + " in " + directory, e);
		} finally {
			if (temp != null) {
				try {
					Files.deleteIfExists(temp);
				} catch (IOException e) {
					// A failed delete is only logged, so it does not replace the exception already
					// propagating.
					log.warning("Unable to delete temporary file " + temp);
				}
			}
		}
	}
}

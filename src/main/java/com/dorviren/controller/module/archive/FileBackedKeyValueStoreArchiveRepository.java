/*
 * Maps each archive id to one file path through fileFor, and every operation works on that path:
 * lookup and removal require it to be a regular file, and add writes it only once. Writes go
 * through a temporary file in the same directory, so the final name never holds a partly written
 * jar.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ArchiveId;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps each archive as the file &lt;directory&gt;/&lt;name&gt;/&lt;version&gt;.jar, with name and
 * version URL-encoded so that any id gives one file inside the directory. An archive is written to
 * a temporary file first and moved into place when complete.
 */
public final class FileBackedKeyValueStoreArchiveRepository implements ArchiveRepository {

	private static final Logger log = LoggerFactory.getLogger(FileBackedKeyValueStoreArchiveRepository.class);

	private final File directory;

	public FileBackedKeyValueStoreArchiveRepository(File directory) {
		Preconditions.checkNotNull(directory);
		this.directory = directory;
	}

	/**
	 * E.g. name "a b" and version "1.0" give <directory>/a+b/1.0.jar; URLEncoder also escapes '/',
	 * so neither part adds a path level.
	 */
	File fileFor(ArchiveId id) {
		return new File(new File(directory, encode(id.getName())), encode(id.getVersion()) + ".jar");
	}

	@Override
	public URL urlFor(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException {
		File file = fileFor(id);
		if (!file.isFile()) {
			throw new ArchiveNotFoundException(id);
		}
		try {
			return file.toURI().toURL();
		} catch (MalformedURLException e) {
			throw new ArchiveStoreException(id, e);
		}
	}

	@Override
	public boolean exists(ArchiveId id) {
		return fileFor(id).isFile();
	}

	@Override
	public void add(ArchiveId id, byte[] archiveData) throws ArchiveAlreadyExistsException, ArchiveStoreException {
		File file = fileFor(id);
		// Uses exists rather than isFile, so a directory or any other entry at that path also
		// blocks the add.
		if (file.exists()) {
			throw new ArchiveAlreadyExistsException(id);
		}
		File parent = file.getParentFile();
		Path temp = null;
		try {
			Files.createDirectories(parent.toPath());
			// The temporary file is created in the target directory, so the move stays on one file
			// system, which an atomic move needs.
			temp = Files.createTempFile(parent.toPath(), file.getName(), ".part");
			Files.write(temp, archiveData);
			try {
				Files.move(temp, file.toPath(), StandardCopyOption.ATOMIC_MOVE);
			} catch (AtomicMoveNotSupportedException e) {
				// The fallback move has no REPLACE_EXISTING, so if a file appeared at the target
				// after the check above, it fails with an IOException instead of overwriting that
				// file.
				Files.move(temp, file.toPath());
			}
			// Cleared only after a successful move, so the finally block deletes the temporary
			// file on any failure before this point.
			temp = null;
			if (log.isDebugEnabled()) {
				log.debug("Stored archive " + id + " at " + file);
			}
		} catch (IOException e) {
			throw new ArchiveStoreException(id, e);
		} finally {
			if (temp != null) {
				try {
					Files.deleteIfExists(temp);
				} catch (IOException e) {
					log.warn("Unable to delete temporary file " + temp, e);
				}
			}
		}
	}

	@Override
	public boolean canRemove(ArchiveId id) {
		File file = fileFor(id);
		// Deleting a file needs write access to its containing directory, not to the file itself.
		return file.isFile() && file.getParentFile().canWrite();
	}

	@Override
	public void remove(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException {
		File file = fileFor(id);
		if (!file.isFile()) {
			throw new ArchiveNotFoundException(id);
		}
		try {
			Files.delete(file.toPath());
		} catch (IOException e) {
			throw new ArchiveStoreException(id, e);
		}
	}

	private static String encode(String part) {
		try {
			String encoded = URLEncoder.encode(part, "UTF-8");
			// URLEncoder leaves dots unchanged, so a part of "." or ".." would name the current or
			// parent directory; escaping them keeps the file inside its directory.
			if (encoded.equals(".") || encoded.equals("..")) {
				return encoded.replace(".", "%2E");
			}
			return encoded;
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is always supported.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public String toString() {
		return "FileBackedKeyValueStoreArchiveRepository{" + directory + "}";
	}
}

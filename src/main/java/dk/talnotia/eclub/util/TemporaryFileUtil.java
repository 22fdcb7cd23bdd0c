/*
 * Keeps one temporary directory for the whole program, made lazily by the singleton and made again
 * if it has disappeared, and writes documents into new files there, all marked for deletion at
 * exit.
 */
package dk.talnotia.eclub.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Temporary files of the client, in one directory of the system's temporary directory, removed when the program
 * ends.
 */
public final class TemporaryFileUtil {

	private static final TemporaryFileUtil INSTANCE = new TemporaryFileUtil();

	private File directory;

	private TemporaryFileUtil() {
	}

	public static TemporaryFileUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the directory of the temporary files, made on first use
	 */
	public synchronized File getTemporaryDirectory() throws IOException {
		if (directory == null || !directory.isDirectory()) {
			directory = Files.createTempDirectory("clublead").toFile();
			// Deletion at exit runs in reverse order of registration, so the files, registered
			// later, go first and the directory is empty when its turn comes.
			directory.deleteOnExit();
		}
		return directory;
	}

	/**
	 * @return a new temporary file holding the document, named with the extension of its type
	 */
	public File create(MIMEDocument document) throws IOException {
		File file = File.createTempFile("doc", "." + document.getType().getDefaultExtension(), getTemporaryDirectory());
		file.deleteOnExit();
		document.write(file);
		return file;
	}
}

/*
 * Keeps translations corrected on this machine in a properties file in the user's home folder.
 * getFile creates the file empty when it is missing. addToStore reads the whole file, sets one
 * entry and writes the whole file back. Both methods are synchronized on the class, so two callers
 * in this JVM cannot interleave that read and write and lose an entry.
 */
package dk.talnotia.eclub.util.general;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Properties;

/**
 * Translations corrected on this machine, kept in a properties file in the user's home folder under the keys
 * "bundle|locale|key" ({@link BundleEntry.EntryKey#toString()}).
 */
public final class LocalTranslationStore {

	private static final String FILE_NAME = ".clublead-translations.properties";

	private LocalTranslationStore() {
	}

	/**
	 * @return the file of the store, made empty when it does not exist yet
	 * @throws IOException when the file cannot be made
	 */
	public static synchronized File getFile() throws IOException {
		File file = new File(System.getProperty("user.home"), FILE_NAME);
		if (!file.exists()) {
			// Writing an empty store here means addToStore can always load the file before it
			// changes it.
			write(file, new Properties());
		}
		return file;
	}

	/**
	 * Keeps the translation of the text in the store.
	 *
	 * @throws IllegalStateException when the store cannot be written
	 */
	public static synchronized void addToStore(BundleEntry.EntryKey key, String translation) {
		try {
			File file = getFile();
			Properties properties = new Properties();
			try (InputStream in = Files.newInputStream(file.toPath())) {
				properties.load(in);
			}
			// A null translation is kept as an empty value, because Properties does not accept
			// null values.
			properties.setProperty(key.toString(), translation == null ? "" : translation);
			write(file, properties);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot store the translation of " + key, e);
		}
	}

	private static void write(File file, Properties properties) throws IOException {
		try (OutputStream out = Files.newOutputStream(file.toPath())) {
			properties.store(out, "Translations corrected on this machine");
		}
	}
}

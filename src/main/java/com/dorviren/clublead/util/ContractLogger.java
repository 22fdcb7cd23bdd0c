/*
 * Writes a MIMEDocument's bytes to a new file under the JVM's temporary directory, creating the
 * folder on demand. The file name joins the person key, the step, a timestamp to the millisecond
 * and, if the type has one, its first extension.
 */
package com.dorviren.clublead.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Keeps copies of contract documents at the steps of signing, so that a contract that turns out
 * corrupted can be traced to the step that damaged it. Used only where the LOG_CORRUPTED_CONTRACTS
 * system property is on. Copies are written to "contract-log" in the temporary folder, named by
 * person, step and time; a copy that cannot be written is only logged.
 */
public final class ContractLogger {

	private static final Logger log = LoggerFactory.getLogger(ContractLogger.class);

	static final String FOLDER_NAME = "contract-log";

	private ContractLogger() {
	}

	/**
	 * @param step a name for the step, e.g. "-beforeSavingSignature-"
	 */
	public static void logCorrupterContract(final MIMEDocument document, final PersonKey personKey, final String step) {
		File folder = new File(System.getProperty("java.io.tmpdir"), FOLDER_NAME);
		String[] extensions = document.getType() == null ? new String[0] : document.getType().getExtensions();
		// Each character of the key's string form that is not an ASCII letter or digit becomes an
		// underscore, so "12-34" with step "-beforeSavingSignature-" starts the name
		// "12_34-beforeSavingSignature-", followed by the timestamp; a null key gives "null".
		String name = String.valueOf(personKey).replaceAll("[^A-Za-z0-9]", "_") + step
				+ new SimpleDateFormat("yyyyMMdd-HHmmssSSS").format(new Date())
				+ (extensions.length == 0 ? "" : "." + extensions[0]);
		try {
			// createDirectories does nothing when the folder already exists, so every call may run
			// it.
			Files.createDirectories(folder.toPath());
			File file = new File(folder, name);
			Files.write(file.toPath(), document.getValue());
			log.info("Contract copy written to {}", file);
		} catch (IOException | RuntimeException e) {
			log.warn("Could not write contract copy {}", name, e);
		}
	}
}

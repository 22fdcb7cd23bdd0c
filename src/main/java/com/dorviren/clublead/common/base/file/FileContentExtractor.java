/*
 * Reads the whole file into memory in one call and pairs the bytes with a type guessed from the
 * file name; the same name goes into the result.
 */
package com.dorviren.clublead.common.base.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import dk.talnotia.eclub.util.MIMEType;

/**
 * Reads a local file into a {@link FileContentDTO}, taking the content type from the file name.
 */
public final class FileContentExtractor {

	private final File file;

	public FileContentExtractor(final File file) {
		this.file = file;
	}

	/**
	 * @throws IOException when the file cannot be read
	 */
	public FileContentDTO extract() throws IOException {
		// Files.readAllBytes loads the full file at once, so the heap must hold it.
		return new FileContentDTO(file.getName(), MIMEType.getByFilename(file.getName()), Files.readAllBytes(file.toPath()));
	}
}

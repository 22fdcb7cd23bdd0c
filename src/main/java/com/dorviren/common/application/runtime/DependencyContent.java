package com.dorviren.common.application.runtime;

import java.io.IOException;
import java.io.InputStream;

/**
 * Service interface for working with the content of a dependency, such as a
 * Jar-file.
 */
public interface DependencyContent {

	/**
	 * Return the size of this dependency in bytes.
	 */
	public long sizeInBytes();

	/**
	 * Opens and returns an input stream to read the contents of the dependency.
	 */
	public InputStream openInputStream() throws IOException;
}

/*
 * Checked exception raised when a file name is not a valid native library name for a resolver.
 */
package com.dorviren.bootstrap.module.loader.classloader;

public class NativeLibraryNameParseException extends Exception {
	
	private static final long serialVersionUID = -4428896615976795935L;
	
	public NativeLibraryNameParseException(String msg) {
		super(msg);
	}
}

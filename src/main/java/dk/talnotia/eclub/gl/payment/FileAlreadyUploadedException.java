/*
 * Reports that a file was uploaded before, with the caller's message as the text and the filename
 * as the only localization argument.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class FileAlreadyUploadedException extends ClientException {

	private static final long serialVersionUID = 5013575549085005670L;
	/**
	 * Reached only through the localization arguments; the class has no getter for it.
	 */
	private final String filename;

	public FileAlreadyUploadedException(String message, String filename){
		super(message);
		this.filename = filename;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { filename };
	}
	
}

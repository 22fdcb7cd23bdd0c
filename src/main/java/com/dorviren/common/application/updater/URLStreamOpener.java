/*
 * Opens an input stream for a configured location.
 */
package com.dorviren.common.application.updater;

import java.io.InputStream;

public interface URLStreamOpener {
	
	public InputStream openStream() throws ApplicationUpdateException;

}

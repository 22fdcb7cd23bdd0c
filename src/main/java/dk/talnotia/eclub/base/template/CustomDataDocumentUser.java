/*
 * Declares a single callback through which an implementation receives a custom-data MIME document.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.util.MIMEDocument;

public interface CustomDataDocumentUser {

	public void setCustomDataDocument(MIMEDocument customDataDocument);
	
}

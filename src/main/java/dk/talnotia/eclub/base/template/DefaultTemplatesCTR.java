/*
 * Holds the folder and file-name constants used for default templates, a plain holder bundling a
 * template's type, document, layout and MIME type, and a helper that creates an empty file when it
 * is missing.
 */
package dk.talnotia.eclub.base.template;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultTemplatesCTR {
	private static final Logger log = LoggerFactory.getLogger(DefaultTemplatesCTR.class);
	public static final String DEFAULTS = "defaults";
	public static final String GENERETAED = "generated";

	public static final String PROPERTIES = "properties";
	public static final String PROPERTY_FILE_POST_FIX = ".properties";

	/**
	 * Non-static inner class, so each instance is tied to an enclosing DefaultTemplatesCTR; its
	 * fields are package-visible and set only by the constructor.
	 */
	public class DefaultTemplate {
		MIMEDocument doc;
		TemplateLayout layout;
		MIMEType mimeType;
		TemplateType type;

		public DefaultTemplate( TemplateType type, MIMEDocument doc, TemplateLayout layout, MIMEType mimeType) {
			this.type = type;
			this.doc = doc;
			this.layout = layout;
			this.mimeType = mimeType;
		}
	}

	/**
	 * Does nothing when the file already exists; otherwise an IOException (for example a missing
	 * parent directory) goes to the system exception handler instead of reaching the caller.
	 */
	protected void createIfNotExist( File file) {
		if( !file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				SystemExceptionHandler.getSingleton().handle(e);
			}
		}
	}
}

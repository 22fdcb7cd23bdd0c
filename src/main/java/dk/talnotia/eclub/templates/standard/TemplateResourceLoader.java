/*
 * Finds the standard template for a type, layout and method on the class path and reads it into a
 * MIMEDocument of the method's MIME type. The method picks the MIME type, whose default extension
 * ends a resource name built from the two external names. A missing resource and a read failure
 * both end in TemplateMissingException.
 */
package dk.talnotia.eclub.templates.standard;

import java.io.IOException;
import java.io.InputStream;

import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateMethod;
import dk.talnotia.eclub.templates.TemplateMissingException;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

/**
 * Loads the standard template of a type, layout and method from the class path, from this package's folder:
 * "TYPE_LAYOUT.ext", the extension being that of the template's kind (an XSL stylesheet for the XSL and FO
 * methods, HTML or plain text for the merge methods).
 */
public final class TemplateResourceLoader {

	private static final String FOLDER = "dk/talnotia/eclub/templates/standard/";

	private TemplateResourceLoader() {
	}

	/**
	 * @throws TemplateMissingException when there is no standard template for the type, layout and method
	 */
	public static MIMEDocument loadTemplate(final TemplateType type, final TemplateLayout layout, final TemplateMethod method)
			throws TemplateMissingException {
		MIMEType mimeType = getTemplateMimeType(method);
		// The resource name is the folder, then the type and layout external names joined by an
		// underscore, then the extension, so each type and layout pair needs its own file per MIME
		// type.
		String name = FOLDER + type.getExternalName() + "_" + layout.getExternalName() + "." + mimeType.getDefaultExtension();
		try (InputStream in = TemplateResourceLoader.class.getClassLoader().getResourceAsStream(name)) {
			// getResourceAsStream returns null rather than throwing when no such resource exists.
			if (in == null) {
				throw new TemplateMissingException(type, layout, method);
			}
			return MIMEDocument.getFromInputStream(mimeType, in);
		} catch (IOException e) {
			// A failure while reading or closing is reported as a missing template, keeping the
			// IOException as its cause.
			TemplateMissingException missing = new TemplateMissingException(type, layout, method);
			missing.initCause(e);
			throw missing;
		}
	}

	private static MIMEType getTemplateMimeType(final TemplateMethod method) {
		if (TemplateMethod.HTMLMERGE.equals(method)) {
			return MIMEType.HTML;
		}
		if (TemplateMethod.TEXTMERGE.equals(method)) {
			return MIMEType.PLAINTEXT;
		}
		// Every method other than the two merge methods gets an XSL stylesheet.
		return MIMEType.XSL;
	}
}

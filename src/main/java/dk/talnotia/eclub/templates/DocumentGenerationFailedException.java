/*
 * Unchecked failure to produce a document, built from either a template type or a specific
 * template plus the data. The message names the data only by its class, and the cause is kept.
 */
package dk.talnotia.eclub.templates;

/**
 * A document could not be made from a template and its data.
 */
public class DocumentGenerationFailedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public DocumentGenerationFailedException(final Exception cause, final TemplateType type, final Formattable data) {
		super("Could not generate a document of type " + type + " from " + describe(data), cause);
	}

	public DocumentGenerationFailedException(final Exception cause, final TemplateTO template, final Formattable data) {
		super("Could not generate a document with template " + template + " from " + describe(data), cause);
	}

	private static String describe(final Formattable data) {
		// The message gets only the data's simple class name, or no data, never its contents.
		return data == null ? "no data" : data.getClass().getSimpleName();
	}
}

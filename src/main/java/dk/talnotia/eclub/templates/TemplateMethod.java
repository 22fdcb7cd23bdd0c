/*
 * Fixes the ways a template can be applied as Type constants, each pairing the MIME type the
 * template is written in with the MIME type of the document it yields. Constants are found by
 * stored id through get, and TemplateLayout lists them to say which methods each layout allows.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.util.MIMEType;

import java.io.Serializable;

/**
 * How a template turns data into a document, with the kind of file the template is written in
 * (input) and the kind of document it gives (output).
 */
public final class TemplateMethod extends Type<TemplateMethod> implements Serializable {

	private static final long serialVersionUID = 1L;

	/** An XSLT style sheet giving XSL-FO, rendered to PDF. */
	public static final TemplateMethod XSL = new TemplateMethod(1, "XSL", MIMEType.XML, MIMEType.PDF);

	/** An XSL-FO document with merge fields, rendered to PDF. */
	public static final TemplateMethod FO = new TemplateMethod(2, "FO", MIMEType.XML, MIMEType.PDF);

	/** An HTML document with merge fields. */
	public static final TemplateMethod HTMLMERGE = new TemplateMethod(3, "HTMLMERGE", MIMEType.HTML, MIMEType.HTML);

	/** A plain text with merge fields. */
	public static final TemplateMethod TEXTMERGE = new TemplateMethod(4, "TEXTMERGE", MIMEType.PLAINTEXT, MIMEType.PLAINTEXT);

	/**
	 * XSL and FO have the same input and output, XML to PDF, so these two fields alone cannot tell
	 * the methods apart; compare the constants or their ids instead.
	 */
	private final MIMEType input;

	private final MIMEType output;

	private TemplateMethod(final int id, final String name, final MIMEType input, final MIMEType output) {
		super(id, "TemplateMethod." + name, name);
		this.input = input;
		this.output = output;
	}

	public static TemplateMethod get(final int id) {
		return getById(TemplateMethod.class, id);
	}

	/**
	 * @return the kind of file the template is written in
	 */
	public MIMEType getInput() {
		return input;
	}

	/**
	 * @return the kind of document the template gives
	 */
	public MIMEType getOutput() {
		return output;
	}
}

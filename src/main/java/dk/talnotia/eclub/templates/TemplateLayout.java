/*
 * Fixes the set of output layouts as constants of the shared Type base, each holding the template
 * methods it allows. Callers find a layout by stored id through get, list every layout through
 * getAll, and ask getSupportedMethods which methods a template of that layout may use; that method
 * hands out a copy, so the arrays built here never change.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.Type;

import java.io.Serializable;

/**
 * Where a document made from a template goes: the receipt printer, a full page printout, a web
 * page, a plain text (e.g. a text message) or data for another system. Each layout allows some
 * template methods.
 */
public final class TemplateLayout extends Type<TemplateLayout> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A RECEIPT template may use XSL or TEXTMERGE but not FO or HTMLMERGE; the order of the
	 * methods here is the order getSupportedMethods returns them in.
	 */
	public static final TemplateLayout RECEIPT = new TemplateLayout(1, "RECEIPT", TemplateMethod.XSL, TemplateMethod.TEXTMERGE);

	public static final TemplateLayout PRINTOUT = new TemplateLayout(2, "PRINTOUT", TemplateMethod.XSL, TemplateMethod.FO,
			TemplateMethod.HTMLMERGE);

	public static final TemplateLayout WEB = new TemplateLayout(3, "WEB", TemplateMethod.HTMLMERGE);

	public static final TemplateLayout TEXT = new TemplateLayout(4, "TEXT", TemplateMethod.TEXTMERGE);

	public static final TemplateLayout DATA = new TemplateLayout(5, "DATA", TemplateMethod.XSL);

	private final TemplateMethod[] supportedMethods;

	private TemplateLayout(final int id, final String name, final TemplateMethod... supportedMethods) {
		super(id, "TemplateLayout." + name, name);
		this.supportedMethods = supportedMethods;
	}

	public static TemplateLayout get(final int id) {
		return getById(TemplateLayout.class, id);
	}

	/**
	 * @return a new array of all layouts, ordered by id
	 */
	public static TemplateLayout[] getAll() {
		return getAll(TemplateLayout.class).toArray(new TemplateLayout[0]);
	}

	/**
	 * @return a new array of the methods a template of this layout may use
	 */
	public TemplateMethod[] getSupportedMethods() {
		return supportedMethods.clone();
	}
}

/*
 * Contract for objects that fill a template by supplying their own Data tree. It narrows Scoped so
 * that the scope defaults to null, and implementers with a real scope override it.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Scoped;

/**
 * Something that can fill a template: it gives its own template data, and the scope it belongs to
 * where it has one (so a type that is both Formattable and Scoped takes this default).
 */
public interface Formattable extends Scoped {

	/**
	 * @return the data of this object, as the templates see it
	 */
	Data toTemplateData();

	/**
	 * @return the scope the object belongs to, for the templates that depend on it; null when it
	 *         has none
	 */
	@Override
	default Scope getScope() {
		return null;
	}
}

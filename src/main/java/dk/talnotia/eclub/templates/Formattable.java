package dk.talnotia.eclub.templates;

/**
 * Something that can fill a template: it gives its own template data.
 */
public interface Formattable {

	/**
	 * @return the data of this object, as the templates see it
	 */
	Data toTemplateData();
}

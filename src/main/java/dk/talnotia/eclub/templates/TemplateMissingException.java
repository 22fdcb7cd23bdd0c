/*
 * Signals, as a ClientException, that no default template exists for a type, layout and method.
 * The plain message names the three for logs, and the localized message is filled from
 * getResourceKeyArguments.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * The system has no default template for a type, layout and method.
 */
public class TemplateMissingException extends ClientException {

	private static final long serialVersionUID = 1L;

	private final TemplateType type;

	private final TemplateLayout layout;

	private final TemplateMethod method;

	public TemplateMissingException(final TemplateType type, final TemplateLayout layout, final TemplateMethod method) {
		super("No default template for " + type + ", " + layout + ", " + method);
		this.type = type;
		this.layout = layout;
		this.method = method;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// Type and layout are looked up as texts in the general bundle, while the method goes in
		// by its external name, untranslated.
		return new Object[] { formatter.getGeneralBundle().getText(type), formatter.getGeneralBundle().getText(layout),
				method.getExternalName() };
	}

	/**
	 * @return the key of the message in the resource bundle
	 */
	public String getBundleName() {
		return getResourceKeyName();
	}
}

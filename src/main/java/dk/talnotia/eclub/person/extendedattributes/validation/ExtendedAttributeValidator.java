/*
 * Holds the ordered rules of one attribute type and runs them against a new value. Only the rules
 * that apply to the change context are asked, and the first rejection is returned. The same rule
 * list can be searched by XML element name for its configuration or written out as one XML
 * element.
 */
package dk.talnotia.eclub.person.extendedattributes.validation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;
import org.jdom.Element;

import dk.talnotia.eclub.base.DynamicExtendedAttributeType;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.person.extendedattributes.validation.ExtendedAttributeValidationPlugin.ValidationContext;

/**
 * The rules of an extended attribute type. A value is valid when every rule that checks the
 * change accepts it.
 */
public class ExtendedAttributeValidator implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Root element name written by toXML; it is package-visible, so other classes in this package
	 * can use the same name.
	 */
	static final String XML_ELEMENT = "ExtendedAttributeValidator";

	private static final String CONFIGURATION_ELEMENT = "configuration";

	private final List<ExtendedAttributeValidationPlugin> plugins;

	public ExtendedAttributeValidator(final List<ExtendedAttributeValidationPlugin> plugins) {
		// Copies the list, so later caller changes neither add nor drop rules; a null list throws
		// NullPointerException.
		this.plugins = new ArrayList<>(plugins);
	}

	/**
	 * @return the result of the first rule that rejects the value, or SUCCESS
	 */
	public ValidationResult validate(@Nullable final Integer personId, final Integer centerId,
			final DynamicExtendedAttributeType attributeType, final String value, final ValidationContext context) {
		// Rules run in list order and stop at the first rejection, so the order decides which
		// message is shown when several rules reject.
		for (ExtendedAttributeValidationPlugin plugin : plugins) {
			// A rule that does not check this context is skipped and cannot reject.
			if (plugin.appliesTo(context)) {
				ValidationResult result = plugin.validate(personId, centerId, attributeType, value);
				if (!result.isValid()) {
					return result;
				}
			}
		}
		// Also returned when there are no rules, or when none of them applies.
		return ValidationResult.SUCCESS;
	}

	/**
	 * @param xmlName the element name of a rule, e.g. "ValidateByRegexPlugin"
	 * @return the configuration of that rule, or null when the type has no such rule
	 */
	public PropertyConfiguration getPluginConfigurationForName(final String xmlName) {
		for (ExtendedAttributeValidationPlugin plugin : plugins) {
			// If several rules share a name, the first in the list wins.
			if (plugin.getXMLName().equals(xmlName)) {
				return plugin.getConfiguration();
			}
		}
		return null;
	}

	/**
	 * @return an element "ExtendedAttributeValidator" with one child per rule, named by the rule,
	 *         holding the rule's configuration; read back by ExtendedAttributeValidationPluginFactory
	 */
	public Element toXML() {
		Element root = new Element(XML_ELEMENT);
		for (ExtendedAttributeValidationPlugin plugin : plugins) {
			Element pluginElement = new Element(plugin.getXMLName());
			PropertyConfiguration configuration = plugin.getConfiguration();
			// A rule with no configuration still gets an empty configuration element, and a stored
			// configuration's element is renamed to "configuration", so every rule element has
			// exactly one child of that name.
			Element configurationElement = configuration == null ? new Element(CONFIGURATION_ELEMENT)
					: configuration.toXml().setName(CONFIGURATION_ELEMENT);
			pluginElement.addContent(configurationElement);
			root.addContent(pluginElement);
		}
		return root;
	}
}

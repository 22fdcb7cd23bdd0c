/*
 * Converts a privilege sanction delay configuration to and from a stored property value, in one of
 * two forms. format always writes an XML document. The root holds a Default element with one Delay
 * (a Unit and a Value). It also holds an AccessGroupOverrides element with one AccessGroupOverride
 * per access group key, but only when there are overrides. parse accepts either that document or a
 * plain text value, and the text takes precedence when both are present. Text yields only a
 * default delay, while the document also yields the per-group overrides.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.privilege.AccessGroupKey;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jdom.Element;

public final class PrivilegeSanctionDelayConfigurationPropertyValueConverter implements PropertyValueConverter<PrivilegeSanctionDelayConfiguration> {
	/**
	 * Element names shared by the writing and reading sides; changing one changes the stored
	 * format and breaks reading of values already saved.
	 */
	private static final String XML_ROOT_ELEMENT_NAME = "PrivilegeSanctionDelay";
	private static final String XML_DEFAULT_ELEMENT_NAME = "Default";
	private static final String XML_ACCESS_GROUP_OVERRIDES_ELEMENT_NAME = "AccessGroupOverrides";
	private static final String XML_ACCESS_GROUP_OVERRIDE_ELEMENT_NAME = "AccessGroupOverride";
	private static final String XML_ACCESS_GROUP_KEY_ELEMENT_NAME = "AccessGroupKey";
	private static final String XML_DELAY_ELEMENT_NAME = "Delay";
	private static final String XML_UNIT_ELEMENT_NAME = "Unit";
	private static final String XML_VALUE_ELEMENT_NAME = "Value";

	@Override
	public boolean useDocument() {
		return true;
	}

	@Override
	public PropertyValue format(PrivilegeSanctionDelayConfiguration value) {
		Element rootElement = new Element(XML_ROOT_ELEMENT_NAME);
		// The Default element is written unconditionally, so defaultOverride() must return a
		// non-null span or timeSpanToElement fails on getUnit().
		rootElement.addContent(defaultTimeSpanToElement(value.defaultOverride()));
		Map<AccessGroupKey, TimeSpan> accessGroupOverrides = value.accessGroupOverrides();
		// With no overrides the AccessGroupOverrides element is left out; elementToOverrides then
		// finds no such child and returns an empty map, so the empty case survives a round trip.
		if (accessGroupOverrides.size() > 0) {
			Element overrides = new Element(XML_ACCESS_GROUP_OVERRIDES_ELEMENT_NAME);
			for (Map.Entry<AccessGroupKey, TimeSpan> entry : accessGroupOverrides.entrySet()) {
				overrides.addContent(overrideToElement(entry));
			}
			rootElement.addContent(overrides);
		}
		return new PropertyValue(XmlUtil.toMIMEDocument(rootElement));
	}

	private Element overrideToElement(Map.Entry<AccessGroupKey, TimeSpan> entry) {
		Element overrideElement = new Element(XML_ACCESS_GROUP_OVERRIDE_ELEMENT_NAME);
		overrideElement.addContent(accessGroupKeyToElement(entry.getKey()));
		overrideElement.addContent(timeSpanToElement(entry.getValue()));
		return overrideElement;
	}

	private Element accessGroupKeyToElement(AccessGroupKey key) {
		Element accessGroupKeyElement = new Element(XML_ACCESS_GROUP_KEY_ELEMENT_NAME);
		// The key is stored as its int form, for example key 3 becomes the text "3", and
		// elementToAccessGroupKey rebuilds it with AccessGroupKey.of.
		accessGroupKeyElement.setText(Integer.toString(key.toInt()));
		return accessGroupKeyElement;
	}

	private Element defaultTimeSpanToElement(TimeSpan input) {
		Element element = new Element(XML_DEFAULT_ELEMENT_NAME);
		element.addContent(timeSpanToElement(input));
		return element;
	}

	private Element timeSpanToElement(TimeSpan input) {
		Element delayElement = new Element(XML_DELAY_ELEMENT_NAME);
		Element unitElement = new Element(XML_UNIT_ELEMENT_NAME);
		delayElement.addContent(unitElement);
		Element valueElement = new Element(XML_VALUE_ELEMENT_NAME);
		delayElement.addContent(valueElement);

		// The unit is written by its external name; elementToTimeSpan reads it back through
		// TimeUnit.get, so those two must agree on the name.
		unitElement.setText(input.getUnit().getExternalName());
		valueElement.setText(Integer.toString(input.getValue()));
		return delayElement;
	}

	@Override
	public PrivilegeSanctionDelayConfiguration parse(PropertyValue value) throws PropertyParseException {
		if (value == null)
			return null;
		// Null input, or a value with neither document nor text, gives null rather than a default
		// configuration.
		if (value.getMimeDocument() == null && value.getTextValue() == null)
			return null;
		String textValue = value.getTextValue();
		// Text is checked first, so a value carrying both a text and a document is read from the
		// text and the document is ignored.
		if (textValue != null) {
			return parseTextValue(textValue);
		} else {
			Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());
			if (rootElement != null)
				return parseXmlValue(rootElement);
			// A document without a root element falls back to the default configuration instead of
			// null.
			return PrivilegeSanctionDelayConfiguration.createDefault();
		}
	}

	private PrivilegeSanctionDelayConfiguration parseXmlValue(Element rootElement) {
		// The Default child is required here: if it is absent, getChild returns null and
		// elementToTimeSpan dereferences it.
		TimeSpan defaultDelay = elementToTimeSpan(rootElement.getChild(XML_DEFAULT_ELEMENT_NAME));
		Map<AccessGroupKey, TimeSpan> overrides = elementToOverrides(rootElement);
		return PrivilegeSanctionDelayConfiguration.createWithDefaultOverrideAndAccessGroupOverrides(defaultDelay, overrides);
	}

	private PrivilegeSanctionDelayConfiguration parseTextValue(String textValue) {
		// The text form holds a single TimeSpan in the format its string constructor reads, so it
		// can express only a default delay and never per-group overrides.
		TimeSpan defaultDelay = new TimeSpan(textValue);
		return PrivilegeSanctionDelayConfiguration.createWithDefaultOverride(defaultDelay);
	}

	private Map<AccessGroupKey, TimeSpan> elementToOverrides(Element rootElement) {
		Map<AccessGroupKey, TimeSpan> map = new HashMap<>();
		Element element = rootElement.getChild(XML_ACCESS_GROUP_OVERRIDES_ELEMENT_NAME);
		if (element != null) {
			// Every child of AccessGroupOverrides is read as an override whatever its element
			// name; if two name the same key, the later one replaces the earlier in the HashMap.
			List<Element> overrides = element.getChildren();
			if (overrides != null) {
				for (Element override : overrides) {
					AccessGroupKey accessGroupKey = elementToAccessGroupKey(override);
					TimeSpan delay = elementToTimeSpan(override);
					map.put(accessGroupKey, delay);
				}
			}
		}
		return map;
	}

	private AccessGroupKey elementToAccessGroupKey(Element element) {
		String accessGroupKeyText = element.getChildText(XML_ACCESS_GROUP_KEY_ELEMENT_NAME);
		// A missing or non-numeric AccessGroupKey text makes Integer.parseInt throw
		// NumberFormatException, which is not caught here.
		int key = Integer.parseInt(accessGroupKeyText);
		return AccessGroupKey.of(key);
	}

	private TimeSpan elementToTimeSpan(Element element) {
		// Used for both Default and AccessGroupOverride elements, since each holds its span in a
		// Delay child with Unit and Value texts, for example Value "5" becomes int 5.
		Element delayElement = element.getChild(XML_DELAY_ELEMENT_NAME);
		String unitText = delayElement.getChildText(XML_UNIT_ELEMENT_NAME);
		String valueText = delayElement.getChildText(XML_VALUE_ELEMENT_NAME);
		TimeUnit unit = TimeUnit.get(unitText);
		int value = Integer.parseInt(valueText);
		return new TimeSpan(value, unit);
	}
}

/*
 * Stores an EditorConfiguration as an XML MIME document: format serialises it through its toXml,
 * and parse rebuilds it from the document's root element.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.editor.EditorConfiguration;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public final class EditorConfigurationPropertyType implements PropertyType<EditorConfiguration> {
	public EditorConfigurationPropertyType() {
	}

	@Override
	public boolean useDocument() {
		return true;
	}
	
	@Override
	public EditorConfiguration getDefaultValue() {
		return new EditorConfiguration();
	}

	@Override
	public PropertyValue format(EditorConfiguration value) {
		// A null value gives a null property value, and parse maps a null value or document back
		// to null.
		if (value == null) {
			return null;
		}
		return new PropertyValue(XmlUtil.toMIMEDocument(value.toXml()));
	}

	@Override
	public EditorConfiguration parse(PropertyValue value) throws PropertyParseException {
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}
		byte[] bytes = value.getMimeDocument().getValue();
		Element rootElement = XmlUtil.getRootElement(bytes);
		return EditorConfiguration.fromXml(rootElement);
	}

	@Override
	public String toDisplayString( EditorConfiguration value, BundleHandle bundle) {
		// No display text is produced for this type; callers always get null.
		return null;
	}
}

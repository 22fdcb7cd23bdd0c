/*
 * Converts event configurations to and from property values stored as XML MIME documents. format
 * turns a DTO's toXml output into a MIME document. parse reads the root element back and hands it
 * to EventConfigurationDTO.fromXml. A null value stays null in both directions.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public final class EventConfigurationValueConverter implements PropertyValueConverter<EventConfigurationDTO> {

	/**
	 * One shared instance, reached through getInstance, since the private constructor blocks all
	 * others.
	 */
	private static final PropertyValueConverter<EventConfigurationDTO> INSTANCE = new EventConfigurationValueConverter();

	private EventConfigurationValueConverter() {
	}

	/**
	 * Returns true, so the value is exchanged as a document; format and parse both rely on this.
	 */
	@Override
	public boolean useDocument() {
	  return true;
	}

  @Override
	public PropertyValue format(EventConfigurationDTO value) {
		if (value == null) {
			return null;
		}
		else {
			return new PropertyValue(XmlUtil.toMIMEDocument(value.toXml()));
		}
	}

	@Override
	public EventConfigurationDTO parse(PropertyValue value) throws  PropertyParseException {
		// A missing value or a value without a MIME document parses to null instead of failing.
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}
		else {
			Element rootEle = XmlUtil.getRootElement(value.getMimeDocument().getValue());
			return EventConfigurationDTO.fromXml(rootEle);
		}
	}

	public static PropertyValueConverter<EventConfigurationDTO> getInstance() {
		return INSTANCE;
	}
}

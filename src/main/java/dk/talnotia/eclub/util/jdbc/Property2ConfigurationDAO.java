/*
 * Blob DAO for one PropertyConfiguration that converts it to and from its root element with toXml
 * and fromXml. BaseXmlBlobDAO turns that element into bytes.
 */
package dk.talnotia.eclub.util.jdbc;

import org.jdom.Element;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.BlobColumn;

/**
 * A property configuration kept as XML ({@link PropertyConfiguration#toXml()}) in a blob column.
 */
public class Property2ConfigurationDAO<P> extends BaseXmlBlobDAO<P, PropertyConfiguration> {

	public Property2ConfigurationDAO(BlobColumn column) {
		super(column);
	}

	@Override
	protected PropertyConfiguration convertFromElement(Element element) {
		return PropertyConfiguration.fromXml(element);
	}

	@Override
	protected Element convertToElement(PropertyConfiguration object) {
		return object.toXml();
	}
}

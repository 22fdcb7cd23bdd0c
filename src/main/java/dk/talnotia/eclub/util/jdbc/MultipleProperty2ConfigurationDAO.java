/*
 * BaseXmlBlobDAO subclass that builds one root element holding a wrapper element per configuration
 * id, and rebuilds the configurations from that shape. The element and attribute names below are
 * what identifies existing stored data, so changing them makes rows already written unreadable by
 * this code.
 */
package dk.talnotia.eclub.util.jdbc;

import org.jdom.Element;

import dk.talnotia.eclub.base.props.MultiplePropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.datamodel.BlobColumn;

/**
 * Property configurations by id kept as XML in a blob column: an element "configurations" holding one element
 * "configuration" with the attribute "id" around each configuration's own XML.
 */
public class MultipleProperty2ConfigurationDAO<P> extends BaseXmlBlobDAO<P, MultiplePropertyConfiguration> {

	private static final String ROOT = "configurations";
	private static final String CONFIGURATION = "configuration";
	private static final String ID = "id";

	public MultipleProperty2ConfigurationDAO(BlobColumn column) {
		super(column);
	}

	@Override
	protected MultiplePropertyConfiguration convertFromElement(Element element) {
		MultiplePropertyConfiguration configurations = new MultiplePropertyConfiguration();
		// Only children named "configuration" are read. Other children of the root are ignored.
		for (Object child : element.getChildren(CONFIGURATION)) {
			Element configuration = (Element) child;
			// The first child element holds the properties. A configuration with no child passes
			// null to PropertyConfiguration.fromXml.
			Element properties = configuration.getChildren().isEmpty() ? null : (Element) configuration.getChildren().get(0);
			configurations.setPropertyConfiguration(configuration.getAttributeValue(ID), PropertyConfiguration.fromXml(properties));
		}
		return configurations;
	}

	@Override
	protected Element convertToElement(MultiplePropertyConfiguration object) {
		Element root = new Element(ROOT);
		// Each id from getIds gets its own wrapper, in the order getIds returns them.
		for (String id : object.getIds()) {
			Element configuration = new Element(CONFIGURATION);
			configuration.setAttribute(ID, id);
			configuration.addContent(object.getPropertyConfiguration(id).toXml());
			root.addContent(configuration);
		}
		return root;
	}
}

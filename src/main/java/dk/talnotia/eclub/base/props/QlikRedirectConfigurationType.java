/*
 * Stores a Qlik redirect configuration as an XML document property. The document holds a hub URL,
 * a proxy URL and a client certificate alias, each as a child element of one root. The two URLs
 * are optional: format writes them only when present. parse maps a missing child back to an absent
 * Optional. The alias is always written.
 */
package dk.talnotia.eclub.base.props;

import com.google.common.base.Optional;

import dk.talnotia.eclub.gl.payment.QlikRedirectConfiguration;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class QlikRedirectConfigurationType implements PropertyType<QlikRedirectConfiguration> {
	
	private static final String DEFAULT_HUB_URL = "defaultHubURL";
	private static final String DEFAULT_PROXY_URL = "defaultProxyURL";
	private static final String CLIENT_CERTIFICATE_ALIAS = "clientCertificateAlias";
		
	/**
	 * Returned by getDefaultValue; the no-argument constructor leaves it null.
	 */
	private final QlikRedirectConfiguration defaultValue;
	
	public QlikRedirectConfigurationType() {
        this(null);
    }
	
	public QlikRedirectConfigurationType(QlikRedirectConfiguration defaultValue) {
        this.defaultValue = defaultValue;
    }

	@Override
	public boolean useDocument() {
		return true;
	}

	@Override
	public PropertyValue format(QlikRedirectConfiguration fields) {
		Element rootElement = new Element("qlikRedirectConfiguration");
		
		// Absent URLs produce no element at all, so parse sees getChildText return null and wraps
		// it as Optional.absent().
		if (fields.getDefaultHubURL().isPresent()) {
			rootElement.addContent(createElement(DEFAULT_HUB_URL, fields.getDefaultHubURL().get()));
		}
		if (fields.getDefaultProxyURL().isPresent()) {
			rootElement.addContent(createElement(DEFAULT_PROXY_URL, fields.getDefaultProxyURL().get()));
		}
		// String.valueOf writes a null alias as the literal text "null".
		rootElement.addContent(createElement(CLIENT_CERTIFICATE_ALIAS, fields.getClientCertificateAlias()));
		
		MIMEDocument document = XmlUtil.toMIMEDocument(rootElement);
        return new PropertyValue(document);
		
	}
	
	private Element createElement(String tag, String value){
		Element element = new Element(tag);
		element.setText(String.valueOf(value));
		return element;
	}
	
	@Override
	public QlikRedirectConfiguration parse(PropertyValue value)
			throws PropertyParseException {
		// Only the document form is read; a value that carries just a text is treated like no
		// value and yields null.
		if (value == null || value.getMimeDocument() == null) {
            return null;
        }

		Element root = XmlUtil.getRootElement(value.getMimeDocument().getValue());
		XMLOutputter outter = new XMLOutputter();
		outter.outputString(root);
		
		// Children are looked up by name directly under the root, so their order in the document
		// does not matter.
		return new QlikRedirectConfiguration(
				Optional.fromNullable(root.getChildText(DEFAULT_HUB_URL)),
				Optional.fromNullable(root.getChildText(DEFAULT_PROXY_URL)),
				root.getChildText(CLIENT_CERTIFICATE_ALIAS));
	}

	@Override
	public QlikRedirectConfiguration getDefaultValue() {
		return defaultValue;
	}

	@Override
	public String toDisplayString(QlikRedirectConfiguration value,
			BundleHandle bundle) {
		// orNull plus string concatenation prints an absent URL as "null", for example "null,
		// null, alias".
		return value.getDefaultHubURL().orNull()  + ", " + value.getDefaultProxyURL().orNull() + ", " + value.getClientCertificateAlias();
	}


}

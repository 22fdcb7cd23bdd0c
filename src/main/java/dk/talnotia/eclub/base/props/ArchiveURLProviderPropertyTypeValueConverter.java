/*
 * Writes an archive URL provider as a small XML document and reads it back, covering the default
 * provider and the JNLP provider with its base URL. The root holds one child that names the kind
 * of provider. The default gives <archiveURLProvider><default/></archiveURLProvider>, and a JNLP
 * provider puts its URL inside <jnlp><baseURL>.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.controller.ArchiveURLProvider;
import com.dorviren.clublead.server.controller.DefaultArchiveURLProvider;
import com.dorviren.clublead.server.controller.JNLPArchiveURLProvider;

import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public class ArchiveURLProviderPropertyTypeValueConverter implements PropertyValueConverter<ArchiveURLProvider> {

    private static final String ROOT_ELEMENT_NAME = "archiveURLProvider";

    private static final String DEFAULT_ELEMENT_NAME = "default";

    private static final String JNLP_ELEMENT_NAME = "jnlp";
    private static final String BASE_URL_ELEMENT_NAME = "baseURL";

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(ArchiveURLProvider value) {
        Element rootElement = new Element(ROOT_ELEMENT_NAME);

        if (value instanceof DefaultArchiveURLProvider) {
            Element defaultElement = new Element(DEFAULT_ELEMENT_NAME);
            rootElement.addContent(defaultElement);

        } else if (value instanceof JNLPArchiveURLProvider) {
            JNLPArchiveURLProvider jnlpProvider = (JNLPArchiveURLProvider) value;
            Element jnlpElement = new Element(JNLP_ELEMENT_NAME);
            rootElement.addContent(jnlpElement);

            Element baseURLElement = new Element(BASE_URL_ELEMENT_NAME);
            baseURLElement.setText(jnlpProvider.getBaseURL());
            jnlpElement.addContent(baseURLElement);

        } else {
            // Any other kind of provider, null included, throws IllegalArgumentException and no
            // document is written.
            throw new IllegalArgumentException("Unsupported archive URL provider: " + value);
        }

        return new PropertyValue(XmlUtil.toMIMEDocument(rootElement));
    }

    @Override
    public ArchiveURLProvider parse(PropertyValue value) throws PropertyParseException {
        // A missing value or document parses to null, not to an error.
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }

        Element rootElement = XmlUtil.getRootElement(value.getMimeDocument().getValue());

        // Checked before jnlp, so a document with both children parses as the default provider.
        Element defaultElement = rootElement.getChild(DEFAULT_ELEMENT_NAME);
        if (defaultElement != null) {
            return new DefaultArchiveURLProvider();
        }

        Element jnlpElement = rootElement.getChild(JNLP_ELEMENT_NAME);
        if (jnlpElement != null) {
            // Text of the baseURL child, or null when that child is missing; the provider is
            // created either way.
            String baseURL = jnlpElement.getChildText(BASE_URL_ELEMENT_NAME);

            return new JNLPArchiveURLProvider(baseURL);
        }

        // Reached when the root has neither a default nor a jnlp child.
        throw new PropertyParseException("Unable to parse archive URL provider document");
    }
}

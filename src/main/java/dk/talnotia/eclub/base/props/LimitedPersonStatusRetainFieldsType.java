/*
 * Property type that stores the retain-fields configuration as an XML MIME document. format turns
 * the DTO into an element through LimitedPersonStatusRetainFieldsIO and then into a document
 * through XmlUtil; parse reverses both steps.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.xml.XmlUtil;

import org.jdom.Element;

public class LimitedPersonStatusRetainFieldsType implements PropertyType<LimitedPersonStatusRetainFieldsDTO> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(LimitedPersonStatusRetainFieldsDTO fields) {
        // format expects a non-null DTO, because toXML reads its map directly.
        Element root = LimitedPersonStatusRetainFieldsIO.toXML(fields);
        MIMEDocument document = XmlUtil.toMIMEDocument(root);
        return new PropertyValue(document);
    }

    @Override
    public LimitedPersonStatusRetainFieldsDTO parse(PropertyValue value) throws PropertyParseException {
        if (value == null || value.getMimeDocument() == null) {
            // A missing value or missing document gives null, not the default value.
            return null;
        } else {
            Element root = XmlUtil.getRootElement(value.getMimeDocument().getValue());
            // Fields absent from the stored XML come back as false.
            return LimitedPersonStatusRetainFieldsIO.fromXML(root);
        }
    }

    @Override
    public LimitedPersonStatusRetainFieldsDTO getDefaultValue() {
        // A new DTO with an empty map on each call.
        return new LimitedPersonStatusRetainFieldsDTO();
    }

    @Override
    public String toDisplayString(LimitedPersonStatusRetainFieldsDTO value, BundleHandle bundle) {
        return value.toString();
    }
}

/*
 * Stores a map from MaskedField to MaskingLevel as an XStream XML document. Writing uses a plain
 * XStream, and reading uses one that permits the two enum types on top of XStream's defaults. The
 * default maps every MaskedField to MaskingLevel.NONE.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes how to convert from a map of {@link MaskedField} to {@link MaskingLevel} to a PropertyValue, see {@link PropertyType}.
 */
public class MaskedFieldMaskingLevelMapPropertyType implements PropertyType<Map<MaskedField, MaskingLevel>> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(Map<MaskedField, MaskingLevel> value) {
        if (value == null) {
            return null;
        }

        // Because useDocument is true, the XML is wrapped as an XML-typed MIME document rather
        // than a text value.
        String xml = toXml(value);
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));

    }

    private String toXml(Map<MaskedField, MaskingLevel> value) {
        XStream stream = new XStream();
        String xml = stream.toXML(value);
        return xml;
    }

    @Override
    public Map<MaskedField, MaskingLevel> parse(PropertyValue value) throws PropertyParseException {
        Map<MaskedField, MaskingLevel> result = null;
        if (value == null || value.getMimeDocument() == null) {
            // A missing value or missing document gives null, not the all-NONE default.
            return null;
        } else {
            String xml = value.getMimeDocument().getValueAsString();
            XStream stream = new XStream();
            XStream.setupDefaultSecurity(stream);
            // The map class is not listed here, so reading the map that format wrote relies on
            // XStream's default permissions for standard collection types.
            stream.allowTypes(new Class[] { MaskedField.class, MaskingLevel.class });
            // Unchecked cast: keys and values are not checked against the generic types when the
            // map is read.
            result = (Map<MaskedField, MaskingLevel>) stream.fromXML(xml);
        }

        return result;
    }

    @Override
    public Map<MaskedField, MaskingLevel> getDefaultValue() {
        // A new mutable HashMap is built on each call, so callers may change it freely; a newly
        // added MaskedField constant appears here automatically at NONE.
        Map<MaskedField, MaskingLevel> map = new HashMap<MaskedField, MaskingLevel>();
        for (MaskedField field : MaskedField.values()) {
            map.put(field, MaskingLevel.NONE);
        }
        return map;
    }

    @Override
    public String toDisplayString(Map<MaskedField, MaskingLevel> values, BundleHandle bundle) {
        StringBuffer display = new StringBuffer();
        // Order follows the passed map's iteration order, and every entry, including the last, is
        // followed by a comma and space, so two entries give key=level, key=level, with a trailing
        // separator.
        for (Map.Entry<MaskedField, MaskingLevel> entry : values.entrySet()) {
            display.append(entry.getKey()).append("=").append(entry.getValue()).append(", ");
        }
        return display.toString();
    }

}

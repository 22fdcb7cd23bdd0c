/*
 * Stores MapiStaffMemberSearchOptions as an XStream XML document. format writes with a plain
 * XStream, and parse reads with one restricted to the options class. No aliases are set, so the
 * XML names the class by its full name. DEFAULT supplies a type whose default enables every search
 * field.
 */
package dk.talnotia.eclub.base.props;

import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.StringJoiner;

/**
 * Describes how to convert from {@link MapiStaffMemberSearchOptions} to a PropertyValue, see {@link PropertyType}.
 */
public class MapiStaffMemberSearchOptionsPropertyType implements PropertyType<MapiStaffMemberSearchOptions> {
    private static final long serialVersionUID = 8188346426893663463L;

    private MapiStaffMemberSearchOptions defaultValue;
    /**
     * A shared instance whose default value has all five flags set to true.
     */
    public static final MapiStaffMemberSearchOptionsPropertyType DEFAULT = new MapiStaffMemberSearchOptionsPropertyType(new MapiStaffMemberSearchOptions(true,
            true, true, true, true));

    public MapiStaffMemberSearchOptionsPropertyType(MapiStaffMemberSearchOptions defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(MapiStaffMemberSearchOptions value) {
        if (value == null) {
            return null;
        }

        // Because useDocument returns true, the XML goes into an XML-typed MIME document rather
        // than a text value.
        String xml = toXml(value);
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));

    }

    private String toXml(MapiStaffMemberSearchOptions value) {
        // A new XStream on each call; without aliases the root element is the fully qualified
        // class name, so moving or renaming the class breaks stored values.
        XStream stream = new XStream();
        return stream.toXML(value);
    }

    @Override
    public MapiStaffMemberSearchOptions parse(PropertyValue value) throws PropertyParseException {
        MapiStaffMemberSearchOptions result = null;
        if (value == null || value.getMimeDocument() == null) {
            // A missing value or missing document gives null, not defaultValue.
            return null;
        } else {
            String xml = value.getMimeDocument().getValueAsString();
            XStream stream = new XStream();
            XStream.setupDefaultSecurity(stream);
            // Apart from XStream's default permitted types, only the options class is allowed, so
            // a document naming any other class is rejected or fails the cast.
            stream.allowTypes(new Class[] { MapiStaffMemberSearchOptions.class });
            result = (MapiStaffMemberSearchOptions) stream.fromXML(xml);
        }

        return result;
    }

    @Override
    public MapiStaffMemberSearchOptions getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(MapiStaffMemberSearchOptions value, BundleHandle bundle) {
        // Output looks like Name=true, E-mail=true, PhoneNo=false, ExternalId=true,
        // PersonId=false, with fixed labels; value must not be null.
        StringJoiner sj = new StringJoiner(", ");
        // TODO: localization!
        sj.add("Name=" + value.isSearchByNameEnabled()).add("E-mail=" + value.isSearchByEmailEnabled()).add("PhoneNo=" + value.isSearchByPhoneNumberEnabled()).add("ExternalId=" + value.isSearchByExternalIdEnabled()).add("PersonId=" + value.isSearchByPersonIdEnabled());
        return sj.toString();
    }

}

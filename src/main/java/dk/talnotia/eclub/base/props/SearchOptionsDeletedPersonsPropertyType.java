/*
 * Stores the six search flags for deleted persons as an XML MIME document produced by XStream. It
 * reads them back with an XStream restricted to that single type and shows them as a
 * comma-separated list of name=flag pairs. A shared DEFAULT instance has every flag turned off.
 */
package dk.talnotia.eclub.base.props;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.StringJoiner;

import org.eclipse.jdt.annotation.Nullable;

public class SearchOptionsDeletedPersonsPropertyType implements PropertyType<SearchOptionsForDeletedPersons> {
    private static final long serialVersionUID = 1L;
    /**
     * Assigned only in the constructor, and getDefaultValue returns it as given.
     */
    private SearchOptionsForDeletedPersons defaultValue;
    
    public static final SearchOptionsDeletedPersonsPropertyType DEFAULT = new SearchOptionsDeletedPersonsPropertyType(
            new SearchOptionsForDeletedPersons(false, false, false, false, false, false));

    public SearchOptionsDeletedPersonsPropertyType(SearchOptionsForDeletedPersons defaultValue) {
        this.defaultValue = defaultValue;
    }

	@Override
    public SearchOptionsForDeletedPersons getDefaultValue() {
        return defaultValue;
    }

	@Override
    public String toDisplayString(SearchOptionsForDeletedPersons value, BundleHandle bundle) {
        StringJoiner sj = new StringJoiner(", ");
        // With only name search on, this gives "Name=true, E-mail=false, PhoneNo=false,
        // ExternalId=false, PersonId=false, DateOfBirth=false".
        sj.add("Name=" + value.isSearchByNameEnabled())
        	.add("E-mail=" + value.isSearchByEmailEnabled())
        	.add("PhoneNo=" + value.isSearchByPhoneNumberEnabled())
        	.add("ExternalId=" + value.isSearchByExternalIdEnabled())
        	.add("PersonId=" + value.isSearchByPersonIdEnabled())
        	.add("DateOfBirth=" + value.isSearchByDateOfBirthEnabled());
        return sj.toString();
    }

	@Override
    public boolean useDocument() {
        return true;
    }

	@Override
    public @Nullable PropertyValue format(SearchOptionsForDeletedPersons value) {
        if(value == null) {
            return null;
        }
        String xml = toXml(value);
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
    }

	@Override
    public @Nullable SearchOptionsForDeletedPersons parse(PropertyValue value) throws PropertyParseException {
        if(value == null || value.getMimeDocument() == null) {
            return null;
        }
        String xml = value.getMimeDocument().getValueAsString();
        // A new XStream is built per call, so the permission setup below applies to this parse
        // alone.
        XStream stream = new XStream();
        // Only the options type may be deserialized
        stream.addPermission(NoTypePermission.NONE);
        // XML that names any other class fails in fromXML instead of producing an object.
        stream.allowTypes(new Class[] { SearchOptionsForDeletedPersons.class });
        return (SearchOptionsForDeletedPersons) stream.fromXML(xml);
    }

    private String toXml(SearchOptionsForDeletedPersons value) {
        // This writer has no type restrictions. The XML it emits uses the options class and its
        // field names, which parse must then accept.
        XStream stream = new XStream();
        return stream.toXML(value);
    }
}

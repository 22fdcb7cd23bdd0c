/*
 * Stores a map from SubscriptionBindingExtraDaysKey to String as a property value. format
 * serializes the map to XML with XStream and wraps the text in an XML MIME document, and parse
 * reverses this. Writing uses a default XStream. Reading builds a stream that first allows no
 * types, then adds nulls, primitives, String, the key class, the Map and Optional hierarchies and
 * types under the two package wildcards. A missing value or document makes parse return null, and
 * getDefaultValue gives a new empty HashMap each call.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.HashMap;
import java.util.Map;

public final class SubscriptionBindingExtraDaysPropertyType implements PropertyType<Map<SubscriptionBindingExtraDaysKey, String>>{

	@Override
	public boolean useDocument() {
		// Returns true, matching format and parse, which keep the value in the PropertyValue's
		// MIME document.
		return true;
	}

	@Override
	public PropertyValue format(Map<SubscriptionBindingExtraDaysKey, String> values) {
		// A null map formats to null rather than to an empty document.
		if(values == null) {
			return null;
		}
		String xml = toXml(values);
		return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
	}

	private String toXml(Map<SubscriptionBindingExtraDaysKey, String> values) {
		XStream stream = new XStream();
		String xml = stream.toXML(values);
		return xml;
	}

	@Override
	public Map<SubscriptionBindingExtraDaysKey, String> parse(PropertyValue value) throws PropertyParseException {
		if(value == null || value.getMimeDocument() == null) {
			return null;
		}
		String xml = value.getMimeDocument().getValueAsString();
		XStream stream = createParsingStream();
		// Unchecked cast: the root object is whatever type the XML names, within the permissions
		// set in createParsingStream.
		return (Map<SubscriptionBindingExtraDaysKey, String>) stream.fromXML(xml);
	}

	private static XStream createParsingStream() {
		XStream stream = new XStream();
		// Starting from NoTypePermission.NONE means no type is accepted until the following lines
		// add nulls, primitives and the listed types and packages.
		stream.addPermission(NoTypePermission.NONE);
		stream.addPermission(NullPermission.NULL);
		stream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		stream.allowTypes(new Class[]{String.class, SubscriptionBindingExtraDaysKey.class});
		stream.allowTypeHierarchy(Map.class);
		stream.allowTypeHierarchy(Optional.class);
		stream.allowTypesByWildcard(new String[]{"dk.talnotia.eclub.**", "com.dorviren.clublead.**"});
		return stream;
	}

	@Override
	public Map<SubscriptionBindingExtraDaysKey, String> getDefaultValue() {
		return new HashMap<>();
	}

	@Override
	public String toDisplayString(Map<SubscriptionBindingExtraDaysKey, String> values, BundleHandle bundle) {
		// Appends each entry as key=value followed by ", ", checking the length before each entry.
		// Once the text exceeds 50 characters, the next entry is replaced by "...". Example: if
		// two entries make 60 characters, a third entry yields those 60 characters plus "...".
		// With only those two, the text ends in ", " with no dots. An empty map gives "".
		String display = "";
		for(Map.Entry<SubscriptionBindingExtraDaysKey, String> entry : values.entrySet()) {
			if(display.length() > 50) {
				return display + "...";
			}
			display = display + entry.getKey() + "=" +  entry.getValue() + ", ";
		}
		return display;
	}
	

}

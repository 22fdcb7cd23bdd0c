/*
 * Stores a map from names to client shortcuts as an XML document serialized with XStream. format
 * writes the map with a default XStream. parse first reads with an XStream restricted to allowed
 * types, and if that conversion fails it rereads the same XML with a converter for an older layout
 * that refers to shortcuts by legacy id. Display text lists entries as key=localized shortcut and
 * is cut short once it passes 50 characters.
 */
package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.shortcut.ClientShortcut;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.collections.MapConverter;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShortcutMapPropertyType implements PropertyType<Map<String, ClientShortcut>> {

	@Override
	public boolean useDocument() {
		// Matches format and parse, which use the document form of PropertyValue rather than its
		// text.
		return true;
	}

	@Override
	public PropertyValue format(Map<String, ClientShortcut> value) {
		if (value == null) {
			return null;
		}
		String xml = toXml(value);
		return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
	}

	private String toXml(Map<String, ClientShortcut> value) {
		XStream stream = new XStream();
		String xml = stream.toXML(value);
		return xml;
	}

	@Override
	public Map<String, ClientShortcut> parse(PropertyValue value) throws PropertyParseException {
		if (value == null || value.getMimeDocument() == null) {
			return null;
		}

		String xml = value.getMimeDocument().getValueAsString();
		
		try {
			XStream stream = createXStream();
			return (Map<String, ClientShortcut>)stream.fromXML(xml);
		} catch (ConversionException e) {
			// try legacy
			XStream stream = getXStreamerForLegacy();
			// Any ConversionException thrown by the legacy reader propagates out of parse.
			return (Map<String, ClientShortcut>)stream.fromXML(xml);
		}
	}

	@Override
	public Map<String, ClientShortcut> getDefaultValue() {
		return new HashMap<String, ClientShortcut>();
	}

	@Override
	public String toDisplayString(Map<String, ClientShortcut> value, BundleHandle bundle) {
		String display = "";
		for (Map.Entry<String,ClientShortcut> entry : value.entrySet()) {
			// The check runs before each entry is added, so the text can pass 50 characters. For
			// example, at 52 characters with entries left, those 52 plus "..." are returned; if no
			// entries remain, the result ends with a trailing ", " instead.
			if (display.length()>50) {
				return display+"...";
			}
			String shortcut = bundle.getText((Localizable) entry.getValue());
			display += entry.getKey() + "=" + shortcut + ", ";
		}
		return display;
	}
	
	private static XStream createXStream() {
		XStream stream = new XStream();
		// Starts from no allowed types, then admits null, primitives, String, any Map or
		// ClientShortcut type, and classes under the two package wildcards; other types in the XML
		// make fromXML fail.
		stream.addPermission(NoTypePermission.NONE);
		stream.addPermission(NullPermission.NULL);
		stream.addPermission(PrimitiveTypePermission.PRIMITIVES);
		stream.allowTypes(new Class[] {String.class});
		stream.allowTypeHierarchy(Map.class);
		stream.allowTypeHierarchy(ClientShortcut.class);
		stream.allowTypesByWildcard(new String[] {"com.dorviren.clublead.**", "dk.talnotia.eclub.**"});
		return stream;
	}

	private static XStream getXStreamerForLegacy() {
        XStream stream = createXStream();
        // The custom converter takes over map reading. Each entry needs a string child for the key
        // and a ClientShortcut child whose id child is resolved with getByLegacyId; other child
        // nodes are skipped.
        stream.registerConverter(new MapConverter(stream.getMapper()) {
            @Override
            public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
                // LinkedHashMap keeps entries in document order.
                Map<String, ClientShortcut> map = new LinkedHashMap<String, ClientShortcut>();
                while (reader.hasMoreChildren()) {
                    String key = null;
                    ClientShortcut value = null;
                    reader.moveDown();
                    while (reader.hasMoreChildren()) {
                        reader.moveDown();
                        if (reader.getNodeName().equals("string")) {
                            key = reader.getValue();
                        }
                        else if (reader.getNodeName().equals("com.dorviren.clublead.shortcut.ClientShortcut")) {
                            while (reader.hasMoreChildren()) {
                                reader.moveDown();
                                if (reader.getNodeName().equals("id")) {
                                    value = ClientShortcut.getByLegacyId(reader.getValue());
                                }
                                reader.moveUp();
                            }
                        }
                        reader.moveUp();
                    }
                    // An entry lacking a key or a shortcut value aborts the whole map.
                    if (key == null || value == null) {
                        throw new ConversionException("Bad xml for shortcut properties");
                    }
                    map.put(key, value);
                    reader.moveUp();
                }
                return map;
            }
        });
        return stream;
   }

}

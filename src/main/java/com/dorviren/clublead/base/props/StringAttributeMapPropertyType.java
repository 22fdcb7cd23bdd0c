/*
 * Persists a map from strings to attribute names as an XML document with XStream and reads it
 * back. format and parse each build a fresh XStream from getXStreamer. Its custom converter writes
 * each AttributeName as just its id and rebuilds it from that id on reading, so only the id
 * survives a round trip. toDisplayString gives a shortened text summary.
 */
package com.dorviren.clublead.base.props;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.ConversionException;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.converters.MarshallingContext;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.person.AttributeNameFactory;
import dk.talnotia.eclub.util.AttributeName;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.HashMap;
import java.util.Map;

public class StringAttributeMapPropertyType implements PropertyType<Map<String, AttributeName>> {

	/**
	 * Names the single child element that the converter writes for an attribute name and looks for
	 * when reading.
	 */
	protected static final String NODE_NAME_ID = "id";

	@Override
	public boolean useDocument() {
		// True makes the value travel as a MIME document, which format fills and parse reads.
		return true;
	}

	@Override
	public PropertyValue format(Map<String, AttributeName> value) {
		
		if(value == null) {
			return null;
		}
		
		String xml = toXml(value);
		return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
	}

	private String toXml(Map<String, AttributeName> value) {
		XStream stream = getXStreamer();
		
		String xml = stream.toXML(value);
		return xml;
	}

	@Override
	public Map<String, AttributeName> parse(PropertyValue value) throws PropertyParseException {
		
		if(value != null && value.getMimeDocument() != null) {
			String xml = value.getMimeDocument().getValueAsString();
			
			XStream stream = getXStreamer();
			// The cast is unchecked: the result is whatever map the XML describes, within the
			// permissions set in getXStreamer.
			return (Map<String, AttributeName>) stream.fromXML(xml);
		}
		return null;
	}

	@Override
	public Map<String, AttributeName> getDefaultValue() {
		// Returns a new empty map on each call, so callers do not share one default instance.
		return new HashMap<String, AttributeName>();
	}
	
	@Override
	public String toDisplayString(Map<String, AttributeName> value,
			BundleHandle bundleHandle) {
		StringBuffer display = new StringBuffer("");
		for(Map.Entry<String, AttributeName> entry : value.entrySet()) {
			
			//avoid too much data for display
			if(display.length() > 50) {
				return display.append("...").toString();
			}
			
			String key = entry.getKey();
			display.append(key).append("=").append(entry.getValue().getId()).append(", ");			
		}		
		

		return display.toString();
	}
	
	protected XStream getXStreamer() {
		XStream xs = new XStream();
		// NONE first removes all type permissions, so only null, primitives, String and the Map
		// and AttributeName hierarchies added below can be read.
		xs.addPermission(NoTypePermission.NONE);
		xs.addPermission(NullPermission.NULL);
		xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
		xs.allowTypes(new Class[] { String.class });
		xs.allowTypeHierarchy(Map.class);
		xs.allowTypeHierarchy(AttributeName.class);
		xs.registerConverter(new Converter() {

			@Override
			public boolean canConvert(@SuppressWarnings("rawtypes") Class type) {
				return AttributeName.class.isAssignableFrom(type);
				
			}

			@Override
			public void marshal(Object source, HierarchicalStreamWriter writer, MarshallingContext context) {
				
				String id = ((AttributeName)source).getId();
				
				writer.startNode(NODE_NAME_ID);
				writer.setValue(id);
				writer.endNode();
			}

			@Override
			public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
				
				String id = null;
				
				// Walks every child element. Unknown elements are skipped, and if id appears more
				// than once the last value wins.
				while(reader.hasMoreChildren()) {
					reader.moveDown();
					
					if(NODE_NAME_ID.equals(reader.getNodeName())) {
						
						id = reader.getValue();
					}
					reader.moveUp();
				}
				
				if(id == null) {
					throw new ConversionException("Could not read ID of stored data.");
				}
				
				// The attribute name is rebuilt from the id alone, with null passed for the other
				// three factory arguments.
				AttributeName attributeName = AttributeNameFactory.get(id, null, null, null);
				return attributeName;
			}

		});
		
		return xs;
	}
}

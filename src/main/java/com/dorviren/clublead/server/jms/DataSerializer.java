/*
 * Jackson serializer that writes a template Data value as a JSON string, and a node as a JSON
 * object. Each key of the object maps to an array of its sub-nodes. Each sub-node is written
 * through the generator's writeObject, which sends it back through Jackson's serializer lookup, so
 * nested Data is written by this serializer wherever it is registered for Data.
 */
package com.dorviren.clublead.server.jms;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import dk.talnotia.eclub.templates.Data;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/*
 * Serializes Data values as JSON strings and nodes as objects
 * holding an array of sub nodes per key.
 */
public class DataSerializer extends StdSerializer<Data> {
    private static final long serialVersionUID = 865969003703369364L;

    public DataSerializer() {
	// The no-argument form passes a null handled type to StdSerializer.
	this(null);
    }

    public DataSerializer(Class<Data> t) {
	super(t);
    }

    @Override
    public void serialize(Data data, JsonGenerator jgen,
	    SerializerProvider provider) throws IOException,
	    JsonProcessingException {
	// A value leaf is written as a bare string, with no wrapping object.
	if (data.isValue()) {
	    jgen.writeString(data.getValue());
	} else {
	    jgen.writeStartObject();

	    // Keys are written in the map's own iteration order, and an empty map gives an empty
	    // object.
	    Map<String, Collection<Data>> subNodes = data.getSubNodes();
	    for (Map.Entry<String, Collection<Data>> entry : subNodes
		    .entrySet()) {
		jgen.writeFieldName(entry.getKey());
		jgen.writeStartArray();
		for (Data item : entry.getValue()) {
		    // A key with an empty collection still appears, with an empty array.
		    jgen.writeObject(item);
		}
		jgen.writeEndArray();
	    }
	    jgen.writeEndObject();
	}
    }
}

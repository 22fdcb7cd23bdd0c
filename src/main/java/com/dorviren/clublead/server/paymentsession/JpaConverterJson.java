/*
 * Turns a Jackson JSON tree into its text for the database column and parses that text back when
 * the entity loads; null passes through both ways, and a JSON failure becomes an
 * IllegalArgumentException.
 */
package com.dorviren.clublead.server.paymentsession;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

/**
 * Stores a JSON tree in a text/json column and reads it back. Null stays null.
 */
@Converter
public class JpaConverterJson implements AttributeConverter<JsonNode, String> {

    /**
     * One mapper serves every call; Jackson lets an ObjectMapper be shared across threads as long
     * as it is not reconfigured, as here.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public String convertToDatabaseColumn(JsonNode attribute) {
        if (attribute == null) {
            return null;
        }
        try {
            return MAPPER.writeValueAsString(attribute);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Cannot write JSON", e);
        }
    }

    @Override
    public JsonNode convertToEntityAttribute(String dbData) {
        if (dbData == null) {
            return null;
        }
        try {
            return MAPPER.readTree(dbData);
        } catch (JsonProcessingException e) {
            // The message carries the stored text, so the failing data shows in the error.
            throw new IllegalArgumentException("Cannot read JSON: " + dbData, e);
        }
    }
}

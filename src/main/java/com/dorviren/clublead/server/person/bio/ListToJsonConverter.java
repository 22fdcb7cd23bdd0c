/*
 * JPA attribute converter that stores a list of selling points as one JSON string with Gson, and
 * parses that string back into a list when the entity loads.
 */
package com.dorviren.clublead.server.person.bio;

import com.dorviren.clublead.server.product.SellingPoint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.persistence.AttributeConverter;
import javax.persistence.Converter;

@Converter
public class ListToJsonConverter implements AttributeConverter<List<SellingPoint>, String> {
	private final Gson gson = new Gson();
	/**
	 * Holds the full generic list type, so Gson reads the elements back as SellingPoint objects
	 * rather than untyped maps.
	 */
	private final Type type = new TypeToken<List<SellingPoint>>() {
	}.getType();

	@Override
	public String convertToDatabaseColumn(List<SellingPoint> attribute) {
		// Null and empty lists are both written as a null column. That null reads back as a new
		// empty list, never as null.
		if (Objects.isNull(attribute) || attribute.isEmpty()) {
			return null;
		}

		return gson.toJson(attribute, type);
	}

	@Override
	public List<SellingPoint> convertToEntityAttribute(String dbData) {
		if (Objects.isNull(dbData) || dbData.isEmpty()) {
			return new ArrayList<>();
		}
		return gson.fromJson(dbData, type);
	}
}

package com.dorviren.clublead.client.base;

import com.google.common.base.Optional;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to get the value of an {@link Optional} field in a model, or the type it wraps. If the model does not contain the field, an
 * {@link IllegalArgumentException} is thrown. Generics are in the order <Model, return>
 */
public class OptionalFieldDescriptor<T, V> {
	private static final Logger log = LoggerFactory.getLogger(FieldDescriptor.class);

	private final String fieldName;
	/**
	 * Caches the resolved field per concrete model class, so lookup runs once per class.
	 */
	private final Map<Class, Field> fieldCache = new HashMap<Class, Field>();

	public OptionalFieldDescriptor(String fieldName) {
		this.fieldName = fieldName;
	}

	private Field getField(Class<? extends T> clazz) {
		Field field = fieldCache.get(clazz);
		if (field == null) {
			field = FieldUtil.findField(clazz, fieldName);
			if (field == null) {
				throw new IllegalArgumentException("No field with the name " + fieldName + " found in " + clazz.getName());
			}
			fieldCache.put(clazz, field);
		}
		return field;
	}

	@SuppressWarnings("unchecked")
	public V getFieldValue(T model) {
		Field field = getField((Class<? extends T>) model.getClass());
		Object value = model;
		value = FieldUtil.getFieldValue(value, field);
		Optional<V> optionalValue = (Optional<V>) value;
		// The field must hold a Guava Optional. An absent value yields null, while a null field
		// value throws NullPointerException here.
		return optionalValue.orNull();
	}

	public Class getType(Class<? extends T> clazz) {
		Field field = getField(clazz);
		Type clazzGenerics = field.getGenericType();
		// Returns the declared type argument, so Optional<String> gives String.class. A raw
		// Optional or a wildcard argument fails the cast.
		return (Class<?>) ((ParameterizedType) clazzGenerics).getActualTypeArguments()[0];
	}
}

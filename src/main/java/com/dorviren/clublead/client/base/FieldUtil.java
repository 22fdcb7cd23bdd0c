package com.dorviren.clublead.client.base;

import java.lang.reflect.Field;

/**
 * Utility to handle field in a bean
 */
public class FieldUtil {

	private FieldUtil() {
	}

	/**
	 * Reflectively get the value of a field,
	 */
	public static Object getFieldValue(Object model, Field field) {
		try {
			return field.get(model);
		} catch (IllegalAccessException e) {
			// it never happens, because we made it accessible
			throw new RuntimeException("Should not happen", e);
		}
	}

	/**
	 * Reflectively get the value of a field,
	 */
	public static Object getFieldValue(Object model, String fieldName) {
		Field field = findField(model.getClass(), fieldName);
		if (field == null) {
			// Thrown when no class in the hierarchy declares the name.
			throw new IllegalArgumentException("The field '" + fieldName + "' could not be found on " + model.getClass().getName());
		}
		return getFieldValue(model, field);
	}

	/**
	 * Get a field with the specified name
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static Field findField(Class clazz, String fieldName) {
		try {
			// getDeclaredField sees only the class's own fields, so the search climbs the
			// superclass chain. Making the field accessible lets private fields be read.
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			if (clazz.getSuperclass() != null) {
				return findField(clazz.getSuperclass(), fieldName);
			} else {
				// Reached after Object, whose superclass is null.
				return null;
			}
		}
	}

}

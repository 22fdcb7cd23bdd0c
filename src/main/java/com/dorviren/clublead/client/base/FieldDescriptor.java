package com.dorviren.clublead.client.base;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to get the value of a field in a model, or its type If the model does not contain the field, an {@link IllegalArgumentException} is thrown The
 * field may be nested, like 'a.b', where a is a field in the model. Generics are in the order <Model, return>
 */
public class FieldDescriptor<I, O> {
	private static final Logger log = LoggerFactory.getLogger(FieldDescriptor.class);

	private final String[] fieldNames;
	/**
	 * Caches the resolved chain per concrete model class, so the reflective lookup runs once per
	 * class. It is a plain HashMap with no synchronization.
	 */
	private final Map<Class, Field[]> fieldCache = new HashMap<Class, Field[]>();

	public FieldDescriptor(String... fieldNames) {
		this.fieldNames = fieldNames;
	}

	private Field[] getFields(Class<? extends I> clazz) {
		Field[] fields = fieldCache.get(clazz);
		if (fields == null) {
			fields = new Field[fieldNames.length];
			Class tempClass = clazz;
			for (int i = 0; i < fieldNames.length; i++) {
				fields[i] = FieldUtil.findField(tempClass, fieldNames[i]);
				if (fields[i] == null) {
					throw new IllegalArgumentException("No field with the name " + fieldNames[i] + " found in " + tempClass.getName());
				}
				// Each name is looked up in the declared type of the previous field, not its
				// runtime type. For example, ("a", "b") finds b in a's declared type.
				tempClass = fields[i].getType();
			}
			fieldCache.put(clazz, fields);
		}
		return fields;
	}

	@SuppressWarnings("unchecked")
	public O getFieldValue(I model) {
		Field[] fields = getFields((Class<? extends I>) model.getClass());
		Object value = model;
		for (Field field : fields) {
			value = FieldUtil.getFieldValue(value, field);
			// A null anywhere along the chain returns null instead of throwing.
			if (value == null) {
				return null;
			}
		}
		return (O) value;
	}

	@SuppressWarnings("rawtypes")
	public Class getType(Class<? extends I> clazz) {
		Field[] fields = getFields(clazz);
		// This is the declared type of the last field. With no names given the array is empty and
		// this index throws.
		return fields[fields.length - 1].getType();
	}
}

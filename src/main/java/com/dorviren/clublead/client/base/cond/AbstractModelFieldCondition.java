/*
 * Reads one field of the model by reflection, optionally following a chain of bean sub-properties,
 * for subclasses to test. The constructor resolves the field once, to reject a name that does not
 * exist. getValue resolves the field again on each call.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.base.BaseDataModel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public abstract class AbstractModelFieldCondition<V> extends AbstractModelCondition {
	private static final Logger log = LoggerFactory.getLogger(AbstractModelFieldCondition.class);
	private final String fieldName;
	private final String[] subProperties;

	protected AbstractModelFieldCondition(BaseDataModel model, String fieldName, String... subProperties) {
		super(model, fieldName);

		this.fieldName = fieldName;
		this.subProperties = subProperties;

		// Fails at construction if the field does not exist, so getValue's lookup cannot return
		// null later for the same model class.
		Field field = getField();		// this is rather expensive...
		if (null == field) {
			throw new IllegalArgumentException("Error looking up the field " + fieldName + ", check the log for details");

		}
	}

	private final Field getField() {
		Field field = findField(model.getClass());
		if (null == field) {
			log.error("No field with the name '" + fieldName + "' could be found.");
		}

		return field;
	}

	/**
	 * Searches the declared fields of the class and then each superclass. When Object's superclass
	 * (null) is reached, it returns null.
	 */
	private Field findField(Class clazz) {
		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			if (clazz.getSuperclass() != null) {
				return findField(clazz.getSuperclass());
			}
		}

		return null;
	}

	@SuppressWarnings("unchecked")
	protected final V getValue() {
		try {
			Object value = getField().get(model);
			for( String subProperty : subProperties ) {
				if (null == value) {
					return null;
				}

				value = PropertyUtils.getProperty(value, subProperty);
			}

			return (V) value;
		} catch (IllegalAccessException e) {
			log.error(e.toString(), e);
			return null;
		} catch (InvocationTargetException e) {
			log.error(e.toString(), e);
			return null;
		} catch (NoSuchMethodException e) {
			log.error(e.toString(), e);
			return null;
		}
	}

}

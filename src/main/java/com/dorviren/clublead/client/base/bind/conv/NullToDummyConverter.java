/*
 * Binding converter that passes any non-null value through unchanged and turns null into the
 * dummyValue given at construction.
 */
package com.dorviren.clublead.client.base.bind.conv;

import org.eclipse.core.databinding.conversion.Converter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NullToDummyConverter<T> extends Converter {

	private final static Logger log = LoggerFactory.getLogger(NullToDummyConverter.class);
	private final Object dummyValue;

	/**
	 * The one type object is used as both the from type and the to type, so the binding sees a
	 * same-type conversion.
	 */
	public NullToDummyConverter(Object dummyValue, Object type) {
		super(type, type);
		this.dummyValue = dummyValue;
	}
	
	@Override
	public Object convert(Object obj) {
		if (obj == null) {
			return dummyValue;
		} else {
			return obj;
		}
	}
}

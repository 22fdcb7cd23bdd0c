/*
 * Turns a BigDecimal into display text for data binding. It formats with the display type and
 * decimal count read from the two model fields on each call, so the next conversion picks up
 * changes to those fields. A null value gives "N/A".
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.kpi.FieldDisplayType;

import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.math.BigDecimal;

import org.eclipse.core.databinding.conversion.Converter;

public class DisplayTypeConverter extends Converter {

	private final Field<FieldDisplayType> displayTypeField;
	private final IntegerField displayDecimalsField;

	public DisplayTypeConverter(Field<FieldDisplayType> displayTypeField, IntegerField displayDecimalsField) {
		super(BigDecimal.class, String.class);
		this.displayTypeField = displayTypeField;
		this.displayDecimalsField = displayDecimalsField;
	}

	@Override
	public Object convert(Object value) {
		if (value == null) {
			return "N/A";
		}
		// For any non-null value, the display-type field must hold a value, because format is
		// called on it.
		return displayTypeField.get().format((BigDecimal) value, DataCache.getLocale(), displayDecimalsField.get());
	}

}

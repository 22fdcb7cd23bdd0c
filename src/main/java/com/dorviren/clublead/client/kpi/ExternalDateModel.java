/*
 * Holds the dialog's state as observable fields: the earliest allowed date, the chosen date, the
 * holder of the value tree, and the field state. The fields are package-private so the controller
 * and dialog in this package read and write them directly.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.kpi.FieldState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExternalDateModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ExternalDateModel.class);

	final DateField earliestDate = new DateField();
	final DateField date = new DateField();
	final Field<ScopeValueHolder> value = new Field<>(ScopeValueHolder.class);
	final Field<FieldState> fieldState = new Field<>(FieldState.class);

	public ExternalDateModel(ViewMode viewMode) {
		super(viewMode);
	}
}

/*
 * Holds the data of the scope and date interval dialog. The controller fills all four fields in
 * initData, the dialog binds them to its components, and the controller reads the chosen interval
 * and scope back.
 */
package com.dorviren.clublead.client.reporting.questionnaire;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.ScopeField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeDateIntervalModel extends BaseModel {
	private final static Logger log = LoggerFactory.getLogger(ScopeDateIntervalModel.class);

	/**
	 * Bounds of the allowed range, taken from the limits passed to initData.
	 */
	final DateField earliestDate = new DateField();
	final DateField latestDate = new DateField();
	final DateIntervalField dateInterval = new DateIntervalField();
	final ScopeField scope = new ScopeField();
}

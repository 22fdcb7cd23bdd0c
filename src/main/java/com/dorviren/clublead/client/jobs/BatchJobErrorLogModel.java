/*
 * Holds the error log dialog's state. The controller sets batchLogIds and fills logDTO and errors,
 * while the table binding sets selectedError.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.jobs.BatchErrorItem;
import dk.talnotia.eclub.jobs.BatchErrorLogDTO;

public final class BatchJobErrorLogModel extends BaseModel
{
	final ListField<Integer> batchLogIds = ListField.createDefaultEmptyNotPersisted(Integer.class);
	final Field<BatchErrorLogDTO> logDTO = new Field<>(BatchErrorLogDTO.class);

	final ListField<BatchErrorItem> errors = ListField.createDefaultEmptyNotPersisted(BatchErrorItem.class);
	/**
	 * Null when no row is selected; the stack trace converter maps that to null text.
	 */
	final Field<BatchErrorItem> selectedError = new Field<>(BatchErrorItem.class);
}

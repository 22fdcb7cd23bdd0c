/*
 * Holds the state of the batch job log screen as observable fields that BatchJobsLogView binds to
 * its widgets. The fields fall into three groups: the tree rows with their single selection, the
 * filter inputs chosen by the user, and the option lists that fill the filter combos. The view
 * reads selectedBatchLogLine to decide which actions are enabled, and it reads state to filter the
 * tree.
 */
package com.dorviren.clublead.client.jobs;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.google.common.collect.ListMultimap;

import dk.talnotia.eclub.jobs.BatchExecutionLogDTO;
import dk.talnotia.eclub.jobs.BatchJobType;

public final class BatchJobsLogModel extends BaseModel {

	final ListField<BatchExecutionLogDTO>				unfilteredBatchLogs		= ListField.createDefaultEmptyPersisted(BatchExecutionLogDTO.class);
	final ListField<BatchExecutionLogDTO>				batchLogs				= ListField.createDefaultEmptyPersisted(BatchExecutionLogDTO.class);
	/**
	 * Input of the log tree: top-level lines, where a line with non-null children is shown as a
	 * group.
	 */
	final ListField<BatchLogLine>						batchLogLines			= ListField.createDefaultEmptyPersisted(BatchLogLine.class);
	/**
	 * Receives the tree's single selection, and every enablement condition in the view reads it.
	 */
	final Field<BatchLogLine>							selectedBatchLogLine	= new Field<BatchLogLine>(BatchLogLine.class);

	final ScopeField scope = new ScopeField();
	final StringField jobName = new StringField();
	final ListField<String> allJobs = ListField.createDefaultEmptyPersisted(String.class);
	/**
	 * Java has no literal for a generic class, so the raw ListMultimap class token is passed here.
	 */
	final Field<ListMultimap<BatchJobType, String>> jobNamesByType = new Field<>(ListMultimap.class, false);
	final ListField<String> sensitiveJobNames = ListField.createDefaultEmptyNotPersisted(String.class);
	final DateField date = new DateField();
	final ListField<BatchExecutionStateForSelection> allStates = new ListField<>(BatchExecutionStateForSelection.class);
	/**
	 * When this is null the view's tree filter shows every line; otherwise it keeps only the lines
	 * whose state is in getStates().
	 */
	final Field<BatchExecutionStateForSelection> state = new Field<>(BatchExecutionStateForSelection.class);
	final Field<BatchLogAggregationType> aggregationType = new Field<>(BatchLogAggregationType.class);
	final ListField<BatchLogAggregationType> allAggregationTypes = new ListField<>(BatchLogAggregationType.class);
	final BooleanField showOnlySensitive = new BooleanField(false);
	final BooleanField showOnlyErrors = new BooleanField(false);
	final ListField<BatchJobType> allJobTypes = new ListField<>(BatchJobType.class);
	final Field<BatchJobType> batchjobType = new Field<>(BatchJobType.class);

}

/*
 * Holds the editable state of the task progress dialog: the entity being edited plus working
 * copies of its name, external id and rank, which the controller writes back to the entity only in
 * merge().
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskProgress;
import com.dorviren.clublead.server.core.entities.TaskStep;

public class TaskProgressModel extends BaseModel {

	final Field<TaskProgress> oldTaskProgress = new Field<TaskProgress>(TaskProgress.class);
	final StringField taskProgressName = new StringField();
	final StringField taskProgressExternalId = new StringField();
	final IntegerField taskProgressRank = new IntegerField();
	/**
	 * taskSteps is the list of offered steps, and selectedTaskSteps is the checked subset of it.
	 */
	final CollectionField<TaskStep> taskSteps = new CollectionField<TaskStep>();
	final CollectionField<TaskStep> selectedTaskSteps = new CollectionField<TaskStep>();

}

/*
 * Holds the task step being edited plus working copies of its name, external id and description,
 * loaded once in the constructor; the controller copies them back only on OK.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskStep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskStepModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(TaskStepModel.class);

	final Field<TaskStep> taskStep = new Field<TaskStep>(TaskStep.class);

	final StringField taskStepName = new StringField();
	final StringField taskStepExternalId = new StringField();
	final StringField taskStepDescription = new StringField();

	/**
	 * The step must not be null, since its getters are called right away.
	 */
	public TaskStepModel(TaskStep taskStep) {
		this.taskStep.set(taskStep);
		taskStepName.set(taskStep.getName());
		taskStepDescription.set(taskStep.getDescription());
		taskStepExternalId.set(taskStep.getExternalId());
	}

}

/*
 * Holds the task activity dialog's state: the steps offered in the check list, the activity name,
 * and the steps the user has checked, the last being set through the same viewer that lists
 * taskSteps.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskStep;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskActivityModel extends BaseModel {

    @SuppressWarnings("unchecked")
    private static final Logger log = LoggerFactory.getLogger(TaskActivityModel.class);

    @SecondaryState
    final CollectionField<TaskStep> taskSteps = new CollectionField<TaskStep>();
    final StringField               taskActivityName     = new StringField();
    final CollectionField<TaskStep> selectedTaskSteps           = new CollectionField<TaskStep>();
}

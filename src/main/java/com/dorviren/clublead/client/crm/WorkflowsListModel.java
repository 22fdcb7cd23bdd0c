/*
 * Holds the state of the workflow list screen: the filter flag, the loaded workflows and the
 * selected one, which WorkflowsListController reads and writes.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.core.entities.Workflow;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Sub model for list of workflows with status {@link WorkflowStatus#ACTIVE} or
 * {@link WorkflowStatus#DRAFT}, and optionally {@link WorkflowStatus#INACTIVE}.
 */
public final class WorkflowsListModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(WorkflowsListModel.class);

    public WorkflowsListModel() {

    }

    /**
     * Starts false, so a fresh list holds only active and draft workflows until the flag is set.
     */
    final BooleanField includeInactive = new BooleanField(false);

    final CollectionField<Workflow> workflows = new CollectionField<Workflow>(true);

    final Field<Workflow> selectedWorkflow = new Field<Workflow>(Workflow.class);
}

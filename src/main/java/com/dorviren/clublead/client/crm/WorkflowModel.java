/*
 * Groups the list and details sub-models of the workflow screens together with the view and page
 * that are current.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model wrapping the workflow list model and the workflow details model.
 */
public final class WorkflowModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(WorkflowModel.class);

    public WorkflowModel() {

    }

    final Field<WorkflowsListModel> workflowListModel = new Field<WorkflowsListModel>(WorkflowsListModel.class);

    final Field<WorkflowDetailsModel> workflowDetailsModel = new Field<WorkflowDetailsModel>(WorkflowDetailsModel.class);

    final IntegerField currentView = new IntegerField();

    /**
     * There is no class literal for Class<? extends BaseController>, so the raw Field constructor
     * takes Class.class.
     */
    final Field<Class<? extends BaseController>> currentPage = new Field(Class.class);
}

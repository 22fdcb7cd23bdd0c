/*
 * Holds the state of the task type list screen: the scope being viewed, whether inactive types are
 * shown, the loaded types, and the current selection. scope and includeInactive drive reloads in
 * the controller.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.prospecting.CRUDTaskTypeDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskTypesListModel extends BaseModel
{

    private static final Logger log = LoggerFactory.getLogger(TaskTypesListModel.class);

    final ScopeField scope = new ScopeField();
    final BooleanField includeInactive = new BooleanField(false);
    final CollectionField<CRUDTaskTypeDTO> taskTypes = new CollectionField<CRUDTaskTypeDTO>(true);
    final Field<CRUDTaskTypeDTO> selectedTaskType = new Field<CRUDTaskTypeDTO>(CRUDTaskTypeDTO.class);

    public void setSelectedTaskType(CRUDTaskTypeDTO taskType)
    {
        // Going through null first means a selection equal to the current one still passes through
        // a null step before being set again.
        selectedTaskType.set(null);
        selectedTaskType.set(taskType);
    }
}

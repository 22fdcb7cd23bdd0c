/*
 * Holds the state shared by the controller and the view: the filter inputs, the loaded result list
 * and the table selection. The fields are package-private, so both classes read and write them
 * directly.
 */
package com.dorviren.clublead.client.person.dc.deletedpersons;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.person.dc.DeletedPersonDTO;
import com.dorviren.clublead.server.person.dc.DeletedPersonState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DatacleaningDeletedPersonListModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(DatacleaningDeletedPersonListModel.class);

    /**
     * Replaced as a whole on each load and bound as the table's input.
     */
    final CollectionField<DeletedPersonDTO> deletedPersons = new CollectionField<DeletedPersonDTO>();
    /**
     * Bound to the table's multiple selection; every controller action and every enablement
     * condition reads it.
     */
    final ListField<DeletedPersonDTO> selectedDeletedPersons = new ListField<DeletedPersonDTO>(DeletedPersonDTO.class);
    final ScopeField scope = new ScopeField();
    final DateIntervalField dateInterval = new DateIntervalField();
    final CollectionField<DeletedPersonState> deletePersonStates = new CollectionField<DeletedPersonState>();
    final Field<DeletedPersonState> selectedState = new Field<DeletedPersonState>(DeletedPersonState.class);
}

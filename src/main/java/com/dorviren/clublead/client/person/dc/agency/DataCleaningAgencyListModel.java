/*
 * Holds the list screen's state: the scope whose agencies are shown, the agencies the controller
 * loads for it, and the agency selected in the view's table.
 */
package com.dorviren.clublead.client.person.dc.agency;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.person.dc.DatacleaningAgencyDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of the data cleaning agency list.
 */
public final class DataCleaningAgencyListModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(DataCleaningAgencyListModel.class);

    final ScopeField scope = new ScopeField();
    final CollectionField<DatacleaningAgencyDTO> agencies = new CollectionField<DatacleaningAgencyDTO>();
    /**
     * When this is null, the view disables every action except Add, because all the others require
     * condAgencySelected.
     */
    final Field<DatacleaningAgencyDTO> selectedAgency = new Field<DatacleaningAgencyDTO>(DatacleaningAgencyDTO.class);

}

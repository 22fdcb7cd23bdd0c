/*
 * Holds the state edited by ExternalConfigurationController: the KPI field id, its scope
 * hierarchy, the dated value entries, the entry selected in the view, the validUntil date with its
 * lower bound, and the field state.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.FieldState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for controller for KPIs of type <i>External</i>.
 * 
 */
public final class ExternalConfigurationModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(ExternalConfigurationModel.class);

    final IntegerField fieldId = new IntegerField();

    final ScopeField scope = new ScopeField();

    /**
     * Replaced as a whole by each controller action; changes to it signal configuration listeners.
     */
    final CollectionField<DateValueDTO> dates = new CollectionField<DateValueDTO>();

    /**
     * Read by the edit, view and remove actions as the entry to act on.
     */
    final Field<DateValueDTO> selectedDate = new Field<DateValueDTO>(DateValueDTO.class);

    /**
     * Set from the last calculated date, and used as the lower bound for new dates only while
     * validUntil is null.
     */
    final DateField earliestValidUntil = new DateField();

    /**
     * Part of the returned configuration; changes to it also signal configuration listeners.
     */
    final DateField validUntil = new DateField();

    final Field<FieldState> fieldState = new Field<FieldState>(FieldState.class);

    public ExternalConfigurationModel(ViewMode viewMode) {
        super(viewMode);
    }
}

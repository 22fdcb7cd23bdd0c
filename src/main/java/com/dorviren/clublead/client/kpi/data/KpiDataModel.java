/*
 * Holds the state that KpiDataController and KpiDataDialog share: the KPI field's metadata copied
 * in by initData, the user's scope and date-interval selection, and the loaded value rows. The
 * fields are package-private so both classes read and listen to them directly; listeners on scope
 * and dateInterval trigger reloads into datas, while name and description drive the dialog header.
 */
package com.dorviren.clublead.client.kpi.data;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.kpi.FieldDisplayType;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.KpiDataDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link BaseModel} of {@link KpiDataDialog} and {@link KpiDataController}. <br>
 */
public final class KpiDataModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(KpiDataModel.class);

    // field data
    final IntegerField fieldId = new IntegerField();
    /**
     * The scope the field itself belongs to; the dialog narrows the scope picker to it and its
     * children.
     */
    final ScopeField fieldScope = new ScopeField();
    final StringField name = new StringField();
    final StringField description = new StringField();
    final Field<FieldState> state = new Field<FieldState>(FieldState.class);
    final Field<FieldDisplayType> displayType = new Field<FieldDisplayType>(FieldDisplayType.class);
    /**
     * Decimal count handed to displayType when value cells are formatted.
     */
    final IntegerField displayDecimals = new IntegerField();

    // selection
    final ScopeField scope = new ScopeField();
    /**
     * Defaults to the span ending today set by the controller's constructor.
     */
    final DateIntervalField dateInterval = new DateIntervalField();

    // values
    final CollectionField<KpiDataDTO> datas = new CollectionField<KpiDataDTO>();

}

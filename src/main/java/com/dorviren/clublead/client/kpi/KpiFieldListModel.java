/*
 * Holds the filter and selection state of the KPI field list, which the list controller reads to
 * query fields and watches for changes. Each option list (states, groups, types, fields) is paired
 * with a single selected value.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.FieldState;
import com.dorviren.clublead.server.kpi.FieldType;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;
import com.dorviren.clublead.server.kpi.KpiFieldDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class KpiFieldListModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(KpiFieldListModel.class);

    final ScopeField scope = new ScopeField();
    /**
     * Choices for the state filter; when selectedState is null, all of them are used in the query.
     */
    final CollectionField<FieldState> states = new CollectionField<FieldState>();
    final Field<FieldState> selectedState = new Field<FieldState>(FieldState.class);
    final CollectionField<KPIGroupDTO> groups = new CollectionField<KPIGroupDTO>();
    final Field<KPIGroupDTO> selectedGroup = new Field<KPIGroupDTO>(KPIGroupDTO.class);
    final CollectionField<FieldType> types = new CollectionField<FieldType>();
    final Field<FieldType> selectedType = new Field<FieldType>(FieldType.class);
    final CollectionField<KpiFieldDTO> fields = new CollectionField<KpiFieldDTO>();
    final Field<KpiFieldDTO> selectedField = new Field<KpiFieldDTO>(KpiFieldDTO.class);
    final BooleanField onlyKpi = new BooleanField();
    /**
     * When true, DELETED is added to the queried states; the controller expects this field to be
     * non-null.
     */
    final BooleanField includeDeleted = new BooleanField();
}

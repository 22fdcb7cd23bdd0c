/*
 * Holds the live dashboard's shared state: the selected scope, the groups available in it, the
 * chosen group and the dashboard fields. The fields are package-private so the controller and the
 * view in this package read and write them directly, and the controller's listeners on them
 * trigger reloads.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.kpi.FieldDashboardDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LiveDashboardModel extends BaseModel {

    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(LiveDashboardModel.class);
    final ScopeField scope = new ScopeField();
    final CollectionField<KPIGroupDTO> groups = new CollectionField<>();
    final Field<KPIGroupDTO> selectedGroup = new Field<>(KPIGroupDTO.class);
    final CollectionField<FieldDashboardDTO> fields = new CollectionField<>();
}

package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.booking.group.GroupsModel;
import com.dorviren.clublead.server.kpi.FullKPIGroupDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model for the controller responsible for kpi groups. The model has fields for
 * the data to be edited or updated.
 */
public final class KPIGroupsModel extends GroupsModel<FullKPIGroupDTO, KPIGroupDTO> {

    /**
     * Ties the generic groups model to the KPI group DTO types; it keeps no state of its own.
     */
    private static final Logger log = LoggerFactory.getLogger(KPIGroupsModel.class);

}

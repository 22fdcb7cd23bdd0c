/*
 * Holds the state that the usages controller and view share: the person whose usages are shown,
 * the date interval, the pool of misuse states and the one chosen as a filter, the usages found
 * and the rows the user has selected. The fields are package-private, so the controller reads and
 * writes them directly.
 */
package com.dorviren.clublead.client.privilege.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.PrivilegeUsageViewDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageMisuseState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PersonPrivilegeUsagesModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(PersonPrivilegeUsagesModel.class);

    final FederatedIntegerKeyField personKey = new FederatedIntegerKeyField();
    final DateIntervalField dateInterval = new DateIntervalField();
    final ListField<PrivilegeUsageMisuseState> misuseStates = new ListField<PrivilegeUsageMisuseState>(PrivilegeUsageMisuseState.class);
    /**
     * When null, search sends every state in misuseStates instead of one.
     */
    final Field<PrivilegeUsageMisuseState> selectedMisuseState = new Field<PrivilegeUsageMisuseState>(PrivilegeUsageMisuseState.class);
    final ListField<PrivilegeUsageViewDTO> usages = new ListField<PrivilegeUsageViewDTO>(PrivilegeUsageViewDTO.class);
    /**
     * The rows here are the ones actionCancelPunishments acts on.
     */
    final ListField<PrivilegeUsageViewDTO> selected = new ListField<PrivilegeUsageViewDTO>(PrivilegeUsageViewDTO.class);
}

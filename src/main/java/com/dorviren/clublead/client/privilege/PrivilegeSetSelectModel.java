/*
 * Holds the sets that may be included, as loaded by the controller, and the subset the user has
 * checked.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetSelectModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetSelectModel.class);

    /**
     * Filled by the controller's init and bound as the table input.
     */
    final CollectionField<PrivilegeSetDTO> includable = new CollectionField<>();
    /**
     * Bound to the table's checked rows.
     */
    final ListField<PrivilegeSetDTO> selected = new ListField<>(PrivilegeSetDTO.class);
}

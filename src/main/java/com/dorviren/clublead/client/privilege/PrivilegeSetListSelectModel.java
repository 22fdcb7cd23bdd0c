/*
 * Holds the one privilege set chosen in the list-select dialog; the controller writes it on each
 * selection callback.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListSelectModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListSelectModel.class);

    /**
     * Null until the user selects a row.
     */
    final Field<PrivilegeSetDTO> selected = new Field<>(PrivilegeSetDTO.class);
}

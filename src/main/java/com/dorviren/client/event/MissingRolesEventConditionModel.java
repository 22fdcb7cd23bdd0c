/*
 * Holds the missing-role condition's state: the scope the roles are loaded for, the roles that can
 * be chosen and the chosen role, which the controller fills and reads.
 */
package com.dorviren.client.event;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.RoleDTO;

public class MissingRolesEventConditionModel extends BaseModel {
    public final ScopeField scope = new ScopeField();

    public final CollectionField<RoleDTO> selectableRoles = new CollectionField<>(true);
    public final Field<RoleDTO>selectedRole = Field.create(RoleDTO.class);
}

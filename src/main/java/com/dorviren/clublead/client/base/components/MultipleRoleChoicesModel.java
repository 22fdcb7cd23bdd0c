/*
 * Holds the state shared by the role-list controller and view. This is the roles chosen so far,
 * the role picked in the search box, the row selected in the table, whether the add row is open,
 * and the scope the role search is limited to.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.person.RoleDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MultipleRoleChoicesModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(MultipleRoleChoicesModel.class);

    public final CollectionField<RoleDTO> allRoles = new CollectionField<RoleDTO>();

    @SecondaryState
    final BooleanField onRoleAddition = new BooleanField(false);

    @SecondaryState
    final Field<RoleDTO> newRole = new Field<RoleDTO>(RoleDTO.class);

    @SecondaryState
    final Field<RoleDTO> selectedRole = new Field<RoleDTO>(RoleDTO.class);

    /**
     * Read by the view's scope provider on every search, so later changes to this field reach the
     * search.
     */
    final ScopeField scope;

    public MultipleRoleChoicesModel(ScopeField scopeField) {
        super();
        this.scope = scopeField;
    }

}

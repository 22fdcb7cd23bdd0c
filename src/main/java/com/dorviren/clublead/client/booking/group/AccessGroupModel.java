/*
 * Adds to the scope-structure model for an access group two flags that the dialog checks before
 * saving.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.booking.group.AccessGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

public class AccessGroupModel extends ScopeStructureModel<AccessGroupDTO> {

    public AccessGroupModel(ViewMode viewMode, boolean override, Scope scope) {
        super(viewMode, override, scope);
    }

    /**
     * Both flags start true, so a group can be saved before any editor reports a problem. They are
     * package-private so that AccessGroupDialog can read them directly.
     */
    final BooleanField timeRestrictionOk = new BooleanField(true);
    final BooleanField frequencyRestrictionOk = new BooleanField(true);

}

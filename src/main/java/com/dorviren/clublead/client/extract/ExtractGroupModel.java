/*
 * Model for one extract group: the inherited scope structure state plus a flag for whether the
 * group overrides its roles.
 */
package com.dorviren.clublead.client.extract;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.extract.ExtractGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

public class ExtractGroupModel extends ScopeStructureModel<ExtractGroupDTO> {

    /**
     * Package-private so the controller and dialog share it directly, with the dialog's checkbox
     * bound to it.
     */
    final BooleanField overrideRoles = new BooleanField();

    public ExtractGroupModel(final ViewMode viewMode, final boolean override, final Scope outerScope) {
        super(viewMode, override, outerScope);
    }
}

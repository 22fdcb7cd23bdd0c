/*
 * Model for editing a single KPI group: the inherited scope structure model plus one boolean field
 * for the group's role override flag.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import dk.talnotia.eclub.base.scope.Scope;

public class KPIGroupModel extends ScopeStructureModel<KPIGroupDTO> {

    final BooleanField overrideRoles = new BooleanField();

    public KPIGroupModel(ViewMode viewMode, boolean override, Scope outerScope) {
        super(viewMode, override, outerScope);
    }

}

/*
 * Local interface for changing the KPI group tree; each change method applies its change and then
 * returns getFullKPIGroups for the given scope, so the caller gets the refreshed trees in one
 * call.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Local;

/**
 * Changes the tree of KPI groups (dashboards of key figures). Each change answers with the groups
 * as seen from the caller's scope afterwards.
 */
@Local
public interface KPIGroupService {

    /** The group trees visible from the scope, resolved there. */
    List<FullKPIGroupDTO> getFullKPIGroups(Scope scope);

    /** The active groups visible from the scope (roles not checked). */
    List<KPIGroupDTO> getAccesableKPIGroups(Scope scope);

    /**
     * Sets the whole tree inactive; the group passed must be a top node.
     */
    List<FullKPIGroupDTO> inactivateKPIGroup(KPIGroup group, Scope scope);

    List<FullKPIGroupDTO> reactivateKPIGroup(KPIGroup group, Scope scope);

    /**
     * Sets the DELETED state instead of removing rows, so the tree drops out of the lists but
     * stays stored.
     */
    List<FullKPIGroupDTO> deleteKPIGroup(KPIGroup group, Scope scope);

    List<FullKPIGroupDTO> updateKPIGroup(KPIGroup group, KPIGroupDTO oldKPIGroupDTO,
            KPIGroupUpdateDTO kpiGroupUpdateDTO, Scope scope);

    /** Deletes the group's override in the scope, so the group above applies there again. */
    List<FullKPIGroupDTO> deleteKPIGroupOverride(KPIGroup group, Scope scope);

    /** Moves the group's definition one scope level up. */
    List<FullKPIGroupDTO> moveKPIGroupUp(KPIGroup group, Scope scope);
}

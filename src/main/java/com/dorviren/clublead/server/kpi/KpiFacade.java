/*
 * Remote EJB contract for KPI fields and KPI groups. It covers listing, creating, updating, moving
 * up a scope, activating, deleting and recalculating fields, and loading their values. It also
 * builds dashboards, a live dashboard, benchmarks and graphs for a scope. Group operations that
 * change a group return a List of FullKPIGroupDTO, while createKPIGroup returns only the new id.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.ejb.Remote;

@Remote
public interface KpiFacade {

    Collection<KpiFieldDTO> getKpiFields(ScopeKey scope, boolean includeInactive);

    Collection<KpiFieldDTO> getFieldList(ScopeKey scope, ScopeKey groupScope, Integer groupId, FieldType type, Set<FieldState> states, boolean includeInactive);

    int createField(KpiFieldCreateDTO field);

    void updateField(KpiFieldUpdateDTO field);

    void moveUpScope(int fieldId);

    void recalculateField(int fieldId);

    List<KpiDataDTO> loadValues(int fieldId, ScopeKey scope, SimpleDateInterval interval);

    void activateField(int fieldId);

    void deleteField(int fieldId);

    List<FullKPIGroupDTO> getFullKPIGroups(ScopeKey scope);

    /**
     * Overloaded: groups can be asked for by a field id or by a scope key.
     */
    List<KPIGroupDTO> getAvailableKPIGroups(int fieldId);
    List<KPIGroupDTO> getAvailableKPIGroups(ScopeKey scope);

    /**
     * Creates a new group.
     *
     * @return The ID of the newly created group
     */
    int createKPIGroup(KPIGroupCreateDTO kpiGroup);

    List<FullKPIGroupDTO> inactivateKPIGroup(int groupId, ScopeKey scope);

    List<FullKPIGroupDTO> reactivateKPIGroup(int groupId, ScopeKey scope);

    List<FullKPIGroupDTO> deleteKPIGroup(int groupId, ScopeKey scope);

    /**
     * Unlike the other group operations, this one takes the current group DTO, the new values and
     * a full Scope rather than an id and a ScopeKey.
     */
    List<FullKPIGroupDTO> updateKPIGroup(KPIGroupDTO group, KPIGroupUpdateDTO newValues, Scope scope);

    List<FullKPIGroupDTO> deleteKPIGroupOverride(int groupId, ScopeKey scope);

    List<FullKPIGroupDTO> moveKPIGroupUp(int groupId, ScopeKey scope);

    List<KPIGroupDTO> getAccessableGroups(ScopeKey userKey);

    List<FieldDashboardDTO> getDashboard(ScopeKey scope, SimpleDate date, Integer groupKey, boolean includeInactive);

    List<FieldBenchmarkDTO> getBenchmark(int fieldId, SimpleDateInterval interval, Integer centerId, Scope centerScope, boolean includeInactive);

    KpiFieldDTO getFieldByKey(String key);

    FieldGraphDTO getGraph(int fieldId, ScopeKey scope, SimpleDateInterval interval, GraphDisplayType graphdisplaytype);

    KpiFieldDTO getFieldByPrimaryKey(int primaryKey);

    /**
     * The only method in this interface that declares a checked exception, so callers must handle
     * KpiFieldNotCalculatedException.
     */
    List<FieldDashboardDTO> getLiveDashboard(ScopeKey scope, Integer groupKey) throws KpiFieldNotCalculatedException;

}

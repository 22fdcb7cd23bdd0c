package com.dorviren.clublead.server.extract;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.List;

import javax.ejb.Remote;

/**
 * A facade used for managing organising the reported data by extract groups.
 */
@Remote
public interface ExtractFacade
{
    /**
     * Returns list of existing extract groups for given scope. Only groups matching the scope key are returned.
     *
     * @param scopeKey the scope to use for lookup.
     * @return list of groups with their associated extracts.
     */
    public List<FullExtractGroupDTO> getFullExtractGroups(ScopeKey scopeKey);

    /**
     * Returns list of available extract groups for given group type.
     *
     * @param groupTypeId the group type for which to fetch groups.
     * @return list of groups.
     */
    public List<ExtractGroupDTO> getAvailableExtractGroups(int groupTypeId);

    /**
     * Returns list of available extract groups by given scope.
     *
     * @param scopeKey the scope to use for lookup.
     * @return list of groups.
     */
    public List<ExtractGroupDTO> getAvailableExtractGroups(ScopeKey scopeKey);

    /**
     * Creates a new empty extract group based on give information.
     *
     * @param createDTO details used to initialize the new group.
     * @return id of created group.
     */
    public int createExtractGroup(ExtractGroupCreateDTO createDTO);

    /**
     * Deactivates given group along with all of its content. Only inactive groups can be deleted.
     *
     * @param groupId group to be inactivated.
     * @param scopeKey the filter used to determine which groups to fetch.
     * @return inactivated group along with all relevant data of other groups.
     */
    public List<FullExtractGroupDTO> inactivateExtractGroup(int groupId, ScopeKey scopeKey);

    /**
     * Reactivates given, previously inactivated, group.
     *
     * @param groupId group to reactivate.
     * @param scopeKey the filter used to determine which groups to fetch.
     * @return list of groups and extracts.
     */
    public List<FullExtractGroupDTO> reactivateExtractGroup(int groupId, ScopeKey scopeKey);

    /**
     * Permanently deletes given group, along with all its content. Only inactive groups can be deleted.
     *
     * @param groupId group to delete.
     * @param scopeKey the filter used to determine which groups to fetch.
     * @return list of groups and extracts.
     */
    public List<FullExtractGroupDTO> deleteExtractGroup(int groupId, ScopeKey scopeKey);

    /**
     * Updates details about given extract group.
     *
     * @param accessGroup the group to update.
     * @param updateDTO group update details.
     * @param scope the scope used to determine which groups to fetch.
     * @return list of groups and extracts.
     */
    public List<FullExtractGroupDTO> updateExtractGroup(ExtractGroupDTO accessGroup, ExtractGroupUpdateDTO updateDTO, Scope scope);

    /**
     * Deletes scope override for given group and its content. Uses initial/original scope instead.
     *
     * @param groupId id of group for which the override value is to be deleted.
     * @param scopeKey the scope to use for filtering.
     * @return list of groups and extracts.
     */
    public List<FullExtractGroupDTO> deleteExtractGroupOverride(int groupId, ScopeKey scopeKey);

    /**
     * Moves an extract group one level up in hierarchy.
     *
     * @param groupId id of group to be moved up.
     * @param scopeKey the scope to use for filtering.
     * @return list of groups and extracts.
     */
    public List<FullExtractGroupDTO> moveExtractGroupUp(int groupId, ScopeKey scopeKey);

    /**
     * Retrieves all extract groups available for current session user.
     *
     * @param scopeKey the filter used to determine which groups to fetch.
     * @return list of groups.
     */
    public List<ExtractGroupDTO> getAccessibleGroups(ScopeKey scopeKey);
}

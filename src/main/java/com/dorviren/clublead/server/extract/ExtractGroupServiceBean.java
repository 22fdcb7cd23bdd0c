/*
 * Reads and changes extract group trees held by ExtractGroupEntityService. getFullExtractGroups is
 * the only reading path: it loads every group, filters by state and scope, and gathers the nodes
 * into one FullExtractGroupDTO per root key. Every change method ends by calling it, so the caller
 * gets the new picture. State changes go through setState and act on top nodes only, while
 * deleting an override and moving a group up change the stored rows themselves.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * The trees of extract groups (a top node with its overrides in lower scopes, in the system
 * tree). The groups seen from a scope are those defined in it, above it or below it; deleted
 * groups are left out.
 */
@Stateless
public class ExtractGroupServiceBean implements ExtractGroupService {

    /**
     * States outside this set, such as DELETED, are skipped, so a deleted tree disappears from
     * every list.
     */
    private static final Set<DefinitionState> LISTED_STATES = EnumSet.of(DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE);

    @EJB
    private ExtractGroupEntityService extractGroupEntityService;

    @Override
    public List<FullExtractGroupDTO> getFullExtractGroups(Scope scope) {
        Map<Integer, FullExtractGroupDTO> trees = new LinkedHashMap<>();
        for (ExtractGroup group : extractGroupEntityService.findAll()) {
            ExtractGroupDTO dto = group.getDTO();
            // Groups without a scope are dropped before isVisible, which would otherwise call
            // contains on a null group scope.
            if (dto.getScope() == null || !LISTED_STATES.contains(dto.getState()) || !isVisible(dto.getScope(), scope)) {
                continue;
            }
            // LinkedHashMap keeps trees in the order their first node came from findAll; nodes 3,
            // 7 (top 3) and 9 give trees 3 and 9, with 7 put into tree 3.
            trees.computeIfAbsent(dto.getRootKey(), FullExtractGroupDTO::new).putNode(dto);
        }
        return new ArrayList<>(trees.values());
    }

    @Override
    public List<ExtractGroupDTO> getAccessibleExtractGroups(Scope scope) {
        // Which groups are usable is decided by FullScopeStructureDTO; roles are not looked at
        // here.
        return FullScopeStructureDTO.getAvailableScopeStructures(scope, getFullExtractGroups(scope));
    }

    @Override
    public List<FullExtractGroupDTO> inactivateExtractGroup(ExtractGroup group, Scope scope) {
        setState(group, DefinitionState.INACTIVE);
        return getFullExtractGroups(scope);
    }

    @Override
    public List<FullExtractGroupDTO> reactivateExtractGroup(ExtractGroup group, Scope scope) {
        setState(group, DefinitionState.ACTIVE);
        return getFullExtractGroups(scope);
    }

    @Override
    public List<FullExtractGroupDTO> deleteExtractGroup(ExtractGroup group, Scope scope) {
        setState(group, DefinitionState.DELETED);
        return getFullExtractGroups(scope);
    }

    @Override
    public List<FullExtractGroupDTO> updateExtractGroup(ExtractGroup group, ExtractGroupDTO oldExtractGroupDTO,
            ExtractGroupUpdateDTO extractGroupUpdateDTO, Scope scope) {
        group.update(oldExtractGroupDTO, extractGroupUpdateDTO);
        return getFullExtractGroups(scope);
    }

    @Override
    public List<FullExtractGroupDTO> deleteExtractGroupOverride(ExtractGroup group, Scope scope) {
        // Deletes the override row itself, unlike deleteExtractGroup, which only marks the top
        // node.
        extractGroupEntityService.remove(group);
        return getFullExtractGroups(scope);
    }

    /**
     * Needs the ExtractGroupEntity implementation, since the cast below fails for any other
     * ExtractGroup; the system tree supplies the scope levels to move through.
     */
    @Override
    public List<FullExtractGroupDTO> moveExtractGroupUp(ExtractGroup group, Scope scope) {
        ((ExtractGroupEntity) group).moveUp(ScopeProvider.getGlobal().getTree(TreeType.SYSTEM));
        return getFullExtractGroups(scope);
    }

    /** The state of a tree is set on its top node, which passes it on to its overrides. */
    private static void setState(ExtractGroup group, DefinitionState state) {
        // Overrides have a top node and are refused, so a state is never set on one node of a tree
        // alone.
        if (group.getTopNode() != null) {
            throw new EJBException("State must be set via the top node!");
        }
        group.setState(state);
    }

    private static boolean isVisible(Scope groupScope, Scope scope) {
        // A null scope sees every group; otherwise a group shows when its scope contains the
        // caller's (defined above) or lies within it (defined below), so sibling scopes do not see
        // each other's groups.
        return scope == null || groupScope.contains(scope) || scope.contains(groupScope);
    }
}

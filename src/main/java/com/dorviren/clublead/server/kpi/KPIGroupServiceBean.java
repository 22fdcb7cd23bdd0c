/*
 * Builds the KPI group trees a scope sees and applies changes to them. getFullKPIGroups loads
 * every group, turns each into a DTO with toDTO, filters by state and scope, and collects the DTOs
 * per root key into FullKPIGroupDTO trees; every change method ends by calling it again. State
 * changes go through setState, which accepts only top nodes, while removing an override deletes
 * the entity outright.
 */
package com.dorviren.clublead.server.kpi;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleDTO;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

/**
 * The trees of KPI groups (a top node with its overrides in lower scopes, in the KPI tree). The
 * groups seen from a scope are those defined in it, above it or below it; deleted groups are left
 * out.
 */
@Stateless
public class KPIGroupServiceBean implements KPIGroupService {

    /**
     * A group must be in one of these states to be listed; any other state, such as DELETED, hides
     * the group while it stays stored.
     */
    private static final Set<DefinitionState> LISTED_STATES = EnumSet.of(DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE);

    @EJB
    private KPIGroupEntityService kpiGroupEntityService;

    @Override
    public List<FullKPIGroupDTO> getFullKPIGroups(Scope scope) {
        // Keyed by root key in insertion order, so each node joins the tree of its root and trees
        // come out in the order their first node appears in findAll.
        Map<Integer, FullKPIGroupDTO> trees = new LinkedHashMap<>();
        for (KPIGroup group : kpiGroupEntityService.findAll()) {
            // findAll hands out KPIGroupEntity objects, which toDTO needs.
            KPIGroupDTO dto = toDTO((KPIGroupEntity) group);
            // Groups without a scope are skipped before isVisible, which would otherwise call
            // contains on null.
            if (dto.getScope() == null || !LISTED_STATES.contains(dto.getState()) || !isVisible(dto.getScope(), scope)) {
                continue;
            }
            trees.computeIfAbsent(dto.getRootKey(), FullKPIGroupDTO::new).putNode(dto);
        }
        return new ArrayList<>(trees.values());
    }

    @Override
    public List<KPIGroupDTO> getAccesableKPIGroups(Scope scope) {
        return FullScopeStructureDTO.getAvailableScopeStructures(scope, getFullKPIGroups(scope));
    }

    @Override
    public List<FullKPIGroupDTO> inactivateKPIGroup(KPIGroup group, Scope scope) {
        setState(group, DefinitionState.INACTIVE);
        return getFullKPIGroups(scope);
    }

    @Override
    public List<FullKPIGroupDTO> reactivateKPIGroup(KPIGroup group, Scope scope) {
        setState(group, DefinitionState.ACTIVE);
        return getFullKPIGroups(scope);
    }

    @Override
    public List<FullKPIGroupDTO> deleteKPIGroup(KPIGroup group, Scope scope) {
        setState(group, DefinitionState.DELETED);
        return getFullKPIGroups(scope);
    }

    @Override
    public List<FullKPIGroupDTO> updateKPIGroup(KPIGroup group, KPIGroupDTO oldKPIGroupDTO,
            KPIGroupUpdateDTO kpiGroupUpdateDTO, Scope scope) {
        group.update(oldKPIGroupDTO, kpiGroupUpdateDTO);
        return getFullKPIGroups(scope);
    }

    @Override
    public List<FullKPIGroupDTO> deleteKPIGroupOverride(KPIGroup group, Scope scope) {
        // Removes the stored override itself, unlike deleteKPIGroup, which only changes the state
        // of the tree.
        kpiGroupEntityService.remove(group);
        return getFullKPIGroups(scope);
    }

    @Override
    public List<FullKPIGroupDTO> moveKPIGroupUp(KPIGroup group, Scope scope) {
        // The move is worked out against the global KPI scope tree, not against the caller's
        // scope.
        group.moveUp(ScopeProvider.getGlobal().getTree(TreeType.KPI));
        return getFullKPIGroups(scope);
    }

    /**
     * The same state the entity's update compares against, so a DTO handed out here can be sent
     * back unchanged as the old state of an update. Roles are filled only where the group
     * overrides them.
     */
    static KPIGroupDTO toDTO(KPIGroupEntity group) {
        KPIGroupDTO dto = new KPIGroupDTO(group.getKey());
        dto.setScope(group.getScope());
        // The top node id is null when the group is itself a top node.
        dto.setTopNodeID(group.getCmrTopNode() == null ? null : (Integer) group.getCmrTopNode().getPrimaryKey_2());
        dto.setName(group.getName());
        dto.setState(group.getState());
        dto.setOverrideRoles(group.getCmpOverrideRoles());
        // Role keys and roles stay unset when the group does not override roles.
        if (group.getCmpOverrideRoles()) {
            Set<Integer> roleKeys = new HashSet<Integer>();
            List<RoleDTO> roles = new ArrayList<RoleDTO>();
            for (Role role : group.getCmrRoles()) {
                roleKeys.add(role.getPrimaryKey_2());
                roles.add(role.getRoleDTO());
            }
            dto.setRoleKeys(roleKeys);
            dto.setRoles(roles);
        }
        return dto;
    }

    /** The state of a tree is set on its top node, which passes it on to its overrides. */
    private static void setState(KPIGroup group, DefinitionState state) {
        // A group with a top node is an override and is refused with an EJBException, which also
        // rolls back the container transaction.
        if (group.getTopNode() != null) {
            throw new EJBException("State must be set via the top node!");
        }
        group.setState(state);
    }

    private static boolean isVisible(Scope groupScope, Scope scope) {
        // A null scope sees every group; otherwise one scope must contain the other, so two
        // sibling scopes never see each other's groups.
        return scope == null || groupScope.contains(scope) || scope.contains(groupScope);
    }
}

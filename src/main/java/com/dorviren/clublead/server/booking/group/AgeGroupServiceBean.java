/*
 * Implements the age group operations directly on the AgeGroup entity through an injected
 * EntityManager. Each change first loads the group with getByKey, which throws when it is missing,
 * and then edits the managed instance, so no explicit merge is needed. Visibility between scopes
 * is decided in memory by isVisible after the state query has run.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.core.entities.AgeGroup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Age groups stored as {@link AgeGroup} entities. A group is visible from a scope when it is
 * defined in that scope, above it or below it.
 */
@Stateless
public class AgeGroupServiceBean implements AgeGroupService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public AgeGroup create(AgeGroupCreateDTO createDTO) {
        // The new group is returned as the managed instance, so later changes to it within the
        // transaction are stored.
        AgeGroup ageGroup = new AgeGroup(createDTO.getScope(), createDTO.getName(), createDTO.getMinAge(), createDTO.getMaxAge(),
                createDTO.getExternalId(), createDTO.isStrictMinAge());
        em.persist(ageGroup);
        return ageGroup;
    }

    @Override
    public AgeGroup update(AgeGroupUpdateDTO updateDTO) {
        AgeGroup ageGroup = getByKey(updateDTO.getKey());
        // The scope can be replaced on update, which changes the scopes from which the group is
        // visible.
        ageGroup.setScope(updateDTO.getScope());
        ageGroup.setName(updateDTO.getName());
        ageGroup.setMinAge(updateDTO.getMinAge());
        ageGroup.setMaxAge(updateDTO.getMaxAge());
        ageGroup.setExternalId(updateDTO.getExternalId());
        ageGroup.setStrictMinAge(updateDTO.isStrictMinAge());
        return ageGroup;
    }

    @Override
    public void delete(AgeGroupKey key) {
        // Deletion only sets the state; the row stays.
        getByKey(key).setState(DefinitionState.DELETED);
    }

    @Override
    public AgeGroup activate(AgeGroupKey key) {
        AgeGroup ageGroup = getByKey(key);
        ageGroup.setState(DefinitionState.ACTIVE);
        return ageGroup;
    }

    @Override
    public AgeGroup inactivate(AgeGroupKey key) {
        AgeGroup ageGroup = getByKey(key);
        ageGroup.setState(DefinitionState.INACTIVE);
        return ageGroup;
    }

    @Override
    public AgeGroup getByKey(AgeGroupKey key) {
        AgeGroup ageGroup = em.find(AgeGroup.class, key.get());
        // A missing row becomes an EJBException instead of null, so callers never receive null.
        if (ageGroup == null) {
            throw new EJBException("No age group with key " + key);
        }
        return ageGroup;
    }

    @Override
    public List<AgeGroup> findByScopeAndState(ScopeKey scopeKey, Collection<DefinitionState> states) {
        // The scope key is resolved once; every group in a requested state is loaded and then
        // filtered in memory, since the query does not restrict by scope.
        Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
        return em.createNamedQuery(AgeGroup.QUERY_FIND_BY_STATE, AgeGroup.class)
                .setParameter("states", states)
                .getResultList()
                .stream()
                .filter(ageGroup -> isVisible(ageGroup.getScope(), scope))
                .collect(Collectors.toList());
    }

    @Override
    @Nullable
    public AgeGroupKey getAgeGroupKeyByName(String name) {
        List<AgeGroup> ageGroups = em.createNamedQuery(AgeGroup.QUERY_FIND_BY_NAME, AgeGroup.class)
                .setParameter("name", name)
                .getResultList();
        // When several groups share the name, the first of the query result is taken.
        return ageGroups.isEmpty() ? null : AgeGroupKey.from(ageGroups.get(0).getId());
    }

    static boolean isVisible(Scope groupScope, Scope scope) {
        // A group without a scope is never visible. Otherwise visibility works both ways: with
        // scope A containing scope B, a group of A is visible from B and a group of B from A,
        // while two scopes where neither contains the other see nothing of each other.
        return groupScope != null && (groupScope.contains(scope) || scope.contains(groupScope));
    }
}

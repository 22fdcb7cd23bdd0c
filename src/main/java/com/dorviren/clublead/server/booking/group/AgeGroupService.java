package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.core.entities.AgeGroup;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Age groups (the age ranges activities and bookings can be limited to): creating, changing,
 * activating, inactivating and deleting them, and finding them by scope, key or name.
 */
@Local
public interface AgeGroupService {

    /** Creates an age group from the DTO. */
    AgeGroup create(AgeGroupCreateDTO createDTO);

    /** Applies the changes of the DTO to the age group it names. */
    AgeGroup update(AgeGroupUpdateDTO updateDTO);

    /** Deletes the age group (marks it deleted; it is no longer returned by the finders). */
    void delete(AgeGroupKey key);

    /** Makes the age group active. */
    AgeGroup activate(AgeGroupKey key);

    /** Makes the age group inactive. */
    AgeGroup inactivate(AgeGroupKey key);

    /**
     * The age group with the key.
     *
     * @throws javax.ejb.EJBException when there is none
     */
    AgeGroup getByKey(AgeGroupKey key);

    /** The age groups visible from the scope that are in one of the states. */
    List<AgeGroup> findByScopeAndState(ScopeKey scopeKey, Collection<DefinitionState> states);

    /** The key of the age group with the name, or null when none has it. */
    @Nullable
    AgeGroupKey getAgeGroupKeyByName(String name);
}

/*
 * Group arguments are loaded ExtractGroup instances, and ExtractGroupServiceBean treats a null
 * scope as no scope filter.
 */
package com.dorviren.clublead.server.extract;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Local;

/**
 * Changes the tree of extract groups. Each change answers with the groups as seen from the
 * caller's scope afterwards.
 */
@Local
public interface ExtractGroupService {

    /** The group trees visible from the scope, resolved there. */
    List<FullExtractGroupDTO> getFullExtractGroups(Scope scope);

    /** The active groups visible from the scope (roles not checked). */
    List<ExtractGroupDTO> getAccessibleExtractGroups(Scope scope);

    /**
     * Only a top node may be passed; its state becomes INACTIVE.
     */
    List<FullExtractGroupDTO> inactivateExtractGroup(ExtractGroup group, Scope scope);

    /**
     * Top nodes only; the state becomes ACTIVE.
     */
    List<FullExtractGroupDTO> reactivateExtractGroup(ExtractGroup group, Scope scope);

    /**
     * Top nodes only; marks the tree DELETED, which drops it from the returned lists while its
     * rows stay.
     */
    List<FullExtractGroupDTO> deleteExtractGroup(ExtractGroup group, Scope scope);

    /**
     * oldExtractGroupDTO lets ExtractGroup.update detect a change made in the meantime.
     */
    List<FullExtractGroupDTO> updateExtractGroup(ExtractGroup group, ExtractGroupDTO oldExtractGroupDTO,
            ExtractGroupUpdateDTO extractGroupUpdateDTO, Scope scope);

    /** Deletes the group's override in the scope, so the group above applies there again. */
    List<FullExtractGroupDTO> deleteExtractGroupOverride(ExtractGroup group, Scope scope);

    /** Moves the group's definition one scope level up. */
    List<FullExtractGroupDTO> moveExtractGroupUp(ExtractGroup group, Scope scope);
}

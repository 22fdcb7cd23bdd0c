/*
 * Entity-side view of an extract group, used by ExtractGroupServiceBean for reading and changing
 * groups and by ExtractGroupEntityServiceBean for storing them.
 */
package com.dorviren.clublead.server.extract;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

/**
 * An extract group: a node of the scope structure that groups saved extracts and decides which
 * roles may use them. Implemented by {@link ExtractGroupEntity}.
 */
public interface ExtractGroup extends IScopeStructureLocal {

    /**
     * Snapshot read by ExtractGroupServiceBean for scope, state and root key when it builds trees.
     */
    ExtractGroupDTO getDTO();

    /**
     * Changes name and role override of the group.
     *
     * @throws dk.talnotia.eclub.base.ConflictingChangeException when the
     *         group changed since oldExtractGroupDTO was read
     */
    void update(ExtractGroupDTO oldExtractGroupDTO, ExtractGroupUpdateDTO extractGroupUpdateDTO);

    /** The primary key as stored by the persistence layer (an Integer). */
    Object getPrimaryKey_2();
}

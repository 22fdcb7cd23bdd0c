package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.person.RelationTarget;

/**
 * The persons relation target.
 * 
 */
public enum ReceiverGroupPersonRelationTarget implements Localizable {
    /**
     * Each constant wraps exactly one RelationTarget, whose id feeds the relation type filter.
     */
    FRIEND(RelationTarget.FRIEND),
    FAMILY(RelationTarget.FAMILY)
    ;
    
    private final RelationTarget relationTarget;

    private ReceiverGroupPersonRelationTarget(RelationTarget relationTarget) {
        this.relationTarget = relationTarget;
    }

    /**
     * Returns the target of the relation.
     * @return The relation target. This implementation does not permit multiple relation target.
     */
    public RelationTarget getRelationTarget() {
        return this.relationTarget;
    }

    @Override
    public String getResourceKeyName() {
        // Localization is delegated to the wrapped RelationTarget, so this enum has no keys of its
        // own.
        return this.relationTarget.getResourceKeyName();
    }

}

package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * Staff group node in a scope structure tree.
 */
public interface StaffGroup extends KeyedEntity<Integer>, IScopeStructureLocal, Scoped {

    public StaffGroupDTO getDTO();

    /**
     * Applies the update relative to the original DTO it was based on.
     */
    public void update(StaffGroupDTO orig, StaffGroupUpdateDTO update);

    public BigDecimal getDefaultSalary();

    /**
     * Look up the top node for this scope structure node.
     *
     * @return IScopeStructureLocal in the tree structure.
     */
    @Override
    public IScopeStructureLocal getTopNode();

    /**
     * Direct children only. The wildcard lets implementations return a subtype collection.
     */
    public Collection<? extends StaffGroup> getChildNodes();

    /**
     * Method for changing the state.
     */
    @Override
    public void setState(DefinitionState definitionState);


    /**
     * Method to get the name of the group.
     */
    public String getName();

    void moveUp(Tree tree);

    /**
     * Method to get the external reference of the group.
     */
    String getExternalReference();

    /**
     * Boxed, so it can be null when the value has not been set.
     */
    Boolean getCommissionable();
}

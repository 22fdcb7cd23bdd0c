package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.activity.ActivityResourceConfiguration;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.LastModifiedTimestamped;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

/**
 * A keyed, scoped resource group that is also a node in a scope structure tree.
 */
public interface ResourceGroup extends KeyedEntity<Integer>, Scoped, IScopeStructureLocal, LastModifiedTimestamped{


    /**
     * Takes both the original DTO and the update DTO, so the change is described relative to the
     * state it was based on.
     */
    public void update(ResourceGroupDTO orig, ResourceGroupUpdateDTO update);


    /**
     * Look up the top node for this resource group.
     * @return the top node of the scope structure
     */
    @Override
    public IScopeStructureLocal getTopNode();


    /**
     * Direct children of this group within the tree.
     */
    public Collection<ResourceGroup> getChildNodes();


    /**
     * Resource configurations of the activities connected to this group.
     * @return Collection of ActivityResourceConfiguration objects
     */
    public Collection<ActivityResourceConfiguration> getActivityResourceConfigurations();

    /**
     *
     * @return external reference
     */
    public String getExternalId();

    /**
     * Method for changing the state.
     * @param state the state to change to.
     */
    @Override
    public void setState(DefinitionState state);

    /**
     * The tree to move within is passed in by the caller.
     */
    void moveUp(Tree tree);
}

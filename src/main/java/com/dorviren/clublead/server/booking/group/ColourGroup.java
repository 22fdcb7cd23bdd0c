/*
 * Contract for a colour group node that has an Integer key and a scope, sits in a scope structure
 * with a top node and child nodes, exposes its name and colour, and can be updated or moved up a
 * tree.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.Scoped;
import dk.talnotia.eclub.base.scope.Tree;

import java.util.Collection;

/**
 * A colour group interface.
 */
public interface ColourGroup extends KeyedEntity<Integer>, Scoped, IScopeStructureLocal {

    void update(ColourGroupDTO colourGroupDTO, ColourGroupUpdateDTO updateDTO);

    @Override
    IScopeStructureLocal getTopNode();

    Collection<? extends ColourGroup> getChildNodes();

    String getColour();

    void moveUp(Tree tree);

    String getName();

}

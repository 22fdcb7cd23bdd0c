/*
 * Read access to a keyed master product group's global id, sale visibility and name, with a
 * converted id that can also be set.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.KeyedEntity;

public interface MasterProductGroup extends KeyedEntity<Integer> {

    String getGlobalId();

    boolean getShowInSale();

    String getName();

    Integer getConvertedID();

    void setConvertedID(Integer convertedID);

}

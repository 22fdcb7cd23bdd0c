/*
 * Property holding a list of clearing house ids, backed by its own ClearingHouseListPropertyType,
 * with a fixed id and bundle keys for its name and description. validateValue accepts any list,
 * setRequired ignores its argument and isInitialRequired always returns false.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class ClearingHouseListProperty implements Property<List<Integer>> {


    /**
     * Before values are displayed, this type must be filled through setAvailableClearingHouses,
     * reached via getType.
     */
    private ClearingHouseListPropertyType clearingHouseListPropertyType;

    public ClearingHouseListProperty() {
        clearingHouseListPropertyType = new ClearingHouseListPropertyType();
    }

    @Override
    public String getId() {
        return "ClearingHousesList";
    }

    public String getDescription(final BundleHandle bh) {
        return bh.getText("ClearingHousesList.description");
    }

    public String getName(final BundleHandle bh) {
        return bh.getText("ClearingHousesList.name");
    }

    @Override
    public ClearingHouseListPropertyType getType() {
        return clearingHouseListPropertyType;
    }

    @Override
    public void validateValue(final List<Integer> value, final BundleHandle bh) throws PropertyValidationException {

    }

    public void setRequired( final boolean required ){

    }

    public boolean isInitialRequired(){
        return false;
    }
}

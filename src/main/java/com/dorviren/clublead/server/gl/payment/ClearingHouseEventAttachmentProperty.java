/*
 * Property that offers a choice from the attachment types given to its constructor, with a fixed
 * id and bundle keys for its name and description. It places no rule on values: validateValue
 * accepts any list, setRequired ignores its argument and isInitialRequired always returns false.
 */
package com.dorviren.clublead.server.gl.payment;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.gl.payment.ClearingHouseAttachmentType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class ClearingHouseEventAttachmentProperty implements Property<List<ClearingHouseAttachmentType>> {


    private ClearingHouseAttachmentPropertyType clearingHouseListPropertyType;

    /**
     * The given types become the default value through the property type.
     */
    public ClearingHouseEventAttachmentProperty(final ClearingHouseAttachmentType... availableAttachmentTypes) {

        clearingHouseListPropertyType = new ClearingHouseAttachmentPropertyType(availableAttachmentTypes);
    }

    @Override
    public String getId() {
        return "ClearingHouseAttachmentTypeList";
    }

    public String getDescription(final BundleHandle bh) {
        return bh.getText("ClearingHouseAttachmentTypeList.description");
    }

    public String getName(final BundleHandle bh) {
        return bh.getText("ClearingHouseAttachmentTypeList.name");
    }

    @Override
    public ClearingHouseAttachmentPropertyType getType() {
        return clearingHouseListPropertyType;
    }

    @Override
    public void validateValue(final List<ClearingHouseAttachmentType> value, final BundleHandle bh) throws PropertyValidationException {

    }

    public void setRequired( final boolean required ){

    }

    public boolean isInitialRequired(){
        return false;
    }
}

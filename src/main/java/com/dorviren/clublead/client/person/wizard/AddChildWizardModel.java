/*
 * Holds the add-child wizard's state: the center, which the controller seeds from the parent and
 * the information page later updates, the extended attribute configuration and values, and a
 * validity flag for those values. addChild sends the extendedAttributes values to the server. The
 * fields are package-private, so the wizard's controllers in this package read and set them
 * directly.
 */
package com.dorviren.clublead.client.person.wizard;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;

import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.person.AttributeValueMap;

/**
 * Model for the add child wizard.
 */
public class AddChildWizardModel extends BaseWizardModel
{

    public AddChildWizardModel(ViewMode viewMode)
    {
        super(viewMode);
    }

    final CenterField center = new CenterField();
    final Field<DynamicExtendedAttributeTypeDTO> extendedAttributeConfig = new Field<DynamicExtendedAttributeTypeDTO>(DynamicExtendedAttributeTypeDTO.class);
    final Field<AttributeValueMap> extendedAttributes = new Field<AttributeValueMap>(AttributeValueMap.class);
    final BooleanField extendedAttributesValid = new BooleanField();
}

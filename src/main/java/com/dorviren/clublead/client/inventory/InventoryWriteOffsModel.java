/*
 * Holds the state of the write-off list screen: the holders and the selected subset, the change
 * type choices with the current choice, the change value and the comment. It also holds four
 * totals, which InventoryWriteOffsController writes after each recalculation. There is no logic
 * here; every value is set by the controller or the view.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.InventoryWriteOffHolderDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Content model for {@link InventoryWriteOffsView}.
 */
public final class InventoryWriteOffsModel extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(InventoryWriteOffsModel.class);
    
    /**
     * Changes to this field, the change type, the change value or the comment trigger the
     * controller's recalculation.
     */
    final CollectionField<InventoryWriteOffHolderDTO> writeOffs = new CollectionField<InventoryWriteOffHolderDTO>();

    final ListField<InventoryWriteOffHolderDTO> selectedWriteOffs = new ListField<InventoryWriteOffHolderDTO>(InventoryWriteOffHolderDTO.class);
    
    
    final CollectionField<ChangeType> changeTypes = new CollectionField<ChangeType>();
    
    final Field<ChangeType> selectedChangeType = new Field<ChangeType>(ChangeType.class);
    
    final BigDecimalField changeValue = new BigDecimalField();

    final IntegerField totalUnits = new IntegerField();

    final BigDecimalField totalWriteOffs = new BigDecimalField();

    final BigDecimalField totalCurrentCost = new BigDecimalField();

    final BigDecimalField totalNewCost = new BigDecimalField();

    final StringField comment = new StringField();
    
    
    InventoryWriteOffsModel()
    {
    }

    
    /**
     * The chosen constant selects the price formula in
     * InventoryWriteOffsController.updateWriteOffs.
     */
    enum ChangeType
    {
        CHANGE_BY_AMOUNT,       // Change product cost price by the chosen amount
        SET_AMOUNT,             // Set product cost price to the chosen amount
        CHANGE_BY_PERCENTAGE;   // Change product cost price by the chosen percentage
    }
}

/*
 * Holds the adjustment dialog's state as field objects, which the dialog binds to widgets and
 * tests in its conditions. The fields are package-private, so classes in this package reach them
 * directly.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.InventoryAdjustmentType;
import com.dorviren.clublead.server.inventory.InventoryDTO;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryAdjustmentModel
        extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger( InventoryAdjustmentModel.class );

    final CenterField center = new CenterField();
    final CollectionField<InventoryDTO> inventories = new CollectionField<>();
    final Field<InventoryDTO> selectedInventory = new Field<>(InventoryDTO.class);
    final Field<LocalProductInterface> product = new Field<>(LocalProductInterface.class);
    /**
     * status is only shown in a disabled text field; the dialog does not edit it.
     */
    final StringField status = new StringField();
    /**
     * type decides which one of recount, positive or negative the dialog enables and requires; the
     * other two amounts are not required.
     */
    final Field<InventoryAdjustmentType> type = new Field<>(InventoryAdjustmentType.class);
    final IntegerField recount = new IntegerField();
    final IntegerField positive = new IntegerField();
    final IntegerField negative = new IntegerField();
    final BooleanField faulty = new BooleanField();
    final StringField comment = new StringField();

}

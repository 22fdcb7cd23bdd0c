/*
 * Holds the state shared by the inventory list view and its controller: the chosen center, the
 * include-deleted flag, the loaded inventories and the one selected in the table.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.inventory.InventoryDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for inventory list view.
 */
public final class InventoryListModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(InventoryListModel.class);
    // General
    final CenterField center = new CenterField();
    final BooleanField includeDeleted = new BooleanField();
    final CollectionField<InventoryDTO> inventories = new CollectionField<InventoryDTO>();
    /**
     * Null when nothing is selected; the controller reads this inventory's id to reselect it after
     * each reload.
     */
    final Field<InventoryDTO> selectedInventory = new Field<InventoryDTO>(InventoryDTO.class);
}

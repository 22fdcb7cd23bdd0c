package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.inventory.InventoryDTO;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the transfer dialog's state as observable fields, shared by the controller and the dialog.
 * The fields are package-private so both can read, write and listen to them directly.
 */
public final class InventoryTransferModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(InventoryTransferModel.class);

	/**
	 * Source side: the chosen center, its loaded inventories and the selected inventory.
	 */
	final CenterField fromCenter = new CenterField();
	final CollectionField<InventoryDTO> fromInventories = new CollectionField<>();
	final Field<InventoryDTO> selectedFromInventory = new Field<>(InventoryDTO.class);

	/**
	 * Target side, mirroring the source fields.
	 */
	final CenterField toCenter = new CenterField();
	final CollectionField<InventoryDTO> toInventories = new CollectionField<>();
	final Field<InventoryDTO> selectedToInventory = new Field<>(InventoryDTO.class);

	final Field<LocalProductInterface> product = new Field<>(LocalProductInterface.class);
	/**
	 * Stock count text, or a localized "na" when the user may not view counts.
	 */
	final StringField status = new StringField();
	final IntegerField quantity = new IntegerField();
	final StringField comment = new StringField();
}

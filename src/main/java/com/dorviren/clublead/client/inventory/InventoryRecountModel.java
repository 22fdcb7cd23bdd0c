/*
 * Holds the dialog state: the center, inventory id and name are fixed at construction, while the
 * package-private fields are the bindable values that the dialog binds to widgets and the
 * controller reads and sets directly. These are the holders, the selected holder, the import
 * delegate and the comment.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.base.scope.CenterInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InventoryRecountModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(InventoryRecountModel.class);

	private final CenterInfo center;
	private final int inventoryId;
	private final String inventoryName;
	/**
	 * Replaced as a whole by initData and used as the table input; ok reads every recount from
	 * here.
	 */
	final CollectionField<InventoryRecountHolder> holders = new CollectionField<>();
	final Field<InventoryRecountHolder> selectedHolder = new Field<InventoryRecountHolder>(InventoryRecountHolder.class);
	/**
	 * May hold null when no delegate was given. The controller checks it with isNull, and the
	 * dialog uses a not-null condition on it to enable Import.
	 */
	final Field<InventoryRecountController.ImportInventoryDelegate> importInventoryDelegate=new Field<InventoryRecountController.ImportInventoryDelegate>(InventoryRecountController.ImportInventoryDelegate.class);
	/**
	 * Bound to the comment text; OK needs it to be non-null, and it is sent with every recount.
	 */
	final StringField comment = new StringField();

	public InventoryRecountModel(CenterInfo center, int inventoryId, String inventoryName,final InventoryRecountController.ImportInventoryDelegate importInventoryDelegate) {
		this.center = center;
		this.inventoryId = inventoryId;
		this.inventoryName = inventoryName;
		this.importInventoryDelegate.set(importInventoryDelegate);
	}

	public CenterInfo getCenter() {
		return center;
	}

	public String getInventoryName() {
		return inventoryName;
	}

	public int getInventoryId() {
		return inventoryId;
	}
}

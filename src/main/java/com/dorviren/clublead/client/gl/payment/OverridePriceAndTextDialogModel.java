/*
 * Model behind the override price and text dialog. It starts from the product: text is the product
 * name, unit price is the product price, quantity is 1, and the unit price is the authoritative
 * value.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

public final class OverridePriceAndTextDialogModel extends BaseModel {
	public final StringField text = new StringField();

	public final IntegerField quantity = new IntegerField(1);
	public final BigDecimalField totalPrice = new BigDecimalField();
	public final BigDecimalField unitPrice = new BigDecimalField();
	
	/**
	 * Controls which of unitPrice and totalPrice the user edits. The view derives the other one
	 * from it.
	 */
	public final Field<PriceSpecificationType> priceSpecificationType = Field.create(PriceSpecificationType.class, PriceSpecificationType.UNIT_PRICE);
	
	public enum PriceSpecificationType {
		UNIT_PRICE, TOTAL_PRICE
	}
	
	public OverridePriceAndTextDialogModel(final LocalProductInterface product){
		// Seeds the editable fields from the product. totalPrice starts empty and is first derived
		// when the view opens.
		this.text.set(product.getName());
		this.unitPrice.set(product.getPrice());
		this.priceSpecificationType.set(PriceSpecificationType.UNIT_PRICE);
	}
}

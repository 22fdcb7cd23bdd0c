/*
 * Holds the selling point dialog's state: the typed title, the points in use, the row chosen among
 * them, and whether the table is shown.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.SellingPoint;

import org.apache.log4j.Logger;

public final class SellingPointSelectionModel extends BaseModel {
	
	private static final Logger LOG = Logger.getLogger(SellingPointSelectionModel.class);
	
	final StringField title = new StringField();
	
	final ListField<SellingPoint> sellingPoints = new ListField<SellingPoint>(SellingPoint.class);
	final Field<SellingPoint> selectedSellingPoint = new Field<SellingPoint>(SellingPoint.class);
	
	/**
	 * Defaults to false; the controller sets it before initController, and the dialog reads it
	 * when building and binding.
	 */
	final BooleanField showExistingSellingPoints = new BooleanField(false);
}

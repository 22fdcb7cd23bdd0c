/*
 * Holds the state of the internal use dialog as field objects: the chosen product, the quantity,
 * the comment, and the preset comments offered when fixed comments are used. The fields are final
 * and package-private, so the dialog in this package binds to them directly.
 */
package com.dorviren.clublead.client.inventory;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InternalUseModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(InternalUseModel.class);

	/** Product */
	final Field<LocalProductInterface> product;

	/** Comment */
	final StringField comment;
	
	/** Pre filled comments */
	final CollectionField<String> comments;

	/** Quantity */
	final IntegerField quantity;

	/**
	 * Each field gets a fresh instance here. Values are only set later, through the bindings or
	 * the controller.
	 */
	public InternalUseModel() {
		product = new Field<LocalProductInterface>(LocalProductInterface.class);
		comment = new StringField();
		comments = new CollectionField<String>();
		quantity = new IntegerField();
	}

}

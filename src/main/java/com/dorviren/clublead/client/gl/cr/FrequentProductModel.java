package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model of the FrequentProductController containing frequent product items, that should be shown in a group
 */
public final class FrequentProductModel extends BaseModel {

	/** The logger for this class. */
	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(FrequentProductModel.class);

	/** The frequent product items */
	final CollectionField<FrequentProductItem> frequentProductItems = new CollectionField<FrequentProductItem>();

	/** The selected frequent product item */
	final Field<FrequentProductItem> selectedItem = new Field<FrequentProductItem>(FrequentProductItem.class);
}

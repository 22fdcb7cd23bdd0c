/*
 * Holds the card-choice dialog's state. The person name, target name and product list are marked
 * @SecondaryState and are filled once by the controller for display. selectedAccessProduct is
 * bound to the table selection and is the value the controller returns.
 */
package com.dorviren.clublead.client.gl.card.sell;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SellCardModel extends BaseModel
{
	private static final Logger log = LoggerFactory.getLogger(SellCardModel.class);

	@SecondaryState
	final StringField personName = new StringField();

	@SecondaryState
	final StringField targetName = new StringField();

	@SecondaryState
	final CollectionField<AccessProductDTO> accessProducts = new CollectionField<AccessProductDTO>();

	/**
	 * Starts with the first product, set by the controller; the table binding updates it and the
	 * OK condition requires it to be non-null.
	 */
	final Field<AccessProductDTO> selectedAccessProduct = new Field<AccessProductDTO>(AccessProductDTO.class);
}

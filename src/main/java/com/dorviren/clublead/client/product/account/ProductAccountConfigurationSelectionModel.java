/*
 * Holds the state shared by the selection controller and view: the loaded configurations, the one
 * chosen, and whether a choice is required.
 */
package com.dorviren.clublead.client.product.account;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.gl.ProductAccountConfigurationDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The model for {@link ProductAccountConfigurationSelectionController}.
 */
public final class ProductAccountConfigurationSelectionModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ProductAccountConfigurationSelectionModel.class);

	/**
	 * The controller replaces this collection as a whole when it loads or inserts, and the view
	 * binds it as the combo's input.
	 */
	final CollectionField<ProductAccountConfigurationDTO> productAccountConfigurations = new CollectionField<ProductAccountConfigurationDTO>();
	/**
	 * Null means nothing is chosen; the controller turns every change of this field into selection
	 * events.
	 */
	final Field<ProductAccountConfigurationDTO> selectedProductAccountConfiguration = new Field<ProductAccountConfigurationDTO>(ProductAccountConfigurationDTO.class);
	final BooleanField isSelectionMandatory = new BooleanField();

}

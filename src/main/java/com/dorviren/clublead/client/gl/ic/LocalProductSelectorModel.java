/*
 * Holds the state behind the local product selector: the group and type choice lists with their
 * current selections, the product list with the chosen product, and a few extra fields. The fields
 * are package-private so the dialog and controller in this package can bind to them and read them
 * directly.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LocalProductSelectorModel extends BaseModel {

	private static final long serialVersionUID = -2095372942054882537L;
	private final static Logger log = LoggerFactory.getLogger(LocalProductSelectorModel.class);

	final CenterField center = new CenterField();
	final BooleanField onlyForShop = new BooleanField();

	final CollectionField<ProductGroupDTO> productGroups = new CollectionField<ProductGroupDTO>();
	final Field<ProductGroupDTO> selectedProductGroup = new Field<ProductGroupDTO>(ProductGroupDTO.class);
	
	final CollectionField<ProductType> types = new CollectionField<ProductType>();
	final Field<ProductType> selectedType = new Field<ProductType>(ProductType.class);

	/**
	 * The full, unfiltered product list. The dialog's text filter builds its own filtered view
	 * from it for the table.
	 */
	final CollectionField<LocalProductInterface> products = new CollectionField<LocalProductInterface>();
	/**
	 * Null means no product is chosen, which keeps the dialog's OK action disabled.
	 */
	final Field<LocalProductInterface> selectedProduct = new Field<LocalProductInterface>(LocalProductInterface.class);

	final CollectionField<ClipcardTypeType> clipcardTypes = new CollectionField<ClipcardTypeType>();

}

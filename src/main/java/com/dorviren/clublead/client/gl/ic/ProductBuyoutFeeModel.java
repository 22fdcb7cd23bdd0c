/*
 * Holds the buyout fee panel's state: the chosen service product, the scope used for the product
 * search, an enabled flag, and the percentage with its override checkbox.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductBuyoutFeeModel extends BaseModel {

	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(ProductBuyoutFeeModel.class);

	final CollectionField<MasterProductInterface> productList = new CollectionField<MasterProductInterface>(true);
	final Field<MasterProductInterface> selectedProduct = new Field<MasterProductInterface>(MasterProductInterface.class);
	final ScopeField scopeField = new ScopeField();
	/**
	 * Starts enabled, so the search component is usable until the controller calls
	 * setEnabled(false).
	 */
	final BooleanField enabled = new BooleanField(true);

	final IntegerField buyoutFeePercentage = new IntegerField();
	/**
	 * Starts unticked, so getBuyoutPercentage returns absent until the user or initData turns it
	 * on.
	 */
	final BooleanField overrideBuyoutFeePercentage = new BooleanField(false);
}

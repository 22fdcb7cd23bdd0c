/*
 * Holds the state shared by FrequentProductListsController and FrequentProductListsView: the
 * chosen scope, the lists loaded for it, the selected list and the scopes in use.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.gl.ic.FrequentProductsListDTO;

import dk.talnotia.eclub.base.scope.ScopeList;

public class FrequentProductListsModel extends BaseModel {
	/**
	 * Filled by the controller's asynchronous used-scope load; the view relayouts its parent when
	 * it changes.
	 */
	@SecondaryState
	final Field<ScopeList> usedScopes = new Field<ScopeList>(ScopeList.class);
	
	final ScopeField scope = new ScopeField();
	/**
	 * Replaced as a whole by each reload and bound as the table's input.
	 */
	final ListField<FrequentProductsListDTO> frequentProductList = new ListField<FrequentProductsListDTO>(FrequentProductsListDTO.class);
	/**
	 * Bound to the table's single selection and read by the enablement conditions and controller
	 * actions.
	 */
	@SecondaryState
	final Field<FrequentProductsListDTO> selectedFrequentProductList = new Field<FrequentProductsListDTO>(FrequentProductsListDTO.class);
}

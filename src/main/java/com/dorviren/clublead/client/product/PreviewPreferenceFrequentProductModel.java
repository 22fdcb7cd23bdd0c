/*
 * Holds the state the preview dialog binds to: the frequent product rows shown in its table and
 * the scope chosen in its picker. The fields are package-private so the dialog in the same package
 * can bind them directly.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PreviewPreferenceFrequentProductModel extends BaseModel {
	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(PreviewPreferenceFrequentProductModel.class);

	final ListField<FrequentProductsItemDTO> frequentProducts = new ListField<FrequentProductsItemDTO>(FrequentProductsItemDTO.class);

	/**
	 * Only the scope field carries the SecondaryState annotation, and the product list does not.
	 */
	@SecondaryState
	final ScopeField selectedScope = new ScopeField();

}

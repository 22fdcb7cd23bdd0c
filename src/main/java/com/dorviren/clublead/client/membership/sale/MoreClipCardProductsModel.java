/*
 * Holds the two lists for the clip-card dialog: every offered product, and the subset chosen so
 * far. The subset starts as the caller's selection and is edited by the buttons.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;

public class MoreClipCardProductsModel extends BaseModel {

	final ListField<ClipcardPrivilegePriceDTO> clipCardProducts;
	final ListField<ClipcardPrivilegePriceDTO> selectedClipCardProducts;

	public MoreClipCardProductsModel() {
		clipCardProducts = new ListField<ClipcardPrivilegePriceDTO>(
				ClipcardPrivilegePriceDTO.class);
		selectedClipCardProducts = new ListField<ClipcardPrivilegePriceDTO>(
				ClipcardPrivilegePriceDTO.class);
	}

}

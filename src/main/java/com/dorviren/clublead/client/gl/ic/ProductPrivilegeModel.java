/*
 * Holds the state that ProductPrivilegeDialog binds to: the chosen center, the normal and minimum
 * price shown as labels, the company-agreements checkbox, and the price rows with the single
 * selected row. Every field is final and package-private, so the dialog and controller change
 * values through these field objects and never replace the objects themselves.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ic.ProductPrivilegePriceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Product privilege model.
 * 
 * 
 */
public final class ProductPrivilegeModel extends BaseModel
{
	private static final Logger	log	= LoggerFactory.getLogger(ProductPrivilegeModel.class);
	
	final StringField globalID = new StringField();

	
	final CenterField center = new CenterField();
	
	final BigDecimalField normalPrice = new BigDecimalField();
	
	final BigDecimalField minimumPrice = new BigDecimalField();
	
	final BigDecimalField costPrice = new BigDecimalField();
	
	final CollectionField<ProductPrivilegePriceDTO> prices = new CollectionField<ProductPrivilegePriceDTO>();
	
	/**
	 * Null means no row is selected, which leaves both edit actions disabled.
	 */
	final Field<ProductPrivilegePriceDTO> selectedPrice = new Field<ProductPrivilegePriceDTO>(ProductPrivilegePriceDTO.class);
	
	/**
	 * Starts unchecked.
	 */
	final BooleanField includeCompanyAgreementsService = new BooleanField(false);

}

/*
 * Holds the state shared by the subscription price controller and dialog as observable fields. The
 * fields are package-private, so both classes read and bind them directly.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.subscription.SubscriptionPrivilegePriceDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CompanyAgreementSubscriptionPricesModel
	extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(CompanyAgreementSubscriptionPricesModel.class);

	final FederatedIntegerSubKeyField key = new FederatedIntegerSubKeyField();
	
	final StringField name = new StringField();
	
	final CenterField center = new CenterField();
	
	/**
	 * This starts false, but the controller sets it to true on construction, so the dialog opens
	 * filtered.
	 */
	final BooleanField onlyRebatedOrSponsored = new BooleanField(false);
	
	/**
	 * Each successful load from the controller replaces this collection wholesale.
	 */
	final CollectionField<SubscriptionPrivilegePriceDTO> prices = new CollectionField<SubscriptionPrivilegePriceDTO>();
	
}

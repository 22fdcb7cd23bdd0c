/*
 * Holds the form state for setting up a free period on one subscription. It keeps the
 * subscription's key, name, type and dates, earliest and latest start and end bounds, the chosen
 * start and end dates, a day count and a text. It also carries the subscription's period parts, an
 * installment-plan flag and the subscription DTO. Each value is a package-visible final field
 * object, so classes in this package read and set the values through those field objects.
 */
package com.dorviren.clublead.client.subscription.free;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreePeriodModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(FreePeriodModel.class);

	final Field<SubscriptionKey> subscriptionKey = new Field<>(SubscriptionKey.class);
	final StringField subscriptionName = new StringField();
	final DateField subscriptionStartDate = new DateField();
	final DateField subscriptionEndDate = new DateField();
	final DateField subscriptionBilledUntilDate = new DateField();
	final Field<SubscriptionTypeType> subscriptionType = new Field<>(SubscriptionTypeType.class);

	/**
	 * Paired date fields for the earliest and latest start and end. Nothing in this class checks
	 * the chosen startDate or endDate against them.
	 */
	final DateField earliestStartDate = new DateField();
	final DateField latestStartDate = new DateField();

	final DateField earliestEndDate = new DateField();
	final DateField latestEndDate = new DateField();

	final DateField startDate = new DateField();
	final DateField endDate = new DateField();

	final IntegerField days = new IntegerField();

	final StringField text = new StringField();

	final CollectionField<SubscriptionPeriodPartInfoTO> subscriptionPeriodParts = new CollectionField<>();
	/**
	 * Starts as false until something sets it.
	 */
	final BooleanField isInstallmentPlan = new BooleanField(false);
	final Field<SubscriptionDTO> subscription = new Field<>(SubscriptionDTO.class);
}

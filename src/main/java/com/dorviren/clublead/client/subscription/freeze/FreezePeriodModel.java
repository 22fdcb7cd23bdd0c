/*
 * Holds the editable state of a single freeze period: its key, the subscription it belongs to, and
 * the chosen freeze type among the offered types. It also keeps the start and end dates with their
 * earliest and latest limits, the pricing and duration limits for the unconditional option, and
 * the free text with its preset options. Fields are package-private Field objects, so classes in
 * this package bind to them directly. Duration selection, a valid start date, following the
 * billing cycle and allowing unconditional freeze all start true. Installment plan and extending
 * the binding end date to month end start false.
 */
package com.dorviren.clublead.client.subscription.freeze;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodType;
import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;

import dk.talnotia.eclub.gl.ic.SubscriptionPeriodPartInfoTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.TimeSpan;

public final class FreezePeriodModel extends BaseModel {

	private static final long serialVersionUID = -8322647605289894452L;

	final Field<SubscriptionFreezePeriodKey> freezeId = new Field<SubscriptionFreezePeriodKey>(SubscriptionFreezePeriodKey.class);
	final Field<SubscriptionDTO> subscription = new Field<SubscriptionDTO>(SubscriptionDTO.class);
	final Field<SubscriptionKey> subscriptionKey = new Field<SubscriptionKey>(SubscriptionKey.class);
	final Field<TimeSpan> subscriptionPeriod = new Field<TimeSpan>(TimeSpan.class);
	final FederatedIntegerKeyField ownerKey = new FederatedIntegerKeyField();
	final FederatedIntegerKeyField unconditionalStartProductKey = new FederatedIntegerKeyField();
	final BigDecimalField unconditionalStartPrice = new BigDecimalField();
	final BigDecimalField unconditionalPeriodPrice = new BigDecimalField();
	final IntegerField unconditionalPeriodPricePercentage = new IntegerField();
	final Field<TimeSpan> unconditionalMinDuration = new Field<TimeSpan>(TimeSpan.class);
	final Field<TimeSpan> unconditionalMaxDuration = new Field<TimeSpan>(TimeSpan.class);
	final IntegerField unconditionalMaxDays = new IntegerField();
	final Field<TimeSpan> selectedMonthsDuration = new Field<TimeSpan>(TimeSpan.class);
	final CollectionField<SubscriptionFreezePeriodType> types = new CollectionField<SubscriptionFreezePeriodType>();
	final CollectionField<SubscriptionPeriodPartInfoTO> initialOrProrataPeriodParts = new CollectionField<SubscriptionPeriodPartInfoTO>();
	final BooleanField isInstallmentPlan = new BooleanField(false);
	final Field<SubscriptionFreezePeriodType> selectedType = new Field<SubscriptionFreezePeriodType>(SubscriptionFreezePeriodType.class);
	final BooleanField isDurationSelected = new BooleanField(true);
	final BooleanField isStartDateValid = new BooleanField(true);
	final BooleanField isFreezeStartDateToFollowBillingCycle = new BooleanField(true);
	final BooleanField unconditionalFreezeAllowed = new BooleanField(true);
	/**
	 * Earliest and latest limits for the start and end dates, held apart from the chosen startDate
	 * and endDate.
	 */
	final DateField earliestStartDate = new DateField();
	final DateField latestStartDate = new DateField();
	final DateField earliestEndDate = new DateField();
	final DateField latestEndDate = new DateField();
	final DateField startDate = new DateField();
	final DateField endDate = new DateField();
	final BooleanField extendBindingEndDateToEndOfMonth = new BooleanField(false);
	final CollectionField<String> textOptions = new CollectionField<String>();
	final StringField text = new StringField();
	
	/**
	 * Returns true only when the selected type equals CONTRACTUAL. With no type selected it
	 * returns false, because equals is called on the enum constant.
	 */
	public boolean isUnconditionalFreeze() {
		return SubscriptionFreezePeriodType.CONTRACTUAL.equals(selectedType.get());
	}

	
}

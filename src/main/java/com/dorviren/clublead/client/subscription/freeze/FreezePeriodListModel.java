/*
 * Holds the state shared by FreezePeriodListController and its view. It keeps the subscription and
 * owner context set through init, the two filter flags the controller listens to, and the period
 * list with its selected entry. It also keeps the next interval, contractual flag and day counts
 * copied from each freeze-details load. Fields are package-private, so only classes in this
 * package read and write them.
 */
package com.dorviren.clublead.client.subscription.freeze;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.subscription.SubscriptionFreezePeriodDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreezePeriodListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(FreezePeriodListModel.class);
	
	final Field<PersonStatus> ownerStatus = new Field<PersonStatus>(PersonStatus.class);
	final Field<SubscriptionDTO> subscription = new Field<SubscriptionDTO>(SubscriptionDTO.class);
	final DateIntervalField nextPeriod = new DateIntervalField();
	final BooleanField contractualFreezeAllowed = new BooleanField();
	final IntegerField contractualDays = new IntegerField();
	final IntegerField unrestrictedDays = new IntegerField();
	/**
	 * Filter flags passed to getFreezeDetails; the controller reloads whenever either one changes.
	 */
	final BooleanField includeOld = new BooleanField();
	final BooleanField includeCancelled = new BooleanField();
	final CollectionField<SubscriptionFreezePeriodDTO> periods = new CollectionField<SubscriptionFreezePeriodDTO>();
	/**
	 * Set to the first period after each non-empty load, and used as the target of edit and
	 * cancel/terminate.
	 */
	final Field<SubscriptionFreezePeriodDTO> selectedPeriod = new Field<SubscriptionFreezePeriodDTO>(SubscriptionFreezePeriodDTO.class);
	
	final Field<MembershipType> membershipType = Field.create(MembershipType.class);

}

/*
 * Holds the list tab's state as package-private fields, which the controller in the same package
 * reads and writes. subscription and includeCancelled decide which periods are loaded into
 * periods. selectedPeriod identifies the period to cancel.
 */
package com.dorviren.clublead.client.subscription.blocked;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.server.subscription.SubscriptionBlockedPeriodDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockedPeriodListModel extends BaseModel
{
	private static final Logger							log				= LoggerFactory
																				.getLogger( BlockedPeriodListModel.class );


	final Field<PersonStatus> 				ownerStatus 					= new Field<PersonStatus>(PersonStatus.class);
	final Field<SubscriptionDTO> 			subscription 		 			= new Field<SubscriptionDTO>(SubscriptionDTO.class);

	final BooleanField 									includeCancelled						= new BooleanField();
	/**
	 * Set to null when no subscription is stored, otherwise to the facade's result.
	 */
	final CollectionField<SubscriptionBlockedPeriodDTO> 	periods	= new CollectionField<SubscriptionBlockedPeriodDTO>();

	/**
	 * actionCancel reads its key, so it must be set before that action runs.
	 */
	final Field<SubscriptionBlockedPeriodDTO>			selectedPeriod			= new Field<SubscriptionBlockedPeriodDTO>(SubscriptionBlockedPeriodDTO.class);

	final Field<MembershipType> membershipType = Field.create(MembershipType.class);
}

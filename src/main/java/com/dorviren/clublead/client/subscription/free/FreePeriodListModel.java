/*
 * Holds the observable state behind the free-period list. This covers the subscription and
 * membership type it belongs to and the owner status. It also covers the two filters sent to the
 * server, the fetched periods with the next free interval and the saved free days and months, and
 * the period picked for cancellation.
 */
package com.dorviren.clublead.client.subscription.free;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.subscription.SubscriptionReducedPeriodDTO;

import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FreePeriodListModel extends BaseModel {

   @SuppressWarnings("unused")
   private static final Logger log = LoggerFactory.getLogger(FreePeriodListModel.class);

   final Field<PersonStatus> ownerStatus = new Field<PersonStatus>(PersonStatus.class);
   final DateIntervalField nextPeriod = new DateIntervalField();
   final IntegerField savedFreeDays = new IntegerField();
   final IntegerField savedFreeMonths = new IntegerField();
   final Field<SubscriptionDTO> subscription = new Field<SubscriptionDTO>(SubscriptionDTO.class);
   /**
    * Both flags are passed to getFreeDetails, and a change to either makes the controller reload.
    */
   final BooleanField includeOld = new BooleanField();
   final BooleanField includeCancelled = new BooleanField();

   /**
    * Set to null when no subscription is set, otherwise replaced as a whole on each load.
    */
   final CollectionField<SubscriptionReducedPeriodDTO> periods = new CollectionField<SubscriptionReducedPeriodDTO>();
   /**
    * The key of this period is what actionCancel sends to cancelFreePeriod.
    */
   final Field<SubscriptionReducedPeriodDTO> selectedPeriod = new Field<SubscriptionReducedPeriodDTO>(SubscriptionReducedPeriodDTO.class);

   final Field<MembershipType> membershipType = Field.create(MembershipType.class);

}

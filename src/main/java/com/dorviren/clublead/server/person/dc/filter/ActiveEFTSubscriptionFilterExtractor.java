/*
 * Narrows a person query to persons with at least one EFT subscription in state ACTIVE, FROZEN or
 * CREATED. It joins each person's subscriptions and then each subscription's type.
 */
package com.dorviren.clublead.server.person.dc.filter;

import dk.talnotia.eclub.base.Type;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.TimeZone;

public class ActiveEFTSubscriptionFilterExtractor implements DatacleaningFilterExtractor, ClubLeadDataModel {

  @Override
  public void addFilter( SQLQuery query, TimeZone timezone )
  {
    // Both joins must come before the conditions, which read columns of the subscription and
    // subscription type tables.
    query.joinInverse( SUBSCRIPTIONS.JOIN.PERSON );
    query.join( SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE );
    // Frozen and newly created subscriptions count alongside active ones.
    query.whereIn( SUBSCRIPTIONS.STATE, SubscriptionState.ACTIVE, SubscriptionState.FROZEN, SubscriptionState.CREATED );
    query.where( SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.EFT );
  }

}

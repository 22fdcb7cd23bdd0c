/*
 * Holds the values of one blocked-period form as package-private fields: the subscription's key,
 * name, type and start, end and billed-until dates, an earliest and a latest date, and the
 * period's start date, an end-date flag with its end date, and a text. It has no logic; each field
 * object holds its own value.
 */
package com.dorviren.clublead.client.subscription.blocked;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BlockedPeriodModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(BlockedPeriodModel.class);

    /**
     * A generic field takes its value class as a constructor argument, here SubscriptionKey and,
     * further down, SubscriptionTypeType.
     */
    final Field<SubscriptionKey> subscriptionKey = new Field<SubscriptionKey>(SubscriptionKey.class);

    final StringField subscriptionName = new StringField();

    final DateField subscriptionStartDate = new DateField();

    final DateField subscriptionEndDate = new DateField();

    final DateField subscriptionBilledUntilDate = new DateField();

    final Field<SubscriptionTypeType> subscriptionType = new Field<SubscriptionTypeType>(SubscriptionTypeType.class);

    final DateField earliestDate = new DateField();

    final DateField latestDate = new DateField();

    final DateField startDate = new DateField();

    final BooleanField setEndDate = new BooleanField();

    final DateField endDate = new DateField();

    final StringField text = new StringField();

}

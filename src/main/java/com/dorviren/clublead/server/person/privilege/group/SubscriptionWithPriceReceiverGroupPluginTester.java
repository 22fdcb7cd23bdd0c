/*
 * Narrows the subscription receiver-group query built by the superclass to subscriptions whose
 * price lies within a percentage band of the product's normal price. The constructor stores the
 * two bounds of the band. validate rejects a band whose lower bound exceeds its upper bound.
 * getQuery takes the superclass query, adds one condition for each bound, and returns it.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupConfigurationException;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks that a person has a subscription matching to the given
 * conditions, and with a price which is within the given percentage of
 * the normal product price.
 */
public final class SubscriptionWithPriceReceiverGroupPluginTester extends SubscriptionReceiverGroupPluginTester {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionWithPriceReceiverGroupPluginTester.class);

    /**
     * Lower bound of the band, as a whole percentage of the product price, for example 80 for 80
     * percent.
     */
    private final int fromPercentage;
    /**
     * Upper bound of the band, in the same whole-percentage form as fromPercentage.
     */
    private final int toPercentage;

    public SubscriptionWithPriceReceiverGroupPluginTester(
            SubscriptionTypeType subscriptionType,
            Collection<SubscriptionState> subscriptionStates,
            Collection<PersonType> personTypes,
            Collection<PersonStatus> personStates,
            Integer productGroupKey, int fromPercentage, int toPercentage) {
        super(subscriptionType, subscriptionStates, personTypes, personStates, productGroupKey);
        this.fromPercentage = fromPercentage;
        this.toPercentage = toPercentage;
    }

    @Override
    public void validate() throws ReceiverGroupConfigurationException {
        // Equal bounds pass, so a band of a single percentage is allowed. Negative values are not
        // checked here.
        if (fromPercentage > toPercentage) {
            throw new InvalidPercentageIntervalException(fromPercentage, toPercentage);
        }
    }

    @Override
    SQLQuery getQuery(PersonPrivilegeReceiver personPrivilegeReceiver,
                      TimeInterval timeInterval) {
        // The superclass query already carries the subscription type, state, person and product
        // group conditions, and the price bounds are added on top of it.
        SQLQuery query = super.getQuery(personPrivilegeReceiver, timeInterval);

        // Left side: P.PRICE * from_percentage / 100.
        // Needs to be less or equal to the right side.

        query.where(Expressions.lessOrEqual(
                Projections.multiply(
                        Projections.column(ClubLeadDataModel.PRODUCTS.PRICE),
                        Projections.bigDecimalValue(
                                BigDecimal.valueOf(fromPercentage, 2))),
                Projections.column(ClubLeadDataModel.SUBSCRIPTIONS.SUBSCRIPTION_PRICE)));

        // BigDecimal.valueOf(toPercentage, 2) uses scale 2, so 120 becomes 1.20. A 200.00 product
        // then allows a subscription price of at most 240.00. With a lower bound of 80 (factor
        // 0.80), the price must also be at least 160.00.
        query.where(Expressions.greaterOrEqual(
                Projections.multiply(
                        Projections.column(ClubLeadDataModel.PRODUCTS.PRICE),
                        Projections.bigDecimalValue(
                                BigDecimal.valueOf(toPercentage, 2))),
                Projections.column(ClubLeadDataModel.SUBSCRIPTIONS.SUBSCRIPTION_PRICE)));

        return query;
    }
}

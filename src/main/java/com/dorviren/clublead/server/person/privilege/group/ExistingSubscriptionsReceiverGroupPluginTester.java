/*
 * Decides when a person belongs to the existing-subscriptions group by reading state log entries
 * of subscriptions the person owns. getQuery joins the log entries to subscription, subscription
 * type, period product and product group links. It keeps entries overlapping the requested
 * interval and optionally filters by the chosen states and product references. getValidity runs
 * the query and turns each row into a period from the entry's start time to its end time.
 * Receivers that are not persons match nothing.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPluginTester;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Verifies that the specified attributes fulfill the requirements for the given instance
 *
 */
public class ExistingSubscriptionsReceiverGroupPluginTester implements ReceiverGroupPluginTester
{
    /**
     * Chosen states; an empty list means entries in any state count.
     */
    private List<SubscriptionState> subscriptionStateList;

    /**
     * Product references; an empty list means subscriptions for any product count.
     */
    private List<ProductPrivilegeRef> productPrivilegeRefList;

    public ExistingSubscriptionsReceiverGroupPluginTester(
            final List<SubscriptionState> subscriptionStateList,
            final List<ProductPrivilegeRef> productPrivilegeRefList)
    {
        this.subscriptionStateList = subscriptionStateList;
        this.productPrivilegeRefList = productPrivilegeRefList;
    }

    @Override
    public void validate()
    {
        // Don't need to be verified
    }

    @Override
    public Collection<LimitedValidity> getValidity(final PrivilegeReceiver privilegeReceiver, final TimeInterval timeInterval)
    {
        if (!(privilegeReceiver instanceof PersonPrivilegeReceiver))
        {
            return Collections.emptySet();
        }

        final PersonPrivilegeReceiver personPrivilegeReceiver = (PersonPrivilegeReceiver) privilegeReceiver;
        final SQLQuery query = getQuery(personPrivilegeReceiver, timeInterval);

        // Each matching log row yields its own period; rows are not merged in this method.
        final Collection<LimitedValidity> subscriptionValidityList = query.executeList(new SQLQueryValueExtractor<LimitedValidity>() {

            @Override
            public LimitedValidity extract(final SQLQueryRow row)
            {
                // Start is read as a primitive long, and end as a Long, because the query accepts
                // entries whose end time is null.
                final long start = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME);
                final Long end = row.get(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);
                return new ValidityPeriod(start, end);
            }
        });

        return subscriptionValidityList;
    }

    private SQLQuery getQuery(final PersonPrivilegeReceiver personPrivilegeReceiver, final TimeInterval timeInterval)
    {
        final SQLQuery query = new SQLQuery();
        query.select(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME);

        query.join(ClubLeadDataModel.STATE_CHANGE_LOG.JOIN.SUBSCRIPTION);
        // Only subscription state entries are read, so log rows of other kinds never become
        // periods.
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.SUBSCRIPTION_STATE_LOG.getId());
        query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
        query.join(ClubLeadDataModel.SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT);
        query.joinInverse(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.JOIN.PRODUCT);

        query.where(ClubLeadDataModel.SUBSCRIPTIONS.OWNER_CENTER, ClubLeadDataModel.SUBSCRIPTIONS.OWNER_ID,
                personPrivilegeReceiver.getPersonKey());
        if (subscriptionStateList.size() > 0)
        {
            query.whereInTypes(ClubLeadDataModel.STATE_CHANGE_LOG.STATEID, subscriptionStateList);
        }
        // Overlap test: an entry counts if it begins no later than the interval stop and either
        // has no end or ends no earlier than the interval start; for interval 100 to 200, an entry
        // 50 to 120 matches, 50 to 90 does not, and one from 150 with no end does.
        query.where(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, timeInterval.getStop());
        query.where(Expressions.or(Expressions.isNull(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME),
                Expressions.greaterOrEqual(ClubLeadDataModel.STATE_CHANGE_LOG.BOOK_END_TIME, timeInterval.getStart())));

        // Each reference adds one alternative and the alternatives are OR-ed, so a subscription
        // matches if its period product fits any reference.
        if (productPrivilegeRefList.size() > 0)
        {
            final List<Expression> orList = new ArrayList<>();
            for (final ProductPrivilegeRef productPrivilegeRef : productPrivilegeRefList)
            {
                final ProductPrivilegeRefType refType = productPrivilegeRef.getType();
                // Reference types other than the three cases below add no alternative.
                switch (refType)
                {
                case GLOBAL_PRODUCT:
                    // Global references compare the product's global id.
                    orList.add(Expressions.equal(ClubLeadDataModel.PRODUCTS.GLOBALID, productPrivilegeRef.getGlobalId()));
                    break;

                case LOCAL_PRODUCT:
                    final FederatedIntegerKey fik = productPrivilegeRef.getFederatedIntegerKey();
                    // Local references compare the product's center and id pair with the federated
                    // key.
                    orList.add(Expressions.equal(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCTS.ID, fik));
                    break;

                case PRODUCT_GROUP:
                    final Integer productGroupKey = productPrivilegeRef.getId();
                    // Group references expand through ProductGroupChildrenCache into a set of
                    // child group keys, and products linked to any of those groups match.
                    final Set<Integer> allKeys = ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(productGroupKey);
                    orList.add(Expressions.in(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allKeys));
                    break;
                }
            }
            query.where(Expressions.or(orList));
        }

        return query;
    }
}

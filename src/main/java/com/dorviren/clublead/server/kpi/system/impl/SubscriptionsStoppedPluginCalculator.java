/*
 * Counts, for one center and day, the subscriptions of recurring types whose end date was set on
 * that day and not cancelled by the end of it. calculate builds a single COUNT query over
 * SUBSCRIPTION_CHANGE and always joins the old subscription and its type. It then adds the
 * optional product-group, person-type and member-count filters fixed by the constructor. main only
 * prints an end-of-day instant for a fixed date in CET.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.subscription.SubscriptionChangeLogType;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.util.Set;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionsStoppedPluginCalculator implements SystemFieldPluginCalculator {
    private static final Logger log = LoggerFactory.getLogger(SubscriptionsStoppedPluginCalculator.class);

    private final Integer productGroupKey;
    private final Set<PersonType> personTypes;
    private final Boolean excludeMemberCount;

    public SubscriptionsStoppedPluginCalculator(final Integer productGroupKey, final Set<PersonType> personTypes,
    		final Boolean excludeMemberCount ) {
        this.productGroupKey = productGroupKey;
        this.personTypes = personTypes;
        this.excludeMemberCount = excludeMemberCount;
    }

    public void validate() {
    }


    public BigDecimal calculate( final CenterInfo center, final SimpleDate date ) {
        long endOfDay = date.getEndOfDay(center);

        SQLQuery query = new SQLQuery();
        query.count( SUBSCRIPTION_CHANGE, "c" );
        // Changes are attributed to the center of the subscription they ended.
        query.where( SUBSCRIPTION_CHANGE.OLD_SUBSCRIPTION_CENTER, center.getId() );

        // The subscription must be ended
        query.where( SUBSCRIPTION_CHANGE.TYPE, SubscriptionChangeLogType.END_DATE.name() );

        // The end date change must be made on the requested day
        query.where(Expressions.greaterOrEqual(SUBSCRIPTION_CHANGE.CHANGE_TIME, date.getStartOfDay(center)));
        query.where(Expressions.lessOrEqual(SUBSCRIPTION_CHANGE.CHANGE_TIME, endOfDay));

        // The cancel check is strict here: a change cancelled exactly at the end of the day is no
        // longer counted.
        query.where( Expressions.or( Expressions.isNull( SUBSCRIPTION_CHANGE.CANCEL_TIME ), Expressions.greater( SUBSCRIPTION_CHANGE.CANCEL_TIME, endOfDay ) ) );

        // These joins are unconditional because the recurring-type restriction below always needs
        // the subscription type row.
        query.join( SUBSCRIPTION_CHANGE.JOIN.OLD_SUBSCRIPTION );
        query.join( SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE );
        query.whereIn( SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.getRecurringTypes() );

        // Null means every product group. Otherwise the period product is joined first so that the
        // factory subquery can refer to it.
        if( productGroupKey != null ){
            ClubLeadJoin productJoin = SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT;
            query.join( productJoin );

            SQLQuery subQuery = SQLFilterFactory.getInstance().getProductFilter( (Products) productJoin.getToTable(), productGroupKey );
            query.where( Expressions.exists( subQuery ) );
        }

        // Person type is evaluated as of the end of the day; an empty set skips this filter.
        if ( !personTypes.isEmpty() ) {
        	SQLQuery subQuery = SQLFilterFactory.getInstance().getPersonTypeFilterForSubscriptions( ClubLeadDataModel.SUBSCRIPTIONS, personTypes, endOfDay );
        	query.where( Expressions.exists( subQuery ) );
        }

        // Only an explicit true enables this filter. Subscriptions whose product's primary group
        // is flagged as excluded from member count are removed through a correlated NOT EXISTS.
        if ( excludeMemberCount != null && excludeMemberCount ) {
        	ClubLeadJoin productJoin = SUBSCRIPTIONS.JOIN.PRODUCT_SUBSCRIPTION_TYPE;
        	query.join( productJoin );
        	
        	SQLQuery groupQuery = new SQLQuery();
        	groupQuery.select( PRODUCT_GROUP.ID );
        	groupQuery.where( PRODUCTS.PRIMARY_PRODUCT_GROUP_ID, PRODUCT_GROUP.ID );
        	groupQuery.where( Expressions.equal( PRODUCT_GROUP.EXCLUDE_FROM_MEMBER_COUNT, true ) );
        	query.where( Expressions.not( Expressions.exists( groupQuery ) ) );
        }

        Integer c = query.executeSingle( new AliasedIntegerExtractor( "c" ) );
        // When there is no result row, the count is zero.
        if (c == null) return BigDecimal.valueOf(0);
        return BigDecimal.valueOf(c.intValue());
    }


    /**
     * Prints the end-of-day millisecond value that getEndOfDay gives for a fixed date in CET; it
     * takes no part in calculate.
     */
    public static void main( final String[] args ) {
        System.out.println( new SimpleDate( "2009-03-25" ).getEndOfDay( TimeZone.getTimeZone( "CET" ) ) );
    }
}

/*
 * Counts, for one center and day, the subscription end-date changes whose end takes effect in that
 * day's month, and returns the count as a KPI value. The constructor fixes optional filters on
 * subscription type, product group, person type and member-count exclusion. calculate builds one
 * COUNT query over SUBSCRIPTION_CHANGE and adds joins and EXISTS subqueries only for the filters
 * that are set. The product-group and person-type subqueries come from SQLFilterFactory.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SubscriptionsEndingInMonthPluginCalculator implements SystemFieldPluginCalculator {
    private static final Logger log = LoggerFactory.getLogger(SubscriptionsEndingInMonthPluginCalculator.class);

    /**
     * Subscription types to keep; an empty set turns the type filter off.
     */
    private final Set<SubscriptionTypeType> types;
    /**
     * Product group of the period product; null means no product filter.
     */
    private final Integer productGroupKey;
    private final Set<PersonType> personTypes;
    /**
     * Only a non-null true value turns the member-count exclusion on, so null and false behave the
     * same.
     */
    private final Boolean excludeMemberCount;


    public SubscriptionsEndingInMonthPluginCalculator( final Set<SubscriptionTypeType> types, final Integer productGroupKey, final Set<PersonType> personTypes,
    		final Boolean excludeMemberCount ) {
        this.types = types;
        this.productGroupKey = productGroupKey;
        this.personTypes = personTypes;
        this.excludeMemberCount = excludeMemberCount;
    }


    public void validate() {
    }


    public BigDecimal calculate( final CenterInfo center, final SimpleDate date ) {
        // End of the given day in the center's time zone. A change must have been logged by this
        // instant and must still be uncancelled at it.
        long time = date.getEndOfDay( center );

        SQLQuery query = new SQLQuery();
        query.count( SUBSCRIPTION_CHANGE, "c" );
        query.where( SUBSCRIPTION_CHANGE.OLD_SUBSCRIPTION_CENTER, center.getId() );
        query.where( SUBSCRIPTION_CHANGE.TYPE, SubscriptionChangeLogType.END_DATE.name() );
        query.where( Expressions.lessOrEqual( SUBSCRIPTION_CHANGE.CHANGE_TIME, time ) );
        // A change counts only if it was not cancelled before the cut-off; a cancel time equal to
        // the cut-off still counts as live.
        query.where( Expressions.or(
                Expressions.isNull( SUBSCRIPTION_CHANGE.CANCEL_TIME ),
                Expressions.greaterOrEqual( SUBSCRIPTION_CHANGE.CANCEL_TIME, time ) ) );

        // The end must take effect within the date's month, from the date rounded down to the
        // month through the date rounded up to the month, both bounds inclusive. A change logged
        // in an earlier month but effective in this one is still counted.
        query.where( Expressions.greaterOrEqual( SUBSCRIPTION_CHANGE.EFFECT_DATE, date.roundDown( TimeUnit.MONTH ) ) );
        query.where( Expressions.lessOrEqual( SUBSCRIPTION_CHANGE.EFFECT_DATE, date.roundUp( TimeUnit.MONTH ) ) );

        // The subscription and its type are joined once, and only when some filter reads their
        // columns, so an unfiltered count stays a single-table query.
        if ( !this.types.isEmpty() || this.productGroupKey != null || !personTypes.isEmpty() || ( excludeMemberCount != null && excludeMemberCount ) ) {
            query.join( SUBSCRIPTION_CHANGE.JOIN.OLD_SUBSCRIPTION );
            query.join( SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE );
        }

        if ( !this.types.isEmpty() ) {
            query.whereInTypes( SUBSCRIPTIONTYPES.ST_TYPE, this.types );
        }

        // The period product is joined before the subquery is added, because the factory filter is
        // built against that joined Products table.
        if ( this.productGroupKey != null ) {
            ClubLeadJoin productJoin = SUBSCRIPTIONTYPES.JOIN.PERIOD_PRODUCT;
            query.join( productJoin );

            SQLQuery subQuery = SQLFilterFactory.getInstance().getProductFilter( (Products) productJoin.getToTable(), this.productGroupKey );
            query.where( Expressions.exists( subQuery ) );
        }
        
        if ( !personTypes.isEmpty() ) {
        	SQLQuery subQuery = SQLFilterFactory.getInstance().getPersonTypeFilterForSubscriptions( ClubLeadDataModel.SUBSCRIPTIONS, personTypes, time );
        	query.where( Expressions.exists( subQuery ) );
        }

        // Joins the subscription's product and drops rows whose product's primary product group is
        // flagged as excluded from member count, through a correlated NOT EXISTS on PRODUCT_GROUP.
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
        // A missing count result is reported as zero rather than null.
        if ( c == null ) return BigDecimal.valueOf( 0 );
        return BigDecimal.valueOf( c.intValue() );
    }
}

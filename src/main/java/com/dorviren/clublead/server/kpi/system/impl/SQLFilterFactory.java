/*
 * Builds SQL subqueries for filtering. Two of them keep rows whose person had one of the given
 * person types on a cut date, according to the state change log. The other keeps products linked
 * to a product group or any of its child groups. Each method returns a new SQLQuery whose
 * conditions refer to columns of the outer table passed in, so it only makes sense embedded as a
 * correlated subquery in a query over that table. The shared instance holds no state.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.Checkins;
import dk.talnotia.eclub.datamodel.tables.Products;
import dk.talnotia.eclub.datamodel.tables.StateChangeLog;
import dk.talnotia.eclub.datamodel.tables.Subscriptions;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.util.Collection;

public class SQLFilterFactory {

	private static SQLFilterFactory INSTANCE;

	private SQLFilterFactory() {
	}

	/**
	 * Creates the instance on the first call and returns that same instance afterwards.
	 */
	public static SQLFilterFactory getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new SQLFilterFactory();
		}
		return INSTANCE;
	}

	public SQLQuery getPersonTypeFilterForSubscriptions(final Subscriptions SUBSCRIPTIONS,
			Collection<PersonType> personTypes, long cutDate) {
		SQLQuery typeQuery = new SQLQuery();
		final StateChangeLog CHANGE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(99);

		typeQuery.select(CHANGE_LOG.STATEID);
		typeQuery.where(CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());

		// Correlates the log rows with the subscription owner, so each outer subscription row only
		// matches log entries for its own owner's center and id.
		typeQuery.where(CHANGE_LOG.CENTER, SUBSCRIPTIONS.OWNER_CENTER);
		typeQuery.where(CHANGE_LOG.ID, SUBSCRIPTIONS.OWNER_ID);

		// The cut date is within the log times
		typeQuery.where(CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, cutDate);
		// An entry with a null end time is still in effect. Both bounds are inclusive, so an entry
		// booked from 1000 to 2000 matches any cutDate from 1000 through 2000.
		typeQuery.where(Expressions.or(Expressions.isNull(CHANGE_LOG.BOOK_END_TIME),
				Expressions.greaterOrEqual(CHANGE_LOG.BOOK_END_TIME, cutDate)));

		//PersonType filtering
		typeQuery.whereInTypes(CHANGE_LOG.STATEID, personTypes);

		return typeQuery;
	}

	public SQLQuery getPersonTypeFilterForCheckins(final Checkins CHECKINS, Collection<PersonType> personTypes,
			long cutDate) {
		SQLQuery typeQuery = new SQLQuery();
		final StateChangeLog CHANGE_LOG = ClubLeadDataModel.STATE_CHANGE_LOG.copyForJoin(99);

		typeQuery.select(CHANGE_LOG.STATEID);
		typeQuery.where(CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());

		// Same filter as for subscriptions, but correlated on the checked-in person's center and
		// id.
		typeQuery.where(CHANGE_LOG.CENTER, CHECKINS.PERSON_CENTER);
		typeQuery.where(CHANGE_LOG.ID, CHECKINS.PERSON_ID);

		// The cut date is within the log times
		typeQuery.where(CHANGE_LOG.BOOK_START_TIME, SQLOperator.LESS_EQUAL, cutDate);
		typeQuery.where(Expressions.or(Expressions.isNull(CHANGE_LOG.BOOK_END_TIME),
				Expressions.greaterOrEqual(CHANGE_LOG.BOOK_END_TIME, cutDate)));

		// PersonType filtering
		typeQuery.whereInTypes(CHANGE_LOG.STATEID, personTypes);

		return typeQuery;
	}

	public SQLQuery getProductFilter(final Products PRODUCTS, Integer productGroupKey) {
		SQLQuery subQuery = new SQLQuery();
		subQuery.where(PRODUCTS.CENTER, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
		subQuery.where(PRODUCTS.ID, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
		// Correlated on the product's center and id, so a product passes when any of its group
		// links points at the given group or at one of the child groups ProductGroupChildrenCache
		// returns for it.
		subQuery.whereIn(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, ProductGroupChildrenCache
				.getInstance().getChildProductGroupKeys(productGroupKey));
		subQuery.select(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
		return subQuery;
	}
}

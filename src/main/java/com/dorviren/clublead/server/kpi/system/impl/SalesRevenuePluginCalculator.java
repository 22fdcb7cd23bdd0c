/*
 * Computes sales revenue for one center and one calendar day as the sum of invoice line totals
 * minus the sum of credit note line totals, each from its own aggregate SQL query. Both queries
 * share the same optional restrictions: product types, a product group including its child groups,
 * and person targets. Person targets match either anonymous lines or buyers whose logged person
 * type was in effect at transaction time. When amountExclVat is true, each line's VAT amount from
 * the linked account transaction is subtracted before summing. The configuration is set in the
 * constructor and is not changed by calculate.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTE_LINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES_VAT_ACC_TRANS_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.STATE_CHANGE_LOG;

import com.dorviren.clublead.server.kpi.system.SystemFieldPluginCalculator;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadJoin;
import dk.talnotia.eclub.datamodel.IntegerColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.tables.AccountTrans;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.statelog.StateChangeLogType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.AliasedBigDecimalExtractor;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projection;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public final class SalesRevenuePluginCalculator implements SystemFieldPluginCalculator {

	/**
	 * An empty set turns off person filtering. PersonTarget.ANONYMOUS selects lines with no
	 * person, and any target with a non-null person type filters by that type.
	 */
	private final Set<PersonTarget> personTargets;

	/**
	 * Null means no product group restriction.
	 */
	private final Integer productGroupKey;

	/**
	 * Empty means any product type. The set must not be null, because isEmpty is called on it.
	 */
	private final Set<ProductType> productTypes;
	
	/**
	 * Null or false sums the gross line totals, while true subtracts the VAT amount per line.
	 */
	private Boolean amountExclVat;

	public SalesRevenuePluginCalculator(Set<PersonTarget> personTargets, Integer productGroupKey,
			Set<ProductType> productTypes, Boolean amountExclVat) {
		this.personTargets = personTargets;
		this.productGroupKey = productGroupKey;
		this.productTypes = productTypes;
		this.amountExclVat = amountExclVat;
	}

	@Override
	public void validate() {
	}

	@Override
	public BigDecimal calculate(CenterInfo centerInfo, SimpleDate date) {
		// A null sum, which SQL SUM gives when no rows match, becomes zero at scale 4. For
		// example, invoices of 150 and credits of 20 yield 130, and no invoices with credits of 20
		// yield -20.0000.
		BigDecimal amount = getInvoiceAmount(centerInfo, date);
		if (amount == null) {
			amount = BigDecimal.valueOf(0).setScale(4);
		}
		BigDecimal creditAmount = getCreditAmount(centerInfo, date);
		// A null credit sum means no credit lines matched, so there is nothing to subtract.
		if(creditAmount != null) {
			amount = amount.subtract(creditAmount);
		}
		return amount;
	}

	private BigDecimal getInvoiceAmount(CenterInfo center, SimpleDate date) {
		SQLQuery query = new SQLQuery();
		query.join(INVOICELINES.JOIN.INVOICES);
		if(amountExclVat != null && amountExclVat) {
			// Goes from the invoice line through the VAT link table to the account transaction, so
			// each line adds TOTAL_AMOUNT minus the VAT amount. For example, a line of 125 with
			// VAT of 25 adds 100.
			query.joinInverse(INVOICELINES_VAT_ACC_TRANS_LINK.JOIN.INVOICELINES);
			query.join(INVOICELINES_VAT_ACC_TRANS_LINK.JOIN.ACCOUNT_TRANS);
			Projection<BigDecimal> sum = Projections.sum(Projections.minus(Projections.column(INVOICELINES.TOTAL_AMOUNT), Projections.column(AccountTrans.INSTANCE.AMOUNT)));
			query.select(sum, "s"); //$NON-NLS-1$
		} else {
			query.sum(INVOICELINES.TOTAL_AMOUNT, "s"); //$NON-NLS-1$
		}
		query.where(INVOICELINES.CENTER, center.getId());
		// Day boundaries are computed for the center, and between includes both ends.
		query.where(Expressions.between(INVOICES.TRANS_TIME, date.getStartOfDay(center), date.getEndOfDay(center)));
		addProductRestrictions(query, INVOICELINES.JOIN.PRODUCTS);
		// The buyer's person type is checked at the invoice's TRANS_TIME.
		addPersonTargetRestrictions(query, INVOICELINES.PERSON_CENTER, INVOICELINES.PERSON_ID, INVOICES.TRANS_TIME);
		return query.executeSingle(new AliasedBigDecimalExtractor("s")); //$NON-NLS-1$
	}

	private BigDecimal getCreditAmount(CenterInfo center, SimpleDate date) {
		SQLQuery query = new SQLQuery();
		query.join(CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES);
		if(amountExclVat != null && amountExclVat) {
			query.joinInverse(CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.JOIN.CREDIT_NOTE_LINES);
			query.join(CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.JOIN.ACCOUNT_TRANS);
			Projection<BigDecimal> sum = Projections.sum(Projections.minus(Projections.column(CREDIT_NOTE_LINES.TOTAL_AMOUNT), Projections.column(AccountTrans.INSTANCE.AMOUNT)));
			query.select(sum, "s"); //$NON-NLS-1$
		} else {
			query.sum(CREDIT_NOTE_LINES.TOTAL_AMOUNT, "s"); //$NON-NLS-1$
		}
		query.where(CREDIT_NOTE_LINES.CENTER, center.getId());
		query.where(Expressions.between(CREDIT_NOTES.TRANS_TIME, date.getStartOfDay(center), date.getEndOfDay(center)));
		addProductRestrictions(query, CREDIT_NOTE_LINES.JOIN.PRODUCTS);
		// The day window uses the credit note's TRANS_TIME, but the person type is checked at its
		// ENTRY_TIME.
		addPersonTargetRestrictions(query, CREDIT_NOTE_LINES.PERSON_CENTER, CREDIT_NOTE_LINES.PERSON_ID, CREDIT_NOTES.ENTRY_TIME);
		return query.executeSingle(new AliasedBigDecimalExtractor("s")); //$NON-NLS-1$
	}

	private void addProductRestrictions(SQLQuery query, ClubLeadJoin productJoin) {
		// The product table is joined only when a product filter applies, so unfiltered queries
		// skip the join.
		if (!productTypes.isEmpty() || productGroupKey != null) {
			query.join(productJoin);
			if (!productTypes.isEmpty()) {
				query.whereInTypes(PRODUCTS.PTYPE, productTypes);
			}
			if (productGroupKey != null) {
				SQLQuery subQuery = new SQLQuery();
				subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
				subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
				// EXISTS over the product's group links: a line passes if any link points at the
				// configured group or at a child group from ProductGroupChildrenCache.
				subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, ProductGroupChildrenCache.getInstance()
						.getChildProductGroupKeys(productGroupKey));
				subQuery.select(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
				query.where(Expressions.exists(subQuery));
			}
		}
	}

	private void addPersonTargetRestrictions(SQLQuery query, IntegerColumn centerColumn, IntegerColumn idColumn, LongColumn transTimeColumn) {
		if (!personTargets.isEmpty()) {
			// Collects the person types of the targets, and targets whose getPersonType returns
			// null add nothing.
			Set<PersonType> personTypes = new HashSet<PersonType>();
			for (PersonTarget personTarget : personTargets) {
				PersonType personType = personTarget.getPersonType();
				if (personType != null) {
					personTypes.add(personType);
				}
			}
			boolean includeAnonymous = personTargets.contains(PersonTarget.ANONYMOUS);

			// Handles three cases. Types plus anonymous ORs a no-person test with an EXISTS on the
			// log. Types only inner-joins the log, which drops anonymous lines. Anonymous only
			// requires both person columns to be null.
			if (!personTypes.isEmpty()) {
				if (includeAnonymous) {
					SQLQuery subQuery = new SQLQuery();
					subQuery.select(Projections.all(STATE_CHANGE_LOG));
					subQuery.where(getPersonTypeRestriction(personTypes, centerColumn, idColumn, transTimeColumn));
					Expression exists = Expressions.exists(subQuery);
					Expression anonymous = getAnonymousRestriction(centerColumn, idColumn);
					query.where(Expressions.or(anonymous, exists));
				} else {
					SQLJoinFragment joinFragment = new SQLJoinFragment(STATE_CHANGE_LOG, SQLJoinType.INNER);
					joinFragment.where(getPersonTypeRestriction(personTypes, centerColumn, idColumn, transTimeColumn));
					query.join(joinFragment);
				}
			} else if (includeAnonymous) {
				query.where(getAnonymousRestriction(centerColumn, idColumn));
			}
		}
	}

	private Expression getAnonymousRestriction(IntegerColumn centerColumn, IntegerColumn idColumn) {
		// A line counts as anonymous only when both its person center and its person id are null.
		return Expressions.and(Expressions.isNull(centerColumn), Expressions.isNull(idColumn));
	}

	private Expression getPersonTypeRestriction(Set<PersonType> personTypes, IntegerColumn centerColumn, IntegerColumn idColumn,
			LongColumn transTimeColumn) {
		Expression centerMatch = Expressions.equal(STATE_CHANGE_LOG.CENTER, centerColumn);
		Expression idMatch = Expressions.equal(STATE_CHANGE_LOG.ID, idColumn);
		Expression entryTypeMatch = Expressions.equal(STATE_CHANGE_LOG.ENTRY_TYPE, StateChangeLogType.PERSON_TYPE_LOG.getId());
		// The transaction time lies within the log entry's period
		Expression startTimeMatch = Expressions.lessOrEqual(STATE_CHANGE_LOG.ENTRY_START_TIME, transTimeColumn);
		Expression endTimeMatch = Expressions.or(Expressions.greaterOrEqual(STATE_CHANGE_LOG.ENTRY_END_TIME, transTimeColumn),
				Expressions.isNull(STATE_CHANGE_LOG.ENTRY_END_TIME));
		Expression stateMatch = Expressions.in(Projections.column(STATE_CHANGE_LOG.STATEID), Projections.typeValues(personTypes));
		return Expressions.and(centerMatch, idMatch, entryTypeMatch, startTimeMatch, endTimeMatch, stateMatch);
	}
}

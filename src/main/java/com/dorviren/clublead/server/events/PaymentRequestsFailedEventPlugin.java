/*
 * Finds payment agreements at one center whose recent payment requests failed at least a
 * configured number of times, and turns each match into event data. getSQLEvents wraps an inner
 * query over payment requests (non-cancelled, due on or after a cut date, ranked by due date per
 * agreement) in an outer query. The outer query joins agreements, keeps failed states and the
 * optional clearing-house, reason-code and request-type filters, groups per agreement and keeps
 * groups whose count reaches the recurrence count. getReference reads the agreement key from a
 * result row, and getSQLEventData loads that agreement, its customer record and a DTO.
 */
package com.dorviren.clublead.server.events;

import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.payment.ClearingHouseListPropertyType;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.IntegerPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SelectTypeMultiplePropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringListPropertyType;
import dk.talnotia.eclub.base.props.TimeSpanPropertyType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.ClubLeadTable;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementUtil;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;
import dk.talnotia.eclub.util.jdbc.projection.RankProjection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

/**
 * Used for the Payment requests failed trigger.
 * 
 */
public final class PaymentRequestsFailedEventPlugin extends BaseBatchEventPlugin<PaymentRequestsFailedEventData> {

	private static final Property<List<Integer>> CLEARING_HOUSES = new SimpleProperty<List<Integer>>("clearingHouses",
			new ClearingHouseListPropertyType(), true);
	private static final Property<List<PaymentRequestType>> PAYMENT_REQUEST_TYPES = new SimpleProperty<List<PaymentRequestType>>("paymentRequestTypes",
			new SelectTypeMultiplePropertyType<>(Arrays.asList(PaymentRequestType.getAll()), new PaymentRequestType[0]), false);
	private static final Property<List<String>> REASON_CODES = new SimpleProperty<List<String>>("reasonCodes", new StringListPropertyType(50), false);
	/**
	 * Threshold used twice: as the minimum number of matching requests in the HAVING clause, and,
	 * when lastConsecutive is set, as the highest rank a request may have to be counted.
	 */
	private static final Property<Integer> RECURRENCE_COUNT = new SimpleProperty<Integer>("recurrenceCount", new IntegerPropertyType(0, 12, 3), false);
	/**
	 * Subtracted from the run date to get the earliest due date the inner query accepts.
	 */
	private static final Property<TimeSpan> RECURRENCE_SPAN = new SimpleProperty<TimeSpan>("recurrenceSpan", new TimeSpanPropertyType(
			TimeSpan.THREE_MONTHS, TimeUnit.MONTH, TimeUnit.MONTH, true), true);
	/**
	 * When true, only requests ranked 1 to recurrenceCount per agreement are counted. The count
	 * must still reach recurrenceCount, so with distinct due dates every one of those top-ranked
	 * requests must pass all the outer filters.
	 */
	private static final Property<Boolean> LAST_CONSECUTIVE = new SimpleProperty<Boolean>("lastConsecutive", BooleanPropertyType.YES, true);

	@Override
	public SQLQuery getSQLEvents(final SimpleDate runDate, final CenterInfo center, final long lastChangedDate) {
		// Starts from every request state and removes each one whose isFailed is false. The
		// remaining set feeds the state IN filter, which is always applied.
		Collection<PaymentRequestState> failedStates = PaymentRequestState.getAll();
		for (Iterator<PaymentRequestState> it = failedStates.iterator(); it.hasNext();) {
			if (!it.next().isFailed()) {
				it.remove();
			}
		}

		List<Integer> clearingHouses = this.configuration.getValue(CLEARING_HOUSES);
		int recurrenceCount = this.configuration.getValue(RECURRENCE_COUNT);
		TimeSpan recurrenceSpan = this.configuration.getValue(RECURRENCE_SPAN);
		// With a three-month span, the cut date lies three months before the run date, and
		// requests due earlier are ignored.
		SimpleDate cutDate = runDate.remove(recurrenceSpan);
		// The cast unboxes the configured Boolean, so a null value would throw
		// NullPointerException here.
		final boolean lastConsecutive = (boolean) this.configuration.getValue(LAST_CONSECUTIVE);
		List<String> reasonCodes = this.configuration.getValue(REASON_CODES);
		List<PaymentRequestType> requestTypes = this.configuration.getValue(PAYMENT_REQUEST_TYPES);

		SQLQuery sql = new SQLQuery();

		sql.select(ClubLeadDataModel.PAYMENT_AGREEMENTS.CENTER);
		sql.select(ClubLeadDataModel.PAYMENT_AGREEMENTS.ID);
		sql.select(ClubLeadDataModel.PAYMENT_AGREEMENTS.SUBID);

		// Results are limited to agreements of the center being processed.
		sql.where(ClubLeadDataModel.PAYMENT_AGREEMENTS.CENTER, center.getId());

		// The agreement key (center, id, subid) is matched against the aliased center, id and
		// agreement subid columns of the inner request query.
		SQLJoinFragment join = new SQLJoinFragment(ClubLeadDataModel.PAYMENT_AGREEMENTS, SQLJoinType.INNER);
		join.where(Expressions.equal(Projections.column(ClubLeadDataModel.PAYMENT_AGREEMENTS.CENTER),
				Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER.getAlias())));
		join.where(Expressions.equal(Projections.column(ClubLeadDataModel.PAYMENT_AGREEMENTS.ID),
				Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.ID.getAlias())));
		join.where(Expressions.equal(Projections.column(ClubLeadDataModel.PAYMENT_AGREEMENTS.SUBID),
				Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.AGR_SUBID.getAlias())));
		sql.join(join);

		// A null or empty list means no clearing-house restriction. The reason-code and
		// request-type checks below follow the same rule.
		if (clearingHouses != null && !clearingHouses.isEmpty()) {
			sql.where(Expressions.in(Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID.getAlias()), Projections
					.integerValues(clearingHouses)));
		}
		if (reasonCodes != null && !reasonCodes.isEmpty()) {
			sql.where(Expressions.in(Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.REJECTED_REASON_CODE.getAlias()), Projections
					.stringValues(reasonCodes)));
		}
		if (requestTypes != null && !requestTypes.isEmpty()) {
			sql.where(Expressions.in(Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE.getAlias()), Projections
					.typeValues(requestTypes)));
		}
		sql.where(Expressions.in(Projections.alias(ClubLeadDataModel.PAYMENT_REQUESTS.STATE.getAlias()), Projections.typeValues(failedStates)));

		// The same alias names the rank column selected by the inner query, so the outer filter
		// can refer to it.
		String rankAlias = "rnk";
		if (lastConsecutive) {
			sql.where(Expressions.lessOrEqual(Projections.alias(rankAlias), Projections.integerValue(recurrenceCount)));
		}

		// Grouping by the full agreement key makes the count below the number of matching requests
		// per agreement.
		sql.groupBy(ClubLeadDataModel.PAYMENT_AGREEMENTS.CENTER);
		sql.groupBy(ClubLeadDataModel.PAYMENT_AGREEMENTS.ID);
		sql.groupBy(ClubLeadDataModel.PAYMENT_AGREEMENTS.SUBID);
		sql.having(Expressions.greaterOrEqual(Projections.count(ClubLeadDataModel.PAYMENT_REQUESTS), Projections.integerValue(recurrenceCount)));

		// The inner query supplies one row per payment request, carrying the columns the outer
		// filters and the join read, plus its rank.
		SQLQuery innerSQL = new SQLQuery();

		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.ID);
		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.AGR_SUBID);
		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID);
		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.STATE);
		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE);
		innerSQL.select(ClubLeadDataModel.PAYMENT_REQUESTS.REJECTED_REASON_CODE);

		RankProjection rank = Projections.rank();
		// The rank restarts for each agreement because it is partitioned by the request's
		// agreement key.
		rank.orderBy(ClubLeadDataModel.PAYMENT_REQUESTS.DUE_DATE, true);
		rank.partitionBy(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
		rank.partitionBy(ClubLeadDataModel.PAYMENT_REQUESTS.ID);
		rank.partitionBy(ClubLeadDataModel.PAYMENT_REQUESTS.AGR_SUBID);
		innerSQL.select(rank, rankAlias);

		// Cancelled requests are dropped before ranking, so they never take up a rank slot or
		// count toward the threshold.
		innerSQL.whereNot(ClubLeadDataModel.PAYMENT_REQUESTS.STATE, PaymentRequestState.PS_CANCELLED);

		// Only requests due on or after cutDate are ranked and counted.
		innerSQL.where(Expressions.greaterOrEqual(ClubLeadDataModel.PAYMENT_REQUESTS.DUE_DATE, cutDate));

		// The inner query becomes the outer query's source, so the rank is computed before the
		// failed-state and other outer filters are applied.
		sql.from(innerSQL);

		return sql;
	}

	@Override
	public PaymentRequestsFailedEventData getSQLEventData(final SQLQueryRow row) {
		PaymentAgreement paymentAgreement;
		try {
			// The key comes from the same three agreement columns the outer query selects.
			FederatedIntegerSubKey agreementKey = (FederatedIntegerSubKey) getReference(row);
			paymentAgreement = PaymentAgreementUtil.getLocalHome().findByPrimaryKey(agreementKey);
			PersonTO receiver = paymentAgreement.getPaymentAccount().getAccountReceivable().getCustomerLocal().getRecord();
			PaymentAgreementDTO paymentAgreementDTO = ServiceLookup.byType(PaymentAgreementService.class).getDTO(paymentAgreement);
			return new PaymentRequestsFailedEventData(receiver, paymentAgreementDTO);
		} catch (ObjectNotFoundException e) {
			// A row whose agreement can no longer be found is reported as an EJBException that
			// includes the row text.
			throw new EJBException("Could not parse row: " + row, e);
		}
	}

	@Override
	public Object getReference(SQLQueryRow row) {
		// Builds the federated key from agreement center, id and subid, which identifies one event
		// per agreement.
		return row.getFederatedIntegerSubKey(ClubLeadDataModel.PAYMENT_AGREEMENTS.CENTER, ClubLeadDataModel.PAYMENT_AGREEMENTS.ID,
				ClubLeadDataModel.PAYMENT_AGREEMENTS.SUBID);
	}

	@Override
	public ClubLeadTable getRefenceTable() {
		return ClubLeadDataModel.PAYMENT_AGREEMENTS;
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Lists the six configurable properties in the order they are returned.
		return Arrays.asList(CLEARING_HOUSES, PAYMENT_REQUEST_TYPES, REASON_CODES, RECURRENCE_COUNT, RECURRENCE_SPAN, LAST_CONSECUTIVE);
	}
}

/*
 * Builds four report tables over the payment requests of one clearing house and returns them
 * together: amounts and request counts per center split by request state, transferred amounts per
 * transfer date, and transferred amounts per center with each request taken once. Each table comes
 * from a private method that assembles an SQLQuery with the same base filters and hands it, with a
 * matching builder, to ReportTableBuilder. Each builder turns every result row into group keys
 * through getGroups and value cells through getData. Its headers list the group column first, then
 * the value columns in getData order. The two state-split builders share getNegative and
 * getColumn, so the cell index chosen for a state must stay in step with both of their header
 * arrays.
 */
package dk.talnotia.eclub.reports;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.payment.ClearingHouseCache;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.reports.dtos.PaymentControlReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.SQLOperator;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Set;

public class PaymentControlReportSupplier {

	/**
	 * Alias names tie each aggregate added to a query to the value the matching builder reads back
	 * from its rows; the alias used in the query and in getData must be the same string.
	 */
	private final static String PAYMENT_REQUESTS_AMOUNT = "PAYMENT_REQUESTS_AMOUNT";
	private final static String PAYMENT_REQUESTS_COUNT = "PAYMENT_REQUESTS_COUNT";
	private final static String XFR_AMOUNT = "XFR_AMOUNT";

	/**
	 * Runs the four queries one after another with the same listener. The array order fixes the
	 * order of the tables in the result, and a ReportAbortedException from any of them stops the
	 * ones after it from running.
	 */
	public static TableDataRTO[] getReport(PaymentControlReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
		TableDataRTO[] tableGroup = new TableDataRTO[] { getAmountsReport(requestDTO, listener)
				, getMemberCountsReport(requestDTO, listener)
				, getBookKeepingReportOne(requestDTO, listener)
				, getBookKeepingReportTwo(requestDTO, listener) };

		return tableGroup;
	}

	/**
	 * Filters payment requests to the requested clearing house, to the creditor when one is given,
	 * and to request dates from fromDate to toDate with both ends included. It also keeps only
	 * receivables of the payment type and the selected customer types of the joined persons.
	 * Center, state and request type are selected beside the summed request amount, which getData
	 * reads under PAYMENT_REQUESTS_AMOUNT.
	 */
	private static TableDataRTO getAmountsReport(PaymentControlReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.PAYMENT_REQUESTS.JOIN.ACCOUNT_RECEIVABLES);
		query.join(ClubLeadDataModel.ACCOUNT_RECEIVABLES.JOIN.PERSONS);
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, requestDTO.getClearingHouseKey());
		if (requestDTO.getCreditorKey() != null) {
			query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, requestDTO.getCreditorKey());
		}
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, requestDTO.getDateInterval().getFromDate());
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDateInterval().getToDate());
		query.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE, AccountReceivableType.PAYMENT.getId());
		new CustomerTypeFilter(requestDTO.getCustomerTypeSelection()).addWhere(query, ClubLeadDataModel.PERSONS);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.STATE);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE);
		query.sum(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_AMOUNT, PAYMENT_REQUESTS_AMOUNT);

		// The table scope is taken from the clearing house found under the same key the query
		// filters on.
		return ReportTableBuilder.getInstance().build(new AmountsReportBuilder(ClearingHouseCache.getInstance().getClearingHouse(requestDTO.getClearingHouseKey()).getClearingHouse().getScope()), query, listener);

	}

	private static class AmountsReportBuilder extends AbstractSQLReportBuilder {
		private final Scope scope;

		private AmountsReportBuilder(Scope scope) {
			this.scope = scope;
		}

		public Scope getScope() {
			return scope;
		}

		@Override
		public Object[] getData(SQLQueryRow row) {
			PaymentRequestState state = PaymentRequestState.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.STATE));
			PaymentRequestType type = PaymentRequestType.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE));

			// Seven value cells: indices 0 to 5 come from getColumn and index 6 is the total.
			// There are eight headers because the first one names the center group from getGroups.
			// Only the state's cell and the total are filled; the rest stay null.
			Object[] data = new Object[7];
			BigDecimal amount = row.getAliasedBigDecimal(PAYMENT_REQUESTS_AMOUNT);
			// Reversals and refunds are subtracted, so a refund row summing 250.00 in state
			// PS_SENT yields -250.00 in cell 2 (SentToClearingHouse) and in the total.
			if (getNegative(type)) {
				amount = amount.negate();
			}

			data[getColumn(state)] = amount;
			data[6] = amount; // Total
			return data;
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			// Groups rows by the center that the global scope provider returns for the request's
			// center column.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER));
			return new Comparable[] { center };
		}

		public String[] getColumnHeaders() {
			return new String[] { "Scope", "Succesful", "NotSent", "SentToClearingHouse", "Cancelled", "RejectedByClearingHouse", "RejectedByOther", "Total" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.SCOPE, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.AMOUNT,
					ColumnType.AMOUNT, ColumnType.AMOUNT };
		}
	};

	/**
	 * Uses the same filters and selected columns as getAmountsReport but counts payment requests
	 * instead of summing amounts, so both tables split the same requests the same way.
	 */
	private static TableDataRTO getMemberCountsReport(PaymentControlReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.PAYMENT_REQUESTS.JOIN.ACCOUNT_RECEIVABLES);
		query.join(ClubLeadDataModel.ACCOUNT_RECEIVABLES.JOIN.PERSONS);
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, requestDTO.getClearingHouseKey());
		if (requestDTO.getCreditorKey() != null) {
			query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, requestDTO.getCreditorKey());
		}
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, requestDTO.getDateInterval().getFromDate());
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDateInterval().getToDate());
		query.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE, AccountReceivableType.PAYMENT.getId());
		new CustomerTypeFilter(requestDTO.getCustomerTypeSelection()).addWhere(query, ClubLeadDataModel.PERSONS);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.STATE);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE);
		query.count(ClubLeadDataModel.PAYMENT_REQUESTS, PAYMENT_REQUESTS_COUNT);

		return ReportTableBuilder.getInstance().build(new MemberCountsReportBuilder(ClearingHouseCache.getInstance().getClearingHouse(requestDTO.getClearingHouseKey()).getClearingHouse().getScope()), query, listener);

	}

	private static class MemberCountsReportBuilder extends AbstractSQLReportBuilder {
		private final Scope scope;

		private MemberCountsReportBuilder(Scope scope) {
			this.scope = scope;
		}

		public Scope getScope() {
			return scope;
		}

		@Override
		public Object[] getData(SQLQueryRow row) {
			PaymentRequestState state = PaymentRequestState.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.STATE));
			PaymentRequestType type = PaymentRequestType.get(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.REQUEST_TYPE));

			Object[] data = new Object[7];
			// The count takes the same sign rule as the amounts table: 3 reversal requests in
			// state PS_CANCELLED give -3 in cell 3 and in the total.
			Integer memberCount = row.getAliasedInt(PAYMENT_REQUESTS_COUNT) * (getNegative(type) ? -1 : 1);

			data[getColumn(state)] = memberCount;
			data[6] = memberCount; // Total
			return data;
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER));
			return new Comparable[] { center };
		}

		public String[] getColumnHeaders() {
			return new String[] { "Scope", "Succesful", "NotSent", "SentToClearingHouse", "Cancelled", "RejectedByClearingHouse", "RejectedByOther", "Total" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.SCOPE, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER, ColumnType.INTEGER,
					ColumnType.INTEGER, ColumnType.INTEGER };
		}
	};

	/**
	 * True only for reversals and refunds, whose values count against the totals; every other
	 * type, null included, counts as positive.
	 */
	private static boolean getNegative(PaymentRequestType type) {
		return (type == PaymentRequestType.REVERSAL || type == PaymentRequestType.REFUND);
	}

	/**
	 * Maps a state to its value cell in both state-split tables. The index is one less than the
	 * header position, because header 0 is the group column, so 0 lands under Succesful and 5
	 * under RejectedByOther.
	 */
	private static int getColumn(PaymentRequestState state) {
		if (state == PaymentRequestState.PS_DONE_MANUAL
				|| state == PaymentRequestState.PS_DONE
				|| state == PaymentRequestState.PS_DONE_PARTIAL) {
			return 0;

		} else if (state == PaymentRequestState.PS_NEW
				|| state == PaymentRequestState.PS_FAIL_NO_CREDITOR
				|| state == PaymentRequestState.PS_FAIL_UNSUPPORTED
				|| state == PaymentRequestState.PS_REQUIRE_APPROVAL) {
			return 1;

		} else if (state == PaymentRequestState.PS_SENT) {
			return 2;

		} else if (state == PaymentRequestState.PS_CANCELLED) {
			return 3;

		} else if (state == PaymentRequestState.PS_FAIL_REJ_CH) {
			return 4;

		} else if (state == PaymentRequestState.PS_FAIL_REJ_BANK
				|| state == PaymentRequestState.PS_FAIL_REJ_DEB
				|| state == PaymentRequestState.PS_FAIL_REJ_DEB_REVOKED
				|| state == PaymentRequestState.PS_FAIL_DEBT_CASE_EXISTS
				|| state == PaymentRequestState.PS_FAIL_TIMED_OUT) {
			return 5;

		}
		// Any state not listed above, null included, ends building the table with this exception,
		// so a state that can reach these reports needs a cell here.
		throw new IllegalStateException("State " + state + " should not occur!");
	}

	/**
	 * Uses the same filters as the other reports but selects the transfer date and sums the
	 * transferred amount under XFR_AMOUNT.
	 */
	private static TableDataRTO getBookKeepingReportOne(PaymentControlReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.PAYMENT_REQUESTS.JOIN.ACCOUNT_RECEIVABLES);
		query.join(ClubLeadDataModel.ACCOUNT_RECEIVABLES.JOIN.PERSONS);
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, requestDTO.getClearingHouseKey());
		if (requestDTO.getCreditorKey() != null) {
			query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, requestDTO.getCreditorKey());
		}
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, requestDTO.getDateInterval().getFromDate());
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDateInterval().getToDate());
		query.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE, AccountReceivableType.PAYMENT.getId());
		new CustomerTypeFilter(requestDTO.getCustomerTypeSelection()).addWhere(query, ClubLeadDataModel.PERSONS);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_DATE);
		query.sum(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_AMOUNT, XFR_AMOUNT);

		return ReportTableBuilder.getInstance().build(new BookingKeepingReportOneBuilder(ClearingHouseCache.getInstance().getClearingHouse(requestDTO.getClearingHouseKey()).getClearingHouse().getScope()), query, listener);

	}

	private static class BookingKeepingReportOneBuilder extends AbstractSQLReportBuilder {
		private final Scope scope;

		private BookingKeepingReportOneBuilder(Scope scope) {
			this.scope = scope;
		}

		public Scope getScope() {
			return scope;
		}

		@Override
		public Object[] getData(SQLQueryRow row) {
			return new Object[] { row.getAliasedBigDecimal(XFR_AMOUNT) };
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			// The transfer date is the only group key and fills the BankDay column; the cast
			// requires the column value to be Comparable.
			return new Comparable[] { (Comparable<?>) row.get(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_DATE) };
		}

		public String[] getColumnHeaders() {
			return new String[] { "BankDay", "Amount" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.SIMPLEDATE, ColumnType.AMOUNT };
		}
	};

	/**
	 * Joins each request's person to that person's subscriptions and their types, and keeps only
	 * recurring subscription types. As a result, a request appears once for every recurring
	 * subscription its person holds. Rows are ordered by the request key: center, then id, then
	 * subid.
	 */
	private static TableDataRTO getBookKeepingReportTwo(PaymentControlReportRequestDTO requestDTO, IReportProgressListener listener) throws ReportAbortedException {
		SQLQuery query = new SQLQuery();
		query.join(ClubLeadDataModel.PAYMENT_REQUESTS.JOIN.ACCOUNT_RECEIVABLES);
		query.join(ClubLeadDataModel.ACCOUNT_RECEIVABLES.JOIN.PERSONS);
		query.joinInverse(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.PERSON);
		query.join(ClubLeadDataModel.SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CLEARINGHOUSE_ID, requestDTO.getClearingHouseKey());
		if (requestDTO.getCreditorKey() != null) {
			query.where(ClubLeadDataModel.PAYMENT_REQUESTS.CREDITOR_ID, requestDTO.getCreditorKey());
		}
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.GREATER_EQUAL, requestDTO.getDateInterval().getFromDate());
		query.where(ClubLeadDataModel.PAYMENT_REQUESTS.REQ_DATE, SQLOperator.LESS_EQUAL, requestDTO.getDateInterval().getToDate());
		query.where(ClubLeadDataModel.ACCOUNT_RECEIVABLES.AR_TYPE, AccountReceivableType.PAYMENT.getId());
		new CustomerTypeFilter(requestDTO.getCustomerTypeSelection()).addWhere(query, ClubLeadDataModel.PERSONS);
		query.whereIn(ClubLeadDataModel.SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.getRecurringTypes());
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.ID);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.SUBID);
		query.select(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_AMOUNT);
		query.orderBy(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER);
		query.orderBy(ClubLeadDataModel.PAYMENT_REQUESTS.ID);
		query.orderBy(ClubLeadDataModel.PAYMENT_REQUESTS.SUBID);

		return ReportTableBuilder.getInstance().build(new BookKeepingReportTwoBuilder(ClearingHouseCache.getInstance().getClearingHouse(requestDTO.getClearingHouseKey()).getClearingHouse().getScope()), query, listener);

	}

	private static class BookKeepingReportTwoBuilder extends AbstractSQLReportBuilder {
		private final Scope scope;
		/**
		 * Keys of requests already turned into a row. Each call of getBookKeepingReportTwo makes a
		 * new builder, so this set starts empty for every report.
		 */
		private final Set<FederatedIntegerSubKey> processedPaymentRequestKeys = new HashSet<>();

		private BookKeepingReportTwoBuilder(Scope scope) {
			this.scope = scope;
		}

		public Scope getScope() {
			return scope;
		}

		@Override
		/** The subscription joins can repeat a payment request on several rows; each request is counted once. */
		public Object[] getData(SQLQueryRow row) {
			FederatedIntegerSubKey paymentRequestKey = row.getFederatedIntegerSubKey(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER,
			                                                                         ClubLeadDataModel.PAYMENT_REQUESTS.ID,
			                                                                         ClubLeadDataModel.PAYMENT_REQUESTS.SUBID);
			// A person with two recurring subscriptions yields two rows for the same request; the
			// second finds its key here and returns null, so the transfer amount is added only
			// once.
			if (processedPaymentRequestKeys.contains(paymentRequestKey)) {
				return null;
			}
			processedPaymentRequestKeys.add(paymentRequestKey);
			BigDecimal amount = row.get(ClubLeadDataModel.PAYMENT_REQUESTS.XFR_AMOUNT);
			// Only PrePaid receives the amount; the PostPaid cell is always null here.
			return new Object[] { amount, null };
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(ClubLeadDataModel.PAYMENT_REQUESTS.CENTER));
			return new Comparable[] { center };
		}

		public String[] getColumnHeaders() {
			return new String[] { "Scope", "PrePaid", "PostPaid" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.SCOPE, ColumnType.AMOUNT, ColumnType.AMOUNT };
		}
	};

}

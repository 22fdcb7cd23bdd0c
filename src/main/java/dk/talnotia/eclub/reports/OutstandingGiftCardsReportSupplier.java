/*
 * Builds a report of the gift cards still outstanding at a cut-off date, grouped by scope.
 * getReport builds one SQL query that joins gift cards to their product, invoice line and account
 * transaction, computes each card's remaining value with a correlated subquery, and filters the
 * rows by scope, sale time, state and dates. The query and a nested row builder go to
 * ReportTableBuilder. The builder re-checks the dates per row as local dates of the card's center
 * and returns null for rows it excludes. It also supplies group keys, headers and column types.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.Functions;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.GiftCardState;
import dk.talnotia.eclub.reports.dtos.OutstandingGiftCardsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public class OutstandingGiftCardsReportSupplier {
	/**
	 * Ties the computed remaining-amount column to its read in getData; both places must use this
	 * same string.
	 */
	private static final String REMANING_AMOUNT_ALIAS = "remaningAmount";

	public static TableDataRTO getReport(OutstandingGiftCardsReportRequestDTO requestDTO,
			IReportProgressListener listener) throws ReportAbortedException {

		Scope scope = requestDTO.getReportScope().getScope();

		SQLQuery query = new SQLQuery();

		query.join(GIFT_CARDS.JOIN.PRODUCTS);
		query.join(GIFT_CARDS.JOIN.INVOICELINES);
		query.join(INVOICELINES.JOIN.ACCOUNT_TRANSACTIONS);

		query.select(GIFT_CARDS.CENTER);
		query.select(GIFT_CARDS.ID);
		query.select(GIFT_CARDS.STATE);
		query.select(GIFT_CARDS.AMOUNT);
		query.select(GIFT_CARDS.USE_TIME);
		query.select(GIFT_CARDS.EXPIRATIONDATE);
		query.select(GIFT_CARDS.PAYER_CENTER);
		query.select(GIFT_CARDS.PAYER_ID);

		query.select(PRODUCTS.NAME);
		query.select(ACCOUNT_TRANS.TRANS_TIME);

		// Correlated subquery that sums the usages of the outer row's card made before the end of
		// the cut date in the card's center. With no such usages the SQL SUM is NULL, so the
		// subtraction below is NULL too.
		SQLQuery subQuery = new SQLQuery();
		subQuery.select(Projections.sum(GIFT_CARD_USAGES.AMOUNT));
		subQuery.where(Expressions.less(Projections.column(GIFT_CARD_USAGES.TIME),
				Functions.getEndOfDay(requestDTO.getCutDate(), GIFT_CARDS.CENTER)));
		subQuery.where(GIFT_CARD_USAGES.GIFT_CARD_CENTER, GIFT_CARDS.CENTER);
		subQuery.where(GIFT_CARD_USAGES.GIFT_CARD_ID, GIFT_CARDS.ID);

		query.select(Projections.minus(Projections.column(GIFT_CARDS.AMOUNT), Projections.subquery(subQuery)),
				REMANING_AMOUNT_ALIAS);

		// Only cards whose center lies under the requested scope are read.
		query.whereIn(GIFT_CARDS.CENTER, scope.getAllChildCenters());
		// A loose bound: with cut date D, sales up to the end of D+1 pass here, and getData drops
		// any whose local sales date is after D.
		query.where(Expressions.less(Projections.column(ACCOUNT_TRANS.TRANS_TIME),
				Functions.getEndOfDay(requestDTO.getCutDate().getNextDay(), ClubLeadDataModel.ACCOUNT_TRANS.CENTER)));

		// Cards marked used still count if their use time is on or after the start of the cut
		// date; getData narrows this to use dates strictly after it.
		Expression usedGiftcards = Expressions.and(
				Expressions.equal(GIFT_CARDS.STATE, GiftCardState.USED.getId()),
				Expressions.greaterOrEqual(Projections.column(GIFT_CARDS.USE_TIME),
						Functions.getStartOfDay(requestDTO.getCutDate(), GIFT_CARDS.CENTER)));

		// Unused, expired and partly used cards count while their expiration date is after the cut
		// date.
		Expression outstandingGifts = Expressions.and(
				Expressions.in(GIFT_CARDS.STATE, new Integer[] { GiftCardState.ISSUED.getId(),
						GiftCardState.EXPIRED.getId(), GiftCardState.PARTIAL_USED.getId() }),
				Expressions.greater(GIFT_CARDS.EXPIRATIONDATE, requestDTO.getCutDate()));

		query.where(Expressions.or(usedGiftcards, outstandingGifts));

		return ReportTableBuilder.getInstance().build(new OutstandingGiftCardsReportBuilder(requestDTO), query,
				listener);
	}

	private static class OutstandingGiftCardsReportBuilder extends AbstractSQLReportBuilder {

		private final OutstandingGiftCardsReportRequestDTO requestDTO;

		private OutstandingGiftCardsReportBuilder(OutstandingGiftCardsReportRequestDTO requestDTO) {
			this.requestDTO = requestDTO;
		}

		public Scope getScope() {
			return this.requestDTO.getReportScope().getScope();
		}

		@Override
		public Object[] getData(SQLQueryRow row) {

			// The center turns the stored timestamps into that center's local dates for the
			// comparisons below.
			CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(GIFT_CARDS.CENTER));

			GiftCardState state = GiftCardState.get(row.get(GIFT_CARDS.STATE));

			BigDecimal amount = row.get(GIFT_CARDS.AMOUNT);

			BigDecimal amountRemaining = row.getAliasedBigDecimal(REMANING_AMOUNT_ALIAS);

			// The payer is optional; the column stays empty unless both key parts are present.
			String payerId = "";
			if (row.get(GIFT_CARDS.PAYER_CENTER) != null && row.get(GIFT_CARDS.PAYER_ID) != null) {
				FederatedIntegerKey payerKey = row.getFederatedIntegerKey(GIFT_CARDS.PAYER_CENTER, GIFT_CARDS.PAYER_ID);
				payerId = payerKey.toLoginName(LoginNameType.PERSON);
			}

			SimpleDate salesDate = new SimpleDate(row.get(ACCOUNT_TRANS.TRANS_TIME), center);

			// If sales date is after the cut-off date, exclude the gift card
			if (salesDate.after(requestDTO.getCutDate())) {
				return null;
			}

			// If "USED", then exclude if the "use date" is before or equal the
			// cut-off date.
			if (state == GiftCardState.USED) {
				SimpleDate useDate = new SimpleDate(row.get(GIFT_CARDS.USE_TIME), center);
				// Exclude if the state is "USED" and the use date is on or
				// before the cut-off
				if (!useDate.after(requestDTO.getCutDate())) {
					return null;
				}
			}

			SimpleDate expirationDate = row.get(GIFT_CARDS.EXPIRATIONDATE);

			// If "ISSUED" or "PARTIAL_USED", then only include the gift cards
			// that have not expired
			if (state == GiftCardState.ISSUED || state == GiftCardState.PARTIAL_USED) {
				// Exclude if the state is "ISSUED" or "PARTIAL_USED" and the
				// expiration date is before or on the cut-off date.
				if (!expirationDate.after(requestDTO.getCutDate())) {
					return null;
				}
			}

			// A null remaining amount means no usages before the cut, so the full value is shown.
			// For example, a 100 card with 30 used gives 70; with none used it gives 100.
			return new Object[] { payerId, amount, (amountRemaining == null ? amount : amountRemaining), salesDate,
					expirationDate };
		}

		@Override
		public Comparable<?>[] getGroups(SQLQueryRow row) {
			// Group keys, outermost first: the report's scope group holding the card's center, the
			// product name, then the card key in gift-card login form.
			FederatedIntegerKey giftCardKey = row.getFederatedIntegerKey(GIFT_CARDS.CENTER, GIFT_CARDS.ID);
			CenterInfo center = ScopeProvider.getGlobal().getCenter(giftCardKey);
			Scope group = requestDTO.getReportScope().findGroup(center);
			String giftCardName = row.get(PRODUCTS.NAME);

			return new Comparable<?>[] { group, giftCardName, giftCardKey.toLoginName(LoginNameType.GIFTCARD) };
		}

		/**
		 * Nine headers, matched by position to the nine entries of getColumnTypes; change both
		 * together.
		 */
		public String[] getColumnHeaders() {
			return new String[] { "Scope", "GiftCardName", "GiftCardKey", "LineHeader", "OutstandingGiftCardPayerId",
					"OutstandingGiftCardStartValue", "OutstandingGiftCardRemainingValue", "SalesDate",
					"ExpirationDate" };
		}

		public ColumnType[] getColumnTypes() {
			return new ColumnType[] { ColumnType.SCOPE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
					ColumnType.STRING, ColumnType.AMOUNT, ColumnType.AMOUNT, ColumnType.SIMPLEDATE,
					ColumnType.SIMPLEDATE };
		}
	}
}

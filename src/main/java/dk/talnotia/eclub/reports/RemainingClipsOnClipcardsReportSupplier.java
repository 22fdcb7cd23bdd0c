/*
 * Totals clipcards that have no end date or stay valid on or after the requested expiration date,
 * within the centers of the requested scope. Each clipcard is joined to its invoice line and
 * account transaction. The query sums initial clips, transaction amounts, clips left and a
 * prorated value of the clips left. The builder reads those sums back by alias and labels each row
 * with the scope group of its clipcard center.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CLIPCARDS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.INVOICELINES;
import static dk.talnotia.eclub.datamodel.Functions.getStartOfDay;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.column;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.reports.dtos.RemainingClipsOnClipcardsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;

public class RemainingClipsOnClipcardsReportSupplier {

    /**
     * These aliases tie each summed projection in the query to the value getData reads back, so a
     * rename must change both places.
     */
    private static final String INITIAL_CLIPS = "INITIAL_CLIPS";
    private static final String VALUE_OF_INITIAL_CLIPS = "VALUE_OF_INITIAL_CLIPS";
    private static final String REMAINING_CLIPS = "REMAINING_CLIPS";
    private static final String VALUE_OF_REMAINING_CLIPS = "VALUE_OF_REMAINING_CLIPS";

    public static TableDataRTO getReport(final RemainingClipsOnClipcardsReportRequestDTO requestDTO, IReportProgressListener progressListener) throws ReportAbortedException {
        SQLQuery q = new SQLQuery();
        q.join(CLIPCARDS.JOIN.INVOICE_LINE);
        q.join(INVOICELINES.JOIN.ACCOUNT_TRANSACTIONS);
        // The scope is applied as an explicit list of all child centers of the requested scope.
        q.whereIn(CLIPCARDS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
        // A card with no end date always qualifies. Otherwise its end must be at or after the
        // start of the expiration day in the card's center, so a card ending at noon on that day
        // is counted.
        q.where(or(new Expression[] { isNull(CLIPCARDS.VALID_UNTIL),greaterOrEqual(column(CLIPCARDS.VALID_UNTIL), getStartOfDay(requestDTO.getExpirationDate(), CLIPCARDS.CENTER)) }));
        q.select(CLIPCARDS.CENTER);

        q.sum(CLIPCARDS.CLIPS_INITIAL, INITIAL_CLIPS);

        // The summed transaction amount is what was paid for the cards, reported as the value of
        // the initial clips.
        q.sum(ACCOUNT_TRANS.AMOUNT, VALUE_OF_INITIAL_CLIPS);

        q.sum(CLIPCARDS.CLIPS_LEFT, REMAINING_CLIPS);

        // value of remaining clips = amount * clips left / initial clips
        q.select(Projections.sum(Projections.divide(Projections.multiply(column(ACCOUNT_TRANS.AMOUNT), Projections.cast(column(CLIPCARDS.CLIPS_LEFT))), Projections.cast(column(CLIPCARDS.CLIPS_INITIAL)))), VALUE_OF_REMAINING_CLIPS);
        
        return ReportTableBuilder.getInstance().build(new RemainingClipsOnClipcardsReportBuilder(requestDTO), q, progressListener);
    }

    private static class RemainingClipsOnClipcardsReportBuilder extends AbstractSQLReportBuilder {
        private final RemainingClipsOnClipcardsReportRequestDTO requestDTO;

        private RemainingClipsOnClipcardsReportBuilder(RemainingClipsOnClipcardsReportRequestDTO requestDTO) {
            this.requestDTO = requestDTO;
        }

        public Scope getScope() {
            return requestDTO.getReportScope().getScope();
        }

        @Override
        public Object[] getData(SQLQueryRow row) {
            // Values are read by alias, since the sums have no table column of their own.
            Integer initialClips = row.getAliasedInt(INITIAL_CLIPS);
            BigDecimal valueOfInitialClips = row.getAliasedBigDecimal(VALUE_OF_INITIAL_CLIPS);
            Integer remainingClips = row.getAliasedInt(REMAINING_CLIPS);
            BigDecimal valueOfRemainingClips = row.getAliasedBigDecimal(VALUE_OF_REMAINING_CLIPS);

            // The order matches the headers after Scope: initial clips, their value, remaining
            // clips, their value.
            return new Object[] { initialClips, valueOfInitialClips, remainingClips, valueOfRemainingClips };
        }

        @Override
        public Comparable<?>[] getGroups(SQLQueryRow row) {
            CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(CLIPCARDS.CENTER));
            // The clipcard center is mapped to its group in the request, and the group name is the
            // only grouping value.
            Scope group = requestDTO.getReportScope().findGroup(center);
            return new Comparable[] { group.getName() };
        }

        public String[] getColumnHeaders() {
            return new String[] { "Scope", "InitialClips", "ValueOfInitialClips", "RemainingClips", "ValueOfRemainingClips" };
        }

        public ColumnType[] getColumnTypes() {
            return new ColumnType[] { ColumnType.STRING, ColumnType.INTEGER, ColumnType.AMOUNT, ColumnType.INTEGER, ColumnType.AMOUNT };
        }
    }

}

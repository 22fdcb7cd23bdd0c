/*
 * Builds a finance export report from aggregated transactions whose export batch file has status
 * GENERATED or DELETED, with one amount column per reporting group. The query sums amounts and VAT
 * amounts alongside each center's debit and credit account ids. Each result row becomes a debit
 * row and a credit row keyed by account, plus a VAT pair when VAT is nonzero. Rows are grouped and
 * sorted by account, and accounts whose group totals are all zero are dropped.
 */
package com.dorviren.clublead.server.reports.financeexport;

import com.dorviren.clublead.server.file.ExchangedFileStatus;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.reports.v2.IColumnValuesSupplier;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AGGREGATED_TRANSACTIONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EXCHANGED_FILE;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.GL_EXPORT_BATCHES;

public final class FinanceExportReportDataSupplier extends SQLReportDataSupplier {
    private final FinanceExportReportRequestDTO dto;

    private final StringColumn cAccount = new StringColumn("Account");
    /**
     * Amount columns are kept in order of scope name, so getAllColumns lists them alphabetically.
     * Two groups with the same name compare equal, so the later put replaces the earlier column.
     * The comparator reads dto, which is why the constructor assigns dto before the first put.
     */
    private final Map<Scope, BigDecimalSumDataColumn> mAmounts = new TreeMap<Scope, BigDecimalSumDataColumn>(new Comparator<Scope>() {
        @Override
        public int compare(Scope o1, Scope o2) {
            return getScopeName(o1).compareTo(getScopeName(o2));
        }
    });

    public FinanceExportReportDataSupplier(FinanceExportReportRequestDTO dto) {
        this.dto = dto;
        for (Scope scope : dto.getReportScope().getGroups()) {
            mAmounts.put(scope, new BigDecimalSumDataColumn(getScopeName(scope)));
        }
    }

    /**
     * The name serves both as the column header and as the sort key. Centers give their external
     * id when the request asks for it, otherwise their numeric id as text, so id 42 gives "42".
     * Because the comparison is on strings, "10" sorts before "9".
     */
    private String getScopeName(Scope scope) {
        if (scope instanceof CenterInfo) {
            CenterInfo center = (CenterInfo) scope;
            if (dto.isUseCenterExternalId()) {
                return center.getExternalId();
            }
            return Integer.toString(center.getId());
        } else {
            return scope.getName();
        }
    }

    @Override
    public Scope getScope() {
        return dto.getReportScope().getScope();
    }

    @Override
    public List<IReportColumn> getAllColumns() {
        List<IReportColumn> columns = new ArrayList<IReportColumn>();
        columns.add(cAccount);
        // TreeMap values come back in key order, so the account column is followed by the groups
        // sorted by name.
        columns.addAll(mAmounts.values());
        return columns;
    }

    @Override
    public List<IReportColumn> getActiveGroupColumns() {
        return Collections.<IReportColumn>singletonList(cAccount);
    }

    @Override
    public List<IReportColumn> getSortColumns() {
        return Collections.<IReportColumn>singletonList(cAccount);
    }

    @Override
    protected SQLQuery getQuery() {
        SQLQuery query = new SQLQuery();
        query.select(AGGREGATED_TRANSACTIONS.CENTER);
        query.select(AGGREGATED_TRANSACTIONS.DEBIT_ACCOUNT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.CREDIT_ACCOUNT_EXTERNAL_ID);
        // The "total" and "vatTotal" aliases are read back by name in processRow.
        query.select(Projections.sum(AGGREGATED_TRANSACTIONS.AMOUNT), "total");

        query.select(AGGREGATED_TRANSACTIONS.DEBIT_VAT_ACCOUNT_EXTERNAL_ID);
        query.select(AGGREGATED_TRANSACTIONS.CREDIT_VAT_ACCOUNT_EXTERNAL_ID);
        query.select(Projections.sum(AGGREGATED_TRANSACTIONS.VAT_AMOUNT), "vatTotal");

        query.join(AGGREGATED_TRANSACTIONS.JOIN.GL_EXPORT_BATCH);
        query.join(GL_EXPORT_BATCHES.JOIN.EXCHANGED_FILE);

        // Only centers under the report scope count, and only transactions whose book date falls
        // in the requested interval.
        query.whereIn(AGGREGATED_TRANSACTIONS.CENTER, dto.getReportScope().getScope().getAllChildCenters());
        query.where(AGGREGATED_TRANSACTIONS.BOOK_DATE, dto.getInterval());
        query.whereIn(EXCHANGED_FILE.STATUS,
                new String[]{ExchangedFileStatus.GENERATED.name(), ExchangedFileStatus.DELETED.name()});
        return query;
    }

    @Override
    protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
        RowValueMap debitMap = new RowValueMap();
        RowValueMap creditMap = new RowValueMap();
        debitMap.add(cAccount, row.get(AGGREGATED_TRANSACTIONS.DEBIT_ACCOUNT_EXTERNAL_ID));
        creditMap.add(cAccount, row.get(AGGREGATED_TRANSACTIONS.CREDIT_ACCOUNT_EXTERNAL_ID));
        // The center is mapped to its reporting group, and that group selects which amount column
        // addAmounts fills.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(AGGREGATED_TRANSACTIONS.CENTER));
        Scope scope = dto.getReportScope().findGroup(center);
        BigDecimal amount = row.getAliasedBigDecimal("total");
        addAmounts(debitMap, creditMap, scope, amount);
        processor.processRow(debitMap);
        processor.processRow(creditMap);
        BigDecimal vatTotal = row.getAliasedBigDecimal("vatTotal");
        // A null or zero VAT sum adds no VAT rows, so plain transactions produce exactly two rows.
        if ((vatTotal != null) && (vatTotal.signum() != 0)) {
            RowValueMap debitVatMap = new RowValueMap();
            RowValueMap creditVatMap = new RowValueMap();
            debitVatMap.add(cAccount, row.get(AGGREGATED_TRANSACTIONS.DEBIT_VAT_ACCOUNT_EXTERNAL_ID));
            creditVatMap.add(cAccount, row.get(AGGREGATED_TRANSACTIONS.CREDIT_VAT_ACCOUNT_EXTERNAL_ID));
            addAmounts(debitVatMap, creditVatMap, scope, vatTotal);
            processor.processRow(debitVatMap);
            processor.processRow(creditVatMap);
        }
    }

    // The debit account gets the amount, the credit account its negation
    private void addAmounts(RowValueMap debitMap, RowValueMap creditMap, Scope scope, BigDecimal amount) {
        // For example, 100 in group "A" yields a debit row with A = 100 and a credit row with A =
        // -100.
        BigDecimalSumDataColumn cAmount = mAmounts.get(scope);
        // On a zero amount both maps keep only the account. The processor still receives them, but
        // includeRow drops them unless another group's total is nonzero.
        if (amount.signum() == 0) {
            return;
        }
        debitMap.add(cAmount, amount);
        creditMap.add(cAmount, amount.negate());
    }

    @Override
    public boolean includeRow(RowValueMap aggregatedRowValueMap) {
        // An account is kept if at least one group's aggregated total is nonzero. An account
        // debited 100 and credited 100 within the same group nets to 0 and is dropped.
        for (BigDecimalSumDataColumn column : mAmounts.values()) {
            BigDecimal value = aggregatedRowValueMap.get(column);
            if ((value != null) && ((value.signum() != 0))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier supplier) {
        // The account column is matched by identity and always shown. A group column is shown only
        // when some row holds a value in it.
        if (column == cAccount) {
            return true;
        }
        return !supplier.getValues(column).isEmpty();
    }

    // Zero sums are shown as empty cells
    @Override
    public void postProcess(RowValueMap map) {
        // This runs per aggregated row, so a kept account shows blanks in the groups where it nets
        // to zero.
        for (BigDecimalSumDataColumn column : mAmounts.values()) {
            BigDecimal value = map.get(column);
            if ((value != null) && (value.signum() == 0)) {
                map.add(column, null);
            }
        }
    }
}

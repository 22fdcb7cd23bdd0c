/*
 * Builds the rows of a retail sales report for goods. A SQL query joins each invoice line with its
 * invoice, product, credit note lines, employee and person, and can narrow it to one supplier
 * (through inventory transactions and deliveries), one product, one employee or a set of product
 * groups. Each result row is checked again against the date interval in Java, given its grouping
 * values, and turned into income, units and cost; the profit columns are derived from those three
 * values. The countedInvoiceLines set is shared across rows so that an invoice line's own amounts
 * are counted once, and it is never cleared.
 */
package com.dorviren.clublead.server.reports.sales;

import com.dorviren.clublead.server.product.ProductGroupCache;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.InventoryTrans;
import dk.talnotia.eclub.datamodel.tables.Invoices;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.SQLReportDataSupplier;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.DateStringColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.FloatCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.reports.v2.columns.WeekdayColumn;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RetailSalesReportDataSupplier extends SQLReportDataSupplier {
    private static final Logger log = LoggerFactory.getLogger(RetailSalesReportDataSupplier.class);

    /**
     * A second alias of the invoices table, so it can be joined next to the main invoice join; its
     * joined CENTER tells processRow whether the current invoice is a main invoice.
     */
    private final Invoices MAIN_INVOICE = ClubLeadDataModel.INVOICES.copyForJoin(2);

    private final ScopeColumn cScope = new ScopeColumn();
    private final FederatedIntegerKeyColumn cEmployeeId = new FederatedIntegerKeyColumn("EmployeeKey", LoginNameType.EMPLOYEE);
    private final StringColumn cEmployeeName = new StringColumn("EmployeeName");
    private final DateStringColumn cMonth = new DateStringColumn("Month", TimeUnit.MONTH);
    private final WeekdayColumn cWeekday = new WeekdayColumn("Weekday");
    private final DateColumn cDate = new DateColumn("Date");
    private final StringColumn cProductGroup = new StringColumn("ProductGroup");
    private final StringColumn cProduct = new StringColumn("Product");
    private final IntegerSumDataColumn cUnits = new IntegerSumDataColumn("Units");
    private final BigDecimalSumDataColumn cIncome = new BigDecimalSumDataColumn("Income");
    private final BigDecimalSumDataColumn cCost = new BigDecimalSumDataColumn("Cost");
    /**
     * Income minus cost, or null when either is missing; income 120.00 and cost 80.00 give 40.00.
     */
    private final BigDecimalCalculatedColumn cProfit = new BigDecimalCalculatedColumn("Profit") {
        @Override
        public BigDecimal calculateValue(RowValueMap valueMap) {
            BigDecimal income = valueMap.get(cIncome);
            BigDecimal cost = valueMap.get(cCost);
            return income != null && cost != null ? income.subtract(cost) : null;
        }
    };
    /**
     * A fraction, not a value times 100, and null for zero income so the division cannot throw.
     * Income 200 and cost 150 give 50.0000 divided by 200; the result keeps the dividend's scale
     * of 4, so it is 0.2500, or 0.25f.
     */
    private final FloatCalculatedColumn cProfitPercentage = new FloatCalculatedColumn("ProfitPercentage") {
        @Override
        public Float calculateValue(RowValueMap valueMap) {
            BigDecimal income = valueMap.get(cIncome);
            BigDecimal cost = valueMap.get(cCost);
            return income != null && cost != null && income.signum() != 0
                    ? income.subtract(cost).setScale(4, RoundingMode.HALF_UP).divide(income, RoundingMode.HALF_UP).floatValue()
                    : null;
        }

    };
    /**
     * The profit is set to scale 2 before dividing, and the result keeps that scale. Income 100,
     * cost 70 and 7 units give 30.00 / 7 = 4.29. It is null for zero units; units can be negative
     * after credit notes.
     */
    private final BigDecimalCalculatedColumn cProfitPerUnit = new BigDecimalCalculatedColumn("ProfitPerUnit") {
        @Override
        public BigDecimal calculateValue(RowValueMap valueMap) {
            BigDecimal income = valueMap.get(cIncome);
            BigDecimal cost = valueMap.get(cCost);
            return income != null && cost != null && valueMap.get(cUnits) != 0
                    ? income.subtract(cost).setScale(2, RoundingMode.HALF_UP).divide(new BigDecimal(valueMap.get(cUnits)), RoundingMode.HALF_UP)
                    : null;
        }
    };

    private final RetailSalesReportRequestDTO requestDTO;

    // Invoice lines whose invoice side has already been counted; a line meets one row per credit note.
    private final Set<List<?>> countedInvoiceLines = new HashSet<>();

    public RetailSalesReportDataSupplier(RetailSalesReportRequestDTO requestDTO) {
        this.requestDTO = requestDTO;
    }

    @Override
    public Scope getScope() {
        return requestDTO.getReportScope().getScope();
    }

    @Override
    public List<IReportColumn> getAllColumns() {
        return Arrays.asList(new IReportColumn[]{
                cScope,
                cEmployeeId, cEmployeeName,
                cMonth,
                cWeekday,
                cDate,
                cProductGroup,
                cProduct,
                cUnits, cIncome, cCost, cProfit, cProfitPercentage, cProfitPerUnit
        });
    }

    /**
     * The order of the adds sets the grouping order, and through getSortColumns the sort order as
     * well. Scope is added only for a grouped report scope, and employee grouping uses the key
     * column, not the name column.
     */
    @Override
    public List<IReportColumn> getActiveGroupColumns() {
        List<IReportColumn> groupColumns = new ArrayList<IReportColumn>();
        if (requestDTO.getReportScope().isGrouped()) {
            groupColumns.add(cScope);
        }
        if (requestDTO.getGroupByMonth()) {
            groupColumns.add(cMonth);
        }
        if (requestDTO.getGroupByWeekday()) {
            groupColumns.add(cWeekday);
        }
        if (requestDTO.getGroupByDate()) {
            groupColumns.add(cDate);
        }
        if (requestDTO.getGroupByProductGroup()) {
            groupColumns.add(cProductGroup);
        }
        if (requestDTO.getGroupByProduct()) {
            groupColumns.add(cProduct);
        }
        if (requestDTO.getGroupByEmployee()) {
            groupColumns.add(cEmployeeId);
        }
        return groupColumns;
    }

    /**
     * Sorting follows the active group columns exactly, so reordering the grouping also reorders
     * the sort.
     */
    @Override
    public List<IReportColumn> getSortColumns() {
        return getActiveGroupColumns();
    }

    /**
     * The query yields one row for each pair of invoice line and matching credit note line, or one
     * row with null credit note fields when the line has none. With a supplier set, it can also
     * yield one row per matching inventory transaction chain.
     */
    @Override
    protected SQLQuery getQuery() {
        SQLQuery query = new SQLQuery();

        // Invoicelines + header
        query.join(ClubLeadDataModel.INVOICELINES.JOIN.INVOICES);

        // LEFT join to any invoice that names the current invoice as its sponsor; a non-null alias
        // CENTER means some invoice does. Being a LEFT join, it keeps invoices that no invoice
        // names.
        SQLJoinFragment join = new SQLJoinFragment(MAIN_INVOICE, SQLJoinType.LEFT);
        join.where(MAIN_INVOICE.SPONSOR_INVOICE_CENTER, ClubLeadDataModel.INVOICES.CENTER);
        join.where(MAIN_INVOICE.SPONSOR_INVOICE_ID, ClubLeadDataModel.INVOICES.ID);
        query.join(join);

        query.join(ClubLeadDataModel.INVOICELINES.JOIN.PRODUCTS);

        // Credit note
        query.leftJoinInverse(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.INVOICELINES);
        // LEFT joins keep invoice lines that have no credit note, with every credit note column
        // null.
        query.leftJoin(ClubLeadDataModel.CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES);

        // invoice.employee.persons
        query.join(ClubLeadDataModel.INVOICES.JOIN.EMPLOYEE);

        // LEFT join, so an employee without a matching person still yields a row, with a null full
        // name.
        SQLJoinFragment persJoin = new SQLJoinFragment(ClubLeadDataModel.PERSONS, SQLJoinType.LEFT);
        persJoin.where(ClubLeadDataModel.PERSONS.CENTER, ClubLeadDataModel.EMPLOYEES.PERSONCENTER);
        persJoin.where(ClubLeadDataModel.PERSONS.ID, ClubLeadDataModel.EMPLOYEES.PERSONID);
        query.join(persJoin);

        // Columns and fields
        query.select(ClubLeadDataModel.INVOICES.TRANS_TIME);

        query.select(ClubLeadDataModel.INVOICES.EMPLOYEE_CENTER);
        query.select(ClubLeadDataModel.INVOICES.EMPLOYEE_ID);
        query.select(ClubLeadDataModel.PERSONS.FULLNAME);

        query.select(ClubLeadDataModel.INVOICELINES.QUANTITY);
        query.select(ClubLeadDataModel.INVOICELINES.PRODUCT_COST);
        query.select(ClubLeadDataModel.INVOICELINES.TOTAL_AMOUNT);
        query.select(ClubLeadDataModel.INVOICELINES.NET_AMOUNT);
        query.select(ClubLeadDataModel.INVOICELINES.CENTER);
        query.select(ClubLeadDataModel.INVOICELINES.ID);
        query.select(ClubLeadDataModel.INVOICELINES.SUBID);
        query.select(MAIN_INVOICE.CENTER);

        // The product key built from CENTER and ID decides in processRow which center's calendar
        // and product groups are used.
        query.select(ClubLeadDataModel.PRODUCTS.CENTER);
        query.select(ClubLeadDataModel.PRODUCTS.ID);
        query.select(ClubLeadDataModel.PRODUCTS.NAME);
        query.select(ClubLeadDataModel.PRODUCTS.GLOBALID);
        query.select(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);

        query.select(ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME);
        query.select(ClubLeadDataModel.CREDIT_NOTE_LINES.QUANTITY);
        query.select(ClubLeadDataModel.CREDIT_NOTE_LINES.TOTAL_AMOUNT);
        query.select(ClubLeadDataModel.CREDIT_NOTE_LINES.NET_AMOUNT);
        query.select(ClubLeadDataModel.CREDIT_NOTE_LINES.PRODUCT_COST);

        // The INNER joins trace an invoice line to the outgoing inventory transaction that
        // references it, then to that transaction's first source, then to the delivery it came
        // from. A line without such a chain to the chosen supplier is dropped.
        if (requestDTO.getSupplierKey() != null) {
            InventoryTrans outTrans = ClubLeadDataModel.INVENTORY_TRANS.copyForJoin(1);
            SQLJoinFragment outTransJoin = new SQLJoinFragment(outTrans, SQLJoinType.INNER);
            outTransJoin.where(outTrans.REF_CENTER, ClubLeadDataModel.INVOICELINES.CENTER);
            outTransJoin.where(outTrans.REF_ID, ClubLeadDataModel.INVOICELINES.ID);
            outTransJoin.where(outTrans.REF_SUBID, ClubLeadDataModel.INVOICELINES.SUBID);
            query.join(outTransJoin);

            InventoryTrans inTrans = ClubLeadDataModel.INVENTORY_TRANS.copyForJoin(2);
            SQLJoinFragment inTransJoin = new SQLJoinFragment(inTrans, SQLJoinType.INNER);
            inTransJoin.where(inTrans.ID, outTrans.FIRST_SOURCE_ID);
            query.join(inTransJoin);

            SQLJoinFragment deliveryJoin = new SQLJoinFragment(ClubLeadDataModel.DELIVERY, SQLJoinType.INNER);
            deliveryJoin.where(ClubLeadDataModel.DELIVERY.CENTER, inTrans.REF_CENTER);
            deliveryJoin.where(ClubLeadDataModel.DELIVERY.ID, inTrans.REF_ID);
            // The supplier key's center and id are matched against the delivery's two supplier
            // columns.
            deliveryJoin.where(ClubLeadDataModel.DELIVERY.SUPPLIER_CENTER, ClubLeadDataModel.DELIVERY.SUPPLIER_ID,
                    requestDTO.getSupplierKey());
            query.join(deliveryJoin);
        }

        // Conditions

        // We only want products of type Good
        query.where(ClubLeadDataModel.PRODUCTS.PTYPE, ProductType.GOOD);

        // Only invoice lines with product cost
        query.whereNotNull(ClubLeadDataModel.INVOICELINES.PRODUCT_COST);

        // Both the invoice center and the product center must lie among the scope's child centers.
        query.whereIn(ClubLeadDataModel.INVOICES.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());
        query.whereIn(ClubLeadDataModel.PRODUCTS.CENTER, requestDTO.getReportScope().getScope().getAllChildCenters());

        // The two interval tests are joined with OR so rows whose credit note alone falls in the
        // interval are still fetched; processRow tests each side separately.
        Expression invoiceInInterval = Expressions.timestampInDateInterval(
                ClubLeadDataModel.INVOICES.TRANS_TIME,
                requestDTO.getDateInterval(),
                ClubLeadDataModel.INVOICES.CENTER);

        Expression creditNoteInInterval = Expressions.timestampInDateInterval(
                ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME,
                requestDTO.getDateInterval(),
                ClubLeadDataModel.CREDIT_NOTES.CENTER);

        query.where(Expressions.or(invoiceInInterval, creditNoteInInterval));

        if (requestDTO.getProductGlobalID() != null) {
            query.where(ClubLeadDataModel.PRODUCTS.GLOBALID, requestDTO.getProductGlobalID());
        }

        if (requestDTO.getEmployePersonKey() != null) {
            query.where(ClubLeadDataModel.EMPLOYEES.PERSONCENTER, requestDTO.getEmployePersonKey().getCenter());
            query.where(ClubLeadDataModel.EMPLOYEES.PERSONID, requestDTO.getEmployePersonKey().getId());
        }

        // An empty key list means no product group filter. Otherwise the child group keys from the
        // cache for every requested group are collected, and the EXISTS subquery, correlated on
        // product center and id, keeps products linked to any of them.
        if (!requestDTO.getProductGroupKeys().isEmpty()) {
            Set<Integer> allowedProductGroupKeys = new HashSet<>();
            for (Integer requestedProductGroupKey : requestDTO.getProductGroupKeys()) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }

            SQLQuery subQuery = new SQLQuery();
            subQuery.where(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(ClubLeadDataModel.PRODUCTS.ID, ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(ClubLeadDataModel.PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);

            query.where(Expressions.exists(subQuery));
        }

        return query;
    }

    /**
     * Each query row becomes at most one report row: its date is resolved, its grouping values are
     * set, and then the invoice side and the credit note side are added to income, units and cost.
     */
    @Override
    protected void processRow(IReportRowProcessor processor, SQLQueryRow row) {
        RowValueMap map = new RowValueMap();

        FederatedIntegerKey productKey = row.getFederatedIntegerKey(ClubLeadDataModel.PRODUCTS.CENTER, ClubLeadDataModel.PRODUCTS.ID);
        // This center is used for converting the transaction times to dates and for the product
        // group lookup.
        CenterInfo center = ScopeProvider.getGlobal().getCenter(productKey);

        // Always get scope
        Scope scope = requestDTO.getReportScope().findGroup(center);

        map.add(cScope, scope);

        // With a single center scope, products appear by name. Otherwise they appear by global id,
        // so rows from different centers that share a global id fall into one group.
        boolean isCenter = requestDTO.getReportScope().getScope().getScopeType() == ScopeType.CENTER;

        // Check that sale or credit note is in date interval.
        SimpleDate invoiceDate = new SimpleDate(row.get(ClubLeadDataModel.INVOICES.TRANS_TIME), center);

        // The SQL filter accepted the row if either side was in the interval; here each side gets
        // its own flag, and only the included sides are counted below.
        boolean includeInvoice = requestDTO.getDateInterval().includes(invoiceDate);
        SimpleDate creditDate = null;
        boolean includeCreditNote = false;

        if (row.get(ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME) != null) {
            creditDate = new SimpleDate(row.get(ClubLeadDataModel.CREDIT_NOTES.TRANS_TIME), center);
            includeCreditNote = requestDTO.getDateInterval().includes(creditDate);
        }

        // Credit note in interval or invoice in interval.
        if (!includeInvoice && !includeCreditNote) {
            // A row with neither side in the interval adds nothing and is skipped.
            return;
        }

        FederatedIntegerKey employeeKey = row.getFederatedIntegerKey(ClubLeadDataModel.INVOICES.EMPLOYEE_CENTER, ClubLeadDataModel.INVOICES.EMPLOYEE_ID);
        map.add(cEmployeeId, employeeKey);

        String employeeName = row.get(ClubLeadDataModel.PERSONS.FULLNAME);
        map.add(cEmployeeName, employeeName);

        // creditDate is non-null whenever includeCreditNote is true, so this never yields null. An
        // invoice from 30 January with a credit note from 3 February, reported for February, is
        // grouped under 3 February and counts only its credit side.
        SimpleDate resolvedDate = includeInvoice ? invoiceDate : creditDate;

        map.add(cMonth, resolvedDate.roundDown(TimeUnit.MONTH));
        map.add(cWeekday, resolvedDate.getWeekday());
        map.add(cDate, resolvedDate);

        Integer primaryProductGroupKey = row.get(ClubLeadDataModel.PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        // A product without a primary group gets a null group name rather than a lookup.
        String productGroupName = primaryProductGroupKey == null ? null : ProductGroupCache.getInstance().get(primaryProductGroupKey.intValue(), center).getName();
        map.add(cProductGroup, productGroupName);

        map.add(cProduct, isCenter ? row.get(ClubLeadDataModel.PRODUCTS.NAME) : row.get(ClubLeadDataModel.PRODUCTS.GLOBALID));

        // The totals start at zero, so a row whose invoice side was already counted and whose
        // credit side is out of range adds only zeros.
        BigDecimal totalAmount = BigDecimal.ZERO;
        int quantity = 0;
        BigDecimal cost = BigDecimal.ZERO;

        // True when no other invoice references this invoice as its sponsor invoice.
        boolean mainInvoice = row.get(MAIN_INVOICE.CENTER) == null;

        // Set.add returns false for a (center, id, subid) key already seen, and List equality
        // compares the elements. An invoice line with two credit note lines arrives twice: the
        // first row adds the invoice amounts and the second adds only its credit side.
        if (includeInvoice && countedInvoiceLines.add(Arrays.asList(row.get(ClubLeadDataModel.INVOICELINES.CENTER),
                row.get(ClubLeadDataModel.INVOICELINES.ID), row.get(ClubLeadDataModel.INVOICELINES.SUBID)))) {
            // Income is the line's net amount, with null read as zero.
            totalAmount = totalAmount.add(row.getOrElse(ClubLeadDataModel.INVOICELINES.NET_AMOUNT, BigDecimal.ZERO));

            // Income is counted for every invoice, but units and cost only for invoices that no
            // other invoice names as sponsor.
            if (mainInvoice) {
                // Units and cost for main invoice
                quantity += row.get(ClubLeadDataModel.INVOICELINES.QUANTITY).intValue();

                BigDecimal productCost = row.get(ClubLeadDataModel.INVOICELINES.PRODUCT_COST);
                if (productCost != null) {
                    cost = cost.add(productCost);
                }
            }
        }
        // The credit side is not deduplicated; each row carries its own credit note line and
        // subtracts its amounts. A sale of 10 units, net 100 and cost 60, with a credit of 2
        // units, net 20 and cost 12, in the same interval gives income 80, 8 units and cost 48.
        if (includeCreditNote) {
            BigDecimal netAmountCreditNote = row.getOrElse(ClubLeadDataModel.CREDIT_NOTE_LINES.NET_AMOUNT, BigDecimal.ZERO);
            totalAmount = totalAmount.subtract(netAmountCreditNote);

            if (mainInvoice) {
                // Units and cost for main invoice
                quantity -= row.get(ClubLeadDataModel.CREDIT_NOTE_LINES.QUANTITY).intValue();

                BigDecimal productCost = row.get(ClubLeadDataModel.CREDIT_NOTE_LINES.PRODUCT_COST);

                if (productCost != null) {
                    cost = cost.subtract(productCost);
                }
            }
        }

        // These three values are the only inputs of the profit, profit percentage and profit per
        // unit columns.
        map.add(cIncome, totalAmount);
        map.add(cUnits, quantity);
        map.add(cCost, cost);

        // The processor gets one value map for each query row that passed the interval check.
        processor.processRow(map);
    }
}

/*
 * Supplies the rows of a sales report by running two SQL queries, one over invoice lines and one
 * over credit note lines, and turning each result row into a RowValueMap for the report's row
 * processor. The request DTO decides which filters go into both queries, which grouping columns
 * get values on each row, and which columns the report is grouped and sorted by. Credit note rows
 * carry negated quantities and amounts, so when the processor sums rows the credits offset the
 * invoices. Cash register data is fetched once in the constructor and then read by the row
 * handlers of both queries.
 */
package dk.talnotia.eclub.reports.v2.sales;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;

import com.dorviren.clublead.server.gl.cr.CashRegisterReportDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterService;
import com.dorviren.clublead.server.product.ProductGroupCache;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.CenterColumn;
import dk.talnotia.eclub.datamodel.LongColumn;
import dk.talnotia.eclub.datamodel.tables.BaseInvoiceCreditNote;
import dk.talnotia.eclub.datamodel.tables.Invoices;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionDAO;
import dk.talnotia.eclub.gl.ic.ProductGroupChildrenCache;
import dk.talnotia.eclub.reports.IReportProgressListener;
import dk.talnotia.eclub.reports.SQLReportProgressAdapter;
import dk.talnotia.eclub.reports.dtos.SalesReportRequestDTO;
import dk.talnotia.eclub.reports.v2.IColumnValuesSupplier;
import dk.talnotia.eclub.reports.v2.IReportColumn;
import dk.talnotia.eclub.reports.v2.IReportDataSupplier;
import dk.talnotia.eclub.reports.v2.IReportRowProcessor;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.reports.v2.RowValueMap;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumCalculatedColumn;
import dk.talnotia.eclub.reports.v2.columns.BigDecimalSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.DateColumn;
import dk.talnotia.eclub.reports.v2.columns.DateStringColumn;
import dk.talnotia.eclub.reports.v2.columns.DateTimeColumn;
import dk.talnotia.eclub.reports.v2.columns.FederatedIntegerKeyColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerColumn;
import dk.talnotia.eclub.reports.v2.columns.IntegerSumDataColumn;
import dk.talnotia.eclub.reports.v2.columns.ScopeColumn;
import dk.talnotia.eclub.reports.v2.columns.StringColumn;
import dk.talnotia.eclub.reports.v2.columns.WeekdayColumn;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.jdbc.SQLJoinFragment;
import dk.talnotia.eclub.util.jdbc.SQLJoinType;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The column objects below are shared by getAllColumns, getActiveGroupColumns, getSortColumns and
 * both row handlers, so the same instances identify a column in every part of the report.
 */
public final class SalesReportDataSupplier implements IReportDataSupplier
{
    private static final Logger logger = LoggerFactory.getLogger(SalesReportDataSupplier.class);

    /**
     * Alias under which the VAT rate subquery result is selected in both queries and read back
     * with getAliasedString in the row handlers.
     */
    private static final String VAT_RATES_ALIAS = "vat_rates";

    // Columns
    private final ScopeColumn cScope = new ScopeColumn();
    private final FederatedIntegerKeyColumn cEmployeeId = new FederatedIntegerKeyColumn("EmployeeKey", LoginNameType.EMPLOYEE);
    private final StringColumn cEmployeeName = new StringColumn("EmployeeName");
    /**
     * Receives the row's date rounded down to its month, so all days of one month fall into one
     * group.
     */
    private final DateStringColumn cMonth = new DateStringColumn("Month", TimeUnit.MONTH);
    private final WeekdayColumn cWeekday = new WeekdayColumn("Weekday");
    private final DateColumn cDate = new DateColumn("Date");
    private final StringColumn cProductGroup = new StringColumn("ProductGroup");
    private final StringColumn cProduct = new StringColumn("Product");
    private final StringColumn cProductExternalId = new StringColumn("ProductExternalId");
    private final StringColumn cVATRate = new StringColumn("VATRate");
    private final IntegerSumDataColumn cSalesCount = new IntegerSumDataColumn("SalesCount");
    private final IntegerSumDataColumn cSponsoredSalesCount = new IntegerSumDataColumn("SponsoredSalesCount");
    private final BigDecimalSumDataColumn cSalesAmountInclVat = new BigDecimalSumDataColumn("SalesAmount");
    private final BigDecimalSumDataColumn cSponsoredSalesAmountInclVat = new BigDecimalSumDataColumn("SponsoredSalesAmount");
    private final BigDecimalSumDataColumn cSalesAmountExclVat = new BigDecimalSumDataColumn("SalesAmountExclVat");
    private final BigDecimalSumDataColumn cSponsoredSalesAmountExclVat = new BigDecimalSumDataColumn("SponsoredSalesAmountExclVat");
    /**
     * Derived from the unsponsored and sponsored amounts including VAT rather than filled from
     * query rows.
     */
    private final BigDecimalSumCalculatedColumn cTotalSalesAmount = new BigDecimalSumCalculatedColumn("TotalSalesAmount", cSalesAmountInclVat, cSponsoredSalesAmountInclVat);
    /**
     * Derived from the two amounts excluding VAT, in the same way as the inclusive total above.
     */
    private final BigDecimalSumCalculatedColumn cTotalSalesAmountExclVat = new BigDecimalSumCalculatedColumn("TotalSalesAmountExclVat", cSalesAmountExclVat, cSponsoredSalesAmountExclVat);
    /**
     * Filled on every row, sponsored or not, with the line total minus its net amount.
     */
    private final BigDecimalSumDataColumn cVATAmount = new BigDecimalSumDataColumn("VATAmount");
    /**
     * The four cash register columns are filled only in cash-register-only mode, by
     * appendCashRegisterReportRowValues.
     */
    private final IntegerColumn cCashRegisterId = new IntegerColumn("CashRegisterId");
    private final StringColumn cCashRegisterName = new StringColumn("CashRegisterName");
    private final IntegerColumn cCashRegisterReportId = new IntegerColumn("CashRegisterReportId");
    private final DateTimeColumn cCashRegisterReportClosingTime = new DateTimeColumn("CashRegisterReportClosingTime");

    // Report parameters
    private final SalesReportRequestDTO dto;

    /**
     * Loaded in the constructor only when the request names a cash register report; otherwise it
     * stays null, and the row handlers then take the date from each row.
     */
    private CashRegisterReportDTO cashRegisterReportDTO;
    /**
     * Built only in cash-register-only mode and stays null otherwise; it maps a register key to
     * its DTO so register names can be looked up per row without further service calls.
     */
    private Map<FederatedIntegerKey, CashRegisterDTO> cashRegistersCache;

    /**
     * All service calls happen here, before processData runs, so the row handlers only read these
     * two fields.
     */
    public SalesReportDataSupplier(SalesReportRequestDTO dto) {
        this.dto = dto;

        CashRegisterService cashRegisterService = ServiceLookup.byType(CashRegisterService.class);

        if (dto.getCashRegisterReportKey() != null) {
            cashRegisterReportDTO = cashRegisterService.getCashRegisterReportDTO(dto.getCashRegisterReportKey());
        }

        // With no register keys in the request, the report key itself is used as the single
        // register to look up.
        if (dto.isCashRegisterSalesOnly()) {
            // Find CR objects, to allow getting cash register name columns
            List<FederatedIntegerKey> cashRegisters = dto.getCashRegisterKeys();
            if ((cashRegisters == null || cashRegisters.isEmpty()) && dto.getCashRegisterReportKey() != null) {
                cashRegisters = Collections.singletonList(dto.getCashRegisterReportKey());
            }
            // One service call per register key; a key listed twice is fetched twice and the later
            // DTO replaces the earlier one.
            cashRegistersCache = new HashMap<FederatedIntegerKey, CashRegisterDTO>();
            for (FederatedIntegerKey cashRegister : cashRegisters) {
                CashRegisterDTO cashRegisterDTO = cashRegisterService.getCashRegisterDTO(cashRegister);
                cashRegistersCache.put(cashRegister, cashRegisterDTO);
            }
        }
    }

    @Override
    public Scope getScope() {
        // The report scope's centers also limit both queries in date mode and set the time zone
        // handling in constrainDateInterval.
        return dto.getReportScope().getScope();
    }

    @Override
    public List<IReportColumn> getAllColumns() {
        // Lists every column the supplier can produce; getActiveGroupColumns and getSortColumns
        // return subsets of these same instances.
        return Arrays.asList(
                cScope,
                cEmployeeId,
                cEmployeeName,
                cMonth,
                cWeekday,
                cDate,

                // Products
                cProductGroup,
                cProduct,
                cProductExternalId,
                cVATRate,

                cSalesCount,
                cSponsoredSalesCount,
                cSalesAmountInclVat,
                cSponsoredSalesAmountInclVat,
                cTotalSalesAmount,
                cVATAmount,

                cSalesAmountExclVat,
                cSponsoredSalesAmountExclVat,
                cTotalSalesAmountExclVat,

                cCashRegisterId,
                cCashRegisterName,
                cCashRegisterReportId,
                cCashRegisterReportClosingTime
        );
    }

    /**
     * Builds the grouping columns from the request flags, in a fixed order: scope, month, weekday,
     * date, product group, product, employee, VAT rate, then cash register columns.
     */
    @Override
    public List<IReportColumn> getActiveGroupColumns() {
        List<IReportColumn> groupColumns = new ArrayList<IReportColumn>();

        // The scope column groups only when the report scope is grouped; otherwise each row's
        // scope value is still set but does not split groups.
        if (dto.getReportScope().isGrouped()) {
            groupColumns.add(cScope);
        }
        if (dto.isGroupByMonth()) {
            groupColumns.add(cMonth);
        }
        if (dto.isGroupByWeekday()) {
            groupColumns.add(cWeekday);
        }
        if (dto.isGroupByDate()) {
            groupColumns.add(cDate);
        }
        if (dto.isGroupByProductGroup()) {
            groupColumns.add(cProductGroup);
        }
        if (dto.isGroupByProduct()) {
            groupColumns.add(cProduct);
            // The external id groups only together with the product; without product grouping the
            // flag adds nothing here.
            if (dto.isDisplayProductExternalId()) {
                groupColumns.add(cProductExternalId);
            }
        }
        if (dto.isGroupByEmployee()) {
            groupColumns.add(cEmployeeId);
        }
        if (dto.isGroupByVAT()) {
            groupColumns.add(cVATRate);
        }
        // In cash-register-only mode the register id and report id always group, so rows from
        // different registers or reports never merge.
        if (dto.isCashRegisterSalesOnly()) {
            groupColumns.add(cCashRegisterId);
            groupColumns.add(cCashRegisterReportId);
        }

        return groupColumns;
    }

    /**
     * Both loads feed the same processor and the same progress adapter, invoices first and credit
     * notes second.
     */
    @Override
    public void processData(IReportRowProcessor processor, IReportProgressListener progressListener) throws ReportAbortedException {
        SQLReportProgressAdapter progressAdapter = new SQLReportProgressAdapter(progressListener);

        processInvoices(processor, progressAdapter);
        processCreditNotes(processor, progressAdapter);
    }

    private void processInvoices(final IReportRowProcessor processor, final SQLReportProgressAdapter progressAdapter) throws ReportAbortedException {
        // Two aliased copies of the invoice table let one query join invoices to themselves: copy
        // 0 is the sold invoice, copy 1 its sponsor invoice.
        final Invoices INVOICE = Invoices.INSTANCE.copyForJoin(0);
        final Invoices SPONSOR_INVOICE = Invoices.INSTANCE.copyForJoin(1);

        // The query is assembled step by step: joins first, then filters, then selected columns,
        // and it runs only in the execute call at the end.
        SQLQuery query = new SQLQuery();

        // Invoicelines -> Invoices
        query.join(INVOICELINES.JOIN.INVOICES.copyJoin(INVOICE));
        // Invoiceline -> Products
        query.join(INVOICELINES.JOIN.PRODUCTS);

        // Invoices -> Invoices (sponsored invoice)
        query.leftJoinInverse(SPONSOR_INVOICE.JOIN.INVOICE_SPONSOR_INVOICE.copyJoin(INVOICE));

        // Invoices -> Employees (sales person)
        query.leftJoin(INVOICE.JOIN.EMPLOYEE);
        // Drops lines whose left join found no employee, so no employee group is built with a null
        // key.
        if (dto.isGroupByEmployee()) {
            query.whereNotNull(EMPLOYEES.CENTER);
            query.whereNotNull(EMPLOYEES.ID);
        }

        // Employees -> Persons
        SQLJoinFragment persJoin = new SQLJoinFragment(PERSONS, SQLJoinType.LEFT);
        persJoin.where(PERSONS.CENTER, EMPLOYEES.PERSONCENTER);
        persJoin.where(PERSONS.ID, EMPLOYEES.PERSONID);
        query.join(persJoin);

        // Three filter modes: scope centers and date interval, one cash register report, or
        // reports of the given registers closed within the date interval.
        if (!dto.isCashRegisterSalesOnly()) {
            query.whereIn(INVOICE.CENTER, dto.getReportScope().getScope().getAllChildCenters());
            // Book time and entry time are separate columns; the same choice is repeated in the
            // row handler so the SQL filter and the Java check use one timestamp.
            LongColumn dateColumn = dto.useBookTime() ? INVOICE.TRANS_TIME : INVOICE.ENTRY_TIME;
            constrainDateInterval(query, dateColumn, INVOICE.CENTER);
        } else if (dto.getCashRegisterReportKey() != null) {
            CashRegisterTransactionDAO.filterByCashRegisterReport(query, INVOICE, dto.getCashRegisterReportKey());
        } else {
            // Only this branch selects the register columns and report columns, which the row
            // handler and appendCashRegisterReportRowValues read when no report key is given.
            CashRegisterTransactionDAO.filterByCashRegisterReportsClosingTime(query, INVOICE, dto.getCashRegisterKeys(), dto.getDateInterval());
            query.select(
                    INVOICE.CASHREGISTER_CENTER,
                    INVOICE.CASHREGISTER_ID,
                    CASHREGISTERREPORTS.SUBID,
                    CASHREGISTERREPORTS.REPORTTIME
            );
        }

        // Each requested group is expanded through the children cache, and a line is kept when an
        // EXISTS subquery finds a link from its product to any of the collected group keys.
        if (!dto.getProductGroupKeys().isEmpty()) {
            Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : dto.getProductGroupKeys()) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }

            SQLQuery subQuery = new SQLQuery();
            subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
            query.where(Expressions.exists(subQuery));
        }

        // Matches on the product's global id, not its name or key.
        if (dto.getProduct() != null) {
            query.where(PRODUCTS.GLOBALID, dto.getProduct());
        }

        // Limits lines to one employee person, matched by the employee's person center and id.
        if (dto.getEmployeePersonKey() != null) {
            query.where(EMPLOYEES.PERSONCENTER, dto.getEmployeePersonKey().getCenter());
            query.where(EMPLOYEES.PERSONID, dto.getEmployeePersonKey().getId());
        }

        // These selected columns are exactly the ones read in handleRow below; reading an
        // unselected column there would have nothing to read.
        query.select(INVOICE.CENTER);
        query.select(EMPLOYEES.CENTER);
        query.select(EMPLOYEES.ID);
        query.select(PERSONS.FULLNAME);
        query.select(INVOICE.TRANS_TIME);
        query.select(INVOICE.ENTRY_TIME);
        query.select(PRODUCTS.CENTER);
        query.select(PRODUCTS.NAME);
        query.select(PRODUCTS.GLOBALID);
        query.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        query.select(PRODUCTS.EXTERNAL_ID);
        query.select(SPONSOR_INVOICE.CENTER);
        query.select(INVOICELINES.QUANTITY);
        query.select(INVOICELINES.TOTAL_AMOUNT);
        query.select(INVOICELINES.NET_AMOUNT);

        // Correlated subquery over the VAT links of the current invoice line, matched by center,
        // id and subid, so each line gets its own rate text.
        SQLQuery maxVatSubQuery = new SQLQuery();
        maxVatSubQuery.where(INVOICELINES.CENTER, INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_CENTER);
        maxVatSubQuery.where(INVOICELINES.ID, INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_ID);
        maxVatSubQuery.where(INVOICELINES.SUBID, INVOICELINES_VAT_ACC_TRANS_LINK.INVOICELINE_SUBID);
        // Each rate is multiplied by 100 and suffixed with "%", and the pieces are aggregated into
        // one string in rate order; removeTrailingZeros later trims the decimals.
        maxVatSubQuery.select(
                Projections.listAgg(
                        Projections.concatenate(
                                Projections.multiply(
                                        Projections.column(INVOICELINES_VAT_ACC_TRANS_LINK.RATE),
                                        Projections.bigDecimalValue(BigDecimal.valueOf(100))
                                ),
                                Projections.stringValue("%")
                        ),
                        Projections.column(INVOICELINES_VAT_ACC_TRANS_LINK.RATE)
                )
        );
        query.select(maxVatSubQuery, VAT_RATES_ALIAS);

        // Rows are handled one at a time as the query runs; nothing is kept between rows except
        // what the processor stores.
        progressAdapter.execute(query, "Loading sales", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                RowValueMap map = new RowValueMap();

                // The invoice center decides both the scope group of the row and the time zone
                // used to turn timestamps into dates.
                CenterInfo invoiceCenter = ScopeProvider.getGlobal().getCenter(row.get(INVOICE.CENTER));
                map.add(cScope, dto.getReportScope().findGroup(invoiceCenter));

                // In date mode the date comes from the invoice timestamp; in cash-register-only
                // mode it comes from the report, and no interval check is done.
                SimpleDate date = null;
                if (!dto.isCashRegisterSalesOnly()) {
                    date = new SimpleDate(row.get(dto.useBookTime() ? INVOICE.TRANS_TIME : INVOICE.ENTRY_TIME), invoiceCenter);
                    // Repeats the interval test in the center's own time zone, because the SQL
                    // filter may have used one shared time zone for the whole scope.
                    if (!dto.getDateInterval().includes(date)) {
                        return true; // Outside the requested date interval - skip it
                    }
                } else {
                    // With a single report given, every row shares that report's end date;
                    // otherwise each row takes the closing time of its own report.
                    if (cashRegisterReportDTO != null) {
                        date = cashRegisterReportDTO.getEndTime().getDate();
                    } else {
                        date = new SimpleDate(row.get(CASHREGISTERREPORTS.REPORTTIME), invoiceCenter);
                    }
                }

                // Month and weekday are also set when grouping by date, so date rows carry both
                // values as well.
                if (dto.isGroupByMonth() || dto.isGroupByDate()) {
                    map.add(cMonth, date.roundDown(TimeUnit.MONTH));
                }
                if (dto.isGroupByWeekday() || dto.isGroupByDate()) {
                    map.add(cWeekday, date.getWeekday());
                }
                if (dto.isGroupByDate()) {
                    map.add(cDate, date);
                }

                // The product group is looked up when grouping by product too, so product rows
                // also carry their group name.
                if (dto.isGroupByProductGroup() || dto.isGroupByProduct()) {
                    Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
                    if (productGroupKey != null) {
                        Scope productScope = ScopeProvider.getGlobal().getCenter(row.get(PRODUCTS.CENTER));
                        ProductGroupDTO productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, productScope);
                        // With global names on, climbs the product scope tree and fetches the same
                        // group key at each parent until the DTO's key equals its root key, so the
                        // name shown comes from the root definition.
                        while (dto.getUseGlobalNames() && productGroupDTO.getKey() != productGroupDTO.getRootKey()) {
                            productScope = productScope.getParent(TreeType.PRODUCTS);
                            productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, productScope);
                        }
                        map.add(cProductGroup, productGroupDTO.getName());
                    }
                    // Global names use the product's global id instead of its local name, so one
                    // product sold at several centers groups as one.
                    if (dto.isGroupByProduct()) {
                        if (dto.getUseGlobalNames()) {
                            map.add(cProduct, row.get(PRODUCTS.GLOBALID));
                        } else {
                            map.add(cProduct, row.get(PRODUCTS.NAME));
                        }
                        if (dto.isDisplayProductExternalId()) {
                            map.add(cProductExternalId, row.get(PRODUCTS.EXTERNAL_ID));
                        }
                    }
                }
                // Employee columns are set when grouping by employee or when the report is limited
                // to one employee person.
                if (dto.isGroupByEmployee() || dto.getEmployeePersonKey() != null) {
                    map.add(cEmployeeId, row.getFederatedIntegerKey(EMPLOYEES.CENTER, EMPLOYEES.ID));
                    map.add(cEmployeeName, row.get(PERSONS.FULLNAME));
                }

                // A line counts as sponsored when the self-join found a sponsor invoice for its
                // invoice; count and amounts then go to the sponsored columns instead.
                boolean sponsored = row.get(SPONSOR_INVOICE.CENTER) != null;
                int salesCount = row.get(INVOICELINES.QUANTITY);
                if (sponsored) {
                    map.add(cSponsoredSalesCount, salesCount);
                } else {
                    map.add(cSalesCount, salesCount);
                }
                // Amounts are rounded to two decimals with HALF_EVEN before summing, for example
                // 125.005 becomes 125.00 and 125.015 becomes 125.02.
                BigDecimal salesAmount = (row.get(INVOICELINES.TOTAL_AMOUNT)).setScale(2, RoundingMode.HALF_EVEN);
                // A null net amount counts as zero, so the whole line total then counts as VAT:
                // total 50.00 with null net gives VAT 50.00.
                BigDecimal netAmount = (row.getOrElse(INVOICELINES.NET_AMOUNT, BigDecimal.ZERO)).setScale(2, RoundingMode.HALF_EVEN);
                // For example total 125.00 and net 100.00 give VAT 25.00; the difference is taken
                // after rounding, so the three amounts always add up exactly.
                BigDecimal vatAmount = salesAmount.subtract(netAmount);
                if (sponsored) {
                    map.add(cSponsoredSalesAmountInclVat, salesAmount);
                    map.add(cSponsoredSalesAmountExclVat, netAmount);
                } else {
                    map.add(cSalesAmountInclVat, salesAmount);
                    map.add(cSalesAmountExclVat, netAmount);
                }

                map.add(cVATAmount, vatAmount);

                // The VAT rate text is read only when grouping by VAT, though the subquery runs in
                // every case.
                if (dto.isGroupByVAT()) {
                    map.add(cVATRate, removeTrailingZeros(row.getAliasedString(VAT_RATES_ALIAS)));
                }

                // Adds the cash register columns in cash-register-only mode; in other modes the
                // call adds nothing.
                appendCashRegisterReportRowValues(INVOICE, row, map);

                // Every kept row goes to the processor, which does the grouping and summing.
                processor.processRow(map);
                return true;
            }
        });
    }

    /**
     * Chooses between a plain timestamp range, when all centers in the scope share one time zone,
     * and a per-center expression, when they do not.
     */
    private void constrainDateInterval(SQLQuery query, LongColumn dateColumn, final CenterColumn centerColumn) {
        Optional<TimeZone> singleTz = getSingleTimeZone(dto.getReportScope().getScope());

        if (singleTz.isPresent()) {
            constrainDateInterval(query, dateColumn, dto.getDateInterval(), singleTz.get());
        } else {
            // Each row's timestamp is compared with the interval in the time zone of its own
            // center, read from centerColumn.
            query.where(Expressions.timestampInDateInterval(dateColumn, dto.getDateInterval(), centerColumn));
        }
    }

    /**
     * Gives the one time zone of the report scope's centers when there is exactly one, and absent
     * when there are none or several.
     */
    private Optional<TimeZone> getSingleTimeZone(Scope scope) {
        Set<TimeZone> timeZones = dto.getReportScope().getScope().getTimeZones();
        if (timeZones.size() == 1) {
            return Optional.of(timeZones.iterator().next());
        } else {
            return Optional.absent();
        }
    }

    /**
     * Converts the date interval to an absolute time interval in the given zone and keeps
     * timestamps between start and stop, both ends included.
     */
    private void constrainDateInterval(SQLQuery query, LongColumn dateColumn, SimpleDateInterval dateInterval, TimeZone tz) {
        TimeInterval timeInterval = dateInterval.toTimeInterval(tz);
        query.where(Expressions.greaterOrEqual(dateColumn, timeInterval.getStart()));
        query.where(Expressions.lessOrEqual(dateColumn, timeInterval.getStop()));
    }

    /**
     * Shared by both row handlers; the table argument says whether the invoice or the credit note
     * register columns are read.
     */
    private void appendCashRegisterReportRowValues(BaseInvoiceCreditNote invoiceOrCreditNote, SQLQueryRow row, RowValueMap map) {
        if (dto.isCashRegisterSalesOnly()) {
            // We do filtering by CashRegisterId if it was provided, set it for all rows
            if (dto.getCashRegisterReportKey() != null) {
                map.add(cCashRegisterId, dto.getCashRegisterReportKey().getId());
                // This lookup relies on the new key being equal, by equals, to a key stored in the
                // cache by the constructor.
                FederatedIntegerKey cashRegisterKey = new FederatedIntegerKey(dto.getCashRegisterReportKey());
                map.add(cCashRegisterName, cashRegistersCache.get(cashRegisterKey).getName());
                map.add(cCashRegisterReportId, dto.getCashRegisterReportKey().getSubId());
                map.add(cCashRegisterReportClosingTime, cashRegisterReportDTO.getEndTime());
            } else if (dto.isGroupByCashRegisterReport()) { // Otherwise add it, if we group by cash register
                map.add(cCashRegisterId, row.get(invoiceOrCreditNote.CASHREGISTER_ID));
                FederatedIntegerKey cashRegisterKey = row.getFederatedIntegerKey(invoiceOrCreditNote.CASHREGISTER_CENTER, invoiceOrCreditNote.CASHREGISTER_ID);
                // The register key comes from the row, so the register must be among those loaded
                // into the cache in the constructor.
                map.add(cCashRegisterName, cashRegistersCache.get(cashRegisterKey).getName());
                map.add(cCashRegisterReportId, row.get(CASHREGISTERREPORTS.SUBID));
                // The closing time is read in the time zone of the register's center, not the
                // center of the invoice or credit note.
                map.add(cCashRegisterReportClosingTime, new SimpleDateTime(row.get(CASHREGISTERREPORTS.REPORTTIME), row.get(invoiceOrCreditNote.CASHREGISTER_CENTER)));
            }
        }
    }

    /**
     * Mirrors processInvoices on credit note lines, with the sign of counts and amounts reversed
     * so credits reduce the summed sales.
     */
    private void processCreditNotes(final IReportRowProcessor processor, final SQLReportProgressAdapter progressAdapter) throws ReportAbortedException {
        // Credit notes need no aliased table copies; the plain INVOICES table marks sponsored
        // credits.
        final SQLQuery query = new SQLQuery();

        // Credit Note Lines -> Credit Notes
        query.join(CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES);

        // Credit Note Lines -> Products
        query.join(CREDIT_NOTE_LINES.JOIN.PRODUCTS);

        // Credit Notes -> Invoices -> Invoices (sponsored invoice)
        query.skipLeftJoin(CREDIT_NOTES.JOIN.INVOICES, INVOICES.JOIN.INVOICE_SPONSOR_INVOICE);

        // Credit Notes -> Employees (sales person)
        query.leftJoin(CREDIT_NOTES.JOIN.CREATOR_EMPLOYEE);
        // As for invoices, drops lines whose left join found no creating employee when grouping by
        // employee.
        if (dto.isGroupByEmployee()) {
            query.whereNotNull(EMPLOYEES.CENTER);
            query.whereNotNull(EMPLOYEES.ID);
        }

        // Employees -> Persons
        SQLJoinFragment persJoin = new SQLJoinFragment(PERSONS, SQLJoinType.LEFT);
        persJoin.where(PERSONS.CENTER, EMPLOYEES.PERSONCENTER);
        persJoin.where(PERSONS.ID, EMPLOYEES.PERSONID);
        query.join(persJoin);

        // The same three filter modes as for invoices, applied to the credit note center,
        // timestamps and register columns.
        if (!dto.isCashRegisterSalesOnly()) {
            query.whereIn(CREDIT_NOTES.CENTER, dto.getReportScope().getScope().getAllChildCenters());
            LongColumn dateColumn = dto.useBookTime() ? CREDIT_NOTES.TRANS_TIME : CREDIT_NOTES.ENTRY_TIME;
            constrainDateInterval(query, dateColumn, CREDIT_NOTES.CENTER);
        } else if (dto.getCashRegisterReportKey() != null) {
            CashRegisterTransactionDAO.filterByCashRegisterReport(query, CREDIT_NOTES, dto.getCashRegisterReportKey());
        } else {
            CashRegisterTransactionDAO.filterByCashRegisterReportsClosingTime(query, CREDIT_NOTES, dto.getCashRegisterKeys(), dto.getDateInterval());
            query.select(
                    CREDIT_NOTES.CASHREGISTER_CENTER,
                    CREDIT_NOTES.CASHREGISTER_ID,
                    CASHREGISTERREPORTS.SUBID,
                    CASHREGISTERREPORTS.REPORTTIME
            );
        }

        // Uses the same child expansion and EXISTS test as the invoice query, so both parts of the
        // report are filtered on the same product groups.
        if (!dto.getProductGroupKeys().isEmpty()) {
            Set<Integer> allowedProductGroupKeys = new HashSet<Integer>();
            for (Integer requestedProductGroupKey : dto.getProductGroupKeys()) {
                allowedProductGroupKeys.addAll(ProductGroupChildrenCache.getInstance().getChildProductGroupKeys(requestedProductGroupKey));
            }

            SQLQuery subQuery = new SQLQuery();
            subQuery.where(PRODUCTS.CENTER, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_CENTER);
            subQuery.where(PRODUCTS.ID, PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_ID);
            subQuery.whereIn(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID, allowedProductGroupKeys);
            subQuery.select(PRODUCT_AND_PRODUCT_GROUP_LINK.PRODUCT_GROUP_ID);
            query.where(Expressions.exists(subQuery));
        }

        if (dto.getProduct() != null) {
            query.where(PRODUCTS.GLOBALID, dto.getProduct());
        }

        if (dto.getEmployeePersonKey() != null) {
            query.where(EMPLOYEES.PERSONCENTER, dto.getEmployeePersonKey().getCenter());
            query.where(EMPLOYEES.PERSONID, dto.getEmployeePersonKey().getId());
        }

        query.select(CREDIT_NOTES.CENTER);
        query.select(EMPLOYEES.CENTER);
        query.select(EMPLOYEES.ID);
        query.select(PERSONS.FULLNAME);
        query.select(CREDIT_NOTES.TRANS_TIME);
        query.select(CREDIT_NOTES.ENTRY_TIME);
        query.select(PRODUCTS.NAME);
        query.select(PRODUCTS.CENTER);
        query.select(PRODUCTS.GLOBALID);
        query.select(PRODUCTS.EXTERNAL_ID);
        query.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        // Read in the row handler as the sponsored marker: non-null when the left-joined invoice
        // path found a row.
        query.select(INVOICES.CENTER);

        query.select(CREDIT_NOTE_LINES.QUANTITY);
        query.select(CREDIT_NOTE_LINES.TOTAL_AMOUNT);
        query.select(CREDIT_NOTE_LINES.NET_AMOUNT);
        // Builds the same rate text as for invoice lines, over the credit note line VAT links.
        SQLQuery maxVatSubQuery = new SQLQuery();
        maxVatSubQuery.where(CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_CENTER);
        maxVatSubQuery.where(CREDIT_NOTE_LINES.ID, CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_ID);
        maxVatSubQuery.where(CREDIT_NOTE_LINES.SUBID, CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.CREDIT_NOTE_LINE_SUBID);
        maxVatSubQuery.select(
                Projections.listAgg(
                        Projections.concatenate(
                                Projections.multiply(
                                        Projections.column(CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.RATE),
                                        Projections.bigDecimalValue(BigDecimal.valueOf(100))
                                ),
                                Projections.stringValue("%")
                        ),
                        Projections.column(CREDIT_NOTE_LINES_VAT_ACC_TRANS_LINK.RATE)
                )
        );
        query.select(maxVatSubQuery, VAT_RATES_ALIAS);

        // The progress adapter reports this second load under its own label after the invoice load
        // has finished.
        progressAdapter.execute(query, "Loading credit notes", new SQLQueryCallbackAdapter() {
            @Override
            public boolean handleRow(SQLQueryRow row) {
                RowValueMap map = new RowValueMap();

                CenterInfo creditNoteCenter = ScopeProvider.getGlobal().getCenter(row.get(CREDIT_NOTES.CENTER));
                map.add(cScope, dto.getReportScope().findGroup(creditNoteCenter));

                SimpleDate date = null;
                if (!dto.isCashRegisterSalesOnly()) {
                    // The same date choice and interval check as for invoices, using the credit
                    // note center's time zone.
                    date = new SimpleDate(row.get(dto.useBookTime() ? CREDIT_NOTES.TRANS_TIME : CREDIT_NOTES.ENTRY_TIME), creditNoteCenter);
                    if (!dto.getDateInterval().includes(date)) {
                        return true; // Outside the requested date interval - skip it
                    }
                } else {
                    if (cashRegisterReportDTO != null) {
                        date = cashRegisterReportDTO.getEndTime().getDate();
                    } else {
                        date = new SimpleDate(row.get(CASHREGISTERREPORTS.REPORTTIME), creditNoteCenter);
                    }
                }

                if (dto.isGroupByMonth() || dto.isGroupByDate()) {
                    map.add(cMonth, date.roundDown(TimeUnit.MONTH));
                }
                if (dto.isGroupByWeekday() || dto.isGroupByDate()) {
                    map.add(cWeekday, date.getWeekday());
                }

                if (dto.isGroupByDate()) {
                    map.add(cDate, date);
                }

                // Product and group naming follow the same rules as in the invoice handler,
                // including the climb to the root group when global names are on.
                if (dto.isGroupByProductGroup() || dto.isGroupByProduct()) {
                    Integer productGroupKey = row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
                    if (productGroupKey != null) {
                        Scope productScope = ScopeProvider.getGlobal().getCenter(row.get(PRODUCTS.CENTER));
                        ProductGroupDTO productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, productScope);
                        while (dto.getUseGlobalNames() && productGroupDTO.getKey() != productGroupDTO.getRootKey()) {
                            productScope = productScope.getParent(TreeType.PRODUCTS);
                            productGroupDTO = ProductGroupCache.getInstance().get(productGroupKey, productScope);
                        }
                        map.add(cProductGroup, productGroupDTO.getName());
                    }
                    if (dto.isGroupByProduct()) {
                        if (dto.getUseGlobalNames()) {
                            map.add(cProduct, row.get(PRODUCTS.GLOBALID));
                        } else {
                            map.add(cProduct, row.get(PRODUCTS.NAME));
                        }
                        if (dto.isDisplayProductExternalId()) {
                            map.add(cProductExternalId, row.get(PRODUCTS.EXTERNAL_ID));
                        }
                    }
                }
                // Employee columns here are set only when grouping by employee, with the creator
                // employee of the credit note as the key.
                if (dto.isGroupByEmployee()) {
                    map.add(cEmployeeId, row.getFederatedIntegerKey(EMPLOYEES.CENTER, EMPLOYEES.ID));
                    map.add(cEmployeeName, row.get(PERSONS.FULLNAME));
                }

                boolean sponsored = row.get(INVOICES.CENTER) != null;
                // Quantity is negated, so crediting 2 items gives -2 and lowers the summed count
                // by 2.
                int salesCount = -row.get(CREDIT_NOTE_LINES.QUANTITY);
                if (sponsored) {
                    map.add(cSponsoredSalesCount, salesCount);
                } else {
                    map.add(cSalesCount, salesCount);
                }
                // Amounts are negated before rounding: total 100.00 and net 80.00 become -100.00
                // and -80.00, and VAT becomes -20.00.
                BigDecimal salesAmount = row.get(CREDIT_NOTE_LINES.TOTAL_AMOUNT).negate().setScale(2, RoundingMode.HALF_EVEN);
                // A null net amount counts as zero, so the whole negated total then counts as VAT.
                BigDecimal netAmount = (row.getOrElse(CREDIT_NOTE_LINES.NET_AMOUNT, BigDecimal.ZERO)).negate().setScale(2, RoundingMode.HALF_EVEN);
                BigDecimal vatAmount = salesAmount.subtract(netAmount);
                if (sponsored) {
                    map.add(cSponsoredSalesAmountInclVat, salesAmount);
                    map.add(cSponsoredSalesAmountExclVat, netAmount);
                } else {
                    map.add(cSalesAmountInclVat, salesAmount);
                    map.add(cSalesAmountExclVat, netAmount);
                }
                map.add(cVATAmount, vatAmount);

                if (dto.isGroupByVAT()) {
                    map.add(cVATRate, removeTrailingZeros(row.getAliasedString(VAT_RATES_ALIAS)));
                }

                // Passes the credit note table so the register columns are read from the credit
                // note, not from an invoice.
                appendCashRegisterReportRowValues(CREDIT_NOTES, row, map);

                processor.processRow(map);
                return true;
            }
        });
    }

    /**
     * Trims decimals from each percentage in the rate text; a null text, as when a line has no VAT
     * link rows, becomes "0%".
     */
    private String removeTrailingZeros(String stringOfPercentages) {
        if (stringOfPercentages == null) {
            return "0%";
        }
        // An all-zero fraction is dropped with its dot, and otherwise only trailing zeros are
        // dropped: "25.00%" becomes "25%", "12.50%" becomes "12.5%", and "25%" stays as it is.
        return stringOfPercentages.replaceAll("\\.0*%|(\\.\\d*?)0+%", "$1%");
    }

    /**
     * No aggregated row is filtered out.
     */
    @Override
    public boolean includeRow(RowValueMap aggregatedRowValueMap) {
        return true;
    }

    /**
     * Every column is kept, whatever values it holds.
     */
    @Override
    public <I> boolean includeColumn(IReportColumn<I, ?> column, IColumnValuesSupplier supplier) {
        return true;
    }

    /**
     * Totals are left exactly as the processor summed them.
     */
    @Override
    public void postProcess(RowValueMap totalValueMap) {
    }

    /**
     * Sort order depends on the mode: date mode sorts by scope, date, VAT rate and product, while
     * cash register mode sorts by the chosen grouping first unless grouping by cash register
     * report.
     */
    @Override
    public List<IReportColumn> getSortColumns() {
        if (!dto.isCashRegisterSalesOnly()) {
            return Arrays.asList(cScope, cDate, cVATRate, cProductGroup, cProduct);
        } else if (dto.isGroupByProductGroup() && !dto.isGroupByCashRegisterReport()) {
            return Arrays.asList(cScope, cProductGroup, cProduct, cDate, cCashRegisterId, cCashRegisterReportId, cVATRate);
        } else if (dto.isGroupByProduct() && !dto.isGroupByCashRegisterReport()) {
            return Arrays.asList(cScope, cProduct, cDate, cCashRegisterId, cCashRegisterReportId, cVATRate);
        } else if (dto.isGroupByEmployee() && !dto.isGroupByCashRegisterReport()) {
            return Arrays.asList(cScope, cEmployeeId, cEmployeeName, cDate, cCashRegisterId, cCashRegisterReportId, cVATRate);
        } else {
            // Also the case when grouping by cash register report: rows sort by date, register and
            // report before the VAT rate and product columns.
            return Arrays.asList(cScope, cDate, cCashRegisterId, cCashRegisterReportId, cVATRate, cProductGroup, cProduct);
        }
    }
}

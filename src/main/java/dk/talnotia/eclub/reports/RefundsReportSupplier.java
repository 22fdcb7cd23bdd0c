/*
 * Builds the refunds report. A query takes refund-type credit note lines with their credit note,
 * creating employee and product. It also left-joins the receivables transaction, account and
 * person, and keeps rows whose note time falls in the requested days and scope. ReportTableBuilder
 * runs the query through RefundsReportBuilder, which splits each row into group values (scope,
 * reason, cancel reason, member, line key) and data values (employee, quantity, product, amount,
 * time, text). The request's detailed flag decides whether the per-line identifying values are
 * filled in or left null.
 */
package dk.talnotia.eclub.reports;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ACCOUNT_RECEIVABLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AR_TRANS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CREDIT_NOTE_LINES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRODUCTS;
import static dk.talnotia.eclub.datamodel.Functions.getEndOfDay;
import static dk.talnotia.eclub.datamodel.Functions.getStartOfDay;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.lessOrEqual;
import static dk.talnotia.eclub.util.jdbc.projection.Projections.column;

import com.dorviren.clublead.server.product.ProductGroupCache;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.cr.CreditNoteReasonType;
import dk.talnotia.eclub.gl.payment.CreditType;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.reports.dtos.RefundsReportRequestDTO;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.math.BigDecimal;

public class RefundsReportSupplier {

    /**
     * This report provides an overview of all refunds made in the selected time period.
     * 
     * The refunds are split into lines where each line includes an employee and the refunded product.
     * 
     */
    public static TableDataRTO getReport(final RefundsReportRequestDTO requestDTO, IReportProgressListener progressListener) throws ReportAbortedException {
        // Inner joins drop any line whose credit note, creating employee or product row is absent,
        // so every result row has employee and product columns.
        SQLQuery q = new SQLQuery();
        q.join(CREDIT_NOTE_LINES.JOIN.CREDIT_NOTES);
        q.join(CREDIT_NOTES.JOIN.CREATOR_EMPLOYEE);
        q.join(CREDIT_NOTE_LINES.JOIN.PRODUCTS);
        // The receivables transaction is joined from its own side back to the credit note, and as
        // a left join. A note with no such transaction still yields its lines, with null person
        // columns.
        q.leftJoinInverse(AR_TRANS.JOIN.CREDIT_NOTES);
        q.leftJoin(AR_TRANS.JOIN.ACCOUNT_RECEIVABLES);
        q.leftJoin(ACCOUNT_RECEIVABLES.JOIN.PERSONS);
        q.select(CREDIT_NOTES.TRANS_TIME);
        q.select(CREDIT_NOTE_LINES.CENTER);
        q.select(CREDIT_NOTE_LINES.ID);
        q.select(CREDIT_NOTE_LINES.SUBID);
        q.select(CREDIT_NOTE_LINES.TEXT);
        q.select(CREDIT_NOTE_LINES.QUANTITY);
        q.select(CREDIT_NOTE_LINES.TOTAL_AMOUNT);
        q.select(CREDIT_NOTE_LINES.CANCELTYPE);
        q.select(CREDIT_NOTE_LINES.CANCEL_REASON);
        q.select(EMPLOYEES.CENTER);
        q.select(EMPLOYEES.ID);
        q.select(PRODUCTS.CENTER);
        q.select(PRODUCTS.NAME);
        q.select(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID);
        q.select(PERSONS.CENTER);
        q.select(PERSONS.ID);
        // Only lines whose credit type is refund are reported; other credit note lines are
        // filtered out here.
        q.where(CREDIT_NOTE_LINES.CREDIT_TYPE, CreditType.REFUND.getId());
        // The bounds take the credit note's center column, so the start and end of day are worked
        // out for each row's center rather than from one fixed value.
        q.where(greaterOrEqual(column(CREDIT_NOTES.TRANS_TIME), getStartOfDay(requestDTO.getDateInterval().getFromDate(), CREDIT_NOTES.CENTER)));
        // Both bounds are inclusive. An interval whose from and to dates are equal covers that
        // whole day.
        q.where(lessOrEqual(column(CREDIT_NOTES.TRANS_TIME), getEndOfDay(requestDTO.getDateInterval().getToDate(), CREDIT_NOTES.CENTER)));
        
        // Add scope filter
        ScopeFilter scopeFilter = new ScopeFilter(requestDTO.getReportScope().getScope());
        // The scope filter goes on the credit note line center, the same column getGroups uses to
        // find each row's scope group.
        scopeFilter.insertConstraint(q, CREDIT_NOTE_LINES.CENTER);
        // The builder turns each fetched row into the group and data arrays below.
        return ReportTableBuilder.getInstance().build(new RefundsReportBuilder(requestDTO), q, progressListener);
    }

    /**
     * Keeps the request so the scope, the group lookup and the detailed flag are read from one
     * place for every row.
     */
    private static class RefundsReportBuilder extends AbstractSQLReportBuilder {
        private RefundsReportRequestDTO requestDTO;

        private RefundsReportBuilder(RefundsReportRequestDTO requestDTO) {
            this.requestDTO = requestDTO;
        }

        public Scope getScope() {
            return requestDTO.getReportScope().getScope();
        }

        @Override
        public Object[] getData(SQLQueryRow row) {
            // The employee is the creator of the credit note, which the inner join guarantees is
            // present.
            FederatedIntegerKey employeeKey = row.getFederatedIntegerKey(EMPLOYEES.CENTER, EMPLOYEES.ID);
            String employeeName = PersonFullNameCache.getInstance().getFullNameOfEmployee(employeeKey);
            // Quantity is read into a primitive int.
            int quantity = row.get(CREDIT_NOTE_LINES.QUANTITY);
            String productName = row.get(PRODUCTS.NAME);
            // The product's own center is used for the product group lookup, and it may differ
            // from the credit note line center.
            CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(PRODUCTS.CENTER));
            String productGroupName = null;
            // Products without a primary group keep a null group name instead of calling the
            // cache.
            if (row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID) != null) {
                productGroupName = ProductGroupCache.getInstance().get(row.get(PRODUCTS.PRIMARY_PRODUCT_GROUP_ID), center)
                        .getName();
            }
            BigDecimal totalAmount = row.get(CREDIT_NOTE_LINES.TOTAL_AMOUNT);
            long transactionTime = row.get(CREDIT_NOTES.TRANS_TIME);
            String text = row.get(CREDIT_NOTE_LINES.TEXT);
            // The summary form keeps only quantity and amount. Employee, product, time and text
            // are read but not returned.
            if (!requestDTO.getDetailed()) {
                return new Object[] { null, null, quantity, null, null /* product group */, totalAmount, null /* transaction time */, null /* text */ };
            }
            return new Object[] { employeeKey.toLoginName(LoginNameType.EMPLOYEE), employeeName, quantity, productName, productGroupName, totalAmount,
                    transactionTime, text };
        }

        @Override
        public Comparable<?>[] getGroups(SQLQueryRow row) {
            // The credit note line center is mapped to the request's group, so lines from several
            // centers in one group share a Scope value.
            CenterInfo center = ScopeProvider.getGlobal().getCenter(row.get(CREDIT_NOTE_LINES.CENTER));
            Scope group = requestDTO.getReportScope().findGroup(center);
            // The cancel type becomes a resource key name, matching the RESOURCE_BUNDLE type of
            // the Reason column.
            String reason = CreditNoteReasonType.get(row.get(CREDIT_NOTE_LINES.CANCELTYPE)).getResourceKeyName();
            FederatedIntegerSubKey creditNoteLineKey = row.getFederatedIntegerSubKey(CREDIT_NOTE_LINES.CENTER, CREDIT_NOTE_LINES.ID,
                    CREDIT_NOTE_LINES.SUBID);
            FederatedIntegerKey personKey = row.getFederatedIntegerKey(PERSONS.CENTER, PERSONS.ID);
            // The person key is null when the left joins found no receivables transaction. The
            // name lookup is then skipped.
            String personName = personKey == null ? null : PersonFullNameCache.getInstance().getFullName(personKey);
            String cancelReason =  row.get(CREDIT_NOTE_LINES.CANCEL_REASON);
            // The summary form separates rows only by scope, reason and cancel reason. It returns
            // six values, leaving the member and credit note line key columns empty.
            if (!requestDTO.getDetailed()) {
                return new Comparable[] { group.getName(), reason, cancelReason, null/* member key */, null /*member name*/, null /* credit note line key */ };
            }
            // In the detailed form, each credit note line key, built from center, id and subid,
            // gives every line its own group.
            return new Comparable[] { group.getName(), reason, cancelReason, personKey == null ? null : personKey.toLoginName(LoginNameType.PERSON), personName,
                    creditNoteLineKey.toLoginName(SubLoginNameType.CREDIT_NOTE_LINE) };
        }

        /**
         * The first six headers follow the order of getGroups and the last eight follow the order
         * of getData. getColumnTypes lists the type for each header at the same index.
         */
        public String[] getColumnHeaders() {
            return new String[] { "Scope", "Reason", "CancelReason", "MemberKey", "MemberName", "CreditNoteLineKey", "LineHeader", "EmployeeKey", "EmployeeName",
                    "Quantity", "ProductName", "ProductGroupName", "TotalAmount", "TransactionTime", "Text" };
        }

        public ColumnType[] getColumnTypes() {
            return new ColumnType[] { ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.STRING,
                    ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING, ColumnType.STRING, ColumnType.INTEGER, ColumnType.STRING,
                    ColumnType.STRING, ColumnType.AMOUNT, ColumnType.DATETIME, ColumnType.STRING };
        }
    }

}

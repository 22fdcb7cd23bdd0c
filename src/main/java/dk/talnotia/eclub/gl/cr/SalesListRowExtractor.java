/*
 * Maps one sales-list query row, with its invoice and credit-note keys, totals, payer, employee,
 * print and clearance data, into a SalesListRowDTO. Aliased values are read under the constants
 * below, so the query must select them with those names. The employee's name is looked up through
 * two caches.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.ClearanceStatus;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.math.BigDecimal;

import org.apache.commons.lang.StringUtils;

public class SalesListRowExtractor implements SQLQueryValueExtractor<SalesListRowDTO>, ClubLeadDataModel {

    /**
     * Column aliases the sales query must use for its computed values.
     */
    private static final String LINE_COUNT = "LINE_COUNT";
    private static final String TOTAL_AMOUNT = "TOTAL_AMOUNT";
    private static final String NET_AMOUNT = "NET_AMOUNT";
    private static final String FIRST_LINE_TEXT = "FL_TEXT";

    @Override
    public SalesListRowDTO extract(SQLQueryRow row) {
        FederatedIntegerKey creditNoteKey =
                row.getFederatedIntegerKey(
                        CREDIT_NOTES.CENTER,
                        CREDIT_NOTES.ID);
        FederatedIntegerKey invoiceKey =
                row.getFederatedIntegerKey(
                        INVOICES.CENTER,
                        INVOICES.ID);

        Integer lineCount = row.getAliasedInt(LINE_COUNT);
        BigDecimal totalAmount = row.getAliasedBigDecimal(TOTAL_AMOUNT);
        BigDecimal netAmount = row.getAliasedBigDecimal(NET_AMOUNT);
        PersonKey payerKey =
                row.getPersonKey(INVOICES.PAYER_CENTER, INVOICES.PAYER_ID);
        EmployeeKey employeeKey =
                row.getEmployeeKeyOrNull(
                        INVOICES.EMPLOYEE_CENTER,
                        INVOICES.EMPLOYEE_ID
                );
        // Read as a Long, so a null transaction time is kept rather than defaulted.
        Long transTime = (Long) row.get((ClubLeadColumn) INVOICES.TRANS_TIME);
        String firstLineText = row.getAliasedString(FIRST_LINE_TEXT);
        // Stays null when the row has no employee; otherwise the employee key is mapped to a
        // person key and that person's full name is read from the name cache.
        PersonName employeeName = null;
        if (employeeKey != null) {
            employeeName = PersonFullNameCache.getInstance()
                    .getPersonName(EmployeePersonCache.getInstance().getPersonKey(employeeKey));
        }
        final String controlDeviceId = (String) row.get((ClubLeadColumn) INVOICES.CONTROL_DEVICE_ID);
        // A row counts as printed when its control device ID is non-blank; null, empty or
        // whitespace-only gives false.
        final boolean wasPrinted = StringUtils.isNotBlank(controlDeviceId);
        final Long printTime = (Long) row.get((ClubLeadColumn) INVOICES.PRINT_TIME);
        final String clearanceStatusString = (String) row.get((ClubLeadColumn) INVOICES.CLEARANCE_STATUS);
        final String invoiceReference = (String) row.get((ClubLeadColumn) CUSTOMER_INVOICE.INVOICE_REFERENCE);
        final Long dateIssued = (Long) row.get((ClubLeadColumn) CUSTOMER_INVOICE.ISSUED_DATE);
        // payerKey == null is passed as its own flag, true when the row has no payer.
        // ClearanceStatus.valueOf needs the column to hold an exact constant name: null throws
        // NullPointerException and any other text throws IllegalArgumentException, failing the
        // whole row.
        return new SalesListRowDTO(
                transTime,
                firstLineText,
                lineCount,
                totalAmount,
                netAmount,
                invoiceKey,
                creditNoteKey,
                payerKey,
                employeeKey,
                employeeName,
                payerKey == null,
                wasPrinted,
                printTime,
                invoiceReference,
                dateIssued,
                ClearanceStatus.valueOf(clearanceStatusString));
    }

}

/*
 * Renders a cash register status report as a receipt for log entries of the status or close type.
 * It fetches the status record through the cash register facade and hands that record to the
 * status template as its own data. The overridden hooks supply the entry filter, the lookup, the
 * template type, the center and the template data.
 */
package com.dorviren.clublead.server.gl.cr.log;

import com.dorviren.clublead.server.gl.cr.CashRegisterLogType;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;

public final class GeneratedStatusReportReceiptLogAppender extends GeneratedReceiptLogAppender<CashRegisterStatusDTO> {

    private final CashRegisterFacade cashRegisterFacade;

    public GeneratedStatusReportReceiptLogAppender(final CashRegisterFacade cashRegisterFacade) {
        this.cashRegisterFacade = cashRegisterFacade;
    }

    /**
     * Only the status and close log types qualify when an entry has no receipt; every other type
     * returns false.
     */
    @Override
    protected boolean canAppendLogEntryWithNoReceipt(final LogEntry logEntry) {
        final CashRegisterLogType type = logEntry.getLogType();
        return type == CashRegisterLogType.CASH_REGISTER_STATUS
            || type == CashRegisterLogType.CLOSE_CASH_REGISTER;
    }

    @Override
    protected CashRegisterStatusDTO getReference(final LogEntry logEntry) {
        // The status is found by the entry's register key plus its reference sub key; the entry's
        // reference key plays no part here.
        return cashRegisterFacade.getCashRegisterStatus(logEntry.getCashRegisterKey(), logEntry.getReferenceSubKey());
    }

    @Override
    protected TemplateType getReceiptTemplateType(final CashRegisterStatusDTO status) {
        return TemplateType.CASH_REGISTER_STATUS;
    }

    @Override
    protected int getReceiptCenterId(final CashRegisterStatusDTO status) {
        // The center comes from the status record's own register key, not from the log entry.
        return status.getCashRegisterKey().getCenter();
    }

    @Override
    protected Formattable getReceiptTemplateData(final CashRegisterStatusDTO status) {
        // The status object is itself the Formattable given to the template, so no separate data
        // object is built.
        return status;
    }

}

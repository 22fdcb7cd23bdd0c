/*
 * Builds the single appender used to write a cash register log by putting six appenders in a list
 * and wrapping them in a CompositeLogAppender.
 */
package com.dorviren.clublead.server.gl.cr.log;

import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public final class LogAppenderFactory {

    public static ILogAppender createLogAppender(final CashRegisterFacade cashRegisterFacade,
                                                 final GeneralLedgerFacade generalLedgerFacade,
                                                 final DateFormat timestampFormat,
                                                 final BundleHandle localizedTextBundle) {
        // The list order is the order handed to the composite: delimiters, entry header, stored
        // receipt, then the sales, credit note and status generated receipts. Each appender gets
        // only the facade, format or bundle it needs.
        List<ILogAppender> logAppenders = new ArrayList<>();
        logAppenders.add(new StartAndEndLogDelimiterLogAppender(localizedTextBundle));
        logAppenders.add(new LogEntryHeaderLogAppender(localizedTextBundle, timestampFormat));
        logAppenders.add(new PersistedReceiptLogAppender());
        logAppenders.add(new GeneratedSalesReceiptLogAppender(generalLedgerFacade));
        logAppenders.add(new GeneratedCreditNoteReceiptLogAppender(generalLedgerFacade));
        logAppenders.add(new GeneratedStatusReportReceiptLogAppender(cashRegisterFacade));
        return new CompositeLogAppender(logAppenders);
    }

}

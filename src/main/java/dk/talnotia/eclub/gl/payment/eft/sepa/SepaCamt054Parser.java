/*
 * Reads a camt.054 XML string into header values and a flat list of transaction entries for the
 * file handler.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.List;

public interface SepaCamt054Parser {
    SepaCamt054FileHandlerBase.ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException;

    List<SepaCamt054FileHandlerBase.ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException;
}

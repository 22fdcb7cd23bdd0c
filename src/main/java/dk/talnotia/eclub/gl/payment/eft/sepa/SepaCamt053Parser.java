/*
 * Abstraction over camt.053 schema versions; both methods take the whole XML text and may throw
 * IllegalFormatException.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import dk.talnotia.eclub.gl.payment.eft.exceptions.IllegalFormatException;

import java.util.List;

public interface SepaCamt053Parser {
    
    SepaCamt053FileHandlerBase.ParsedHeaderEntry getHeader(String xml) throws IllegalFormatException;
    List<SepaCamt053FileHandlerBase.ParsedTransactionEntry> getTransactions(String xml) throws IllegalFormatException;
}

/*
 * Two-valued enum, BOOK or ENTRY, naming a kind of finance transaction search.
 */
package dk.talnotia.eclub.gl;

public enum FinanceTransactionSearchType {
    BOOK, ENTRY
}

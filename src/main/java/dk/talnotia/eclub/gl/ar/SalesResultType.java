package dk.talnotia.eclub.gl.ar;

/**
 * Result type for a sales process.
 */
public enum SalesResultType {
    /** Represents a successful sale. An invoice is available */
    SUCCESS,
    /** Used when a continuation is needed - there probably will be an invoice available */
    INCOMPLETE,
    /** Represents a complete fail of the sales process - there is no invoice available */
    FAIL
}

package dk.talnotia.eclub.gl.export;

/**
 * If exporting the transactions present in a center's AccountTransaction-table,
 * this exception must be thrown if no transactions are to be exported.
 */

public class NoTransactionsToExportException extends Exception {
	/**
	 * A fixed value keeps serialized instances compatible when the class changes.
	 */
	private static final long serialVersionUID = -230647340873809278L;
}

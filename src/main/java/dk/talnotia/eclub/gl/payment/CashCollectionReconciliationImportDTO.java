/*
 * Holds the outcome of a reconciliation import as two counts, one for successful and one for
 * failed entries.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;

public class CashCollectionReconciliationImportDTO implements Serializable {
	private final int succesful, failed;

	public CashCollectionReconciliationImportDTO(final int succesful, final int failed) {
		this.succesful = succesful;
		this.failed = failed;
	}

	public int getFailed() {
		return failed;
	}

	public int getSuccesful() {
		return succesful;
	}
}

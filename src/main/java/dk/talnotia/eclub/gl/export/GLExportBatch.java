package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFile;

import dk.talnotia.eclub.base.KeyedEntity;

/**
 * A batch of account-transactions exported to an exchanged file.
 */

public interface GLExportBatch extends KeyedEntity<Integer> {

	
	/**
	 * @return A {@link GLExportBatchDTO}-object containing the information of this batch
	 */
	public GLExportBatchDTO getDTO();
	
	/** @return The exchanged file with which the batch has been exported. */
	public ExchangedFile getExchangedFile();	
}

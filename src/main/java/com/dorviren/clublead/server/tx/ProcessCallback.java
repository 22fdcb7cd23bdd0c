package com.dorviren.clublead.server.tx;

/**
 * Unit of work handed to TransactionGatewayProvider. It may throw any checked exception.
 */
public interface ProcessCallback<R> {

	/**
	 * Runs code
	 * @return result of the operation
	 */
	R process() throws Exception;

}

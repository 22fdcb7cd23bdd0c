package com.dorviren.clublead.server.tx;

import org.slf4j.Logger;

/**
 * Will run application code for you within a transaction
 */
public interface TransactionGatewayProvider {

	/**
	 * Runs the callback with in a new transaction
	 * @param callback to run within transaction
	 * @param tryCount number of times to try the callback
	 * @return the result of the callback
	 * @throws Exception any exception thrown by a callback
	 */
	<R> R runWithTransaction(ProcessCallback<R> callback, Integer tryCount, Logger log) throws Exception;


	/**
	 * Runs the callback within the present transaction, or if not present creates a new one
	 * @param callback to run within transaction
	 * @param tryCount number of times to try the callback
	 * @return the result of the callback
	 * @throws Exception any exception thrown by a callback
	 */
	<R> R joinWithTransaction(ProcessCallback<R> callback, Integer tryCount, Logger log) throws Exception;

}

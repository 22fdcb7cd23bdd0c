/*
 * Test double for the PostFinance client that makes no network calls and returns empty
 * transactions. A service switches to it when useMock is set. Setting simulateError before a call
 * makes createTransaction fail with status 400, so error handling can be exercised.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class MockPostFinanceClient implements PostFinanceClient {

    private static final Logger log = LoggerFactory.getLogger(MockPostFinanceClient.class);

    /**
     * Read on each createTransaction call; getTransaction ignores it and always succeeds.
     */
    private boolean simulateError;

    public void setSimulateError(boolean simulateError) {
        log.debug("Set MockPostFinanceClient simulateError = {}", simulateError);
        this.simulateError = simulateError;
    }

    @Override
    public PostFinanceTransaction createTransaction(PostFinanceCreateTransactionRequest request) throws PostFinanceClientException {
        if (simulateError) {
            log.debug("MockPostFinanceClient simulating createTransaction failure");
            throw new PostFinanceClientException("Simulated exception", 400, new RuntimeException("Simulated cause"));
        }
        log.debug("MockPostFinanceClient simulating createTransaction success");
        return new PostFinanceTransaction();
    }

    @Override
    public PostFinanceTransaction getTransaction(String spaceId, String transactionId) throws PostFinanceClientException {
        log.debug("MockPostFinanceClient simulating get transaction");
        return new PostFinanceTransaction();
    }
}

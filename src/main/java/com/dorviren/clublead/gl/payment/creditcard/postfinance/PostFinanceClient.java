/*
 * Contract for creating and reading PostFinance transactions, met by the real REST client and a
 * mock.
 */
package com.dorviren.clublead.gl.payment.creditcard.postfinance;

interface PostFinanceClient {

    PostFinanceTransaction createTransaction(PostFinanceCreateTransactionRequest request) throws PostFinanceClientException;

    PostFinanceTransaction getTransaction(String spaceId, String transactionId) throws PostFinanceClientException;

}

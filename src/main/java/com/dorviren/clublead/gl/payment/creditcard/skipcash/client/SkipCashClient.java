package com.dorviren.clublead.gl.payment.creditcard.skipcash.client;

import com.dorviren.clublead.gl.payment.creditcard.skipcash.SkipCashRequestException;

import java.math.BigDecimal;

import org.apache.http.client.methods.HttpUriRequest;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Implementations turn one prepared HTTP request into a typed response. The amount is not sent
 * anywhere; only the mock reads it, to pick a canned reply.
 */
public interface SkipCashClient {

    /**
     * Sends a request to SkipCash and returns the parsed response.
     *
     * @param request       the HTTP request to send
     * @param amount        the amount being charged (used for mock to decide on response)
     * @param responseClass the expected response type
     * @param <R>           the response type
     * @return the parsed response
     */
    <R> @NonNull R send(HttpUriRequest request, BigDecimal amount, Class<R> responseClass) throws SkipCashRequestException;
}

/*
 * Sends a signing request over HTTP and turns the reply into a response object. The request comes
 * from prepareRequest, and a new client from TLSv1_2Support is opened and closed for each call.
 * Any status other than 200 or 204 fails, and a non-blank body is parsed, checked for service
 * state, and converted together with its pretty-printed JSON.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json.ReceiptResponse;
import com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json.ServiceStatus;
import com.dorviren.common.util.http.TLSv1_2Support;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FiskaltrustWebIO extends FiskaltrustBaseIO
{
    private static final Logger log = LoggerFactory.getLogger(FiskaltrustWebIO.class);

    /**
     * Only these statuses are accepted; under HTTP a 204 reply carries no body, so it reaches the
     * empty-response path below.
     */
    private static final List<Integer> OK_STATUS = ImmutableList.of(200, 204);


    @Override
    public FiscalizedReceiptResponseDO post(final String endpointURL, final String cashBoxId, final String accessToken, final FiscalizedReceiptRequestDO requestDO) throws CashRegisterFiscalizationException
    {
        final HttpPost httpPost = prepareRequest(endpointURL, cashBoxId, accessToken, requestDO);

        // Try-with-resources closes the client after each call, including when an exception is
        // thrown inside.
        try (CloseableHttpClient httpclient = TLSv1_2Support.newHttpClient())
        {
            final HttpResponse httpResponse = httpclient.execute(httpPost);
            final int statusCode = httpResponse.getStatusLine().getStatusCode();
            final String statusText = httpResponse.getStatusLine().getReasonPhrase();

            log.trace("Got status back from fiskaltrust code:{}, text:{}", statusCode, statusText);

            if (!OK_STATUS.contains(statusCode))
            {
                throw new CashRegisterFiscalizationException(String.format("Fiskaltrust error, status %d (%s) ", statusCode, statusText));
            }

            final String content = EntityUtils.toString(httpResponse.getEntity());

            if (StringUtils.isNotBlank(content))
            {
                final JsonParser parser = new JsonParser();
                // Parsing into a JsonObject and writing it again with the pretty-printing Gson
                // yields the formatted text that is logged and stored in the result, while the raw
                // content is what gets mapped to ReceiptResponse.
                final JsonObject json = parser.parse(content).getAsJsonObject();
                final String formattedJson = getGson().toJson(json);

                log.trace("Response content {}", formattedJson);

                final ReceiptResponse receiptResponse = getGson().fromJson(content, ReceiptResponse.class);
                // Both the request's country code and the response state are passed in, and the
                // returned list is checked as a whole below.
                final List<ServiceStatus> states = ServiceStatus.get(requestDO.getCountryCode(), receiptResponse.getState());

                // A single non-operational state fails the call, and the message names every
                // decoded state, operational or not.
                if (states.stream().anyMatch(state -> !state.isOperational()))
                {
                    String statesString = states.stream().map(ServiceStatus::name).collect(Collectors.joining(", "));

                    throw new CashRegisterFiscalizationException(String.format("Response state(s) %s are not all operational!", statesString));
                }

                return receiptResponse.toResponseDO(formattedJson, requestDO.getCountryCode());
            }

            log.trace("Response had no content");

            // A blank body gives a response with all three fields null rather than an error.
            return new FiscalizedReceiptResponseDO(null, null, null);
        }
        catch (final IOException e)
        {
            throw new CashRegisterFiscalizationException(e.getMessage(), e);
        }
    }
}

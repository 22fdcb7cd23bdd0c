/*
 * Builds the HTTP POST sent to the receipt-signing service and supplies the Gson setup used to
 * write requests and read responses. A subclass implements post and calls prepareRequest, which
 * turns the request object into a pretty-printed JSON body with cash box and access token headers
 * and a fixed timeout; the subclass can reuse getGson to parse the reply. Timestamps are written
 * as UTC ISO-8601 strings with milliseconds and read back from epoch-millisecond numbers.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust;

import com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json.ReceiptRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestDO;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;
import dk.talnotia.eclub.time.Timestamp;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class FiskaltrustBaseIO
{
    private static final Logger log = LoggerFactory.getLogger(FiskaltrustBaseIO.class);

    private static final String CASHBOXID_HEADER = "cashboxid";
    private static final String ACCESSTOKEN_HEADER = "accesstoken";

    /**
     * Milliseconds under HttpClient's RequestConfig, applied to connecting, to waiting for a
     * pooled connection and to socket reads, so a stalled call fails after about 10 seconds in any
     * of these phases.
     */
    private static final Integer TIMEOUT = 10000;


    public abstract FiscalizedReceiptResponseDO post(String endpointURL, String cashBoxId, String accessToken, FiscalizedReceiptRequestDO requestDO) throws CashRegisterFiscalizationException;


    protected HttpPost prepareRequest(final String endpointURL,
        final String cashBoxId,
        final String accessToken,
        final FiscalizedReceiptRequestDO requestDO) throws CashRegisterFiscalizationException
    {
        // The cash box id goes both into the JSON body and into a header.
        final ReceiptRequest request = ReceiptRequest.fromFiscalizedReceiptRequest(cashBoxId, requestDO);
        final Gson gson = getGson();
        final String jsonContent = gson.toJson(request);

        log.trace("Prepared request to fiskaltrust \n{}", jsonContent);

        final HttpPost httpPost = new HttpPost(endpointURL);

        log.trace("Request endpoint {}", endpointURL);

        httpPost.addHeader(CASHBOXID_HEADER, cashBoxId);
        httpPost.addHeader(ACCESSTOKEN_HEADER, accessToken);

        // UTF-8 is set explicitly so non-ASCII receipt text is encoded the same way whatever the
        // platform default is.
        final StringEntity stringEntity = new StringEntity(jsonContent, StandardCharsets.UTF_8);
        stringEntity.setContentType("application/json");
        httpPost.setEntity(stringEntity);

        // The guard skips building the filtered header list unless trace logging is on.
        if (log.isTraceEnabled())
        {
            // The access token header is left out of the log
            log.trace("Setting headers {}", Arrays.stream(httpPost.getAllHeaders())
                    .filter(header -> !ACCESSTOKEN_HEADER.equals(header.getName()))
                    .collect(Collectors.toList()));
        }

        // Copying DEFAULT keeps every other client setting at its default and overrides only the
        // three timeouts.
        final RequestConfig requestConfig = RequestConfig.copy(RequestConfig.DEFAULT)
                .setSocketTimeout(TIMEOUT)
                .setConnectTimeout(TIMEOUT)
                .setConnectionRequestTimeout(TIMEOUT)
                .build();

        httpPost.setConfig(requestConfig);

        return httpPost;
    }


    /**
     * Builds a new Gson on each call. HTML escaping is off so characters such as < or & stay
     * literal in the body, and pretty printing makes the output multi-line, which is also the form
     * that gets logged and handed on as the formatted response.
     */
    protected Gson getGson()
    {
        final Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .setPrettyPrinting()
                .registerTypeAdapter(Timestamp.class, timestampSerializer)
                .registerTypeAdapter(Timestamp.class, timestampDeserializer)
                .create();

        return gson;
    }


    /**
     * Reads a JSON number as epoch milliseconds, so a string value would not parse here.
     */
    private static final JsonDeserializer<Timestamp> timestampDeserializer = new JsonDeserializer<Timestamp>()
    {
        @Override
        public Timestamp deserialize(final JsonElement json, final Type type, final JsonDeserializationContext context) throws JsonParseException
        {
            return (json == null) ? null : Timestamp.fromMillis(json.getAsLong());
        }
    };

    private static final JsonSerializer<Timestamp> timestampSerializer = new JsonSerializer<Timestamp>()
    {
        @Override
        public JsonElement serialize(final Timestamp timestamp, final Type type, final JsonSerializationContext context)
        {
            if (timestamp == null)
            {
                return null;
            }
                
            // A new SimpleDateFormat is made per call because that class is not thread-safe and
            // this serializer is a shared static instance.
            final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            // The literal Z suffix is only correct because the zone is fixed to UTC; for example,
            // 0 millis becomes 1970-01-01T00:00:00.000Z.
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            final String formattedDate = isoFormat.format(new Date(timestamp.toMillis()));
                
            return new JsonPrimitive(formattedDate);
        }
    };

}

/*
 * Sends one Wellness Cloud API call and turns the reply into a typed response. A
 * WellnessCloudRequestHandler supplies the URL, headers, body object, optional exclusion strategy
 * and HTTP method. The body is serialized with Gson and sent as JSON; the status and body text are
 * then read, 4xx and 5xx replies are logged with both payloads, and a WellnessCloudResponseHandler
 * turns the body into the result object. The config field is the only state and is handed to the
 * request handler on every call.
 */
package com.dorviren.clublead.server.hook.mywellnesscloud.event.service;

import com.dorviren.clublead.http.apache.WebClientDevWrapper;
import com.dorviren.clublead.plugins.wellnesscloud.WellnessCloudException;
import com.dorviren.clublead.server.hook.IntegrationHookOrigin;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudConfig;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudRawResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.WellnessCloudResponse;
import com.dorviren.clublead.server.hook.mywellnesscloud.event.model.request.provider.BaseRequestProvider;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.google.common.base.Preconditions;
import com.google.gson.ExclusionStrategy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import dk.talnotia.eclub.time.SimpleDate;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WellnessCloudWebExecutor {
    private static final Logger log = LoggerFactory.getLogger(WellnessCloudWebExecutor.class);

    /**
     * Only its pattern is read: DATE_SERIALIZER builds a new SimpleDateFormat from it on every
     * call, since SimpleDateFormat instances are not thread-safe and this one is static.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    private static final JsonSerializer<Date> DATE_SERIALIZER =
            (src, typeOfSrc, context) ->
                    src != null
                            ? new JsonPrimitive(new SimpleDateFormat(DATE_FORMAT.toPattern()).format(src))
                            : null;

    /**
     * SimpleDate values are written as their toString text, unlike Date, which uses the yyyy-MM-dd
     * pattern.
     */
    private static final JsonSerializer<SimpleDate> SIMPLE_DATE_SERIALIZER =
            (src, typeOfSrc, context) ->
                    src != null
                            ? new JsonPrimitive(src.toString())
                            : null;

    /**
     * Null when built with the no-argument constructor and setConfig is not called; composeUrl and
     * setupRequestHeader then receive null.
     */
    private WellnessCloudConfig config;

    public WellnessCloudWebExecutor() { }

    public WellnessCloudWebExecutor(WellnessCloudConfig config) {
        Preconditions.checkNotNull(config);
        this.config = config;
    }

    public void setConfig(WellnessCloudConfig config) {
        this.config = config;
    }

    /**
     * Executes call to MWC API method with given request handler.
     *
     * @param requestHandler Request handler that manages actual parameters sent to MWC API.
     * @param responseHandler Response handler that manages actual result of the call to MWC API.
     * @return Response from MWC API wrapped around {@link WellnessCloudResponse} which manages further operation on the response.
     * @throws WellnessCloudException
     */
    public <T> WellnessCloudResponse<T> execute(WellnessCloudRequestHandler requestHandler,
                                                WellnessCloudResponseHandler<T> responseHandler, IntegrationHookOrigin hookOrigin) {
        Preconditions.checkNotNull(responseHandler);
        // Building the method and serializing the body both happen before the try block, so
        // failures there, such as an invalid URI, reach the caller unwrapped.
        String url = requestHandler.composeUrl(config);
        log.debug("Request URL: {}", url);
        HttpEntityEnclosingRequestBase httpMethod = createHttpMethod(requestHandler, url);
        setupHttpMethod(requestHandler, httpMethod);

        try {
            // Any status comes back here; only transport IOExceptions become
            // WellnessCloudException, inside executeClientCall.
            WellnessCloudRawResponse rawResponse = executeClientCall(httpMethod);
            // Neither 4xx nor 5xx stops execution here: after logging, and for 5xx after
            // handleServerError, the error body still goes to deserializeContent unless the
            // handler throws.
            checkForSystemError(httpMethod, rawResponse, responseHandler, hookOrigin);
            String content = rawResponse.getContent();
            log.debug("Response content: {}", content);
            T contentData = responseHandler.deserializeContent(content);

            return new WellnessCloudResponse<>(rawResponse.getStatusCode(), contentData);
        } catch (WellnessCloudException wellnessCloudException) {
            throw wellnessCloudException;
        } catch (Exception e) {
            log.error("Execute caught an exception", e);
            throw new WellnessCloudException("Execution", e);
        }
    }

    private WellnessCloudRawResponse executeClientCall(HttpEntityEnclosingRequestBase httpMethod) {
        // With the flag set, the client is WebClientDevWrapper around a DefaultHttpClient;
        // otherwise a default client is created for this single call.
        if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_DEV_CERTIFICATE_CHECKS)) {
            HttpClient httpClient = WebClientDevWrapper.wrapClient(new DefaultHttpClient());
            try {
                HttpResponse webResponse = httpClient.execute(httpMethod);
                return extractResponse(webResponse);
            } catch (IOException e) {
                throw new WellnessCloudException("Backwards compatibility enabled. Calling: " + httpMethod.getURI().toString(), e);
            }
        } else {
            // The client is closed when this block exits, so the body is read by extractResponse
            // before that happens.
            try(CloseableHttpClient httpClient = HttpClients.createDefault()) {
                HttpResponse webResponse = httpClient.execute(httpMethod);
                return extractResponse(webResponse);
            } catch (IOException e) {
                throw new WellnessCloudException("Exception when calling: " + httpMethod.getURI().toString(), e);
            }
        }
    }

    private WellnessCloudRawResponse extractResponse(HttpResponse webResponse) {
        int statusCode = webResponse.getStatusLine().getStatusCode();
        String content = getResponseContent(webResponse);
        return new WellnessCloudRawResponse(statusCode, content);
    }

    private <T> void checkForSystemError(
            HttpEntityEnclosingRequestBase httpMethod, WellnessCloudRawResponse rawResponse,
            WellnessCloudResponseHandler<T> responseHandler, IntegrationHookOrigin hookOrigin) {
        // Both ranges are inclusive. Example: 404 sets only httpClientError and is just logged;
        // 503 sets httpServerError, is logged and triggers handleServerError; 200 or 302 sets
        // neither.
        boolean httpClientError = isHttpClientError(rawResponse);
        boolean httpServerError = isHttpServerError(rawResponse);

        if (httpClientError || httpServerError) {
            String responsePayload = rawResponse.getContent();
            // The request entity was set in setupHttpMethod as a StringEntity, which is
            // repeatable, so it can be read again here for the log.
            String requestPayload = getRequestPayload(httpMethod);
            log.error("There is an error in MWC: URI: {}\nRequest content: {}\nResponse content: {}",
                    httpMethod.getURI(), requestPayload, responsePayload);
            if (httpServerError) {
                responseHandler.handleServerError(hookOrigin);
            }
        }
    }

    private String getRequestPayload(HttpEntityEnclosingRequestBase httpMethod) {
        return toString(httpMethod.getEntity());
    }

    private String getResponseContent(HttpResponse response) {
        return toString(response.getEntity());
    }

    private String toString(HttpEntity httpEntity) {
        // The stream is closed after reading; IOUtils.toString without a charset uses the platform
        // default encoding.
        try (InputStream content = httpEntity.getContent()) {
            return IOUtils.toString(content);
        } catch (IOException e) {
            log.error(e.getMessage(), e);
            // A read failure yields null, so the content passed to deserializeContent or the
            // logged payload can be null.
            return null;
        }
    }

    private void setupHttpMethod(WellnessCloudRequestHandler requestHandler, HttpEntityEnclosingRequestBase httpMethod) {
        requestHandler.setupRequestHeader(httpMethod, config);
        BaseRequestProvider request = requestHandler.getRequest();
        // An absent exclusion strategy becomes null, which generateJSON treats as no extra
        // exclusion.
        String jsonDocument = generateJSON(request, requestHandler.getExclusionStrategy().orNull());
        // The body is always JSON, for DELETE requests as well as POST.
        HttpEntity requestEntity = new StringEntity(jsonDocument, ContentType.APPLICATION_JSON);
        log.debug("Request payload: {}", jsonDocument);
        httpMethod.setEntity(requestEntity);
    }

    /**
     * {@link HttpPost} by default. Method need to be overridden to allow sending a HttpDelete with body.
     */
    private HttpEntityEnclosingRequestBase createHttpMethod(WellnessCloudRequestHandler requestHandler, String url) {
        // HttpDeleteWithBody is used because the library's HttpDelete does not extend
        // HttpEntityEnclosingRequestBase and cannot take the JSON body set later.
        if (requestHandler.isDeleteRequest()) {
            return new HttpDeleteWithBody(url);
        } else {
            return new HttpPost(url);
        }
    }

    private boolean isHttpClientError(WellnessCloudRawResponse rawResponse) {
        int statusCode = rawResponse.getStatusCode();
        return 400 <= statusCode && statusCode <= 499;
    }

    private boolean isHttpServerError(WellnessCloudRawResponse rawResponse) {
        int statusCode = rawResponse.getStatusCode();
        return 500 <= statusCode && statusCode <= 599;
    }

    private String generateJSON(BaseRequestProvider request, ExclusionStrategy exclusionStrategy) {
        GsonBuilder gsonBuilder = createGsonBuilder();
        if (exclusionStrategy != null) {
            gsonBuilder.setExclusionStrategies(exclusionStrategy);
        }
        return gsonBuilder.create().toJson(request);
    }

    private GsonBuilder createGsonBuilder() {
        // Only fields marked with Gson's Expose annotation are serialized, so a request field
        // without it is left out of the body; Date and SimpleDate, including subclasses, go
        // through the serializers above.
        return new GsonBuilder()
                .registerTypeHierarchyAdapter(Date.class, DATE_SERIALIZER)
                .registerTypeHierarchyAdapter(SimpleDate.class, SIMPLE_DATE_SERIALIZER)
                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting();
    }

    /**
     * DELETE request that can carry a body.
     */
    static class HttpDeleteWithBody extends HttpEntityEnclosingRequestBase {
        /**
         * Returned by getMethod, so the request goes out as DELETE while the superclass lets it
         * carry an entity.
         */
        static final String METHOD_NAME = "DELETE";
        HttpDeleteWithBody(final String uri) {
            super();
            setURI(URI.create(uri));
        }

        public String getMethod() {
            return METHOD_NAME;
        }
    }
}

/*
 * Asks the Sensis do-not-call REST service whether a phone number is registered, and checks
 * whether the service is reachable. Both public methods build a GET URL and send it through
 * doRequestSensis, which adds Basic authentication and timeouts. executeClientCall then picks the
 * HTTP client by the backwards-compatibility flag. RequestExecutor runs the call under a timer
 * that aborts it after the read timeout. Every result is first turned into a status code and body
 * text. Failures reach the caller as EJBException.
 */
package com.dorviren.clublead.person.dnc;

import com.dorviren.clublead.http.apache.WebClientDevWrapper;
import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import dk.talnotia.eclub.localization.PhoneNumber;
import dk.talnotia.eclub.util.Base64;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.ejb.EJBException;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SensisDoNotCallPlugin implements DoNotCallPlugin {

    private final static Logger log = LoggerFactory.getLogger(SensisDoNotCallPlugin.class);

    /**
     * Used as the host prefix in the service URL, so it picks between the test and production
     * servers.
     */
    private final String environment;
    private final String user;
    private final String password;
    private final String apiVersion;

    private static final String DNC_REQUEST = "dncr";
    private static final String USER_REQUEST = "user";


    private static final String NUMBER_REQUEST_PARAMETER = "number";

    /**
     * Both timeouts are in milliseconds, so 5 s to connect and 50 s per socket read; READ_TIMEOUT
     * is also the hard deadline at which RequestExecutor aborts the whole call.
     */
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 50000;

    /**
     * All four values are required, and a null one throws NullPointerException at construction
     * rather than at the first request.
     */
    public SensisDoNotCallPlugin(String environment, String user, String password, String apiVersion) {
        this.environment = Preconditions.checkNotNull(environment);
        this.user = Preconditions.checkNotNull(user);
        this.password = Preconditions.checkNotNull(password);
        this.apiVersion = Preconditions.checkNotNull(apiVersion);
    }

    /**
     * Connect to Sensis web service
     *
     * @param resourceUrl
     * @return
     * @throws java.io.IOException
     */
    private SensisDoNotCallResponse doRequestSensis(String resourceUrl, boolean isBackwardsCompatibility)
            throws IOException {
        String requestUrl = String.format("https://%s.sensisdata.com.au/rest/%s/%s", environment, apiVersion, resourceUrl);
        HttpGet getMethod = new HttpGet(requestUrl);

        // Builds a Basic credential header; getBytes uses the platform default charset for the
        // user and password.
        String httpAuth = user + ":" + password;
        String encodedAuth = Base64.encodeBytes(httpAuth.getBytes());
        getMethod.addHeader("Authorization", "Basic " + encodedAuth);

        // The config must be on the request before it is executed, or the client's own default
        // timeouts apply.
        addConnectionParameters(getMethod);
        return executeClientCall(getMethod, isBackwardsCompatibility);
    }


    private void addConnectionParameters(HttpGet httpMethod) {
        RequestConfig requestConfig = RequestConfig.custom()
                .setSocketTimeout(READ_TIMEOUT)
                .setConnectTimeout(CONNECT_TIMEOUT)
                .setConnectionRequestTimeout(CONNECT_TIMEOUT)
                .build();
        httpMethod.setConfig(requestConfig);
    }

    /**
     * Check service status
     *
     * @return http code
     */
    public int checkService(boolean isBackwardsCompatibility) {
        try {
            SensisDoNotCallResponse response = doRequestSensis(USER_REQUEST, isBackwardsCompatibility);
            log.trace("Check service at {}", response.getResponseContent());
            return response.getStatusCode();
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    /**
     * Check DNC status
     *
     * @param phoneNumber
     * @return
     */
    public boolean isRegistered(PhoneNumber phoneNumber, boolean isBackwardsCompatibility) {
        int responseCode = 0;
        try {
            // The query becomes dncr?number= followed by the text from getPhoneNumber, appended as
            // is.
            SensisDoNotCallResponse response = doRequestSensis(DNC_REQUEST + "?" + NUMBER_REQUEST_PARAMETER + "=" + phoneNumber.getPhoneNumber(), isBackwardsCompatibility);
            String responseString = response.getResponseContent();
            log.trace("Check dnc at {}", responseString);

            responseCode = response.getStatusCode();
            // Only a 200 body is parsed; any other code drops through to the exception below.
            if (responseCode == HttpStatus.SC_OK) { // Valid response 200
                DNCResponseInfo responseInfo = new Gson().fromJson(responseString, DNCResponseInfo.class);
                return responseInfo.isRegistered();
            }
        } catch (IOException e) {
            throw new EJBException(e);
        }
        // For example, a 401 reply throws EJBException with Response code not valid: 401.
        throw new EJBException("Response code not valid: " + responseCode);
    }

    private SensisDoNotCallResponse executeClientCall(HttpGet httpMethod, boolean isBackwardsCompatibility) throws IOException {
        // The legacy branch wraps a DefaultHttpClient through WebClientDevWrapper. The other
        // branch opens a default client in try-with-resources, so that client is closed once the
        // result is built.
        if (isBackwardsCompatibility) {
            HttpClient httpClient = WebClientDevWrapper.wrapClient(new DefaultHttpClient());
            HttpResponse response = new RequestExecutor(httpClient, httpMethod).execute();
            return new SensisDoNotCallResponse(response.getStatusLine().getStatusCode(),
                    IOUtils.toString(response.getEntity().getContent()));
        } else {
            try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
                HttpResponse response = new RequestExecutor(httpClient, httpMethod).execute();
                // The body is read into a String before the try block ends, because closing the
                // client releases its connection and the stream with it.
                return new SensisDoNotCallResponse(response.getStatusLine().getStatusCode(),
                        IOUtils.toString(response.getEntity().getContent()));
            }
        }
    }

    /**
     * Runs one request on a given client with a watchdog that aborts it after READ_TIMEOUT.
     */
    private class RequestExecutor {
        private final HttpClient client;
        private final HttpUriRequest request;

        public RequestExecutor(HttpClient client, HttpUriRequest request) {
            this.client = Preconditions.checkNotNull(client);
            this.request = Preconditions.checkNotNull(request);
        }

        public HttpResponse execute() throws IOException {
            // If client.execute has not returned after 50 s, the timer thread calls abort, and the
            // blocked call then fails with an IOException.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    request.abort();
                }
            }, READ_TIMEOUT);
            HttpResponse response = client.execute(request);
            // Cancelling right after execute returns stops a late abort from cutting off the body,
            // which the caller reads only after this method returns.
            timer.cancel();
            return response;
        }
    }
}

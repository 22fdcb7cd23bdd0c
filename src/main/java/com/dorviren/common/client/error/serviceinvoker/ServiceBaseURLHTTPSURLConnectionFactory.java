/*
 * Opens a connection to the client-error endpoint by appending a fixed relative path to the base
 * URL's string form.
 */
package com.dorviren.common.client.error.serviceinvoker;

import com.dorviren.common.client.service.ServiceBaseURL;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ServiceBaseURLHTTPSURLConnectionFactory implements HTTPURLConnectionFactory {
    private final ServiceBaseURL serviceBaseURL;

    public ServiceBaseURLHTTPSURLConnectionFactory(ServiceBaseURL serviceBaseURL) {
        this.serviceBaseURL = serviceBaseURL;
    }
    
    @Override
    public HttpURLConnection open() throws IOException {
        // This is plain concatenation, so the base text must end with a slash. The cast fails with
        // ClassCastException for a non-HTTP scheme.
        return (HttpURLConnection) new URL(serviceBaseURL.toString() + "installer/client-error").openConnection();
    }
}

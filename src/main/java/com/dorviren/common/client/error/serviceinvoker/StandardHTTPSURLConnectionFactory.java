/*
 * Resolves the service base URL through the shared provider once, at construction, and delegates
 * every open to a base-URL factory built from it.
 */
package com.dorviren.common.client.error.serviceinvoker;

import com.dorviren.common.client.service.ServiceBaseURL;
import com.dorviren.common.client.service.ServiceBaseURLProvider;

import java.io.IOException;
import java.net.HttpURLConnection;

public final class StandardHTTPSURLConnectionFactory implements HTTPURLConnectionFactory {
    private final HTTPURLConnectionFactory impl;

    public StandardHTTPSURLConnectionFactory() {
        // Because the lookup happens only here, a later change to the provider's base URL is not
        // seen by this instance.
        ServiceBaseURLProvider urlProvider = ServiceBaseURLProvider.get();
        ServiceBaseURL baseURL = urlProvider.getBaseURL();
        impl = new ServiceBaseURLHTTPSURLConnectionFactory(baseURL);
    }
    
    @Override
    public HttpURLConnection open() throws IOException {
        return impl.open();
    }
}

/*
 * Supplies an HTTP connection that the caller configures and connects.
 */
package com.dorviren.common.client.error.serviceinvoker;

import java.io.IOException;
import java.net.HttpURLConnection;

public interface HTTPURLConnectionFactory {

    HttpURLConnection open() throws IOException;

}

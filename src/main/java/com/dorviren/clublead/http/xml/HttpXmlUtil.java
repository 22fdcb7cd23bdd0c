/*
 * Fetches a URL with an HTTP GET and parses the response body as XML, returning the root element.
 * Each call builds its own client and shuts down that client's connection manager when it
 * finishes, so calls share no connection state. An IOException is logged and turned into a null
 * result.
 */
package com.dorviren.clublead.http.xml;

import dk.talnotia.eclub.xml.XmlUtil;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jdom.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Simple Http XML utility class.
 * 
 *
 */
public final class HttpXmlUtil {

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private HttpXmlUtil() {

    }

    private static final Logger log = LoggerFactory.getLogger(HttpXmlUtil.class);

    /**
     * Returns the parsed xml from the url
     * 
     * @param url
     *            url to access
     * @return root node from the xml response; null if an I/O error occurred
     */
    public static Element getResponse(String url) {
        HttpClient httpclient = new DefaultHttpClient();
        try {
            HttpGet httpGet = new HttpGet(url);
            HttpResponse httpResponse = httpclient.execute(httpGet);
            InputStream is = httpResponse.getEntity().getContent();
            try {
                // The body is read fully into memory so the same bytes can be both trace-logged
                // and parsed.
                byte[] bytes = IOUtils.toByteArray(is);
                if (log.isTraceEnabled()) {
                    // new String(bytes) decodes with the platform default charset; this text is
                    // used only for the log.
                    log.trace(new String(bytes));
                }
                Element result = XmlUtil.getRootElement(bytes);
                return result;
            } finally {
                // The stream is closed before the outer finally shuts down the client.
                is.close();
            }
        } catch (IOException e) {
            log.error(e.toString(), e);
            // Only IOException is caught here; any other exception propagates after both finally
            // blocks have run.
            return null;
        } finally {
            // Runs on success, on the null return and on a propagating exception alike.
            httpclient.getConnectionManager().shutdown();
        }
    }

}

/*
 * Holds the server and timeout properties shared by the Mafis hook descriptors, and the HTTP
 * transport the contract plugin uses. sendMafisMessage posts an XML string as text/xml in
 * ISO-8859-1 and logs the request and the response. It parses a non-blank reply into a JDOM
 * Document with external entities and external DTD loading switched off. Each call builds its own
 * client, with a retry handler for requests the server drops, and shuts that client down in
 * finally.
 */
package com.dorviren.clublead.server.hook.mafis.event;

import com.dorviren.clublead.properties.IntegerProperty;
import com.dorviren.clublead.properties.StringProperty;
import com.google.common.base.Optional;

import dk.talnotia.eclub.properties.Property;

import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRouteParams;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;
import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.slf4j.Logger;

final class MafisEventCommon {

	static final Property<String> mafisServer = new StringProperty("mafisServer", "Mafis host", "Host address of the Mafis server") {
		@Override
		public String getDefaultValue() {
			// The default is only a scheme, so an administrator has to complete it with the host
			// before the hook can reach a server.
			return "https://";
		}
	};

	/**
	 * Defaults to 60 seconds and is used for both the connect timeout and the socket read timeout.
	 */
	static final Property<Integer> timeout = new IntegerProperty("mafisTimeout", "Mafis timeout", "Timeout in seconds to Mafis server", 60);

	static Optional<Document> sendMafisMessage(final Logger log, String content, String urlString, int timeoutSeconds) throws IOException {

		String xml = null;
		DefaultHttpClient httpClient = null;

		try {
			HttpParams httpParams = new BasicHttpParams();
			// Seconds are converted to milliseconds, so 60 becomes 60000.
			HttpConnectionParams.setConnectionTimeout(httpParams, timeoutSeconds * 1000);
			HttpConnectionParams.setSoTimeout(httpParams, timeoutSeconds * 1000);

			// When a JBoss bind address is set, outgoing connections use it as their local
			// address; a name that cannot be resolved surfaces as an EJBException.
			String bindAddress = System.getProperty("jboss.bind.address");
			if(bindAddress != null) {
				ConnRouteParams.setLocalAddress(httpParams, InetAddress.getByName(bindAddress));
			}

			httpClient = getHttpClient(log, httpParams);
			HttpPost postMethod = new HttpPost(urlString);
			postMethod.setHeader("Content-Type", "text/xml");
			postMethod.setEntity(new StringEntity(content, "ISO-8859-1"));
			log.debug("Request sent to Mafis:\n" + content);

			int statusCode = 0;
			long startTime = System.currentTimeMillis();

			HttpResponse response = httpClient.execute(postMethod);
			statusCode = response.getStatusLine().getStatusCode();
			xml = EntityUtils.toString(response.getEntity(), "ISO-8859-1");
			log.debug("Mafis responded:\n" + xml);
			long responseTime = System.currentTimeMillis() - startTime;

			// Any 2xx status counts as success
			if(statusCode >= 200 && statusCode <= 299) {
				log.debug("Integration hooks: Sent " + urlString + " - Response time: " + responseTime + " ms");
			}
			else {
				log.error("Integration hooks: Bad status code " + statusCode + " for URL " + urlString + " - Response time was " +responseTime+ " ms");
			}

			// Parse the reponse XML
			if (StringUtils.isBlank(xml)) {
				// An empty or whitespace-only body gives absent, which the contract plugin reports
				// as an error.
				return Optional.absent();
			}

			SAXBuilder saxBuilder = new SAXBuilder();
			// Do not resolve external entities or DTDs from the response
			saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			saxBuilder.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			return Optional.of(saxBuilder.build(new StringReader(xml)));
		}
		catch (UnsupportedEncodingException e) {
			// Encoding and bind-address failures and malformed XML become unchecked EJBExceptions,
			// while an IOException from the request itself propagates unchanged, so the caller can
			// tell retryable failures from the others.
			throw new EJBException(e);
		} catch (UnknownHostException e) {
			// The bind address could not be resolved
			throw new EJBException(e);
		} catch (JDOMException e) {
			throw new EJBException("Integration hooks: Could not parse reponse XML: " + xml, e);
		} finally {
			if (httpClient != null) {
				// Each call creates its own client, so shutting down its connection manager here
				// releases the connection on both success and failure.
				httpClient.getConnectionManager().shutdown();
			}
		}
	}

	private static DefaultHttpClient getHttpClient(final Logger log,
			final HttpParams httpParams) {
		DefaultHttpClient httpClient = new DefaultHttpClient(httpParams);
		httpClient.setHttpRequestRetryHandler(new HttpRequestRetryHandler() {
			public boolean retryRequest(IOException exception, int executionCount, HttpContext context) {
				// executionCount is the number of attempts made so far; a request the server
				// dropped without answering is retried while the count is 3 or less, so up to four
				// attempts in all, and every other I/O error is never retried.
				if(executionCount > 3) {
					log.error("Maximum tries reached for client http pool ");
					return false;
				}

				if (exception instanceof NoHttpResponseException) {
					log.error("No response from server on " + executionCount + " call");
					return true;
				}
				return false;
			}
		});
		return httpClient;
	}

}

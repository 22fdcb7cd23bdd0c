/*
 * Turns CAMI's HTTP reply into a CamiGenericResponse by reading the body as a string, parsing it
 * with Gson and then stamping the HTTP status code on the result.
 */
package com.dorviren.clublead.server.hook.cami;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.server.hook.cami.event.model.response.CamiGenericResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CamiResponseFactory {
	private static final Logger log = LoggerFactory.getLogger(CamiResponseFactory.class);

	public CamiGenericResponse processResponse(HttpResponse executionResponse) throws IOException {
		// IOUtils.toString without a charset decodes the stream with the platform default charset.
		String httpResponse = IOUtils.toString(executionResponse.getEntity().getContent());

		try {
			CamiGenericResponse response = new Gson().fromJson(httpResponse, CamiGenericResponse.class);
			log.trace("Response processed {} from {}", response, httpResponse);
			// Gson returns null for an empty body, so an empty reply reaches this branch and the
			// caller gets null rather than an exception.
			if (response == null) {
				// The NullPointerException is never thrown; it only puts a stack trace into the
				// log entry.
				log.error("{} Response from Cami was null!", Monitored.CAMI_COMMUNICATION_FAILURE, new NullPointerException());
				return null;
			}

			response.setResponseCode(executionResponse.getStatusLine().getStatusCode());
			return response;
		}
		catch (JsonSyntaxException e) {
			log.error("{} Json syntax error in Response: {}", Monitored.CAMI_COMMUNICATION_FAILURE, httpResponse);
			// The raw body is logged before the parse error is wrapped in a CamiException.
			throw new CamiException("Exception when parsing response ", e);
		}
	}
}

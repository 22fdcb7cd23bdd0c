/*
 * Calls the EGYM admission API for one access check and turns the HTTP outcome into an
 * EventHookResult tagged EGYM. A request is built from the given address and key and sent with a
 * fresh HttpClient. Any failure along the way becomes an ERROR result rather than an exception.
 */
package com.dorviren.clublead.server.hook.egym.event.service;

import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.egym.event.model.EgymCheckAccessResponse;
import com.dorviren.clublead.server.hook.event.EventHookResult;
import com.dorviren.clublead.server.hook.event.EventHookResultType;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;

import javax.annotation.security.RolesAllowed;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asks the EGYM admission API whether an account may enter: the check access plugin gives the
 * admissions address of the account and the API key (sent as the X-API-KEY header). A 2xx answer
 * grants access; any other answer, or no answer, denies it.
 */
@RolesAllowed({ "STAFF", "SYSTEM", "CLIENT", "CONTROLLER" })
@Stateless
public class EgymIntegrationServiceBean implements EgymIntegrationService {

	private static final Logger log = LoggerFactory.getLogger(EgymIntegrationServiceBean.class);

	// Ten seconds bound both connecting and waiting for the reply.
	private static final Duration TIMEOUT = Duration.ofSeconds(10);

	/**
	 * @param accountId the admissions address of the account, as the plugin builds it
	 * @param barcode the API key
	 */
	@Override
	public EventHookResult invokeCheckAccessApi(String accountId, String barcode) {
		HttpRequest request;
		try {
			// URI.create and the request builder reject a malformed address, an unsupported scheme
			// or an invalid header value with IllegalArgumentException, which becomes an ERROR
			// result before anything is sent.
			request = HttpRequest.newBuilder(URI.create(accountId)).timeout(TIMEOUT).header("X-API-KEY", barcode).GET().build();
		} catch (IllegalArgumentException e) {
			return new EventHookResult(IntegrationHook.EGYM, EventHookResultType.ERROR, "Invalid EGYM address: " + e.getMessage());
		}
		try {
			HttpResponse<String> response = HttpClient.newBuilder().connectTimeout(TIMEOUT).build().send(request,
					HttpResponse.BodyHandlers.ofString());
			// Integer division picks the status class: 204 gives 2 and grants access, while 302 or
			// 403 give 3 or 4 and deny it.
			if (response.statusCode() / 100 == 2) {
				return new EventHookResult(IntegrationHook.EGYM, EventHookResultType.OK, EgymCheckAccessResponse.ACCESS_GRANTED.getValue());
			}
			log.info("EGYM denied access: status {} {}", response.statusCode(), response.body());
			// The status code is appended to the denial text, for example the denied value
			// followed by " (403)".
			return new EventHookResult(IntegrationHook.EGYM, EventHookResultType.ERROR,
					EgymCheckAccessResponse.ACCESS_DENIED.getValue() + " (" + response.statusCode() + ")");
		} catch (IOException e) {
			log.error("EGYM access check failed", e);
			// A timeout also arrives here, since HttpTimeoutException is an IOException.
			return new EventHookResult(IntegrationHook.EGYM, EventHookResultType.ERROR, e.getMessage());
		} catch (InterruptedException e) {
			// Restores the interrupt flag so the calling thread still sees the interruption.
			Thread.currentThread().interrupt();
			return new EventHookResult(IntegrationHook.EGYM, EventHookResultType.ERROR, e.getMessage());
		}
	}
}

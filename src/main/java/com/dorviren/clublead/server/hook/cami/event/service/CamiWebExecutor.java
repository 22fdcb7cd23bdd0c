/*
 * Sends CAMI requests as JSON over HTTP POST with Basic authentication and hands the raw HTTP
 * response to a caller-supplied CamiResponseFactory. Both execute overloads build the URL from the
 * shared CamiConfig and set the Authorization header and timeouts. They then go through
 * executeClientCall, which picks the HTTP client, and makeCall, which runs the request and lets
 * the factory turn the response into a CamiGenericResponse. The overload taking a
 * CamiRequestHandler also serialises the request with the Gson setup from configureGsonBuilder,
 * validates it, stores registration payloads and logs masked content. A config must be set,
 * through the constructor or setConfig, before either execute is called.
 */
package com.dorviren.clublead.server.hook.cami.event.service;

import com.dorviren.clublead.Monitored;
import com.dorviren.clublead.http.apache.WebClientDevWrapper;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.ar.FiscalReferenceExportToken;
import com.dorviren.clublead.server.hook.cami.CamiApplyStepRequestHandler;
import com.dorviren.clublead.server.hook.cami.CamiConfig;
import com.dorviren.clublead.server.hook.cami.CamiException;
import com.dorviren.clublead.server.hook.cami.CamiFiscalDocumentWebRequestMap;
import com.dorviren.clublead.server.hook.cami.CamiRequestHandler;
import com.dorviren.clublead.server.hook.cami.CamiResponseFactory;
import com.dorviren.clublead.server.hook.cami.event.model.CamiRequestType;
import com.dorviren.clublead.server.hook.cami.event.model.DorvirenRef;
import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.dorviren.clublead.server.hook.cami.event.model.response.CamiGenericResponse;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlag;
import com.dorviren.clublead.server.system.BackwardsCompatibilityFlags;
import com.dorviren.clublead.server.validation.Validation;
import com.dorviren.server.integration.WebRequestPayloadFacade;
import com.google.common.base.Preconditions;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import dk.talnotia.eclub.gl.ar.FiscalDocumentType;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.TimeZone;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CamiWebExecutor {

	/**
	 * The 'T' and 'Z' are literals, so output is eight date digits, T, HH:mm:ss, then Z. The
	 * formatter is set to the UTC time zone.
	 */
	private static final String ISO_8601_FORMAT_STRING = "yyyyMMdd'T'HH:mm:ss'Z'";
	/**
	 * Shared formatter built by createIsoFormat; the Gson date serializer does not use it and
	 * makes its own instance for each date instead.
	 */
	public static final SimpleDateFormat ISO_8601_FORMAT = createIsoFormat();

	/**
	 * Returns null for a null date. Because each call builds a new formatter, concurrent
	 * serialisations never share one SimpleDateFormat instance.
	 */
	private static final JsonSerializer<Date> DATE_SERIALIZER = (src, typeOfSrc, context) -> src != null ? new JsonPrimitive(createIsoFormat().format(src)) : null;
	private static final Logger log = LoggerFactory.getLogger(CamiWebExecutor.class);
	/**
	 * Null when the no-argument constructor is used, until setConfig supplies one; every execute
	 * path reads it for the URL, the credentials and the timeout.
	 */
	private CamiConfig config;

	private static SimpleDateFormat createIsoFormat() {
		SimpleDateFormat format = new SimpleDateFormat(ISO_8601_FORMAT_STRING);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}

	public CamiWebExecutor() {
	}

	public CamiWebExecutor(CamiConfig config) {
		Preconditions.checkNotNull(config);

		this.config = config;
	}

	/**
	 * Executes a CAMI request using BASIC authentication.
	 */
	public CamiGenericResponse execute(CamiApplyStepRequestHandler requestHandler, CamiResponseFactory responseFactory) {
		Preconditions.checkNotNull(responseFactory);

		String url = requestHandler.composeUrl(config).trim();
		// In this overload the handler already holds the request as a JSON string, so nothing is
		// serialised, validated or stored here. The null request type passed below turns off the
		// response log in makeCall.
		String jsonDocument = requestHandler.getRequest();

		HttpEntity requestEntity = new StringEntity(jsonDocument, ContentType.APPLICATION_JSON);
		HttpEntityEnclosingRequestBase httpMethod = new HttpPost(url);
		// Basic credentials are the username and password joined by a colon, then Base64 encoded.
		// For example, user and pw give user:pw, sent as Basic dXNlcjpwdw==. getBytes uses the
		// platform default charset.
		String encoding = Base64.getEncoder().encodeToString((config.getUsername() + ":" + config.getPassword()).getBytes());
		httpMethod.setHeader("Authorization", "Basic " + encoding);

		httpMethod.setEntity(requestEntity);
		addConnectionParameters(httpMethod);

		try {
			return executeClientCall(httpMethod, responseFactory, null, null, null);
		} catch (Exception e) {
			// Any failure is rewrapped with only its message, including a CamiException thrown
			// from executeClientCall.
			throw new CamiException(e.getMessage());
		}
	}

	private CamiGenericResponse executeClientCall(HttpEntityEnclosingRequestBase httpMethod, CamiResponseFactory responseFactory, @Nullable CamiRequestType requestType, @Nullable DorvirenRef dorvirenRef,
			@Nullable FiscalDocumentType documentType) {
		// With the dev certificate flag set, a DefaultHttpClient wrapped by WebClientDevWrapper is
		// used and is not closed here. Otherwise a default client is opened for each call and
		// closed by try-with-resources.
		if (BackwardsCompatibilityFlags.instance().isSet(BackwardsCompatibilityFlag.USE_DEV_CERTIFICATE_CHECKS)) {
			HttpClient httpClient = WebClientDevWrapper.wrapClient(new DefaultHttpClient());
			try {
				return makeCall(httpMethod, responseFactory, httpClient, requestType, dorvirenRef, documentType);
			} catch (IOException e) {
				throw new CamiException("Backwards compatibility enabled. Calling: " + httpMethod.getURI().toString(), e);
			}
		} else {
			// The client is closed once makeCall returns, so processResponse has to read
			// everything it needs from the response before it returns.
			try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
				return makeCall(httpMethod, responseFactory, httpClient, requestType, dorvirenRef, documentType);
			} catch (IOException e) {
				throw new CamiException("Exception when calling: " + httpMethod.getURI().toString(), e);
			}
		}
	}

	private CamiGenericResponse makeCall(HttpEntityEnclosingRequestBase httpMethod, CamiResponseFactory responseFactory, HttpClient httpClient, CamiRequestType requestType, DorvirenRef dorvirenRef,
			FiscalDocumentType documentType) throws IOException {
		addConnectionParameters(httpMethod);
		HttpResponse webResponse = httpClient.execute(httpMethod);
		log.trace("Response in execution {}", webResponse);
		// Only the CamiRequestHandler overload passes a request type, so only its calls log the
		// status line.
		if (requestType != null) {
			log.info("Response for CAMI document request. Request type: {}, DorvirenRef: {}, Document type: {}, Status: {} {}", requestType, dorvirenRef, documentType, webResponse.getStatusLine().getStatusCode(),
					webResponse.getStatusLine().getReasonPhrase());
		}
		return responseFactory.processResponse(webResponse);
	}

	private void addConnectionParameters(HttpEntityEnclosingRequestBase httpMethod) {
		int timeout = config.getTimeout();
		// One value in milliseconds bounds connecting, waiting for data on the socket and getting
		// a connection from the pool. In HttpClient a value of zero means no limit.
		RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(timeout).setConnectTimeout(timeout).setConnectionRequestTimeout(timeout).build();
		httpMethod.setConfig(requestConfig);
	}

	/**
	 * Executes a CAMI request using BASIC authentication.
	 */
	public CamiGenericResponse execute(CamiRequestHandler requestHandler, CamiResponseFactory responseFactory) {
		Preconditions.checkNotNull(responseFactory);

		String url = requestHandler.composeUrl(config).trim();

		CamiRequest request = requestHandler.getRequest();
		CamiRequestType requestType = request.getRequestType();
		DorvirenRef dorvirenRef = request.getDorvirenRef();
		FiscalDocumentType documentType = request.getDocumentType();
		// The masked JSON is used only in logs; the unmasked JSON is what gets stored and sent.
		String jsonDocumentMasked = generateJSON(request.toMasked());
		String jsonDocument = generateJSON(request);

		Validation validation = new Validation();
		request.validate(validation);
		// A failed validation is logged with a fresh exception to carry a stack trace, and the
		// request is still stored and sent.
		if (!validation.getResult().isValid()) {
			final String validationMessage = validation.getResult().toSimpleString();
			log.error("{} Validation failed for \nCamiRequest: {}, \nValidation message: {}", Monitored.CAMI_COMMUNICATION_FAILURE, jsonDocumentMasked, validationMessage, new RuntimeException());
		}

		// Before sending, registration requests have their unmasked payload stored under the web
		// request kind mapped from the document type, keyed by the ref's federated key. A storing
		// failure is logged and does not stop the send, and the facade is released in every case.
		if (requestType == CamiRequestType.REGISTRATION) {
			WebRequestPayloadFacade webRequestPayloadFacade = FacadeFactory.getFacade(WebRequestPayloadFacade.class);
			try {
				webRequestPayloadFacade.createWebRequestPayload(CamiFiscalDocumentWebRequestMap.get(documentType), dorvirenRef.getFederatedIntegerKey(), jsonDocument);
			} catch (Exception e) {
				log.error("{} Failure on storing registration request: ", Monitored.CAMI_COMMUNICATION_FAILURE, e);
			} finally {
				FacadeFactory.releaseFacade(webRequestPayloadFacade);
			}
		}

		log.info("Sending CAMI document request. Request type: {}, DorvirenRef: {}, Document type: {}, URL: {}", requestType, dorvirenRef, documentType, url);
		log.trace("Request payload: \n{}", jsonDocumentMasked);

		HttpEntity requestEntity = new StringEntity(jsonDocument, ContentType.APPLICATION_JSON);
		HttpEntityEnclosingRequestBase httpMethod = new HttpPost(url);
		String encoding = Base64.getEncoder().encodeToString((config.getUsername() + ":" + config.getPassword()).getBytes());
		httpMethod.setHeader("Authorization", "Basic " + encoding);

		httpMethod.setEntity(requestEntity);
		addConnectionParameters(httpMethod);

		try {
			return executeClientCall(httpMethod, responseFactory, requestType, dorvirenRef, documentType);
		} catch (Exception e) {
			// Unlike the other overload, this one keeps the original exception as the cause.
			throw new CamiException("Execute caught an exception", e);
		}
	}

	/**
	 * Builds a new Gson from configureGsonBuilder on each call, so the output is pretty printed
	 * and uses underscore field names.
	 */
	public static String generateJSON(CamiRequest request) {
		GsonBuilder builder = configureGsonBuilder();

		Gson gson = builder.create();

		return gson.toJson(request);
	}

	/**
	 * Returns a fresh builder each call so callers can add adapters. Field names become lower case
	 * with underscores, so dorvirenRef is written as dorviren_ref, and export tokens are written as hex
	 * strings.
	 */
	public static GsonBuilder configureGsonBuilder() {
		// The Date adapter is registered for the type hierarchy, so subclasses of Date also get
		// the compact UTC format.
		return new GsonBuilder()
				.registerTypeHierarchyAdapter(Date.class, DATE_SERIALIZER)
				.registerTypeAdapter(FiscalReferenceExportToken.class,
						(JsonSerializer<FiscalReferenceExportToken>) (src, typeOfSrc, context) -> new JsonPrimitive(src.toHexString()))
				.setPrettyPrinting()
				.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
	}

	/**
	 * Replaces the config used by later calls; a null here makes the next execute fail when it
	 * reads the config.
	 */
	public void setConfig(CamiConfig config) {
		this.config = config;
	}

}

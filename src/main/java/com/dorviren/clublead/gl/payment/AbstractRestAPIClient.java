/*
 * Base for REST clients that send JSON or form requests through Apache HttpClient and map JSON
 * responses with Gson. Every verb builds its URL from the subclass's getBaseURL plus a path and
 * query parameters, then lets the subclass adjust the request through customizeHttpRequest. It
 * then executes the request on the shared HttpClient, reads the body as a string and runs
 * throwAPIExceptionIfNeeded before deserializing. POST and PUT go through requestWithBody, while
 * delete and get build their own requests. IOExceptions become RestAPIException, and an
 * unparseable base URL becomes IllegalStateException.
 */
package com.dorviren.clublead.gl.payment;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common methods:
 * 1. Make request of post, put, delete or get types
 * 2. Process errors with throwAPIExceptionIfNeeded
 * Requires httpClient and baseURL for implementation
 */
public abstract class AbstractRestAPIClient
{
	private final static Logger log = LoggerFactory.getLogger(AbstractRestAPIClient.class);

	private final HttpClient httpClient;
	/**
	 * One Gson instance is shared by all subclasses and threads, which Gson supports.
	 */
	protected static final Gson GSON = new Gson();

	protected AbstractRestAPIClient(HttpClient httpClient)
	{
		this.httpClient = httpClient;
	}

	/**
	 * Each instance built this way gets its own default client rather than sharing one.
	 */
	protected AbstractRestAPIClient()
	{
		this.httpClient = HttpClients.createDefault();
	}

	/**
	 * Must parse as a URI; each request replaces its path via setPath, so only the scheme, host,
	 * port and similar parts are kept.
	 */
	protected abstract String getBaseURL();

	/**
	 * Runs after Content-Type is set and before any body is attached, so implementations can add
	 * headers or override the Content-Type chosen here.
	 */
	protected abstract void customizeHttpRequest(HttpRequestBase httpRequest);

	/**
	 * Shared body for POST and PUT: the content type picks the header and how the request object
	 * is encoded, while the response body is always parsed as JSON into responseClass.
	 */
	private <V> V requestWithBody(
			MethodWithBody methodName,
			String urlPath,
			Object request,
			Class<V> responseClass,
			ContentType contentType,
			NameValuePair... requestParams
	) throws RestAPIException
	{
		URIBuilder uriBuilder;
		try
		{
			uriBuilder = new URIBuilder(getBaseURL());
			uriBuilder.setPath(urlPath);
		}
		catch (URISyntaxException e)
		{
			throw new IllegalStateException(e);
		}
		List<NameValuePair> postParameters = Arrays.asList(requestParams);
		uriBuilder.addParameters(postParameters);
		String url = uriBuilder.toString();

		HttpEntityEnclosingRequest httpRequest;

		switch (methodName)
		{
			case POST:
				httpRequest = new HttpPost(url);
				break;
			case PUT:
				httpRequest = new HttpPut(url);
				break;
			default:
				throw new IllegalArgumentException("Unsupported request method: " + methodName);
		}

		// Form bodies get "application/x-www-form-urlencoded; charset=UTF-8"; any other content
		// type gets the fixed JSON header.
		if (contentType.equals(ContentType.APPLICATION_FORM_URLENCODED))
		{
			setContentTypeHeader(httpRequest, ContentType.APPLICATION_FORM_URLENCODED.withCharset(StandardCharsets.UTF_8).toString());
		}
		else
		{
			setContentTypeHeader(httpRequest, "application/json; charset=utf-8");
		}

		customizeHttpRequest((HttpRequestBase) httpRequest);

		// With a null request object no entity is attached, so the body is empty.
		if (request != null)
		{
			HttpEntity entity;
			if (contentType.equals(ContentType.APPLICATION_FORM_URLENCODED))
			{
				// The cast needs a List of NameValuePair; postForm is the only caller that passes
				// the form content type, and its parameter type guarantees this.
				entity = new UrlEncodedFormEntity((List<NameValuePair>) request, StandardCharsets.UTF_8);
				log.debug("The request is sending to the address {} form contents \n {}", url, request);
			}
			else
			{
				String jsonRequest = GSON.toJson(request);
				entity = new StringEntity(jsonRequest, contentType);
				log.debug("The request is sending to the address {} with body \n {}", url, jsonRequest);
			}

			httpRequest.setEntity(entity);
		}

		try
		{
			HttpResponse httpResponse = httpClient.execute((HttpUriRequest) httpRequest);

			String response = httpResponse.getEntity() != null ? EntityUtils.toString(httpResponse.getEntity()) : null;
			// Status is checked before the body is parsed, so a non-2xx body is never
			// deserialized; it travels inside the exception instead.
			throwAPIExceptionIfNeeded(httpResponse, response);
			log.debug("The response of the call to the address {} was \n {}", url, response);
			// A missing entity leaves response null, which Gson turns into a null result.
			return GSON.fromJson(response, responseClass);
		}
		catch (IOException e)
		{
			throw new RestAPIException(e.getMessage(), e);
		}
	}

	protected <V> V post(String urlPath, Object request, Class<V> responseClass, NameValuePair... params) throws RestAPIException
	{
		return requestWithBody(MethodWithBody.POST, urlPath, request, responseClass, ContentType.APPLICATION_JSON, params);
	}

	protected <V> V postForm(String urlPath, List<NameValuePair> formParams, Class<V> responseClass, NameValuePair... params) throws RestAPIException
	{
		return requestWithBody(MethodWithBody.POST, urlPath, formParams, responseClass, ContentType.APPLICATION_FORM_URLENCODED, params);
	}

	protected <V> V put(String urlPath, Object request, Class<V> responseClass, NameValuePair... params) throws RestAPIException
	{
		return requestWithBody(MethodWithBody.PUT, urlPath, request, responseClass, ContentType.APPLICATION_JSON, params);
	}

	protected <V> V delete(String urlPath, Class<V> responseClass, NameValuePair... params) throws RestAPIException
	{
		URIBuilder uriBuilder;
		try
		{
			uriBuilder = new URIBuilder(getBaseURL());
			uriBuilder.setPath(urlPath);
		}
		catch (URISyntaxException e)
		{
			throw new IllegalStateException(e);
		}
		List<NameValuePair> deleteParameters = Arrays.asList(params);
		uriBuilder.addParameters(deleteParameters);
		String url = uriBuilder.toString();

		HttpDelete request = new HttpDelete(url);
		customizeHttpRequest(request);

		log.debug("The request is sending to the address {} \n", url);

		try
		{
			HttpResponse httpResponse = httpClient.execute(request);

			String response = null;
			if (httpResponse.getEntity() != null)
			{
				response = EntityUtils.toString(httpResponse.getEntity());
			}
			throwAPIExceptionIfNeeded(httpResponse, response);

			log.debug("The response of the call to the address {} {} was \n {}", url, httpResponse.getStatusLine().getStatusCode(),
					response);

			// Passing Void.class skips parsing and returns null, for deletes whose body is empty
			// or irrelevant.
			if (Void.class.equals(responseClass))
			{
				return null;
			}
			return GSON.fromJson(response, responseClass);
		}
		catch (IOException e)
		{
			throw new RestAPIException(e.getMessage(), e);
		}
	}

	/**
	 *
	 * @param urlPath URL path to get data from
	 * @param responseClass Class of {@code <V>} that the response should be deserialized to
	 * @param queryParams Query params that should be sent with the request
	 * @param <V> Class to deserialize the response to
	 * @return An instance of class {@code <V>} which the response of the GET request was deserialized to
	 * @throws RestAPIException if the request fails or the response status is not 2xx
	 */
	protected <V> V get(String urlPath, Class<V> responseClass, NameValuePair... queryParams) throws RestAPIException
	{
		String url;
		try
		{
			url = new URIBuilder(getBaseURL())
					.setPath(urlPath)
					.addParameters(Arrays.asList(queryParams))
					.toString();
		}
		catch (URISyntaxException e)
		{
			throw new IllegalStateException(e);
		}
		HttpGet request = new HttpGet(url);
		customizeHttpRequest(request);

		try
		{
			HttpResponse httpResponse = httpClient.execute(request);

			// The body is read and logged before the status check, so error responses also appear
			// in the debug log.
			String response = EntityUtils.toString(httpResponse.getEntity());
			log.debug("Response from GET {}: {}", url, response);

			throwAPIExceptionIfNeeded(httpResponse, response);

			return GSON.fromJson(response, responseClass);
		}
		catch (IOException e)
		{
			throw new RestAPIException(e.getMessage(), e);
		}
	}

	/**
	 * Checks the response and throws exception if needed
	 */
	protected void throwAPIExceptionIfNeeded(HttpResponse httpResponse, String resultBody) throws RestAPIException
	{
		StatusLine statusLine = httpResponse.getStatusLine();
		int statusCode = statusLine.getStatusCode();
		// Only 200 to 299 pass, e.g. 204 returns normally while 302 or 404 throws.
		if (statusCode < 200 || statusCode >= 300)
		{
			// Headers are grouped by name, so a repeated header such as two Set-Cookie lines keeps
			// both values in order.
			Map<String, List<String>> headers = Arrays.stream(httpResponse.getAllHeaders())
					.collect(Collectors.groupingBy(NameValuePair::getName,
							Collectors.mapping(NameValuePair::getValue, Collectors.toList())));
			throw new RestAPIException(statusCode, String.format("HTTP Exception: %s", statusLine.getReasonPhrase()), headers, resultBody);
		}
	}

	private void setContentTypeHeader(HttpEntityEnclosingRequest httpRequest, String contentTypeHeader)
	{
		httpRequest.setHeader("Content-Type", contentTypeHeader);
	}

	enum MethodWithBody
	{
		PUT, POST
	}
}

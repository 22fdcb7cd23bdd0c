/*
 * Calls the Loqate Capture Interactive Find and Retrieve web services with HTTP GET and maps the
 * JSON Items array onto response objects. find searches by country and text. When a search returns
 * no address entries, it repeats the search with the first entry's Id until addresses appear or
 * the depth limit is hit. retrieve fetches full details for one Id. Each request opens and closes
 * its own HTTP client, and every failure, from null arguments to network and API errors, is raised
 * as the unchecked LoqateApiException.
 */
package com.dorviren.clublead.address.pca;

import com.dorviren.clublead.address.pca.response.LoqateErrorResponse;
import com.dorviren.clublead.address.pca.response.LoqateFindResponse;
import com.dorviren.clublead.address.pca.response.LoqateRetrieveResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

public class LoqateAddressValidationService {

	private final ObjectMapper objectMapper = new ObjectMapper();
	/**
	 * Depth starts at 0 and a call at depth 4 throws, so a public find makes at most four Find
	 * requests.
	 */
	private static final int MAX_RECURSION_DEPTH = 3;

	public List<LoqateFindResponse> find(String licenseKey, String country, String zipcode) {
		return find(licenseKey, country, zipcode, 0);
	}

	private List<LoqateFindResponse> find(String licenseKey, String country, String zipcode, int depth) {
		if (depth > MAX_RECURSION_DEPTH) {
			throw new LoqateApiException("Max recursion depth exceeded for: " + country + " & " + zipcode);
		}

		List<LoqateFindResponse> results;
		try {
			results = invokeFindApi(licenseKey, country, zipcode);
		} catch (IOException e) {
			throw new LoqateApiException("Failed to find address for: " + country + " & " + zipcode, e);
		}

		// Only entries typed Address count as results; entries of any other type are treated as
		// containers to drill into.
		var addressResults = results.stream()
				.filter(loqateFindResponse -> "Address".equals(loqateFindResponse.getType()))
				.collect(Collectors.toList());

		// no addresses yet: drill down into the first container result
		if (addressResults.isEmpty() && !results.isEmpty()) {
			// The container's Id is sent as the Text parameter of the next search, one level
			// deeper.
			return find(licenseKey, country, results.get(0).getId(), depth + 1);
		}

		return addressResults;
	}

	private List<LoqateFindResponse> invokeFindApi(String licenseKey, String country, String zipcode) throws IOException {
		validateLicenseKey(licenseKey);
		validateCountry(country);
		validateZipCode(zipcode);

		// Each parameter is URL-encoded as UTF-8, so a space in a postcode such as "AB1 2CD" is
		// sent as AB1+2CD.
		String requestUrl = "https://api.addressy.com/Capture/Interactive/Find/v1.10/json3.ws" +
				"?Key=" + URLEncoder.encode(licenseKey, StandardCharsets.UTF_8.name()) +
				"&Country=" + URLEncoder.encode(country, StandardCharsets.UTF_8.name()) +
				"&Text=" + URLEncoder.encode(zipcode, StandardCharsets.UTF_8.name());

		try (CloseableHttpClient client = HttpClients.createDefault()) {
			HttpGet request = new HttpGet(requestUrl);
			HttpResponse response = client.execute(request);

			// The HTTP status is not inspected; error detection relies on the body, through
			// handleException.
			var body = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			var jsonResponse = objectMapper.readTree(body);

			// path returns a missing node rather than null when Items is absent, and
			// handleException rejects that node as not an array.
			var itemsNode = jsonResponse.path("Items");
			handleException(itemsNode);

			return Arrays.asList(objectMapper.treeToValue(itemsNode, LoqateFindResponse[].class));
		}
	}

	public Optional<LoqateRetrieveResponse> retrieve(String licenseKey, String id) {
		try {
			// Only the first retrieved item is returned.
			return invokeRetrieveApi(licenseKey, id).stream().findFirst();
		} catch (IOException e) {
			throw new LoqateApiException("Failed to retrieve address for: " + id, e);
		}
	}

	private List<LoqateRetrieveResponse> invokeRetrieveApi(String licenseKey, String id) throws IOException {
		validateLicenseKey(licenseKey);
		validateId(id);

		String requestUrl = "https://api.addressy.com/Capture/Interactive/Retrieve/v1.20/json3.ws" +
				"?Key=" + URLEncoder.encode(licenseKey, StandardCharsets.UTF_8.name()) +
				"&Id=" + URLEncoder.encode(id, StandardCharsets.UTF_8.name());

		try (CloseableHttpClient client = HttpClients.createDefault()) {
			HttpGet request = new HttpGet(requestUrl);
			HttpResponse response = client.execute(request);

			var body = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			var jsonResponse = objectMapper.readTree(body);

			var itemsNode = jsonResponse.path("Items");
			handleException(itemsNode);

			return Arrays.asList(objectMapper.treeToValue(itemsNode, LoqateRetrieveResponse[].class));
		}
	}

	private void validateLicenseKey(String licenseKey) {
		if (licenseKey == null) {
			throw new LoqateApiException("License Key cannot be null");
		}
	}

	private void validateCountry(String country) {
		if (country == null) {
			throw new LoqateApiException("Country cannot be null");
		}
	}

	private void validateZipCode(String zipcode) {
		if (zipcode == null) {
			throw new LoqateApiException("Zipcode cannot be null");
		}
	}

	private void validateId(String id) {
		if (id == null) {
			throw new LoqateApiException("Id cannot be null");
		}
	}

	/**
	 * Throws for a missing, non-array or empty Items node, so find never gets an empty list back.
	 * It also throws for an error payload, detected only by an Error field on the first element;
	 * the whole array is then mapped to error objects for the exception.
	 */
	private void handleException(JsonNode responseBody) throws JsonProcessingException {
		//Errors and results both come as a non-empty array; errors carry an "Error" field
		if (!responseBody.isArray() || responseBody.isEmpty()) {
			throw new LoqateApiException("Unexpected Loqate response format.");
		}

		JsonNode firstElement = responseBody.get(0);
		if (firstElement.has("Error")) {
			var errors = Arrays.asList(objectMapper.treeToValue(responseBody, LoqateErrorResponse[].class));
			throw new LoqateApiException(errors);
		}
	}

}

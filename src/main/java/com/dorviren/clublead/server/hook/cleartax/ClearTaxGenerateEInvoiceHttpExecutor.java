/*
 * Sends an e-invoice generation request to ClearTax as a JSON POST and turns the JSON reply into a
 * response object or a ClearTaxException. generateEInvoice builds the URL and headers from the
 * outgoing config and serializes the request with the shared static mapper. processResponse then
 * reads the body, parses it, and checks first the HTTP status and then the payload's own failure
 * flag. A new HTTP client is opened and closed for every call, so calls share no connection state.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceRequest;
import com.dorviren.clublead.server.hook.cleartax.model.GenerateEInvoiceResponse;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.io.IOException;
import java.io.Serializable;

import org.apache.http.HttpHeaders;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClearTaxGenerateEInvoiceHttpExecutor implements Serializable {

  private static final long serialVersionUID = 1516686049570842172L;
  private static final Logger log = LoggerFactory.getLogger(ClearTaxGenerateEInvoiceHttpExecutor.class);
  private static final String HEADER_AUTH_TOKEN = "x-cleartax-auth-token";
  private static final String HEADER_VAT = "vat";
  private static final String URI = "/v2/einvoices/generate";

  /**
   * Built once and shared by every instance and thread, since ObjectMapper can be used
   * concurrently once it is configured. Because it is static, it is not part of the serialized
   * state of the executor.
   */
  private static final @NonNull ObjectMapper OBJECT_MAPPER = buildObjectMapper();

  /**
   * Sends an e-invoice generation request to ClearTax.
   *
   * @param cleartaxOutgoingConfig The config.
   * @param request The e-invoice request.
   * @return Response from external system.
   */
  public GenerateEInvoiceResponse generateEInvoice(ClearTaxOutgoingConfig cleartaxOutgoingConfig, GenerateEInvoiceRequest request)
      throws IOException, ClearTaxException
  {
    // try-with-resources closes the client when the method returns, so the response body must be
    // fully read inside this block, which processResponse does before returning.
    try (CloseableHttpClient httpClient = HttpClients.createDefault())
    {
      HttpPost httpPost = new HttpPost(buildURL(cleartaxOutgoingConfig));
      setHeaders(httpPost, cleartaxOutgoingConfig);
      setPayload(httpPost, request);

      log.debug("Generating eInvoice for request=\n{}", request);
      CloseableHttpResponse httpResponse = httpClient.execute(httpPost);

      return processResponse(httpResponse);
    }
  }

  private GenerateEInvoiceResponse processResponse(CloseableHttpResponse httpResponse) throws ClearTaxException, IOException {
    String responsePayload = EntityUtils.toString(httpResponse.getEntity());
    log.debug("Response payload=\n{}", responsePayload);

    // The body is parsed before the status is checked so that an error reply can supply its error
    // list to the exception. A body that is not valid JSON therefore ends in an IOException from
    // the mapper rather than a ClearTaxException.
    GenerateEInvoiceResponse generateEInvoiceResponse = parsePayload(responsePayload);
    checkHttpStatus(httpResponse, generateEInvoiceResponse);
    checkPayload(generateEInvoiceResponse);

    return generateEInvoiceResponse;
  }

  @SuppressWarnings("static-method")
  public void checkPayload(GenerateEInvoiceResponse generateEInvoiceResponse) throws ClearTaxException {
    // A reply can have a successful HTTP status and still report failure in its body; this catches
    // that case and passes on the body's error code and error list.
    if (generateEInvoiceResponse.isFailed()) {
      throw new ClearTaxException(generateEInvoiceResponse.getErrorCode(), generateEInvoiceResponse.getErrorList());
    } 
  }

  private GenerateEInvoiceResponse parsePayload(String responsePayload) throws IOException {
    return OBJECT_MAPPER.readValue(responsePayload, GenerateEInvoiceResponse.class);
  }

  @SuppressWarnings("static-method")
  private void checkHttpStatus(CloseableHttpResponse httpResponse, GenerateEInvoiceResponse generateEInvoiceResponse)
      throws ClearTaxException 
  {
    int statusCode = httpResponse.getStatusLine().getStatusCode();
    // Any status of 300 or above counts as an error: 200 or 201 pass, while 302, 400 or 500 throw
    // with the numeric status as the error code.
    if (statusCode >= 300) {
      throw new ClearTaxException(statusCode, generateEInvoiceResponse.getErrorList());
    }
  }

  private void setPayload(HttpPost httpPost, GenerateEInvoiceRequest request) throws JsonProcessingException {
    String payload = toJson(request);
    log.debug("Request payload=\n{}", payload);

    httpPost.setEntity(new StringEntity(payload, ContentType.APPLICATION_JSON));
  }

  String toJson(GenerateEInvoiceRequest request) throws JsonProcessingException {
    return OBJECT_MAPPER.writeValueAsString(request);
  }

  void setHeaders(HttpPost httpPost, ClearTaxOutgoingConfig config) {
    httpPost.addHeader(HEADER_AUTH_TOKEN, config.getUserAuthenticationToken());
    httpPost.addHeader(HEADER_VAT, config.getGroupVAT());
    // Sends the configured language's two-letter code, "ar" or "en", as Accept-Language.
    httpPost.addHeader(HttpHeaders.ACCEPT_LANGUAGE, config.getErrorMessageLanguage().getLanguage());
    httpPost.addHeader(HttpHeaders.CONTENT_TYPE, ContentType.APPLICATION_JSON.toString());
  }

  @NonNull String buildURL(ClearTaxOutgoingConfig config) {
    // The config's base URL, chosen by production or test mode, followed by the fixed generate
    // path.
    return config.getBaseURL() + URI;
  }

  private static @NonNull ObjectMapper buildObjectMapper() {
    ObjectMapper result = new ObjectMapper();
    // Fields holding null are left out of the JSON instead of being written as null.
    result.setSerializationInclusion(JsonInclude.Include.NON_NULL);
    // Reply properties with no matching field are ignored rather than failing the parse.
    result.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    // Turns off detection of getters, setters and creators, and the next line then enables every
    // field whatever its visibility. JSON therefore maps straight onto the model fields, private
    // ones included.
    result.setVisibility(PropertyAccessor.ALL, JsonAutoDetect.Visibility.NONE);
    result.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY);
    // Adds support for java.time types such as LocalDate in both directions.
    result.registerModule(new JavaTimeModule());
    
    return result;
  }
}

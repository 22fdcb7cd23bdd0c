/*
 * Downloads the printable PDF of an e-invoice from ClearTax with an authenticated GET and wraps
 * the raw bytes in a PDF document. The URL comes from ClearTaxGetPdfURLBuilder, and the headers
 * mirror those of the generate call. The reply body is read in full only after the status is
 * exactly 200. Each call opens and closes its own HTTP client.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFRequestQueryParameters;
import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFResponse;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpHeaders;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

public class ClearTaxGetPdfHttpExecutor implements Serializable {

  private static final long serialVersionUID = 1028020574541617687L;
  private static final String HEADER_AUTH_TOKEN = "x-cleartax-auth-token";
  private static final String HEADER_VAT = "vat";
  private final ClearTaxGetPdfURLBuilder urlBuilder = new ClearTaxGetPdfURLBuilder();

  /**
   * Method used to download a PDF file from ClearTax
   * 
   * @param config Configuration of ClearTax
   * @param cleartaxRequest Request parameters
   * @return Instance of PDF info
   * @throws IOException If http request has failed
   * @throws ClearTaxException Http call error
   */
  public GetEInvoicePDFResponse retrievePDFDocument(ClearTaxOutgoingConfig config,
      GetEInvoicePDFRequestQueryParameters cleartaxRequest) throws IOException, ClearTaxException
  {
    // The client is closed on return, so the body is copied into memory inside this block, before
    // that happens.
    try (CloseableHttpClient httpClient = HttpClients.createDefault())
    {
      HttpGet httpGet = new HttpGet(urlBuilder.buildURL(config, cleartaxRequest));
      setHeaders(httpGet, config);
      CloseableHttpResponse httpResponse = httpClient.execute(httpGet);

      return processResponse(httpResponse);
    }
  }

  private GetEInvoicePDFResponse processResponse(CloseableHttpResponse httpResponse) throws ClearTaxException, IOException {
    // Checked before the body is touched, so an error reply is never read or wrapped as a PDF.
    checkHttpStatus(httpResponse);
    InputStream is = httpResponse.getEntity().getContent();
    
    return parsePayload(is);
  }

  private GetEInvoicePDFResponse parsePayload(InputStream is) throws IOException {
    GetEInvoicePDFResponse response = new GetEInvoicePDFResponse();
    // Reads the whole stream into memory. The bytes are wrapped as they arrive, with no check that
    // they really form a PDF.
    byte[] pdfBytes = IOUtils.toByteArray(is);
    response.setPdf(MIMEDocument.getFromBytes(MIMEType.PDF, pdfBytes));
    
    return response;
  }

  @SuppressWarnings("static-method")
  private void checkHttpStatus(CloseableHttpResponse httpResponse) throws ClearTaxException {
    int status = httpResponse.getStatusLine().getStatusCode();
    // Only exactly 200 is accepted, so even 201 or 204 throws, with a message that names the
    // received code.
    if (status != 200) {
      throw new ClearTaxException("Invalid http status code: " + status + ". Expected code 200!");
    }
  }

  void setHeaders(HttpGet httpGet, ClearTaxOutgoingConfig config) {
    httpGet.addHeader(HEADER_AUTH_TOKEN, config.getUserAuthenticationToken());
    httpGet.addHeader(HEADER_VAT, config.getGroupVAT());
    httpGet.addHeader(HttpHeaders.ACCEPT_LANGUAGE, config.getErrorMessageLanguage().getLanguage());
    // Same header set as the generate executor, including a JSON Content-Type although this GET
    // sends no body.
    httpGet.addHeader(HttpHeaders.CONTENT_TYPE, ContentType.APPLICATION_JSON.toString());
  }
}

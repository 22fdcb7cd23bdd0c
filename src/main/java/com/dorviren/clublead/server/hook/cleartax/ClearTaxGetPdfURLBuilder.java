/*
 * Builds the ClearTax print endpoint URL from the config's base URL, the fixed print path and a
 * query string of five URL-encoded parameters. Four of them come from the request and the template
 * id comes from the config.
 */
package com.dorviren.clublead.server.hook.cleartax;

import com.dorviren.clublead.server.hook.cleartax.model.GetEInvoicePDFRequestQueryParameters;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class ClearTaxGetPdfURLBuilder {

  private static final String URI = "/v2/einvoices/print";

  public String buildURL(ClearTaxOutgoingConfig config, GetEInvoicePDFRequestQueryParameters cleartaxRequest) throws ClearTaxException {
    String result = buildEndpointURL(config) + buildQueryParameters(config, cleartaxRequest);
    
    return result;
  }

  private String buildEndpointURL(ClearTaxOutgoingConfig config) {
    return config.getBaseURL() + URI;
  }

  private String buildQueryParameters(ClearTaxOutgoingConfig config, GetEInvoicePDFRequestQueryParameters cleartaxRequest) throws ClearTaxException {
    try {
      return
          "?" +
          "invoiceNumber" + "=" + URLEncoder.encode(cleartaxRequest.getInvoiceNumber(), StandardCharsets.UTF_8.toString()) + 
          "&issueDate" + "=" + URLEncoder.encode(cleartaxRequest.getIssueDate(), StandardCharsets.UTF_8.toString()) +
          "&invoiceType" + "=" + URLEncoder.encode(cleartaxRequest.getInvoiceType(), StandardCharsets.UTF_8.toString()) +
          "&vat" + "=" + URLEncoder.encode(cleartaxRequest.getVat(), StandardCharsets.UTF_8.toString()) +
          "&templateId" + "=" + URLEncoder.encode(config.getTemplateId(), StandardCharsets.UTF_8.toString());
    } 
    catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every Java platform must support, so this branch only handles the
      // checked exception that this encode overload declares.
      throw new ClearTaxException("Error while encoding query parameters of getPdf call!");
    }
  }
}

/*
 * Turns an error response body into an OdinClientException. When the body parses, the exception
 * carries the error code, a one-line info summary and the target object ID; otherwise it gets a
 * plain message.
 */
package com.dorviren.clublead.gl.payment.generic.odin.client;

import com.google.gson.Gson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class OdinErrorParser {

  private static final Logger log = LoggerFactory.getLogger(OdinErrorParser.class);

  private final Gson gson = new Gson();

  OdinClientException parse(String message, int httpStatus, String responseBody) {
    try {
      OdinErrorResponse e = gson.fromJson(responseBody, OdinErrorResponse.class);
      String info =
          String.format(
              "%d %s %s %s %s", httpStatus, e.type, e.code, e.error, e.message);
      // Gson reads a JSON number into an Object field as a Double, so a code of 401 becomes
      // "401.0"; absent fields print as "null" in info.
      return new OdinClientException(message, e.code != null ? e.code.toString() : null, info, e.data != null ? e.data.id : null);

    } catch (Exception e) {
      // Reached when the body is not JSON, or is empty so fromJson yields null; the result then
      // carries only the message and status, e.g. "...: http 502".
      log.warn("Ignored malformed Odin error body: {}", responseBody);
      return new OdinClientException(String.format("%s: http %d", message, httpStatus));
    }
  }

  @SuppressWarnings("unused") // Fields are populated by Gson
  private static class OdinErrorResponse {
    // example field: "statusCode":500,"error":"Internal Server Error","message":"ERROR_DURING_RETRIEVAL"
    private Integer statusCode;
    private String error;
    private String message;
    // example field: "type":"capture_non_pending_contract"
    private String type;
    // example field: "code":401
    private Object code;
    private Data data;
  }

  @SuppressWarnings("unused") // Field is populated by Gson
  private static class Data {
    private String id;
  }
}

/*
 * Package-private holder for an Ezypay error's type, code and message, read only through
 * package-private getters.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

class EzypayErrorResponse {

  private String type;
  private String code;
  private String message;

  String getType() {
    return type;
  }

  String getCode() {
    return code;
  }

  String getMessage() {
    return message;
  }

}

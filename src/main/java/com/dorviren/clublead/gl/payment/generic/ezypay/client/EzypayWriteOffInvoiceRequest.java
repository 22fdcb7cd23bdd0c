/*
 * Empty class with no fields, so an instance carries no data.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay.client;

public class EzypayWriteOffInvoiceRequest {
}

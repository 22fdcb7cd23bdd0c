/*
 * Names the three kinds of outgoing file: agreements, payments and refunds.
 */
package dk.talnotia.eclub.gl.payment;

public enum OutgoingFileTypeEnum {
  AGREEMENTS,
  PAYMENTS,
  REFUNDS
}

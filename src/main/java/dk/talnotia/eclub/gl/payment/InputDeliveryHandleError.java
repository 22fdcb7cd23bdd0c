/*
 * Mutable holder pairing a delivery id and record number with the error.
 */
package dk.talnotia.eclub.gl.payment;

public class InputDeliveryHandleError {

    public int deliveryId;
    public int recordNo;
    public Exception exception;
    public String errorMessage;
}

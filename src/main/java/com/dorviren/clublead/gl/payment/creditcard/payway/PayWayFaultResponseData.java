/*
 * Read-only record of one field-level fault entry: the field name, its message and the field's
 * value.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

public class PayWayFaultResponseData {
    private String fieldName;
    private String message;
    private String fieldValue;

    public String getFieldName() {
        return fieldName;
    }

    public String getMessage() {
        return message;
    }

    public String getFieldValue() {
        return fieldValue;
    }


    /**
     * Omits the class name, so entries read compactly inside PayWayFaultResponse's array listing.
     */
    @Override
    public String toString() {
        return "[fieldName=" + fieldName + ", message=" + message + ", fieldValue=" + fieldValue + "]";
    }
}

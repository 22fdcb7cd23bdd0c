/*
 * Holds a PayWay fault's top-level message and its per-field error entries. It turns them into one
 * line for display.
 */
package com.dorviren.clublead.gl.payment.creditcard.payway;

import java.util.Arrays;
import java.util.stream.Stream;

public class PayWayFaultResponse {
    private String message;
    private PayWayFaultResponseData[] data;


    public String getMessage() {
        return message;
    }

    public PayWayFaultResponseData[] getData() {
        return data;
    }

    /**
     * When field entries exist, the top-level message is dropped. Entries for "cardNumber" and
     * "expiryDate" give "Error with fields: cardNumber, expiryDate", and a null field name appears
     * as "null".
     */
    public String getInfoMessage() {

        if (containsNoData()) {
            return message; // No data, return primary message
        }

        String fieldList = String.join(
                ", ",
                Stream.of(data)
                    .map(
                        PayWayFaultResponseData::getFieldName
                    )
                    .toArray(String[]::new)
        );

        return String.format("Error with fields: %s", fieldList);
    }

    /**
     * The data counts as empty when it is null, has zero length or has a null first entry.
     */
    public boolean containsNoData() {
        return (data == null || data.length == 0 || data[0] == null);
    }


    @Override
    public String toString() {
        return "PayWayFaultResponse [message=" + message + ", data=" + Arrays.toString(data) + "]";
    }

}

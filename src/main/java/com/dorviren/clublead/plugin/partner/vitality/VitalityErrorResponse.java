/*
 * Gson target for the JSON body of a failed partner API call; each field stays null when the reply
 * lacks its key.
 */
package com.dorviren.clublead.plugin.partner.vitality;

class VitalityErrorResponse {

    private String reasonCode;
    private String reason;
    private String message;
    private String reference;

    String getReasonCode() {
        return reasonCode;
    }

    String getReason() {
        return reason;
    }

    String getMessage() {
        return message;
    }

    String getReference() {
        return reference;
    }
}

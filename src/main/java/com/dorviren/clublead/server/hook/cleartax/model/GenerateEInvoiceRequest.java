/*
 * Wraps an EInvoice with a device id and custom fields, forming the top-level request body.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GenerateEInvoiceRequest {

    @JsonProperty("DeviceId")
    private String deviceId;

    @JsonProperty("EInvoice")
    private EInvoice eInvoice;

    @JsonProperty("CustomFields")
    private CustomFields customFields;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public EInvoice geteInvoice() {
        return eInvoice;
    }

    public void seteInvoice(EInvoice eInvoice) {
        this.eInvoice = eInvoice;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }

    public void setCustomFields(CustomFields customFields) {
        this.customFields = customFields;
    }
}

/*
 * Two access outcomes, each paired with the readable label that getValue returns.
 */
package com.dorviren.clublead.server.hook.egym.event.model;

public enum EgymCheckAccessResponse {
    ACCESS_DENIED("Access Denied"),
    ACCESS_GRANTED("Access Granted");

    private final String value;

    EgymCheckAccessResponse(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}

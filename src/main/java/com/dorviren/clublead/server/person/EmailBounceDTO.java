/*
 * Mutable, serializable carrier for one bounce report, with every field as plain text. Unlike
 * EmailBounce it checks nothing, so any field may be null, and the reason is the provider's word,
 * not an EmailBounceReason.
 */
package com.dorviren.clublead.server.person;

import java.io.Serializable;

/**
 * An e-mail address reported as bouncing by the mail provider: the address, the reason in the
 * provider's words and any further detail.
 */
public class EmailBounceDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;
    private String reason;
    private String detail;

    /**
     * Leaves every field null so the object can be built empty and filled through the setters.
     */
    public EmailBounceDTO() {
    }

    public EmailBounceDTO(String email, String reason, String detail) {
        this.email = email;
        this.reason = reason;
        this.detail = detail;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}

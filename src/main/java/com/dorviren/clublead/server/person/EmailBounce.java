/*
 * Immutable value for one bounce report. It is used as a Set element, and equals and hashCode
 * cover all three fields, so two reports for one address that differ only in detail stay separate
 * in the set.
 */
package com.dorviren.clublead.server.person;

import java.io.Serializable;
import java.util.Objects;

/**
 * A bounced e-mail address with the reason (may be null when unknown) and the provider's detail.
 * Two bounces are equal when address, reason and detail are equal.
 */
public final class EmailBounce implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String email;
    private final EmailBounceReason reason;
    private final String detail;

    public EmailBounce(String email, EmailBounceReason reason, String detail) {
        // Only the address is required; a null address fails here, which is why equals can call
        // email.equals without a null check.
        this.email = Objects.requireNonNull(email, "email");
        this.reason = reason;
        this.detail = detail;
    }

    public String getEmail() {
        return email;
    }

    public EmailBounceReason getReason() {
        return reason;
    }

    public String getDetail() {
        return detail;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EmailBounce)) {
            return false;
        }
        EmailBounce other = (EmailBounce) obj;
        // Identity comparison is exact for enum constants and also treats two null reasons as
        // equal.
        return email.equals(other.email) && reason == other.reason && Objects.equals(detail, other.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(email, reason, detail);
    }

    @Override
    public String toString() {
        // The detail is left out of the text, so two unequal bounces can print the same.
        return email + " (" + reason + ")";
    }
}

/*
 * Maps the provider's bounce-type word to a constant and back. getExternalForm gives the
 * provider's spelling, and fromExternalFormOrDefault parses it, ignoring case and surrounding
 * spaces.
 */
package com.dorviren.clublead.server.person;

/**
 * Why an e-mail bounced, as the mail provider (Amazon SES bounce type) reports it.
 */
public enum EmailBounceReason {
    /** The address will keep bouncing (unknown address, domain or mailbox). */
    PERMANENT("Permanent"),
    /** The bounce may go away (full mailbox, message too large, ...). */
    TRANSIENT("Transient"),
    /** The provider could not tell why the mail bounced. */
    UNDETERMINED("Undetermined");

    /**
     * The provider's spelling of the bounce type, matched when parsing.
     */
    private final String externalForm;

    EmailBounceReason(String externalForm) {
        this.externalForm = externalForm;
    }

    public String getExternalForm() {
        return externalForm;
    }

    /**
     * The reason whose external form matches the text (ignoring case), or the default when the
     * text is null or matches none.
     */
    public static EmailBounceReason fromExternalFormOrDefault(String externalForm, EmailBounceReason defaultReason) {
        if (externalForm != null) {
            for (EmailBounceReason reason : values()) {
                // Only the input is trimmed, not the constant's form: " permanent " gives
                // PERMANENT, while "Soft" falls through to the default, which may itself be null.
                if (reason.externalForm.equalsIgnoreCase(externalForm.trim())) {
                    return reason;
                }
            }
        }
        return defaultReason;
    }
}

/*
 * Maps status text from the provider onto a small enum. Unrecognised text falls back to UNKNOWN
 * with a warning.
 */
package com.dorviren.clublead.gl.payment.creditcard.pps;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum PPSPaymentStatus {
    APPROVED("Approved"),
    VOIDED("Voided"),
    DECLINED("Declined"),
    UNKNOWN("Unknown");

    private static final Logger log = LoggerFactory.getLogger(PPSPaymentStatus.class);

    private final String value;

    private PPSPaymentStatus(String value) {
        this.value = value;
    }

    /**
     * Needs an exact, case-insensitive match of the whole string, so "approved" matches but
     * "Approved " does not. A null, empty or unmatched value is logged and yields UNKNOWN.
     */
    public static PPSPaymentStatus findByValue(String statusStr) {
        if (StringUtils.isNotEmpty(statusStr)) {
            for (PPSPaymentStatus status : PPSPaymentStatus.values()) {
                if (status.getValue().equalsIgnoreCase(statusStr)) {
                    return status;
                }
            }
        }
        log.warn("PPS status is not mapped: {}", statusStr);
        return UNKNOWN;
    }

    public String getValue() {
        return value;
    }
}

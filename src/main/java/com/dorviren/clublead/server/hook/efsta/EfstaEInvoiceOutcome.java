/*
 * Gives each way an e-invoice can end a fixed event hook result: OK, RETRY or ERROR. of maps the
 * register's general outcome to these values. It splits BAD into NO when the result code is "NO",
 * into SERVICE_UNREACHED when an #ERROR response has a warning naming a network failure, and into
 * BAD otherwise. of never returns SIGN_IN_REFUSED, NOT_CONFIGURED, JOURNAL_UNREADABLE,
 * HELD_WITHOUT_REFERENCE or OUT_OF_SCOPE.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaOutcome;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaResponse;
import com.dorviren.clublead.server.hook.event.EventHookResultType;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * How one e-invoice was dealt with, and the event hook result it leads to.
 */
public enum EfstaEInvoiceOutcome {
    OK(EventHookResultType.OK),
    NOT_SENT(EventHookResultType.RETRY),
    SIGN_IN_REFUSED(EventHookResultType.RETRY),

    /** The register reported that it could not reach the service. */
    SERVICE_UNREACHED(EventHookResultType.RETRY),

    NO(EventHookResultType.ERROR),
    BAD(EventHookResultType.ERROR),
    TSE_NF(EventHookResultType.ERROR),
    UNKNOWN(EventHookResultType.ERROR),
    NOT_CONFIGURED(EventHookResultType.ERROR),
    JOURNAL_UNREADABLE(EventHookResultType.RETRY),
    HELD_WITHOUT_REFERENCE(EventHookResultType.ERROR),
    /**
     * Out of scope still counts as OK for the hook, so it is not retried.
     */
    OUT_OF_SCOPE(EventHookResultType.OK);

    private static final String RESULT_NO = "NO";

    /** Register error code. */
    static final String REGISTER_ERROR = "#ERROR";

    /**
     * Each text is searched for, case-sensitively, inside each warning.
     */
    private static final List<String> UNREACHED_SERVICE =
            Arrays.asList("getaddrinfo", "EAI_AGAIN", "ENOTFOUND", "ECONNREFUSED");

    private final EventHookResultType hookResult;

    EfstaEInvoiceOutcome(EventHookResultType hookResult) {
        this.hookResult = hookResult;
    }

    public EventHookResultType getHookResult() {
        return hookResult;
    }

    /**
     * @param response the interpreted answer, to tell the kinds of refusal apart.
     */
    static EfstaEInvoiceOutcome of(EfstaOutcome outcome, EfstaResponse response) {
        switch (outcome) {
            case OK:
                return OK;
            case BAD:
                // A "NO" result code wins over the network check.
                if (isCode(response.getResultCode(), RESULT_NO)) {
                    return NO;
                }
                return isServiceUnreached(response) ? SERVICE_UNREACHED : BAD;
            case TSE_NF:
                return TSE_NF;
            case NOT_SENT:
                return NOT_SENT;
            // Any other outcome, including UNKNOWN itself, ends as UNKNOWN, which is an ERROR and
            // is not retried.
            default:
                return UNKNOWN;
        }
    }

    /**
     * A register error whose warnings name a network failure.
     */
    private static boolean isServiceUnreached(EfstaResponse response) {
        // Warnings are consulted only when the trimmed error code is exactly "#ERROR".
        if (!isCode(response.getErrorCode(), REGISTER_ERROR)) {
            return false;
        }
        // Null warnings are skipped, and a warning containing "ECONNREFUSED" anywhere counts as
        // unreached.
        return response.getWarnings().stream()
                .filter(warning -> warning != null)
                .anyMatch(warning -> UNREACHED_SERVICE.stream().anyMatch(warning::contains));
    }

    static boolean isCode(@Nullable String value, String expected) {
        // A null value never matches; the value is trimmed and compared case-sensitively.
        return value != null && expected.equals(value.trim());
    }
}

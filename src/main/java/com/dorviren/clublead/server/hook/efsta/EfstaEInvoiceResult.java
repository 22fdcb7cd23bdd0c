package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaResponse;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The result of submitting one e-invoice to EFSTA.
 * <p>
 * Carries the {@link EfstaEInvoiceOutcome}, EFSTA's answer when it gave one,
 * and {@link #toStaffText()}, which says whether a resend is safe and names the
 * fix.
 * </p>
 */
public final class EfstaEInvoiceResult {

    /** The prefix of EFSTA warnings that carry an error reason. */
    private static final String ERROR_LINE = "e-";

    /** What staff is told when EFSTA states no reason. */
    private static final String NO_REASON = "no reason given";

    private final EfstaEInvoiceOutcome outcome;
    private final @Nullable EfstaResponse response;
    private final String detail;
    private final @Nullable String reference;
    private final boolean withoutRecipient;
    private final boolean personPayer;
    private final @Nullable EfstaEInvoiceSettings settings;
    private final EfstaEInvoiceScope.@Nullable Reason leftOut;

    EfstaEInvoiceResult(EfstaEInvoiceOutcome outcome, @Nullable EfstaResponse response, String detail) {
        // Results built here carry no reference.
        this(outcome, response, detail, null);
    }

    EfstaEInvoiceResult(EfstaEInvoiceOutcome outcome, @Nullable EfstaResponse response, String detail, @Nullable String reference) {
        // Only the private constructor sets the recipient flags, settings or left-out reason. Here
        // they are cleared.
        this(outcome, response, detail, reference, false, false, null, null);
    }

    private EfstaEInvoiceResult(EfstaEInvoiceOutcome outcome, @Nullable EfstaResponse response, String detail,
                                @Nullable String reference, boolean withoutRecipient, boolean personPayer,
                                @Nullable EfstaEInvoiceSettings settings, EfstaEInvoiceScope.@Nullable Reason leftOut) {
        this.outcome = outcome;
        this.response = response;
        this.detail = detail;
        this.reference = reference;
        this.withoutRecipient = withoutRecipient;
        this.personPayer = personPayer;
        this.settings = settings;
        this.leftOut = leftOut;
    }

    static EfstaEInvoiceResult notConfigured(EfstaEInvoiceSettings settings, String detail) {
        // Settings are kept so the staff text can name their word.
        return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.NOT_CONFIGURED, null, detail, null, false, false, settings, null);
    }

    static EfstaEInvoiceResult journalUnreadable(String reason) {
        // The reason becomes the detail shown in the journal staff text.
        return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.JOURNAL_UNREADABLE, null, reason);
    }

    static EfstaEInvoiceResult signInRefused(EfstaEInvoiceSettings settings, String detail) {
        return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.SIGN_IN_REFUSED, null, detail, null, false, false, settings, null);
    }

    static EfstaEInvoiceResult outOfScope(EfstaEInvoiceScope.Reason why) {
        // The log text becomes the detail. The reason itself supplies the staff text.
        return new EfstaEInvoiceResult(EfstaEInvoiceOutcome.OUT_OF_SCOPE, null, why.getLogText(), null, false, false, null, why);
    }

    /**
     * Marks a result as one for an invoice without a recipient EFSTA can
     * address, so its staff text names the missing data.
     *
     * @param personPayer {@code true} if the payer is a person, {@code false}
     *         if the payer is a company
     * @return a copy marked as without recipient
     */
    EfstaEInvoiceResult withoutRecipient(boolean personPayer) {
        // Everything else is copied unchanged. Only the BAD staff text reads these flags.
        return new EfstaEInvoiceResult(outcome, response, detail, reference, true, personPayer, settings, leftOut);
    }

    public EfstaEInvoiceOutcome getOutcome() {
        return outcome;
    }

    /** @return EFSTA's answer, or {@code null} if there is none */
    public @Nullable EfstaResponse getResponse() {
        return response;
    }

    /** @return short technical detail */
    public String getDetail() {
        return detail;
    }

    /**
     * The reference of the registered invoice: the EFSTA fiscal number, or the
     * slash-separated transaction reference ({@link EfstaEInvoiceReference#toString}).
     *
     * @return the reference to store, or {@code null}
     */
    public @Nullable String getReference() {
        return reference;
    }

    /**
     * Explains to staff whether the invoice is with EFSTA and whether a resend
     * is safe.
     *
     * @return the staff-facing explanation, not {@code null}
     */
    public String toStaffText() {
        // Each text first tells staff what to do, then why.
        switch (outcome) {
            case OK:
                return "Registered at EFSTA as " + reference + ".";
            case NOT_CONFIGURED:
                return "Ask an administrator for the " + settingsWord()
                        + " settings, then resend. Not sent: the EFSTA e-invoicing hook has incomplete or invalid "
                        + settingsWord() + " settings (" + detail + ").";
            case NOT_SENT:
                return "Resend later: EFSTA could not be reached, so nothing was registered.";
            case SIGN_IN_REFUSED:
                return "Ask an administrator to fix the " + settingsWord() + " sign-in, then resend. EFSTA refused the hook's "
                        + settingsWord() + " sign-in, so nothing was registered: check its " + settingsWord()
                        + " API key and API secret (and its TaxId, TL and TT).";
            case SERVICE_UNREACHED:
                return "Resend later: EFSTA's register could not reach EFSTA's service, so nothing was registered.";
            case NO:
                // Both the NO text and the lost-answer text rely on the resend checking EFSTA's
                // journal before sending again.
                return "Resend later: EFSTA answered NO (" + efstaReason()
                        + "). The resend checks EFSTA first; only if EFSTA's journal cannot be read could it register a second time.";
            case BAD:
                // Both recipient texts take precedence over EFSTA's own reason. The person case is
                // checked first.
                if (withoutRecipient && personPayer) {
                    return "Tick Address is for a company and fill in the Enterprise number, then resend. "
                            + "EFSTA refused it: it needs that number to address the e-invoice.";
                }
                if (withoutRecipient) {
                    return "Fill in the company's Billing no. (Details tab), then resend. EFSTA refused it: the company "
                            + "has no Billing no., which EFSTA needs to address the e-invoice.";
                }
                String reason = efstaReason();
                // A register-side "#ERROR" code is sent to support, not to staff fixing data.
                if (response != null && EfstaEInvoiceOutcome.isCode(response.getErrorCode(), "#ERROR")) {
                    return "Contact Acme support before resending: EFSTA's register reported an error of its own ("
                            + reason + ").";
                }
                // When EFSTA gave no reason, fixed wording replaces "no reason given". Otherwise
                // the reasons are closed with a full stop.
                return "Fix what EFSTA names, then resend: " + (NO_REASON.equals(reason) ? "EFSTA refused it (no reason given)." : endingASentence(reason));
            case JOURNAL_UNREADABLE:
                return "Resend later: EFSTA's journal could not be checked (" + detail + "), so nothing was sent.";
            case OUT_OF_SCOPE:
                // leftOut is set only by outOfScope. Otherwise the detail is shown.
                return leftOut == null ? "Not sent: " + detail + "." : leftOut.getStaffText();
            case HELD_WITHOUT_REFERENCE:
                return "Contact Acme support; do not resend. EFSTA already holds it, but without a reference Acme can store.";
            case TSE_NF:
                return "Contact Acme support before resending: EFSTA's register answered that its security module is "
                        + "unavailable (#TSE_NF), and the register's setup needs checking.";
            default:
                // This branch covers outcomes not listed above. A reference means EFSTA registered
                // the invoice but the reference was not stored.
                if (reference != null) {
                    return "Do not resend; contact Acme support. EFSTA registered it as " + reference
                            + ", but Acme could not store that reference.";
                }
                // An "OK" result code without a reference still means the invoice is registered,
                // so a resend would duplicate it.
                if (response != null && "OK".equals(response.getResultCode())) {
                    return "Do not resend; contact Acme support. EFSTA registered it without a reference Acme can store.";
                }
                return "Resend later: EFSTA's answer was lost. The resend checks EFSTA first; only if EFSTA's journal "
                        + "cannot be read could it register a second time.";
        }
    }

    /** The settings' word, or {@code EFSTA} without settings. */
    private String settingsWord() {
        // Only notConfigured, signInRefused and copies of them carry settings.
        return settings == null ? "EFSTA" : settings.getWord();
    }

    /** Extracts EFSTA's reasons from its {@code e-} warnings, else its error code. */
    private String efstaReason() {
        List<String> reasons = new ArrayList<>();
        if (response != null) {
            for (String warning : response.getWarnings()) {
                // Only "e-" warnings count. The prefix is removed and the rest trimmed, e.g. "e-
                // missing TaxId" gives "missing TaxId".
                if (warning != null && warning.startsWith(ERROR_LINE)) {
                    reasons.add(warning.substring(ERROR_LINE.length()).trim());
                }
            }
            // The error code is used only when no "e-" warning gave a reason.
            if (reasons.isEmpty() && response.getErrorCode() != null) {
                reasons.add(response.getErrorCode());
            }
        }
        // Several reasons are joined with "; ".
        return reasons.isEmpty() ? NO_REASON : String.join("; ", reasons);
    }

    /** Adds a full stop unless the text already ends with sentence punctuation. */
    private static String endingASentence(String text) {
        // For example, "bad VAT" becomes "bad VAT.", while "bad VAT!" stays as it is.
        return text.endsWith(".") || text.endsWith("!") || text.endsWith("?") ? text : text + ".";
    }

    @Override
    public String toString() {
        return "EfstaEInvoiceResult[" + outcome + ": " + detail + "]";
    }
}

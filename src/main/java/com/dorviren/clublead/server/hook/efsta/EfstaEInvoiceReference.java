package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The EFSTA reference of one registered e-invoice.
 * <p>
 * The stored reference is either EFSTA's fiscal number or, when there is none,
 * the register's location, terminal and assigned transaction number joined by
 * {@code /}.
 * </p>
 */
final class EfstaEInvoiceReference {

    /** Separates the register location, terminal and transaction number. */
    private static final String SEPARATOR = "/";

    private final String location;
    private final String terminal;
    private final String transactionNumber;

    /**
     * @param location the cash register's location
     * @param terminal the cash register's terminal number
     * @param transactionNumber the transaction number assigned at registration
     */
    EfstaEInvoiceReference(String location, String terminal, String transactionNumber) {
        this.location = location;
        this.terminal = terminal;
        this.transactionNumber = transactionNumber;
    }

    /**
     * Extracts the reference to store with a registered invoice: the answer's
     * fiscal number where there is one, else the assigned transaction number
     * from the answer's body.
     *
     * @param register the register the invoice was registered on, not {@code null}
     * @param accepted the accepted answer, may be {@code null}
     * @return the reference to store, or {@code null} if there is none
     */
    static @Nullable String storedFor(EfstaRegisterIdentity register, @Nullable EfstaResponse accepted) {
        // With no accepted answer there is nothing to store.
        if (accepted == null) {
            return null;
        }
        // A blank fiscal number counts as absent. A present one is stored trimmed and wins over
        // the transaction number.
        String fiscalNumber = StringUtils.trimToNull(accepted.getFiscalNumber());
        if (fiscalNumber != null) {
            return fiscalNumber;
        }
        String assigned = assignedTransactionNumber(accepted.getRawBody());
        // For example, location "12", till "3" and TN "457" give "12/3/457".
        return assigned == null ? null
                : new EfstaEInvoiceReference(register.getLocationNumber(), register.getTillNumber(), assigned).toString();
    }

    /**
     * Extracts the reference to store with an invoice the journal already held:
     * its fiscal number where there is one, else its transaction number.
     *
     * @param register the register the invoice was registered on, not {@code null}
     * @param found the journal record of the invoice, not {@code null}
     * @return the reference to store, or {@code null} if there is none
     */
    static @Nullable String storedFor(EfstaRegisterIdentity register, EfstaEInvoiceJournalRecord found) {
        // This fiscal number is returned as read, without trimming or a blank check.
        if (found.getFiscalNumber() != null) {
            return found.getFiscalNumber();
        }
        String assigned = found.getTransactionNumber();
        return assigned == null ? null
                : new EfstaEInvoiceReference(register.getLocationNumber(), register.getTillNumber(), assigned).toString();
    }

    /** The answer's {@code TraC.ESR.TN}, trimmed, or {@code null} if the body is absent, unreadable or lacks it. */
    private static @Nullable String assignedTransactionNumber(@Nullable String answer) {
        if (answer == null) {
            return null;
        }
        try {
            // Walks TraC, then ESR, then TN. A missing level or a non-object yields null instead
            // of throwing.
            JsonElement number = memberOf(memberOf(memberOf(JsonParser.parseString(answer), "TraC"), "ESR"), "TN");
            // An object, array or JSON null at TN gives no number. A blank number also gives null.
            return number == null || !number.isJsonPrimitive() ? null : StringUtils.trimToNull(number.getAsString());
        } catch (JsonParseException unreadable) {
            return null;
        }
    }

    private static @Nullable JsonElement memberOf(@Nullable JsonElement parent, String name) {
        return parent == null || !parent.isJsonObject() ? null : parent.getAsJsonObject().get(name);
    }

    /**
     * Reads a reference formed by {@link #toString()}.
     *
     * @param stored the stored reference, may be {@code null}
     * @return the parsed reference, or {@code null} if {@code stored} is not of that form
     */
    static @Nullable EfstaEInvoiceReference parse(@Nullable String stored) {
        if (stored == null) {
            return null;
        }
        // -1 keeps trailing empty parts, so a trailing separator fails the part count.
        String[] parts = stored.trim().split(SEPARATOR, -1);
        // Exactly three non-blank parts are needed, so "a/b", "a//c" and "a/b/c/d" all give null.
        if (parts.length != 3 || StringUtils.isBlank(parts[0]) || StringUtils.isBlank(parts[1])
                || StringUtils.isBlank(parts[2])) {
            return null;
        }
        // Parts are trimmed, so " 12 / 3 / 457 " reads back as "12/3/457".
        return new EfstaEInvoiceReference(parts[0].trim(), parts[1].trim(), parts[2].trim());
    }

    /** @return the cash register's location */
    String getLocation() {
        return location;
    }

    /** @return the cash register's terminal number */
    String getTerminal() {
        return terminal;
    }

    /** @return the transaction number */
    String getTransactionNumber() {
        return transactionNumber;
    }

    @Override
    public String toString() {
        // parse reads this form back.
        return location + SEPARATOR + terminal + SEPARATOR + transactionNumber;
    }
}

/*
 * Builds the JSON payload that registers one invoice or credit note with an EFSTA register. A
 * Builder is started from the register identity, which fixes location and till. It then receives
 * the document data, an optional buyer, recipient and original-document reference, and the lines
 * and payments in order. build wraps the collected Esr element in a Tra element, and toRequestBody
 * turns the result into the text that is sent. The builder and the built body share one Esr
 * object.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The payload registering one document (invoice or credit note) as an EFSTA e-invoice: a
 * {@code Tra} element holding the {@code ESR} element with the register, the document, its buyer,
 * its lines ({@code PosA}) and its payments ({@code PayA}). Null fields are left out of the JSON.
 */
final class EfstaEInvoiceBody {

    /**
     * One Gson instance serves every payload, which works because Gson is thread-safe.
     */
    private static final Gson GSON = new Gson();

    @SerializedName("Tra")
    private final Transaction transaction;

    private EfstaEInvoiceBody(Transaction transaction) {
        this.transaction = transaction;
    }

    static Builder builder(EfstaRegisterIdentity register) {
        return new Builder(register);
    }

    /** The JSON text sent to the register. */
    String toRequestBody() {
        return GSON.toJson(this);
    }

    /** Whether the document is addressed to a recipient ({@code DDto}) of the delivery route. */
    boolean hasRecipient() {
        // Reads the field set by Builder.recipient; a null recipient means no DDto element is
        // sent.
        return transaction.esr.recipient != null;
    }

    private static final class Transaction {
        @SerializedName("ESR")
        private final Esr esr;

        Transaction(Esr esr) {
            this.esr = esr;
        }
    }

    private static final class Esr {
        @SerializedName("TL")
        private String location;
        @SerializedName("TT")
        private String till;
        @SerializedName("DN")
        private String documentNumber;
        @SerializedName("D")
        private String documentTime;
        @SerializedName("T")
        private String total;
        @SerializedName("DD")
        private String deliveryRoute;
        @SerializedName("DDto")
        private @Nullable String recipient;
        @SerializedName("Ctm")
        private @Nullable EfstaEInvoiceBuyer buyer;
        @SerializedName("Ref")
        private @Nullable Original original;
        /**
         * Lines and payments keep the order in which the builder received them, and appear in that
         * order in PosA and PayA.
         */
        @SerializedName("PosA")
        private final List<EfstaEInvoiceLine> lines = new ArrayList<>();
        @SerializedName("PayA")
        private final List<EfstaEInvoicePayment> payments = new ArrayList<>();
    }

    /** The original document a credit note refers to. */
    private static final class Original {
        @SerializedName("DN")
        private final String documentNumber;
        @SerializedName("TL")
        private final @Nullable String location;
        @SerializedName("TT")
        private final @Nullable String till;
        @SerializedName("TN")
        private final @Nullable String transactionNumber;
        @SerializedName("D")
        private final @Nullable String time;

        /**
         * Without a reference, location, till and transaction number stay null and are dropped
         * from Ref, which leaves at least the document number.
         */
        Original(String documentNumber, @Nullable EfstaEInvoiceReference reference, @Nullable String time) {
            this.documentNumber = documentNumber;
            this.location = reference == null ? null : reference.getLocation();
            this.till = reference == null ? null : reference.getTerminal();
            this.transactionNumber = reference == null ? null : reference.getTransactionNumber();
            this.time = time;
        }
    }

    static final class Builder {
        private final Esr esr = new Esr();

        /**
         * Location and till come from the register, so every payload built from one builder names
         * the register it was started with.
         */
        private Builder(EfstaRegisterIdentity register) {
            esr.location = register.getLocationNumber();
            esr.till = register.getTillNumber();
        }

        Builder deliveryRoute(String deliveryRoute) {
            esr.deliveryRoute = deliveryRoute;
            return this;
        }

        Builder documentNumber(String documentNumber) {
            esr.documentNumber = documentNumber;
            return this;
        }

        /** The local time of the document, as formatted by the mapper. */
        Builder documentTime(String documentTime) {
            esr.documentTime = documentTime;
            return this;
        }

        Builder total(String total) {
            esr.total = total;
            return this;
        }

        Builder line(EfstaEInvoiceLine line) {
            // requireNonNull throws NullPointerException at once, so a null line or payment never
            // reaches the lists.
            esr.lines.add(Objects.requireNonNull(line));
            return this;
        }

        Builder payment(EfstaEInvoicePayment payment) {
            esr.payments.add(Objects.requireNonNull(payment));
            return this;
        }

        /**
         * Passing null clears a recipient that was set earlier.
         */
        Builder recipient(@Nullable String recipient) {
            esr.recipient = recipient;
            return this;
        }

        Builder buyer(EfstaEInvoiceBuyer buyer) {
            esr.buyer = buyer;
            return this;
        }

        /**
         * @param documentNumber the original's document number
         * @param reference      the original's EFSTA reference, or null when unknown
         * @param time           the original's time, or null when unknown
         */
        Builder original(String documentNumber, @Nullable EfstaEInvoiceReference reference, @Nullable String time) {
            // Calling original again replaces the earlier reference, so only one Ref element is
            // kept.
            esr.original = new Original(documentNumber, reference, time);
            return this;
        }

        EfstaEInvoiceBody build() {
            // The builder's own Esr is handed over, not copied. Later builder calls, or a second
            // build, change and share the same element.
            return new EfstaEInvoiceBody(new Transaction(esr));
        }
    }
}

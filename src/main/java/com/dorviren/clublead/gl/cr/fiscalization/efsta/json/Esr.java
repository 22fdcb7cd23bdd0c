package com.dorviren.clublead.gl.cr.fiscalization.efsta.json;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A receipt as sent to EFSTA (the "ESR" element of an {@link EsrEnvelope}): its header, its lines and
 * its payments. A document is signed in two calls: the start carries only the header
 * ({@link #startingMinimally()}), the finish carries the whole receipt and the id of the transaction
 * the start opened ({@link #finishing(String)}).
 * <p>
 * The header keys ("D", "TN", "SecTraID") are this class's choice; nothing in the tree names them.
 */
public final class Esr
{
    @SerializedName("D")
    private final String dateTime;
    @SerializedName("TN")
    private final String transactionNumber;
    @SerializedName("SecTraID")
    private final String securityTransactionId;
    @SerializedName("Pos")
    private final List<EsrLine> lines;
    @SerializedName("Pay")
    private final List<EsrPayment> payments;
    @SerializedName("Ref")
    private final Reference reference;

    /**
     * @param dateTime the receipt's date and time, preformatted
     * @param transactionNumber the receipt's transaction number at the till, or null
     * @param lines the receipt's lines
     * @param payments the receipt's payments
     */
    public Esr(final String dateTime, @Nullable final String transactionNumber, @NonNull final List<EsrLine> lines,
        @NonNull final List<EsrPayment> payments)
    {
        this(dateTime, transactionNumber, null, lines, payments, null);
    }

    /**
     * As {@link #Esr(String, String, List, List)}, for a receipt that refers to an original receipt.
     *
     * @param reference the original receipt, or null when the receipt refers to none
     */
    public Esr(final String dateTime, @Nullable final String transactionNumber, @NonNull final List<EsrLine> lines,
        @NonNull final List<EsrPayment> payments, @Nullable final Reference reference)
    {
        this(dateTime, transactionNumber, null, lines, payments, reference);
    }

    private Esr(final String dateTime, final String transactionNumber, final String securityTransactionId,
        final List<EsrLine> lines, final List<EsrPayment> payments, final Reference reference)
    {
        this.dateTime = dateTime;
        this.transactionNumber = transactionNumber;
        this.securityTransactionId = securityTransactionId;
        this.lines = lines == null ? null : Collections.unmodifiableList(new ArrayList<>(lines));
        this.payments = payments == null ? null : Collections.unmodifiableList(new ArrayList<>(payments));
        this.reference = reference;
    }

    /**
     * The header alone, without lines and payments (Gson leaves the null lists out), as the start of
     * a transaction carries it.
     */
    public @NonNull Esr startingMinimally()
    {
        return new Esr(dateTime, transactionNumber, null, null, null, null);
    }

    /**
     * The whole receipt under the transaction the start opened.
     */
    public @NonNull Esr finishing(@NonNull final String transactionId)
    {
        return new Esr(dateTime, transactionNumber, transactionId, lines, payments, reference);
    }

    public String getDateTime()
    {
        return dateTime;
    }

    public @Nullable String getTransactionNumber()
    {
        return transactionNumber;
    }

    /**
     * The id of the transaction the receipt is signed under; null before {@link #finishing(String)}.
     */
    public @Nullable String getSecurityTransactionId()
    {
        return securityTransactionId;
    }

    public List<EsrLine> getLines()
    {
        return lines == null ? Collections.<EsrLine> emptyList() : lines;
    }

    public List<EsrPayment> getPayments()
    {
        return payments == null ? Collections.<EsrPayment> emptyList() : payments;
    }

    /**
     * The original receipt this one refers to; null when it refers to none.
     */
    public @Nullable Reference getReference()
    {
        return reference;
    }

    /**
     * The original receipt a credit or settlement refers to: where it was signed (location and till),
     * its transaction number there, and the reason given.
     */
    public static final class Reference
    {
        @SerializedName("TL")
        private final String locationNumber;
        @SerializedName("TT")
        private final String tillNumber;
        @SerializedName("TN")
        private final String transactionNumber;
        @SerializedName("Rsn")
        private final String reason;

        public Reference(final String locationNumber, final String tillNumber, final String transactionNumber,
            @Nullable final String reason)
        {
            this.locationNumber = locationNumber;
            this.tillNumber = tillNumber;
            this.transactionNumber = transactionNumber;
            this.reason = reason;
        }

        public String getLocationNumber()
        {
            return locationNumber;
        }

        public String getTillNumber()
        {
            return tillNumber;
        }

        public String getTransactionNumber()
        {
            return transactionNumber;
        }

        public @Nullable String getReason()
        {
            return reason;
        }
    }
}

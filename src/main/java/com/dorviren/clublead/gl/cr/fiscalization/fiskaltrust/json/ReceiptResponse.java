/*
 * Gson binds the Fiskaltrust "ReceiptResponse" JSON into these fields through the no-arg
 * constructor, and toResponseDO turns the result into a FiscalizedReceiptResponseDO holding the
 * receipt identification, an optional QR code and the raw JSON text. The conversion walks
 * ftSignatures in list order and resolves each item's format and its country-specific type. It
 * takes the data of the first item whose type needs a QR image and whose format is QR_CODE.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import com.dorviren.clublead.util.qrcodes.QRCode;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptResponseDO;
import dk.talnotia.eclub.util.CountryCode;

import java.util.List;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Used to convert the "ReceiptResponse" JSON received from Fiskaltrust.
 */
public final class ReceiptResponse {
    private static final Logger log = LoggerFactory.getLogger(ReceiptResponse.class);


    /** Serialized to "ftState" */
    @SerializedName("ftState")
    private long state;

    /** Serialized to "ftReceiptIdentification" */
    @SerializedName("ftReceiptIdentification")
    private String identification;

    /** Serialized to "ftSignatures" */
    @SerializedName("ftSignatures")
    private List<SignatureItem> signatures; // all tags not encoded, used only to extract QR code

    /** Serialized to "ftCashBoxID" */
    @SerializedName("ftCashBoxID")
    private String cashBoxID;

    /** Serialized to "ftCashBoxIdentification" */
    @SerializedName("ftCashBoxIdentification")
    private String cashBoxIdentification;

    /** Serialized to "ftQueueID" */
    @SerializedName("ftQueueID")
    private String queueID;


    public ReceiptResponse() {
        // no-arg constructor for GSON
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public List<SignatureItem> getSignatures() {
        return signatures;
    }

    public void setSignatures(List<SignatureItem> signatures) {
        this.signatures = signatures;
    }

    public String getCashBoxID() {
        return cashBoxID;
    }

    public void setCashBoxID(String cashBoxID) {
        this.cashBoxID = cashBoxID;
    }

    public String getCashBoxIdentification() {
        return cashBoxIdentification;
    }

    public void setCashBoxIdentification(String cashBoxIdentification) {
        this.cashBoxIdentification = cashBoxIdentification;
    }

    public String getQueueID() {
        return queueID;
    }

    public void setQueueID(String queueID) {
        this.queueID = queueID;
    }


    /**
     * The country code selects which SignatureType table decodes the type ids. Any country other
     * than Austria or Germany makes SignatureType.get throw UnsupportedOperationException, but
     * only when at least one signature is present.
     */
    public FiscalizedReceiptResponseDO toResponseDO(String rawJson, @NonNull CountryCode countryCode) {
        if (signatures != null && !signatures.isEmpty()) {
            for (SignatureItem signature : signatures) {
                // only the lower 16 bits carry the format and type
                SignatureFormat format = SignatureFormat.getByID(signature.getFormat() & 0xffffL);
                // Masking keeps only the lower 16 bits, so a type of 0x10001 becomes 0x0001. A
                // masked id or format with no matching constant makes the lookup throw
                // IllegalArgumentException, which aborts the whole conversion.
                SignatureType type = SignatureType.get(countryCode, signature.getType() & 0xffffL);

                // The loop returns on the first match, so any later QR signature in the list is
                // ignored.
                if (type.hasQRCode() && format == SignatureFormat.QR_CODE) {
                    // A matching signature without data fails the conversion instead of yielding a
                    // receipt without a QR code. The message carries the cash box and queue ids
                    // for tracing.
                    if (signature.getData() == null) {
                        String error = String.format("Fiskaltrust error, Receipt %s has no data in signature. CashBoxId %s, ftCashBoxIdentification %s, ftQueueID %s", identification, cashBoxID, cashBoxIdentification, queueID);
                        throw new CashRegisterFiscalizationException(error);
                    }

                    QRCode qrCode = new QRCode(Optional.absent(), signature.getData());
                    return new FiscalizedReceiptResponseDO(identification, qrCode, rawJson);
                }
            }
        }

        // Reached when signatures are null or empty, or when none of them matches; the response
        // then holds a null QR code.
        return new FiscalizedReceiptResponseDO(identification, null, rawJson);
    }
}

package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import com.google.gson.annotations.SerializedName;

/**
 * Used to convert the "SignatureItem" JSON received from Fiskaltrust.
 */
public final class SignatureItem {

    /** Serialized to "ftSignatureType" */
    @SerializedName("ftSignatureType")
    private long type;

    /** Serialized to "ftSignatureFormat" */
    @SerializedName("ftSignatureFormat")
    private long format;


    /** Seen as "Data" in Bmf response, and at lower case "data" after increasing the log level. */
    @SerializedName(value = "data", alternate = "Data")
    private String data;


    public SignatureItem() {
        // no-arg constructor for GSON
    }


    /**
     * Returns the raw value, upper bits included. ReceiptResponse masks it to the lower 16 bits
     * before lookup.
     */
    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public long getFormat() {
        return format;
    }

    public void setFormat(long format) {
        this.format = format;
    }

    /**
     * Null when neither "data" nor "Data" was present. For a QR signature, toResponseDO treats
     * that as an error.
     */
    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

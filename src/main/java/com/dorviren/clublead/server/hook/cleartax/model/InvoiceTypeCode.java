/*
 * Name and value pair giving the document type of an e-invoice, with factories for the two types
 * this model sends: invoice and credit note.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * Document type of an e-invoice: {"name": "0200000", "value": "388"}. The value is the UN/CEFACT
 * code (388 tax invoice, 381 credit note); the name is the transaction type (simplified invoice).
 */
public class InvoiceTypeCode {

    public static final String SIMPLIFIED_TRANSACTION = "0200000";
    public static final String INVOICE_CODE = "388";
    public static final String CREDIT_NOTE_CODE = "381";

    @JsonProperty("name")
    private String name;

    @JsonProperty("value")
    private String value;

    /**
     * Package-private no-argument constructor for JSON reading; Jackson then fills the fields.
     */
    InvoiceTypeCode() {
    }

    public InvoiceTypeCode(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Both factories use the same transaction name and differ only in the value code, 388 or 381.
     */
    public static InvoiceTypeCode invoice() {
        return new InvoiceTypeCode(SIMPLIFIED_TRANSACTION, INVOICE_CODE);
    }

    public static InvoiceTypeCode creditNote() {
        return new InvoiceTypeCode(SIMPLIFIED_TRANSACTION, CREDIT_NOTE_CODE);
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof InvoiceTypeCode)) {
            return false;
        }
        InvoiceTypeCode other = (InvoiceTypeCode) obj;
        // Equal only when both name and value match, so invoice() and creditNote() are never
        // equal.
        return Objects.equals(name, other.name) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, value);
    }

    @Override
    public String toString() {
        // invoice() prints as 0200000/388.
        return name + "/" + value;
    }
}

/*
 * Immutable buyer data of an EFSTA e-invoice, given all at once to the constructor and written by
 * Gson under the short element names.
 */
package com.dorviren.clublead.server.hook.efsta;

import com.google.gson.annotations.SerializedName;

import dk.talnotia.eclub.person.Person;

import org.eclipse.jdt.annotation.Nullable;

/**
 * The buyer ({@code Ctm} element) of an EFSTA e-invoice payload. Fields left null are left out of
 * the payload.
 */
final class EfstaEInvoiceBuyer {

    @SerializedName("TaxId")
    private final @Nullable String vatNumber;
    @SerializedName("Nam")
    private final String name;
    @SerializedName("Adr")
    private final @Nullable String address1;
    @SerializedName("Adr2")
    private final @Nullable String address2;
    @SerializedName("Zip")
    private final @Nullable String zip;
    @SerializedName("City")
    private final @Nullable String city;
    @SerializedName("Cty")
    private final @Nullable String country;
    /** The buyer's own number: the payer's login name. */
    @SerializedName("CN")
    private final String customerNumber;

    /**
     * Arguments follow the field order: VAT number, name, two address lines, zip, city, country,
     * customer number. Only name and customer number are not marked nullable.
     */
    EfstaEInvoiceBuyer(@Nullable String vatNumber, String name, @Nullable String address1,
                       @Nullable String address2, @Nullable String zip, @Nullable String city,
                       @Nullable String country, String customerNumber) {
        this.vatNumber = vatNumber;
        this.name = name;
        this.address1 = address1;
        this.address2 = address2;
        this.zip = zip;
        this.city = city;
        this.country = country;
        this.customerNumber = customerNumber;
    }

    /** The name a member is invoiced under: the full name. */
    static String nameOf(Person member) {
        // Returns the member's full name unchanged, with no trimming and no fallback when it is
        // missing.
        return member.getFullName();
    }
}

/*
 * Mutable JSON bean describing the tax category of one line. It is built with the three-argument
 * constructor or filled through setters, and its value-based equality lets lines with the same
 * code, rate and scheme be collected under one key.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * The tax category of an invoice line: category code ("S" standard rated, "O" out of scope, ...),
 * rate and scheme. Categories are equal when code, rate and scheme are, so they can group lines.
 */
public class ClassifiedTaxCategory {

    @JsonProperty("ID")
    private String id;

    @JsonProperty("Percent")
    private VatRate percent;

    @JsonProperty("TaxScheme")
    private TaxScheme taxScheme;

    public ClassifiedTaxCategory() {
    }

    public ClassifiedTaxCategory(String id, VatRate percent, TaxScheme taxScheme) {
        this.id = id;
        this.percent = percent;
        this.taxScheme = taxScheme;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VatRate getPercent() {
        return percent;
    }

    public void setPercent(VatRate percent) {
        this.percent = percent;
    }

    public TaxScheme getTaxScheme() {
        return taxScheme;
    }

    public void setTaxScheme(TaxScheme taxScheme) {
        this.taxScheme = taxScheme;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        ClassifiedTaxCategory other = (ClassifiedTaxCategory) obj;
        // percent goes through VatRate.equals, which compares numerically, and taxScheme is an
        // enum, so == is enough. A 15 and a 15.00 rate with the same code and scheme therefore
        // match.
        return Objects.equals(id, other.id) && Objects.equals(percent, other.percent) && taxScheme == other.taxScheme;
    }

    @Override
    public int hashCode() {
        // This agrees with equals because VatRate hashes its stripped rate. Changing a field
        // through a setter while the category is a hash key changes its hash and strands it.
        return Objects.hash(id, percent, taxScheme);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + ", " + percent + ", " + taxScheme + "]";
    }
}

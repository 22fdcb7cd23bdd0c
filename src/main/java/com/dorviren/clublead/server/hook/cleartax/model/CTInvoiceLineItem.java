/*
 * Describes the item on an invoice line: a DualString name, three separate IDWrapper identifiers
 * for buyer, seller and standard ids, and the classified tax category. The tax category is the
 * value that a category mapper's getCorrectClassifiedTaxCategory can supply, such as "O" at a zero
 * rate for out-of-scope items. All fields are independent and start as null.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CTInvoiceLineItem {

    @JsonProperty("Name")
    private DualString name;

    @JsonProperty("BuyersItemIdentification")
    private IDWrapper buyersItemIdentification;

    @JsonProperty("SellersItemIdentification")
    private IDWrapper sellersItemIdentification;

    @JsonProperty("StandardItemIdentification")
    private IDWrapper standardItemIdentification;

    @JsonProperty("ClassifiedTaxCategory")
    private ClassifiedTaxCategory classifiedTaxCategory;

    public DualString getName() {
        return name;
    }

    public void setName(DualString name) {
        this.name = name;
    }

    public IDWrapper getBuyersItemIdentification() {
        return buyersItemIdentification;
    }

    public void setBuyersItemIdentification(IDWrapper buyersItemIdentification) {
        this.buyersItemIdentification = buyersItemIdentification;
    }

    public IDWrapper getSellersItemIdentification() {
        return sellersItemIdentification;
    }

    public void setSellersItemIdentification(IDWrapper sellersItemIdentification) {
        this.sellersItemIdentification = sellersItemIdentification;
    }

    public IDWrapper getStandardItemIdentification() {
        return standardItemIdentification;
    }

    public void setStandardItemIdentification(IDWrapper standardItemIdentification) {
        this.standardItemIdentification = standardItemIdentification;
    }

    public ClassifiedTaxCategory getClassifiedTaxCategory() {
        return classifiedTaxCategory;
    }

    public void setClassifiedTaxCategory(ClassifiedTaxCategory classifiedTaxCategory) {
        this.classifiedTaxCategory = classifiedTaxCategory;
    }
}

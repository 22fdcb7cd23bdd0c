/*
 * Carries the data for one invoice line, serialized under fixed JSON keys. It groups the line id,
 * the item with its classified tax category, the price, the quantity, line-level allowance
 * charges, the extension amount and a single TaxTotal. It is a plain mutable bean with no derived
 * values, so the caller must keep the amounts consistent with one another.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class CTInvoiceLine {

    @JsonProperty("ID")
    private String id;

    @JsonProperty("Item")
    private CTInvoiceLineItem item;

    @JsonProperty("Price")
    private InvoiceLinePrice price;

    @JsonProperty("InvoicedQuantity")
    private CTQuantity invoicedQuantity;

    @JsonProperty("AllowanceCharge")
    private List<AllowanceCharge> allowanceCharge;

    @JsonProperty("LineExtensionAmount")
    private CTAmount lineExtensionAmount;

    @JsonProperty("TaxTotal")
    private TaxTotal taxTotal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CTInvoiceLineItem getItem() {
        return item;
    }

    public void setItem(CTInvoiceLineItem item) {
        this.item = item;
    }

    public InvoiceLinePrice getPrice() {
        return price;
    }

    public void setPrice(InvoiceLinePrice price) {
        this.price = price;
    }

    public CTQuantity getInvoicedQuantity() {
        return invoicedQuantity;
    }

    public void setInvoicedQuantity(CTQuantity invoicedQuantity) {
        this.invoicedQuantity = invoicedQuantity;
    }

    public List<AllowanceCharge> getAllowanceCharge() {
        return allowanceCharge;
    }

    public void setAllowanceCharge(List<AllowanceCharge> allowanceCharge) {
        this.allowanceCharge = allowanceCharge;
    }

    public CTAmount getLineExtensionAmount() {
        return lineExtensionAmount;
    }

    public void setLineExtensionAmount(CTAmount lineExtensionAmount) {
        this.lineExtensionAmount = lineExtensionAmount;
    }

    public TaxTotal getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(TaxTotal taxTotal) {
        this.taxTotal = taxTotal;
    }
}

/*
 * Models the e-invoice document as a mutable bean whose fields map to fixed JSON keys. It gathers
 * the header data (id, type code, issue date and time, currencies), references to orders,
 * contracts and earlier invoices, the supplier and customer parties, the invoice lines,
 * document-level allowance charges, tax totals, monetary totals, payment means and a note.
 * ProfileID is the only field with a preset value. Every other field stays null until its setter
 * runs, and nothing here checks that the totals agree with the lines.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.time.ZonedDateTime;
import java.util.List;

public class EInvoice {

    /**
     * Protected, so subclasses in the package can reuse or compare against the default profile.
     */
    protected static final String PROFILE_ID = "reporting:1.0";

    @JsonProperty("ProfileID")
    private String profileID = PROFILE_ID;

    @JsonProperty("ID")
    private DualString id;

    @JsonProperty("InvoiceTypeCode")
    private InvoiceTypeCode invoiceTypeCode;

    @JsonProperty("IssueDate")
    @com.fasterxml.jackson.annotation.JsonFormat(shape = com.fasterxml.jackson.annotation.JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd")
    private ZonedDateTime issueDate;

    @JsonProperty("IssueTime")
    @com.fasterxml.jackson.annotation.JsonFormat(shape = com.fasterxml.jackson.annotation.JsonFormat.Shape.STRING, pattern = "HH:mm:ss")
    private ZonedDateTime issueTime;

    @JsonProperty("Delivery")
    private List<Delivery> deliveries;

    @JsonProperty("BillingReference")
    private List<BillingReference> billingReferences;

    @JsonProperty("OrderReference")
    private IDWrapper orderReference;

    @JsonProperty("ContractDocumentReference")
    private List<IDWrapper> contractDocumentReferences;

    @JsonProperty("DocumentCurrencyCode")
    private String documentCurrencyCode;

    @JsonProperty("TaxCurrencyCode")
    private String taxCurrencyCode;

    @JsonProperty("AccountingSupplierParty")
    private AccountingParty accountingSupplierParty;

    @JsonProperty("AccountingCustomerParty")
    private AccountingParty accountingCustomerParty;

    @JsonProperty("InvoiceLine")
    private List<CTInvoiceLine> invoiceLines;

    @JsonProperty("AllowanceCharge")
    private List<AllowanceCharge> allowanceCharge;

    @JsonProperty("TaxTotal")
    private List<TaxTotal> taxTotal;

    @JsonProperty("LegalMonetaryTotal")
    private LegalMonetaryTotal legalMonetaryTotal;

    @JsonProperty("PaymentMeans")
    private List<PaymentMeans> paymentMeans;

    @JsonProperty("Note")
    private DualString note;

    public String getProfileID() {
        return profileID;
    }

    public void setProfileID(String profileID) {
        this.profileID = profileID;
    }

    public DualString getId() {
        return id;
    }

    public void setId(DualString id) {
        this.id = id;
    }

    public InvoiceTypeCode getInvoiceTypeCode() {
        return invoiceTypeCode;
    }

    public void setInvoiceTypeCode(InvoiceTypeCode invoiceTypeCode) {
        this.invoiceTypeCode = invoiceTypeCode;
    }

    public ZonedDateTime getIssueDate() {
        return issueDate;
    }

    public void setIssueDate(ZonedDateTime issueDate) {
        this.issueDate = issueDate;
    }

    public ZonedDateTime getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(ZonedDateTime issueTime) {
        this.issueTime = issueTime;
    }

    public List<Delivery> getDeliveries() {
        return deliveries;
    }

    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
    }

    public List<BillingReference> getBillingReferences() {
        return billingReferences;
    }

    public void setBillingReferences(List<BillingReference> billingReferences) {
        this.billingReferences = billingReferences;
    }

    public IDWrapper getOrderReference() {
        return orderReference;
    }

    public void setOrderReference(IDWrapper orderReference) {
        this.orderReference = orderReference;
    }

    public List<IDWrapper> getContractDocumentReferences() {
        return contractDocumentReferences;
    }

    public void setContractDocumentReferences(List<IDWrapper> contractDocumentReferences) {
        this.contractDocumentReferences = contractDocumentReferences;
    }

    public String getDocumentCurrencyCode() {
        return documentCurrencyCode;
    }

    public void setDocumentCurrencyCode(String documentCurrencyCode) {
        this.documentCurrencyCode = documentCurrencyCode;
    }

    public String getTaxCurrencyCode() {
        return taxCurrencyCode;
    }

    public void setTaxCurrencyCode(String taxCurrencyCode) {
        this.taxCurrencyCode = taxCurrencyCode;
    }

    public AccountingParty getAccountingSupplierParty() {
        return accountingSupplierParty;
    }

    public void setAccountingSupplierParty(AccountingParty accountingSupplierParty) {
        this.accountingSupplierParty = accountingSupplierParty;
    }

    public AccountingParty getAccountingCustomerParty() {
        return accountingCustomerParty;
    }

    public void setAccountingCustomerParty(AccountingParty accountingCustomerParty) {
        this.accountingCustomerParty = accountingCustomerParty;
    }

    public List<CTInvoiceLine> getInvoiceLines() {
        return invoiceLines;
    }

    public void setInvoiceLines(List<CTInvoiceLine> invoiceLines) {
        this.invoiceLines = invoiceLines;
    }

    public List<AllowanceCharge> getAllowanceCharge() {
        return allowanceCharge;
    }

    public void setAllowanceCharge(List<AllowanceCharge> allowanceCharge) {
        this.allowanceCharge = allowanceCharge;
    }

    public List<TaxTotal> getTaxTotal() {
        return taxTotal;
    }

    public void setTaxTotal(List<TaxTotal> taxTotal) {
        this.taxTotal = taxTotal;
    }

    public LegalMonetaryTotal getLegalMonetaryTotal() {
        return legalMonetaryTotal;
    }

    public void setLegalMonetaryTotal(LegalMonetaryTotal legalMonetaryTotal) {
        this.legalMonetaryTotal = legalMonetaryTotal;
    }

    public List<PaymentMeans> getPaymentMeans() {
        return paymentMeans;
    }

    public void setPaymentMeans(List<PaymentMeans> paymentMeans) {
        this.paymentMeans = paymentMeans;
    }

    public DualString getNote() {
        return note;
    }

    public void setNote(DualString note) {
        this.note = note;
    }
}

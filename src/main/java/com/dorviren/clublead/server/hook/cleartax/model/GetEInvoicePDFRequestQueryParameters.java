/*
 * Holds the four values (invoice number, issue date, invoice type, VAT) sent as query parameters
 * when requesting an invoice PDF. There are no setters, so the values are fixed at construction.
 * The static factory takes them from a GenerateEInvoiceResponse, so a PDF request is built from
 * the result of an earlier generate call.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

public class GetEInvoicePDFRequestQueryParameters
{
    private String invoiceNumber;
    private String issueDate;
    private String invoiceType;
    private String vat;


    public GetEInvoicePDFRequestQueryParameters(String invoiceNumber, String issueDate, String invoiceType, String vat)
    {
        this.invoiceNumber = invoiceNumber;
        this.issueDate = issueDate;
        this.invoiceType = invoiceType;
        this.vat = vat;
    }

    public String getInvoiceNumber()
    {
        return invoiceNumber;
    }

    public String getIssueDate()
    {
        return issueDate;
    }

    public String getInvoiceType()
    {
        return invoiceType;
    }

    public String getVat()
    {
        return vat;
    }

    /**
     * Copies the response's four getters one-to-one in constructor order. A null field in the
     * response becomes a null parameter here, and a null response throws a NullPointerException.
     */
    public static GetEInvoicePDFRequestQueryParameters from(GenerateEInvoiceResponse generateEInvoiceResponse)
    {
        return new GetEInvoicePDFRequestQueryParameters(
            generateEInvoiceResponse.getInvoiceNumber(),
            generateEInvoiceResponse.getIssueDate(),
            generateEInvoiceResponse.getInvoiceType(),
            generateEInvoiceResponse.getVat());
    }
}

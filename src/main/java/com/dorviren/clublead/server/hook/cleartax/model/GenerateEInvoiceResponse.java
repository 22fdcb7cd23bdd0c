/*
 * Reply of an e-invoice generation call, read from JSON whose field names may come in PascalCase
 * or camelCase. isFailed and isPdfReady reduce the two statuses to the decisions a caller needs.
 * Invoice number, issue date, invoice type and VAT number are kept for the later PDF request.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to an e-invoice generation request. Generation failed unless the status says GENERATED;
 * the PDF can be fetched once the reporting status is REPORTED or CLEARED. Invoice number, issue
 * date, type and VAT number identify the document when the PDF is fetched.
 */
public class GenerateEInvoiceResponse {

    @JsonProperty("Status")
    @JsonAlias("status")
    private GenerationStatus status;

    /**
     * Clearance status names are accepted as aliases, so a reply of either kind fills this one
     * field.
     */
    @JsonProperty("ReportingStatus")
    @JsonAlias({"reportingStatus", "ClearanceStatus", "clearanceStatus"})
    private GenerateEInvoiceStatus reportingStatus;

    @JsonProperty("ErrorCode")
    @JsonAlias("errorCode")
    private String errorCode;

    /**
     * The list starts empty, so a reply without an error list leaves an empty list rather than
     * null.
     */
    @JsonProperty("ErrorList")
    @JsonAlias("errorList")
    private List<CTError> errorList = new ArrayList<>();

    @JsonProperty("InvoiceNumber")
    @JsonAlias("invoiceNumber")
    private String invoiceNumber;

    @JsonProperty("IssueDate")
    @JsonAlias("issueDate")
    private String issueDate;

    @JsonProperty("InvoiceType")
    @JsonAlias("invoiceType")
    private String invoiceType;

    @JsonProperty("VAT")
    @JsonAlias({"vat", "Vat"})
    private String vat;

    public GenerateEInvoiceResponse() {
    }

    public GenerateEInvoiceResponse(GenerationStatus status, GenerateEInvoiceStatus reportingStatus) {
        this.status = status;
        this.reportingStatus = reportingStatus;
    }

    /** A missing status counts as failed. */
    public boolean isFailed() {
        // Whether a present status counts as failed is decided by GenerationStatus.isFailed.
        return status == null || status.isFailed();
    }

    /** A missing reporting status counts as not ready. */
    public boolean isPdfReady() {
        // Failure is checked first, so a reply with a missing status is never PDF-ready, even when
        // its reporting status would be.
        return !isFailed() && reportingStatus != null && reportingStatus.isPdfReady();
    }

    public GenerationStatus getStatus() {
        return status;
    }

    public GenerateEInvoiceStatus getReportingStatus() {
        return reportingStatus;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public List<CTError> getErrorList() {
        return errorList;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getVat() {
        return vat;
    }

    @Override
    public String toString() {
        // Issue date, invoice type and VAT number are not printed.
        return "GenerateEInvoiceResponse[status=" + status + ", reportingStatus=" + reportingStatus + ", invoiceNumber="
                + invoiceNumber + ", errorCode=" + errorCode + ", errors=" + errorList + "]";
    }
}

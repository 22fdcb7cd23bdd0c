/*
 * Batch job kinds that an ExchangedFileAgency reports from getDependencies.
 */
package com.dorviren.clublead.server.file;

public enum AgencyBatchJobDependency {
    FIELD_CALCULATOR,
    BOOK_DEFERRED_SUBSCRIPTION_REVENUE,
    BOOK_DEFERRED_CLIPCARD_REVENUE,
    AGGREGATED_TRANSACTIONS,
    PAYMENT_REQUEST_SPECIFICATION_FORMATTING,
    PAYMENT_COLLECTION, 
    REFUND_COLLECTION, 
    AR_TRANS_SETTLMENT
}

/*
 * Enumerates fifteen person log source kinds as plain constants with no data or behaviour; unlike
 * the line type and perspective enums, it is not Localizable.
 */
package com.dorviren.clublead.server.person.log;

public enum PersonLogSourceType {
    ACCOUNT_RECEIVABLE_TRANSACTION,
    BLOCKED_PERIOD,
    CASH_COLLECTION_JOURNAL,
    FREE_PERIOD,
    FREEZE_PERIOD,
    JOURNAL_ENTRY,
    PAYMENT_AGREEMENT_CHANGE_LOG,
    PAYMENT_REQUEST_SPECIFICATION,
    PAYMENT_REQUEST,
    PRIVILEGE_CACHE,
    STATE_CHANGE_LOG,
    CHANGE_LOG,
    TASK_LOG,
    DB_VERSION,
    SUBSCRIPTION;

    private PersonLogSourceType() {
    }
}

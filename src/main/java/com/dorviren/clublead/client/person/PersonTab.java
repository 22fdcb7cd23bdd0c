/*
 * The main tabs of the person window. The controller treats a null tab as SUMMARY.
 */
package com.dorviren.clublead.client.person;

public enum PersonTab {

    /**
     * The default tab.
     */
    SUMMARY,

    DETAILS,

    MEMBERSHIP,

    SUBSCRIPTIONS,

    CLIP_CARDS,

    JOURNAL,

    MESSAGES,

    ACCOUNTING,

    ACCOUNTS,

    PAYMENT_AGREEMENTS,

    PAYMENT_REQUESTS,

    RELATIONS,

    BOOKING;

}

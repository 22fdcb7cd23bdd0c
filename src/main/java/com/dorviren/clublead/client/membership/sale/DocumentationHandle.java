package com.dorviren.clublead.client.membership.sale;

/**
 * Chooses whether documents are confirmed now or handled later.
 */
public enum DocumentationHandle {
    /* do documents */
    CONFIRM,

    /* do them later */
    LATER
}

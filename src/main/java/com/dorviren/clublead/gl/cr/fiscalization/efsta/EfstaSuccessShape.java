package com.dorviren.clublead.gl.cr.fiscalization.efsta;

/**
 * The shapes a successful EFSTA answer can take.
 */
public enum EfstaSuccessShape {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    TRANSACTION_ID,
    SIGNATURE,
    ANSWER_ONLY
}

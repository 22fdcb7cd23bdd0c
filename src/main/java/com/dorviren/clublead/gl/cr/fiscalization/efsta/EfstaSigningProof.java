package com.dorviren.clublead.gl.cr.fiscalization.efsta;

/**
 * What a signing attempt proved.
 */
public enum EfstaSigningProof {
    /** The transaction was signed: the answer carries a signature code. */
    SIGNED,

    /** EFSTA accepted the transaction without proving it was signed. */
    ACCEPTED,

    /** Nothing was proved: there was no answer, or it was not accepted. */
    NOTHING
}

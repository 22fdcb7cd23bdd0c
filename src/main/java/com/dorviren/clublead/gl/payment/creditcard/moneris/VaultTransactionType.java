/*
 * Maps the transaction codes found in vault files to a fixed set of types, each holding one
 * outgoing code and a list of codes accepted from files.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

public enum VaultTransactionType {
    PURCHASE("res_purchase_cc", "res_purchase_cc"),
    PRE_AUTH("res_preauth_cc", "res_preauth_cc"),
    INDEPENDENT_REFUND("res_ind_refund_cc", "res_ind_refund_cc"),
    ADD_CC("res_add_cc", "res_add_cc"),
    DELETE("res_delete", "res_delete");
    private final List<String> fileCodes;
    private final String outgoingCode;

    VaultTransactionType(String outgoingCode, String... fileCodes) {
	// The varargs array must be non-null, and its codes are copied into a new list.
	this.fileCodes = Lists.newArrayList(Preconditions.checkNotNull(fileCodes));
	this.outgoingCode = outgoingCode;
    }

    public static final VaultTransactionType getType(String code) {
	for (VaultTransactionType type : VaultTransactionType.values()) {
	    // Matching is exact and case-sensitive, and the first constant in declaration order wins,
	    // e.g. "res_delete" gives DELETE. When no code matches, an IllegalArgumentException is
	    // thrown.
	    if (type.fileCodes.contains(code) || type.outgoingCode.equals(code)) {
		return type;
	    }
	}
	throw new IllegalArgumentException("Code not matching transaction type");
    }

    public String getOutgoingCode() {
	return outgoingCode;
    }
}

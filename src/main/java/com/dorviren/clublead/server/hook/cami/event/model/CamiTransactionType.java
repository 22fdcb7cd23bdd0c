/*
 * Kinds of CAMI transaction; CamiTransaction.validate requires one of them.
 */
package com.dorviren.clublead.server.hook.cami.event.model;

public enum CamiTransactionType {
	INVOICE, CREDIT_NOTE
}

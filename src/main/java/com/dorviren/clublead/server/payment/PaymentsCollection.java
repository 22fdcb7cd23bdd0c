/*
 * Final, serializable holder with no fields, passed to the sales interfaces as the payments made
 * for a sale.
 */
package com.dorviren.clublead.server.payment;

import java.io.Serializable;

/**
 * The payments made for a sale, passed to the sales interfaces that need them (e.g. to split an
 * invoice by payment type). No sales interface reads it yet, so it carries nothing.
 */
public final class PaymentsCollection implements Serializable {

    private static final long serialVersionUID = 1L;
}

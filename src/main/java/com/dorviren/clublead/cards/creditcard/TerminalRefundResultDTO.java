/*
 * Serializable type with no fields of its own, so an instance carries nothing beyond its type.
 */
package com.dorviren.clublead.cards.creditcard;

import java.io.Serializable;

/**
 * What a payment terminal reports of a refund it made. It is passed on with the refund to the
 * server, which records the card transaction.
 */
public class TerminalRefundResultDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}

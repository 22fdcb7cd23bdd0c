/*
 * Fiscalization exception that records the name and center key of a product belonging to another
 * center. Getters expose both values, and getResourceKeyArguments passes them as message
 * arguments, name first. The EJB annotation rolls back the transaction when the exception is
 * thrown.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A sale contains a product belonging to another center, which cannot
 * be fiscalized.
 */
@ApplicationException(rollback = true, inherited = false)
public final class CashRegisterFiscalizationForeignProductException
	extends CashRegisterFiscalizationException {

    private static final long serialVersionUID = 1L;

    private final @Nullable String productName;
    private final CenterKey productCenterKey;

    public CashRegisterFiscalizationForeignProductException(
	    final @Nullable String productName,
	    final @NonNull CenterKey productCenterKey,
	    final String message) {
	super(message);
	this.productName = productName;
	this.productCenterKey = productCenterKey;
    }

    @Nullable
    public String getProductName() {
	return productName;
    }

    @NonNull
    public CenterKey getProductCenterKey() {
	return productCenterKey;
    }

    @Override
    public Object[] getResourceKeyArguments(
	    final @NonNull LocalizableArgumentsFormatter formatter) {
	// A null product name is passed on as null. The center key goes in as the key object itself,
	// and the formatter is not used to format either argument.
	return new Object[] { productName, productCenterKey };
    }
}

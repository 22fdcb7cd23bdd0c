/*
 * Remote EJB contract with two lookups that each turn a ProductKey, annotated as non-null, into a
 * LocalSubscriptionProductInterface.
 */
package com.dorviren.clublead.server.product.subscription;

import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

@Remote
public interface SubscriptionProductFacade {


    public LocalSubscriptionProductInterface getProduct(@NonNull ProductKey key);


    /**
     * The second lookup takes the same key type as getProduct but resolves it by way of a creation
     * product.
     */
    public LocalSubscriptionProductInterface getProductByCreationProduct(@NonNull ProductKey key);
}

/*
 * Declares a local EJB contract: checkRefValidity returns normally when the ref can be used in the
 * privilege set's scope and throws ProductReferenceNotValidException when it cannot.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Local;

/**
 * Checks that the product (or product group) a product privilege refers to can be used in the
 * scope of the privilege set.
 */
@Local
public interface ProductRefValidator {

    void checkRefValidity(Scope scope, ProductPrivilegeRef ref) throws ProductReferenceNotValidException;
}

/*
 * Stateless bean that implements the validator by passing both arguments straight to the static
 * ProductPrivilegeRefUtil.checkRefValidity. It holds no state of its own, so any pooled instance
 * serves any caller, and a ProductReferenceNotValidException reaches the caller unchanged because
 * nothing catches it.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.clublead.server.privilege.ProductPrivilegeRefUtil;
import com.dorviren.clublead.server.privilege.ProductReferenceNotValidException;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Stateless;

/**
 * Checks product privilege refs with the rules of {@link ProductPrivilegeRefUtil#checkRefValidity}:
 * a global product must resolve in the scope, a local product's center must lie inside the scope
 * and a product group must exist.
 */
@Stateless
public class ProductRefValidatorBean implements ProductRefValidator {

    @Override
    public void checkRefValidity(Scope scope, ProductPrivilegeRef ref) throws ProductReferenceNotValidException {
        ProductPrivilegeRefUtil.checkRefValidity(scope, ref);
    }
}

/*
 * Remote EJB contract for access products: a definition is created within a scope, and overrides
 * are created against a definition key. Both create calls return an AccessProductKey, the type
 * that getAccessProduct and the update DTOs take.
 */
package com.dorviren.clublead.server.product;

import com.dorviren.server.product.AccessProductKey;

import dk.talnotia.eclub.base.scope.Scope;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.NonNull;

@Remote
public interface AccessProductFacade {

    AccessProductDTO getAccessProduct(@NonNull AccessProductKey productKey, Scope scope);

    @NonNull AccessProductKey createAccessProductDefinition(AccessProductDefinitionCreateDTO definition);

    void updateAccessProductDefinition(AccessProductDefinitionUpdateDTO definition);

    @NonNull AccessProductKey createAccessProductOverride(AccessProductOverrideCreateDTO override);

    void updateAccessProductOverride(AccessProductOverrideUpdateDTO override);
}

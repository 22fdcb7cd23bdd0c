/*
 * Runtime client exception for a master product whose definition lies in a different scope than
 * the one expected. It carries the product id and both scope keys and returns them as the
 * arguments of its localized message.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * The container rolls back the current transaction when this is thrown; subclasses do not inherit
 * that marking.
 */
@ApplicationException(rollback = true, inherited = false)
public class ProductDefinedInWrongScopeException extends ClientRuntimeException {
    private final int masterProductId;
    private final ScopeKey productDefinitionScopeKey;
    private final ScopeKey expectedScopeKey;

    public ProductDefinedInWrongScopeException(int masterProductId, ScopeKey productDefinitionScopeKey,
            ScopeKey expectedScopeKey) {
        this.masterProductId = masterProductId;
        this.productDefinitionScopeKey = productDefinitionScopeKey;
        this.expectedScopeKey = expectedScopeKey;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Argument order is product id, definition scope, expected scope; message texts refer to
        // them by position, and a null scope key fails here with NullPointerException.
        return new Object[] { masterProductId, productDefinitionScopeKey.toFullId(), expectedScopeKey.toFullId() };
    }
}

/*
 * Client exception for a product reference that is not valid in a scope. It keeps the scope and
 * the reference string, and supplies the scope name and the reference as the localization
 * arguments.
 */
package com.dorviren.clublead.server.privilege;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class ProductReferenceNotValidException extends ClientException {

    private final Scope scope;
    private final String ref;

    public ProductReferenceNotValidException(Scope scope, String ref) {
        // Calls scope.getName(), so a null scope throws NullPointerException during construction.
        super("The reference to product with ref " + ref + " in scope " + scope.getName() + " is not valid");
        this.scope = scope;
        this.ref = ref;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // The argument order is the scope name, then the reference.
        return new Object[] { scope.getName(), ref };
    }

    public Scope getScope() {
        return scope;
    }

    public String getRef() {
        return ref;
    }
}

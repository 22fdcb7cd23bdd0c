/*
 * Checked exception whose message names the system property key and the scope for which no value
 * has been configured.
 */
package com.dorviren.nayax.api;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;

public class SystemPropertyNotConfiguredException extends Exception {
    public SystemPropertyNotConfiguredException( SystemPropertyKey<?> systemPropertyKey, Scope scope ) {
        super( String.format( "System property '%s' has not been configured for scope %s", systemPropertyKey, scope ) );
    }

}

/*
 * Converts Scope keys for the change log. A scope is stored as its full id and read back through
 * the global ScopeProvider. For display it shows the scope name, or an empty string for null.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.general.BundleHandle;

public final class ScopeKeyConverter implements KeyConverter<Scope> {

    @Override
    public String format(final Scope key) {
        if (key == null) {
            return null;
        } else {
            return key.getFullId();
        }
    }

    @Override
    public Scope parse(final String value) {
        if (value == null) {
            return null;
        } else {
            return ScopeProvider.getGlobal().getScope(value);
        }
    }

    @Override
    public String toString(final Scope key, final BundleHandle bundle) {
        if (key == null) {
            return "";
        } else {
            return key.getName();
        }
    }

}

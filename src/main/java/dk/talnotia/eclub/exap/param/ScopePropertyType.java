/*
 * Converts a Scope to and from its full id. Parsing resolves the id through the global
 * ScopeProvider. The tree type is only stored and exposed.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ScopePropertyType implements PropertyType<Scope> {

    private final Scope defaultValue;
    /**
     * Read only through getTreeType; format and parse do not consult it.
     */
    private final TreeType treeType;

    public ScopePropertyType(Scope defaultValue, TreeType treeType) {
        this.defaultValue = defaultValue;
        this.treeType = treeType;
    }

    public TreeType getTreeType() {
        return treeType;
    }

    @Override
    public Scope getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(Scope value, BundleHandle bundle) {
        // Display text is the scope's name, while the stored form below is its full id.
        return value.getName();
    }

    @Override
    public PropertyValue format(Scope value) {
        // Stores the full id, which is the key that parse hands to the global ScopeProvider.
        return new PropertyValue(value.getFullId());
    }

    @Override
    public Scope parse(PropertyValue value) throws PropertyParseException {
        // The lookup goes through the process-wide ScopeProvider, so the result depends on the
        // scopes known there when this is called.
        return ScopeProvider.getGlobal().getScope(value.getTextValue());
    }

    @Override
    public boolean useDocument() {
        return false;
    }
}

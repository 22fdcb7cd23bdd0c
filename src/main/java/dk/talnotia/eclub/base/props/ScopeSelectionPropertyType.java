/*
 * Stores a scope selection as a plain-text MIME document holding its full id, and
 * ScopeSelectionFactory.fromFullId rebuilds it on parse. The defaultLocal flag given at
 * construction picks the default. It is either a local selection or an absolute one rooted at the
 * tree for the configured tree type.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.AbsoluteScopeSelection;
import dk.talnotia.eclub.base.scope.LocalScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.ScopeSelectionFactory;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ScopeSelectionPropertyType implements PropertyType<ScopeSelection> {

    private final TreeType treeType;
    private final boolean defaultLocal;

    public ScopeSelectionPropertyType(final TreeType treeType) {
        // Defaults to a local selection when no flag is given.
        this(treeType, true);
    }

    public ScopeSelectionPropertyType(final TreeType treeType, final boolean defaultLocal) {
        this.treeType = treeType;
        this.defaultLocal = defaultLocal;
    }

    @Override
    public boolean useDocument() {
        return true;
    }

    public TreeType getTreeType() {
        return treeType;
    }

    @Override
    public ScopeSelection getDefaultValue() {
        // A new selection object is built on each call rather than shared.
        if (defaultLocal) {
            return new LocalScopeSelection();
        } else {
            // With no tree type, the absolute selection covers the global scope itself instead of
            // one tree.
            return new AbsoluteScopeSelection(treeType != null ? ScopeProvider.getGlobal().getTree(treeType) : ScopeProvider.getGlobal());
        }
    }

    @Override
    public PropertyValue format(final ScopeSelection value) {
        if (value == null) {
            return null;
        }
        // The whole selection is reduced to its full id, so anything the full id does not encode
        // is lost on storage.
        final MIMEDocument doc = MIMEDocument.getFromString(MIMEType.PLAINTEXT, value.toFullId());
        return new PropertyValue(doc);
    }

    @Override
    public ScopeSelection parse(final PropertyValue value) throws PropertyParseException {
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }
        final MIMEDocument doc = value.getMimeDocument();
        final String fullId = doc.getValueAsString();
        return ScopeSelectionFactory.fromFullId(fullId);
    }

    @Override
    public String toDisplayString(final ScopeSelection value, final BundleHandle bundle) {
        return value.getName();
    }

}

/*
 * Converts a ScopeList to and from text using the list's own string form. The default is built
 * each time from the global scope provider's tree for the configured tree type.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.BundleHandle;

/**
 * This class defines how the ScopeList should be converted to and from a PropertyValue object.
 */
public class ScopeListPropertyType implements PropertyType<ScopeList> {
  private final TreeType treeType;

  public ScopeListPropertyType(TreeType treeType) {
    this.treeType = treeType;
  }

  public boolean useDocument() {
    return false;
  }

  public TreeType getTreeType() {
    return treeType;
  }

  @Override
  public ScopeList getDefaultValue() {
    // Builds a new ScopeList on each call, so the default follows whatever tree the global
    // provider holds at that moment.
    return new ScopeList(ScopeProvider.getGlobal().getTree(treeType));
  }

  @Override
  public PropertyValue format(ScopeList value) {
    if (value == null) {
      return null;
    }
    // The text comes from toString and is read back by ScopeList.fromString, so those two forms
    // must stay in step.
    return new PropertyValue(value.toString());
  }

  @Override
  public ScopeList parse(PropertyValue value) {
    if (value == null || value.getTextValue() == null) {
      return null;
    }
    return ScopeList.fromString(value.getTextValue());
  }

  @Override
  public String toDisplayString(ScopeList value, BundleHandle bundle) {
    // Uses the list's readable form rather than the stored text.
    return value.toNiceString();
  }

}

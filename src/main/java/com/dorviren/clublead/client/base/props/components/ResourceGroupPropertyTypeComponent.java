/*
 * Puts the scope's resource groups into a combo through the combo base class; the type's
 * include-all flag decides whether an "all" group is loaded. Selections are stored as an integer
 * group ID. getInput caches the list that wrap later searches, so it must run before any wrap
 * call.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.server.booking.group.ResourceGroupDTO;
import com.dorviren.clublead.server.kpi.system.impl.ResourceGroupPropertyType;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.book.ResourceGroupUtil;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.List;

public final class ResourceGroupPropertyTypeComponent
    extends BaseComboViewerPropertyTypeComponent<Integer, ResourceGroupDTO> {

  /**
   * Read from the property type in init and passed to the group loader.
   */
  private boolean includeAll;
  private List<ResourceGroupDTO> groups;

  @Override
  public void init(final PropertyType<Integer> type, final ClientRef clientRef, final Object input) {
    ResourceGroupPropertyType rgType = (ResourceGroupPropertyType) type;
    includeAll = rgType.isIncludeAll();
  }

  @Override
  protected Object getInput(final Scope scope) {
    // Kept so that wrap can find a group from an ID.
    groups = ResourceGroupUtil.getResourceGroups(scope, includeAll);
    return groups;
  }

  @Override
  protected String getLabel(final ResourceGroupDTO value) {
    return value.getName();
  }

  @Override
  protected Integer unwrap(final ResourceGroupDTO value) {
    return ResourceGroupUtil.getGroupId(value);
  }

  @Override
  protected ResourceGroupDTO wrap(final Integer type) {
    // Looks first for a group whose root key equals the ID. If there is none, or the ID is null,
    // it falls back to the "all" group, but only when includeAll is set; otherwise the result is
    // null.
    if (type != null) {
      for (ResourceGroupDTO g : groups) {
        if (g.getRootKey() == type.intValue()) {
          return g;
        }
      }
    }
    if (includeAll) {
      for (ResourceGroupDTO g : groups) {
        if (ResourceGroupUtil.isAllGroup(g)) {
          return g;
        }
      }
    }
    return null;
  }

  @Override
  protected boolean includeAllSelection() {
    return false;
  }

}

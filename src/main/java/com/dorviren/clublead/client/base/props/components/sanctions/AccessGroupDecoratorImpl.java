/*
 * Wraps an access group for selection. Identity comes only from its key, so two wrappers for the
 * same group compare equal even if their names differ.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.server.booking.group.AccessGroupDTO;
import com.dorviren.clublead.server.privilege.AccessGroupKey;

class AccessGroupDecoratorImpl implements AccessGroupDecorator {

  private final AccessGroupDTO accessGroup;

  AccessGroupDecoratorImpl(final AccessGroupDTO accessGroup) {
    super();
    this.accessGroup = accessGroup;
  }

  @Override
  public AccessGroupKey getAccessGroupKey() {
    return this.accessGroup.getAccessGroupKey();
  }

  @Override
  public String getName() {
    return this.accessGroup.getName();
  }

  @Override
  public boolean equals(final Object other) {
    // Only the key is compared, so matching is by group identity and not by name.
    return other instanceof AccessGroupDecoratorImpl
        && getAccessGroupKey().equals(((AccessGroupDecoratorImpl)other).getAccessGroupKey());
  }

  @Override
  public int hashCode() {
    // Uses the key's hash so that it agrees with equals.
    return getAccessGroupKey().hashCode();
  }

  @Override
  public boolean isValid() {
    return true;
  }
}

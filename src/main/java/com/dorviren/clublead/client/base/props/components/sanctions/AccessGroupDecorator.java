/*
 * Lets one access-group choice be either a real group or a placeholder that stands for no
 * selection.
 */
package com.dorviren.clublead.client.base.props.components.sanctions;

import com.dorviren.clublead.server.privilege.AccessGroupKey;

interface AccessGroupDecorator {

  AccessGroupKey getAccessGroupKey();

  String getName();

  boolean isValid();
}

/*
 * Looks up the EnterpriseSecurity settings that apply to a given center.
 */
package com.dorviren.security.enterprise;

import com.dorviren.clublead.common.base.scope.CenterKey;

@FunctionalInterface
public interface EnterpriseSecurityProvider {
  EnterpriseSecurity getByCenter(CenterKey centerKey);
}

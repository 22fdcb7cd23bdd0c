/*
 * Immutable result of the dialog: the chosen group's root key and policy class name, which the
 * controller turns into a new assignment.
 */
package com.dorviren.clublead.client.base.props.components;

final class AssignTerminationPolicyByProductGroupSelection {
  private final int productGroupRootKey;
  private final String policyClassName;

  AssignTerminationPolicyByProductGroupSelection(int productGroupRootKey, String policyClassName) {
    this.productGroupRootKey = productGroupRootKey;
    this.policyClassName = policyClassName;
  }

  int getProductGroupRootKey() {
    return productGroupRootKey;
  }

  String getPolicyClassName() {
    return policyClassName;
  }
}

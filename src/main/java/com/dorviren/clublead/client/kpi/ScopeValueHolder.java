/*
 * Immutable wrapper around one root ScopeValueDTO; the tree inside it is not copied and can still
 * be edited.
 */
package com.dorviren.clublead.client.kpi;

/**
 * Holds the scope value tree edited in the external date dialog, as the single input of its tree
 * viewer. A new holder is set for each tree, so listeners see every replacement.
 */
final class ScopeValueHolder {
  private final ScopeValueDTO value;

  ScopeValueHolder(ScopeValueDTO value) {
    this.value = value;
  }

  ScopeValueDTO getValue() {
    return value;
  }
}

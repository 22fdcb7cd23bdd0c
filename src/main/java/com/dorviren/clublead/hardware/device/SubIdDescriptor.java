/*
 * Holds two lists of sub-identifiers, one for gates and one for readers, as a serializable value
 * whose equality and hash code depend on both lists.
 */
package com.dorviren.clublead.hardware.device;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SubIdDescriptor implements Serializable {
  private final List<String> gateSubIds;
  private final List<String> readerSubIds;

  public SubIdDescriptor(List<String> gateSubIds, List<String> readerSubIds) {
    // Both lists are stored by reference, so later changes a caller makes to them show through the
    // getters and change equals and hashCode.
    this.gateSubIds = gateSubIds;
    this.readerSubIds = readerSubIds;
  }

  public List<String> getGateSubIds() {
    return this.gateSubIds;
  }

  public List<String> getReaderSubIds() {
    return this.readerSubIds;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Exact class comparison rather than instanceof, so an instance of a subclass never equals a
    // plain descriptor.
    if (getClass() != obj.getClass())
      return false;
    SubIdDescriptor other = (SubIdDescriptor) obj;
    return Objects.equals(readerSubIds, other.readerSubIds)
        && Objects.equals(gateSubIds, other.gateSubIds);
  }

  @Override
  public int hashCode() {
    return Objects.hash(readerSubIds, gateSubIds);
  }
}

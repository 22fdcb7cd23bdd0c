/*
 * Collects validation results and skips any result that equals one already held. The whole
 * collection counts as valid only when every result in it has no errors.
 */
package com.dorviren.clublead.server.reports.exap;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class PluginValidationResults<EK extends Serializable> implements Serializable {
  
  private final List<ValidationResultDTO<EK>> validationResults = Lists.newArrayList();
  
  public void add(final ValidationResultDTO<EK> validationResult) {
    Preconditions.checkNotNull(validationResult);
    // contains uses ValidationResultDTO.equals, which compares index, key and error list, so a
    // result that differs only in its errors is still added.
    if (!validationResults.contains(validationResult)) {
      validationResults.add(validationResult);
    }
  }
  
  public boolean isValid() {
    // With no results added, Iterables.all returns true, so an empty collection is valid.
    return Iterables.all(validationResults, ValidationResultDTO::isValid);
  }
  
  public List<ValidationResultDTO<EK>> getUnmodifiableValidationResults() {
    return Collections.unmodifiableList(validationResults);
  }
  
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("validationResults", validationResults)
        .toString();
  }
  
}

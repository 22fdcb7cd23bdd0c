/*
 * Mutable serializable record of the errors found for one entity, or for no particular entity when
 * built with the no-argument constructor. Errors are appended one at a time or merged in from
 * other results. isValid is true only while the error list is empty. Equality and hashing include
 * the current errors, so both change as errors are added.
 */
package com.dorviren.clublead.server.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public class ValidationResultDTO<EK extends Serializable> implements Serializable {
  
  private final @Nullable Integer entityIndex;
  private final @Nullable ApplyKey<EK> entityKey;
  private final @NonNull List<Exception> entityErrors = Lists.newArrayList();
  
  /**
   * The index check runs after assignment, but a negative index still throws
   * IllegalArgumentException, so no instance is returned.
   */
  public ValidationResultDTO(final int entityIndex, final @NonNull ApplyKey<EK> entityKey) {
    this.entityIndex = entityIndex;
    this.entityKey = Preconditions.checkNotNull(entityKey);
    Preconditions.checkArgument(entityIndex >= 0);
  }
  
  public ValidationResultDTO() {
    this.entityIndex = null;
    this.entityKey = null;
  }
  
  public Integer getEntityIndex() {
    return entityIndex;
  }
  
  public List<Exception> getUnmodifiableErrors() {
    return Collections.unmodifiableList(entityErrors);
  }
  
  public boolean isValid() {
    return entityErrors.isEmpty();
  }
  
  public void addError(final Exception e) {
    entityErrors.add(e);
  }
  
  /**
   * Appends every error of each other result, in argument order, and leaves the others unchanged.
   * For example, merging results holding 1 and 2 errors into one holding none leaves 3 errors. A
   * null element throws only after the errors from earlier elements have been added.
   */
  public void mergeErrors(final ValidationResultDTO<?>... others) {
    Preconditions.checkNotNull(others);
    for (ValidationResultDTO<?> other : others) {
      Preconditions.checkNotNull(other);
      entityErrors.addAll(other.entityErrors);
    }
  }
  
  @Override
  public int hashCode() {
    return Objects.hash(entityIndex, entityKey, entityErrors);
  }
  
  @Override
  public boolean equals(final Object object) {
    if (object instanceof ValidationResultDTO<?>) {
      final ValidationResultDTO<?> that = (ValidationResultDTO<?>) object;
      return Objects.equals(this.entityIndex, that.entityIndex)
          && Objects.equals(this.entityKey, that.entityKey)
          && Objects.equals(this.entityErrors, that.entityErrors);
    } else {
      return false;
    }
  }
  
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("entityIndex", entityIndex)
        .add("entityKey", entityKey)
        .add("entityErrors", entityErrors)
        .toString();
  }
  
}

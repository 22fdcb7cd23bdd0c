/*
 * Immutable serializable plugin result: a bundle text plus format arguments, optionally tied to an
 * entity by key and, with the first constructor, by a non-negative index. The three constructors
 * decide how much entity information is present. Equality, hashing and toString all treat the
 * argument array by content, including nested arrays.
 */
package com.dorviren.clublead.server.reports.exap;

import com.dorviren.clublead.common.base.ApplyKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

/**
 * DTO holding a plugin result as a bundle text with arguments, optionally tagged to an entity.
 */
@NonNullByDefault
public class PluginResultDTO<EK extends Serializable> implements Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private final @Nullable Integer entityIndex;
  private final @Nullable ApplyKey<EK> entityKey;
  private final String bundleText;
  private final Object[] bundleArguments;
  
  /**
   * Both the key and the index are required here. The index check runs after the fields are
   * assigned, but a negative index such as -1 still throws IllegalArgumentException, so no
   * instance is returned.
   */
  public PluginResultDTO(final int entityIndex, final ApplyKey<EK> entityKey, final String bundleText, final Object... bundleArguments) {
    this.entityIndex = entityIndex;
    this.entityKey = Preconditions.checkNotNull(entityKey);
    this.bundleText = Preconditions.checkNotNull(bundleText);
    this.bundleArguments = Preconditions.checkNotNull(bundleArguments);
    Preconditions.checkArgument(entityIndex >= 0);
  }
  
  /**
   * The entity key may be null here and the index is always null, so a result can name an entity
   * without giving its position.
   */
  public PluginResultDTO(final @Nullable ApplyKey<EK> entityKey, final String bundleText, final Object... bundleArguments) {
    this.entityIndex = null;
    this.entityKey = entityKey;
    this.bundleText = Preconditions.checkNotNull(bundleText);
    this.bundleArguments = Preconditions.checkNotNull(bundleArguments);
  }
  
  public PluginResultDTO(final String bundleText, final Object... bundleArguments) {
    this.entityIndex = null;
    this.entityKey = null;
    this.bundleText = Preconditions.checkNotNull(bundleText);
    this.bundleArguments = Preconditions.checkNotNull(bundleArguments);
  }
  
  public @Nullable Integer getEntityIndex() {
    return entityIndex;
  }
  
  public @Nullable ApplyKey<EK> getEntityKey() {
    return entityKey;
  }
  
  public String getBundleText() {
    return bundleText;
  }
  
  public Object[] getBundleArguments() {
    return bundleArguments;
  }

  /**
   * deepHashCode hashes the arguments array by its elements, so two results with equal argument
   * contents hash alike, which matches the deepEquals check in equals.
   */
  @Override
  public int hashCode() {
    return Arrays.deepHashCode(new Object[] {entityIndex, entityKey, bundleText, bundleArguments});
  }
  
  @Override
  public boolean equals(final Object object) {
    // The instanceof test ignores the type argument, so results with a different EK but equal
    // fields compare as equal.
    if (object instanceof PluginResultDTO<?>) {
      final PluginResultDTO<?> that = (PluginResultDTO<?>) object;
      return Objects.equals(this.entityIndex, that.entityIndex)
          && Objects.equals(this.entityKey, that.entityKey)
          && Objects.equals(this.bundleText, that.bundleText)
          && Arrays.deepEquals(this.bundleArguments, that.bundleArguments);
    } else {
      return false;
    }
  }
  
  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("entityIndex", entityIndex)
        .add("entityKey", entityKey)
        .add("bundleText", bundleText)
        .add("bundleArguments", Arrays.deepToString(bundleArguments))
        .toString();
  }
  
}

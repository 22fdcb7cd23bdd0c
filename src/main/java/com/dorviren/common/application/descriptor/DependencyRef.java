/*
 * Identifies a dependency by name, version and type without its URL, as produced by
 * DependencyDescriptor.toRef; the three fields are non-null and final, and equality and hashing
 * cover all three.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class DependencyRef
{
  private final DependencyName name;
  private final DependencyVersion version;
  private final DependencyType type;

  public DependencyRef(
      final DependencyName name,
      final DependencyVersion version,
      final DependencyType type)
  {
    this.name = Objects.requireNonNull(name);
    this.version = Objects.requireNonNull(version);
    this.type = Objects.requireNonNull(type);
  }

  public DependencyName getName()
  {
    return name;
  }

  public DependencyVersion getVersion()
  {
    return version;
  }

  public DependencyType getType()
  {
    return type;
  }

  /**
   * Suppresses null-analysis warnings the compiler would otherwise raise inside this method.
   */
  @SuppressWarnings("null")
  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof DependencyRef))
    {
      return false;
    }
    final DependencyRef other = (DependencyRef) obj;
    // type is an enum, so == on its constants gives the same answer as equals.
    return name.equals(other.name) &&
           version.equals(other.version) &&
           type == other.type;
  }

  @Override
  public int hashCode()
  {
    return Objects.hash(name, version, type);
  }

  @Override
  public String toString()
  {
    return "DependencyRef{" +
           "name=" + name +
           ", version=" + version +
           ", type=" + type +
           "}";
  }
}

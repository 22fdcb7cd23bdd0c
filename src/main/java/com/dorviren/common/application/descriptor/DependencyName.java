/*
 * Keeps a non-null name string so dependency names are typed values usable as map keys. hashCode
 * and equals follow the string, and toString returns it as given.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Wraps the name of a dependency. Equality is exact text comparison.
 */
public final class DependencyName
{
  private final String name;

  public DependencyName(final String name)
  {
    this.name = Objects.requireNonNull(name);
  }

  @Override
  public int hashCode()
  {
    return name.hashCode();
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(obj instanceof DependencyName))
    {
      return false;
    }
    final DependencyName other = (DependencyName) obj;
    return name.equals(other.name);
  }

  @Override
  public String toString()
  {
    return name;
  }
}

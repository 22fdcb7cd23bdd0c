/*
 * Holds the name as a non-null string. hashCode and equals delegate to it, so instances work as
 * map and set keys, and toString returns the name unchanged.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Wraps a fully qualified Java class name, e.g. "com.example.Module". Equality is exact text
 * comparison.
 */
public final class ClassName
{
  private final String className;

  public ClassName(final String className)
  {
    this.className = Objects.requireNonNull(className);
  }

  @Override
  public int hashCode()
  {
    return className.hashCode();
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    // This is only a shortcut; the instanceof test that follows also returns false for null.
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof ClassName))
    {
      return false;
    }
    final ClassName other = (ClassName) obj;
    return className.equals(other.className);
  }

  @Override
  public String toString()
  {
    return className;
  }
}

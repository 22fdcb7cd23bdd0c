/*
 * Wraps a non-null version string; equality and hash delegate to the string, so "1.0" and "1.0.0"
 * are distinct values, and no parsing or ordering is done. toString returns the raw text.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class ApplicationVersion
{
  private final String version;

  public ApplicationVersion(final String version)
  {
    this.version = Objects.requireNonNull(version);
  }

  @Override
  public int hashCode()
  {
    return version.hashCode();
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    if (!(obj instanceof ApplicationVersion))
    {
      return false;
    }
    final ApplicationVersion other = (ApplicationVersion) obj;
    return version.equals(other.version);
  }

  @Override
  public String toString()
  {
    return version;
  }
}

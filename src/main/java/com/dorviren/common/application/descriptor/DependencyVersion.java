/*
 * Wraps a non-null dependency version string, with equality and hash taken from the string. As a
 * separate type it never equals an ApplicationVersion holding the same text, since equals requires
 * a DependencyVersion.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public final class DependencyVersion
{
  private final String version;

  public DependencyVersion(final String version)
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
    if (!(obj instanceof DependencyVersion))
    {
      return false;
    }
    final DependencyVersion other = (DependencyVersion) obj;
    return version.equals(other.version);
  }

  @Override
  public String toString()
  {
    return version;
  }
}

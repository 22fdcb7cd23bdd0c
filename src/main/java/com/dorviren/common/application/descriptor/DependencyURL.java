/*
 * Holds the URL text without parsing it, so any non-null string is accepted; equals, hashCode and
 * toString all work on that text.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Wraps the URL a dependency is downloaded from, kept as text. Equality is exact text
 * comparison.
 */
public final class DependencyURL
{
  private final String url;

  public DependencyURL(final String url)
  {
    this.url = Objects.requireNonNull(url);
  }

  @Override
  public int hashCode()
  {
    return url.hashCode();
  }

  @Override
  public boolean equals(final @Nullable Object obj)
  {
    if (obj == this)
    {
      return true;
    }
    // This also rejects null. A URL spelled differently, such as with another letter case, is a
    // different value.
    if (!(obj instanceof DependencyURL))
    {
      return false;
    }
    final DependencyURL other = (DependencyURL) obj;
    return url.equals(other.url);
  }

  @Override
  public String toString()
  {
    return url;
  }
}

/*
 * Names the two dependency kinds, each tied to the lowercase token that toString returns and
 * fromString matches.
 */
package com.dorviren.common.application.descriptor;

import org.eclipse.jdt.annotation.Nullable;

public enum DependencyType
{
  STANDARD("standard"),
  NATIVE("native");

  public static DependencyType fromString(final String str)
  {
    final @Nullable DependencyType x = fromString(str, null);
    if (x == null)
    {
      throw new IllegalArgumentException("Unable to parse " +
                                         str + " to " +
                                         DependencyType.class.getSimpleName());
    }
    return x;
  }

  public static @Nullable DependencyType fromString(final String str, final @Nullable DependencyType defaultValue)
  {
    for (final DependencyType x : values())
    {
      // Match is exact and case-sensitive with no trimming, so "Native" or " native" fall through
      // to the default; a null str matches nothing, making the one-argument form throw
      // IllegalArgumentException.
      if (x.stringRep.equals(str))
      {
        return x;
      }
    }
    return defaultValue;
  }

  private final String stringRep;

  private DependencyType(final String stringRep)
  {
    this.stringRep = stringRep;
  }

  @Override
  public String toString()
  {
    return stringRep;
  }
}

/*
 * Lists the supported operating systems, only windows, each tied to the lowercase token that
 * toString returns and fromString matches.
 */
package com.dorviren.common.application.descriptor;

import org.eclipse.jdt.annotation.Nullable;

public enum OperatingSystem
{
  WINDOWS("windows");

  public static OperatingSystem fromString(final String str)
  {
    final @Nullable OperatingSystem x = fromString(str, null);
    if (x == null)
    {
      throw new IllegalArgumentException("Unable to parse " +
                                         str + " to " +
                                         OperatingSystem.class.getSimpleName());
    }
    return x;
  }

  public static @Nullable OperatingSystem fromString(final String str, final @Nullable OperatingSystem defaultValue)
  {
    for (final OperatingSystem x : values())
    {
      // Comparison is exact and case-sensitive, so "Windows" returns the default, and the
      // one-argument form then throws IllegalArgumentException.
      if (x.stringRep.equals(str))
      {
        return x;
      }
    }
    return defaultValue;
  }

  private final String stringRep;

  private OperatingSystem(final String stringRep)
  {
    this.stringRep = stringRep;
  }

  @Override
  public String toString()
  {
    return stringRep;
  }
}

/*
 * Lists the supported processor architectures with their text tokens, parses tokens back to
 * constants and reports the full set.
 */
package com.dorviren.common.application.descriptor;

import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jdt.annotation.Nullable;

public enum SystemArchitecture
{
  X86("x86"),
  X86_64("x86_64");

  public static SystemArchitecture fromString(final String str)
  {
    final @Nullable SystemArchitecture x = fromString(str, null);
    if (x == null)
    {
      throw new IllegalArgumentException("Unable to parse " +
                                         str + " to " +
                                         SystemArchitecture.class.getSimpleName());
    }
    return x;
  }

  public static @Nullable SystemArchitecture fromString(final String str, final @Nullable SystemArchitecture defaultValue)
  {
    for (final SystemArchitecture x : values())
    {
      // Matching ignores case but not whitespace and compares whole strings, so "X86_64" gives
      // X86_64, while "x86" never matches the longer token.
      if (x.stringRep.equalsIgnoreCase(str))
      {
        return x;
      }
    }
    return defaultValue;
  }

  public static Set<SystemArchitecture> supported()
  {
    // EnumSet.allOf builds a new mutable set on each call, iterating X86 then X86_64, so callers
    // can change it without affecting others.
    return EnumSet.allOf(SystemArchitecture.class);
  }

  private final String stringRep;

  private SystemArchitecture(final String stringRep)
  {
    this.stringRep = stringRep;
  }

  @Override
  public String toString()
  {
    return stringRep;
  }
}

/*
 * Lists the application kinds and ties each to a lowercase text token that toString returns and
 * fromString parses back.
 */
package com.dorviren.common.application.descriptor;

import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

public enum ApplicationType
{
  CLIENT("client"),
  KIOSK("kiosk"),
  CONTROLLER("controller"),
  CONTROLLER_SERVICE("controller-service");

  /**
   * Strict parse: throws NullPointerException on null and IllegalArgumentException when no token
   * matches.
   */
  public static ApplicationType fromString(final String candidateValue)
  {
    Objects.requireNonNull(candidateValue);
    final @Nullable ApplicationType x = fromString(candidateValue, null);
    if (x == null)
    {
      throw new IllegalArgumentException("Unable to parse " +
                                         candidateValue + " to " +
                                         ApplicationType.class.getSimpleName());
    }
    return x;
  }

  public static @Nullable ApplicationType fromString(final String candidateValue, final @Nullable ApplicationType defaultValue)
  {
    for (final ApplicationType type : values())
    {
      // Input is trimmed and lowercased before comparison, so " Controller-Service " matches
      // CONTROLLER_SERVICE; with no match the supplied default, possibly null, is returned.
      if (type.toString().equals(candidateValue.trim().toLowerCase()))
      {
        return type;
      }
    }
    return defaultValue;
  }

  private final String stringRep;

  private ApplicationType(final String stringRep)
  {
    this.stringRep = stringRep;
  }

  @Override
  public String toString()
  {
    return stringRep;
  }
}

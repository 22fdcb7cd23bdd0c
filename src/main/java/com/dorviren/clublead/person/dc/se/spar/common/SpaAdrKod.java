/*
 * Wraps one address code character as a value. getById makes a new object on each call, so two
 * codes must be compared with equals, which, like hashCode, uses the character alone.
 */
package com.dorviren.clublead.person.dc.se.spar.common;

import java.io.Serializable;

/**
 * The address code of a row (one character at position 162), kept as the character it is: the meanings of the
 * code values are not named here.
 */
public final class SpaAdrKod implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final char id;

  private SpaAdrKod(char id)
  {
    this.id = id;
  }

  public char getId()
  {
    return id;
  }

  public static SpaAdrKod getById(char id)
  {
    return new SpaAdrKod(id);
  }

  @Override
  public boolean equals(Object obj)
  {
    return obj instanceof SpaAdrKod && ((SpaAdrKod) obj).id == id;
  }

  @Override
  public int hashCode()
  {
    // The char widens to its int value, so equal codes give equal hashes.
    return id;
  }

  @Override
  public String toString()
  {
    return String.valueOf(id);
  }
}

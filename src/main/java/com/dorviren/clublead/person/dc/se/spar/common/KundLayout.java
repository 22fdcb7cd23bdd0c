/*
 * Maps single-character layout codes to enum constants, and getById scans them in order, returning
 * null for any unmatched character.
 */
package com.dorviren.clublead.person.dc.se.spar.common;

public enum KundLayout
{
  IND('I'),
  MINI('K'),
  MIDI('M'),
  MAXI('L');

  private final char id;

  KundLayout(char id)
  {
    this.id = id;
  }

  public char getId()
  {
    return id;
  }

  public static KundLayout getById(char id)
  {
    for (KundLayout value : values())
      if (id == value.id)
        return value;

    return null;
  }
}

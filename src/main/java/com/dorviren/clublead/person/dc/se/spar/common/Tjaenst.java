/*
 * Maps integer service codes 1 and 2 to constants, and getById returns null for any other id.
 */
package com.dorviren.clublead.person.dc.se.spar.common;

public enum Tjaenst
{
  AVISERING(1),
  UPPDATERING(2);

  private final int id;

  Tjaenst(int id)
  {
    this.id = id;
  }

  public int getId()
  {
    return id;
  }

  public static Tjaenst getById(int id)
  {
    for (Tjaenst value : values())
      if (id == value.id)
        return value;

    return null;
  }
}

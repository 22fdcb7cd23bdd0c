/*
 * Holds the only update code constant, whose numeric id is 91.
 */
package com.dorviren.clublead.person.dc.se.spar.common;

public enum Uppdateringskod
{
  STANDARD(91);

  private final int id;

  Uppdateringskod(int id)
  {
    this.id = id;
  }

  public int getId()
  {
    return id;
  }
}

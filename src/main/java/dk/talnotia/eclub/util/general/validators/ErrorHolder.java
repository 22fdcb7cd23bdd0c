/*
 * Bundles one validation pass's outcome as two maps keyed by entity id: controls missing a
 * required value, and controls holding an illegal value.
 */
package dk.talnotia.eclub.util.general.validators;

import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import java.util.Hashtable;

public class ErrorHolder {
  Hashtable<String, SWTControlWrapper> missing = null;
  Hashtable<String, SWTControlWrapper> illegal = null;
  public ErrorHolder(Hashtable<String, SWTControlWrapper> missing, Hashtable<String, SWTControlWrapper> illegal) {
    this.missing = missing;
    this.illegal = illegal;
  }
  public Hashtable<String, SWTControlWrapper> getIllegal() {
    return illegal;
  }
  public Hashtable<String, SWTControlWrapper> getMissing() {
    return missing;
  }

  /**
   * True if either map has entries; both maps must be non-null.
   */
  public boolean containsErrors() {
    return !(getMissing().size() == 0 && getIllegal().size() == 0);
  }
}

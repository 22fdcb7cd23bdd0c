/*
 * Supplies a Hashtable of SWT control wrappers keyed by string to whoever implements it.
 */
package dk.talnotia.eclub.util.general.validators;

import dk.talnotia.eclub.util.swt.widget.SWTControlWrapper;

import java.util.Hashtable;

public interface IDTOConverter {
  public Hashtable<String, SWTControlWrapper> getDTOValueMap();
}

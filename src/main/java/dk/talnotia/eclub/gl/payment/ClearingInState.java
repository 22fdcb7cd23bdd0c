/*
 * Defines the fixed set of states an incoming clearing file can be in, as constants of the shared
 * Type base class. Each constant has a numeric id, an internal name and a display value. get looks
 * a state up by its numeric id through Type, and getAll asks Type for every instance of this
 * class.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

public class ClearingInState extends Type<ClearingInState> {

  public static final ClearingInState RECEIVED = new ClearingInState(1, "_eClub_RECEIVED", "received");
  public static final ClearingInState VERIFIED = new ClearingInState(2, "_eClub_VERIFIED", "verified");
  public static final ClearingInState ERRORED = new ClearingInState(3, "_eClub_ERRORED", "errored");
  public static final ClearingInState BAD = new ClearingInState(4, "_eClub_BAD", "bad");
  public static final ClearingInState HANDLED = new ClearingInState(5, "_eClub_HANDLED", "handled");
  public static final ClearingInState CONFIRMED = new ClearingInState(6, "_eClub_CONFIRMED", "confirmed");
  public static final ClearingInState CLEANED = new ClearingInState(7, "_eClub_UNKNOWN", "cleaned"); // used on cleaned up files, just a label
  public static final ClearingInState HANDLING = new ClearingInState(8, "_eClub_HANDLING", "handling");

  public ClearingInState(int id, String name, String value) {
    super(id, name, value);
  }

  public static ClearingInState get(int id) {
    return getById(ClearingInState.class, id);
  }

  public static ClearingInState[] getAll() {
    // The zero-length array argument lets toArray allocate a ClearingInState array of the right
    // size.
    return getAll(ClearingInState.class).toArray(new ClearingInState[0]);
  }
}

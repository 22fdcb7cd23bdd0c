/*
 * Defines the states of an outgoing clearing file as Type constants with ids 1 to 4. They can be
 * looked up by id, by external name or all at once, each through the Type base class.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.Type;

public class ClearingOutState extends Type<ClearingOutState> {

  public static final ClearingOutState GENERATED = new ClearingOutState(1, "_eClub_GENERATED", "generated");
  public static final ClearingOutState SENT = new ClearingOutState(2, "_eClub_SENT", "sent");
  public static final ClearingOutState CONFIRMED = new ClearingOutState(3, "_eClub_CONFIRMED", "confirmed");
  public static final ClearingOutState CANCELLED = new ClearingOutState(4, "_eClub_CANCELLED", "cancelled");

  /**
   * Private, so these four constants are the only instances of this class.
   */
  private ClearingOutState(int id, String name, String value) {
    super(id, name, value);
  }

  public static ClearingOutState get(int id) {
    return getById(ClearingOutState.class, id);
  }

  public static ClearingOutState get(String name) {
    return getByExternalName(ClearingOutState.class, name);
  }

  public static ClearingOutState[] getAll() {
    return getAll(ClearingOutState.class).toArray(new ClearingOutState[0]);
  }
}

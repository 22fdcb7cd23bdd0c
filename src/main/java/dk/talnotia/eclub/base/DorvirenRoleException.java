/*
 * Client-side error whose fixed message says that the master role cannot be changed for this role.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;

public class DorvirenRoleException extends ClientException {

  private static final long serialVersionUID = -2156673612514661694L;

  public DorvirenRoleException() {
    super("The master role cannot be changed for this role");
  }

}

/*
 * Client-side error that takes no arguments and always carries the fixed message that the role
 * cannot be renamed.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientException;

public class DorvirenRoleRenameException extends ClientException {

  private static final long serialVersionUID = 5847417452537633081L;

  public DorvirenRoleRenameException() {
    super("The role cannot be renamed");
  }

}

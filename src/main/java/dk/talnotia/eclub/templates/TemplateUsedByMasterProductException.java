/*
 * Unchecked client error for a template still used by a master product; rolls back the container
 * transaction.
 */
package dk.talnotia.eclub.templates;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class TemplateUsedByMasterProductException extends ClientRuntimeException{
}

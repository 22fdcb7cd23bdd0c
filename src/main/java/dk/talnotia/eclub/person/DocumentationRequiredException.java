/*
 * Checked exception with no data; when it is thrown from a bean, the transaction rolls back.
 */
package dk.talnotia.eclub.person;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited=false)
public class DocumentationRequiredException extends Exception {
}

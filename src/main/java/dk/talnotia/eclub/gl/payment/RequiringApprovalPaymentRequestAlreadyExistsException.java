/*
 * Checked exception with no fields or message; only its type carries meaning.
 */
package dk.talnotia.eclub.gl.payment;

public class RequiringApprovalPaymentRequestAlreadyExistsException
        extends Exception
{

}

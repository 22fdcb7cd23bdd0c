/*
 * Unchecked client error for add-ons with secondary memberships. Throwing it rolls back the EJB
 * transaction.
 */
package dk.talnotia.eclub.subscription.reassign;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException( rollback = true, inherited = false )
public class SecondaryMembershipsNotReassignableException extends ClientRuntimeException {
}

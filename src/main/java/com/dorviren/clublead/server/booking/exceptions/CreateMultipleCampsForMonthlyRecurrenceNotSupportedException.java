/*
 * Unchecked client exception with no state whose throw rolls back the EJB transaction. Because
 * inherited is left at its default, subclasses keep that rollback.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class CreateMultipleCampsForMonthlyRecurrenceNotSupportedException
        extends ClientRuntimeException
{

    private static final long serialVersionUID = 1L;

}

/*
 * Unchecked client exception with no state. Because of the annotation, the EJB container rolls
 * back the transaction when a bean method throws it.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public final class CampSingleDaysBookingNotAllowedException extends ClientRuntimeException
  {

    private static final long serialVersionUID = 1L;

  }

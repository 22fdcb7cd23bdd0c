/*
 * Unchecked client exception with no state whose throw rolls back the EJB transaction. Because
 * inherited is false, subclasses do not get that rollback marking.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class CampSpanOverWeeksException extends ClientRuntimeException
  {

    private static final long serialVersionUID = 1L;

  }

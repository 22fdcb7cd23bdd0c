/*
 * Client error with no fields. When thrown from an EJB, it marks the transaction for rollback, and
 * subclasses do not inherit that setting.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class ParticipationStatesException extends ClientRuntimeException {
}

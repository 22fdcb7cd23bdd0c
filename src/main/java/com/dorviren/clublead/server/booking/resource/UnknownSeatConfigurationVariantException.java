/*
 * Runtime client exception whose annotation makes the container roll back the transaction;
 * subclasses do not inherit that setting.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class UnknownSeatConfigurationVariantException extends ClientRuntimeException {

}

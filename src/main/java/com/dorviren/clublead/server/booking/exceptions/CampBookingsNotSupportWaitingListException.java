/*
 * Checked client exception without fields; only its type signals the condition.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class CampBookingsNotSupportWaitingListException extends ClientException
{

    private static final long serialVersionUID = -8848994414568173764L;
}

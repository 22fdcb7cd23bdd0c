/*
 * Memberless client exception with only the implicit no-argument constructor, so it carries no
 * message.
 */
package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

public class CantFindParticipationFromQRCodeException extends ClientException
{

}

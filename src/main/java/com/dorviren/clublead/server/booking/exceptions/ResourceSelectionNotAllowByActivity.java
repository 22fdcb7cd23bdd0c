package com.dorviren.clublead.server.booking.exceptions;

import dk.talnotia.eclub.util.ClientException;

/**
 * If the activity does not allow resource selection.
 *
 */
public class ResourceSelectionNotAllowByActivity extends ClientException 
{

}

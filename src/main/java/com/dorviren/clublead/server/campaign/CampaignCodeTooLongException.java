/*
 * Signals a campaign code that is too long; adds nothing beyond ClientException.
 */
package com.dorviren.clublead.server.campaign;

import dk.talnotia.eclub.util.ClientException;

public class CampaignCodeTooLongException extends ClientException {

}

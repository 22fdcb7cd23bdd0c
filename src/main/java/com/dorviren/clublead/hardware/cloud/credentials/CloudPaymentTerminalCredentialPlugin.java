package com.dorviren.clublead.hardware.cloud.credentials;

import dk.talnotia.eclub.util.ClubLeadPlugin;

/**
 * Defines plugin that provides credentials for cloud payment terminals.
 *
 */
public interface CloudPaymentTerminalCredentialPlugin extends ClubLeadPlugin {

}

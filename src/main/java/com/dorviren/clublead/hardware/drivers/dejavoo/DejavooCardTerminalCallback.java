/*
 * Implemented for the Dejavoo driver: it supplies a center's terminal credential configuration and
 * forwards driver log lines to the server.
 */
package com.dorviren.clublead.hardware.drivers.dejavoo;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * What the Dejavoo card terminal driver asks of the client: the terminal credentials of a center
 * and a way to log driver output on the server.
 */
public interface DejavooCardTerminalCallback {

  DejavooCardTerminalCredentialPluginConfig getDejavooApiScopedConfiguration(CenterInfo centerInfo);

  void serverLog(String id, String message);
}

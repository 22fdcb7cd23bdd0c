/*
 * Gives the Dejavoo card-terminal driver its per-center credential configuration and a way to send
 * device log lines to the server.
 */
package com.dorviren.clublead.hardware.drivers.dejavoo;

import com.dorviren.client.call.Async;
import com.dorviren.clublead.hardware.drivers.dejavoo.model.DejavooDeviceLogDTO;
import com.dorviren.clublead.server.base.hardware.DeviceFacade;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.appframework.server.DataCache;

public class DejavooCardTerminalCallbackImpl implements DejavooCardTerminalCallback {

  public DejavooCardTerminalCredentialPluginConfig getDejavooApiScopedConfiguration(
      CenterInfo centerInfo) {
    // The center's CLOUD_PAYMENT_TERMINAL_CREDENTIAL property must hold a ClubLeadPluginFactory
    // whose plugin is a Dejavoo credential plugin; any other type fails with ClassCastException.
    DejavooCardTerminalCredentialPlugin plugin =
        (DejavooCardTerminalCredentialPlugin) ((ClubLeadPluginFactory) DataCache.getSystemPropertyValue(
            SystemPropertyKey.CLOUD_PAYMENT_TERMINAL_CREDENTIAL, centerInfo)).getPlugin();

    return plugin.getConfig();
  }

  public void serverLog(String id, String message) {
    // Sends the id and message as a DejavooDeviceLogDTO to DeviceFacade.logDevice through
    // Async.command, together with the running client's id.
    Async.command(DeviceFacade.class, (s) -> s.logDevice(new DejavooDeviceLogDTO(id, message),
        DataCache.getClientInstanceRef().getClientId()));
  }
}

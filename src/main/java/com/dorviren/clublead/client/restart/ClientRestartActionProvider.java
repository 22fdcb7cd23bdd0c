/*
 * Builds the action shown when a restart is requested. It reads the delay in seconds and arms a
 * client forced restart ten seconds after that delay. It then returns either a countdown dialog
 * action or an immediate restart action.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.restart.CountDownToRestartAction;
import com.dorviren.clublead.common.client.restart.RestartActionProvider;
import com.dorviren.clublead.server.restart.RestartDelay;

import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClientRestartActionProvider
   implements RestartActionProvider
{

   private static final Logger log = LoggerFactory.getLogger(ClientRestartActionProvider.class);

   public ClubLeadAction getRestartAction(RestartDelay restartDelay)
   {
      int restartDelaySeconds = restartDelay.determineDelayInSeconds();
      if (log.isDebugEnabled())
         log.debug("Restart delay is " + restartDelaySeconds + " seconds.");

      // Armed before the branch below, so both branches get it; e.g. a delay of 0 returns the
      // immediate action with a forced restart at 10 seconds, and 120 shows a 120-second countdown
      // with the forced restart at 130.
      initForcedRestart(restartDelaySeconds);

      if (restartDelaySeconds > 0)
         return new CountDownToRestartAction(
            Main.getInstance().getMainWindow().getShell(),
            restartDelaySeconds,
            new RestartClientNowAction(),
            new CloseClientNowAction());
      else
         return new RestartClientNowAction();
   }

   private void initForcedRestart(int restartDelaySeconds)
   {
      new ClientForcedRestart(restartDelaySeconds + 10, TimeUnit.SECONDS);
   }
}

/*
 * Client ForcedRestart: delay and unit pass unchanged to the superclass, and restart() asks Main
 * to restart outside the SWT event loop.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.client.restart.ForcedRestart;

import java.util.concurrent.TimeUnit;

public class ClientForcedRestart
   extends ForcedRestart
{

   public ClientForcedRestart(int delay, TimeUnit timeUnit)
   {
      super(delay, timeUnit);
   }

   @Override
   protected void restart()
   {
      Main.getInstance().restartOutsideSWTEventLoop();
   }
}

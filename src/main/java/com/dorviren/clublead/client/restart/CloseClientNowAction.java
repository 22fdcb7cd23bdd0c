/*
 * Action that closes the client at once through Main, with no login needed so it works from the
 * restart countdown.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

public final class CloseClientNowAction
   extends ClubLeadAction
{

   @Override
   protected boolean requiresLogin()
   {
      return false;
   }

   @Override
   public void run()
   {
      Main.getInstance().closeNow();
   }
}

/*
 * Action that restarts the client immediately via Main, with no login needed; the second
 * constructor takes a bundle key for its label and passes it to ClubLeadAction.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

public final class RestartClientNowAction
   extends ClubLeadAction
{

   public RestartClientNowAction()
   {
      super();
   }

   public RestartClientNowAction(String textBundleKey)
   {
      super(textBundleKey);
   }

   @Override
   protected boolean requiresLogin()
   {
      return false;
   }

   @Override
   public void run()
   {
      Main.getInstance().restartNow();
   }
}

/*
 * The constructor labels the action from a bundle key picked by the debug flag, and run() asks
 * Main to restart in the other log level. Visibility and enablement both hinge on the same
 * restart-in-debug permission for the current center. No login is needed.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.main.Main;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

/**
 * Action to restart the client application, switching between debug and
 * info log level.
 */
public final class RestartClientAndChangeLoggingAction
   extends ClubLeadAction
{

   public RestartClientAndChangeLoggingAction(boolean debug)
   {
      setText(getTitle(debug));
   }

   private String getTitle(boolean debug)
   {
      // The label names the level being switched to: true picks the info text and false the debug
      // text.
      return getBundle().getText(
         debug ? "RestartClientInInfoAction.text" : "RestartClientInDebugAction.text");
   }

   @Override
   protected boolean requiresLogin()
   {
      return false;
   }

   @Override
   public void run()
   {
      Main.getInstance().restartInDebugOrInfoLogLevel();
   }

   @Override
   public Collection<ICondition> getEnablementConditions()
   {
      // Builds a one-element list with a fresh condition on each call.
      return Arrays.asList(
         new ICondition[] {
            new ActionSecurityCondition(Actions.ALLOW_RESTART_IN_DEBUG, DataCache.getCenter()) });
   }

   @Override
   public Collection<ICondition> getVisibilityConditions()
   {
      return Arrays.asList(
         new ICondition[] { new ActionSecurityCondition(Actions.ALLOW_RESTART_IN_DEBUG, DataCache.getCenter()) });
   }

}

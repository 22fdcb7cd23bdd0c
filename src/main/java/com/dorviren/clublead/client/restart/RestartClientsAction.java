/*
 * Lets a user with the client configuration right restart all clients and kiosks remotely. run()
 * opens a dialog seeded with default settings and, unless it was cancelled, sends the chosen
 * specification to ClientFacade.restartAllClients.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.server.restart.RandomRestartDelay;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.util.control.server.RestartApplicationSelection;
import dk.talnotia.eclub.util.control.server.RestartSpecification;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public final class RestartClientsAction
   extends ClubLeadAction
{

   /**
    * Dialog defaults: clients and kiosks, a random delay between 2 and 5, await the server restart
    * first, and no message.
    */
   private static final RestartSpecification DEFAULT_RESTART_SPECIFICATION =
      new RestartSpecification(
         RestartApplicationSelection.CLIENT_AND_KIOSK,
         new RandomRestartDelay(2, 5),
         true,
         null);

   private final Shell shell;

   public RestartClientsAction(Shell shell)
   {
      this.shell = shell;
   }

   @Override
   public Collection<ICondition> getVisibilityConditions()
   {
      // Visible only to holders of the client configuration permission; unlike the logging action,
      // no center is passed to the condition.
      return Collections.<ICondition> singletonList(
         new ActionSecurityCondition(Actions.CLIENT_CONFIGURATION_APP));
   }

   @Override
   protected boolean requiresLogin()
   {
      return true;
   }

   @Override
   public void run()
   {
      RestartClientsDialogController controller = new RestartClientsDialogController(
         shell, DEFAULT_RESTART_SPECIFICATION);

      controller.open();

      // The result is read straight after open(); when the dialog is cancelled nothing is sent to
      // the server.
      if (!controller.wasCancelled())
      {
         // Final so the anonymous IFacadeCaller can capture it.
         final RestartSpecification restartSpecification = controller.getRestartSpecification();

         FacadeCaller.callFacade(ClientFacade.class, "Deleting activity override",
            new IFacadeCaller<ClientFacade>()
            {
               @Override
               public void callFacade(ClientFacade facade) throws EJBException
               {
                  facade.restartAllClients(restartSpecification);
               }
         });

      }
   }

}

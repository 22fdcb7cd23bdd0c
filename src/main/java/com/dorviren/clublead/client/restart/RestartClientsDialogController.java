/*
 * Controls the restart-clients dialog. It holds a model seeded from a default specification and a
 * view bound to this controller. On OK it snapshots the model into a specification that the caller
 * reads after the dialog closes.
 */
package com.dorviren.clublead.client.restart;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;

import dk.talnotia.eclub.util.control.server.RestartSpecification;

import org.eclipse.swt.widgets.Shell;

public final class RestartClientsDialogController
   extends BaseDialogController<RestartClientsDialogModel>
{

   private final RestartClientsDialogView view;
   private RestartSpecification restartSpecification;

   public RestartClientsDialogController(Shell parent, RestartSpecification defaultRestartSpecification)
   {
      this(new RestartClientsDialogModel(defaultRestartSpecification), parent);
   }

   public RestartClientsDialogController(RestartClientsDialogModel model, Shell parent)
   {
      super(model);
      view = new RestartClientsDialogView(parent, this);
      // Called last, once both model and view exist.
      initController();
   }

   @Override
   public RestartClientsDialogView getDialog()
   {
      return view;
   }

   // -------------------------------------------------------------------------
   // BaseDialogController

   @Override
   protected DialogCancelStatus getCancelStatus()
   {
      return DialogCancelStatus.ALLOWED;
   }

   public void ok()
   {
      // Copied before close() so the result outlives the dialog; if OK is never pressed,
      // getRestartSpecification returns null.
      restartSpecification = getModel().getSpecification();
      close();
   }

   public RestartSpecification getRestartSpecification()
   {
      return restartSpecification;
   }

}

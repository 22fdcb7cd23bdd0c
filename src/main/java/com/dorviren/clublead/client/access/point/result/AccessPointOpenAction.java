/*
 * Opens the gate-opening dialog on demand: each run builds an AccessPointOpenController under the
 * stored shell, loads it with the access point key and person key given at construction, then
 * opens it.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.action.ClubLeadAction;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import org.eclipse.swt.widgets.Shell;

public class AccessPointOpenAction extends ClubLeadAction {

   private final Shell shell;
   private final FederatedIntegerKey accessPointKey;
   private final FederatedIntegerKey personKey;

   public AccessPointOpenAction(Shell shell, FederatedIntegerKey accessPointKey, FederatedIntegerKey personKey) {
      this.shell = shell;
      this.accessPointKey = accessPointKey;
      this.personKey = personKey;
   }

   @Override
   public void run() {
      // A new controller per run, so each dialog starts from a freshly created model.
      AccessPointOpenController openController = new AccessPointOpenController(shell);
      openController.init(accessPointKey, personKey);
      openController.open();
   }
}

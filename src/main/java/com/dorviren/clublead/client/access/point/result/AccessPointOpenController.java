/*
 * Drives the dialog that forces a gate of an access point open. The constructor creates a fresh
 * model and the dialog; init then fills the model with the keys, the opening subjects configured
 * for the key's center, the access point's gates and the person, preselecting the first subject
 * and first gate when there are any. ok sends the selected gate, the person's key, the subject and
 * the comment to the server facade and closes the dialog. Server failures in either step go to the
 * shared exception handler instead of propagating.
 */
package com.dorviren.clublead.client.access.point.result;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.usage.GateDTO;
import com.dorviren.clublead.server.base.usage.GateFacade;
import com.dorviren.clublead.server.base.usage.UsagePointFacade;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPointOpenController extends BaseDialogController<AccessPointOpenModel> {

   private static final Logger log = LoggerFactory.getLogger(AccessPointOpenController.class);
   private final AccessPointOpenDialog dialog;

   AccessPointOpenController(Shell parent) {
      super(new AccessPointOpenModel());
      dialog = new AccessPointOpenDialog(parent, this);
      initController();
   }

   /**
    * personKey may be null, and then no person is loaded. With an empty subject list no subject is
    * preselected.
    */
   public void init(FederatedIntegerKey accessPointKey, FederatedIntegerKey personKey) {
      getModel().accessPointKey.set(accessPointKey);
      getModel().personKey.set(personKey);
      List<String> textSubjects = SystemPropertyProviderUtil.getValue(SystemPropertyKey.GATE_OPENING_SUBJECTS, accessPointKey.getCenter());
      getModel().subjects.set(textSubjects);

      if(!textSubjects.isEmpty()) {
         getModel().selectedSubject.set(textSubjects.get(0));
      }

      initGates();
      initPerson();

      resetModelStatus();
   }

   private void initGates() {
      UsagePointFacade facade = FacadeFactory.getFacade(UsagePointFacade.class);
      try {
         // On EJBException the gate list and selection stay unset; the facade is released in
         // finally either way.
         Collection<GateDTO> gates = facade.getGates(getModel().accessPointKey.get());
         getModel().gates.set(gates);
         if(!gates.isEmpty()) {
            getModel().selectedGate.set(gates.iterator().next());
         }
      } catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      } finally {
         FacadeFactory.releaseFacade(facade);
      }
   }

   private void initPerson() {
      if(getModel().personKey.get() != null) {
         getModel().person.set(PersonDataCache.getInstance().getPersonDTO(getModel().personKey.get()));
      }
   }

   @Override
   public AccessPointOpenDialog getDialog() {
      return dialog;
   }

   public void ok() {
      GateFacade facade = FacadeFactory.getFacade(GateFacade.class);
      try {
         // selectedGate must be set here; the dialog enables OK only when a gate is selected.
         // Without a person a null key is sent.
         facade.forceOpen(getModel().selectedGate.get().getKey(), 
                           getModel().person.get() == null ? null : getModel().person.get().getFederatedIntegerKey(), 
                           getModel().selectedSubject.get(), 
                           getModel().comment.get());
      } catch (EJBException e) {
         SystemExceptionHandler.getSingleton().handle(e);
      } finally {
         FacadeFactory.releaseFacade(facade);
      }
      // Runs after a handled failure too, so the dialog closes whether or not the gate opened.
      close();
   }
}

/*
 * Limits one person through the person facade once the user confirms, then refreshes the client's
 * view of that person and notifies a listener. getVisibilityConditions decides whether the action
 * is offered for the person's center.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.Collection;

public class LimitPersonAction extends ClubLeadAction {

   private final PersonDTO person;
   private final ObjectListener<PersonDTO> personLimitListener;

   public LimitPersonAction(PersonDTO person, ObjectListener<PersonDTO> personLimitListener) {
      super(ClientBundleHandleFactory.getCustom(LimitPersonAction.class).getText("text"));
      this.person = person;
      this.personLimitListener = personLimitListener;
   }

   @Override
   public void run() {
      // Declining the confirmation dialog, which names the person, ends the action before any
      // server call.
      if (!SimpleDialogFactory.openConfirmDialog("dialogLimitPerson", person.getFullName())) {
         return;
      }

      final PersonKey personKey = person.getPersonKey();

      // Nothing below runs unless the facade call reports success.
      boolean isOk = FacadeCaller.callFacade(PersonFacade.class, "Limiting person", (PersonFacade facade) -> facade.limitPerson(personKey));

      if (isOk) {
         // The cached person data is flushed before the details tab is reopened, so the view does
         // not reuse data from before the limit. The listener is told last.
         PersonDataCache.getInstance().flush(personKey);
         Main.getInstance().getMainWindow().getPersonApp().showForPerson(personKey, PersonTab.DETAILS);
         personLimitListener.notify(person);
      }
   }

   @Override
   public Collection<ICondition> getVisibilityConditions() {

      // A null interval means the property has no value for the person's center, which hides the
      // action. Security permission for the limit action at that center is also required.
      Integer limitPersonInterval = DataCache.getSystemPropertyValue(SystemPropertyKey.LIMIT_PERSON_INTERVAL, person.getCenterKey());

      return Arrays.<ICondition>asList(
            new StaticCondition(limitPersonInterval != null),
            new ActionSecurityCondition(Actions.LIMIT_PERSON, person.getCenterKey()));
   }
}

/*
 * Custom select handler for person searches that opens the central selection dialog and turns the
 * chosen person key into a full PersonDTO. The key is fetched through FacadeCaller, which calls
 * PersonFacade.getPerson inside the provider callback. It has no enablement conditions, so the
 * button is never disabled by conditions.
 */
package com.dorviren.clublead.client.base.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.comp.search.ICustomSelectHandler;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.swt.central.SelectFromCentralPageController;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Composite;

public final class RecentPersonSelectHandler implements ICustomSelectHandler<PersonDTO> {

    private final Composite parentComposite;

    public RecentPersonSelectHandler(Composite parentComposite) {
        this.parentComposite = parentComposite;
    }

    /**
     * The button that triggers this handler shows the RECENT image.
     */
    public ImageButtonType getImageDescriptorType() {
        return ImageButtonType.RECENT;
    }

    @Override
    public PersonDTO select(Object currentMatch) {
        SelectFromCentralPageController controller = new SelectFromCentralPageController(parentComposite.getShell(),
                1);
        // Opens the dialog, then reads the selection once it returns.
        controller.open();
        // Final so the anonymous provider below can capture it.
        final FederatedIntegerKey personKey = controller.getSelectedPerson();
        // No key means nothing was chosen, and select then returns null instead of calling the
        // facade.
        if (personKey != null) {
            PersonDTO person = FacadeCaller.callFacade(PersonFacade.class, "Fetching recent person",
                    new IFacadeCallerProvider<PersonFacade, PersonDTO>() {

                @Override
                public PersonDTO callFacade(PersonFacade facade) throws EJBException {
                    return facade.getPerson(personKey);
                }

            });
            return person;
        }
        return null;
    }

    public Collection<ICondition> getEnablementConditions() {
        return Collections.emptyList();
    }

}

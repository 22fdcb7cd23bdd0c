/*
 * Handles a personal data card read by looking up people with the card's SSN and, when exactly one
 * person matches, putting that person into the search component. The lookup runs on the SWT UI
 * thread through syncExec, so eventOccurred waits for the server call to finish. It then reports
 * whether this listener consumed the event. The event is reported as not handled only when the
 * component lacks focus, so another listener can take it.
 */
package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.devices.UIControlPersonalDataReaderDeviceListener;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public final class PersonPersonalDataListener implements UIControlPersonalDataReaderDeviceListener {

    private final SearchComponent<? super PersonDTO> searchComponent;

    public PersonPersonalDataListener(SearchComponent<? super PersonDTO> searchComponent) {
        this.searchComponent = searchComponent;
    }

    @Override
    public boolean eventOccurred(final PersonalDataReadEvent event) {
        // An AtomicBoolean lets the anonymous Runnable pass a result back, because a captured
        // local must be final. It starts as true, so a search that throws EJBException still
        // reports the event as handled.
        final AtomicBoolean isHandled = new AtomicBoolean(true);
        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {
                // Without focus the read is left for another control: false is reported and no
                // lookup is made.
                if (!searchComponent.isFocusControl()) {
                    isHandled.set(false);
                    return;
                }
                SSN ssn = event.getCard().getSsn();
                PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
                Collection<PersonDTO> persons;
                try {
                    persons = facade.quickSearchBySSN(ssn, null);
                    // Zero or several matches leave the component unchanged, and only a unique
                    // match is set.
                    if (persons.size() == 1) {
                        searchComponent.setMatch(persons.iterator().next());
                    }
                    isHandled.set(true);
                } catch (EJBException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                } finally {
                    // The facade is released in finally, so it is returned even when the search
                    // throws.
                    FacadeFactory.releaseFacade(facade);
                }
            }
        });
        return isHandled.get();
    }

    @Override
    public Control getControl() {
        return searchComponent;
    }

}

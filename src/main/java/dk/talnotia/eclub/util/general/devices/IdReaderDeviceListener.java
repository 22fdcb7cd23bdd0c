/*
 * Turns each ID read from a reader device into a person lookup by access card. When a person is
 * found, the source device and the person go to the configured result listener. Lookup failures
 * are logged rather than thrown, and the reader always gets HANDLED back.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;

import org.eclipse.swt.widgets.Control;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IdReaderDeviceListener implements UIControlIDDeviceListener {

    private final IdReaderResultListener<IdResultPerson> listener;
    private static final Logger log = LoggerFactory.getLogger(IdReaderDeviceListener.class);

    public IdReaderDeviceListener(IdReaderResultListener<IdResultPerson> listener) {
        this.listener = listener;
    }

    @Override
    public IDReadEventResult eventOccurred(IDReadEvent event) {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        PersonDTO person = null;

        try {
            person = facade.getPersonByAccessCard(event.getId(), event.getIdType());
            // Only a non-null person reaches the listener. A card that matches nobody is dropped
            // silently, and a null listener makes the lookup have no visible effect.
            if (person != null) {
                if (listener != null) {
                    listener.resultReturned(new IdResultPerson(event.getSource(), person));
                }
            }
        } catch (Exception e) {
            log.error("Error on id reader device listener", e);
        } finally {
            // Releasing in finally returns the facade even when the lookup throws.
            FacadeFactory.releaseFacade(facade);
        }
        return IDReadEventResult.HANDLED;
    }

    @Override
    public Control getControl() {
        // Returns null because this listener is not bound to any control.
        return null;
    }
}

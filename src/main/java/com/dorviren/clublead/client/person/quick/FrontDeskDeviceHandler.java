/*
 * Handles ID-reader and personal-data-card-reader events at the front desk by opening the matching
 * person. Events are ignored unless a non-default session is active. ID reads are resolved from
 * the cached person data. Data cards are resolved through the person facade by SSN. If no person
 * matches and configuration allows it, a guest-creation wizard opens and the lookup is repeated
 * once the wizard is not cancelled.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.wizard.CreateGuestWizardController;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.person.LeadCreationSource;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.cards.PersonalDataCard;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;
import dk.talnotia.eclub.util.general.devices.UIControlPersonalDataReaderDeviceListener;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FrontDeskDeviceHandler implements UIControlIDDeviceListener, UIControlPersonalDataReaderDeviceListener {
    private final Shell shell;

    /**
     * The default session stands for no user logged in.
     */
    private static boolean isLoggedIn() {
        return !SessionHandler.getInstance().getActiveSession().isDefaultSession();
    }

    public FrontDeskDeviceHandler(Shell shell) {
        this.shell = shell;
    }

    /**
     * Returning NOT_HANDLED when nobody is logged in leaves the event unclaimed. Once logged in,
     * the event is reported as HANDLED even if no person matched.
     */
    public IDReadEventResult eventOccurred(IDReadEvent event) {

        if (!isLoggedIn()) {
            return IDReadEventResult.NOT_HANDLED;
        }

        PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
        if (person != null) {
            openPerson(person);
        }

        return IDReadEventResult.HANDLED;
    }

    /**
     * Same rule as the ID-reader event, expressed as a boolean: false when nobody is logged in,
     * true otherwise.
     */
    public boolean eventOccurred(PersonalDataReadEvent event) {

        if (!isLoggedIn()) {
            return false;
        }

        PersonDTO person = loadPerson(event);
        if (person != null) {
            openPerson(person);
        }

        return true;
    }

    /**
     * Returns null when no person is found, when guest creation is off or cancelled, or when an
     * EJBException or ClientException occurs. Exceptions are passed to the system exception
     * handler. The recursive call acquires its own facade, and the outer one is released only
     * after it returns.
     */
    private PersonDTO loadPerson(PersonalDataReadEvent event) {
        PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
        try {
            PersonDTO personDTO = facade.getPersonByPersonalDataCard(event.getCard().getSsn());
            if (personDTO != null) {
                // A found person is added to the person cache before being opened.
                PersonDataCache.getInstance().addPersonToCache(personDTO);
                return personDTO;
            }

            if (!DataCache.getMemberConfiguration().isCreateGuestsFromCard()) {
                // personDTO is null here.
                return personDTO;
            }

            boolean created = createGuest(event.getCard());
            if (!created) {
                return personDTO;
            }

            // do again to load created guest
            return loadPerson(event);

        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);

        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);

        } finally {
            FacadeFactory.releaseFacade(facade);
        }

        return null;
    }

    private boolean createGuest(PersonalDataCard card) {
        // The wizard uses the card-guest field set and MEMBER_CARD as the lead source. It is
        // parented to the main window shell, not to this handler's shell.
        CreateGuestWizardController controller =
                new CreateGuestWizardController(Main.getInstance().getMainWindow().getShell(), SystemPropertyKey.GUEST_CREATION_FROM_CARD_FIELDS, null,
                        null, null, false, null, LeadCreationSource.MEMBER_CARD);

        controller.init(card);
        controller.open();

        // Any outcome other than cancellation is treated as a created guest.
        return !controller.wasCancelled();
    }

    private void openPerson(PersonDTO person) {
        new PersonFrontDeskAction(person.getPersonKey(), true).runIfValid();
    }

    /**
     * The control reported to the device framework is the shell given at construction.
     */
    public Control getControl() {
        return shell;
    }

}

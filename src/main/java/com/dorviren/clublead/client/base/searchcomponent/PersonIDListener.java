/*
 * Hands member-card reads to a person search component. Each event runs synchronously on the UI
 * thread, so the caller waits for the outcome; the task checks that the component is live and
 * focused and that the read is a member card, then looks the person up in PersonDataCache and sets
 * them as the match.
 */
package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.hardware.device.IDReadEventUtil;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;
import dk.talnotia.eclub.util.general.devices.UIControlIDDeviceListener;

import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public final class PersonIDListener implements UIControlIDDeviceListener {

    private final SearchComponent<? super PersonDTO> searchComponent;

    public PersonIDListener(SearchComponent<? super PersonDTO> searchComponent) {
        this.searchComponent = searchComponent;
    }

    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {

        // Starts as HANDLED so only the early-return paths must change it; the AtomicReference
        // lets the Runnable write a result that this thread reads after syncExec returns.
        final AtomicReference<IDReadEventResult> eventResult = new AtomicReference<>(IDReadEventResult.HANDLED);

        Display.getDefault().syncExec(new Runnable() {
            @Override
            public void run() {

                if (PersonIDListener.this.searchComponent.isDisposed() ||
                        !PersonIDListener.this.searchComponent.isFocusControl()) {
                    /*
                     * The event is reported as not handled when the component is disposed or not focused,
                     * since nothing was done with it.
                     */
                    eventResult.set(IDReadEventResult.NOT_HANDLED);
                    return;
                }

                // Any read that IDReadEventUtil does not class as a member card is reported
                // NOT_HANDLED and leaves the current match untouched.
                if (!IDReadEventUtil.isMemberCard(event)) {
                    eventResult.set(IDReadEventResult.NOT_HANDLED);
                    return;
                }

                // The person is looked up from the read event itself, and the result stays HANDLED
                // whatever this lookup returns.
                PersonDTO person = PersonDataCache.getInstance().getPersonByEntityIdentifierKey(event);
                PersonIDListener.this.searchComponent.setMatch(person);
            }
        });

        // syncExec has finished by this point, so the value holds the task's final outcome.
        return eventResult.get();
    }

    @Override
    public Control getControl() {
        return this.searchComponent;
    }
}

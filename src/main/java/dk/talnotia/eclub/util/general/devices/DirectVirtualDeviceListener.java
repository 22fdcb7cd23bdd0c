package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardDeviceListener;
import com.dorviren.clublead.hardware.device.creditcardreader.CreditCardReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEvent;
import com.dorviren.clublead.hardware.device.idreader.IDReadEventResult;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataDeviceListener;
import com.dorviren.clublead.hardware.device.personaldatareader.PersonalDataReadEvent;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fans device events out to UI listeners, newest registration first. Listeners whose control is
 * active are offered the event before the rest.
 */
class DirectVirtualDeviceListener implements UIControlIDDeviceListener, PersonalDataDeviceListener, CreditCardDeviceListener {

    private static final Logger log = LoggerFactory.getLogger(DirectVirtualDeviceListener.class);

    /**
     * Copy-on-write lists let listeners be added or removed from any thread while an event is
     * being dispatched.
     */
    private final List<UIControlIDDeviceListener> idListeners = new CopyOnWriteArrayList<UIControlIDDeviceListener>();
    private final List<UIControlPersonalDataReaderDeviceListener> personalDataListeners = new CopyOnWriteArrayList<UIControlPersonalDataReaderDeviceListener>();
    private final List<UICreditCardDeviceListener> creditCardListeners = new CopyOnWriteArrayList<UICreditCardDeviceListener>();

    /**
     * Called for ID read events.
     * @param event the ID read event
     * @return the result
     */
    @Override
    public IDReadEventResult eventOccurred(final IDReadEvent event) {
        // Snapshot, so registrations changing during dispatch do not affect this event.
        List<UIControlIDDeviceListener> listeners = Lists.newArrayList(idListeners);
        if (log.isTraceEnabled()) {
            log.trace("ID Read event triggered - listeners: " + listeners.size());
            for (UIControlIDDeviceListener listener : listeners) {
                log.trace("Listener: " + listener.getClass().getName());
            }
        }

        // Walks from the last added listener down and stops at the first handled result.
        int i = listeners.size();
        IDReadEventResult result = null;
        while (--i >= 0 && (result == null || !result.isHandled())) {
            final UIControlIDDeviceListener listener = listeners.get(i);

            final AtomicBoolean notify = new AtomicBoolean();
            // Control state must be read on the UI thread. syncExec blocks this thread until the
            // UI answers, and the AtomicBoolean carries the answer out.
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    notify.set(isActive(listener.getControl()));
                }
            });
            if (notify.get()) {
                if (log.isTraceEnabled()) {
                    log.trace("ID Read event - notifying listener: " + listener);
                }
                result = notify(event, listener);
                if (log.isTraceEnabled()) {
                    log.trace("ID Read event handled? " + (result == null ? "null" : result.isHandled()));
                }
            }
        }

        if (result != null && result.isHandled()) {
            return result;
        }

        //The result wasn't handled by any of the active listeners - this leaves an inactive listener.
        //Perhaps a device was removed or the view is disposed. So we notify all listeners in this case.
        i = listeners.size();
        // This pass ignores activity. A listener already tried while active can be called a second
        // time here.
        while (--i >= 0 && (result == null || !result.isHandled())) {
            result = notify(event, listeners.get(i));
        }
        // Null when there are no listeners or every listener returned null.
        return result;
    }

    private IDReadEventResult notify(final IDReadEvent incomingEvent, final UIControlIDDeviceListener listener) {
        try {
            return listener.eventOccurred(incomingEvent);
        } catch (Throwable t) {
            log.error("Exception while notifying ID listener: " + listener.getClass().getName(), t);
        }
        // A thrown exception therefore stops both passes for this event.
        return IDReadEventResult.HANDLED; //A failing listener counts as handled
    }

    /**
     * Called for personal data read events.
     * @param event the personal data read event
     */
    @Override
    public boolean eventOccurred(final PersonalDataReadEvent event) {
        List<UIControlPersonalDataReaderDeviceListener> listeners = Lists.newArrayList(personalDataListeners);
        int i = listeners.size();
        boolean isHandled = false;
        // Unlike ID events, exceptions from these listeners are not caught here and propagate to
        // the device.
        while (--i >= 0 && !isHandled) {
            final UIControlPersonalDataReaderDeviceListener listener = listeners.get(i);

            final AtomicBoolean notify = new AtomicBoolean();
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    notify.set(isActive(listener.getControl()));
                }
            });
            if (notify.get()) {
                isHandled = listener.eventOccurred(event);
            }
        }

        if (isHandled) {
            return true;
        }

        //The result wasn't handled by any of the active listeners - this leaves an inactive listener.
        //Perhaps a device was removed or the view is disposed. So we notify all listeners in this case.
        i = listeners.size();
        isHandled = false;
        while (--i >= 0 && !isHandled) {
            isHandled = listeners.get(i).eventOccurred(event);
        }
        // Always reports the event as handled, even when no listener accepted it or there were
        // none.
        return true;
    }

    /**
     * Called for credit card read events.
     * @param event the credit card read event
     */
    @Override
    public boolean eventOccurred(final CreditCardReadEvent event) {
        List<UICreditCardDeviceListener> listeners = Lists.newArrayList(creditCardListeners);
        int i = listeners.size();
        boolean isHandled = false;
        while (--i >= 0 && !isHandled) {
            final UICreditCardDeviceListener listener = listeners.get(i);

            final AtomicBoolean notify = new AtomicBoolean();
            Display.getDefault().syncExec(new Runnable() {
                @Override
                public void run() {
                    notify.set(isActive(listener.getControl()));
                }
            });
            if (notify.get()) {
                isHandled = listener.eventOccurred(event);
            }
        }

        if (isHandled) {
            return true;
        }

        //The result wasn't handled by any of the active listeners - this leaves an inactive listener.
        //Perhaps a device was removed or the view is disposed. So we notify all listeners in this case.
        i = listeners.size();
        isHandled = false;
        while (--i >= 0 && !isHandled) {
            isHandled = listeners.get(i).eventOccurred(event);
        }
        // Always reports the event as handled, even when no listener accepted it or there were
        // none.
        return true;
    }

    //Returns true if the control associated with the UIControlIdDeviceListener is active.
    //A control is considered inactive when the UI Control is disposed, invisible
    //or when another shell than the current is active (e.g. the main application shell is blocked)
    //A missing control or a control with no shell is always considered active.
    private boolean isActive(final Control control) {
        if (control == null) {
            return true;
        } else if (control.isDisposed()) {
            return false;
        } else if (!control.isVisible()) {
            return false;
        }

        if (control.getShell() == null) {
            return true;
        } else if (control.getShell() == (control.getShell().getDisplay().getActiveShell())) {
            return true;
        }
        return false;
    }

    public void addIDListener(final UIControlIDDeviceListener listener) {
        boolean result = idListeners.add(listener);
        if (log.isTraceEnabled()) {
            log.trace("Adding ID Read listener: " + listener.getClass().getName() + ". Result: " + result);
        }
    }

    public void removeIDListener(final UIControlIDDeviceListener listener) {
        boolean result = idListeners.remove(listener);
        if (log.isTraceEnabled()) {
            log.trace("Removing ID Read listener: " + listener.getClass().getName() + ". Result: " + result);
        }
    }

    public void addPersonalDataListener(final UIControlPersonalDataReaderDeviceListener listener) {
        personalDataListeners.add(listener);
    }

    public void removePersonalDataListener(final UIControlPersonalDataReaderDeviceListener listener) {
        personalDataListeners.remove(listener);
    }

    public void addCreditCardListener(final UICreditCardDeviceListener listener) {
        creditCardListeners.add(listener);
    }

    public void removeCreditCardListener(final UICreditCardDeviceListener listener) {
        creditCardListeners.remove(listener);
    }

    @Override
    public Control getControl() {
        return null;
    }

    /**
     * Anonymous classes are shown as their enclosing class plus "*". For example, an anonymous
     * listener in Foo next to a Bar gives "[Foo*, Bar]".
     */
    public String getIDListenerClassNames() {
        StringBuffer result = new StringBuffer();
        for (UIControlIDDeviceListener i : idListeners) {
            if (result.length() > 0) {
                result.append(", ");
            }
            if (i.getClass().isAnonymousClass()) {
                if (i.getClass().getEnclosingClass() == null) {
                    result.append(i.getClass().getName());
                } else {
                    result.append(i.getClass().getEnclosingClass().getSimpleName() + "*");
                }
            } else {
                result.append(i.getClass().getSimpleName());
            }
        }
        return '[' + result.toString() + ']';
    }
}

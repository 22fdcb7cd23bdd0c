/*
 * Feeds keyboard input from an SWT Display to PS2 data listeners, one character per key press. Any
 * listener can ask for the key event to be cancelled. A display-wide KeyDown filter is installed
 * only while at least one listener is registered.
 */
package dk.talnotia.eclub.util.general.devices;

import com.dorviren.clublead.hardware.ps2.PS2DataListener;
import com.dorviren.clublead.hardware.ps2.PS2DataProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SWTPS2DataProvider implements PS2DataProvider, Listener {
    private static final Logger log = LoggerFactory.getLogger(SWTPS2DataProvider.class);

    private final List<PS2DataListener> listeners;
    private final Display display;

    public SWTPS2DataProvider(Display display) {
        this.listeners = new ArrayList<PS2DataListener>();
        this.display = display;
    }

    @Override
    public void addListener(PS2DataListener listener) {
        // The filter is added only when the first listener arrives, so the provider is registered
        // with the display at most once.
        if (listeners.isEmpty()) {
            display.addFilter(SWT.KeyDown, this);
        }
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(PS2DataListener listener) {
        listeners.remove(listener);
        // ArrayList.remove drops one occurrence, so a listener added twice must be removed twice
        // before the filter is taken off.
        if (listeners.isEmpty()) {
            display.removeFilter(SWT.KeyDown, this);
        }
    }

    private boolean signalListeners(String data) {
        boolean block = false;
        // The non-short-circuit |= still calls every listener after one asks to block. For
        // example, returns of false then true give true.
        for (PS2DataListener listener : listeners) {
            block |= listener.dataReceived(data);
        }
        return block;
    }

    @Override
    public void handleEvent(Event event) {
        KeyEvent keyEvent = new KeyEvent(event);
        // Ignore shift, num lock, ctrl and alt key presses
        if (keyEvent.keyCode != 131072 && keyEvent.keyCode != 16777298 && keyEvent.keyCode != 262144 && keyEvent.keyCode != 65536) {
            boolean block = signalListeners(Character.toString(event.character));
            if (block) {
                log.info("Listeners signalled that the data should be blocked");
                // Setting the type to SWT.None inside a display filter stops SWT from delivering
                // the key to its widget.
                event.type = SWT.None;
            }
        }
    }
}

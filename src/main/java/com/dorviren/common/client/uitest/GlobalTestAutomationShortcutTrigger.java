package com.dorviren.common.client.uitest;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GlobalTestAutomationShortcutTrigger implements Listener  {

    private static final Logger log = LoggerFactory.getLogger(
            GlobalTestAutomationShortcutTrigger.class);

    private static final int MODIFIER = SWT.ALT;

    private StringBuilder buffer = new StringBuilder();

    private Map<String, TestAutomationShortcutAction> actionsMap = new HashMap<>();

    @Override
    public void handleEvent(Event e) {
        switch (e.type) {
            case SWT.KeyUp:
                handleKeyReleased(e);
                break;
        }
    }

    /**
     * Fires only when the released key's state mask is exactly ALT, so Alt combined with Ctrl or
     * Shift does not count. Key codes are appended while Alt is held. Once the buffer equals a
     * registered name, for example "quit", the action runs and the buffer clears. A release
     * without exactly ALT, or of Alt itself, discards any partial sequence.
     */
    private void handleKeyReleased(Event e) {
        boolean isCommandKeyPressed = MODIFIER == e.stateMask && e.keyCode != MODIFIER;
        if (isCommandKeyPressed) {
            buffer.append((char) e.keyCode);
            String shortcutName = buffer.toString();
            if (actionsMap.containsKey(shortcutName)) {
                log.info("Performing action for shortcut '{}'.", shortcutName);
                TestAutomationShortcutAction action = actionsMap.get(shortcutName);
                action.take();
                buffer.setLength(0);
            }
        } else if (buffer.length() > 0) {
            buffer.setLength(0);
        }

    }

    /**
     * Shortcuts will be triggered until the observable is disposed.
     *
     * @param observable whose key events should be observed
     */
    public void listenUntilDisposed(Observable observable) {
        // When automation is disabled nothing is registered. This instance is removed on dispose,
        // so the key listener does not outlive the observable.
        if (TestAutomationFlag.get().isTestAutomationEnabled()) {
            observable.addListener(SWT.KeyUp, this);
            observable.addListener(SWT.Dispose, event -> {
                observable.removeListener(SWT.KeyUp, this);
            });
        }
    }

    /**
     * putIfAbsent means the first action registered for a name wins; later ones are ignored. Names
     * are matched as given, without sanitizing.
     */
    public void addShortcut(String shortcut, TestAutomationShortcutAction action) {
        log.info("Adding test automation shortcut '{}' to instance {}", shortcut, this);
        actionsMap.putIfAbsent(shortcut, action);
    }

    public static void addShortcut(GlobalUiAutomationKeyboardShortcut shortcut,
            TestAutomationShortcutAction action, Display display) {
        addShortcut(shortcut, action, new DisplayObservable(display));
    }

    /**
     * Creates a separate trigger for each call, holding just this one shortcut.
     */
    public static void addShortcut(GlobalUiAutomationKeyboardShortcut shortcut, 
            TestAutomationShortcutAction action, Observable observable) {
        GlobalTestAutomationShortcutTrigger trigger =
            new GlobalTestAutomationShortcutTrigger();
        trigger.addShortcut(shortcut.toString(), action);
        trigger.listenUntilDisposed(observable);
    }



}

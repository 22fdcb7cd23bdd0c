/*
 * Maps normalised shortcut characters to actions and runs an action when its characters are typed
 * while Alt is held. Once listenUntilDisposed attaches key-down and key-up listeners, which it
 * does only when test automation is enabled, an Alt key-down starts recording. Each later key-up
 * appends its key code, and releasing Alt looks up the recorded text. The listeners are detached
 * when the observable reports Dispose.
 */
package com.dorviren.common.client.uitest;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records the keys released while the modifier key is held down and
 * triggers the matching shortcut action once the modifier key itself
 * is released.
 */
public final class TestAutomationShortcutTrigger {

    private static final Logger log = LoggerFactory.getLogger(
            TestAutomationShortcutTrigger.class);

    private static final int MODIFIER = SWT.ALT;

    /**
     * Keys compare by their sanitised text, so "Quit" and "quit" are the same shortcut, and adding
     * a shortcut again replaces its action.
     */
    private final Map<TestAutomationShortcutCharacters, TestAutomationShortcutAction> shortcuts;

    /**
     * True from an Alt key-down until Alt is released; key-ups outside that window are ignored.
     */
    private boolean recordingShortcut = false;

    private final StringBuilder shortcutCharactersRecordedSoFar;

    /**
     * Creates a shortcut trigger without any shortcuts.
     */
    public TestAutomationShortcutTrigger() {
        shortcuts = new HashMap<>();
        shortcutCharactersRecordedSoFar = new StringBuilder();
    }

    public void addShortcut(TestAutomationShortcutCharacters characters, TestAutomationShortcutAction shortcut) {
        log.info("Adding test automation shortcut '{}'", characters);
        shortcuts.put(characters,shortcut);
    }

    public void addShortcut(String name, TestAutomationShortcutAction shortcutAction) {
        addShortcut(new TestAutomationShortcutCharacters(name),shortcutAction);
    }

    public void removeShortcut(TestAutomationShortcutCharacters characters, TestAutomationShortcutAction shortcut) {
        log.debug("Removing test automation shortcut '{}'", characters);
        // Removes the entry only if the characters are currently mapped to this same action.
        shortcuts.remove(characters,shortcut);
    }

    /**
     * Shortcuts will be triggered until the display of the widget is disposed.
     *
     * @param widget whose display should be observed
     */
    public void listenUntilDisposed(Widget widget) {
        // Observes the widget's whole display, not just the widget, so shortcuts fire whichever
        // widget has focus.
        listenUntilDisposed(new DisplayObservable(widget.getDisplay()));
    }
    
    /**
     * Shortcuts will be triggered until the observable is disposed.
     *
     * @param observable whose key events should be observed
     */
    public void listenUntilDisposed(Observable observable) {
        if (TestAutomationFlag.get().isTestAutomationEnabled()) {
            // The method references are kept in locals so the dispose handler removes the very
            // same Listener instances that were added.
            Listener keyDown = this::keyDown;
            Listener keyUp = this::keyUp;
            observable.addListener(SWT.KeyDown, keyDown);
            observable.addListener(SWT.KeyUp, keyUp);
            observable.addListener(SWT.Dispose, event -> {
                observable.removeListener(SWT.KeyDown, keyDown);
                observable.removeListener(SWT.KeyUp, keyUp);
            });
        }
    }

    private void keyDown(Event event) {
        // Only the first Alt key-down starts a recording; further key-downs while recording are
        // ignored, so the buffer is not cleared in the middle of a sequence.
        if (eventWithModifierKey(event) && !recordingShortcut) {
            recordingShortcut = true;
            shortcutCharactersRecordedSoFar.setLength(0); // Clear last Shortcut;
        }
    }
    
    private void keyUp(Event event) {
        if (recordingShortcut) {
            boolean userReleasedModifierKey 
                    = eventWithModifierKey(event) && event.keyCode == MODIFIER;
            if (userReleasedModifierKey) {
                
                // The buffer is sanitised here, so characters outside a to z, 0 to 9 and slash
                // drop out. For example, key-ups q, u, i, t followed by the Alt release look up
                // "quit".
                TestAutomationShortcutCharacters characters = 
                        new TestAutomationShortcutCharacters(shortcutCharactersRecordedSoFar.toString());
                
                // State is reset before the action runs, so an action that throws still leaves the
                // trigger ready for the next shortcut.
                recordingShortcut = false;
                shortcutCharactersRecordedSoFar.setLength(0); // Clear Shortcut used;

                TestAutomationShortcutAction action = shortcuts.get(characters);
                if (action != null) {
                    log.info("Test automation shortcut '{}' triggered", characters);
                    action.take();
                } else {
                    log.warn("Test automation shortcut '{}' does not exist", characters);
                }
            } else {
                // The raw key code is cast to char and stored; filtering happens only when the Alt
                // release builds the characters.
                shortcutCharactersRecordedSoFar.append((char)event.keyCode);
            }
        }
    }

    private boolean eventWithModifierKey(Event event) {
        // True whenever Alt is set in the state mask, even together with other modifiers.
        return (event.stateMask & MODIFIER) != 0;
    }
}

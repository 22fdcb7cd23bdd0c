package com.dorviren.common.client.uitest;

/**
 * A global shortcut is a shortcut that triggers the same action, no
 * matter which window is currently active.
 */
public enum GlobalUiAutomationKeyboardShortcut {

    /**
     * The name is sanitized, so toString yields "quit", the key the triggers match against.
     */
    QUIT("quit");

    private final TestAutomationShortcutCharacters shortcut;

    private GlobalUiAutomationKeyboardShortcut(String shortcut) {
        this.shortcut = new TestAutomationShortcutCharacters(shortcut);
    }

    @Override
    public String toString() {
        return shortcut.toString();
    }
}

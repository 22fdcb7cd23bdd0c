/*
 * Holds one shortcut character, kept in lower case.
 */
package com.dorviren.clublead.client.base.action;

public class ActionShortcut {

    private Character shortcutCharacter;

    public ActionShortcut(Character shortcutCharacter) {
        // Unboxing means a null argument throws NullPointerException; 'A' is stored as 'a'.
        this.shortcutCharacter = Character.toLowerCase(shortcutCharacter);
    }

    public Character getShortcutCharacter() {
        return shortcutCharacter;
    }
}

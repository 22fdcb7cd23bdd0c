/*
 * Normalised shortcut text used as a map key. Input is lowercased and stripped down to letters a
 * to z, digits and slashes, and equality and hashing work on the result.
 */
package com.dorviren.common.client.uitest;

import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;

public final class TestAutomationShortcutCharacters {

    private final String characters;

    public TestAutomationShortcutCharacters(TestAutomationShortcutCharacters ...shortcutCharactersList) {
        // Joins the parts' stored text in order, sanitising each again. For example, parts "ab"
        // and "c/1" give "abc/1", and no arguments give an empty string.
        characters = Arrays.asList(shortcutCharactersList).stream()
                .map(shortcutCharacters -> shortcutCharacters.characters)
                .map(this::sanitizeShortcut)
                .collect(Collectors.joining(""));
    }
    
    public TestAutomationShortcutCharacters(String characters) {
        this.characters = sanitizeShortcut(characters);
    }

    protected String sanitizeShortcut(String characters) {
        // Example: "Quit-Now!" becomes "quitnow". The no-argument toLowerCase uses the default
        // locale.
        return Objects.requireNonNull(characters)
                .toLowerCase().replaceAll("[^a-z0-9\\/]", "");
    }
    
    @Override
    public int hashCode() {
        return characters.hashCode();
    }
    
    @Override
    public boolean equals(final @Nullable Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof TestAutomationShortcutCharacters)) return false;
        
        TestAutomationShortcutCharacters other = (TestAutomationShortcutCharacters) obj;
        // The stored text holds only lowercase ASCII letters, digits and slashes, so ignoring case
        // never changes the result and stays consistent with hashCode.
        return characters.equalsIgnoreCase(other.characters);
    }
    
    @Override
    public String toString() {
        return characters;
    }
}

/*
 * Lets an object supply its own shortcut characters, with a static helper that chooses between
 * those and a fallback function.
 */
package com.dorviren.common.client.uitest;

import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FunctionalInterface
public interface TestAutomationShorcutCharactersProvider {

    /**
     * Interface fields are implicitly public static final, so this one logger is shared by all
     * implementations.
     */
    Logger log = LoggerFactory.getLogger(TestAutomationShorcutCharactersProvider.class);

    public TestAutomationShortcutCharacters getShorcutCharacters();
    
    /**
     * Objects that do not provide characters fall back to the characters returned by the given
     * default provider.
     */
    static <T> TestAutomationShortcutCharacters fromObject(T obj,
            Function<? super T, TestAutomationShortcutCharacters> defaultProvider) {
        // Objects implementing the interface supply their own characters. Anything else, including
        // null, is logged as a warning and passed to defaultProvider.
        if (obj instanceof TestAutomationShorcutCharactersProvider) {
            return ((TestAutomationShorcutCharactersProvider) obj)
                    .getShorcutCharacters();
        } else {
            log.warn(
                    "Failure while getting shortcut Characters for {}, using method toString as shortcut.",
                    obj);
            return defaultProvider.apply(obj);
        }
    }
}

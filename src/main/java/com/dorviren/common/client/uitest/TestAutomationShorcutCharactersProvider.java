package com.dorviren.common.client.uitest;

import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@FunctionalInterface
public interface TestAutomationShorcutCharactersProvider {

    Logger log = LoggerFactory.getLogger(TestAutomationShorcutCharactersProvider.class);

    public TestAutomationShortcutCharacters getShorcutCharacters();
    
    /**
     * Objects that do not provide characters fall back to "noshortcut/" plus their simple class
     * name, sanitized. FooView gives "noshortcut/fooview". An anonymous class gives just
     * "noshortcut/".
     */
    static <T> TestAutomationShortcutCharacters fromObject(T obj,
            Function<? super T, TestAutomationShortcutCharacters> defaultProvider) {
        if (obj instanceof TestAutomationShorcutCharactersProvider) {
            return ((TestAutomationShorcutCharactersProvider) obj)
                    .getShorcutCharacters();
        } else {
            log.warn(
                    "Failure while getting shortcut Characters for {}, using method toString as shortcut.",
                    obj);
            return new TestAutomationShortcutCharacters(
                    "noshortcut/" + obj.getClass().getSimpleName());
        }
    }
}

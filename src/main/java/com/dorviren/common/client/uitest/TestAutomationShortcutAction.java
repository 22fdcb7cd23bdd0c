/*
 * Callback run when a test automation shortcut is triggered.
 */
package com.dorviren.common.client.uitest;

@FunctionalInterface
public interface TestAutomationShortcutAction {
    void take();
}

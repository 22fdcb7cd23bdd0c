/*
 * Exposes whether UI test automation is on; get returns the one enum-backed instance.
 */
package com.dorviren.common.client.uitest;

public interface TestAutomationFlag {

    boolean isTestAutomationEnabled();

    public static TestAutomationFlag get() {
        return TestAutomationFlagSingleton.INSTANCE;
    }

}

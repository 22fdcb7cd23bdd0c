/*
 * Base matcher with a no-op abort callback that stays registered after matching.
 */
package com.dorviren.clublead.hardware.com.framework;

public abstract class AbstractComInputMatcher implements ComInputMatcher {

    @Override
    public void aborted() {

    }

    @Override
    public boolean isTemporary() {
        return false;
    }
}

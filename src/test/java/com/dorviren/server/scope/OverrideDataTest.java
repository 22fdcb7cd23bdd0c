/*
 * Checks the merge and copy rules of OverrideData through Data, its smallest concrete subclass,
 * built by a helper that sets a name and its override flag.
 */
package com.dorviren.server.scope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class OverrideDataTest {

    static final class Data extends OverrideData<Data> {
        private static final long serialVersionUID = 1L;
    }

    private static Data data(String name, boolean overrideName) {
        Data result = new Data();
        result.setName(name);
        result.setOverrideName(overrideName);
        return result;
    }

    @Test
    void nameIsTakenOverOnlyWhenOverridden() {
        Data merged = data("Yoga", true);
        // The incoming data overrides the name, so its name replaces "Yoga".
        merged.overrideWith(data("Hot yoga", true));
        assertEquals("Hot yoga", merged.getName());

        Data kept = data("Yoga", true);
        // An incoming null name with the flag off leaves "Yoga" in place.
        kept.overrideWith(data(null, false));
        assertEquals("Yoga", kept.getName());
        // the flag itself is always copied
        assertFalse(kept.getOverrideName());
    }

    @Test
    void cloneIsAnIndependentCopy() throws Exception {
        Data original = data("Yoga", true);
        @SuppressWarnings("unchecked")
        Data copy = (Data) original.clone();
        assertNotSame(original, copy);
        copy.setName("Pilates");
        assertEquals("Yoga", original.getName());
        assertTrue(copy.getOverrideName());
    }
}

/*
 * Finds every SystemPropertyKey constant by reflection, checks their count, and checks that each
 * constant is returned by lookup on its own id.
 */
package dk.talnotia.eclub.base.props;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SystemPropertyKeyTest {

    @Test
    void loadsWithAllKeysAndFindsEachById() throws IllegalAccessException {
        final List<SystemPropertyKey<?>> constants = new ArrayList<>();
        // Only static fields typed exactly SystemPropertyKey are counted; fields of any other type
        // are skipped.
        for (final Field field : SystemPropertyKey.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == SystemPropertyKey.class) {
                constants.add((SystemPropertyKey<?>) field.get(null));
            }
        }

        // This count must change whenever a constant is added or removed.
        assertEquals(922, constants.size());
        // getAll() also lists the keys that WebAppSystemProperties (86) and DorvirenGoSystemProperties (23)
        // build, which the WEB_APPS and DORVIREN_GO constants load
        assertEquals(922 + 86 + 23, SystemPropertyKey.getAll().length);
        for (final SystemPropertyKey<?> key : constants) {
            assertNotNull(key);
            // Lookup by id must return the same instance for every constant, so no two constants
            // share an id.
            assertSame(key, SystemPropertyKey.get(key.getId()));
        }
        // Looking up "ALLOW_MULTIPLE_RF_CARD" yields ALLOW_MULTIPLE_RF, so an id need not match
        // the field name.
        assertSame(SystemPropertyKey.ALLOW_MULTIPLE_RF, SystemPropertyKey.get("ALLOW_MULTIPLE_RF_CARD"));
    }
}

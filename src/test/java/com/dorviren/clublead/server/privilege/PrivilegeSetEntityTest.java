/*
 * Checks three behaviours of privilege sets: which sets are excluded through the include
 * hierarchy, how blocking and activating set the block time, and how the frequency restriction and
 * reusable flag survive an update. set builds an active set with an id. include links a parent and
 * a child on both sides, so the hierarchy can be walked up and down. The block test moves the
 * shared ServerTimeSource clock and restores it in a finally block, because other tests read the
 * same clock.
 */
package com.dorviren.clublead.server.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.privilege.restriction.MultiAccessWindow;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class PrivilegeSetEntityTest {

    private static PrivilegeSetEntity set(int id) {
        return new PrivilegeSetEntity() {
            {
                // The initializer block of the anonymous subclass sets the id and the ACTIVE state
                // as the object is built.
                setCmpId(id);
                setCmpState(PrivilegeSetState.ACTIVE.name());
            }
        };
    }

    private static PrivilegeSetIncludeEntity include(PrivilegeSetEntity parent, PrivilegeSetEntity child, Long to) {
        PrivilegeSetIncludeEntity include = new PrivilegeSetIncludeEntity();
        include.setCmrParent(parent);
        include.setCmrChild(child);
        // Valid from 0 with a null end, so the include is open-ended unless it is stopped.
        include.setCmpValidFrom(0L);
        include.setCmpValidTo(to);
        // Both sides are registered, because excluded-set lookups follow parents upward and
        // children downward.
        parent.getCmrIncludesAsParent().add(include);
        child.getCmrIncludesAsChild().add(include);
        return include;
    }

    @Test
    void excludedSetsAreItselfItsIncludedSetsAndTheSetsIncludingItButNotStoppedIncludes() {
        PrivilegeSetEntity grandParent = set(1);
        PrivilegeSetEntity parent = set(2);
        PrivilegeSetEntity main = set(3);
        PrivilegeSetEntity child = set(4);
        PrivilegeSetEntity grandChild = set(5);
        PrivilegeSetEntity formerChild = set(6);
        include(grandParent, parent, null);
        include(parent, main, null);
        include(main, child, null);
        include(child, grandChild, null);
        // This include from main to set 6 is stopped, so set 6 must not appear in main's active
        // includes or in its excluded sets.
        PrivilegeSetIncludeEntity stopped = include(main, formerChild, null);
        stopped.stop();

        assertTrue(stopped.isStopped());
        // The raw relation holds two includes, but only the one that is not stopped is reported.
        assertEquals(1, main.getIncludesAsParent().size());
        // The result is main itself (3), its ancestors 2 and 1, and its descendants 4 and 5, but
        // not the formerly included 6.
        assertEquals(new HashSet<>(Arrays.asList(3, 1, 2, 4, 5)), new HashSet<>(main.getExcludedSets()));
    }

    @Test
    void blockingNotesTheTimeOnceAndActivatingClearsIt() {
        PrivilegeSetEntity set = set(1);
        set.block();
        Long blockedOn = set.getBlockedOn();
        assertNotNull(blockedOn);
        assertTrue(set.isBlocked());
        // The clock is moved a minute ahead, so a second block would show a new time if it
        // overwrote the first.
        ServerTimeSource.setMillis(blockedOn + 60000);
        try {
            set.block();
            assertEquals(blockedOn, set.getBlockedOn());
        } finally {
            ServerTimeSource.setMillis(System.currentTimeMillis());
        }
        // Activating after a block clears the block time and reports ACTIVE through both the
        // entity and its DTO.
        set.activate();
        assertTrue(set.isActive());
        assertNull(set.getBlockedOn());
        assertEquals(PrivilegeSetState.ACTIVE, set.createDTO().getState());
    }

    @Test
    void frequencyRestrictionSurvivesItsColumnsAndNoneClearsThem() {
        PrivilegeSetEntity set = set(1);
        // A restriction of 3 per one week with a multi-access window of 2 per two hours, built
        // from the first frequency type and the first allowed window type.
        PrivilegeTimeRestriction restriction = new PrivilegeTimeRestriction(3, new TimeSpan(1, TimeUnit.WEEK),
                FrequencyRestrictionType.values()[0], true,
                Optional.of(new MultiAccessWindow(2, new TimeSpan(2, TimeUnit.HOUR), MultiAccessWindow.ALLOWED_RESTRICTION_TYPES.get(0))));
        set.updateWithoutScopeCheck("n", "d", restriction, null, null, null, true);
        // Reading back compares equal, so every part of the restriction survives being split into
        // the entity's columns.
        assertEquals(restriction, set.getFrequencyRestriction());
        assertTrue(set.isReusable());

        // Passing null for the restriction clears the stored columns, and the last argument sets
        // the reusable flag.
        set.updateWithoutScopeCheck("n", "d", null, null, null, null, false);
        assertNull(set.getFrequencyRestriction());
        assertFalse(set.isReusable());
    }
}

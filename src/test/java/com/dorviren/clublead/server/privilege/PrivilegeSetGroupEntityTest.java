/*
 * Checks that a group's role key is null when no role is stored or when the stored id is
 * IScopeStructureDTO.UNDEFINED_INT, and otherwise is the stored id.
 */
package com.dorviren.clublead.server.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.base.IScopeStructureDTO;

import org.junit.jupiter.api.Test;

class PrivilegeSetGroupEntityTest {

    @Test
    void roleKeyIsTheStoredRoleUnlessTheRowOverridesWithoutRoleOrNotAtAll() {
        PrivilegeSetGroupEntity group = new PrivilegeSetGroupEntity();
        assertNull(group.getRoleKey());

        // UNDEFINED_INT is treated the same as no role at all.
        group.setCmpRoleId(IScopeStructureDTO.UNDEFINED_INT);
        assertNull(group.getRoleKey());

        group.setCmpRoleId(7);
        assertEquals(Integer.valueOf(7), group.getRoleKey());
    }
}

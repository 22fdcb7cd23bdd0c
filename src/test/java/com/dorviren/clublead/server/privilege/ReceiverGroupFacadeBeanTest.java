/*
 * Checks that importing receiver groups creates each group through createReceiverGroup, carrying
 * the scopes of its import. The facade is subclassed so that createReceiverGroup only records the
 * DTO it gets. The test can then inspect what the import builds without anything being stored.
 */
package com.dorviren.clublead.server.privilege;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dorviren.clublead.server.campaign.NoCampaignCodesPlugin;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupCreateDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupType;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * An imported receiver group is created with the values of its import.
 */
class ReceiverGroupFacadeBeanTest {

	@Test
	void anImportedGroupIsAvailableInTheScopesOfItsImport() throws Exception {
		List<ReceiverGroupCreateDTO> created = new ArrayList<>();
		ReceiverGroupFacadeBean facade = new ReceiverGroupFacadeBean() {
			@Override
			public ReceiverGroupDTO createReceiverGroup(ReceiverGroupCreateDTO dto) {
				// Records each DTO and returns null as the created group.
				created.add(dto);
				return null;
			}
		};
		// Two center scopes, 1 and 2.
		ScopeList availableScopes = ScopeList.fromKeys(Arrays.asList(new ScopeKey(ScopeType.CENTER, 1), new ScopeKey(ScopeType.CENTER, 2)));

		facade.importReceiverGroups(Arrays.asList(new ReceiverGroupImportDTO(null, ReceiverGroupType.UNLIMITED, "Group", "COMBINATORIAL",
				null, null, null, availableScopes, NoCampaignCodesPlugin.ID, null)));

		// One import must lead to exactly one create call.
		assertEquals(1, created.size());
		// assertSame requires the very ScopeList that was imported, not an equal copy.
		assertSame(availableScopes, created.get(0).getAvailableScopes());
	}
}

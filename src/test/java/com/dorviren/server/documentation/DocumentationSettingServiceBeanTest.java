/*
 * Checks how the setting service picks and merges the settings usable in one center. Area 2 holds
 * centers 100 and 101, and every definition and override is a row in DefinitionRowsFake, whose
 * EntityManager is injected into the bean. getResolved combines each chosen definition with the
 * overrides between it and the center, and the expected list keeps the row order.
 */
package com.dorviren.server.documentation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;

import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A setting resolves in a center when it is active, made in or above the center and available
 * there, or when it is asked for by key; the overrides on the path down to the center apply.
 */
class DocumentationSettingServiceBeanTest {

    private final DefinitionRowsFake fake = new DefinitionRowsFake();
    private Area area;
    private CenterInfo harbour;
    private CenterInfo hill;

    @BeforeEach
    void buildScopes() {
        Global global = new Global("All");
        global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
        area = new Area(2, "North", false);
        global.addArea(1, area);
        harbour = center(global, 100, "Harbour");
        hill = center(global, 101, "Hill");
        ScopeProvider.replace(global);
    }

    private static CenterInfo center(Global global, int id, String name) {
        CenterInfo center = new CenterInfo(id, name, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        global.addCenter(center);
        // Every center goes into area 2, so definitions made at area lie above each of them.
        global.placeCenter(2, id);
        return center;
    }

    @AfterEach
    void forget() {
        ScopeProvider.flush();
    }

    @Test
    void resolvesTheUsableSettingsOfACenterWithTheirOverrides() throws ReflectiveOperationException {
        DocumentationSettingEntity membership = definition(1, area, "Membership", "M-1", DefinitionState.ACTIVE);
        // This override at harbour does not take over the name, so "Membership" from the
        // definition stays, but it does take over the external ID, which gives
        // "Membership/M-HARBOUR".
        fake.rows.add(new DocumentationSettingEntity(2, membership, harbour, data("ignored", "M-HARBOUR", false)));
        // The row is not active, yet it is still expected, because key 3 is the one passed to
        // getResolved.
        definition(3, area, "Draft", "D-1", DefinitionState.DRAFT);
        // The row is made at hill, which is not on the path from area down to harbour, so it is
        // left out.
        definition(4, hill, "Hill only", "H-1", DefinitionState.ACTIVE);
        // The availability is set on the object already in fake.rows, so the fake's queries see
        // it, and because it is limited to hill the definition drops out at harbour.
        definition(5, area, "Not at harbour", "N-1", DefinitionState.ACTIVE).setAvailability(new ScopeList(hill));

        DocumentationSettingServiceBean service = new DocumentationSettingServiceBean();
        Field em = DocumentationSettingServiceBean.class.getDeclaredField("em");
        em.setAccessible(true);
        em.set(service, fake.entityManager());

        List<ResolvedDTO<DocumentationSettingKey, DocumentationSettingDefinitionDTO, DocumentationSettingOverrideDTO>> resolved =
                service.getResolved(harbour, new DocumentationSettingKey(3));

        assertEquals(List.of("Membership/M-HARBOUR", "Draft/D-1"), resolved.stream()
                .map(r -> r.getOverrideData().getName() + "/" + r.getOverrideData().getExternalID()).collect(Collectors.toList()));
        // The resolved setting carries the center it was resolved for, not the area where it was
        // defined.
        assertEquals(harbour, resolved.get(0).getScope());
    }

    /**
     * Builds a SUBSCRIPTION definition whose data takes over both the name and the external ID,
     * sets its state and stores it in the fake before returning it, so later changes reach the
     * stored row.
     */
    private DocumentationSettingEntity definition(int id, dk.talnotia.eclub.base.scope.Scope scope, String name, String externalId,
            DefinitionState state) {
        DocumentationSettingEntity definition = new DocumentationSettingEntity(id, scope,
                new DocumentationSettingDefinitionDTO(DocumentationSettingType.SUBSCRIPTION), data(name, externalId, true));
        definition.setState(state);
        fake.rows.add(definition);
        return definition;
    }

    private static DocumentationSettingOverrideDTO data(String name, String externalId, boolean overrideName) {
        DocumentationSettingOverrideDTO data = new DocumentationSettingOverrideDTO();
        data.setName(name);
        data.setOverrideName(overrideName);
        data.setExternalID(externalId);
        // The external ID is always marked as taken over, so only the name flag differs between
        // definitions and overrides.
        data.setOverrideExternalID(true);
        return data;
    }
}

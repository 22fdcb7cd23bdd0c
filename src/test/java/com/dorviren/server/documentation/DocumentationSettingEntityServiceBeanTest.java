/*
 * Checks the override rules of the documentation-setting entity service on a small scope tree:
 * global scope, area 2 under tree 1, and center 100 inside that area. The tree is published
 * through ScopeProvider before each test and flushed after it. The service reads and writes rows
 * only through the EntityManager from DefinitionRowsFake, so rows put in fake.rows are what it
 * sees, and a removal shows up as a shorter list.
 */
package com.dorviren.server.documentation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.Area;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.base.scope.TreeType;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * An override is made once per scope below its definition's, and only overrides are deleted as
 * overrides.
 */
class DocumentationSettingEntityServiceBeanTest {

    private final DefinitionRowsFake fake = new DefinitionRowsFake();
    private Global global;
    private Area area;
    private CenterInfo harbour;

    @BeforeEach
    void buildScopes() {
        global = new Global("All");
        global.addTree(new Tree(1, "Accounting", false, Collections.singletonList(TreeType.ACCOUNTING)));
        area = new Area(2, "North", false);
        global.addArea(1, area);
        harbour = new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        global.addCenter(harbour);
        // Center 100 goes into area 2, which makes harbour a scope below the definition made at
        // area.
        global.placeCenter(2, 100);
        ScopeProvider.replace(global);
    }

    @AfterEach
    void forget() {
        ScopeProvider.flush();
    }

    @Test
    void anOverrideIsMadeOncePerScopeBelowItsDefinition() throws ReflectiveOperationException {
        DocumentationSettingEntity definition = new DocumentationSettingEntity(1, area,
                new DocumentationSettingDefinitionDTO(DocumentationSettingType.SUBSCRIPTION), new DocumentationSettingOverrideDTO());
        fake.rows.add(definition);
        fake.rows.add(new DocumentationSettingEntity(2, definition, harbour, new DocumentationSettingOverrideDTO()));
        DocumentationSettingEntityServiceBean service = new DocumentationSettingEntityServiceBean();
        // The bean has no setter for its EntityManager, so the private field is set by reflection,
        // and getDeclaredField finds only fields declared on this class.
        Field em = DocumentationSettingEntityServiceBean.class.getDeclaredField("em");
        em.setAccessible(true);
        em.set(service, fake.entityManager());
        DocumentationSettingKey definitionKey = new DocumentationSettingKey(1);

        // The definition's own scope and a center that already holds override 2 are both refused
        // as already existing. The global scope, above the definition, is refused as an illegal
        // argument.
        assertThrows(OverrideAlreadyExistsException.class, () -> service.createOverride(definitionKey, area, new DocumentationSettingOverrideDTO()));
        assertThrows(OverrideAlreadyExistsException.class, () -> service.createOverride(definitionKey, harbour, new DocumentationSettingOverrideDTO()));
        assertThrows(IllegalArgumentException.class, () -> service.createOverride(definitionKey, global, new DocumentationSettingOverrideDTO()));
        // Key 1 names the definition, not an override, so deleting it as an override is refused.
        assertThrows(IllegalArgumentException.class, () -> service.deleteOverride(definitionKey));
        // None of the refused calls added or removed a row.
        assertEquals(2, fake.rows.size());

        service.deleteOverride(new DocumentationSettingKey(2));
        assertEquals(1, fake.rows.size());
    }
}

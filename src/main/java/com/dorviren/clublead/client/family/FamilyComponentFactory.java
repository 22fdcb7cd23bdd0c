package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyMemberDTO;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * A collection of component factories for the Family ClubLead module.
 */
public final class FamilyComponentFactory {

    /**
     * Not instantiable; only the static factory methods are used.
     */
    private FamilyComponentFactory() {

    }

    /**
     * Creates a combo-viewer containing add/update relation targets used on family members.
     */
    public static ComboViewer createFamilyMemberTypeCombo(Composite parent) {
        ComboViewer comboViewer = ComponentFactory.getScopeStructureCombo(parent);
        // The combo offers only the relation targets listed in VALID_RELATION_TARGETS.
        comboViewer.setInput(FamilyMemberDTO.VALID_RELATION_TARGETS);
        return comboViewer;
    }

    /**
     * Creates a combo-viewer for the AllowCardOnFile field on families.
     */
    public static ComboViewer createAllowCardOnFileCombo(Composite parent) {
        ComboViewer comboViewer = ComponentFactory.getScopeStructureCombo(parent);
        // Lists every FamilyAllowCardOnFile constant in declaration order.
        comboViewer.setInput(FamilyAllowCardOnFile.values());
        return comboViewer;
    }
}

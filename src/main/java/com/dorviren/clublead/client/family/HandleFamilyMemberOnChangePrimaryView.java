/*
 * Builds one row for a family member on the given parent: a label with the member's full name and
 * two combos, one for member type and one for card-on-file allowance. The combos are bound to the
 * model's type and allowCardOnFile fields, so a selection change updates the model that the
 * controller turns into an update DTO.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;

public class HandleFamilyMemberOnChangePrimaryView
    extends BaseView<HandleFamilyMemberOnChangePrimaryModel, HandleFamilyMemberOnChangePrimaryController>
{
    private FamilyMemberDTO familyMember;
    private Composite cmTable;
    
    private ClubLeadLabel lbMemberName;
    private ComboViewer cbFamilyMemberType;
    private ComboViewer getCbFamilyMemberAllowance;
    
    /**
     * The parent itself is kept as cmTable, so create adds its widgets straight into the caller's
     * composite instead of a new child composite.
     */
    public HandleFamilyMemberOnChangePrimaryView(Composite parent, @NonNull HandleFamilyMemberOnChangePrimaryController controller, FamilyMemberDTO member)
    {
        super(parent, controller);
        cmTable = parent;
        familyMember = member;
    }
    
    /**
     * Creates the label, then the type combo, then the allowance combo, each from the member
     * passed at construction or from FamilyComponentFactory.
     */
    protected void create()
    {
        lbMemberName = new ClubLeadLabel(cmTable, familyMember.getPerson().getName().getFull());
        
        cbFamilyMemberType = FamilyComponentFactory.createFamilyMemberTypeCombo(cmTable);
        getCbFamilyMemberAllowance = FamilyComponentFactory.createAllowCardOnFileCombo(cmTable);
    }
    
    @Override
    protected void bindModel(ModelBinder binder)
    {
        // Base bindings are applied first, then the two combos are bound by single selection to
        // their model fields.
        super.bindModel(binder);

        binder.bindSingleSelection(cbFamilyMemberType, getModel().type);
        binder.bindSingleSelection(getCbFamilyMemberAllowance, getModel().allowCardOnFile);
    }
    
    /**
     * The widgets sit in the shared parent rather than in a composite of their own, so each is
     * disposed here by hand; the ComboViewers are disposed through their underlying Combo
     * controls.
     */
    @Override
    public void dispose()
    {
        super.dispose();
        lbMemberName.dispose();
        cbFamilyMemberType.getCombo().dispose();
        getCbFamilyMemberAllowance.getCombo().dispose();
    }
}

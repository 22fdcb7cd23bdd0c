/*
 * Wires the model, view and controller that edit one family member's type and card-on-file
 * allowance.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.family.FamilyMemberDTO;

import org.eclipse.swt.widgets.Composite;

public class HandleFamilyMemberOnChangePrimaryController
    extends BaseController<HandleFamilyMemberOnChangePrimaryModel>
{
    private final HandleFamilyMemberOnChangePrimaryView view;
    
    public HandleFamilyMemberOnChangePrimaryController(Composite parent, FamilyMemberDTO familyMember){
        super(new HandleFamilyMemberOnChangePrimaryModel());
        
        // The model is filled before the view is constructed and initController is called, so
        // anything they read from the model already holds the member's current values.
        getModel().initialize(familyMember);
        view = new HandleFamilyMemberOnChangePrimaryView(parent, this,familyMember);
        initController();
    }

    @Override
    public HandleFamilyMemberOnChangePrimaryView getView(){
        return view;
    }
}

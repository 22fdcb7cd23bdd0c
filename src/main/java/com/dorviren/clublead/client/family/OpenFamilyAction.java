/*
 * Action that shows the main window's family app for the FamilyDTO given at construction.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.family.FamilyDTO;

public class OpenFamilyAction extends ClubLeadAction
{
    private final FamilyDTO family;

    public OpenFamilyAction(FamilyDTO family)
    {
        this.family = family;
    }
    
    @Override
    public void run()
    {
        Main.getInstance().getMainWindow().getFamilyApp().showFor(family);
    }
}

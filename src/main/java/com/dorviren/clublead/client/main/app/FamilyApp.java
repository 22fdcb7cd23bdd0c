/*
 * Registers the family module under the FAMILY_PROFILE license, adding the VIEW_FAMILY action
 * permission as a visibility condition. showFor opens the family view. It first closes the main
 * window's child shells. A null family just switches to the app. Otherwise it records the family
 * among the recent selections and switches to the app with a fresh model pointing at that family.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.family.FamilyAppController;
import com.dorviren.clublead.client.family.FamilyAppModel;
import com.dorviren.clublead.client.family.FamilyPCList;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

/**
 * The family module
 */
public class FamilyApp extends App<FamilyAppModel> {
    
    public FamilyApp() {
        super(AppName.FAMILY, CustomImageDescriptor.ICON_FAMILY_GREY, CustomImageDescriptor.ICON_FAMILY_COLOR, false, LicenseType.FAMILY_PROFILE);
    }

    @Override
    public Class<FamilyAppModel> getPersistedModelClass() {
        return FamilyAppModel.class;
    }

    @Override
    public BaseController<FamilyAppModel> createController(Composite parent, FamilyAppModel model) {
        return new FamilyAppController(parent, model);
    }

    @Override
    public Collection<ICondition> getAdditionalVisibilityConditions() {
        // A single condition: the user must be allowed the VIEW_FAMILY action before the module is
        // shown.
        return Collections.singletonList(
                new ActionSecurityCondition(Actions.VIEW_FAMILY));
    }    
    
    public void showFor(final FamilyDTO family) {
        // Child shells are closed before the switch, for both the null and the non-null branches.
        UITools.disposeChildShells(Main.getInstance().getMainWindow().getShell());

        if (family == null) {
            Main.getInstance().getMainWindow().switchToApp(this);
        } else {
            // Add the family to the list of last selected families
            FamilyPCList.getInstance().addFamily(family);

            // Switch to family tab with family data
            FamilyAppModel model = new FamilyAppModel();
            // The model stores the FamilyDTO itself as the selected item, not a key.
            model.selectedListItem.set(family);
            // The two weights split the layout 25 to 75, and expand is set, so the recent-families
            // list opens expanded.
            model.firstControlWeight.set(25);
            model.secondControlWeight.set(75);
            model.expand.set(true);

            // Start with the latest selected of the central list
            model.currentSelectedList.set(FamilyPCList.getInstance().getName());

            // The prepared model is handed to the main window, which switches to this app with
            // that state.
            Main.getInstance().getMainWindow().switchToApp(this, model);
        }
    }
}

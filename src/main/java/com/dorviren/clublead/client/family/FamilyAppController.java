/*
 * Builds the family app view and, after initialization, registers the family list with the page
 * central and restores a saved selection. Each later selection change clears the family composite
 * and builds a new FamilyController there for the chosen family. The model also stores the sash
 * weights.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.client.family.FamilyController;
import com.dorviren.client.family.FamilyModel;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.util.general.UITools;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class FamilyAppController extends BaseController<FamilyAppModel> {

    private final FamilyAppView familyAppView;

    public FamilyAppController(Composite parentComposite, FamilyAppModel model) {
        super(model);
        familyAppView = new FamilyAppView(parentComposite, this);
        initController();
    }

    @Override
    public FamilyAppView getView() {
        return familyAppView;
    }

    @Override
    protected FamilyAppModel createNewModel() {
        return new FamilyAppModel();
    }

    protected void storeSashWeights(int[] weights) {
        // Store sashweights in model
        getModel().firstControlWeight.set(weights[0] / 10);
        getModel().secondControlWeight.set(weights[1] / 10);
    }

    @Override
    protected void postInitController() {
        super.postInitController();
        familyAppView.getPageCentral().addList(FamilyPCList.getInstance());

        // The item is reselected by family key only when both a list and an item were saved.
        if (getModel().currentSelectedList.get() != null && getModel().selectedListItem.get() != null) {
            familyAppView.getPageCentral().getSelectedList()
                    .selectItem(getModel().selectedListItem.get().getFamilyKey());
        }

        // The listener ignores the previously selected family and opens only the newly selected
        // one.
        getModel().selectedListItem.addListener((unselectedFamily, selectedFamily) -> openFamily(selectedFamily));

        // The listener only reacts to later changes, so a selection already present is opened here
        // directly.
        if (getModel().selectedListItem.isPresent()) {
            openFamily(getModel().selectedListItem.get());
        }
    }

    private void openFamily(@NonNull FamilyDTO family) {
        Composite cmFamily = familyAppView.getFamilyComposite();
        // Old family controls are disposed first so the composite shows only one family.
        // layout(true, true) then recomputes the layout for the new controls.
        UITools.disposeChildControls(cmFamily);
        new FamilyController(cmFamily, getFamilyModel(family));
        cmFamily.layout(true, true);
    }

    private @NonNull FamilyModel getFamilyModel(@NonNull FamilyDTO family) {
        FamilyModel familyModel = new FamilyModel();
        familyModel.family.set(family);
        return familyModel;
    }

}

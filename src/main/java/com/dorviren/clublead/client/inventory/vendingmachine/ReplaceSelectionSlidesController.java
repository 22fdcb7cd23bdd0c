/*
 * Drives the wizard page where the user picks which slides of a vending machine to replace. The
 * constructor copies the given machine's slide DTOs into the model and checks all of them before
 * initController runs. selectAll and deselectAll reset the checked list to every slide or to none.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;
import com.google.common.collect.Lists;

import org.eclipse.swt.widgets.Composite;

public class ReplaceSelectionSlidesController extends BaseWizardPageNewController<ReplaceSelectionSlidesModel> {

    private ReplaceSelectionSlidesPageView view;

    protected ReplaceSelectionSlidesController(Composite parent, ReplaceSlidesWizard wizard, VendingMachineDTO vendingMachineDTO) {
        super(wizard.getWizardController(), null);
        view = new ReplaceSelectionSlidesPageView(parent, this);
        // Lists.newArrayList copies the slides into a new list, so later changes to the model list
        // leave the DTO's own collection as it was.
        getModel().vendingMachineSlides
            .set(Lists.newArrayList(vendingMachineDTO.getVendingMachineSlideDTOs()));
        selectAll();
        initController();
    }

    @Override
    protected ReplaceSelectionSlidesModel createNewModel() {
        return new ReplaceSelectionSlidesModel();
    }

    @Override
    public ReplaceSelectionSlidesPageView getView() {
        return view;
    }

    public void selectAll() {
        deselectAll();
        getModel().selectedVendingMachineSlides.set(getModel().vendingMachineSlides.get());
    }

    public void deselectAll() {
        getModel().selectedVendingMachineSlides.set(Lists.<VendingMachineSlideCreateDTO> newArrayList());
    }

}

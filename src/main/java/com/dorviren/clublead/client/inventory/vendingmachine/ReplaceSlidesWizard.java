/*
 * Drives the two-page wizard that copies slides of one vending machine onto other vending
 * machines. It creates the slide-selection page for the origin machine and the destination-machine
 * page, and stores both page models in its own model. On finish it turns the checked slides and
 * machines into id lists and sends them to VendingMachineFacade.replaceVendingMachineSlides. It
 * opens a result dialog when the server reports any entries, then completes the wizard.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.NewWizardController;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineOverrideSlidesDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineReplaceSlidesResultDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideDTO;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ReplaceSlidesWizard extends NewWizardController<ReplaceSlidesWizardModel> {

	private ReplaceSelectionSlidesController replaceSelectionSlidesController;
	private ReplaceSelectionDestVendingMachinesController replaceSelectionDestVendingMachinesController;

	protected ReplaceSlidesWizard(Shell parent, VendingMachineDTO origVendingMachine) {
		super(parent, null, true, true);
		// createPageControllers reads origVendingMachine, so it has to be set before
		// initController creates the pages.
		getModel().origVendingMachine.set(origVendingMachine);
	
		//initialises the controller and all depending controllers
		initController();
		getModel().resetModelStatus();
	}

	@Override
	protected String getTitle() {
		return FrontControl.getApplicationResources().getCustomBundleHandle(getClass())
				.getText("ReplaceSlidesWizard.title");
	}

	@Override
	protected Point getSizeHint() {
		return new Point(650, 500);
	}

	@Override
	protected ReplaceSlidesWizardModel createNewModel() {
		return new ReplaceSlidesWizardModel();
	}

	@Override
	protected void createPageControllers(Composite composite, ReplaceSlidesWizardModel model) {

		replaceSelectionSlidesController = new ReplaceSelectionSlidesController(composite,
				this, getModel().origVendingMachine.get());
		// Keeping both page models in the wizard model lets getVendingMachineReplaceSlidesDTO read
		// each page's selection on finish.
		getModel().replaceSelectionSlidesModel.set(replaceSelectionSlidesController.getModel());

		replaceSelectionDestVendingMachinesController = new ReplaceSelectionDestVendingMachinesController(
				composite, this);
		getModel().replaceSelectionDestVendingMachinesModel.set(replaceSelectionDestVendingMachinesController
				.getModel());
	}

	private VendingMachineOverrideSlidesDTO getVendingMachineReplaceSlidesDTO() {
		// Lists.transform returns a lazy view, so it is copied into a new ArrayList to fix the ids
		// at this moment. A checked entry that is not a VendingMachineSlideDTO has no key read and
		// maps to null, so checked entries [slide DTO with key 5, plain create DTO] give [5,
		// null].
		List<Integer> vendingMachineSlideIds = Lists.newArrayList(Lists.transform(getModel().replaceSelectionSlidesModel.get().selectedVendingMachineSlides.get(),
				new Function<VendingMachineSlideCreateDTO, Integer>() {
					public Integer apply(VendingMachineSlideCreateDTO vendingMachineSlide) {
						if (!(vendingMachineSlide instanceof VendingMachineSlideDTO)) {
							return null;
						}
						return ((VendingMachineSlideDTO) vendingMachineSlide).getKey();
					}
				}));

		// Each checked destination machine contributes its key, in the order of the selected list.
		List<Integer> destVendingMachineIds = Lists.newArrayList(Lists.transform(getModel().replaceSelectionDestVendingMachinesModel.get().selectedVendingMachines.get(),
				new Function<VendingMachineDTO, Integer>() {
					public Integer apply(VendingMachineDTO vendingMachine) {
						return vendingMachine.getKey();
					}
				}));

		return new VendingMachineOverrideSlidesDTO(vendingMachineSlideIds, destVendingMachineIds);
	}

	@Override
	protected boolean finish() {
		final VendingMachineOverrideSlidesDTO dto = getVendingMachineReplaceSlidesDTO();

		final VendingMachineReplaceSlidesResultDTO result = FacadeCaller.callFacade(
				VendingMachineFacade.class, "Overriding slides",
				new IFacadeCallerProvider<VendingMachineFacade, VendingMachineReplaceSlidesResultDTO>() {
					public VendingMachineReplaceSlidesResultDTO callFacade(VendingMachineFacade facade)
							throws EJBException {
						return facade.replaceVendingMachineSlides(dto);
					}
				});

		// Only a non-empty result opens the result dialog; with nothing to report, the wizard goes
		// straight on to finishing.
		if(!result.isEmpty()) {
			new ReplaceSlideResultController(getView().getShell(), result).open();
		}

		// super.finish() runs after the result dialog's open() call, whatever the result
		// contained.
		return super.finish();
	}
}

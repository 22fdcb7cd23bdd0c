/*
 * Drives the dialog that creates, edits or views one vending machine. The constructor fills a new
 * VendingMachineModel with the view mode, the center and the center's offered cash registers, then
 * builds the dialog. initialise copies an existing machine's DTO into that model. add, change and
 * remove edit the slide list on a copy and set the copy back, so the model field always gets a new
 * collection. ok turns the model into a create or update DTO, sends it through FacadeCaller, and
 * closes the dialog only when the server call succeeds.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineCreateDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineFacade;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineUpdateDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

public class VendingMachineController extends BaseDialogController<VendingMachineModel>
{
	private final VendingMachineDialog dialog;

	public VendingMachineController(Shell parent, ViewMode viewMode, CenterInfo center)
	{
		super(new VendingMachineModel());
		getModel().viewModeNew.set(viewMode);
		getModel().center.set(center);
		// The facade call inside reads center, so center must be set on the line above before cash
		// registers are loaded.
		reloadCashRegisters();
		// Preselects the first register in the list's iteration order; with an empty list the
		// selection stays unset and the dialog's cash-register condition keeps OK disabled.
		if (!getModel().cashRegisters.get().isEmpty())
		{
			getModel().selectedCashRegister.set(getModel().cashRegisters.get().iterator().next());
		}
		// Starts with an empty list so that add, change and remove always have a collection to
		// copy, even in create mode where initialise is never called.
		getModel().vendingMachineSlides.set(Collections.<VendingMachineSlideCreateDTO> emptyList());
		// Built only after the model is filled, because the dialog's title key reads viewModeNew
		// and its condition fields read model fields.
		dialog = new VendingMachineDialog(parent, this);
		initController();
	}

	@Override
	public VendingMachineDialog getDialog()
	{
		return dialog;
	}

	@Override
	protected Point getSizeHint()
	{
		return new Point(600, 600);
	}

	/**
	 * Loads an existing machine into the model for edit or view mode. The machine's current cash
	 * register is looked up by key; if the offered list does not contain it, the register is
	 * appended to a copy of that list so the combo can show and select it.
	 */
	public void initialise(VendingMachineDTO dto)
	{
		getModel().id.set(dto.getKey());
		getModel().name.set(dto.getName());
		getModel().externalId.set(dto.getExternalId());
		getModel().reverseCardId.set(dto.getReverseIdRFCard());
		getModel().convDecToHexIdRFCard.set(dto.getConvDecToHexIdRFCard());
		getModel().operatorId.set(dto.getOperatorId());
		CashRegisterDTO cashRegisterDTO = getCashRegister(dto.getCashRegisterKey());
		if (!getModel().cashRegisters.get().contains(cashRegisterDTO))
		{
			List<CashRegisterDTO> cashRegisters = new ArrayList<CashRegisterDTO>(getModel().cashRegisters.get());
			cashRegisters.add(cashRegisterDTO);
			getModel().cashRegisters.set(cashRegisters);
		}
		getModel().selectedCashRegister.set(cashRegisterDTO);
		getModel().vendingMachineSlides.set(dto.getVendingMachineSlideDTOs());
	}

	/**
	 * Opens a slide dialog in create mode for this center and machine id, and reads its result
	 * right after open returns; on confirm the new slide is appended to a copy of the slide list.
	 */
	@SuppressWarnings("unused")
	void add()
	{
		VendingMachineSlideController controller = new VendingMachineSlideController(dialog.getShell(), ViewMode.CREATE, getModel().center.get(), getModel().id.get());
		controller.open();
		if (!controller.wasCancelled())
		{
			List<VendingMachineSlideCreateDTO> vendingMachineSlides = new ArrayList<VendingMachineSlideCreateDTO>(getModel().vendingMachineSlides.get());
			vendingMachineSlides.add(controller.getVendingMachineSlide());
			getModel().vendingMachineSlides.set(vendingMachineSlides);
		}
	}

	/**
	 * Edits the selected slide in a slide dialog. On confirm the old entry, the first one equal to
	 * the selection, is removed and the edited slide is appended, so the edited slide moves to the
	 * end of the list.
	 */
	@SuppressWarnings("unused")
	void change()
	{
		VendingMachineSlideController controller = new VendingMachineSlideController(dialog.getShell(), ViewMode.EDIT, getModel().center.get(), getModel().id.get());
		controller.initialise(getModel().selectedVendingMachineSlide.get());
		controller.open();
		if (!controller.wasCancelled())
		{
			List<VendingMachineSlideCreateDTO> vendingMachineSlides = new ArrayList<VendingMachineSlideCreateDTO>(getModel().vendingMachineSlides.get());
			vendingMachineSlides.remove(getModel().selectedVendingMachineSlide.get());
			vendingMachineSlides.add(controller.getVendingMachineSlide());
			getModel().vendingMachineSlides.set(vendingMachineSlides);
		}
	}

	/**
	 * Removes only the first entry equal to the selected slide; the dialog enables this action
	 * only while a slide is selected.
	 */
	@SuppressWarnings("unused")
	void remove()
	{
		List<VendingMachineSlideCreateDTO> vendingMachineSlides = new ArrayList<VendingMachineSlideCreateDTO>(getModel().vendingMachineSlides.get());
		vendingMachineSlides.remove(getModel().selectedVendingMachineSlide.get());
		getModel().vendingMachineSlides.set(vendingMachineSlides);
	}

	/**
	 * In create mode the new machine's id comes back from the server and is stored in the model;
	 * in other modes the existing id is sent with an update DTO. Both DTOs get their own copy of
	 * the slide list. A null id or a false result means the save did not go through, and the
	 * method returns without closing so the user can retry.
	 */
	@SuppressWarnings("unused")
	void ok()
	{
		if (getModel().viewModeNew.get().isCreating())
		{
			// selectedCashRegister is dereferenced here; the OK action is enabled only when a cash
			// register is selected.
			final VendingMachineCreateDTO vendingMachineCreateDTO = new VendingMachineCreateDTO(getModel().center.get().getId(), getModel().name.get(), getModel().externalId.get(), getModel().reverseCardId.get(), getModel().convDecToHexIdRFCard.get(), getModel().selectedCashRegister.get().getKey(), new ArrayList<VendingMachineSlideCreateDTO>(getModel().vendingMachineSlides.get()), getModel().operatorId.get());
			Integer id = FacadeCaller.callFacade(VendingMachineFacade.class, "Saving vending machine", new IFacadeCallerProvider<VendingMachineFacade, Integer>()
			{
				@Override
				public Integer callFacade(VendingMachineFacade facade) throws EJBException
				{
					return facade.createVendingMachine(vendingMachineCreateDTO);
				}
			});
			if (id == null)
			{
				return;
			}
			getModel().id.set(id);
		}
		else
		{
			final VendingMachineUpdateDTO vendingMachineUpdateDTO = new VendingMachineUpdateDTO(getModel().name.get(), getModel().externalId.get(), getModel().reverseCardId.get(), getModel().convDecToHexIdRFCard.get(), getModel().selectedCashRegister.get().getKey(), new ArrayList<VendingMachineSlideCreateDTO>(getModel().vendingMachineSlides.get()), getModel().operatorId.get());
			if (!FacadeCaller.callFacade(VendingMachineFacade.class, "Saving vending machine", new IFacadeCaller<VendingMachineFacade>()
			{
				@Override
				public void callFacade(VendingMachineFacade facade) throws EJBException, ClientException
				{
					facade.updateVendingMachine(getModel().id.get(), vendingMachineUpdateDTO);
				}
			}))
			{
				return;
			}
		}
		close();
	}

	/**
	 * Asks the server for the center's offered cash registers; a null result becomes an empty list
	 * so the constructor's isEmpty and iterator calls always have a collection.
	 */
	private void reloadCashRegisters()
	{
		List<CashRegisterDTO> cashRegisterDTOs = FacadeCaller.callFacade(CashRegisterFacade.class, "Getting cash registers", new IFacadeCallerProvider<CashRegisterFacade, List<CashRegisterDTO>>()
		{
			@Override
			public List<CashRegisterDTO> callFacade(CashRegisterFacade facade) throws EJBException
			{
				return facade.getUnusedVendingMachineCashRegisters(getModel().center.get().getId());
			}
		});
		getModel().cashRegisters.set(cashRegisterDTOs != null ? cashRegisterDTOs : Collections.<CashRegisterDTO> emptyList());
	}

	private CashRegisterDTO getCashRegister(final FederatedIntegerKey cashRegisterKey)
	{
		CashRegisterDTO cashRegisterDTO = FacadeCaller.callFacade(CashRegisterFacade.class, "Getting cash register", new IFacadeCallerProvider<CashRegisterFacade, CashRegisterDTO>()
		{
			@Override
			public CashRegisterDTO callFacade(CashRegisterFacade facade) throws EJBException
			{
				return facade.getCashRegister(cashRegisterKey);
			}
		});
		return cashRegisterDTO;
	}
	
	/**
	 * Asks the server whether the current external id is acceptable, passing the model's id along
	 * with it. A null result from the call counts as invalid, so the OK action then shows a
	 * warning instead of saving.
	 */
	public boolean validateExternaId()
	{
		Boolean isExternalIdValid = FacadeCaller.callFacade(VendingMachineFacade.class, "Validating external id", new IFacadeCallerProvider<VendingMachineFacade, Boolean>()
		{
			@Override
			public Boolean callFacade(VendingMachineFacade facade) throws EJBException
			{
				return facade.validateExternalId(getModel().externalId.get(), getModel().id.get());
			}
		});

		return isExternalIdValid != null && isExternalIdValid;
	}

	/**
	 * After a successful save in create mode this returns the id the server assigned.
	 */
	public Integer getID() {
		return getModel().id.get();
	}

		
}

/*
 * Runs the dialog for creating, editing or viewing one vending machine slide and hands the result
 * back as a DTO. The constructor stores the view mode, center and machine key in the model before
 * building the dialog. initialise then copies an existing slide into the model, fetching the full
 * product by key from the server. On OK the model's fields are packed into a DTO, which callers
 * read through getVendingMachineSlide once the dialog has closed.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideCreateDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSlideDTO;
import com.dorviren.clublead.server.product.ProductFacade;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for a vending machine slide
 */
public class VendingMachineSlideController extends BaseDialogController<VendingMachineSlideModel> {
	private static final Logger log = LoggerFactory.getLogger(VendingMachineSlideController.class);
	
	private final VendingMachineSlideDialog dialog;

	public VendingMachineSlideController(Shell parent, ViewMode viewMode, CenterInfo center, Integer vendingMachineKey) {
		super(new VendingMachineSlideModel());
		getModel().viewModeNew.set(viewMode);
		getModel().center.set(center);
		getModel().vendingMachineKey.set(vendingMachineKey);
		dialog = new VendingMachineSlideDialog(parent, this);
		initController();
	}
	
	@Override
	public VendingMachineSlideDialog getDialog() {
		return dialog;
	}
	
	public void initialise(VendingMachineSlideCreateDTO vendingMachineSlideDTO) {
		// Only a VendingMachineSlideDTO carries a key. For a plain create DTO the id is left
		// untouched, so on a fresh model it stays null and ok() builds a create DTO again.
		if (vendingMachineSlideDTO instanceof VendingMachineSlideDTO) {
			getModel().id.set(((VendingMachineSlideDTO) vendingMachineSlideDTO).getKey());
		}
		getModel().vendingMachineKey.set(vendingMachineSlideDTO.getVendingMachineKey());
		getModel().name.set(vendingMachineSlideDTO.getName());
		getModel().product.set(getProduct(vendingMachineSlideDTO.getProductKey()));
		getModel().productCapacity.set(vendingMachineSlideDTO.getProductCapacity());
	}
	
	void ok() {
		// A null id means a new slide: a missing machine key becomes 0 and a
		// VendingMachineSlideCreateDTO is built. Otherwise a VendingMachineSlideDTO keeps the id.
		// Both branches dereference product.get(), so a product must be selected; the dialog's OK
		// action lists product selected among its enablement conditions.
		if (getModel().id.get() == null) {
			getModel().vendingMachineSlide.set(new VendingMachineSlideCreateDTO(getModel().vendingMachineKey.get() == null ? 0 : getModel().vendingMachineKey
					.get(), getModel().name.get(), getModel().product.get().getProductKey(), getModel().product.get().getName(), getModel().product.get()
					.getPrice(), getModel().productCapacity.get()));
		} else {
			getModel().vendingMachineSlide.set(new VendingMachineSlideDTO(getModel().id.get(), getModel().vendingMachineKey.get(), getModel().name
					.get(), getModel().product.get().getProductKey(), getModel().product.get().getName(), getModel().product.get().getPrice(), getModel().productCapacity.get()));
		}

		// The DTO is stored in the model before closing, so getVendingMachineSlide can return it
		// afterwards; cancel() leaves it unset.
		close();
	}
	
	/**
	 * Returns the vending machine slide for this controller
	 * 
	 * @return the slide built when the dialog was confirmed, or null if it was not
	 */
	public VendingMachineSlideCreateDTO getVendingMachineSlide() {
		return getModel().vendingMachineSlide.get();
	}
	
	/**
	 * The key parameter is final because the anonymous provider below captures it.
	 */
	private LocalProductInterface getProduct(final FederatedIntegerKey productKey) {
		LocalProductInterface product = FacadeCaller.callFacade(ProductFacade.class, "Getting product",
				new IFacadeCallerProvider<ProductFacade, LocalProductInterface>() {
					@Override
					public LocalProductInterface callFacade(ProductFacade facade) throws EJBException {
						return facade.getProduct(productKey);
					}
				});
		
		return product;
	}

}

/*
 * Builds the sales entry form for one vending machine and turns what the user types into
 * per-product totals. fillMainComposite reads the sales registration print from the model and
 * fills a vertically scrolling area. For every slide of every print line it adds a label and a
 * number field, and remembers each field under that line's product key. getVendingMachineSales,
 * called by the controller's ok(), sums those fields per product. The OK and Cancel buttons
 * forward to the controller's ok() and cancel().
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSalesRegistrationPrintDTO;
import com.dorviren.clublead.server.inventory.vendingmachine.VendingMachineSalesRegistrationPrintLineDTO;
import com.google.common.collect.ArrayListMultimap;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class VendingMachineSalesRegistrationDialog extends
		BaseDialogView<VendingMachineSalesRegistrationModel, VendingMachineSalesRegistrationController> {
	
	private final ClubLeadAction actionOK =
		new ClubLeadAction(getGeneralText("_eClub_OK")) {
			@Override
			public void run() {
				getController().ok();
			}
		};
	
	private final ClubLeadAction actionCancel =
		new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
			@Override
			public void run() {
				getController().cancel();
			}
		};
	
	/**
	 * One product can sit in several slides, so each product key maps to a list of number fields,
	 * one per slide, in the order they were laid out.
	 */
	private ArrayListMultimap<FederatedIntegerKey, ClubLeadNumberText> productSalesCountControls = ArrayListMultimap
			.create();

	protected VendingMachineSalesRegistrationDialog(Shell parent, VendingMachineSalesRegistrationController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		ClubLeadLabel lbRegisterSales = new ClubLeadLabel(mainComposite, getCustomText("lbRegisterSales"));
		ScrolledComposite scrolledComposite = ExtendedComponentFactory.getScrolledComposite(mainComposite, SWT.BORDER | SWT.V_SCROLL);
		scrolledComposite.setLayoutData(UITools.getFormData(new FormAttachment(lbRegisterSales.getLabel(), 10), UITools.HUNDRED));
		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		scrolledComposite.setContent(composite);
		// Two columns pair each label with its number field on one grid row.
		composite.setLayout(GridLayoutFactory.fillDefaults().margins(10, 10).numColumns(2).spacing(10, 10).create());

		VendingMachineSalesRegistrationPrintDTO salesRegistrationPrintDTO = getModel().salesRegistrationPrint.get();
		for (VendingMachineSalesRegistrationPrintLineDTO printLineDTO : salesRegistrationPrintDTO
				.getSalesRegistrationPrintLines()) {
			// Every slide name gets its own row, so a print line with two slide names yields two
			// rows and two fields under the same product key.
			for (String slideName : printLineDTO.getSlideNames()) {
				ClubLeadLabel lbProductSalesCount = new ClubLeadLabel(composite, getCustomText(
						"salesRegistrationPrintLine", printLineDTO.getProductName(), slideName));
				// Only the label grabs spare horizontal width; the number field gets no layout
				// data of its own.
				lbProductSalesCount.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
				ClubLeadNumberText txProductSalesCount = new ClubLeadNumberText(composite, 0, null);
				productSalesCountControls.put(printLineDTO.getProductKey(), txProductSalesCount);
			}
		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOK);
		buttonComposite.addRight(actionCancel);
	}
	
	/**
	 * Builds a new map on each call by summing the number fields of each product, skipping empty
	 * ones, and leaves out products whose total is zero. Example: fields holding 3 and nothing
	 * give 3 for that product. Two empty fields give 0, so that product is absent from the
	 * returned map.
	 */
	Map<FederatedIntegerKey, Integer> getVendingMachineSales() {
		Map<FederatedIntegerKey, Integer> vendingMachineSales = new HashMap<>();
		Map<FederatedIntegerKey, Collection<ClubLeadNumberText>> productSalesMap = productSalesCountControls.asMap();
		for (Map.Entry<FederatedIntegerKey, Collection<ClubLeadNumberText>> coll : productSalesMap.entrySet()) {
			Integer sales = 0;
			for (ClubLeadNumberText entry : coll.getValue()) {
				// An empty field gives null, and adding null to the Integer sum would throw when
				// unboxing.
				if (entry.getInteger() != null) {
					sales += entry.getInteger();
				}
			}
			if (sales != 0)
				vendingMachineSales.put(coll.getKey(), sales);
		}
		return vendingMachineSales;
	}
}

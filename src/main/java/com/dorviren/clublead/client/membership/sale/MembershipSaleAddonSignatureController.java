/*
 * Wizard page where add-on contracts are signed. One signing controller is built for each entry in
 * the shared signature map, and only the selected one is shown. Each signing update replaces the
 * map with a new copy and also updates the selected contract. Entering from the previous page
 * chooses a default contract. Going back or persisting cancels any pending device signing on all
 * controllers.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.person.signature.SignDocumentListener;
import dk.talnotia.eclub.person.signature.SignDocumentWizardController;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MembershipSaleAddonSignatureController extends BaseWizardPageNewController<MembershipSaleAddonSignatureModel> {

	private final MembershipSaleAddonSignatureView view;
	/**
	 * Entries are in the iteration order of the signature map, and selectAddonSignature indexes
	 * into this list.
	 */
	private List<SignDocumentWizardController> signContractControllers = new ArrayList<SignDocumentWizardController>();
	
	protected MembershipSaleAddonSignatureController(MembershipSaleWizardController parentController, Composite parent, 
					MembershipSaleAddonSignatureModel model, MembershipSaleAddonSignatureFieldImport sharedFields) {
		super(parentController, model);
		this.view = new MembershipSaleAddonSignatureView(parent, this);
		
		// The shared wizard fields are wired in only when no existing model was passed.
		if (model == null) {
			getModel().init(sharedFields);
		}
		
		initController();
	}
	
	@Override
	public MembershipSaleAddonSignatureView getView() {
		return view;
	}

	@Override
	protected boolean enteringPageFromPrevious() {
		updateSelectedContract();
		
		getView().updateSelectableSlots();
		
		return true;
	}

	@Override
	public MembershipSaleAddonSignatureModel createNewModel() {
		return new MembershipSaleAddonSignatureModel();
	}
	
	/**
	 * Nothing happens when there is no signature map. Otherwise all child widgets are disposed and
	 * the list is cleared before rebuilding, so repeated calls do not stack controllers.
	 */
	void createSignContractControllers(Composite composite) {
		if (getModel().addonSignatures.isNull())
			return;
		
		for (Control c : composite.getChildren()) {
			c.dispose();
		}
		
		signContractControllers.clear();
		
		for (final Map.Entry<AddonCustomerContractDTO, SignedContract> entry : getModel().addonSignatures.get().entrySet()) {
			SignedContract contract = entry.getValue();
			final AddonCustomerContractDTO addonContract = entry.getKey();
			SignDocumentWizardController controller = new SignDocumentWizardController(composite, 
					getModel().person.get(), 
					contract.getContract(),
					ClientBundleHandleFactory.getGeneral().getText(TemplateType.ADDON_CUSTOMER_CONTRACT),
					null);
			controller.setListener(new SignDocumentListener() {
				@Override
				public void updateSignatureMap(Map<Integer, SignatureData> signatureDatas) {
					// The new entry copies the selected contract, not this entry's contract. The
					// map is copied into a new identity map so the field receives a new instance,
					// and DTO keys match by reference.
					SignedContract signedContract = new SignedContract(getModel().selectedAddonSignature.get());
					signedContract.setSignatureDatas(signatureDatas);
					
					Map<AddonCustomerContractDTO, SignedContract> signatures = Maps.newIdentityHashMap();
					signatures.putAll(getModel().addonSignatures.get());
					signatures.put(addonContract, signedContract);
					getModel().addonSignatures.set(signatures);
					
					getModel().selectedAddonSignature.get().setSignatureDatas(signatureDatas);
				}
			});
			signContractControllers.add(controller);
		}
	}
	
	void selectAddonSignature(SignedContract s, int index) {
		// Layout is deferred while visibility changes, and the finally block restores it even if
		// one step fails. The controller at the matching index is shown and included in layout,
		// and all others are hidden and excluded.
		view.setLayoutDeferred(true);
		try {
			getModel().selectedAddonSignature.set(s);
			for (SignDocumentWizardController controller : signContractControllers) {
				if (signContractControllers.indexOf(controller) == index) {
					controller.getView().setVisible(true);
					controller.getView().setLayoutData(GridDataFactory.swtDefaults().exclude(false).create());
				} else {
					controller.getView().setVisible(false);
					controller.getView().setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
				}
				controller.getView().getParent().layout();
			}
		} finally {
			view.setLayoutDeferred(false);
		}
	}
	
	private void updateSelectedContract() {
		SignedContract selectedSignature = getModel().selectedAddonSignature.get();
		List<SignedContract> signatures = getModel().orderedContracts.get();
		// This needs orderedContracts filled, because get(0) fails on an empty list. The index
		// comes from the map's value order, not the sorted order. Example: sorted [A, B] with map
		// values [B, A] selects A at index 1.
		if (selectedSignature == null || !signatures.contains(selectedSignature)) {
			selectedSignature = signatures.get(0);
			selectAddonSignature(selectedSignature, Lists.newArrayList(getModel().addonSignatures.get().values()).indexOf(selectedSignature));
		}
		
	}
	
	@Override
	public void onBeforePersist() {
		super.onBeforePersist();
		
		// Pending device signing is cancelled before the data is persisted.
		for (SignDocumentWizardController signContractController : signContractControllers)
			signContractController.cancelDeviceProcess();
	}
	
	@Override
	protected boolean leavingPageForPrevious() {
		for (SignDocumentWizardController signContractController : signContractControllers)
			signContractController.cancelDeviceProcess();
		
		return super.leavingPageForPrevious();
	}
	
	void orderContracts() {
		List<SignedContract> addonsContracts = Lists.newArrayList(getModel().addonSignatures.get().values());
		Collections.sort(addonsContracts, new Comparator<SignedContract>() {
			@Override
			public int compare(SignedContract o1, SignedContract o2) {
				// Labels are compared with compareTo, which gives the order the UI presents.
				return o1.getLabel().compareTo(o2.getLabel());
			}
		});
		getModel().orderedContracts.set(addonsContracts);
	}
	
}

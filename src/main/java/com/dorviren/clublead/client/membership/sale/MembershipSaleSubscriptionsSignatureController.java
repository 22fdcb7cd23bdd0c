/*
 * Runs the wizard page where a customer signs one contract per group of subscription products.
 * orderContracts sorts the distinct contracts by label. createSignContractControllers then builds
 * one signing controller per contract, in that order, so a controller's index is its contract's
 * index. selectAddonSignature shows the controller at the chosen index and hides the others. A
 * signing controller's callback writes new signatures back into the shared multimap and the
 * selection. Device processes are cancelled before persisting and when going back a page.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignDocumentListener;
import dk.talnotia.eclub.person.signature.SignDocumentState;
import dk.talnotia.eclub.person.signature.SignDocumentWizardController;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MembershipSaleSubscriptionsSignatureController extends BaseWizardPageNewController<MembershipSaleSubscriptionsSignatureModel> {

	private final MembershipSaleSubscriptionsSignatureView view;
	private List<SignDocumentWizardController> signContractControllers = new ArrayList<>();

	/**
	 * The view is created before the model is initialised. When no model is passed in, getModel()
	 * is initialised from sharedFields. A model that is passed in is used as is.
	 */
	protected MembershipSaleSubscriptionsSignatureController(MembershipSaleWizardController parentController, Composite parent,
			MembershipSaleSubscriptionsSignatureModel model, MembershipSaleSubscriptionsSignatureFieldImport sharedFields) {
		super(parentController, model);
		
		this.view = new MembershipSaleSubscriptionsSignatureView(parent, this);
		
		if(model == null) {
			getModel().init(sharedFields);
		}
		
		initController();
	}

	@Override
	public MembershipSaleSubscriptionsSignatureView getView() {
		return this.view;
	}
	
	@Override
	protected boolean enteringPageFromPrevious() {
		// Makes sure the selection points at a contract in the current list before the view
		// refreshes its slots.
		updateSelectedContract();
		getView().updateSelectableSlots(true);
		return true;
	}

	@Override
	public MembershipSaleSubscriptionsSignatureModel createNewModel() {
		return new MembershipSaleSubscriptionsSignatureModel();
	}
	
	void createSignContractControllers(Composite composite) {
		// Returns before touching the composite, so when no signatures field value is set the
		// existing children stay in place.
		if(getModel().subscriptionsSignatures.isNull()) {
			return;
		}
		
		// Old children are disposed and the list is cleared so that list index i matches
		// orderedContracts index i, which selectAddonSignature relies on.
		for (Control c : composite.getChildren()) {
			c.dispose();
		}
		
		signContractControllers.clear();
		
		for (final SignedContract contract : getModel().orderedContracts.get()) {
			final SignDocumentWizardController controller = new SignDocumentWizardController(composite,
					getModel().person.get(), contract.getContract(),
					ClientBundleHandleFactory.getGeneral().getText(TemplateType.CUSTOMER_CONTRACT), null);

			controller.setListener(new SignDocumentListener() {
				@Override
				public void updateSignatureMap(Map<Integer, SignatureData> signatureDatas) {
					// Works on the currently selected contract, not the contract this controller
					// was built for. The two match because selectAddonSignature makes only the
					// selected contract's controller visible.
					SignedContract selectedContract = getModel().selectedSubscriptionSignature.get();		
					Collection<ProductKey> keys = getModel().subscriptionsSignatures.get().get(selectedContract);
					
					// Replace the selected contract's entries with a copy carrying the new signatures
					SignedContract signedContract = new SignedContract(selectedContract);
					signedContract.setSignatureDatas(signatureDatas);
					Multimap<SignedContract, ProductKey> signatures = ArrayListMultimap.create();
					getModel().subscriptionsSignatures.get().entries().stream().filter(e -> !keys.contains(e.getValue())).forEach(e -> signatures.put(e.getKey(), e.getValue()) );
					signatures.putAll(signedContract, keys);
					getModel().subscriptionsSignatures.set(signatures);
					// The selection moves to the new copy so that later updates find its product
					// keys in the rebuilt multimap.
					getModel().selectedSubscriptionSignature.set(signedContract);
				}
			});
			
			controller.getSignDocumentState().addListener(new IFieldListener<SignDocumentState>() {
				
				@Override
				public void valueChanged(SignDocumentState oldValue, SignDocumentState newValue) {
					// True for any state other than SIGNING and WAITING_CONFIRMATION. Every
					// controller writes this one field, so the latest change from any controller
					// decides its value.
					boolean stateIsNotSigning = newValue != SignDocumentState.SIGNING && newValue != SignDocumentState.WAITING_CONFIRMATION;
					getModel().stateLastDocumentIsNotSigning.set(stateIsNotSigning);
				}
			});

			signContractControllers.add(controller);
		}
	}

	void selectAddonSignature(SignedContract s, int index) {
		// Layout stays deferred while visibility and layout data change. The finally block turns
		// it back on even if a step throws.
		view.setLayoutDeferred(true);
		try {
			getModel().selectedSubscriptionSignature.set(s);
			
			for (SignDocumentWizardController controller : signContractControllers) {
				// Only the controller at the given index stays visible and in the layout. The
				// others are excluded from the layout and stop showing their document.
				if (signContractControllers.indexOf(controller) == index) {
					controller.getView().setVisible(true);
					controller.getView().setLayoutData(GridDataFactory.swtDefaults().exclude(false).create());
					controller.setSignatureStateCallback();
				} else {
					controller.getView().setVisible(false);
					controller.getView().setLayoutData(GridDataFactory.swtDefaults().exclude(true).create());
					controller.stopViewingDocument();
				}
				controller.getView().getParent().layout();
			}
		} finally {
			view.setLayoutDeferred(false);
		}
	}
	
	private void updateSelectedContract() {
		SignedContract selectedSignature = getModel().selectedSubscriptionSignature.get();		
		List<SignedContract> signatures = getModel().orderedContracts.get();
		
		// When the selection is missing or no longer in the list, the first contract is chosen.
		// get(0) throws on an empty list, so at least one contract must exist at that point.
		if (selectedSignature == null || !signatures.contains(selectedSignature)) {
			selectedSignature = signatures.get(0);
			selectAddonSignature(selectedSignature, 0);
		}
	}
	
	@Override
	public void onBeforePersist() {
		super.onBeforePersist();
		
		for (SignDocumentWizardController signContractController : signContractControllers) {
			// Device processes are cancelled before persisting so that no signing device keeps
			// running after the page state is saved.
			signContractController.cancelDeviceProcess();
		}
	}
	
	@Override
	protected boolean leavingPageForPrevious() {
		for (SignDocumentWizardController signContractController : signContractControllers) {
			signContractController.cancelDeviceProcess();
		}
		return super.leavingPageForPrevious();
	}
	
	void orderContracts() {
		// keySet holds each contract once, so ordering by label gives each contract one slot and
		// one signing controller.
		List<SignedContract> contracts = Lists.newArrayList(getModel().subscriptionsSignatures.get().keySet());
		Collections.sort(contracts, Comparator.comparing(SignedContract::getLabel));
		getModel().orderedContracts.set(contracts);
	}
}

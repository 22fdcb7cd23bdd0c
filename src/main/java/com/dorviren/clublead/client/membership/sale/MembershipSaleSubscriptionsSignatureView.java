/*
 * A wizard page that shows one selectable slot per contract awaiting signature and, below the
 * slots, a panel where the controller builds the signing controls. create builds a vertically
 * scrolling container holding a SlotsPanel and fills the slots from the model's orderedContracts.
 * initListeners sends slot clicks to the controller and refreshes the slots when the model's
 * selection or signature map changes. The page's visible conditions need a signature device, more
 * than one contract and a print policy that does not generate after sale. The next condition needs
 * every contract to have enough signatures, unless partial signatures are allowed.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.ControlFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.client.swt.RoundedCornersSelectableSlotComposite;
import com.dorviren.clublead.common.client.swt.SlotsPanel;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

public class MembershipSaleSubscriptionsSignatureView
		extends
		BaseWizardPageNewView<MembershipSaleSubscriptionsSignatureModel, MembershipSaleSubscriptionsSignatureController> {

	/**
	 * Hosts slotsPanelContainer as its scrollable content, so a long row of slots scrolls
	 * vertically instead of being clipped.
	 */
	private ScrolledComposite scroller;
	/**
	 * Selectable slot i stands for contract i of the model's orderedContracts, and this index
	 * alignment is what the click listener and updateSelectableSlots rely on.
	 */
	private SlotsPanel<SelectableAddonSignatureSlotControl, Composite> slotsPanel;

	protected MembershipSaleSubscriptionsSignatureView(Composite parent, MembershipSaleSubscriptionsSignatureController controller) {
		super(parent, controller);
	}

	/**
	 * The scroller's content is set before the slots panel is created inside it. Slots are filled
	 * with rebind false during construction, and layouts are applied last, once every control
	 * exists.
	 */
	protected void create() {
		// WITH SCROLLBARS

		scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(Colors.dialogBackground());

		Composite slotsPanelContainer = new Composite(scroller, SWT.NONE);
		slotsPanelContainer.setBackground(Colors.dialogBackground());		
		scroller.setContent(slotsPanelContainer);

		ControlFactory<SelectableAddonSignatureSlotControl> selectableAddonSignatureSlotFactory = new ControlFactory<SelectableAddonSignatureSlotControl>(){

			@Override
			public SelectableAddonSignatureSlotControl create(Composite parent, int style) {
				return new SelectableAddonSignatureSlotControl(parent, style);
			}
		};

		ControlFactory<Composite> selectedSlotFactory = new ControlFactory<Composite>(){

			@Override
			public Composite create(Composite parent, int style) {
				Composite main = new Composite(parent, style);
				main.setBackground(Colors.dialogBackground());
				// The controller builds the signing controls into main before the grid layout is
				// applied to it.
				getController().createSignContractControllers(main);
				Layouts.applyGridLayout(main);
				return main;
			}
		};

		slotsPanel = SlotsPanel.create(slotsPanelContainer, SWT.NONE, selectableAddonSignatureSlotFactory, selectedSlotFactory);

		// If subscriptionsSignatures is still null, no slots are filled here; the field listeners
		// fill them later.
		updateSelectableSlots(false);

		Layouts.applyFillLayout(this);
		Layouts.applyFillData(scroller);
		Layouts.applyFillLayout(scroller);
		Layouts.applyFillData(slotsPanelContainer);
		Layouts.applyFillLayout(slotsPanelContainer).defaultDialogMargins();
		Layouts.applyFillData(slotsPanel);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// A null map counts as valid. Otherwise every contract key must have a non-null signature
		// list. Without partial signatures it must also have at least as many captured signatures
		// as configured, so 1 captured of 2 configured fails and 2 of 2 passes.
		ICondition condAllContractsSigned = new BaseFieldCondition<Multimap<SignedContract, ProductKey>>(getModel().subscriptionsSignatures,
				getCustomText("condAllContractsSigned")
				) {

			@Override
			protected boolean isValid(Multimap<SignedContract, ProductKey> value) {
				if(value == null)
					return true;

				// Read from DataCache for the current center on each validation, so a changed
				// property takes effect on the next check.
				boolean allowPartialSignature = DataCache.getSystemPropertyValue(SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, DataCache.getCenter());

				Iterator<SignedContract> it = value.keySet().iterator();
				while(it.hasNext()) {
					SignedContract signedContract = it.next();
					// This check runs before the partial-signature rule, so a contract with no
					// signature list blocks the next step even when partial signatures are
					// allowed.
					if(signedContract.getSignatureDatas() == null)
						return false;
					int numCapturedSignatures = signedContract.getSignatureDatas().size();
					int numRequiredSignatures = signedContract.getContract().getSignaturesConfigurationData().size();
					boolean isSigned = allowPartialSignature || numCapturedSignatures >= numRequiredSignatures;
					if(!isSigned)
						return false;
				}
				return true;
			}

		};

		return Arrays.asList(condAllContractsSigned);
	}

	/**
	 * Compared against true, and bound to each selectable slot's enablement and tooltip in
	 * bindConditions, so slots can only be switched while no document is being signed.
	 */
	private final ICondition condStateLastDocumentIsNotSigning = new FieldEqualsCondition(getModel().stateLastDocumentIsNotSigning, 
			getCustomText("condStateLastDocumentIsNotSigning"), 
			new Boolean[] { true });

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		// Valid only when a default signature device exists, the map is non-null and it has at
		// least two distinct contract keys; a single contract hides the page.
		ICondition condSignMulitpleSubscriptions = new FieldCondition<Multimap<SignedContract, ProductKey>>(getModel().subscriptionsSignatures, "") {
			
			@Override
			protected boolean isValid(Multimap<SignedContract, ProductKey> value) {
				return HardwareUtil.getDefaultSignatureDevice() != null 
						&& value != null 
						&& value.keySet().size() > 1;
			}
		};
		
		// The policy is read once, when this method builds the list; the condition is true when
		// contracts are not generated after the sale.
		ICondition condBeforeSale = new StaticCondition(!DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale());
		return Arrays.asList(condSignMulitpleSubscriptions, condBeforeSale);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Only the slots that exist now get bound; updateSelectableSlots(true) calls rebind after
		// it changes the slot count.
		for(SelectableAddonSignatureSlotControl slot : slotsPanel.getSelectableSlots()){
			binder.bindEnablementAndTooltip(slot, condStateLastDocumentIsNotSigning);
		}
	}

	/**
	 * Returns early while subscriptionsSignatures is null. Otherwise it resizes the panel to the
	 * number of ordered contracts, labels slot i with contract i's label and selects the slot of
	 * the selected contract.
	 */
	public void updateSelectableSlots(boolean rebind){
		if(getModel().subscriptionsSignatures.isNull())
			return;


		int size = getModel().orderedContracts.get().size();

		slotsPanel.setNumberOfSlots(size);

		for(int i=0; i<size; i++){
			SignedContract signedContract = getModel().orderedContracts.get().get(i);
			SelectableAddonSignatureSlotControl selectedSlot = slotsPanel.getSelectableSlots().get(i);
			selectedSlot.getAddonNameLabel().setText(signedContract.getLabel());
		}

		// indexOf uses SignedContract equality; when the selected contract is not in the list
		// (-1), the panel keeps its current selection.
		int i = getModel().orderedContracts.get().indexOf(getModel().selectedSubscriptionSignature.get());
		if(i!=-1)
			slotsPanel.setSelectedSlotIndex(i);

		if(rebind)
			rebind();
	}

	@Override
	protected void initListeners() {
		slotsPanel.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				SelectableAddonSignatureSlotControl slot = (SelectableAddonSignatureSlotControl) e.item;
				int i = slotsPanel.getSelectableSlots().indexOf(slot);
				if(i!=-1){
					SignedContract s = getModel().orderedContracts.get().get(i);
					// Contracts are compared by label, so clicking a slot whose contract has the
					// same label as the current selection does not call the controller.
					if(!getModel().selectedSubscriptionSignature.get().getLabel().equals(s.getLabel()))
						getController().selectAddonSignature(s, i);
				}
			}
		});

		getModel().selectedSubscriptionSignature.addListener(new IFieldListener<SignedContract>() {

			@Override
			public void valueChanged(SignedContract oldValue, SignedContract newValue) {
				// Passing true re-binds conditions, so slots added by the resize get their
				// enablement binding.
				updateSelectableSlots(true);
			}
		});

		getModel().subscriptionsSignatures.addListener(new IFieldListener<Multimap<SignedContract,ProductKey>>() {
			@Override
			public void valueChanged(Multimap<SignedContract, ProductKey> oldValue, Multimap<SignedContract, ProductKey> newValue) {
				// Contracts are re-ordered on every change. Signing controllers are built into the
				// selected slot's control only when the old map was null or empty, that is, on
				// first population.
				getController().orderContracts();
				if(oldValue == null || oldValue.isEmpty())
					getController().createSignContractControllers(slotsPanel.getSelectedSlotControl());
			}
		});

	}

	/**
	 * A rounded selectable slot showing one contract label, centred, with its text colour
	 * following the selection state.
	 */
	private static final class SelectableAddonSignatureSlotControl extends RoundedCornersSelectableSlotComposite {

		private ClubLeadLabel addonNameLabel;

		protected SelectableAddonSignatureSlotControl(Composite parent,	int style) {
			super(parent, style);
			addonNameLabel = new ClubLeadLabel(this, SWT.NONE);

			Layouts.applyGridLayout(this).marginWidth(5).marginHeight(4);
			Layouts.applyGridData(addonNameLabel)
			.grabExcessHorizontalSpace(true)
			.grabExcessVerticalSpace(true)
			.horizontalAlignment(SWT.CENTER)
			.verticalAlignment(SWT.CENTER);

			constructed();
		}

		@Override
		protected void updateToSelectedStatus(boolean selected) {
			super.updateToSelectedStatus(selected);
			Color textColor = selected ? Colors.verticalTabActiveTabText() : Colors.verticalTabInactiveTabText();
			addonNameLabel.setForeground(textColor);
		}

		@Override
		public Point computeSize(int wHint, int hHint, boolean changed) {
			// Always reports 250 by 60, whatever the hints are, so every slot has the same size.
			return new Point(100 + 150, 60);
		}

		ClubLeadLabel getAddonNameLabel() {
			return addonNameLabel;
		}
	}
}

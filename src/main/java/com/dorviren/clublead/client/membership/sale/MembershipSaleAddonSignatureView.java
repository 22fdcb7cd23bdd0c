/*
 * Shows one selectable slot for each add-on contract in a vertically scrolling slots panel, and
 * the selected slot hosts the signing controls that the controller creates. The model's
 * orderedContracts list sets the slot count and the slot labels, and selectedAddonSignature sets
 * which slot is highlighted. Clicking a slot asks the controller to select the matching contract,
 * and the resulting change to selectedAddonSignature runs updateSelectableSlots again. When
 * addonSignatures first gets a value, the controller builds the signing controls and then orders
 * the contracts. The page shows only when a default signature device exists and contracts are
 * present, and Next is gated on each contract having enough signatures.
 */
package com.dorviren.clublead.client.membership.sale;

import static com.dorviren.clublead.common.client.swt.Layouts.applyFillData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyFillLayout;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridData;
import static com.dorviren.clublead.common.client.swt.Layouts.applyGridLayout;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.ControlFactory;
import com.dorviren.clublead.common.client.swt.RoundedCornersSelectableSlotComposite;
import com.dorviren.clublead.common.client.swt.SlotsPanel;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;

public class MembershipSaleAddonSignatureView extends BaseWizardPageNewView<MembershipSaleAddonSignatureModel, MembershipSaleAddonSignatureController> {

	private ScrolledComposite scroller;
	private SlotsPanel<SelectableAddonSignatureSlotControl, Composite> slotsPanel;
	
	/**
	 * Fails as soon as any contract's SignedContract has no signature data or holds fewer
	 * signatures than the contract requires. For example, a required count of 2 with one captured
	 * signature blocks Next, and two signatures pass.
	 */
	private final ICondition condAllContractsSigned = new GateCondition(
		// Only checked when partial signing is not allowed
		new SystemPropertyValueCondition(SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, DataCache.getCenter(), "", new Boolean[] { false }),
		new BaseFieldCondition<Map<AddonCustomerContractDTO, SignedContract>>(getModel().addonSignatures, getCustomText("condAllContractsSigned")) {

			@Override
			protected boolean isValid(Map<AddonCustomerContractDTO, SignedContract> value) {
				// A null map passes, and so does an empty map, because the loop below then never
				// runs.
				if (value == null)
					return true;
				for (Map.Entry<AddonCustomerContractDTO, SignedContract> entry : value.entrySet()) {
					AddonCustomerContractDTO addonContract = entry.getKey();
					SignedContract signedContract = entry.getValue();
					// This compares the required count against the size of the signature list, so
					// extra signatures also pass. A required count of 0 passes even with an empty
					// list, but a null list always fails.
					if (signedContract.getSignatureDatas() == null || addonContract.getContractSignaturesRequiredCount() > signedContract.getSignatureDatas().size())
						return false;
				}
				return true;
			}
		}
	);
	
	protected MembershipSaleAddonSignatureView(Composite parent, MembershipSaleAddonSignatureController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(Colors.dialogBackground());
		Composite slotsPanelContainer = new Composite(scroller, SWT.NONE);
		slotsPanelContainer.setBackground(Colors.dialogBackground());
		scroller.setContent(slotsPanelContainer);
		
		// Builds the clickable tab-like slots. Their text is filled later by
		// updateSelectableSlots.
		ControlFactory<SelectableAddonSignatureSlotControl> selectableAddonSignatureSlotFactory = new ControlFactory<SelectableAddonSignatureSlotControl>() {
			@Override
			public SelectableAddonSignatureSlotControl create(Composite parent, int style) {
				return new SelectableAddonSignatureSlotControl(parent, style);
			}
		};
		// Builds the area shown for the selected slot. The controller puts its signing controls
		// into it before the grid layout is applied.
		ControlFactory<Composite> selectedSlotFactory = new ControlFactory<Composite>() {
			@Override
			public Composite create(Composite parent, int style) {
				Composite main = new Composite(parent, style);
				main.setBackground(Colors.dialogBackground());
				getController().createSignContractControllers(main);
				applyGridLayout(main);
				return main;
			}
		};
		slotsPanel = SlotsPanel.create(slotsPanelContainer, SWT.NONE, selectableAddonSignatureSlotFactory, selectedSlotFactory);
		// Fills the slots right after the panel exists. The fill layouts below then size every
		// level.
		updateSelectableSlots();
				
		// Each level fills its parent: the view, the scroller, the container and the panel. The
		// container also gets the default dialog margins.
		applyFillLayout(this);
		applyFillData(scroller);
		applyFillLayout(scroller);
		applyFillData(slotsPanelContainer);
		applyFillLayout(slotsPanelContainer).defaultDialogMargins();
		applyFillData(slotsPanel);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		return Arrays.asList(condAllContractsSigned);
	}

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		// Built again on each call. The page is visible only with a default signature device and a
		// non-null, non-empty map of add-on signatures.
		ICondition condSignAddons = new FieldCondition<Map<AddonCustomerContractDTO, SignedContract>>(getModel().addonSignatures, "") {
			@Override
			protected boolean isValid(Map<AddonCustomerContractDTO, SignedContract> value) {
				return HardwareUtil.getDefaultSignatureDevice() != null && value != null && !value.isEmpty();
			}
		};
		return Arrays.asList(condSignAddons);
	}
	
	/**
	 * Slot i always shows orderedContracts entry i, so the two lists keep the same index order.
	 * This method does nothing until addonSignatures has a value.
	 */
	public void updateSelectableSlots() {
		if (getModel().addonSignatures.isNull())
			return;
		
		// orderedContracts.get() is dereferenced here, so it must hold a list whenever
		// addonSignatures is set.
		int size = getModel().orderedContracts.get().size();
		slotsPanel.setNumberOfSlots(size);
		for (int i = 0; i < size; i++){
			SignedContract signedContract = getModel().orderedContracts.get().get(i);
			SelectableAddonSignatureSlotControl selectedSlot = slotsPanel.getSelectableSlots().get(i);
			selectedSlot.getAddonNameLabel().setText(signedContract.getLabel());
		}
		
		// If the selected contract is not in the list, indexOf gives -1 and the panel keeps its
		// current selection.
		int i = getModel().orderedContracts.get().indexOf(getModel().selectedAddonSignature.get());
		if (i !=-1) {
			slotsPanel.setSelectedSlotIndex(i);
		}
	}
	
	@Override
	protected void initListeners() {
		slotsPanel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Maps the clicked slot back to its index and then to the contract at that index.
				// The second argument is the contract's position among the values of
				// addonSignatures in map iteration order, which can differ from its slot index.
				SelectableAddonSignatureSlotControl slot = (SelectableAddonSignatureSlotControl) e.item;
				int i = slotsPanel.getSelectableSlots().indexOf(slot);
				if (i != -1) {
					SignedContract s = getModel().orderedContracts.get().get(i);
					getController().selectAddonSignature(s, Lists.newArrayList(getModel().addonSignatures.get().values()).indexOf(s));
				}
			}
		});
		
		// Any change of selection, including one made by the controller, moves the highlight
		// through updateSelectableSlots.
		getModel().selectedAddonSignature.addListener(new IFieldListener<SignedContract>() {
			@Override
			public void valueChanged(SignedContract oldValue, SignedContract newValue) {
				updateSelectableSlots();
			}
		});
		
		getModel().addonSignatures.addListener(new IFieldListener<Map<AddonCustomerContractDTO,SignedContract>>() {
			@Override
			public void valueChanged(Map<AddonCustomerContractDTO, SignedContract> oldValue, Map<AddonCustomerContractDTO, SignedContract> newValue) {				
				// The signing controls are created in the current selected-slot composite only
				// when the map goes from null or empty to a value. Later changes only reorder the
				// contracts, which updates the slots through the model.
				if (oldValue == null || oldValue.isEmpty()) {
					getController().createSignContractControllers(slotsPanel.getSelectedSlotControl());
				}
				getController().orderContracts();
			}	        		
        });
	}
		
	/**
	 * Each slot is a rounded, selectable tile with a centred label whose text colour follows its
	 * selection state.
	 */
	private static final class SelectableAddonSignatureSlotControl extends RoundedCornersSelectableSlotComposite {
		private ClubLeadLabel addonNameLabel = new ClubLeadLabel(this, SWT.NONE);
		
		protected SelectableAddonSignatureSlotControl(Composite parent, int style) {
			super(parent, style);
			
			applyGridLayout(this).marginWidth(5).marginHeight(4);
			applyGridData(addonNameLabel).grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true).horizontalAlignment(SWT.CENTER).verticalAlignment(SWT.CENTER);
			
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
			// The size hints are ignored, so every slot is 250 by 60 pixels, however long its
			// label is.
			return new Point(250, 60);
		}

		ClubLeadLabel getAddonNameLabel() {
			return addonNameLabel;
		}
	}
}

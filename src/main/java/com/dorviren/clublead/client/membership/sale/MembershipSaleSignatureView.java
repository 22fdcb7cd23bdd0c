/*
 * Builds the signature step of the membership sale wizard, with one selectable slot per person in
 * the sale and, for the selected person, a photo and member card area on the left and contract and
 * payment agreement signing areas on the right. Field conditions read the model to decide which
 * areas are visible and whether the user may move to the next page. The persons and selectedPerson
 * model fields drive slot count, labels and selection through listeners, and selecting a slot
 * calls back into the controller. Changes to contracts or the payment agreement document rebuild
 * the matching signing area. The signing areas are only built when a default signature device is
 * present.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.SystemPropertyValueCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.client.person.WebCamCondition;
import com.dorviren.clublead.common.client.swt.ControlFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.client.swt.RoundedCornersSelectableSlotComposite;
import com.dorviren.clublead.common.client.swt.SlotsPanel;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.signature.ExternalSignatureDevice;
import com.dorviren.clublead.server.product.ProductKey;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.DefaultLocationWatcherService;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.sale.CardHandleSelection;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class MembershipSaleSignatureView extends BaseWizardPageNewView<MembershipSaleSignatureModel, MembershipSaleSignatureController> {

	/**
	 * Fixed when the view is built: holds when the contract print policy generates contracts after
	 * the sale, in which case no contract is signed on this page.
	 */
	private ICondition condContractNotAllowed = new StaticCondition(DataCache.getSubscriptionConfiguration().getPrintContractPolicy().isGenerateAfterSale());
	private ICondition condContractAllowed = new NegateCondition(condContractNotAllowed, "");
	/**
	 * Holds only when exactly one document-to-product mapping exists, it is signable, and a
	 * signature device is present.
	 */
	private ICondition condContractSignable = new FieldCondition<Multimap<FormattedDocument, ProductKey>>(getModel().contracts, "") {
		@Override
		protected boolean isValid(Multimap<FormattedDocument, ProductKey> contracts) {
			// The checks must run in this order: the empty and null test comes first, so
			// isOnlyContractSignable never calls iterator().next() on an empty or null map.
			return !noContractsToSign(contracts) 
					&& !contractsSignedInOtherView(contracts)
					&& hasSignatureDevice()
					&& isOnlyContractSignable(contracts);
		}
		
		private boolean hasSignatureDevice() {
			return HardwareUtil.getDefaultSignatureDevice() != null;
		}
		
		private boolean isOnlyContractSignable(Multimap<FormattedDocument, ProductKey> contracts) {
			final FormattedDocument doc = contracts.keySet().iterator().next();
			return doc.isSignable();
		}

		// Multimap.size() counts key-value pairs, not keys, so one document mapped to two product
		// keys gives size 2 and also counts as more than one.
		private boolean contractsSignedInOtherView(Multimap<FormattedDocument, ProductKey> contracts) {
			return contracts != null && contracts.size() > 1;
		}

		private boolean noContractsToSign(Multimap<FormattedDocument, ProductKey> contracts) {
			return contracts == null || contracts.isEmpty();
		}
	};
	/**
	 * Holds when DORVIREN_IS_NOT_PERSON_DATA_MASTER is false for the model's center.
	 */
	private final ICondition condDorvirenIsDataMaster = new SystemPropertyValueCondition<Boolean>(SystemPropertyKey.DORVIREN_IS_NOT_PERSON_DATA_MASTER, this.getModel().center, "", false);
	/**
	 * Holds when there is no paging container or its basket is still empty, which the member card
	 * area and its checks depend on.
	 */
	private final ICondition condTheFirstSubscriptionInPackage = new FieldCondition<SubscriptionSalePagingContainer>(this.getModel().subscriptionNumbering, "") {
		@Override
		protected boolean isValid(SubscriptionSalePagingContainer value) {
			if( value == null ) return true;
			else return value.getBasketItems().isEmpty();
		}
	};
	/**
	 * Decides both whether the contract signing area is shown and whether the contract-signed
	 * check applies in getNextConditions.
	 */
	private ICondition condSignContract = new FirstInvalidCondition(
			condContractAllowed, 
			condContractSignable);

	/**
	 * The operands are checked in this order so that each later call only runs on a non-null
	 * agreement and signable document.
	 */
	private ICondition condAgreementSignable = new FieldCondition<PaymentAgreementResultDTO>(getModel().paymentAgreement, "") {
		@Override
		protected boolean isValid(PaymentAgreementResultDTO paymentAgreement) {
			return HardwareUtil.getDefaultSignatureDevice() != null
					&& paymentAgreement != null
					&& paymentAgreement.getSupportsElectronicSignature()
					&& paymentAgreement.getSignableDocument() != null
					&& paymentAgreement.getSignableDocument().getCenterDocument() != null;
		}
	};
	private ICondition condSignAgreement= new FirstInvalidCondition(
			condContractAllowed, 
			condAgreementSignable);
	
	/**
	 * The field check is gated by a condition on ALLOW_PARTIAL_SIGNATURE_CONTRACT being false for
	 * the center.
	 */
	ICondition condContractSigned = new GateCondition(
			new SystemPropertyValueCondition<Boolean>(SystemPropertyKey.ALLOW_PARTIAL_SIGNATURE_CONTRACT, this.getModel().center, "", false),
			new BaseFieldCondition<Multimap<SignedContract, ProductKey>>(this.getModel().contractSignatures, getCustomText("condContractNotSigned")) {

		@Override
		protected boolean isValid(Multimap<SignedContract, ProductKey> value) {
			if( value == null ) return true;
			
			
			// The required count stays 0 when no signature configurations are loaded, so a
			// contract then only fails when its signature list is null.
			int signNumber = 0;
			if( !getModel().contractSignatureConfigurations.isNull() ) {
				if( value.isEmpty() ) return true; // no contract to sign
				// The required count comes from the first contract's signature configuration and
				// is applied to every signed contract. For example, with 2 configured signatures,
				// a contract holding 1 signature makes the check fail.
				signNumber = getModel().contractSignatures.get().keySet().iterator().next().getContract().getSignaturesConfigurationData().size();
			}
			
			for (SignedContract signedContract : value.keySet()) {
				if( (signedContract.getSignatureDatas() == null) || (signedContract.getSignatureDatas().size() < signNumber) ) {
					return false;
				}
			}
			
			return true;
		}
	});
	
	/**
	 * Unlike the contract check, a null map fails here.
	 */
	private ICondition condAgreementSigned = new FieldCondition<Map<Integer, SignatureData>>(this.getModel().agreementSignatureDatas, getCustomText("condAgreementNotSigned")) {

		@Override
		protected boolean isValid(Map<Integer, SignatureData> value) {
			if( value == null ) return false;
			
			// The signed count must match exactly. For example, with 3 configured signatures, 2 or
			// 4 entries fail. With no agreement document, only an empty map passes.
			int signNumber = 0;
			if( !getModel().paymentAgreementDocument.isNull() && getModel().agreementSignatureConfigurations.get() != null ) {
				signNumber = getModel().agreementSignatureConfigurations.get().size();
			}
			
			return value.size() == signNumber;
		}
	};

	/**
	 * The photo area is shown when a webcam is available or the user may upload person pictures
	 * for the cached center.
	 */
	private ICondition condPhoto = new OrCondition(
			new WebCamCondition(),
			new ActionSecurityCondition(Actions.UPLOAD_PERSON_PICTURE, DataCache.getCenter()));

	/**
	 * Has no target until fillLeft hands it the assign member card controller's valid condition.
	 */
	private DelegateCondition condMemberCardValid = new DelegateCondition();
	/**
	 * An assignment with any selected card handle other than ASSIGN_NEW passes as long as a handle
	 * is chosen. ASSIGN_NEW also needs a non-blank card number, a card type and, when required, a
	 * blocking reason.
	 */
	private ICondition condAllMemberCardAssignmentsValid = new FieldCondition<List<MemberCardAssignment>>(getModel().memberCardAssignments, getCustomText("condAllMemberCardAssignmentsValid")) {
		@Override
		protected boolean isValid(List<MemberCardAssignment> value) {
			for (MemberCardAssignment assignment : value) {
				if (assignment.getSelectedCardHandle() == null) {
					return false;
				}
				if (assignment.getSelectedCardHandle() == CardHandleSelection.ASSIGN_NEW) {
					if (StringUtils.isBlank(assignment.getCardNumber())) {
						return false;
					}
					if (assignment.getSelectedCardType() == null) {
						return false;
					}
					if (isCardBlockingReasonRequired(assignment) && assignment.getSelectedReason() == null) {
						return false;
					}
				}
			}
			return true;
		}

		private boolean isCardBlockingReasonRequired(MemberCardAssignment assignment) {
			// A null hasMembercard value is treated as having no member card, so no reason is
			// required.
			boolean hasMemberCard = assignment.hasMembercard() != null && assignment.hasMembercard();
			
			if (!hasMemberCard) {
				return false;
			}
			
			// For example, a new RFCARD with ALLOW_MULTIPLE_RF at 2 needs no reason. At 1 or
			// unset, the old card is blocked and a reason is required.
			Integer maximumRfMemberCards = SystemPropertyProviderUtil.getValue(SystemPropertyKey.ALLOW_MULTIPLE_RF, getModel().center.getCenterKey());
			// The existing membercard gets blocked, so a reason is needed, unless the new card is an RF card
			// and more than one RF card is allowed per member.
			if (assignment.getSelectedCardType() == IdentityMethod.RFCARD && maximumRfMemberCards != null && maximumRfMemberCards > 1) {
				return false;
			}
			
			return true;
		}
	};

	MembershipSaleSignatureView(Composite parent, MembershipSaleSignatureController controller) {
		super(parent, controller);
		// The title label is added as a child of this view before any content that create() adds.
		ClubLeadLabel lbTitle = new ClubLeadLabel(this, getHeader(), SWT.CENTER | SWT.NO_FOCUS);
		lbTitle.setForeground(Colors.headerForeground());
	}
	private Composite signContractComposite;
	private Composite assignMemberCardComposite;
	private Composite signAgreementComposite;
	private Composite rightComposite;
	private ScrolledComposite scroller;
	private Composite content;
	private Separator pictureSeparator;
	private Separator verticalSeparator;
	private Separator signatureSeparator;
	private Composite pictureComposite;
	private Composite leftComposite;
	private SlotsPanel<SelectedPersonSlot, Composite> slotsPanel;
	
	/**
	 * Builds the scrolling area and the slots panel. The panel uses one factory for the slot tabs
	 * and another for the per-person content, then sizes the panel from the current model.
	 */
	protected void create() {
		setLayout(new GridLayout());
		final int MARGIN_VERTICAL = 10;
		final int MARGIN_HORIZONTAL = 40;
		scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		scroller.setLayoutData(UITools.getGridData(true, HorizontalAlignment.CENTER));
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(Colors.dialogBackground());
		content = new Composite(scroller, SWT.NONE);
		scroller.setContent(content);

		// Makes the clickable person tabs shown in the slot strip.
		final ControlFactory<SelectedPersonSlot> selectedPersonSlotFactory = new ControlFactory<SelectedPersonSlot>() {
			@Override
			public SelectedPersonSlot create(Composite parent, int style) {
				return new SelectedPersonSlot(parent, style);
			}
		};
		// Each content area is a three-column grid of left area, vertical separator and right
		// area. fillLeft and fillRight overwrite the composite fields on every call, so those
		// fields refer to the most recently built content.
		final ControlFactory<Composite> selectedPersonContentFactory = new ControlFactory<Composite>() {
			@Override
			public Composite create(Composite parent, int style) {
				Composite selectedPersonContent = new Composite(parent, style);
				selectedPersonContent.setBackground(Colors.dialogBackground());
				fillLeft(selectedPersonContent, MARGIN_VERTICAL, MARGIN_HORIZONTAL);
				verticalSeparator = new Separator(selectedPersonContent, SWT.VERTICAL);
				fillRight(selectedPersonContent, MARGIN_VERTICAL, MARGIN_HORIZONTAL);
				Layouts.applyGridLayout(selectedPersonContent).numColumns(3);
				Layouts.applyGridData(verticalSeparator).widthHint(3).verticalSpan(4).grabExcessVerticalSpace(true);
				return selectedPersonContent;
			}
		};
		slotsPanel = SlotsPanel.create(content, SWT.NONE, selectedPersonSlotFactory, selectedPersonContentFactory);
		slotsPanel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Slot order matches the persons list order set by updateSlotNumberAndSelection,
				// so the slot index maps straight to the person who is passed to the controller.
				SelectedPersonSlot slot = (SelectedPersonSlot)e.item;
				int i = slotsPanel.getSelectableSlots().indexOf(slot);
				if (i != -1) {
					PersonDTO p = getModel().persons.get().get(i);
					getController().selectPerson(p);
				}
			}
		});
		
		// Runs before the layouts below are applied, so the slot count is already set when layout
		// happens.
		updateSlotNumberAndSelection(getModel().persons.get(), getModel().selectedPerson.get());
		
		Layouts.applyFillLayout(scroller);
		Layouts.applyFillData(content);
		Layouts.applyFillLayout(content).defaultDialogMargins();
		Layouts.applyFillData(slotsPanel);
	}

	/**
	 * Stacks the photo area, a separator and the member card assignment area in one column. Each
	 * area is sized to a scaled width of 400 pixels.
	 */
	private void fillLeft(Composite composite, final int MARGIN_VERTICAL, final int MARGIN_HORIZONTAL) {
		leftComposite = new Composite(composite, SWT.NONE);
		leftComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(0, MARGIN_VERTICAL).create());
		leftComposite.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.BEGINNING).grab(true, false).create());
	
		pictureComposite = new Composite(leftComposite, SWT.NONE);
		pictureComposite.setLayout(GridLayoutFactory.fillDefaults().margins(MARGIN_HORIZONTAL, MARGIN_VERTICAL).create());
		pictureComposite.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.BEGINNING).grab(true, false).create());
		MemberPictureController memberPictureController = getController().createMemberPictureController(pictureComposite);
		memberPictureController.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(400), -1).create());
		
		pictureSeparator = new Separator(leftComposite, SWT.HORIZONTAL);
		pictureSeparator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());
		
		assignMemberCardComposite = new Composite(leftComposite, SWT.NONE);
		assignMemberCardComposite.setLayout(GridLayoutFactory.fillDefaults().margins(MARGIN_HORIZONTAL, MARGIN_VERTICAL).create());
		assignMemberCardComposite.setLayoutData(GridDataFactory.swtDefaults().align(SWT.CENTER, SWT.BEGINNING).grab(true, false).create());

		AssignMemberCardController assignMemberCardController = getController().createAssignMemberCardController(assignMemberCardComposite);
		assignMemberCardController.setLayoutData(GridDataFactory.swtDefaults().hint(ScalingTools.scalePixel(400), -1).create());
		// Links the member card delegate to this controller's validity, which getNextConditions
		// then uses.
		condMemberCardValid.setCondition(assignMemberCardController.getValidCondition());
	}

	/**
	 * Adds the contract area, a separator and the agreement area only when a default signature
	 * device exists. Otherwise the three composite fields stay null, and later code checks for
	 * that.
	 */
	private void fillRight(Composite composite, final int MARGIN_VERTICAL, final int MARGIN_HORIZONTAL) {
		rightComposite = new Composite(composite, SWT.NONE);
		rightComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).margins(0, MARGIN_VERTICAL).create());
		rightComposite.setLayoutData(GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).grab(true, false).create());

		if (HardwareUtil.getDefaultSignatureDevice() != null) {
			// An external device is given the location watcher before the signing controllers are
			// created.
			if (HardwareUtil.getDefaultSignatureDevice() instanceof ExternalSignatureDevice) {
				ExternalSignatureDevice externalSignatureDevice = (ExternalSignatureDevice)HardwareUtil.getDefaultSignatureDevice();
				externalSignatureDevice.setLocationWatchService(DefaultLocationWatcherService.getInstance());
			}

			signContractComposite = new Composite(rightComposite, SWT.NONE);
			signContractComposite.setLayout(GridLayoutFactory.fillDefaults().margins(MARGIN_HORIZONTAL, MARGIN_VERTICAL).numColumns(1).create());
			signContractComposite.setLayoutData(GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).grab(true, false).create());
			getController().createSignContractController(signContractComposite);

			signatureSeparator = new Separator(rightComposite, SWT.HORIZONTAL);
			signatureSeparator.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).align(SWT.FILL, SWT.CENTER).create());
			
			signAgreementComposite = new Composite(rightComposite, SWT.NONE);
			signAgreementComposite.setLayout(GridLayoutFactory.fillDefaults().numColumns(1).create());
			signAgreementComposite.setLayout(GridLayoutFactory.fillDefaults().margins(MARGIN_HORIZONTAL, MARGIN_VERTICAL).numColumns(1).create());
			getController().createSignAgreementController(signAgreementComposite);
			
		}
		
	}
	
	/**
	 * Each GateCondition pairs a deciding condition with the checks that follow it. Member card
	 * checks only apply when the data master and first-subscription conditions both hold.
	 */
	@Override
	protected Collection<ICondition> getNextConditions() {
		final ICondition contractSignOk = new GateCondition(condSignContract, condContractSigned);
		final ICondition agreementSignOk = new GateCondition(condSignAgreement, condAgreementSigned);
		final ICondition memberCardOk = new GateCondition(condDorvirenIsDataMaster.and(condTheFirstSubscriptionInPackage),
				condMemberCardValid,
				condAllMemberCardAssignmentsValid);
		
		return Arrays.asList(
				memberCardOk,
				contractSignOk,
				agreementSignOk
		);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		
		// The slot count is updated before the labels, because updateSlotLabels reads slots by the
		// persons' indexes.
		final IFieldListener<List<PersonDTO>> personsListener = new IFieldListener<List<PersonDTO>>() {
			@Override
			public void valueChanged(List<PersonDTO> oldValue, List<PersonDTO> newValue) {
				updateSlotNumberAndSelection(newValue, getModel().selectedPerson.get());
				updateSlotLabels(newValue);
			}
		};
		getModel().persons.addListener(personsListener);
		// Removes the listener when the view is disposed, so the model does not keep calling into
		// a disposed view.
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				getModel().persons.removeListener(personsListener);
			}
		});
		
		final IFieldListener<PersonDTO> selectedPersonListener = new IFieldListener<PersonDTO>() {
			@Override
			public void valueChanged(PersonDTO oldValue, PersonDTO newValue) {
				updateSlotNumberAndSelection(getModel().persons.get(), newValue);
			}
		};
		getModel().selectedPerson.addListener(selectedPersonListener);
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				getModel().selectedPerson.removeListener(selectedPersonListener);
			}
		});
		
		final IFieldListener<Multimap<FormattedDocument, ProductKey>> contractListener = new IFieldListener<Multimap<FormattedDocument, ProductKey>>() {
			@Override
			public void valueChanged(Multimap<FormattedDocument, ProductKey> oldValue, Multimap<FormattedDocument, ProductKey> newValue) {
				// The composite is null without a signature device, so there is nothing to
				// rebuild. Otherwise the old controls are disposed and a new sign contract
				// controller fills the empty composite.
				if( signContractComposite != null ) {
					for (Control control : signContractComposite.getChildren()) {
						control.dispose();
					}
					getController().createSignContractController(signContractComposite);
				}
			}
		};
		getModel().contracts.addListener(contractListener);
		
		final IFieldListener<FormattedDocument> paymentAgreementListener = new IFieldListener<FormattedDocument>() {
			@Override
			public void valueChanged(FormattedDocument oldValue, FormattedDocument newValue) {
				// Rebuilds the agreement signing area in the same way when the agreement document
				// changes, if that area exists.
				if( signAgreementComposite != null ) {
					for (Control control : signAgreementComposite.getChildren()) {
						control.dispose();
					}
					getController().createSignAgreementController(signAgreementComposite);
				}
			}
		};
		getModel().paymentAgreementDocument.addListener(paymentAgreementListener);
	}
	
	/**
	 * A single person gets no slots at all. An empty list also ends with zero slots through the
	 * else branch. For example, with 3 persons and the second one selected, the panel gets 3 slots
	 * and index 1 is selected. A selected person who is not in the list leaves the selection
	 * unchanged.
	 */
	private void updateSlotNumberAndSelection(List<PersonDTO> persons, PersonDTO selectedPerson) {
		if (persons.size() == 1) {
			slotsPanel.setNumberOfSlots(0);
		} else {
			slotsPanel.setNumberOfSlots(persons.size());
			int i = persons.indexOf(selectedPerson);
			if (i != -1) {
				slotsPanel.setSelectedSlotIndex(i);
			}
		}
	}

	/**
	 * Only labels slots when there is more than one person, which matches the case where slots
	 * exist. The first person gets the primary membership text, and everyone else gets their
	 * secondary membership add-on name.
	 */
	private void updateSlotLabels(List<PersonDTO> persons) {
		if (persons.size() > 1) {
			for (int i = 0; i < persons.size(); i++) {
				PersonDTO person = persons.get(i);
				SelectedPersonSlot slot = slotsPanel.getSelectableSlots().get(i);
				slot.getPersonNameLabel().setText(person.getFullName());
				slot.getMembershipNameLabel().setText(i == 0 ? getCustomText("SelectedPersonSlot.primaryMembership") : getSecondaryMembershipNameForPerson(person));
			}
		}
	}
	
	/**
	 * Returns the add-on product name of the first secondary membership slot whose person equals
	 * the given one, or null if no slot matches.
	 */
	private String getSecondaryMembershipNameForPerson(PersonDTO person) {
		for (SecondaryMembershipSlot slot : getModel().secondaryMembershipSlots.get()) {
			if (slot.getPerson() != null && slot.getPerson().equals(person)) {
				return slot.getSecondaryMembershipAddOn().getAddOnProduct().getAddonProductDTO().getName();
			}
		}
		return null;
	}

	/**
	 * Redoes the slot count, selection and labels from the current model, using the same order as
	 * the persons listener.
	 */
	public void refresh() {
		List<PersonDTO> persons = getModel().persons.get();
		PersonDTO selectedPerson = getModel().selectedPerson.get();
		updateSlotNumberAndSelection(persons, selectedPerson);
		updateSlotLabels(persons);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// The signing composites exist only when a signature device was found, so they are bound
		// only then.
		if (signAgreementComposite != null) {
			binder.bindVisibility(signAgreementComposite, this, condSignAgreement);
		}
		if (signContractComposite != null) {
			binder.bindVisibility(signContractComposite, this, condSignContract);
		}
		
		// The right area and the vertical separator are shown when either the contract or the
		// agreement can be signed.
		OrCondition condSignDocumentInPackage = new OrCondition(condSignAgreement, condSignContract);
		binder.bindVisibility(condSignDocumentInPackage, rightComposite, verticalSeparator);
		
		binder.bindVisibility(condPhoto, pictureComposite, pictureSeparator);
		// Shows member card assignment under the same condition that gates the member card checks
		// in getNextConditions.
		binder.bindVisibility(assignMemberCardComposite, condDorvirenIsDataMaster.and(condTheFirstSubscriptionInPackage));
	}

	@Override
	protected void refreshLayout() {
		super.refreshLayout();
		// Sets the scroller's minimum size to the content's preferred size, so the vertical
		// scrollbar appears when the content is taller than the view.
		scroller.setMinSize(content.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		if (signContractComposite != null) {
			// Widens the contract area to the content's full preferred width.
			Layouts.applyGridData(signContractComposite).fillDefaults().widthHint(content.computeSize(SWT.DEFAULT, SWT.DEFAULT).x);
		}
		
	}

	/**
	 * A rounded, selectable tab showing a membership label above the person's name in a larger
	 * font.
	 */
	private static final class SelectedPersonSlot extends RoundedCornersSelectableSlotComposite {
		private ClubLeadLabel membershipNameLabel;
		private ClubLeadLabel personNameLabel;
		SelectedPersonSlot(Composite parent, int style) {
			super(parent, style);
			membershipNameLabel = new ClubLeadLabel(this, SWT.NONE);
			personNameLabel = new ClubLeadLabel(this, SWT.NONE);
			personNameLabel.setFont(Fonts.bigText());
			Layouts.applyGridLayout(this).marginWidth(5).marginHeight(4);
			Layouts.applyGridData(membershipNameLabel).horizontalAlignment(SWT.CENTER).verticalAlignment(SWT.CENTER);
			Layouts.applyGridData(personNameLabel).grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true).horizontalAlignment(SWT.CENTER).verticalAlignment(SWT.CENTER);
			constructed(); // Should be called when subclass is done constructing but before setter methods are called.
		}
		ClubLeadLabel getPersonNameLabel() {
			return personNameLabel;
		}

		ClubLeadLabel getMembershipNameLabel() {
			return membershipNameLabel;
		}
		
		@Override
		protected void updateToSelectedStatus(boolean selected) {
			super.updateToSelectedStatus(selected);
			Color textColor = selected ? Colors.verticalTabActiveTabText() : Colors.verticalTabInactiveTabText();
			membershipNameLabel.setForeground(textColor);
			personNameLabel.setForeground(textColor);
		}

		@Override
		public Point computeSize(int wHint, int hHint, boolean changed) {
			return new Point(ScalingTools.scalePixel(250), ScalingTools.scalePixel(60));
		}

	}

	
}

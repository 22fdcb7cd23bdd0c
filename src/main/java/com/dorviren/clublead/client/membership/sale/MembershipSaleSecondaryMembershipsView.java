/*
 * Runs the wizard page where each secondary membership slot of a sale gets a person. A scrolled
 * SlotsPanel shows one clickable slot control per model slot, plus one detail control for the
 * selected slot. That detail control shows either the person's details with a remove button, or
 * buttons to create or select a person. Model fields drive the widgets through listeners, and user
 * actions go to the controller. The Next step is gated by conditions on the selected slot's
 * details, duplicates, the primary member, person type and family, and product restrictions.
 * create() must run before initListeners, bindConditions and getNextConditions, because it builds
 * the widgets and the selected-slot condition they use.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardPageNewView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.action.LambdaClubLeadAction;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.IConditionChangeListener;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldObserverCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.common.client.swt.AbstractSelectableSlotComposite;
import com.dorviren.clublead.common.client.swt.Composites;
import com.dorviren.clublead.common.client.swt.ControlFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.common.client.swt.RoundedCorners;
import com.dorviren.clublead.common.client.swt.SlotsPanel;
import com.google.common.base.Joiner;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.fonts.Fonts;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.ToolTip;

public class MembershipSaleSecondaryMembershipsView extends BaseWizardPageNewView<MembershipSaleSecondaryMembershipsModel, MembershipSaleSecondaryMembershipsController> {

	/**
	 * Tracks the model flag saying whether the selected slot has a person. It shows
	 * personComposite and gates SelectedSlotValidCondition, so the person-detail checks only
	 * matter once a person is assigned.
	 */
	private final ICondition condSelectedSlotHasPerson = new FieldEqualsCondition<Boolean>(getModel().getPersonExistsForSelectedSlot(), getCustomText("condSelectedSlotHasPerson"), true);

	/**
	 * Counterpart of the condition above, built on the same model flag. It is bound to the "no
	 * person" composite, so exactly one of the two composites is meant to be shown at a time.
	 */
	private final ICondition condSelectedSlotHasNoPerson = new FieldEqualsCondition<Boolean>(getModel().getPersonExistsForSelectedSlot(), getCustomText("condSelectedSlotHasNoPerson"), false);

	/**
	 * Watches the model's family field. It is bound to the create-new-person button, so the button
	 * is hidden whenever that field holds a family.
	 */
	private final ICondition condIsNotFamilyMembershipSale = new FieldNullCondition(getModel().getFamily(), getCustomText("condIsNotFamilyMembershipSale"));

	/**
	 * Not final because it can only be fetched from the detail control that SlotsPanel builds in
	 * create(). Until then it is null, and both getNextConditions and the slot mouse handler read
	 * it.
	 */
	private ICondition condSelectedSlotValid;

	/**
	 * Collects assigned persons in a HashSet, so PersonDTO equals/hashCode decides what counts as
	 * a duplicate. Empty slots are skipped. For slots [A, empty, A], the third slot finds A
	 * already collected and the check fails.
	 */
	private final ICondition condSecondaryMembersNoDuplicates = new FieldCondition<List<SecondaryMembershipSlot>>(getModel().getSecondaryMembershipSlots(), getCustomText("condSecondaryMembersNoDuplicates")) {
		@Override
		protected boolean isValid(List<SecondaryMembershipSlot> slots) {
			Set<PersonDTO> persons = Sets.newHashSet();
			for (SecondaryMembershipSlot slot : slots) {
				PersonDTO person = slot.getPerson();
				if (person != null) {
					if (persons.contains(person)) {
						return false;
					} else {
						persons.add(person);
					}
				}
			}
			return true;
		}
	};

	/**
	 * Compares each slot's person to the primary member by reference with ==, so only the very
	 * same PersonDTO object fails the check.
	 */
	private final ICondition condSecondaryMembersNoPrimaryMembership = new FieldCondition<List<SecondaryMembershipSlot>>(getModel().getSecondaryMembershipSlots(), getCustomText("condSecondaryMembersNoPrimaryMembership")) {
		@Override
		protected boolean isValid(List<SecondaryMembershipSlot> slots) {
			PersonDTO primaryMembershipPerson = getModel().getPrimaryMembershipPerson().get();
			for (SecondaryMembershipSlot slot : slots) {
				if (slot.getPerson() == primaryMembershipPerson) {
					return false;
				}
			}
			return true;
		}
	};

	/**
	 * Applies two rules to each assigned slot: the person type must be in the add-on's applicable
	 * person types, and FAMILY add-ons need the person's family member key to equal the primary
	 * member's federated key. The key comparison uses Objects.equals, so two null keys count as a
	 * match.
	 */
	private final ICondition condSecondaryMembersCorrectPersonType = new FieldCondition<List<SecondaryMembershipSlot>>(getModel().getSecondaryMembershipSlots(), getCustomText("condSecondaryMembersCorrectPersonType")) {
		@Override
		protected boolean isValid(List<SecondaryMembershipSlot> slots) {
			for (SecondaryMembershipSlot slot : slots) {
				if (slot.getPerson() != null) {
					// Make sure that the secondary member is an applicable person type
					if (!slot.getAddOnDefinition().getSecondaryMembershipType().getApplicablePersonTypes().contains(slot.getPerson().getPersonType())) {
						return false;
					}
					// Make sure that secondary members of FAMILY type has the same family as the primary member
					if (slot.getAddOnDefinition().getSecondaryMembershipType() == SecondaryMembershipType.FAMILY
							&& !Objects.equals(slot.getPerson().getFamilyMemberKey(), getModel().getPrimaryMembershipPerson().get().getFederatedIntegerKey())) {
						return false;
					}
				}
			}
			return true;
		}
	};

	/**
	 * Unlike the conditions above, this one reports problems as a warning status rather than a
	 * plain failure.
	 */
	private final ICondition condSecondaryMembersProductRestriction = new SecondaryMembershipProductRestrictionCondition();

	/**
	 * Holds no slot state itself; the controller decides which slot is current.
	 */
	private final ClubLeadAction actionCreateNewPersonForCurrentSlot = new ClubLeadAction(getCustomText("SelectableSecondaryMembershipSlotControl.actionCreatePerson")) {
		@Override
		public void run() {
			getController().createNewPersonForCurrentSlot();
		}
	};

	/**
	 * Like the create action, this delegates to the controller, which acts on the currently
	 * selected slot.
	 */
	private final ClubLeadAction actionSelectPersonForCurrentSlot = new ClubLeadAction(getCustomText("SelectableSecondaryMembershipSlotControl.actionSelectExistingPerson")) {
		@Override
		public void run() {
			getController().selectPersonForCurrentSlot();
		}
	};

	/**
	 * These three are assigned inside the SelectedPersonControl constructor, which SlotsPanel
	 * triggers during create(). bindConditions and the selection listener depend on that having
	 * happened.
	 */
	private Composite personComposite;
	private Composite createOrSelectPersonComposite;
	private ClubLeadButton createNewPersonButton;

	private ScrolledComposite scroller;
	/**
	 * Typed with the two control kinds that SlotsPanel builds through the factories passed in
	 * create(): one selectable control per slot and one detail control.
	 */
	private SlotsPanel<SelectableSecondaryMembershipSlotControl, SelectedPersonControl> slotsPanel;

	public MembershipSaleSecondaryMembershipsView(Composite parent, MembershipSaleSecondaryMembershipsController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Only vertical scrolling is enabled. refreshLayout keeps the scroller's minimum size in
		// step with the slots panel so the content can scroll once it grows taller than the page.
		scroller = ComponentFactory.getScrolledComposite(this, SWT.V_SCROLL);
		scroller.setBackgroundMode(SWT.INHERIT_FORCE);
		scroller.setBackground(ColorMap.getInstance().getWhiteColor());

		Composite slotsPanelContainer = new Composite(scroller, SWT.NONE);
		slotsPanelContainer.setBackground(ColorMap.getInstance().getWhiteColor());
		scroller.setContent(slotsPanelContainer);

		// The active and inactive colours go to the factory, which hands them to every slot
		// control it creates. updateToSelectedStatus then picks between them.
		SelectableSecondaryMembershipSlotControlFactory selectableSlotFactory = new SelectableSecondaryMembershipSlotControlFactory(
				RoundedCorners.VERTICAL_TAB_ACTIVE_TAB_COLOR_SCHEME,
				RoundedCorners.VERTICAL_TAB_INACTIVE_TAB_COLOR_SCHEME,
				Colors.verticalTabActiveTabText(),
				Colors.verticalTabInactiveTabText());

		SelectedPersonControlFactory selectedSlotFactory = new SelectedPersonControlFactory();
		// Building the panel runs both factories. That includes the SelectedPersonControl
		// constructor, which fills personComposite, createOrSelectPersonComposite and
		// createNewPersonButton as a side effect.
		slotsPanel = SlotsPanel.create(slotsPanelContainer, SWT.NONE, selectableSlotFactory, selectedSlotFactory);

		Layouts.applyFillLayout(this);

		Layouts.applyFillData(scroller);
		Layouts.applyFillLayout(scroller);
		Layouts.applyFillData(slotsPanelContainer);
		Layouts.applyFillLayout(slotsPanelContainer).defaultDialogMargins();
		Layouts.applyFillData(slotsPanel);

		// Must come after the slots panel exists. The returned condition object stays the same
		// even when the person details view beneath it is replaced.
		condSelectedSlotValid = slotsPanel.getSelectedSlotControl().getSelectedSlotValidCondition();
	}

	@Override
	protected Collection<ICondition> getVisibleConditions() {
		return Collections.singletonList(getController().getSecondaryMembershipsCondition());
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// All five must hold for Next. condSelectedSlotValid is only set by create(), so this list
		// is valid only after create() has run.
		return Arrays.asList(
				condSelectedSlotValid,
				condSecondaryMembersNoDuplicates,
				condSecondaryMembersNoPrimaryMembership,
				condSecondaryMembersCorrectPersonType,
				condSecondaryMembersProductRestriction
				);
	}

	@Override
	protected void refreshLayout() {
		super.refreshLayout();

		// Each slot control reports a fixed 250x60 size, so the preferred height grows with the
		// slot count. Setting it as the minimum lets the scroller show a vertical bar.
		scroller.setMinSize(slotsPanel.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * Brings the slot controls in line with the model: the number of controls, which one is
	 * selected, and each control's two labels. It runs on every change of four model fields and
	 * once from initListeners.
	 */
	private void updateSelectableSlots() {
		List<SecondaryMembershipSlot> secondaryMembershipSlots = getModel().getSecondaryMembershipSlots().get();
		SecondaryMembershipSlot selectedsecondaryMembershipSlot = getModel().getSelectedSecondaryMembershipSlot().get();
		// Layout is deferred while controls are added, selected and relabelled, so the panel lays
		// out once in finally rather than after each step.
		setLayoutDeferred(true);
		try {
			slotsPanel.setNumberOfSlots(secondaryMembershipSlots.size());

			// indexOf relies on SecondaryMembershipSlot equality. When the selected slot is null
			// or not in the list, the result is -1 and the panel's current selection is left as it
			// is.
			int selectedSlotIndex = secondaryMembershipSlots.indexOf(selectedsecondaryMembershipSlot);
			if (selectedSlotIndex != -1) {
				slotsPanel.setSelectedSlotIndex(selectedSlotIndex);
			}

			List<SelectableSecondaryMembershipSlotControl> slotControls = slotsPanel.getSelectableSlots();
			// Indexes both lists in step. This relies on setNumberOfSlots having made at least as
			// many controls as there are model slots, in the same order.
			for (int i = 0; i < secondaryMembershipSlots.size(); i++) {
				SecondaryMembershipSlot slot = secondaryMembershipSlots.get(i);
				SelectableSecondaryMembershipSlotControl slotControl = slotControls.get(i);

				// Only set labels if they have changed
				String personNameText = getCustomText("SelectableSecondaryMembershipSlotControl.personNameLabel.notAssigned");
				String membershipNameText = slot.getSecondaryMembershipAddOn().getAddOnProductName();
				// For the selected slot the name comes from the model's full-name field rather
				// than the slot's person. It is used only while the person-exists flag is true;
				// otherwise the slot's own person or the not-assigned text is shown.
				if (slot == selectedsecondaryMembershipSlot && getModel().getPersonExistsForSelectedSlot().get()) {
					personNameText = getModel().getSelectedSecondaryMembershipSlotPersonFullName().get();
				} else if (slot.getPerson() != null) {
					personNameText = slot.getPerson().getFullName();
				}
				// Relayout is costly and this runs on many events. If neither label text changed,
				// for example when only the selection moved, the control is left untouched.
				if (!Objects.equals(personNameText, slotControl.getPersonNameLabel().getLabel().getText())
						|| !Objects.equals(membershipNameText, slotControl.getMembershipNameLabel().getLabel().getText())) {
					slotControl.getMembershipNameLabel().setText(membershipNameText);
					slotControl.getPersonNameLabel().setText(personNameText);
					slotControl.layout(true, true);
				}
			}
		} finally {
			setLayoutDeferred(false);
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		// Moves the selected slot's person into the model fields that drive the detail control.
		// The order of steps inside decides when the visibility conditions flip.
		getModel().getSelectedSecondaryMembershipSlot().addListener((oldSlotValue, newSlotValue) -> {
			SecondaryMembershipSlot oldValue = oldSlotValue;
			SecondaryMembershipSlot newValue = newSlotValue;

			PersonDTO oldPerson = oldValue != null ? oldValue.getPerson() : null;
			PersonDTO newPerson = newValue != null ? newValue.getPerson() : null;

			personComposite.setLayoutDeferred(true);
			try {
				// Reset person exists for selected slot as soon as possible when person is removed
				if (oldPerson != null && newPerson == null) {
					getModel().getPersonExistsForSelectedSlot().set(false);
				}

				// Update slot model to the new person even if null
				getModel().getSelectedSecondaryMembershipSlotPerson().set(newPerson);

				// Refresh the person details control, but only if new person is a different object than old person
				if (newPerson != oldPerson) {
					// Compared by reference. When the new selection's person is the same object,
					// the existing details view is kept instead of being rebuilt.
					slotsPanel.getSelectedSlotControl().resetPersonDetails();
				}
				// Needs to be done after the slots model has been updated
				getModel().getPersonExistsForSelectedSlot().set(newPerson != null);
			} finally {
				personComposite.setLayoutDeferred(false);
			}
		});

		// One shared listener reruns the full update of slot labels and selection whenever the
		// slot list, the selection, the selected person's name or the person-exists flag changes.
		IFieldListener<Object> updateSlotsOnValueChange = (oldValue, newValue) -> {
			updateSelectableSlots();
		};
		getModel().getSecondaryMembershipSlots().addListener(updateSlotsOnValueChange);
		getModel().getSelectedSecondaryMembershipSlot().addListener(updateSlotsOnValueChange);
		getModel().getSelectedSecondaryMembershipSlotPersonFullName().addListener(updateSlotsOnValueChange);
		getModel().getPersonExistsForSelectedSlot().addListener(updateSlotsOnValueChange);

		// Called once directly so the slot controls match the model before any of the registered
		// listeners fires.
		updateSelectableSlots();

		// Flipping the person-exists flag swaps which composite is visible, so the page is laid
		// out again to fit the newly shown one.
		IFieldListener<Object> relayoutOnValueChange = (oldValue, newValue) -> layoutChanged(this);
		getModel().getPersonExistsForSelectedSlot().addListener(relayoutOnValueChange);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Each binding ties a widget's visibility to a condition. Those widgets only exist after
		// create(), so this relies on create() having run first.
		binder.bindVisibility(personComposite, condSelectedSlotHasPerson);
		binder.bindVisibility(createOrSelectPersonComposite, condSelectedSlotHasNoPerson);
		binder.bindVisibility(createNewPersonButton, condIsNotFamilyMembershipSale);
	}

	/**
	 * The single detail control for the selected slot. It holds both the person view and the
	 * empty-slot prompt, and rebuilds the person part whenever the slot's person changes.
	 */
	private final class SelectedPersonControl extends Composite {

		private PersonalDetailsView personDetailsView;
		private ClubLeadButton btRemovePerson;
		/**
		 * Created with the control. create() hands it out as condSelectedSlotValid, and it is
		 * updated each time a new details view is made.
		 */
		private final SelectedSlotValidCondition selectedSlotValidCondition = new SelectedSlotValidCondition();

		SelectedPersonControl(Composite parent, int style) {
			super(parent, style);

			// Create the inner "Current slot" container that will hold both the "selected person" and "no person" composites
			Composite currentSlotContainer = new Composite(this, SWT.NONE);
			currentSlotContainer.setBackground(Colors.dialogBackground());

			// Create controls for "selected person" mode
			personComposite = new Composite(currentSlotContainer, SWT.NONE);
			// The remove button is created before the details view so it takes the first of the
			// two grid columns. resetPersonDetails keeps the same order.
			createRemovePersonButton();
			createPersonDetailsView();

			// Create controls for "no person (assigned)" mode
			createOrSelectPersonComposite = new Composite(currentSlotContainer, SWT.NONE);
			ClubLeadLabel label = new ClubLeadLabel(createOrSelectPersonComposite, SWT.NO_FOCUS);
			label.setText(getCustomText("SelectedPersonControl.noPersonSelectedLabel"));

			// Kept in a field only so bindConditions can hide it. The select-existing button is
			// not stored because it is never bound.
			createNewPersonButton = new ClubLeadButton(createOrSelectPersonComposite, actionCreateNewPersonForCurrentSlot, SWT.NO_FOCUS);

			new ClubLeadButton(createOrSelectPersonComposite, actionSelectPersonForCurrentSlot, SWT.NO_FOCUS);

			// Apply layouts
			Layouts.applyFillLayout(this).margins(0, 0);
			Layouts.applyFillData(currentSlotContainer);
			Layouts.applyGridLayout(currentSlotContainer).defaultDialogSpacing().defaultDialogSpacing();
			Layouts.applyGridData(personComposite).fill().grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true);
			Layouts.applyGridLayout(createOrSelectPersonComposite);
			Layouts.applyGridData(label).fillDefaults();

			// Applies grid settings to the button and details view just created. The same call is
			// repeated after each rebuild.
			layoutPersonComposite();
		}

		ICondition getSelectedSlotValidCondition() {
			return selectedSlotValidCondition;
		}

		/**
		 * Disposes and recreates both the details view and the remove button. The new details
		 * controller from the controller is then tied to the current person, and the child order
		 * stays button first, view second.
		 */
		void resetPersonDetails() {
			personComposite.setLayoutDeferred(true);
			try {
				personDetailsView.dispose();
				btRemovePerson.dispose();
				createRemovePersonButton();
				createPersonDetailsView();

				layoutPersonComposite();
			} finally {
				personComposite.setLayoutDeferred(false);
			}
		}

		private void createPersonDetailsView() {
			// The details view is parented on personComposite. Its create-or-update conditions are
			// then swapped into the selected-slot condition, so validation follows the newest
			// view.
			PersonalDetailsController personDetailsController = getController().createPersonalDetailsController(personComposite);
			personDetailsView = personDetailsController.getView();
			selectedSlotValidCondition.notifyPersonDetailsViewChanged(personDetailsView);
		}

		private void createRemovePersonButton() {
			// Uses a method reference, so each click calls removePersonFromSelectedSlot on the
			// controller.
			LambdaClubLeadAction action = new LambdaClubLeadAction(ImageButtonType.CLEAR, getController()::removePersonFromSelectedSlot);
			action.setToolTipText(getCustomText("SelectedPersonControl.removePersonControl.toolTip"));

			btRemovePerson = new ClubLeadButton(personComposite, action);
		}

		private void layoutPersonComposite() {
			// Grid data is set again every time because the recreated widgets carry none. The
			// remove button is fixed at 24x24 and top-aligned beside a details view that fills the
			// rest.
			Layouts.applyGridLayout(personComposite).noMargins().numColumns(2);
			Layouts.applyGridData(personDetailsView).fill().grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true);
			Layouts.applyGridData(btRemovePerson).verticalAlignment(SWT.BEGINNING).widthHint(24).heightHint(24);
		}

		/**
		 * A stable wrapper around a condition that is replaced. It starts as
		 * StaticCondition(true), so it passes until the first details view is attached, and it
		 * forwards validation, description and change events of whatever condition it currently
		 * holds.
		 */
		private final class SelectedSlotValidCondition extends AbstractCondition {
			private ICondition currentCondition = new StaticCondition(true);

			/**
			 * Re-fires any change of the wrapped condition as a change of this wrapper, so
			 * listeners attached to condSelectedSlotValid keep working across rebuilds.
			 */
			private final IConditionChangeListener conditionListener = condition -> fireChange();

			@Override
			public IStatus validate() {
				return currentCondition.validate();
			}

			@Override
			public ConditionDescription getConditionDescription() {
				return currentCondition.getConditionDescription();
			}

			void notifyPersonDetailsViewChanged(PersonalDetailsView view) {
				// Detaches from the previous condition first; otherwise conditions of a disposed
				// details view would keep firing changes into this wrapper.
				currentCondition.removeListener(conditionListener);
				// The view's create-or-update conditions are merged into one and placed behind
				// condSelectedSlotHasPerson.
				currentCondition = new GateCondition(condSelectedSlotHasPerson, new MergeCondition(view.getCanCreateOrUpdatePersonConditions()));
				currentCondition.addListener(conditionListener);
				// Fired even if nothing has validated yet, so anything bound to this wrapper
				// checks it again against the new condition.
				fireChange();
			}
		}

	}

	private final class SelectedPersonControlFactory implements ControlFactory<SelectedPersonControl> {
		@Override
		public SelectedPersonControl create(Composite parent, int style) {
			return new SelectedPersonControl(parent, style);
		}
	}

	/**
	 * One clickable tab per secondary membership slot, showing the add-on product name above the
	 * person name in a bigger font.
	 */
	private final class SelectableSecondaryMembershipSlotControl extends AbstractSelectableSlotComposite {
		private final RoundedCorners.ColorScheme selectedRoundedCornersColorScheme;
		private final RoundedCorners.ColorScheme notSelectedRoundedCornersColorScheme;

		private final ClubLeadLabel personNameLabel;
		private final ClubLeadLabel membershipNameLabel;

		private final Color selectedTextColor;
		private final Color notSelectedTextColor;

		SelectableSecondaryMembershipSlotControl(Composite parent, int style, RoundedCorners.ColorScheme selectedRoundedCornersColorScheme, RoundedCorners.ColorScheme notSelectedRoundedCornersColorScheme, Color selectedTextColor, Color notSelectedTextColor) {
			super(parent, style);

			this.selectedRoundedCornersColorScheme = selectedRoundedCornersColorScheme;
			this.notSelectedRoundedCornersColorScheme = notSelectedRoundedCornersColorScheme;
			this.selectedTextColor = selectedTextColor;
			this.notSelectedTextColor = notSelectedTextColor;

			membershipNameLabel = new ClubLeadLabel(this, SWT.NONE);
			personNameLabel = new ClubLeadLabel(this, SWT.NONE);
			personNameLabel.setFont(Fonts.bigText());

			Layouts.applyGridLayout(this).marginWidth(5).marginHeight(4);
			Layouts.applyGridData(membershipNameLabel).horizontalAlignment(SWT.CENTER).verticalAlignment(SWT.CENTER);
			Layouts.applyGridData(personNameLabel).grabExcessHorizontalSpace(true).grabExcessVerticalSpace(true).horizontalAlignment(SWT.CENTER).verticalAlignment(SWT.CENTER);

			// Switching slots is blocked while the current selection is invalid. A warning tooltip
			// shows the condition message instead, and a valid click asks the controller to select
			// the clicked slot.
			Composites.addMouseListener(this, new MouseAdapter() {
				@Override
				public void mouseUp(MouseEvent e) {
					// If this is already selected, do nothing
					if (isSelected()) {
						return;
					}

					// Validate the selected slot
					if (!condSelectedSlotValid.validate().isOK()) {
						// Show tooltip with the validation message
						ToolTip tip = new ToolTip(getShell(), SWT.ICON_WARNING);

						// Mouse location on screen
						Control control = (Control) e.widget;
						// The event coordinates are relative to the widget that was clicked, which
						// may be a child label. They are converted to display coordinates because
						// the tooltip is positioned on screen.
						Point location = control.toDisplay(new Point(e.x, e.y));

						tip.setText(getCustomText("SelectableSecondaryMembershipSlotControl.completeMemberTip"));

						// Display the validation message
						tip.setMessage(condSelectedSlotValid.validate().getMessage());

						// Position the tooltip slightly above the mouse location
						tip.setLocation(location.x, location.y - 20);
						tip.setAutoHide(true);
						tip.setVisible(true);
						return;
					}

					// The control is mapped back to its model slot by its index in the panel.
					SecondaryMembershipSlot slot = getSecondaryMembershipSlotForControl(SelectableSecondaryMembershipSlotControl.this);
					getController().selectSecondaryMembershipSlot(slot);
				}
			});

			constructed();
		}

		@Override
		public Point computeSize(int wHint, int hHint, boolean changed) {
			// Ignores the size hints and always reports 250x60. Panel height, and with it the
			// scroller's minimum size, therefore grows linearly with the slot count.
			return new Point(250, 60);
		}

		@Override
		protected void updateToSelectedStatus(boolean selected) {
			// Chooses both the label colour and the rounded left corner scheme from the selected
			// flag, using the pairs passed in by the factory.
			Color textColor = selected ? selectedTextColor : notSelectedTextColor;
			RoundedCorners.ColorScheme roundedBordersColorScheme = selected ? selectedRoundedCornersColorScheme : notSelectedRoundedCornersColorScheme;

			membershipNameLabel.setForeground(textColor);
			personNameLabel.setForeground(textColor);
			RoundedCorners.applyRoundedLeftCorners(this, roundedBordersColorScheme);
		}

		ClubLeadLabel getPersonNameLabel() {
			return personNameLabel;
		}

		ClubLeadLabel getMembershipNameLabel() {
			return membershipNameLabel;
		}
	}

	private final class SecondaryMembershipProductRestrictionCondition extends FieldObserverCondition {

		/**
		 * Observes the slot list so the condition is evaluated again whenever that list field
		 * changes.
		 */
		SecondaryMembershipProductRestrictionCondition() {
			super();
			observe(getModel().getSecondaryMembershipSlots());
		}

		/**
		 * Returns a warning status if there are any secondary member persons that do not meet the {@link ProductRestrictionDTO}s of
		 * their secondary member product/add-on (with the exception of the currently selected slot).
		 * <p>
		 * Note that no validation happens, if there is no person associated with the slot.
		 */
		@Override
		public IStatus validate() {
			// Returns on the first checked slot that produces messages, so at most one slot is
			// reported. For a slot restricted to females whose person is male and below the age
			// limit, the status holds the female and age-below messages joined by a newline.
			for (SecondaryMembershipSlot slot : getModel().getSecondaryMembershipSlots().get()) {
				ProductRestrictionDTO productRestriction = slot.getAddOnDefinition().getSecondaryMembershipProductRestriction();
				if (productRestriction.hasRestriction() && slot != getModel().getSelectedSecondaryMembershipSlot().get() && slot.getPerson() != null) {
					PersonSex gender = slot.getPerson().getSex();
					SimpleDate birthDate = slot.getPerson().getBirthDate();
					// The restriction check is given the current centre's id from DataCache
					// together with the person's sex and birth date.
					int center = DataCache.getCenter().getId();
					EnumSet<ProductRestrictionDTO.ValidationError> validationErrors = productRestriction.validatePersonGenderAndAge(center, gender, birthDate);
					List<String> validationErrorMessages = Lists.newArrayList();
					if (validationErrors.contains(ProductRestrictionDTO.ValidationError.GENDER_RESTRICTED_TO_MALE)) {
						validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.mustBeMale"));
					}
					if (validationErrors.contains(ProductRestrictionDTO.ValidationError.GENDER_RESTRICTED_TO_FEMALE)) {
						validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.mustBeFemale"));
					}
					if (validationErrors.contains(ProductRestrictionDTO.ValidationError.AGE_ABOVE)) {
						validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.ageAbove", productRestriction.getAgeValue()));
					}
					if (validationErrors.contains(ProductRestrictionDTO.ValidationError.AGE_BELOW)) {
						validationErrorMessages.add(getCustomText("condSecondaryMembersProductRestriction.ageBelow", productRestriction.getAgeValue()));
					}
					if (!validationErrorMessages.isEmpty()) {
						return newStatus(IStatus.WARNING, Joiner.on("\n").join(validationErrorMessages));
					}
				}
			}
			return ValidationStatus.ok();
		}

		@Override
		public ConditionDescription getConditionDescription() {
			// The description is given at WARNING severity, matching the status validate returns
			// for a failing slot.
			return new ConditionDescription(IStatus.WARNING, getCustomText("condSecondaryMembersProductRestriction"));
		}
	}

	/**
	 * Finds the control's position in the panel and returns the model slot at the same index, or
	 * null if the control is not in the panel. This relies on controls and model slots sharing one
	 * order.
	 */
	SecondaryMembershipSlot getSecondaryMembershipSlotForControl(SelectableSecondaryMembershipSlotControl slotControl) {
		for (int i = 0; i < slotsPanel.getSelectableSlots().size(); i++) {
			if (slotsPanel.getSelectableSlots().get(i) == slotControl) {
				return getModel().getSecondaryMembershipSlots().get().get(i);
			}
		}
		return null;
	}

	/**
	 * Holds the colour settings so every slot control SlotsPanel asks for is built with the same
	 * selected and unselected schemes.
	 */
	private final class SelectableSecondaryMembershipSlotControlFactory implements ControlFactory<SelectableSecondaryMembershipSlotControl> {
		private final RoundedCorners.ColorScheme selectedRoundedCornersColorScheme;

		private final RoundedCorners.ColorScheme notSelectedRoundedCornersColorScheme;

		private final Color selectedTextColor;
		private final Color notSelectedTextColor;

		SelectableSecondaryMembershipSlotControlFactory(RoundedCorners.ColorScheme selectedRoundedCornersColorScheme, RoundedCorners.ColorScheme notSelectedRoundedCornersColorScheme, Color selectedTextColor, Color notSelectedTextColor) {
			this.selectedRoundedCornersColorScheme = selectedRoundedCornersColorScheme;
			this.notSelectedRoundedCornersColorScheme = notSelectedRoundedCornersColorScheme;
			this.selectedTextColor = selectedTextColor;
			this.notSelectedTextColor = notSelectedTextColor;
		}

		@Override
		public SelectableSecondaryMembershipSlotControl create(Composite parent, int style) {
			return new SelectableSecondaryMembershipSlotControl(parent, style, selectedRoundedCornersColorScheme, notSelectedRoundedCornersColorScheme, selectedTextColor, notSelectedTextColor);
		}
	}

}

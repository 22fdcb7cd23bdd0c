/*
 * Builds the read-only details panel for one subscription: header/value label rows laid out by a
 * RowBuilder, action links beside some rows, and a comment box with buttons at the bottom. Every
 * link and button calls into SubscriptionDetailsCTR, and the ICondition fields decide whether each
 * one is enabled. Most conditions fetch the controller's current SubscriptionDTO each time they
 * are evaluated. createUI fills attributeControls with the value labels. The controller's later
 * *Updated callbacks look labels up by the same keys and refresh single values without rebuilding
 * the panel. restrictAllChangesUpdated dereferences widgets created in createUI, so it needs
 * createUI to have run first.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.client.documentation.DocumentationRequirementNavigationInfo;
import com.dorviren.client.person.journal.DocumentationRequirementNavigationAction;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.membership.sale.PaymentAgreementLabelProvider;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.EFTRenewalPolicyType;
import com.dorviren.server.documentation.DocumentationRequirementDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.MembershipType;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.DeductionInfo;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.person.TransferSubscriptionController;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.composite.RowBuilder;
import dk.talnotia.eclub.util.swt.composite.UIComposer;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class SubscriptionDetailsUI extends UIComposer {
	/**
	 * Resource key for the assigned-staff row. The row is added with lookup off, so its map key is
	 * the translated text, and assignedStaffUpdated must translate this key the same way to find
	 * it.
	 */
	private static final String LB_ASSIGNED_STAFF = "lbAssignedStaff";
	private final SubscriptionDetailsCTR control;
	/**
	 * Fixed when the panel is built: true only when the panel was opened for a PRIMARY membership
	 * type. It gates the comment field and most edit links.
	 */
	private final ICondition condSubscriptionPrimaryMembershipType;
	/**
	 * Built in the constructor over the DTO instance fetched there. It reads isRestrictAllChanges
	 * from that captured object, not from whatever getSubscriptionDTO returns later.
	 */
	private final ICondition condSubscriptionChangeAllowed;
	private ClubLeadText txComment;
	private ClubLeadButton btUpdateComment;
	private ClubLeadLink btAdjustSavedFreeDays;
	private ClubLeadLink btChangePaymentAgreementForCollection;
	/**
	 * Maps the header passed to addAttribute, before any translation, to its value label.
	 * Resource-key headers are stored under the key; pre-translated headers are stored under the
	 * translated text.
	 */
	private final Map<String, ClubLeadLabel> attributeControls;
	private ClubLeadLink btChangeBilledUntilDate;
	private ClubLeadButton btViewContract;
	private ClubLeadLink btChangeStartDate;
	private ClubLeadLink btUpdateRestrictChanges;
	private ClubLeadLink btReassignToOther;
	private ClubLeadLink btTransferSubscription;
	private ClubLeadLink btAssignStaff;
	private ClubLeadLink btEditStopRequestedByMember;
	/**
	 * Like the other anonymous conditions, this one reads control only inside isValid. The field
	 * can therefore be initialised before the constructor assigns control, because evaluation
	 * happens later.
	 */
	private final ICondition isSubscriptionTypeEnabledForReassignCondition = new SimpleCondition(getCustomText("reassignNotSupportedForSubscriptionType")) {

		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().getType().isEnabledForReassign();
		}
	};

	/**
	 * Passes when there is no installment plan, or when the start date is today or earlier in the
	 * center's calendar. Example: with a plan and a start date of tomorrow, today.before(start) is
	 * true, so the condition fails and the start date cannot be changed.
	 */
	private final ICondition condNoInstallmentPlanAndFutureStartDate = new SimpleCondition(getCustomText("condNoInstallmentPlanAndFutureStartDate")) {

		@Override
		protected boolean isValid() {
			SubscriptionDTO subscriptionDTO = control.getSubscriptionDTO();
			SimpleDate today = SimpleDate.getToday(subscriptionDTO.getSubscriptionKey().getCenterId());
			return !subscriptionDTO.getInstallmentPlanKey().isPresent() || !today.before(subscriptionDTO.getStartDate());
		}
	};

	private final ICondition isMainSubscriptionCondition = new SimpleCondition(getCustomText("isNotMainSubscriptionCondition")) {

		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().isMainSubscription();
		}
	};

	/**
	 * Requires both the CREATED state and no sub-state; CREATED with any other sub-state fails.
	 */
	private final ICondition statusCreatedCondition = new SimpleCondition(getCustomText("statusNotCreatedCondition")) {

		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().getState() == SubscriptionState.CREATED &&
				control.getSubscriptionDTO().getSubState() == SubscriptionSubState.NONE;
		}
	};

	/**
	 * Non-cash types always pass. A cash subscription passes only if the controller reports no
	 * freezes for it.
	 */
	private final ICondition notCashSubscriptionWithFreezeCondition = new SimpleCondition(getCustomText("cashSubscriptionCannotHaveFreezeCondition")) {

		@Override
		protected boolean isValid() {
			SubscriptionDTO subscription = control.getSubscriptionDTO();

			if (!subscription.getType().isCash()) {
				return true;
			}

			return control.getSubscriptionFreezes(subscription).isEmpty();
		}
	};

	/**
	 * Same shape as the freeze check, but applied to free periods. Non-cash types pass outright;
	 * cash types need an empty free-period list.
	 */
	private final ICondition notCashSubscriptionWithFreePeriodCondition = new SimpleCondition(getCustomText("cashSubscriptionCannotHaveFreePeriodsCondition")) {

		@Override
		protected boolean isValid() {
			SubscriptionDTO subscription = control.getSubscriptionDTO();

			if (!subscription.getType().isCash()) {
				return true;
			}

			return control.getSubscriptionFreePeriods(subscription).isEmpty();
		}
	};

	/**
	 * Requires ACTIVE with no sub-state, so an active subscription carrying any sub-state cannot
	 * be reassigned.
	 */
	private final ICondition statusActiveCondition = new SimpleCondition(getCustomText("statusNotActiveCondition")) {

		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().getState() == SubscriptionState.ACTIVE && //
				control.getSubscriptionDTO().getSubState() == SubscriptionSubState.NONE;
		}
	};

	private final ICondition noStopDateCondition = new SimpleCondition(getCustomText("stopDateCondition")) {

		@Override
		protected boolean isValid() {
			/* An EFT subscription that is about to end cannot be reassigned */
			if (SubscriptionTypeType.EFT.equals(control.getSubscriptionDTO().getType())) {
				return control.getSubscriptionDTO().getEndDate() == null;
			} else {
				return true;
			}

		}
	};

	/**
	 * Delegates entirely to a flag on the DTO, so the rule behind it is decided wherever the DTO
	 * is filled.
	 */
	private final ICondition isReassignableCondition = new SimpleCondition(getCustomText("isNotReassignableCondition")) {
		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().isCanBeReassignedToOtherMember();
		}
	};

	/**
	 * Assigned in the constructor because it needs the subscription key from the controller.
	 */
	private final ICondition condPaymentAgreementChangeAllowed;

	/**
	 * Unlike the reassign and transfer rights built in the constructor, these three rights checks
	 * get no center argument.
	 */
	private final ICondition condHasChangeStartDateAction = new ActionSecurityCondition(Actions.CHANGE_START_DATE);
	private final ICondition condEditStopRequestedByMemberAction = new ActionSecurityCondition(Actions.EDIT_STOP_REQUESTED_BY_MEMBER);
	private final ICondition condEditSubscriptionRestrictChanges = new ActionSecurityCondition(Actions.EDIT_PERSON_SUBSCRIPTION_CHANGE_RESTRICTION);

	/**
	 * Shares its message key with condTransferWithInstallmentPlan, but asks the controller the
	 * reassign-specific question.
	 */
	private final ICondition condReassignWithInstallmentPlan = new SimpleCondition(getCustomText("isWithinInstallmentPlanCondition")) {
		@Override
		protected boolean isValid() {
			return control.canReassignWhileWithinInstallmentPlan();
		}
	};
	/**
	 * A subscription with any family key is excluded from reassignment.
	 */
	private final ICondition condNotFamilySubscription = new SimpleCondition(getCustomText("isFamilySubscription")) {
		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().getFamilyKey() == null;
		}
	};
	/**
	 * Same message as the reassign variant, but evaluated by the controller's transfer rule.
	 */
	private final ICondition condTransferWithInstallmentPlan = new SimpleCondition(getCustomText("isWithinInstallmentPlanCondition")) {
		@Override
		protected boolean isValid() {
			return control.canTransferWhileWithinInstallmentPlan();
		}
	};

	/**
	 * Each action below only forwards to the controller. Dialogs and server calls happen there;
	 * the controller then calls back the matching *Updated method here.
	 */
	private final ClubLeadAction actionUpdateRestrictChanges = new ClubLeadAction(getGeneralText("_eClub_SUBSCRIPTION_UPDATE_RESTRICT_ALL_CHANGES")) {
		@Override
		public void run() {
			control.updateSubscriptionChangeRestriction();
		}
	};

	private final ClubLeadAction actionChangePaymentAgreementToUseForCollection = new ClubLeadAction(getCustomText("btChangePaymentAgreement")) {
		@Override
		public void run() {
			control.changePaymentAgreementToUseForCollection();
		}
	};
	private final ClubLeadAction actionChangeBilledUntilDate = new ClubLeadAction(getCustomText("btChangeBilledUntilDate")) {
		@Override
		public void run() {
			control.changeBilledUntilDate();
		}
	};
	private final ClubLeadAction actionAdjustJustSavedFreeDays = new ClubLeadAction(getCustomText("BT_AdjustSavedFreeDays")) {
		@Override
		public void run() {
			control.adjustSavedDays();
		}
	};
	private final ClubLeadAction actionAssignStaff = new ClubLeadAction(getCustomText("btAssignStaff")) {
		@Override
		public void run() {
			control.assignStaff();
		}
	};
	private final ClubLeadAction actionViewContract = new ClubLeadAction(getCustomText("btViewContract")) {
		@Override
		public void run() {
			control.viewContract();
		}
	};
	/**
	 * Sends the field's current text through getCommentText rather than the DTO's stored comment,
	 * so unsaved edits are what get saved.
	 */
	private final ClubLeadAction actionUpdateComment = new ClubLeadAction(getCustomText("BT_UpdateComment")) {
		@Override
		public void run() {
			control.setComment(getCommentText());
		}
	};

	private final ICondition hasTransferInBindingActionCondition;
	private final ICondition hasTransferSubscriptionOnlyActionCondition;
	private final ICondition hasTransferOutsideBindingActionCondition;
	private final ICondition condNotCourseSubscription;

	/**
	 * Field initialisers run after super(parent) returns and before this body, in textual order.
	 * That includes the action fields declared lower down.
	 */
	public SubscriptionDetailsUI(Composite parent, SubscriptionDetailsCTR control, MembershipType membershipType) {
		super(parent);
		this.control = control;
		this.attributeControls = new HashMap<>();
		this.condSubscriptionPrimaryMembershipType = new StaticCondition(
			membershipType == MembershipType.PRIMARY,
			getCustomText("condSubscriptionPrimaryMembershipType")
		);
		// These three rights are checked against the subscription's home center, not the owner's
		// center used for roles in createUI.
		hasTransferInBindingActionCondition = new ActionSecurityCondition(
			Actions.REASSIGN_SUBSCRIPTION_WITHIN_BINDING,
			control.getSubscriptionDTO().getSubscriptionHomeCenter()
		);
		hasTransferOutsideBindingActionCondition = new ActionSecurityCondition(
			Actions.REASSIGN_SUBSCRIPTION_OUTSIDE_BINDING,
			control.getSubscriptionDTO().getSubscriptionHomeCenter()
		);
		hasTransferSubscriptionOnlyActionCondition = new ActionSecurityCondition(
			Actions.TRANSFER_SUBSCRIPTION_ONLY,
			control.getSubscriptionDTO().getSubscriptionHomeCenter()
		);
		condPaymentAgreementChangeAllowed = new OneSubscriptionPerPaymentAgreementNotRequiredCondition(
			control.getSubscriptionDTO().getSubscriptionKey(),
			getCustomText("condNotAllowedWhenUsingOneSubscriptionPerPaymentAgreement")
		);
		SubscriptionDTO subscription = control.getSubscriptionDTO();
		// Captures the local subscription object, so the restrict-all-changes flag is read from
		// this instance on every evaluation.
		condSubscriptionChangeAllowed = new SimpleCondition(getCustomText("condSubscriptionChangeNotAllowed")) {
			@Override
			protected boolean isValid() {
				return !subscription.isRestrictAllChanges();
			}
		};
		condNotCourseSubscription = new SimpleCondition(getCustomText("condCourseSubscriptionTransferNotAllowed")) {
			@Override
			protected boolean isValid() {
				return !subscription.isCourseSubscription();
			}
		};

	}

	/**
	 * Adds rows top to bottom; each optional row appears only when its data is present. It then
	 * places the comment box between the last value row and the bottom buttons, and finally
	 * applies enablement conditions once every widget exists.
	 */
	@Override
	protected void createUI() {
		SubscriptionDTO subscriptionDTO = control.getSubscriptionDTO();
		RowBuilder rb = new RowBuilder(0, 0, 0, 0);
		rb.setSpaceBetweenRows(10);
		// The owner's center scopes the roles set on the free-days, payment-agreement and comment
		// controls. Other links are scoped to the subscription's own key instead.
		int centerId = subscriptionDTO.getOwnerKey().getCenterId();
		addSubscription(rb, subscriptionDTO);
		btUpdateRestrictChanges = new ClubLeadLink(composite, actionUpdateRestrictChanges);
		rb.addControl(btUpdateRestrictChanges.getControl(), 70, 90);

		// Created early so its roles can be set, but placed in the layout only later, beside the
		// saved-free-days row.
		btAdjustSavedFreeDays = new ClubLeadLink(composite, actionAdjustJustSavedFreeDays);
		btAdjustSavedFreeDays.setRole(Actions.ADJUST_SAVED_FREE_DAYS, centerId);
		// With a free-period campaign, setRole is called again with the startup-free-days right.
		// The sponsored right below is added afterwards with addRole.
		if (subscriptionDTO.getFreePeriodSubscriptionCampaign() != null) {
			btAdjustSavedFreeDays.setRole(Actions.ADJUST_STARTUP_FREE_DAYS, centerId);
		}
		if (subscriptionDTO.getSponsored()) {
			btAdjustSavedFreeDays.addRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, centerId);
		}

		addAttribute(rb, "_eClub_STATUS", CommonBundleHandleFactory.getGeneral().getText(subscriptionDTO.getState().getResourceKeyName()));

		CenterKey centerKey = subscriptionDTO.getSubscriptionKey().toCenterKey();

		// Shown as the center scope name followed by the key in parentheses, e.g. "Name (key)".
		String centerNameAndId = centerKey.getScopeKey().getScope().getName() + " (" + centerKey + ")";
		addAttribute(rb, "_eClub_CENTER", centerNameAndId);
		btTransferSubscription = new ClubLeadLink(composite, actionTransfer);
		rb.addControl(btTransferSubscription.getControl(), 70, 100);

		addAttribute(rb, "_eClub_OWNER", getOwnerText(subscriptionDTO.getOwner()));
		// Reassigned-from takes precedence, so at most one reassignment row is shown even if both
		// owners are present.
		if (subscriptionDTO.getReassignedFromOwner().isPresent()) {
			addAttribute(rb, "_eClub_REASSIGNED_FROM", getOwnerText(subscriptionDTO.getReassignedFromOwner().get()));
		} else if (subscriptionDTO.getReassignedToOwner().isPresent()) {
			addAttribute(rb, "_eClub_REASSIGNED_TO", getOwnerText(subscriptionDTO.getReassignedToOwner().get()));
		}

		btReassignToOther = new ClubLeadLink(composite, reassignToOtherAction);
		rb.addControl(btReassignToOther.getControl(), 70, 100);

		if (subscriptionDTO.getFamilyKey() != null) {
			addAttribute(rb, "_eClub_FAMILY", getGeneralText("_eClub_BOOL_YES") + " (" + subscriptionDTO.getFamilyKey().toString() + ")");
		}

		String creation = getCreationText(subscriptionDTO);
		addAttribute(rb, "_eClub_CREATED", creation);
		addAttribute(rb, "_eClub_START_DATE", DateTools.dateToString(subscriptionDTO.getStartDate()));

		btChangeStartDate = new ClubLeadLink(composite, changeStartDateAction);
		rb.addControl(btChangeStartDate.getControl(), 70, 100);

		addAttribute(rb, "_eClub_END_DATE", DateTools.dateToString(subscriptionDTO.getEndDate()));
		// The stop-requested row and its edit link exist only when an end date is set. Otherwise
		// btEditStopRequestedByMember stays null, which is why later code checks it for null.
		if (subscriptionDTO.getEndDate() != null) {
			// The header is already translated, so lookup is off. The map key is therefore the
			// translated text, which subscriptionStopRequestedByMemberUpdated reproduces.
			addAttribute(rb, getCustomText("ViewSubscriptionDialog.StopRequestedByMember"), getStopRequestedText(subscriptionDTO), false);
			btEditStopRequestedByMember = new ClubLeadLink(composite, editStopRequestedByMemberAction);
			btEditStopRequestedByMember.addRole(Actions.EDIT_STOP_REQUESTED_BY_MEMBER, subscriptionDTO.getSubscriptionKey().toFederatedIntegerKey());
			rb.addControl(btEditStopRequestedByMember.getControl(), 70, 100);
		}

		addAttribute(rb, "_eClub_BILLED_UNTIL", DateTools.dateToString(subscriptionDTO.getBilledUntilDate()));
		// Only recurring types get the billed-until link; for others the field stays null and
		// updateEnablements skips it.
		if (subscriptionDTO.getType().isRecurring()) {
			btChangeBilledUntilDate = new ClubLeadLink(composite, actionChangeBilledUntilDate);
			btChangeBilledUntilDate.addRole(Actions.CHANGE_BILLED_UNTIL_DATE, subscriptionDTO.getSubscriptionKey().toFederatedIntegerKey());
			if (subscriptionDTO.getSponsored()) {
				btChangeBilledUntilDate.addRole(Actions.EDIT_SPONSORED_SUBSCRIPTION, subscriptionDTO.getSubscriptionKey().toFederatedIntegerKey());
			}
			// Disabled whenever the owning person has subscription renewal stopped, read from the
			// person two controller levels up.
			btChangeBilledUntilDate.setEnabled(!control.getParent().getParent().getPersonDTO().isStopSubscriptionRenewal());
			rb.addControl(btChangeBilledUntilDate.getControl(), 70, 100);
		}
		addAttribute(rb, "_eClub_SAVED_FREE_DAYS", getFreeDaysText(subscriptionDTO));
		rb.addControl(btAdjustSavedFreeDays.getControl(), 70, 100);

		String employee = getEmployeeText(control.getSalesEmployeeDTO());
		addAttribute(rb, getCustomText("lbSalesEmployee"), employee, false);

		// The assigned-staff row and link exist only when the system property is on for the
		// subscription's center. Otherwise assignedStaffUpdated finds no label and does nothing.
		if (DataCache.getSystemPropertyValue(SystemPropertyKey.ASSIGN_STAFF_TO_SUBSCRIPTIONS, control.getSubscriptionDTO().getSubscriptionKey().toCenterKey())) {
			addAttribute(rb, getCustomText("lbAssignedStaff"), getPersonText(control.getAssignedStaff()), false);
			btAssignStaff = new ClubLeadLink(composite, actionAssignStaff);
			btAssignStaff.addRole(Actions.ASSIGN_STAFF_TO_SUBSCRIPTION, subscriptionDTO.getSubscriptionKey().toFederatedIntegerKey());
			rb.addControl(btAssignStaff.getControl(), 70, 100);
		}

		addAttribute(rb, getCustomText("ViewSubscriptionDialog.IndividualPrice"),
			subscriptionDTO.isIndividualPrice() ? CommonBundleHandleFactory.getGeneral().getText("_eClub_BOOL_YES")
				: CommonBundleHandleFactory.getGeneral().getText("_eClub_BOOL_NO"),
			false);

		if (subscriptionDTO.getRecurringClipcardClips().isPresent()) {
			addAttribute(rb, getGeneralText("_eClub_CLIPS"), subscriptionDTO.getRecurringClipcardClips().get().toString());
		}

		// Defaults to the generic text. When a specific agreement key is set, the agreement is
		// fetched with a blocking facade call while the panel is being built.
		String agreementText = getGeneralText("_eClub_DEFAULT");
		if (subscriptionDTO.getPaymentAgreementKeyToUse().isPresent()) {
			PaymentAgreementDTO paymentAgreement = FacadeClient.blocking(AccountReceivableFacade.class).getPaymentAgreement(subscriptionDTO.getPaymentAgreementKeyToUse().get());
			agreementText = new PaymentAgreementLabelProvider().getText(paymentAgreement);
		}
		// lastLabel tracks the lowest value row so far; the comment box is attached beneath it.
		// Every later optional row that can end the list reassigns it.
		ClubLeadLabel lastLabel = addAttribute(rb, "_eClub_PAYMENT_AGREEMENT", agreementText);

		btChangePaymentAgreementForCollection = new ClubLeadLink(composite, actionChangePaymentAgreementToUseForCollection);
		btChangePaymentAgreementForCollection.setRole(Actions.UPDATE_SUBSCRIPTION_PAYMENT_AGREEMENT, centerId);
		rb.addControl(btChangePaymentAgreementForCollection.getControl(), 70, 100);

		// Stays null unless extended data is present and carries next-payment info; without it
		// none of the next-deduction rows appear.
		DeductionInfo nextPaymentInfo = null;
		if (subscriptionDTO.getExtendedSubscriptionData().isPresent()) {
			SubscriptionDTOExtendedData subscriptionDTOExtended = subscriptionDTO.getExtendedSubscriptionData().get();
			nextPaymentInfo = subscriptionDTOExtended.getNextPaymentInfo();
		}

		if (nextPaymentInfo != null) {
			addAttribute(rb, getCustomText("ViewSubscriptionDialog.NextDeductionDate"), DateTools.dateToString(nextPaymentInfo.getDeductionDate()), false);
			addAttribute(rb, getCustomText("ViewSubscriptionDialog.NextDeductionInterval"),
				DateTools.dateToString(nextPaymentInfo.getInterval().getFromDate()) + " - " + DateTools.dateToString(nextPaymentInfo.getInterval().getToDate()), false);

			// A non-null, non-zero sponsor price splits the amount into customer and sponsor rows.
			// Example: a sponsor price of 0 has signum 0, so only the single total-price row is
			// shown.
			if (nextPaymentInfo.getPrice().getSponsorPrice() != null && nextPaymentInfo.getPrice().getSponsorPrice().signum() != 0) {
				addAttribute(rb, getCustomText("ViewSubscriptionDialog.NextDeductionCustomerPrice"), CurrencyTools.amountToStringWithoutCurrencySymbol(nextPaymentInfo.getPrice().getCustomerPrice().getFullAmount()), false);
				lastLabel = addAttribute(rb, getCustomText("ViewSubscriptionDialog.NextDeductionSponsorPrice"), CurrencyTools.amountToStringWithoutCurrencySymbol(nextPaymentInfo.getPrice().getSponsorPrice().getFullAmount()), false);
			} else {
				lastLabel = addAttribute(rb, getCustomText("ViewSubscriptionDialog.NextDeductionPrice"), CurrencyTools.amountToStringWithoutCurrencySymbol(nextPaymentInfo.getPrice().getTotalPrice().getFullAmount()), false);
			}
		}

		if (subscriptionDTO.getEFTRenewalPolicyTypeOverride().isPresent()) {
			EFTRenewalPolicyType policy = subscriptionDTO.getEFTRenewalPolicyTypeOverride().get();
			lastLabel = addAttribute(rb, getCustomText("ViewSubscriptionDialog.EFTRenewalPolicyTypeOverride"), CommonBundleHandleFactory.getGeneral().getText(policy), false);
		}

		if (subscriptionDTO.getCourse() != null) {
			lastLabel = addAttribute(rb, getGeneralText("_eClub_COURSE"), subscriptionDTO.getCourse().getName());
		}

		// Optional; when present it adds a state row and an "open" link that navigates to the
		// requirement.
		DocumentationRequirementDTO documentationRequirement = control.getDocumentationRequirement();

		if (documentationRequirement != null) {
			String documentationRequirementText = getDocumentationRequirementText(documentationRequirement);

			lastLabel = addAttribute(rb, getCustomText("ViewSubscriptionDialog.DocumentationRequirement"), documentationRequirementText, false);

			ClubLeadLink openDocumentationRequirement = new ClubLeadLink(composite, new DocumentationRequirementNavigationAction(//
				getGeneralText("_eClub_OPEN"), //
				DocumentationRequirementNavigationInfo.from(documentationRequirement))//
			);

			rb.addControl(openDocumentationRequirement.getControl(), 70, 100);
		}

		// The person's editable flag is applied as a condition to the stop-request link, the
		// comment field and the update button.
		boolean isEditable = control.getParent().getParent().getPersonDTO().isEditable();
		if (btEditStopRequestedByMember != null) {
			btEditStopRequestedByMember.setCondition(isEditable, "condUneditablePersonStatus");
		}

		txComment = new ClubLeadText(composite, 250, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		txComment.setText(subscriptionDTO.getComment());
		txComment.addRole(Actions.EDIT_SUBSCRIPTION_COMMENT, centerId);
		txComment.addCondition(isEditable, "condUneditablePersonStatus");
		// The bottom buttons are added with no row spacing so they sit directly under the comment
		// area.
		rb.setSpaceBetweenRows(0);
		// The view-contract button is added only when the controller reports a contract to show.
		if (control.isContractAvailable()) {
			btViewContract = new ClubLeadButton(composite, actionViewContract);
			rb.addVerticalAlignedLeadingControl(btViewContract.getControl(), 0, 30, SWT.BOTTOM);
		}

		btUpdateComment = new ClubLeadButton(composite, actionUpdateComment);
		btUpdateComment.setRole(Actions.EDIT_SUBSCRIPTION_COMMENT, centerId);
		btUpdateComment.setCondition(isEditable, "condUneditablePersonStatus");
		rb.addVerticalAlignedLeadingControl(btUpdateComment.getControl(), 70, 100, SWT.BOTTOM);


		// The comment field is attached to the last value label with offset 20 and to the update
		// button with offset -10, so it fills the space between them.
		txComment.setLayoutData(UITools.getFormData(
			new FormAttachment(lastLabel.getLabel(), 20),
			new FormAttachment(btUpdateComment.getButton(), -10)));
		// Must come last, because it dereferences txComment, btUpdateComment and the links created
		// above.
		updateEnablements();
	}

	private String getStopRequestedText(SubscriptionDTO subscriptionDTO) {
		return subscriptionDTO.isStopRequestedByMember() ? //
			CommonBundleHandleFactory.getGeneral().getText("_eClub_BOOL_YES") : //
			CommonBundleHandleFactory.getGeneral().getText("_eClub_BOOL_NO");
	}

	/**
	 * Shows "name (id)" as the first row. A single primary-button click copies only the id, not
	 * the name, to the system clipboard through AWT. The second press of a double click has count
	 * 2 and is ignored.
	 */
	private void addSubscription(RowBuilder rb, SubscriptionDTO subscriptionDTO) {
		String subscriptionId = subscriptionDTO.getSubscriptionKey().toFederatedIntegerKey().toLoginName(LoginNameType.SUBSCRIPTION);
		ClubLeadLabel subLabel = addAttribute(rb, "_eClub_SUBSCRIPTION", subscriptionDTO.getName() + " (" + subscriptionId + ")");
		subLabel.getLabel().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if (e.button == 1 && e.count == 1) {
					Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
					StringSelection selection = new StringSelection(subscriptionId);
					clipboard.setContents(selection, null);
				}
			}
		});
	}

	/**
	 * Formats as the requirement name followed by its translated state in parentheses.
	 */
	private @NonNull String getDocumentationRequirementText(@NonNull DocumentationRequirementDTO documentationRequirement) {
		String name = documentationRequirement.getName();
		String stateText = getGeneralText(documentationRequirement.getState());

		return name + " (" + stateText + ")";
	}

	/**
	 * Formats as "date (creator login)"; with no creator id the parentheses stay empty, e.g. "date
	 * ()".
	 */
	private String getCreationText(SubscriptionDTO subscriptionDTO) {
		return DateTools.dateToString(subscriptionDTO.getCreationDate()) + " (" + (subscriptionDTO.getCreatorId() != null ? subscriptionDTO.getCreatorId().toLoginName(LoginNameType.EMPLOYEE) : "") + ")";
	}

	/**
	 * Returns an empty string for no employee, whereas getPersonText returns the translated "none"
	 * text.
	 */
	private String getEmployeeText(SimpleEmployeeDTO employeeDTO) {
		if (employeeDTO == null) {
			return "";
		}

		String name = employeeDTO.getPerson().getName().getFull();

		return name + " (" + employeeDTO.getKey().toLoginName(LoginNameType.EMPLOYEE) + ")";
	}

	private String getPersonText(SimplePersonDTO personDTO) {
		if (personDTO == null) {
			return getGeneralText("_eClub_NONE");
		}

		String name = personDTO.getName().getFull();

		return name + " (" + personDTO.getPersonKey().toString() + ")";
	}

	/**
	 * Has no null check, so callers pass only owners already known to be present.
	 */
	private String getOwnerText(SimplePersonDTO owner) {
		String name = owner.getName().getFull();
		String key = owner.getPersonKey().toString();
		return name + " (" + key + ")";
	}

	/**
	 * Treats the header as a general resource key to be translated.
	 */
	private ClubLeadLabel addAttribute(RowBuilder rb, String header, String value) {
		return addAttribute(rb, header, value, true);
	}

	/**
	 * Stores the value label under the untranslated header. A second row with the same header
	 * replaces the earlier map entry, so later refreshes reach only the last one. A null value is
	 * shown as empty text, and the tooltip repeats the value so text cut off by the column width
	 * can still be read.
	 */
	private ClubLeadLabel addAttribute(RowBuilder rb, String header, String value, boolean lookup) {
		final String attMapKey = header;
		if (lookup) {
			header = CommonBundleHandleFactory.getGeneral().getText(header);
		}
		ClubLeadLabel headerLabel = new ClubLeadLabel(composite, header);
		rb.addLeadingControl(headerLabel.getLabel(), 30);

		value = value == null ? "" : value;
		ClubLeadLabel valueLabel = new ClubLeadLabel(composite, value);
		rb.addControl(valueLabel.getLabel(), 65);

		// Custom tooltip
		valueLabel.getLabel().setToolTipText(value);
		attributeControls.put(attMapKey, valueLabel);

		return valueLabel;
	}

	/**
	 * Headers never added, such as the assigned-staff row when the property is off, are ignored
	 * silently.
	 */
	private void updateAttributeValue(String header, String value) {
		if (attributeControls.containsKey(header)) {
			attributeControls.get(header).setText(value);
		}
	}

	public String getCommentText() {
		return txComment.getNulledText();
	}

	/**
	 * This and the following refresh callbacks re-read the controller's current DTO and rewrite a
	 * single label, leaving enablement untouched.
	 */
	protected void subscriptionBilledUntilDateUpdated() {
		updateAttributeValue("_eClub_BILLED_UNTIL", DateTools.dateToString(control.getSubscriptionDTO().getBilledUntilDate()));
	}

	protected void subscriptionStartDateUpdated() {
		updateAttributeValue("_eClub_START_DATE", DateTools.dateToString(control.getSubscriptionDTO().getStartDate()));
	}

	protected void subscriptionPaymentAgreementUpdated(String newText) {
		updateAttributeValue("_eClub_PAYMENT_AGREEMENT", newText);
	}

	protected void savedFreeDaysUpdated() {
		SubscriptionDTO subscriptionDTO = control.getSubscriptionDTO();
		updateAttributeValue("_eClub_SAVED_FREE_DAYS", getFreeDaysText(subscriptionDTO));
	}

	/**
	 * Months default to 0 when null. Example: 5 saved days and no months format FreeDaysCount with
	 * the arguments 5 and 0.
	 */
	private String getFreeDaysText(SubscriptionDTO subscriptionDTO) {
		return getCustomText("FreeDaysCount", subscriptionDTO.getSavedFreeDays(), subscriptionDTO.getSavedFreeMonths() == null ? 0 : subscriptionDTO.getSavedFreeMonths());
	}

	/**
	 * Re-applies every condition so the links reflect the new restrict-all-changes flag.
	 */
	protected void restrictAllChangesUpdated() {
		updateEnablements();
	}

	/**
	 * The comment field and the edit controls all require a primary membership; most edit links
	 * also require that changes are not restricted. The optional links are guarded because they
	 * may not have been created.
	 */
	private void updateEnablements() {
		txComment.setCondition(condSubscriptionPrimaryMembershipType);
		btAdjustSavedFreeDays.addConditions(Arrays.asList(condSubscriptionChangeAllowed, condSubscriptionPrimaryMembershipType));
		if (btEditStopRequestedByMember != null) {
			btEditStopRequestedByMember.addConditions(Arrays.asList(condSubscriptionChangeAllowed, condSubscriptionPrimaryMembershipType, condEditStopRequestedByMemberAction));
		}
		if (btChangeBilledUntilDate != null) {
			btChangeBilledUntilDate.addConditions(Arrays.asList(condSubscriptionChangeAllowed, condSubscriptionPrimaryMembershipType));
		}
		btUpdateComment.addConditions(Arrays.asList(condSubscriptionChangeAllowed, condSubscriptionPrimaryMembershipType));
		btUpdateRestrictChanges.setCondition(condEditSubscriptionRestrictChanges);
		btChangePaymentAgreementForCollection.setCondition(condPaymentAgreementChangeAllowed);
	}

	/**
	 * Translates LB_ASSIGNED_STAFF to reach the same map key that createUI stored, since that row
	 * was added with lookup off.
	 */
	protected void assignedStaffUpdated(SimplePersonDTO staff) {
		updateAttributeValue(getCustomText(LB_ASSIGNED_STAFF), getPersonText(staff));
	}

	protected void subscriptionStopRequestedByMemberUpdated() {
		updateAttributeValue(getCustomText("ViewSubscriptionDialog.StopRequestedByMember"), getStopRequestedText(control.getSubscriptionDTO()));
	}

	/**
	 * The link is enabled only while the subscription is freshly created with no sub-state and its
	 * type allows reassignment. The user also needs the start-date right. Cash subscriptions must
	 * have no freezes or free periods, and with an installment plan the start date must not be in
	 * the future.
	 */
	private final ClubLeadAction changeStartDateAction =
		new ClubLeadAction(getCustomText("changeStartDate")) {
			@Override
			public void run() {
				control.actionChangeStartDate();
			}

			@Override
			public Collection<ICondition> getEnablementConditions() {
				return Arrays.asList(
					statusCreatedCondition,
					isSubscriptionTypeEnabledForReassignCondition,
					condHasChangeStartDateAction,
					notCashSubscriptionWithFreezeCondition,
					notCashSubscriptionWithFreePeriodCondition,
					condNoInstallmentPlanAndFutureStartDate
				);
			}
		};

	private final ClubLeadAction editStopRequestedByMemberAction = new ClubLeadAction(getCustomText("editStopRequestedByMember")) {
		@Override
		public void run() {
			control.editStopRequestedByMember();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
				condSubscriptionChangeAllowed,
				condSubscriptionPrimaryMembershipType,
				condEditStopRequestedByMemberAction);
		}
	};

	/**
	 * Used both directly and negated, to choose which reassignment right the user needs.
	 */
	private final ICondition subscriptionInBindingCondition = new SimpleCondition(getCustomText("subscriptionInBindingCondition")) {
		@Override
		protected boolean isValid() {
			return control.getSubscriptionDTO().isWithinBinding();
		}
	};

	private final ClubLeadAction reassignToOtherAction =
		new ClubLeadAction(getCustomText("reassignToOther")) {

			@Override
			public void run() {
				control.reassignToOther();
			}

			@Override
			public Collection<ICondition> getEnablementConditions() {
				// Built on each call. It passes when the subscription is within binding and the
				// user holds the within-binding right, or when it is outside binding and the user
				// holds the outside-binding right. The negation carries an empty message.
				OrCondition roleCondition = new OrCondition(
					// different roles are required within and outside binding
					new MergeCondition(
						subscriptionInBindingCondition,
						hasTransferInBindingActionCondition
					),
					new MergeCondition(new NegateCondition(subscriptionInBindingCondition, ""), hasTransferOutsideBindingActionCondition)
				);
				// Besides the role check, reassignment needs an active, reassignable main
				// subscription with changes allowed. EFT types also need no end date, and the
				// subscription must not belong to a family. The installment-plan rule must permit
				// it.
				return Arrays.asList(isSubscriptionTypeEnabledForReassignCondition,
					statusActiveCondition,
					noStopDateCondition,
					roleCondition,
					isReassignableCondition,
					isMainSubscriptionCondition,
					condSubscriptionChangeAllowed,
					condReassignWithInstallmentPlan,
					condNotFamilySubscription
				);
			}
		};

	/**
	 * Reloads the person before opening the transfer dialog. Once a transfer completes, the
	 * callback opens the person app on the details tab of the new subscription's owner.
	 */
	private final ClubLeadAction actionTransfer = new ClubLeadAction(getGeneralText("_eClub_TRANSFER_SUBSCRIPTION")) {
		@Override
		public void run() {
			PersonDTO oldPerson = control.reloadPerson();
			SubscriptionDTO selectedSubscription = control.getSubscriptionDTO();

			TransferSubscriptionController controller = new TransferSubscriptionController(getComposite().getShell(), oldPerson, selectedSubscription, subscriptionDTO -> Main.getInstance()
				.getMainWindow().getPersonApp()
				.showForPerson(subscriptionDTO.getOwnerKey().toFederatedIntegerKey(), PersonTab.DETAILS));

			controller.open();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Transfer checks only the transfer right, the course exclusion and the
			// installment-plan rule. State, binding and restrict-all-changes are not considered
			// here.
			return Arrays.asList(hasTransferSubscriptionOnlyActionCondition,
				condNotCourseSubscription,
				condTransferWithInstallmentPlan);
		}
	};
}

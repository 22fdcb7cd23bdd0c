/*
 * Shows the wizard's summary as labels in a one-column grid, rebuilt from the model on each call
 * to recreateControls. With no family subscriptions to reassign, one message is shown. Otherwise
 * it shows a line naming the old and new primary, then a bullet listing each subscription with its
 * add-ons and the secondary members that remain. If the old primary leaves the family while being
 * a secondary member of some add-on, another bullet lists those add-ons. addBulletPointItem lays
 * out each bullet in a two-column composite.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

class ChangePrimaryFamilyMemberSummaryWizardPageView extends BaseWizardPageView<ChangePrimaryFamilyMemberWizardModel, ChangePrimaryFamilyMemberSummaryWizardPageController> {
	/**
	 * Serves both as the vertical spacing between rows and as the horizontal indent of bullets and
	 * sub-texts.
	 */
	private final static int INDENT = 20;

	ChangePrimaryFamilyMemberSummaryWizardPageView(final @NonNull Composite parentComposite, final @NonNull ChangePrimaryFamilyMemberSummaryWizardPageController controller) {
		super(parentComposite, controller);
	}

	@Override
	protected void create() {
		/*
		 * Controls are created in recreateControls each time the page is entered
		 */
	}

	void recreateControls() {
		// Old children are disposed first, because this runs on every page entry and would
		// otherwise stack duplicate controls.
		UITools.disposeChildControls(this);

		Layouts.applyGridLayout(this).numColumns(1).verticalSpacing(INDENT);

		// Covers both an unset list and an empty one.
		if (getModel().familySubscriptionsToReassign.isNullOrEmpty()) {
			ClubLeadLabel lbNoFamilySubscriptionsToReassign = new ClubLeadLabel(this, getCustomText("lbNoFamilySubscriptionsToReassign"), SWT.WRAP);
			Layouts.applyGridData(lbNoFamilySubscriptionsToReassign).grabExcessHorizontalSpace();
		} else {
			String changePrimaryText = getCustomText("lbChangePrimaryFamilyMember", getModel().family.get().getPrimaryPerson().getNameAndKey(), getModel().newPrimaryFamilyMember.get().toSimple().getNameAndKey());
			ClubLeadLabel lbChangePrimaryFamilyMember = new ClubLeadLabel(this, changePrimaryText, SWT.WRAP);
			Layouts.applyGridData(lbChangePrimaryFamilyMember).grabExcessHorizontalSpace();

			createSubscriptionReassignmentControls();

			createOldPrimaryFamilyMemberLeavingControls();
		}
	}

	private void createSubscriptionReassignmentControls() {
		List<SubscriptionDTO> subscriptions = getModel().familySubscriptionsToReassign.get();
		String subscriptionReassignmentText = getCustomText("lbSubscriptionReassignments", getModel().family.get().getPrimaryPerson().getName(), getModel().newPrimaryFamilyMember.get().getFullName());
		List<String> subscriptionStructureTexts = new ArrayList<>();
		for (SubscriptionDTO subscription : subscriptions) {
			subscriptionStructureTexts.add(subscription.getName());

			if (subscription.getAssignedAddons() != null) {
				for (SubscriptionAddonDTO subscriptionAddOn : subscription.getAssignedAddons()) {
					// Add-on names get one tab and their secondary members get two, so the list
					// reads as subscription, then add-on, then member.
					subscriptionStructureTexts.add("\t" + subscriptionAddOn.getAddOnProduct().getOverrideData().getName());

					for (SimplePersonDTO secondaryMember : subscriptionAddOn.getAssignedSecondaryMembers()) {
						// A member is listed if the old primary stays, or if the member is not the
						// old primary. For example, take an add-on with members A and old primary
						// P while staying is false: only A is listed, because P's entry is removed
						// and is shown instead by createOldPrimaryFamilyMemberLeavingControls.
						if (getModel().oldPrimaryFamilyMemberStayInFamily.get() || !secondaryMember.getPersonKey().equals(getModel().family.get().getPrimaryPerson().getPersonKey())) {
							subscriptionStructureTexts.add("\t\t" + secondaryMember.getName().getFull());
						}
					}
				}
			}
		}
		addBulletPointItem(subscriptionReassignmentText, subscriptionStructureTexts);
	}

	private void createOldPrimaryFamilyMemberLeavingControls() {
		List<SubscriptionAddonDTO> secondaryMembershipAddOnsForPrimary = getSecondaryMembershipAddOnsForPrimary();
		// The bullet appears only when the old primary leaves and is a secondary member of at
		// least one add-on.
		if (!getModel().oldPrimaryFamilyMemberStayInFamily.get() && !secondaryMembershipAddOnsForPrimary.isEmpty()) {
			String leavingFamilyText = getCustomText("lbOldPrimaryFamilyMemberLeavingFamily", getModel().family.get().getPrimaryPerson().getName());
			List<String> subscriptionAddOnNames = secondaryMembershipAddOnsForPrimary.stream()
					.map(subscriptionAddOn -> (subscriptionAddOn.getAddOnProduct().getOverrideData()).getName())
					.collect(Collectors.toList());
			addBulletPointItem(leavingFamilyText, subscriptionAddOnNames);
		}
	}

	/**
	 * Collects each add-on, across all subscriptions to reassign, whose assigned secondary members
	 * include the current primary person's key. Add-ons with null assigned add-on lists are
	 * skipped.
	 */
	private @NonNull List<SubscriptionAddonDTO> getSecondaryMembershipAddOnsForPrimary() {
		List<SubscriptionAddonDTO> secondaryMembershipAddOns = new ArrayList<>();
		for (SubscriptionDTO subscription : getModel().familySubscriptionsToReassign.get()) {
			if (subscription.getAssignedAddons() != null) {
				for (SubscriptionAddonDTO subscriptionAddOn : subscription.getAssignedAddons()) {
					if (subscriptionAddOn.getAssignedSecondaryMembers().stream()
							.anyMatch(person -> person.getPersonKey().equals(getModel().family.get().getPrimaryPerson().getPersonKey()))) {
						secondaryMembershipAddOns.add(subscriptionAddOn);
					}
				}
			}
		}
		return secondaryMembershipAddOns;
	}

	/**
	 * Column one holds the bullet glyph and column two the wrapping text. Each sub-text row puts
	 * an empty placeholder label in column one, so the sub-text lines up under the main text.
	 */
	private void addBulletPointItem(@NonNull String text, @NonNull List<String> subTexts) {
		final Composite cmBulletPointItem = new Composite(this, SWT.NONE);//NOSONAR
		Layouts.applyGridData(cmBulletPointItem).grabExcessHorizontalSpace().horizontalIndent(INDENT);
		Layouts.applyGridLayout(cmBulletPointItem).numColumns(2).spacing(10, 10);

		new ClubLeadLabel(cmBulletPointItem, "\u2022"); //NOSONAR

		ClubLeadLabel lbBulletPointText = new ClubLeadLabel(cmBulletPointItem, text, SWT.WRAP);
		Layouts.applyGridData(lbBulletPointText).grabExcessHorizontalSpace();

		for (String subText : subTexts) {
			new ClubLeadLabel(cmBulletPointItem, SWT.NONE); //NOSONAR

			ClubLeadLabel lbSubText = new ClubLeadLabel(cmBulletPointItem, subText);
			Layouts.applyGridData(lbSubText).horizontalIndent(INDENT);
		}
	}
}

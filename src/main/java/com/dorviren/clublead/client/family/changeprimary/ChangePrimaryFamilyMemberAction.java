/*
 * Opens the wizard for changing a family's primary member, but only after checking the current
 * primary person's subscriptions. Only subscriptions that belong to this family are checked. Every
 * one of them must be either active or in a window state. If any is not, the wizard stays closed
 * and an error dialog lists the subscriptions that block it. The check is a public static method
 * that makes a blocking facade call and may open that dialog itself.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.widgets.Composite;

public class ChangePrimaryFamilyMemberAction extends ClubLeadAction {
	private final @NonNull Composite view;
	private final @NonNull FamilyDTO family;

	public ChangePrimaryFamilyMemberAction(final @NonNull Composite view, final @NonNull FamilyDTO family) {
		super("");
		this.view = view;
		this.family = family;
	}

	@Override
	public void run() {
		if (areSubscriptionStatesValid(family)) {
			// No new primary is preselected, so the controller leaves that model field unset and
			// the user picks one in the wizard.
			ChangePrimaryFamilyMemberWizardController changePrimaryFamilyMemberWizardController = new ChangePrimaryFamilyMemberWizardController(view.getShell(), family, null);
			changePrimaryFamilyMemberWizardController.open();
		}
	}

	/**
	 * Returns true when nothing blocks the change. When it returns false it has already shown the
	 * error dialog, so the caller only needs to stop.
	 */
	public static boolean areSubscriptionStatesValid(@NonNull FamilyDTO family) {
		List<SubscriptionDTO> subscriptionsForPrimaryFamilyMember = FacadeClient.blocking(SubscriptionFacade.class, "Getting subscriptions").getSubscriptionsForPerson(family.getPrimaryPerson().getPersonKey(), false);

		// A subscription blocks only if its family key equals this family's key and its state is
		// neither active nor window. For example, an inactive subscription that belongs to another
		// family is ignored.
		List<SubscriptionDTO> nonActiveOrWindowMainFamilySubscriptions = subscriptionsForPrimaryFamilyMember.stream()
				.filter(subscription -> family.getFamilyKey().equals(subscription.getFamilyKey()))
				.filter(subscription -> !subscription.getState().isActive() && !subscription.getState().isWindow())
				.collect(Collectors.toList());
		if (!nonActiveOrWindowMainFamilySubscriptions.isEmpty()) {
			// Each blocking subscription becomes one localized line with its name and localized
			// state. The lines are joined with a newline and a tab, so every line after the first
			// is indented in the dialog.
			String subscriptionsString = nonActiveOrWindowMainFamilySubscriptions.stream()
					.map(subscription -> ClientBundleHandleFactory.getCustom(ChangePrimaryFamilyMemberAction.class).getText("subscription",
							subscription.getName(), ClientBundleHandleFactory.getGeneral().getText(subscription.getState())))
					.collect(Collectors.joining("\n\t"));
			DialogFactory.openErrorDialog("NonActiveOrWindowMainFamilySubscriptions", family.getPrimaryPerson().getNameAndKey(), subscriptionsString);
			return false;
		}
		return true;
	}

}

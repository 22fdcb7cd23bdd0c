/*
 * Creates the wizard model in the constructor and registers three pages. The model holds the
 * family and that family's subscriptions to reassign, fetched with a blocking call. It also holds
 * an optional preselected new primary, loaded from the person cache, plus default relation and
 * card-on-file settings for the old primary. finish sends one changePrimaryFamilyMember request.
 * On success it removes the old family from the family list and shows the returned family.
 */
package com.dorviren.clublead.client.family.changeprimary;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.family.FamilyPCItem;
import com.dorviren.clublead.client.family.FamilyPCList;
import com.dorviren.clublead.client.family.HandleFamilyMemberOnChangePrimaryModel;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.UpdateFamilyMemberDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

class ChangePrimaryFamilyMemberWizardController extends BaseWizardController<ChangePrimaryFamilyMemberWizardModel> {
	ChangePrimaryFamilyMemberWizardController(@NonNull Shell parentShell, @NonNull FamilyDTO family, @Nullable SimplePersonDTO newPrimaryFamilyMember) {
		super(parentShell, new ChangePrimaryFamilyMemberWizardModel());

		// Must be set before getFamilySubscriptionsToReassign, which reads the family from the
		// model.
		getModel().family.set(family);
		getModel().familySubscriptionsToReassign.set(getFamilySubscriptionsToReassign());
		if (newPrimaryFamilyMember != null) {
			getModel().newPrimaryFamilyMember.set(PersonDataCache.getInstance().getPersonDTO(newPrimaryFamilyMember.getPersonKey()));
		}
		// These defaults take effect only if the old primary stays in the family; otherwise finish
		// sends null for both.
		getModel().oldPrimaryFamilyMemberNewType.set(RelationTarget.FAMILY_SPOUSE);
		getModel().oldPrimaryAllowCardOnFile.set(FamilyAllowCardOnFile.ALLOW);

		initController();
	}

	private @NonNull List<SubscriptionDTO> getFamilySubscriptionsToReassign() {
		List<SubscriptionDTO> subscriptionsForPrimary = FacadeClient.blocking(SubscriptionFacade.class, "Getting subscriptions").getSubscriptionsForPerson(getModel().family.get().getPrimaryPerson().getPersonKey(), false);
		// Keeps the primary person's subscriptions that belong to this family and are not in a
		// window state. Unlike the action's check, this filter does not look at the active state.
		return subscriptionsForPrimary.stream()
				.filter(subscription -> getModel().family.get().getFamilyKey().equals(subscription.getFamilyKey()))
				.filter(subscription -> !subscription.getState().isWindow())
				.collect(Collectors.toList());
	}

	@Override
	protected Point getSizeHint() {
		return new Point(530, 600);
	}

	@Override
	protected void createPageControllers(@NonNull Composite composite) {
		new SelectNewPrimaryFamilyMemberWizardPageController(this, composite);
		new ChangePrimaryHandleFamilyMembersWizardPageController(this, composite);
		new ChangePrimaryFamilyMemberSummaryWizardPageController(this, composite);
	}

	/**
	 * Converts each per-member page model into the DTO the facade expects.
	 */
	private List<UpdateFamilyMemberDTO> getUpdatedFamilyMembersSettings() {
		return getModel().updatedFamilyMembers.get().stream()
				.map(HandleFamilyMemberOnChangePrimaryModel::toUpdateFamilyMemberDTO)
				.collect(Collectors.toList());
	}

	@Override
	protected boolean finish() {
		// Read once so that both conditional arguments below use the same value.
		boolean oldPrimaryStayInFamily = getModel().oldPrimaryFamilyMemberStayInFamily.get();
		FamilyDTO oldFamily = getModel().family.get();
		try {
			// Expects the new primary to be set in the model by now, either preselected or chosen
			// on the selection page.
			FamilyDTO newFamily = FacadeClient.blocking(FamilyFacade.class, "Changing primary family member").changePrimaryFamilyMember(oldFamily.getFamilyKey(), getModel().newPrimaryFamilyMember.get().getPersonKey(),
					oldPrimaryStayInFamily ? getModel().oldPrimaryFamilyMemberNewType.get() : null,
					oldPrimaryStayInFamily ? getModel().oldPrimaryAllowCardOnFile.get() : null, getUpdatedFamilyMembersSettings());
			// A null family means nothing changed, so false is returned and the family list is
			// left untouched.
			if (newFamily == null) {
				return false;
			} else {
				// The old family's list entry is removed and the main window switches to the new
				// family.
				FamilyPCList.getInstance().remove(new FamilyPCItem(oldFamily));
				Main.getInstance().getMainWindow().getFamilyApp().showFor(newFamily);
				return true;
			}
		} catch (ClientException e) {
			// The exception is passed to the shared handler and the wizard reports failure with
			// false.
			SystemExceptionHandler.getSingleton().handle(e);
			return false;
		}
	}
}

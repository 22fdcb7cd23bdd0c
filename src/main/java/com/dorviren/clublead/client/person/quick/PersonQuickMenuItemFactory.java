/*
 * Turns the statuses on a selected person's dashboard into quick-menu items, each pairing a status
 * with an action that deals with it. getStatusItems reads the person key from the basket
 * controller's model and loads the dashboard and person DTO from the shared cache. It then asks
 * the dashboard for each known status class in turn and, where one is present, registers an action
 * through addStatus. Statuses absent from the dashboard get no entry, and a person with none of
 * them yields an empty map.
 */
package com.dorviren.clublead.client.person.quick;

import com.dorviren.client.documentation.DocumentationRequirementNavigationInfo;
import com.dorviren.client.person.journal.DocumentationRequirementNavigationAction;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.quick.QuickMenuItem;
import com.dorviren.clublead.client.gl.payment.NewPaymentAgreementWizardAction;
import com.dorviren.clublead.client.gl.payment.ShoppingBasketController;
import com.dorviren.clublead.client.person.TakePictureAction;
import com.dorviren.clublead.server.subscription.SubscriptionExpiringClientStatus;
import com.dorviren.server.documentation.IncompleteDocumentationRequirementStatus;
import com.dorviren.server.documentation.MultipleIncompleteDocumentationRequirementStatus;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableFacade;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.EditViewPaymentAgreementAction;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.main.PaymentDialogAction;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonDashBoardDTO;
import dk.talnotia.eclub.person.status.BaseCashCollectionCaseClientStatus;
import dk.talnotia.eclub.person.status.BlockingCashAccountDebitClientStatus;
import dk.talnotia.eclub.person.status.ExpiredHealthCertificateStatus;
import dk.talnotia.eclub.person.status.InDebtClientStatus;
import dk.talnotia.eclub.person.status.MissingAgreementClientStatus;
import dk.talnotia.eclub.person.status.NotActiveClientStatus;
import dk.talnotia.eclub.person.status.PictureExpiredClientStatus;
import dk.talnotia.eclub.person.status.TemporaryInactiveClientStatus;
import dk.talnotia.eclub.person.status.UnreadMessagesClientStatus;
import dk.talnotia.eclub.person.status.UnsignedDocumentStatus;
import dk.talnotia.eclub.subscription.WizardSubscriptionSaleAction;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class PersonQuickMenuItemFactory
{
	
	/**
	 * Only static methods are offered; the private constructor stops instances.
	 */
	private PersonQuickMenuItemFactory()
	{
		
	}
	
	private static void addStatus(final Map<IClientStatus, QuickMenuItem> statusItems, final ClubLeadAction action, final IClientStatus status)
	{
		// put replaces any item already stored under an equal status. The action is the only
		// argument set here; the other two are passed as null.
		statusItems.put(status, new QuickMenuItem(action, null, null));
	}
	
	public static Map<IClientStatus, QuickMenuItem> getStatusItems(final Shell parentShell, final ShoppingBasketController controller)
	{
		final Map<IClientStatus, QuickMenuItem> statusItems = new HashMap<IClientStatus, QuickMenuItem>();
		// Both cache reads below use this same key, so the dashboard, the person DTO and the
		// facade call all describe the person selected in the basket at the time of the call.
		final FederatedIntegerKey personKey = controller.getModel().getSelectedPersonKey();
		final PersonDashBoardDTO dashBoard = PersonDataCache.getInstance().getPersonDashBoardDTO(personKey);
		
		// Overdue Account
		final InDebtClientStatus inDebt = dashBoard.getStatus(InDebtClientStatus.class);
		// The person DTO is fetched once here and shared by every action built below.
		final PersonDTO personDTO = PersonDataCache.getInstance().getPersonDTO(personKey);
		
		// getStatus returns null when the dashboard lacks that status, so each block below is
		// skipped for a status that is not present.
		if (inDebt != null)
		{
			final OpenAccountAction action = new OpenAccountAction(personDTO, inDebt.getAccountKey());
			addStatus(statusItems, action, inDebt);
		}
		
		// Blocked Cash Account
		final BlockingCashAccountDebitClientStatus blockingCashAccountDebitClientStatus = dashBoard
				.getStatus(BlockingCashAccountDebitClientStatus.class);
		
		if (blockingCashAccountDebitClientStatus != null)
		{
			// Both the overdue and blocked-cash items open an account view, each with the account
			// key carried by its own status.
			final OpenAccountAction action = new OpenAccountAction(personDTO, blockingCashAccountDebitClientStatus.getAccountKey());
			addStatus(statusItems, action, blockingCashAccountDebitClientStatus);
		}
		
		// Inactive
		final TemporaryInactiveClientStatus temporaryInactive = dashBoard.getStatus(TemporaryInactiveClientStatus.class);
		
		if (temporaryInactive != null)
		{
			// A temporarily inactive person is sent to the subscriptions tab, so this item shares
			// that action's enablement rules.
			final OpenSubscriptionsAction action = new OpenSubscriptionsAction(personDTO);
			addStatus(statusItems, action, temporaryInactive);
		}
		
		// Picture expired
		final PictureExpiredClientStatus pictureExpired = dashBoard.getStatus(PictureExpiredClientStatus.class);
		if (pictureExpired != null)
		{
			final TakePictureAction action = new TakePictureAction(personDTO);
			addStatus(statusItems, action, pictureExpired);
		}
		
		// Membership
		final SubscriptionExpiringClientStatus subscriptionExpiring = dashBoard
				.getStatus(SubscriptionExpiringClientStatus.class);
		final NotActiveClientStatus notActive = dashBoard.getStatus(NotActiveClientStatus.class);
		// The not-active item is added only when there is no expiring-subscription status and a
		// throwaway sale wizard action reports an OK enablement status. For example, a not-active
		// person who also has an expiring subscription gets no entry here; the sell action is
		// added under the expiring status further down instead, so it is keyed to one of the two
		// statuses, not both.
		if (subscriptionExpiring == null
				&& notActive != null
				&& new WizardSubscriptionSaleAction(parentShell, personDTO).getEnablementStatus().isOK())
		{
			final OpenSellMembershipAction membershipAction = new OpenSellMembershipAction(personDTO);
			addStatus(statusItems, membershipAction, notActive);
		}
		
		// Message
		final UnreadMessagesClientStatus unreadMessages = dashBoard.getStatus(UnreadMessagesClientStatus.class);
		if (unreadMessages != null)
		{
			final OpenMessagesAction action = new OpenMessagesAction(personDTO);
			addStatus(statusItems, action, unreadMessages);
		}
		
		// missing Agreement
		final MissingAgreementClientStatus missingAgreement = dashBoard.getStatus(MissingAgreementClientStatus.class);
		if (missingAgreement != null)
		{
			// Only when an agreement is reported missing does this make a server call through the
			// receivable facade, with a description string. An absent default agreement becomes
			// null.
			final PaymentAgreementDTO activeAgreement = FacadeCaller.callFacade(AccountReceivableFacade.class, "Loading agreement",
					new IFacadeCallerProvider<AccountReceivableFacade, PaymentAgreementDTO>()
					{
						
						@Override
						public PaymentAgreementDTO callFacade(final AccountReceivableFacade facade) throws EJBException
						{
							return facade.getDefaultPaymentAgreement(personKey).orNull();
						}
					});
			// An agreement that exists but is in the incomplete state is opened for editing. A
			// null agreement or any other state leads to the new-agreement wizard with an absent
			// optional value.
			final boolean activeAgreementIsIncomplete = activeAgreement != null
					&& activeAgreement.getState() == PaymentAgreementState.CS_AGREEMENT_INCOMPLETE;
			
			if (activeAgreementIsIncomplete)
			{
				final EditViewPaymentAgreementAction action = new EditViewPaymentAgreementAction(parentShell, ViewMode.EDIT, personDTO,
						activeAgreement, null);
				addStatus(statusItems, action, missingAgreement);
			}
			else
			{
				final NewPaymentAgreementWizardAction action = new NewPaymentAgreementWizardAction(parentShell, personDTO,
						Optional.absent());
				addStatus(statusItems, action, missingAgreement);
			}
		}
		
		// missing signed documents
		final UnsignedDocumentStatus unsignedDocumentStatus = dashBoard.getStatus(UnsignedDocumentStatus.class);
		if (unsignedDocumentStatus != null)
		{
			// The unsigned-document action gets only the list carried by the status, not the
			// person DTO.
			final SignMissingDocumentsAction signMissingDocumentsAction = new SignMissingDocumentsAction(parentShell,
					unsignedDocumentStatus.getUnsignedDocuments());
			addStatus(statusItems, signMissingDocumentsAction, unsignedDocumentStatus);
		}
		
		// expired health certificate
		final ExpiredHealthCertificateStatus expiredHealthCertificateStatus = dashBoard
				.getStatus(ExpiredHealthCertificateStatus.class);
		if (expiredHealthCertificateStatus != null)
		{
			// Unlike the other actions, the certificate upload also receives the basket
			// controller.
			final UploadHealthCertificateAction uploadHealthCertificateAction = new UploadHealthCertificateAction(parentShell, personDTO, controller);
			addStatus(statusItems, uploadHealthCertificateAction, expiredHealthCertificateStatus);
		}
		
		// Expiring subscriptions map to the same sell-membership action used for not-active
		// persons, but without the wizard enablement check made above.
		if (subscriptionExpiring != null)
		{
			addStatus(statusItems, new OpenSellMembershipAction(personDTO), subscriptionExpiring);
		}
		
		// AccountReceivable in cashcollection
		final BaseCashCollectionCaseClientStatus cashCollectionCaseReminderStatus =
		dashBoard.getStatus(BaseCashCollectionCaseClientStatus.class);
		if (cashCollectionCaseReminderStatus != null)
		{
			// The cash-collection item opens the payment dialog on the case's receivable account
			// for this person, with the receivable type fixed to cash collection.
			addStatus(statusItems, new PaymentDialogAction(parentShell, cashCollectionCaseReminderStatus.getAccountKey(), personKey, null,
					AccountReceivableType.CASHCOLLECTION), cashCollectionCaseReminderStatus);
		}
		
		// Missing DocumentationRequirement
		final IncompleteDocumentationRequirementStatus incompleteDocumentationRequirement = dashBoard
				.getStatus(IncompleteDocumentationRequirementStatus.class);
		if (incompleteDocumentationRequirement != null)
		{
			// A single incomplete requirement navigates to that requirement's data. The
			// multiple-requirement status below navigates with only the person key and no specific
			// requirement. If both are present, both get entries.
			final DocumentationRequirementNavigationAction documentationRequirementNavigationAction = new DocumentationRequirementNavigationAction(
					"", DocumentationRequirementNavigationInfo.from(incompleteDocumentationRequirement.getDTO()));
			addStatus(statusItems, documentationRequirementNavigationAction, incompleteDocumentationRequirement);
		}
		final MultipleIncompleteDocumentationRequirementStatus multipleIncompleteDocumentationRequirement = dashBoard
				.getStatus(MultipleIncompleteDocumentationRequirementStatus.class);
		if (multipleIncompleteDocumentationRequirement != null)
		{
			final DocumentationRequirementNavigationAction documentationRequirementNavigationAction = new DocumentationRequirementNavigationAction(
					"", DocumentationRequirementNavigationInfo.nonSpecific(multipleIncompleteDocumentationRequirement.getPersonKey()));
			addStatus(statusItems, documentationRequirementNavigationAction, multipleIncompleteDocumentationRequirement);
		}
		
		// The map holds at most one entry per status checked above and may be empty.
		return statusItems;
	}
	
}

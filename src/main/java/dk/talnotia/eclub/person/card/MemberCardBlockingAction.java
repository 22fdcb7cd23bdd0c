/*
 * Blocks or returns a member card. run takes the reason from forceReason, or else asks the user
 * through MemberCardBlockingController and stops with the cancelled flag set if the dialog is
 * dismissed. It then withdraws any external assignment, and either returns the card on the server,
 * offering a payout of the credit, when the reason is RETURNED, or sets the block status through
 * PersonFacade for any other reason. wasCancelled reports how the last run ended.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.cards.creditcard.SubIdentityMethod;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.CreditNote;
import dk.talnotia.eclub.gl.ar.CreditNoteResult;
import dk.talnotia.eclub.gl.ar.MemberCardReturnCreditResultDTO;
import dk.talnotia.eclub.gl.ar.PayoutAction;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.PersonFacade;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class MemberCardBlockingAction extends ClubLeadAction
{
	private final Shell parentShell;
	private final FederatedIntegerKey personKey;
	private final String cardId;
	private final IdentityMethod cardType;
	private final EntityIdentifierStatus forceReason;
	private final SubIdentityMethod subCardType;
	/**
	 * Reset at the start of each run.
	 */
	private boolean isCancelled;
	/**
	 * When true, a non-PIN block changes the status of cardId only, not of every card of cardType
	 * the person has.
	 */
	private final boolean blockSpecificCard;

	public MemberCardBlockingAction(final Shell parentShell, final FederatedIntegerKey personKey, final String cardId,
			final IdentityMethod cardType, final SubIdentityMethod subCardType, final EntityIdentifierStatus forceReason)
	{
		this(parentShell, personKey, cardId, cardType, subCardType, forceReason, false);
	}

	public MemberCardBlockingAction(final Shell parentShell, final FederatedIntegerKey personKey, final String cardId,
			final IdentityMethod cardType, final SubIdentityMethod subCardType, final EntityIdentifierStatus forceReason,
			final boolean blockSpecificCard)
	{
		super("");
		this.parentShell = parentShell;
		this.personKey = personKey;
		this.cardId = cardId;
		this.cardType = cardType;
		this.forceReason = forceReason;
		this.subCardType = subCardType;
		this.blockSpecificCard = blockSpecificCard;
	}

	@Override
	public void run()
	{
		isCancelled = false;
		// A non-null forced reason skips the dialog, so such a run can never be cancelled.
		EntityIdentifierStatus reason = forceReason;
		if (reason == null)
		{
			final MemberCardBlockingController control = new MemberCardBlockingController(parentShell, cardType);
			control.open();
			if (control.wasCancelled())
			{
				isCancelled = true;
				return;
			}
			reason = control.getModel().selectedOption.get();
		}

		// Runs before the server call and for every reason, RETURNED included, once a reason is
		// known.
		blockCardExternally();

		if (reason == EntityIdentifierStatus.RETURNED)
		{
			returnCard();
		}
		else
		{
			blockCard(reason);
		}
	}

	private void blockCardExternally()
	{
		// Without a sub card type there is no external handler to ask.
		if (subCardType != null)
		{
			CardExternalHandler.revoke(subCardType, personKey);
		}
	}

	private void blockCard(final EntityIdentifierStatus reason)
	{
		try
		{
			// The facade is always released in the finally block, even when the block call throws;
			// an EJBException is then passed to the system handler instead of reaching the caller.
			final PersonFacade facade = FacadeFactory.getFacade(PersonFacade.class);
			try
			{
				// PIN blocking ignores blockSpecificCard and cardId.
				if (cardType == IdentityMethod.PIN)
				{
					facade.blockPin(personKey, reason);
				}
				else if (blockSpecificCard)
				{
					facade.setPersonAccessCardStatusForCard(reason, cardType, PersonKey.orNull(personKey), cardId);
				}
				else
				{
					facade.setPersonAccessCardStatus(reason, cardType, PersonKey.orNull(personKey));
				}
			}
			finally
			{
				FacadeFactory.releaseFacade(facade);
			}
		}
		catch (final EJBException e)
		{
			SystemExceptionHandler.getSingleton().handle(e);
		}
	}

	private void returnCard()
	{
		// The result can be null, and the check below handles that case.
		final MemberCardReturnCreditResultDTO creditResult = FacadeCaller.callFacade(PersonFacade.class,
				"Returning card", new IFacadeCallerProvider<PersonFacade, MemberCardReturnCreditResultDTO>()
				{
					@Override
					public MemberCardReturnCreditResultDTO callFacade(final PersonFacade facade)
							throws EJBException, ClientException
					{
						return facade.returnMemberCard(DataCache.getShopConfiguration().getCashRegisterId(), cardId,
								cardType, subCardType);
					}
				});

		// A payout is offered only when there is a result, its credit note total is not zero and
		// this shop has a cash register; the question dialog comes last, so the user is asked only
		// when the other checks hold. A total of 0 therefore ends the return with no dialog.
		if (creditResult != null
				&& creditResult.getCreditNoteResult().getCreditNote().getTotalAmount().doubleValue() != 0d
				&& DataCache.getShopConfiguration().getCashRegisterId() != null
				&& DialogFactory.openQuestionDialog("dialogPayout"))
		{
			final CreditNoteResult creditNoteResult = creditResult.getCreditNoteResult();
			final CreditNote creditNote = creditNoteResult.getCreditNote();
			final PayoutAction payoutAction = new PayoutAction(parentShell,
					creditNoteResult.getTransaction().getAccount(), personKey, creditResult.getPersonName(),
					creditNote.getTotalAmount());
			// runIfValid decides on its own whether the payout goes ahead.
			payoutAction.runIfValid();
		}
	}

	/**
	 * True only when the last run's reason dialog was cancelled.
	 */
	public boolean wasCancelled()
	{
		return isCancelled;
	}
}

/*
 * Creates the model and dialog for picking a block reason and fills the reason list by card type:
 * PIN reasons, reasons for Apple and Google smart passes, or the general reasons for any other
 * type. When a list of valid RF cards is given, it is put in the model and choosing one is marked
 * as required. initController runs last, once the model holds these values. After the dialog
 * closes, callers read the choice through getSelectedOption and getSelectedRFCard.
 */
package dk.talnotia.eclub.person.card;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.identifier.EntityIdentifierStatus;
import dk.talnotia.eclub.person.EntityIdentifierDTO;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MemberCardBlockingController extends BaseDialogController<MemberCardBlockingModel>
{
	private final MemberCardBlockingDialog dialog;
	private static final Logger log = LoggerFactory.getLogger(MemberCardBlockingController.class);

	public MemberCardBlockingController(final Shell parent, final IdentityMethod cardType)
	{
		// Without an RF card list, choosing a card is not required.
		this(parent, cardType, null);
	}

	public MemberCardBlockingController(final Shell parent, final IdentityMethod cardType,
		final List<EntityIdentifierDTO> validRFCardList)
	{
		super(new MemberCardBlockingModel());
		dialog = new MemberCardBlockingDialog(parent, this);

		// Calling equals on the constant means a null card type gets no exception and falls
		// through to the general reasons.
		if (IdentityMethod.PIN.equals(cardType))
		{
			getModel().blockOptions.set(EntityIdentifierStatus.getSelectablePinReasons());
		}
		else if (IdentityMethod.APPLE_PASS.equals(cardType) || IdentityMethod.GOOGLE_PASS.equals(cardType))
		{
			getModel().blockOptions.set(EntityIdentifierStatus.getSelectableSmartPassBlockReasons());
		}
		else
		{
			getModel().blockOptions.set(EntityIdentifierStatus.getSelectableReasons());
		}
		if (validRFCardList != null)
		{
			getModel().validRFCardList.set(validRFCardList);
			getModel().rfCardSelectionRequired.set(true);
		}

		initController();
	}

	@Override
	public MemberCardBlockingDialog getDialog()
	{
		return dialog;
	}

	public EntityIdentifierDTO getSelectedRFCard()
	{
		return getModel().selectedRFCard.get();
	}

	public EntityIdentifierStatus getSelectedOption()
	{
		return getModel().selectedOption.get();
	}

	/**
	 * Only closes; the chosen values stay in the model for the getters.
	 */
	public void ok()
	{
		close();
	}
}

/*
 * Seeds the add-on modification model with the person and subscription transfer, then builds the
 * dialog on that model. The radio binding in the dialog writes the user's price choice into the
 * model. After the dialog closes, callers read the choice back through getModificationChoice.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.subscription.ModifySubscriptionAddOnChoice;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TransferSubscriptionAddOnModificationController extends
	BaseDialogController< TransferSubscriptionAddOnModificationModel >
{
	private static final Logger log =
		LoggerFactory.getLogger( TransferSubscriptionAddOnModificationController.class );

	private final TransferSubscriptionAddOnModificationDialog dialog;
	
	public TransferSubscriptionAddOnModificationController(Shell parent, PersonDTO personDTO, SubscriptionTransferDTO transferDTO)
	{
		super( new TransferSubscriptionAddOnModificationModel( ) );
		
		// Both fields are set before the dialog is created and initController runs, because the
		// dialog reads them when it fills its content.
		this.getModel( ).personDTO.set(personDTO);
		this.getModel( ).subscriptionTransferDTO.set( transferDTO);
		
		dialog = new TransferSubscriptionAddOnModificationDialog(parent, this);

		initController( );
	}

	@Override
	public TransferSubscriptionAddOnModificationDialog getDialog( )
	{
		return dialog;
	}

	/**
	 * Only closes; the chosen option is already in the model through the radio binding.
	 */
	public void ok( )
	{
		close( );
		
	}

	public ModifySubscriptionAddOnChoice getModificationChoice( )
	{
		return this.getModel( ).modificationType.get( );
	}
	
	

	
}

/*
 * Defers moving a person to a target center until a payment completes. The transfer options are
 * captured when the task is built, either directly or from a stored task-data object. When
 * paymentCompleted is called, they are passed to PersonTransferUtil.transferPerson. If this is the
 * last task, the main window then opens the person's details tab. A
 * TransferProductsMissingException is handed to the system exception handler instead of being
 * thrown to the caller.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.gl.payment.PaymentCompletionTask;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.client.person.PersonTab;
import com.dorviren.clublead.util.ObjectListener;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.TransferPersonOnPaymentCompletionTaskData;
import dk.talnotia.eclub.subscription.ClipcardTransferDTO;
import dk.talnotia.eclub.subscription.SubscriptionTransferDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

public class TransferPersonOnPaymentCompletion implements
	PaymentCompletionTask
{

	private PersonDTO personDTO;
	private CenterInfo targetCenter;
	/**
	 * Both flags are boxed and unboxed with booleanValue in paymentCompleted, so a null here
	 * throws a NullPointerException only when the payment completes, not at construction.
	 */
	private Boolean transferChildren;
	private Boolean transferSecondaryMembers;
	private List< SubscriptionTransferDTO > modifiedSubscriptionTransferDTOs;
	private List< ClipcardTransferDTO > clipcardTransferDTOs;

	public TransferPersonOnPaymentCompletion(
		PersonDTO personDTO,
		CenterInfo targetCenter,
		Boolean transferChildren,
		Boolean transferSecondaryMembers,
		List< SubscriptionTransferDTO > modifiedSubscriptionTransferDTOs,
		List< ClipcardTransferDTO > clipcardTransferDTOs )
	{
		super();
		this.personDTO = personDTO;
		this.targetCenter = targetCenter;
		this.transferChildren = transferChildren;
		this.transferSecondaryMembers = transferSecondaryMembers;
		this.modifiedSubscriptionTransferDTOs = modifiedSubscriptionTransferDTOs;
		this.clipcardTransferDTOs = clipcardTransferDTOs;
	}

	public TransferPersonOnPaymentCompletion(
		PersonDTO personDTO,
		CenterInfo targetCenter,
		Boolean transferChildren,
		Boolean transferSecondaryMembers,
		List< SubscriptionTransferDTO > modifiedSubscriptionTransferDTOs )
	{
		// Delegates with a null clipcard list, so tasks built this way pass null as the clipcard
		// transfers to transferPerson.
		this( personDTO, targetCenter, transferChildren,
			transferSecondaryMembers, modifiedSubscriptionTransferDTOs, null );

	}

	/**
	 * Rebuilds the task from stored task data. This constructor copies every field itself instead
	 * of delegating, so a new field has to be added here as well as to the first constructor.
	 */
	public TransferPersonOnPaymentCompletion(
		TransferPersonOnPaymentCompletionTaskData data )
	{
		this.personDTO = data.getPersonDTO();
		this.targetCenter = data.getTargetCenter();
		this.transferChildren = data.getTransferChildren();
		this.transferSecondaryMembers = data.getTransferSecondaryMembers();
		this.modifiedSubscriptionTransferDTOs =
			data.getModifiedSubscriptionTransferDTOs();
		this.clipcardTransferDTOs = data.getClipcardTransferDTOs();
	}

	@Override
	public void paymentCompleted( boolean lastTask )
	{
		try
		{
			new PersonTransferUtil(
				personDTO,
				targetCenter,
				new ObjectListener< TransferPersonResultDTO >( ) {

					// The transfer result is discarded; nothing downstream is told about it.
					@Override
					public void notify( TransferPersonResultDTO object )
					{
					}
				} )
				.transferPerson(
					modifiedSubscriptionTransferDTOs,
					clipcardTransferDTOs, transferChildren.booleanValue(),
					transferSecondaryMembers.booleanValue(), false );
			// Only the last task navigates, so earlier tasks in the same completion run leave the
			// current view alone.
			if ( lastTask )
			{
				Main.getInstance( ).getMainWindow( ).getPersonApp( ).showForPerson( personDTO, PersonTab.DETAILS );
			}
		} catch ( TransferProductsMissingException e )
		{
			// The exception is reported, not rethrown, so the details tab is not opened for a
			// failed transfer and the payment flow continues.
			SystemExceptionHandler.getSingleton( ).handle( e );
		}
	}

	public PersonDTO getPersonDTO( )
	{
		return personDTO;
	}
}

/*
 * Controls the modal new-owner dialog. The caller passes the subscription through init and opens
 * the dialog, then reads newOwner from the shared model after checking that the dialog was not
 * cancelled.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import org.eclipse.swt.widgets.Shell;

public final class SelectSubscriptionNewOwnerController extends BaseDialogController<SelectSubscriptionNewOwnerModel>
{
	private final SelectSubscriptionNewOwnerDialog dialog;
	
	public SelectSubscriptionNewOwnerController(Shell parent)
	{
		super(new SelectSubscriptionNewOwnerModel());
		this.dialog = new SelectSubscriptionNewOwnerDialog(parent, this);
		
		initController();
	}
	
	public void init(SubscriptionDTO subscription)
	{
		getModel().subscription.set(subscription);
	}
	
	@Override
	public SelectSubscriptionNewOwnerDialog getDialog()
	{
		return dialog;
	}
	
	/**
	 * Only closes the dialog, because the dialog's binding has already written the selection into
	 * the model.
	 */
	public void ok()
	{
		close();
	}
	
	
	public PersonDTO getSelectedPerson()
	{
		return getModel().newOwner.get();
	}
}

/*
 * Drives the saved-free-days dialog: the constructor builds the model from the subscription and
 * then the dialog. updateSavedFreeDays sends the new values to the subscription facade and records
 * success in the model, which callers read through isSubscriptionChanged after the dialog closes.
 */
package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the {@link AdjustSavedFreeDaysDialog}.
 */
public class AdjustSavedFreeDaysController extends BaseDialogController<AdjustSavedFreeDaysModel> {
	private AdjustSavedFreeDaysDialog dialog;

	public AdjustSavedFreeDaysController(Shell shell, SubscriptionDTO subscription) {
		super(new AdjustSavedFreeDaysModel(subscription));
		dialog = new AdjustSavedFreeDaysDialog(shell, this);
		this.initController();
	}

	public boolean isSubscriptionChanged() {
		return getModel().subscriptionChanged.get();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(300, 250);
	}

	/**
	 * An EJBException goes to the system handler and leaves subscriptionChanged false; the facade
	 * is released in finally on every path.
	 */
	public void updateSavedFreeDays(int savedFreeDays, Integer savedFreeMonths) {
		SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		
		try {
			facade.adjustSavedFreeDays(getModel().subscription.get().getId(), savedFreeDays, savedFreeMonths);
			getModel().subscriptionChanged.set(true);
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}
	
	@Override
	public AdjustSavedFreeDaysDialog getDialog() {
		return dialog;
	}
}

/*
 * Controls a dialog listing a person's cash collection requests. The constructor creates the model
 * and the dialog, then initializes the controller. initFields stores the person id in the model,
 * fetches the requests through the cash collection facade, and puts the result in the model's
 * dtos. ok only closes the dialog.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.gl.payment.CashCollectionRequestDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashCollectionRequestsController extends BaseDialogController<CashCollectionRequestsModel> {

	private static final Logger log = LoggerFactory.getLogger(CashCollectionRequestsController.class);

	private final CashCollectionRequestsDialog dialog;

	public CashCollectionRequestsController(final Shell parent) {
		super(new CashCollectionRequestsModel());
		dialog = new CashCollectionRequestsDialog(parent, this);
		initController();
	}

	/**
	 * The facade callback reads the person id back from the model, so it has to be stored before
	 * the call. includeClosed is passed to the facade unchanged.
	 */
	public void initFields(final FederatedIntegerKey personId, final boolean includeClosed) {

		getModel().personId.set(personId);
		final Collection<CashCollectionRequestDTO> dtos = FacadeCaller.callFacade(CashCollectionFacade.class,
				"getting cash collection requests", new IFacadeCallerProvider<CashCollectionFacade, Collection<CashCollectionRequestDTO>>() {
					@Override
					public Collection<CashCollectionRequestDTO> callFacade(final CashCollectionFacade facade) throws EJBException {
						return facade.getCashCollectionRequests(getModel().personId.get(), includeClosed);
					}
				});

		getModel().dtos.set(dtos);
	}

	@Override
	public CashCollectionRequestsDialog getDialog() {
		return dialog;
	}

	public void ok() {

		close();
	}

	/**
	 * Fixed size hint of 850 by 300 pixels for the dialog.
	 */
	protected Point getSizeHint() {
		return new Point(850, 300);
	}
}

/*
 * Drives the dialog that lists subscription prices for one company agreement at one center. The
 * constructor preselects the current center and turns the rebated-or-sponsored filter on, then
 * builds the dialog; init stores the agreement key and name and loads prices. Later changes to the
 * center or the filter field rerun loadPrices. loadPrices asks SubscriptionFacade for the list and
 * stores it in the model's prices field, which the dialog's table is bound to.
 */
package com.dorviren.clublead.client.company.agreement;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.company.CompanyAgreementKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionPrivilegePriceDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CompanyAgreementSubscriptionPricesController
	extends BaseDialogController<CompanyAgreementSubscriptionPricesModel> {

	private static final Logger log = LoggerFactory.getLogger(CompanyAgreementSubscriptionPricesController.class);

	/*
	 * Controller
	 */

	private final CompanyAgreementSubscriptionPricesDialog dialog;

	public CompanyAgreementSubscriptionPricesController(final Shell parent) {
		super(new CompanyAgreementSubscriptionPricesModel());
		getModel().center.set(DataCache.getCenter()); // select current center by default
		getModel().onlyRebatedOrSponsored.set(true);
		dialog = new CompanyAgreementSubscriptionPricesDialog(parent, this);
		initController();
	}

	@Override
	protected Point getSizeHint() {
		return new Point(800, 500);
	}

	/*
	 * Listeners
	 */

	@Override
	protected void initListeners() {
		super.initListeners();
		// Any change of center, whether made in the scope selector or in code, reloads the list.
		getModel().center.addListener(new IFieldListener<CenterInfo>() {

			@Override
			public void valueChanged(final CenterInfo oldValue, final CenterInfo newValue) {
				loadPrices();
			}

		});
		getModel().onlyRebatedOrSponsored.addListener(new IFieldListener<Boolean>() {

			@Override
			public void valueChanged(Boolean oldValue, Boolean newValue) {
				loadPrices();
			}

		});
	}

	/*
	 * Helper methods
	 */

	public void init(final FederatedIntegerSubKey key, final String name) {
		getModel().key.set(key);
		getModel().name.set(name);
		loadPrices();
	}

	private void loadPrices() {
		// With no center there is no query, and the table keeps whatever prices it showed before.
		if (getModel().center.get() == null) {
			return;
		}
		final SubscriptionFacade facade = FacadeFactory.getFacade(SubscriptionFacade.class);
		try {
			// Only the agreement key, center id and filter flag narrow the query; the three other
			// arguments stay null.
			final List<SubscriptionPrivilegePriceDTO> prices = facade.getSubscriptionPrices(
					CompanyAgreementKey.orNull(getModel().key.get()),
					null,
					getModel().center.get().getId(),
					null,
					getModel().onlyRebatedOrSponsored.get(),
					null);
			getModel().prices.set(prices);
		}
		catch (final EJBException e) {
			// On failure the error goes to the shared handler, and prices keeps its previous value
			// instead of being cleared.
			SystemExceptionHandler.getSingleton().handle(e);
		}
		finally {
			// The facade is released on every path, including after an exception.
			FacadeFactory.releaseFacade(facade);
		}
	}

	/*
	 * Accessors
	 */

	@Override
	public CompanyAgreementSubscriptionPricesDialog getDialog() {
		return dialog;
	}

}

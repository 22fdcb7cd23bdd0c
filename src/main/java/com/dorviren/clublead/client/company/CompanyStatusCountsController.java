/*
 * Drives the status counts dialog. The constructor creates the model and the dialog and then calls
 * initController. initData stores a company key, and a listener on that key fetches the counts
 * from CompanyFacade and writes them into the model, which the dialog binds as its tree input.
 * Nothing loads until initData sets a key after construction.
 */
package com.dorviren.clublead.client.company;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.CompanyFacade;
import dk.talnotia.eclub.person.CompanyStatusCountsDTO;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import javax.ejb.EJBException;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The controller for the company status counts.
 */
public final class CompanyStatusCountsController
		extends
			BaseDialogController<CompanyStatusCountsModel> {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory
			.getLogger(CompanyStatusCountsController.class);

	private final CompanyStatusCountsDialog dialog;

	public CompanyStatusCountsController(final Shell parent) {
		super(new CompanyStatusCountsModel());
		// initController is called only after the dialog is assigned, so getDialog already returns
		// it while the base class initializes.
		dialog = new CompanyStatusCountsDialog(parent, this);
		initController();
	}

	@Override
	protected Point getSizeHint() {
		// Starting size of the dialog: 700 pixels wide and 400 high.
		return new Point(700, 400);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		getModel().companyKey
				.addListener(new IFieldListener<FederatedIntegerKey>() {
					@Override
					public void valueChanged(final FederatedIntegerKey oldValue,
							final FederatedIntegerKey newValue) {
						// Loading is tied to a change of the key, not to initData itself, so any
						// later key change also reloads.
						loadCounts();
					}
				});
	}

	/**
	 * Initializes the data.
	 * 
	 * @param companyKey
	 *            the company key
	 */
	public void initData(final FederatedIntegerKey companyKey) {
		getModel().companyKey.set(companyKey);
	}

	/**
	 * Loads the company status counts.
	 */
	private void loadCounts() {
		// The facade is released in finally, so it is handed back even when the call fails. On an
		// EJBException the error goes to the system handler and counts keeps its earlier value.
		final CompanyFacade facade = FacadeFactory
				.getFacade(CompanyFacade.class);

		try {
			final CompanyStatusCountsDTO counts = facade
					.getCompanyStatusCounts(getModel().companyKey.get(), true);
			getModel().counts.set(counts);
		} catch (final EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public CompanyStatusCountsDialog getDialog() {
		return dialog;
	}
}

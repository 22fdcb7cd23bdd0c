package com.dorviren.clublead.client.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseView;

import org.eclipse.swt.widgets.Composite;

/**
 * create adds nothing here; the controller fills this composite with the case list after
 * construction.
 */
public class CashCollectionCasesView
		extends BaseView<CashCollectionCasesModel, CashCollectionCasesController> {

	/**
	 * Constructor.
	 * 
	 * @param parent
	 *            Parent composite
	 * @param controller
	 *            Controller
	 */
	CashCollectionCasesView(final Composite parent,
			final CashCollectionCasesController controller) {
		super(parent, controller);
	}

	/**
	 * Creates the view.
	 */
	protected void create() {
		
	}

}

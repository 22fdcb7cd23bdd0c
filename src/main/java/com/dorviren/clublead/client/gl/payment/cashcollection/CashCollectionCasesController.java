/*
 * Builds the cash collection cases screen. The constructor creates an empty model and its view
 * inside the parent composite, then passes that view to a CashCollectionCaseListCTR through
 * create.
 */
package com.dorviren.clublead.client.gl.payment.cashcollection;

import com.dorviren.clublead.client.base.BaseController;

import dk.talnotia.eclub.gl.payment.CashCollectionCaseListCTR;

import org.eclipse.swt.widgets.Composite;

public class CashCollectionCasesController
		extends BaseController<CashCollectionCasesModel> {

	private final CashCollectionCasesView view;

	public CashCollectionCasesController(Composite parent) {
		super(new CashCollectionCasesModel());
		view = new CashCollectionCasesView(parent, this);

		initController();

		// The list controller gets the view only after initController has run on this controller.
		CashCollectionCaseListCTR cashCollectionCasesCTR = new CashCollectionCaseListCTR();
		cashCollectionCasesCTR.create(view);
		
	}

	@Override
	public CashCollectionCasesView getView() {
		return view;
	}

}

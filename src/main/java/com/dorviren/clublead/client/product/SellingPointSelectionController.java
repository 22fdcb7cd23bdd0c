/*
 * Opens a dialog where the user types a selling point title or, when asked, picks one already in
 * use. When loadExistingSellingPoints is true, the constructor fetches the points in use into the
 * model before initController. The result is read with getSellingPoint after ok closes the dialog.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.server.product.ProductFacade;
import com.dorviren.clublead.server.product.SellingPoint;
import com.dorviren.clublead.server.product.SellingPoints;

import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SellingPointSelectionController extends BaseDialogController<SellingPointSelectionModel> {

	private static final Logger LOG = LoggerFactory.getLogger(SellingPointSelectionController.class);
	
	private final SellingPointSelectionDialog dialog;

	public SellingPointSelectionController(final Shell parent, final boolean loadExistingSellingPoints) {
		super(new SellingPointSelectionModel());

		dialog = new SellingPointSelectionDialog(parent, this);
		
		if(loadExistingSellingPoints) {
			// The flag is set before initController, since the dialog decides from it whether to
			// build and bind the table.
			getModel().showExistingSellingPoints.set(true);
			getModel().sellingPoints.set(loadSellingPointsInUse());
		}
		
		initController();
	}

	@Override
	public SellingPointSelectionDialog getDialog() {
		return dialog;
	}

	public void ok() {
		close();
	}
	
	public SellingPoint getSellingPoint() {
		// Built from the title alone, so a point picked from the table comes back as a new
		// SellingPoint made from its text.
		return new SellingPoint(getModel().title.get());
	}
	
	private List<SellingPoint> loadSellingPointsInUse() {
		SellingPoints  sellingPointsInUse = FacadeClient.blocking(ProductFacade.class, 
				"Loading selling points").getSellingPointsInUse();
		
		return sellingPointsInUse.getSellingPoints();
	}
}

/*
 * Sets up the card-choice dialog. It fills a new SellCardModel with the person name, target name
 * and product collection, preselects the first product, then creates the dialog and initializes
 * the controller. The caller reads the choice with getSelectedAccessProduct after the dialog
 * closes.
 */
package com.dorviren.clublead.client.gl.card.sell;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.base.usage.AccessProductDTO;

import java.util.Collection;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SellCardController extends BaseDialogController<SellCardModel>
{
	private static final Logger log = LoggerFactory.getLogger(SellCardController.class);

	private final SellCardDialog dialog;

	public SellCardController(final Shell parent, final String personName, final String targetName,
			final Collection<AccessProductDTO> accessProducts)
	{
		super(new SellCardModel());

		getModel().personName.set(personName);
		getModel().targetName.set(targetName);
		getModel().accessProducts.set(accessProducts);
		// Precondition: accessProducts must be non-empty; an empty collection makes
		// iterator().next() throw NoSuchElementException.
		getModel().selectedAccessProduct.set(accessProducts.iterator().next());

		dialog = new SellCardDialog(parent, this);

		initController();
	}

	protected Point getSizeHint()
	{
		return new Point(600, 500);
	}

	@Override
	public SellCardDialog getDialog()
	{
		return dialog;
	}

	/**
	 * OK only closes the dialog; the chosen product stays in the model for
	 * getSelectedAccessProduct.
	 */
	public void ok()
	{
		close();
	}

	public AccessProductDTO getSelectedAccessProduct()
	{
		return getModel().selectedAccessProduct.get();
	}
}

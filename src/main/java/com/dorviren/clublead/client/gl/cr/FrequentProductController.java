package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.person.quick.PurchaseProductAction;
import com.dorviren.clublead.gl.ic.FrequentProductsItemDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;

/**
 * Controller for FrequentProductView with handling of quick product states and actions
 */
public final class FrequentProductController extends BaseController<FrequentProductModel> {

	/** The view of this controller */
	private final FrequentProductView view;

	/**
	 * Create a new FrequentProductController.
	 *
	 * @param parent
	 *            The parent composite
	 * @param person
	 *            The person
	 * @param frequentProducts
	 *            The frequent products to show
	 */
	public FrequentProductController(Composite parent, PersonDTO person, Collection<FrequentProductsItemDTO> frequentProducts) {
		super(new FrequentProductModel());
		// Must run before the view is built: the view's create fills the group from the model, so
		// the items have to be there first.
		setFrequentProducts(frequentProducts);
		view = new FrequentProductView(parent, this);
		// Runs last, once the model is filled and the view exists.
		initController();
	}

	/**
	 * Set frequent products
	 *
	 * @param frequentProducts
	 *            The frequent products to set
	 */
	public void setFrequentProducts(Collection<FrequentProductsItemDTO> frequentProducts) {
		List<FrequentProductItem> frequentProductItems = new ArrayList<FrequentProductItem>();
		// A null collection is treated as empty and clears the items.
		if (frequentProducts != null) {
			for (FrequentProductsItemDTO dto : frequentProducts) {
				ColorMap colorMap = ColorMap.getInstance();
				Color color = colorMap.getColor(dto.getColor());
				// No shortcut key is given to frequent product items.
				frequentProductItems.add(new FrequentProductItem(new PurchaseProductAction(dto.getSimpleProductDTO()), null, color));
			}
		}
		// Replacing the field makes the view rebuild all its buttons.
		getModel().frequentProductItems.set(frequentProductItems);
	}

	/**
	 * Executes the frequent products action
	 */
	void actionExecute() {
		FrequentProductItem item = getModel().selectedItem.get();
		// With nothing selected, execute does nothing.
		if (item != null) {
			item.getAction().run();
		}
	}

	/** {@inheritDoc} */
	@Override
	public FrequentProductView getView() {
		return view;
	}

}

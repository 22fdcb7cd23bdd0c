/*
 * Shows the model's frequent product items as one bordered composite per item inside a titled
 * group, and rebuilds those composites whenever the item collection field changes. Selection flows
 * from the label handler into the model's selected item field, whose listener moves the highlight
 * from the old item to the new one. Executing asks the controller to run the action of the item
 * selected at that moment. The group is created in create() before the first refill, and the later
 * refills from the collection listener rely on it existing.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.LabelCompositeHandler;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view of the FrequentProductController, i.e. a group with the frequent product buttons.
 */
public final class FrequentProductView extends BaseView<FrequentProductModel, FrequentProductController> {

	/** The logger for this class. */
	private static final Logger log = LoggerFactory.getLogger(FrequentProductView.class);

	/**
	 * The connector is the path from item widgets back into the MVC: select writes the model
	 * field, which triggers the highlight listener, and execute delegates to the controller.
	 */
	private final LabelCompositeHandler<FrequentProductItem> labelCompositeHandler = new LabelCompositeHandler<FrequentProductItem>(this,
			new LabelCompositeHandler.IMVCConnector<FrequentProductItem>() {

				@Override
				public void execute() {
					getController().actionExecute();
				}

				@Override
				public void select(FrequentProductItem item) {
					getModel().selectedItem.set(item);
				}
			});

	/** The group holding the frequent products buttons */
	private Group gpFrequentProducts;

	/**
	 * Create a new FrequentProductView
	 *
	 * @param parent
	 *            The composite holding this view
	 * @param controller
	 *            The controller
	 */
	public FrequentProductView(Composite parent, FrequentProductController controller) {
		super(parent, controller);
	}

	/** {@inheritDoc} */
	@Override
	protected void create() {

		setLayout(UITools.getGridLayout(1, 5, 5, 10, 4, true));

		gpFrequentProducts = new Group(this, SWT.SHADOW_OUT);
		gpFrequentProducts.setText(getCustomText("frequentProducts"));
		gpFrequentProducts.setLayout(UITools.getGridLayout(1, 5, 5, 10, 1, true));
		gpFrequentProducts.setLayoutData(GridDataFactory.fillDefaults().minSize(150, 200).grab(true, true).create());

		refillFrequentProductView();

	}

	/** Refills the frequent product view with items */
	private void refillFrequentProductView() {

		// Existing item composites are disposed first, so a refill replaces the buttons instead of
		// appending to them.
		for (Control c : gpFrequentProducts.getChildren()) {
			c.dispose();
		}

		// With no items the group stays empty but is still laid out and redrawn below.
		if (!getModel().frequentProductItems.get().isEmpty()) {
			fillStandardItemsComposite(gpFrequentProducts, getModel().frequentProductItems.get());
		}

		// Layout is needed after children are disposed or added, otherwise the new composites are
		// not sized or placed.
		gpFrequentProducts.layout();
		gpFrequentProducts.redraw();

	}

	/**
	 * Fills the view with items
	 *
	 * @param cmItems
	 *            The composite that should hold the items
	 * @param items
	 *            The items
	 */
	private void fillStandardItemsComposite(Composite cmItems, Collection<FrequentProductItem> items) {
		if (items != null) {
			for (FrequentProductItem item : items) {
				// Each item gets its own bordered two-column composite, and INHERIT_DEFAULT lets
				// its children show the composite's background.
				Composite cmItem = new Composite(cmItems, SWT.BORDER);
				cmItem.setBackgroundMode(SWT.INHERIT_DEFAULT);
				cmItem.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
				cmItem.setLayout(GridLayoutFactory.fillDefaults().margins(5, 5).spacing(5, 0).numColumns(2).create());
				labelCompositeHandler.createItem(cmItem, item);
			}
		}
	}

	/** {@inheritDoc} */
	@Override
	protected void initListeners() {
		super.initListeners();

		// Both values are checked for null because the first selection has no old item and
		// clearing the selection has no new one.
		getModel().selectedItem.addListener(new IFieldListener<FrequentProductItem>() {

			@Override
			public void valueChanged(FrequentProductItem oldValue, FrequentProductItem newValue) {
				if (oldValue != null) {
					labelCompositeHandler.unselect(oldValue);
				}
				if (newValue != null) {
					labelCompositeHandler.select(newValue);
				}
			}
		});

		getModel().frequentProductItems.addListener(new IFieldListener<Collection<FrequentProductItem>>() {

			@Override
			public void valueChanged(Collection<FrequentProductItem> oldValue, Collection<FrequentProductItem> newValue) {
				// Any change to the collection rebuilds every item widget instead of patching
				// individual items.
				refillFrequentProductView();
			}
		});
	}

	/** {@inheritDoc} */
	@Override
	protected void bindModel(ModelBinder binder) {
	}

}

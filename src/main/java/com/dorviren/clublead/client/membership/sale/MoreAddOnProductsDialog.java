/*
 * Shows the add-ons in two grids: toggle buttons, one per product group plus an "all" button, and
 * beneath them one AddOnProductButton per add-on. The chosen group is bound to the model's
 * productGroupId. Each add-on button's visibility is bound to a condition on that field, so
 * picking a group hides add-ons of other groups, while the "all" button, whose value is null,
 * shows them all again. Visibility changes are reported to the controller, which re-lays out the
 * view, and OK and cancel are handed to the controller.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.Separator;
import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ToggleGroup;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;

import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.IdentityHashMap;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class MoreAddOnProductsDialog extends BaseDialogView<MoreAddOnProductsModel, MoreAddOnProductsController> {

	/**
	 * Links each add-on to its button by identity, so bindConditions finds the button built for
	 * the same add-on instance it iterates over.
	 */
	private IdentityHashMap<AvailableAddOnProduct, AddOnProductButton> addonButtonMap;

	private final ClubLeadAction okAction = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}
	};

	private final ClubLeadAction cancelAction = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	/**
	 * Assigned in fillMainComposite and bound in bindModel, so the controls must be filled before
	 * the model is bound.
	 */
	private ToggleGroup tgProductGroups;

	MoreAddOnProductsDialog(final Shell parent, final MoreAddOnProductsController controller) {
		super(parent, controller);
		addonButtonMap = new IdentityHashMap<AvailableAddOnProduct, AddOnProductButton>();
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {

		mainComposite.setLayout(GridLayoutFactory.fillDefaults().create());

		ClubLeadLabel lbSelectFilter = new ClubLeadLabel(mainComposite, getCustomText("lbSelectFilter"), 524288);
		lbSelectFilter.setForeground(Colors.headerForeground());
		lbSelectFilter.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER)
				.create());

		// The multimap size counts every add-on, not every group, so both grids take their column
		// count from the number of add-ons; e.g. 10 add-ons give rows = 3 and columns = (10 + 3 -
		// 1) / 3 = 4, a roughly square layout.
		int buttons = getModel().addOnProducts.get().size();
		int rows = (int) Math.sqrt(buttons);
		int columns = (buttons + rows - 1) / rows;
	
		tgProductGroups = new ToggleGroup(true);
		Composite compProductGroupSelection = new Composite(mainComposite, SWT.NONE);
		compProductGroupSelection.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
		compProductGroupSelection.setLayout(UITools.getGridLayout(columns, 5, 5, 10, 10));

		ClubLeadButton btAllProductGroups = new ClubLeadButton(compProductGroupSelection,
				getCustomText("btAllProductGroups"), 2621506);
		btAllProductGroups.setLayoutData(GridDataFactory.fillDefaults().minSize(ScalingTools.scalePixel(180), -1)
				.grab(true, false).create());
		// The "all" button carries a null value, which the visibility condition in bindConditions
		// treats as showing every add-on.
		tgProductGroups.add(btAllProductGroups, null);

		for (Integer pgId : getModel().addOnProducts.get().keySet()) {
			List<AvailableAddOnProduct> list = getModel().addOnProducts.get().get(pgId);
			// Each group's name is taken from the product group of its first add-on; every add-on
			// in a list shares that key because the controller grouped them by it.
			if (list.size() > 0) {
				AvailableAddOnProduct addon = list.get(0);
				String name = DataCache.getProductGroup(addon.getAddonProductDTO().getPrimaryProductGroupKey())
						.getName();
				ClubLeadButton button = new ClubLeadButton(compProductGroupSelection, name, 2621506);
				button.setLayoutData(GridDataFactory.fillDefaults().minSize(ScalingTools.scalePixel(180), -1).grab(true, false)
						.create());
				// The group button's value is the group key itself, so selecting it stores that
				// key in productGroupId.
				tgProductGroups.add(button, pgId);
			}

		}
		Separator s = new Separator(mainComposite, SWT.HORIZONTAL, Colors.separatorDots());
		s.setLayoutData(GridDataFactory.fillDefaults().hint(3, -1).span(1, 1).grab(true, false).create());
		ClubLeadLabel lbSelectAddons = new ClubLeadLabel(mainComposite, getCustomText("lbSelectAddons"), 524288);
		lbSelectAddons.setForeground(Colors.headerForeground());
		lbSelectAddons.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.LEFT, SWT.CENTER)
				.create());

		Composite compAddOnSelection = new Composite(mainComposite, SWT.NONE);
		compAddOnSelection.setLayout(UITools.getGridLayout(columns, 5, 5, 10, 10));

		// One button per add-on. Each is given the model's selection map and the controller, so
		// its choice is recorded in that map.
		for (AvailableAddOnProduct addOnProduct : getModel().addOnProducts.get().values()) {
			AddOnProductButton addOnProductButton = new AddOnProductButton(compAddOnSelection, addOnProduct,
					getModel().selectedSubscriptionAndAddOnProducts, getController());
			addOnProductButton.setLayoutData(UITools.getGridData(ScalingTools.scalePixel(180), ScalingTools.scalePixel(65)));
			addonButtonMap.put(addOnProduct, addOnProductButton);
		}

	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(okAction);
		buttonComposite.addRight(cancelAction);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		binder.bindToggle(tgProductGroups, getModel().productGroupId);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		for (AvailableAddOnProduct addon : getModel().addOnProducts.get().values()) {
						// Visible when productGroupId equals this add-on's primary product group
						// key or is null, that is, when its own group or "all" is selected.
						ICondition condProductGroupSelected = new OrCondition(new FieldEqualsCondition<Integer>(
								getModel().productGroupId, "", new Integer[] { addon.getAddonProductDTO().getPrimaryProductGroupKey() }), new FieldNullCondition(getModel().productGroupId,""));

			AddOnProductButton button = addonButtonMap.get(addon);

			// Only add-ons that got a button in fillMainComposite receive a visibility binding.
			if (button != null) {
				binder.bindVisibility(button, getController(), condProductGroupSelected);
			}

		}

	}

}

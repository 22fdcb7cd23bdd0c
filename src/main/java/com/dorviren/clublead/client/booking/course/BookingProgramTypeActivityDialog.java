/*
 * Builds the form for adding a camp activity: an activity search limited to CAMP_PROGRAM and
 * CAMP_ELECTIVE types in the model's scope, and a combo of products. Conditions on the model
 * decorate both inputs and gate the Save action. They also enable the product combo only for a
 * selected activity with at least one access group, which is the case in which the controller
 * loads products. Save and Cancel go to the controller.
 */
package com.dorviren.clublead.client.booking.course;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.booking.activity.GeneralActivityDTO;

import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public final class BookingProgramTypeActivityDialog
		extends BaseDialogView<BookingProgramTypeActivityModel, BookingProgramTypeActivityController> {

	private final ICondition condActivitySelected = new FieldNotNullCondition(getModel().selectedActivity, getCustomText("condNoActivity"));
	/**
	 * True only for a non-null activity with at least one participation configuration that carries
	 * an access group key.
	 */
	private final ICondition condActivityHasAccessGroup = new BaseFieldCondition<GeneralActivityDTO>(getModel().selectedActivity, getCustomText("condActivityHasAccessGroup")) {
		@Override
		protected boolean isValid(final GeneralActivityDTO activity) {
			return activity != null && activity.getParticipationConfigurations().stream().anyMatch(c -> c.getAccessGroupKey() != null);
		}
	};
	/**
	 * Chains the access group condition with a non-null check on selectedProduct under the
	 * condNoProduct message. It is used both for Save enablement and for the product combo's
	 * decoration.
	 */
	private final ICondition condNoProduct = Conditions.then(
			condActivityHasAccessGroup,
			new FieldNotNullCondition(getModel().selectedProduct, ""))
			.withMessage(getCustomText("condNoProduct"));

	/**
	 * Save only closes the dialog. It is enabled while an activity is chosen and condNoProduct
	 * holds.
	 */
	private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE")) {
		@Override
		public void run() {
			getController().save();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condActivitySelected, condNoProduct);
		}
	};
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};

	private SearchComponent<GeneralActivityDTO> scActivity;
	private ComboViewer cvProducts;

	public BookingProgramTypeActivityDialog(final Shell parent, final BookingProgramTypeActivityController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(final Composite mainComposite) {
		// Two columns with scaled spacing of 20 by 10 pixels, and columns of unequal width so the
		// inputs can take the spare space.
		mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(ScalingTools.scalePixel(20), ScalingTools.scalePixel(10)).equalWidth(false).create());

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_ACTIVITY"));
		// The search reads the scope from the model field, so it follows the scope set by the
		// controller.
		scActivity = ExtendedComponentFactory.getActivitySearchComponent(mainComposite, new FieldScopeProvider(getModel().scope), false,
				Arrays.asList(ActivityType.CAMP_PROGRAM, ActivityType.CAMP_ELECTIVE));
		Layouts.applyGridData(scActivity).fill().grabExcessHorizontalSpace();

		new ClubLeadLabel(mainComposite, getGeneralText("_eClub_PRODUCT"));
		cvProducts = ComponentFactory.getCombo(mainComposite);
		// Shows each product as its name followed by the lbPerClip text with the current price in
		// parentheses. Any element that is not a MasterProductInterface throws
		// IllegalArgumentException, so the combo must receive only products.
		cvProducts.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(final Object element) {
				if (element instanceof MasterProductInterface) {
					final MasterProductInterface product = (MasterProductInterface) element;
					return product.getName() + " (" + getCustomText("lbPerClip", product.getCurrentPrice().getPrice()) + ")";
				}
				throw new IllegalArgumentException("not a product " + element);
			}
		});
		Layouts.applyGridData(cvProducts.getControl()).fill().grabExcessHorizontalSpace();

	}

	@Override
	protected void fillButtonComposite(final ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionSave);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		binder.bindSearchSelection(scActivity, getModel().selectedActivity);
		// The combo items come from products, which reloadProducts replaces. The chosen item goes
		// to selectedProduct, which getAddedCampItem reads.
		binder.bindInputAndSingleSelection(cvProducts, getModel().products, getModel().selectedProduct);
	}


	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);
		binder.bindDecoration(scActivity, condActivitySelected);
		binder.bindDecoration(cvProducts.getControl(), condNoProduct);
		// Both must hold, so the combo is disabled before an activity is chosen and for activities
		// without access groups, when its list is empty.
		binder.bindEnablement(cvProducts.getControl(), condActivitySelected, condActivityHasAccessGroup);
	}
}

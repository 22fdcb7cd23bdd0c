/*
 * Lays out the slide form: a name text, a product search limited to goods, and a capacity number
 * field. Each widget is bound to the matching model field, so values set by initialise show up and
 * user edits reach the controller's ok(). The three not-null conditions on name, product and
 * capacity are returned as header conditions and as the OK action's enablement conditions. In VIEW
 * mode only a Close button is added; otherwise OK and Cancel are added. The dialog also acts as
 * the center provider for the product search, returning the center given to the controller.
 */
package com.dorviren.clublead.client.inventory.vendingmachine;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;

import dk.talnotia.eclub.base.NameType;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNameText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class VendingMachineSlideDialog extends BaseDialogView<VendingMachineSlideModel, VendingMachineSlideController> implements ICenterProvider {
	
	/**
	 * One condition per required field. The same three instances are reused for the header and for
	 * OK's enablement, and the name and capacity fields are passed as raw AbstractField.
	 */
	private final ICondition condNameEntered = new FieldNotNullCondition((AbstractField) getModel().name, getCustomText("condNameEntered"));
	
	private final ICondition condProductSelected = new FieldNotNullCondition(getModel().product, getCustomText("condProductSelected"));
	
	private final ICondition condProductCapacityEntered = new FieldNotNullCondition((AbstractField) getModel().productCapacity, getCustomText("condProductCapacityEntered"));
	
	private final ClubLeadAction actionOK = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condNameEntered, condProductSelected, condProductCapacityEntered);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
	
	private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
		@Override
		public void run() {
			getController().close();
		}
	};
	
	/**
	 * Slide number
	 */
	private ClubLeadNameText txSlideNumber;
	
	/**
	 * Product for slide
	 */
	private SearchComponent<LocalProductInterface> scProduct;
	
	/**
	 * Product capacity
	 */
	private ClubLeadNumberText txProductCapacity;

	
	protected VendingMachineSlideDialog(Shell parent, VendingMachineSlideController controller) {
		super(parent, controller);
	}
	
	@Override
	protected String getTitleKey() {
		// Appends the view mode's name in lower case, so VIEW gives the base key followed by
		// ".view" and each mode looks up its own title text.
		return super.getTitleKey() + "." + getModel().viewModeNew.get().name().toLowerCase();
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		txSlideNumber = new ClubLeadNameText(mainComposite, 50, NameType.FIRST_UPPER_REST_FREE);
		
		// The dialog passes itself in, as the ICenterProvider it implements, so the search can
		// obtain the center through getCenter. The product types are limited to the single value
		// GOOD.
		scProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite, this, Collections.singleton(ProductType.GOOD), true, false, true, null, null);
		
		txProductCapacity = new ClubLeadNumberText(mainComposite, 1, null);
		
		FormBuilder formBuilder = new FormBuilder(mainComposite);
		formBuilder.addFullRow(getCustomText("lbSlide"), txSlideNumber);
		formBuilder.addDynamicRow(getCustomText("lbProduct"), scProduct);
		formBuilder.addFixedRow(getCustomText("lbProductCapacity"), txProductCapacity, 50);
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// View mode offers only Close, which calls close() instead of cancel(). Every other mode
		// gets OK and Cancel.
		if (getModel().viewModeNew.get() == ViewMode.VIEW) {
			buttonComposite.addRight(actionClose);
		} else {
			buttonComposite.addRight(actionOK);
			buttonComposite.addRight(actionCancel);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		// Binding uses the widget fields assigned in fillMainComposite, so those widgets must
		// already exist here.
		super.bindModel(binder);
		binder.bindText(txSlideNumber, getModel().name);
		binder.bindSearchSelection(scProduct, getModel().product);
		binder.bindInteger(txProductCapacity, getModel().productCapacity);

	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// Returns the same three condition instances that the OK action lists as its enablement
		// conditions.
		return Arrays.asList(condNameEntered, condProductSelected, condProductCapacityEntered);
	}

	@Override
	public CenterInfo getCenter() {
		return getModel().center.get();
	}

}

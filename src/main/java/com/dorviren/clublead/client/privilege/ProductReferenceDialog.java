/*
 * A dialog for choosing one product reference: a product group from a combo, a global product
 * through a search, or a local product through a search. A radio group writes the chosen
 * ProductPrivilegeRefType to model.type. Conditions built on the model's fields drive the OK
 * button, the header messages, and each control's enablement, decoration and tooltip. The local
 * product radio also needs a center scope and permission in allowedProductRefTypes. bindConditions
 * and bindModel use widgets created in fillMainComposite, so they rely on it having run first.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.BarcodeListenerMode;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.searchcomponent.ICenterProvider;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.IProductGroupProvider;
import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRefType;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProductReferenceDialog extends
		BaseDialogView<ProductReferenceModel, ProductReferenceController> {

	private static final Logger log = LoggerFactory.getLogger(ProductReferenceDialog.class);

	// ---- conditions ----
	
	/** at least one of the radio buttons has to be selected */
	private final ICondition condTypeSelected = new FieldNotNullCondition(
			model.type, getCustomText("condNoTypeSelected"));
	/** product group radio button should be selected */
	private final ICondition condProductGroupType = new FieldEqualsCondition(model.type, 
			getCustomText("condNoProductSelected"),
			ProductPrivilegeRefType.PRODUCT_GROUP);
	/** when the product group radio button is selected, then a group must be selected */
	private final ICondition condProductGroupSelected = new GateCondition(condProductGroupType,
			new FieldNotNullCondition(model.selectedProductGroup,
					getCustomText("condNoGroupSelected")));
	/** global product radio button should be selected */
	private final ICondition condGlobalProductType = new FieldEqualsCondition(model.type,
			getCustomText("condNotGlobalProductType"), ProductPrivilegeRefType.GLOBAL_PRODUCT);
	/** when the global product radio button is selected, then a global product must be selected */
	private final ICondition condGlobalProductSelected = new GateCondition(
			condGlobalProductType,
			new FieldNotNullCondition(model.selectedGlobalProduct,
					getCustomText("condNoProductSelected")));
	/** local product can be used if we are editing at a local center */
	private final ICondition condIsCenterScope = new FieldEqualsCondition(model.scopeType,
			getCustomText("condNotCenterScope"), ScopeType.CENTER);
	/** local product reference radio button should be selected */
	private final ICondition condLocalProductType = new FieldEqualsCondition(model.type,
			getCustomText("condNotLocalProductType"), ProductPrivilegeRefType.LOCAL_PRODUCT);
	/** when the local product radio button is selected, then a local product must be selected */
	private final ICondition condLocalProductSelected = new GateCondition(
			condLocalProductType,
			new FieldNotNullCondition(model.selectedLocalProduct,
					getCustomText("condNoProductSelected")));
	/** local products are allowed in this context */
	private final ICondition condLocalProductInAllowedTypes = Conditions.condition(
			(BooleanSupplier) () -> model.allowedProductRefTypes.contains(ProductPrivilegeRefType.LOCAL_PRODUCT));
	/** product group are allowed in this context */
	private final ICondition condProductGroupInAllowedTypes = Conditions.condition(
			(BooleanSupplier) () -> model.allowedProductRefTypes.contains(ProductPrivilegeRefType.PRODUCT_GROUP));
	/** if there is a set of allowed types, we have to be sure we are in it. 
	 * Also, when there is no set of allowed types, we should still be able to create the dialog */
	private final ICondition condLocalProductTypeAllowed = Conditions.fieldNotEmpty(model.allowedProductRefTypes)
			.then(condLocalProductInAllowedTypes);
	/**
	 * Product group version of the rule above; bindConditions uses it to enable the group radio
	 * button and the combo.
	 */
	private final ICondition condProductGroupTypeAllowed = Conditions.fieldNotEmpty(model.allowedProductRefTypes)
			.then(condProductGroupInAllowedTypes);

	// ---- view components ----
	private ClubLeadRadioGroup radioGroup;
	/**
	 * Each radio button is registered in radioGroup with its ProductPrivilegeRefType, which lets
	 * bindRadio turn the checked button into a value of model.type.
	 */
	private ClubLeadButton rdProductGroup;
	private ClubLeadButton rdGlobalProduct;
	private ClubLeadButton rdLocalProduct;
	/**
	 * Its input comes from model.productGroups and its single selection goes to
	 * model.selectedProductGroup (see bindModel).
	 */
	private ComboViewer cvProductGroup;
	/**
	 * The search selections are bound to selectedGlobalProduct and selectedLocalProduct, which the
	 * gated "must be selected" conditions test.
	 */
	private SearchComponent<MasterProductInterface> scGlobalProduct;
	private SearchComponent<LocalProductInterface> scLocalProduct;
	
	// ---- actions ----
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			controller.ok();
		}

		// Each gate checks a selection only when its own type is chosen. With type GLOBAL_PRODUCT
		// and no group picked, condProductGroupSelected still passes, and only
		// condGlobalProductSelected can block OK. condTypeSelected covers the case where no radio
		// is checked at all.
		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(
					condTypeSelected, 
					condProductGroupSelected,
					condGlobalProductSelected,
					condLocalProductSelected);
		}
	};

	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			controller.cancel();
		}
	};

	ProductReferenceDialog(Shell parent, ProductReferenceController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// Two columns, because each radioGroup.add is followed by that type's selector, which
		// gives one row per type: the radio on the left and its control on the right.
		GridLayout gridLayout = new GridLayout(2, false);
		gridLayout.horizontalSpacing = 10;
		mainComposite.setLayout(gridLayout);

		radioGroup = new ClubLeadRadioGroup();
		rdProductGroup = radioGroup.add(mainComposite, ProductPrivilegeRefType.PRODUCT_GROUP);
		cvProductGroup = new ComboViewer(mainComposite);
		// Lets the dropdown show up to 20 groups before it scrolls.
		cvProductGroup.getCombo().setVisibleItemCount(20);
		cvProductGroup.setContentProvider(new ArrayContentProvider());
		cvProductGroup.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				// The cast holds because the combo's input is bound to productGroups, a ListField
				// of ProductGroupDTO.
				return ((ProductGroupDTO) element).getName();
			}
		});
		
		rdGlobalProduct = radioGroup.add(mainComposite, ProductPrivilegeRefType.GLOBAL_PRODUCT);
		// validProductTypes and requiredAction are read once here, when the widget is built, so
		// the controller must set them first. The scope, by contrast, is read and converted to the
		// PRODUCTS tree each time the search asks for it.
		scGlobalProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(
				mainComposite,
				new IScopeProvider() {
					@Override
					public Scope getScope() {
						return ScopeUtil.autoConvert(model.scope.get(), TreeType.PRODUCTS);
					}
				},
				new IProductGroupProvider() { // all products 
					@Override
					public Integer getProductGroupKey() {
						// A null group key means no group filter, so every product can be
						// searched.
						return null;
					}
				},
				model.validProductTypes.get(), 
				model.requiredAction.get(),
				false,
				Collections.emptySet());
		rdLocalProduct = radioGroup.add(mainComposite, ProductPrivilegeRefType.LOCAL_PRODUCT);
		scLocalProduct = ExtendedComponentFactory.getLocalProductSearchComponent(mainComposite,
				new ICenterProvider() {
					@Override
					public CenterInfo getCenter() {
						// The cast needs the model scope to be a CenterInfo. Local product
						// selection is tied to condIsCenterScope through the local radio's
						// enablement.
						return (CenterInfo) model.scope.get();
					}
				},  
				 model.validProductTypes.get(),
						 false,// multiSelectAllowed
						 true, // layoutFillHorizontal
						 true, // filterVisible
						 BarcodeListenerMode.GLOBAL,
						 ClipcardTypeType.getCollectionAll());
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The same four conditions as the OK action, so the header shows the reason OK is
		// disabled.
		return Arrays.asList(
				condTypeSelected, condProductGroupSelected, 
				condGlobalProductSelected, condLocalProductSelected);
	}
	
	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Keeps the base class's bindings before the ones added here.
		super.bindConditions(binder);
		// The combo is decorated when the group type is chosen but no group is picked. It is
		// enabled by the allowed-types rule, and its tooltip comes from condProductGroupType.
		binder.bindDecoration(cvProductGroup.getControl(), condProductGroupSelected);
		binder.bindEnablement(cvProductGroup.getControl(), condProductGroupTypeAllowed);
		binder.bindTooltip(cvProductGroup.getControl(), condProductGroupType);
		
		binder.bindEnablement(rdProductGroup.getControl(), condProductGroupTypeAllowed);
		// Each search component is enabled only while its own radio is checked, with a tooltip
		// from that condition, and is decorated while its gated selection is missing.
		binder.bindEnablementAndTooltip(condGlobalProductType, scGlobalProduct);
		binder.bindDecoration(scGlobalProduct, condGlobalProductSelected);
		binder.bindEnablementAndTooltip(condLocalProductType, scLocalProduct);
		binder.bindDecoration(scLocalProduct, condLocalProductSelected);
		// Both conditions apply: the local radio needs center scope and must pass the
		// allowed-types rule for LOCAL_PRODUCT.
		binder.bindEnablement(rdLocalProduct.getControl(), condIsCenterScope, condLocalProductTypeAllowed);
		binder.bindTooltip(condIsCenterScope, rdLocalProduct.getControl());
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		// OK is the default button, so Enter triggers it once it is enabled.
		buttonComposite.addRightAsDefault(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);		
		// The radio selection and model.type stay in step, and that keeps the type conditions up
		// to date.
		binder.bindRadio(radioGroup, model.type);
		binder.bindInput(cvProductGroup, model.productGroups);
		binder.bindSingleSelection(cvProductGroup, model.selectedProductGroup);
		binder.bindSearchSelection(scGlobalProduct, model.selectedGlobalProduct);
		binder.bindSearchSelection(scLocalProduct, model.selectedLocalProduct);
	}

}

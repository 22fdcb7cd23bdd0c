/*
 * Base SWT dialog for editing a product definition, in which a subclass builds its screen by
 * calling whichever protected add methods it needs, and each method creates the widgets for one
 * section and stores them in fields. bindModel and bindConditions then bind a section only when
 * its guarding field is non-null, so a section is wired up only if its add method ran before those
 * binding methods were called. Buttons and links hand their clicks to the controller, which
 * changes the model lists, while the bindings keep tables, labels, visibility and enablement in
 * step with the model. The price and product group conditions are shared between field decorations
 * and the OK check in getConditionsForOK.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.VerticalAlignment;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.group.ClubLeadGroup;
import com.dorviren.clublead.client.base.group.ClubLeadSubGroup;
import com.dorviren.clublead.client.base.scope.TypedDefinitionDialog;
import com.dorviren.clublead.client.base.searchcomponent.FieldScopeProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.product.ProductApplicableDTO;
import com.dorviren.clublead.server.product.ProductGroupDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.gl.ic.ProductPriceDTO;
import dk.talnotia.eclub.gl.ic.ProductPurchaseRestrictionController;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLink;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.internal.databinding.conversion.ObjectToStringConverter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;

/**
 * Generic base for product definition dialogs; M and C are tied to the same DOOK, DD and OD types,
 * so the model fields read here (price, prices, productGroups and the rest) and the controller
 * calls used here line up with what TypedDefinitionDialog is given.
 */
public abstract class BaseProductDefinitionDialog<M extends BaseProductDefinitionModel<DOOK, DD, OD>,
		C extends BaseProductDefinitionController<M, DOOK, DD, OD, F>, DOOK extends Key<DOOK>, DD extends IDefinitionData,
		OD extends IOverrideData<OD>, F> extends TypedDefinitionDialog<M, C, DOOK, DD, OD, F> {

	/**
	 * Resolved once per dialog instance; it is declared before the condition fields so that it is
	 * already set when their initializers call withMessage with bundle texts.
	 */
	private final BundleHandle bundle = FrontControl.getApplicationResources().getCustomBundleHandle(BaseProductDefinitionDialog.class);

	/**
	 * These widget fields stay null unless the matching add method is called, and bindModel uses
	 * that null to skip sections the subclass did not build.
	 */
	private ClubLeadText txComment;
	private ClubLeadText txExternalID;
	private ClubLeadButton chRequiresPrivilege;

	private SearchComponent<RoleDTO> scRequiredRole;
	private ClubLeadButton chRequired;

	protected BaseProductDefinitionDialog(Shell parent, C controller) {
		super(parent, controller);
	}

	/**
	 * Creates a titled group that fills the width but not the height, and gives its inner
	 * composite a two-column grid, which matches the label-then-control pairs most add methods
	 * produce.
	 */
	protected ClubLeadGroup addGroup(Composite composite, String label) {
		ClubLeadGroup group = new ClubLeadGroup(composite, this, label);
		group.getGroup().setLayoutData(UITools.getGridData(Boolean.valueOf(true), Boolean.valueOf(false), HorizontalAlignment.FILL, null));
		group.getComposite().setLayout(UITools.getGridLayout(2, 5, 5, 5, 5));
		return group;
	}

	/**
	 * Adds a label and a role search whose scope comes from the model's scope field; the search is
	 * limited to roles, and its selection is bound to requiredRole in bindModel.
	 */
	protected void addRequiredRole(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_REQUIRED_ROLE"));
		scRequiredRole = ExtendedComponentFactory.getRoleSearchComponent(composite, new FieldScopeProvider(getModel().scope),
				RoleOrActionType.ROLES);
	}

	/**
	 * Only creates the restriction controller inside the given composite and returns it; nothing
	 * here keeps a reference, so the caller owns it.
	 */
	protected ProductPurchaseRestrictionController addPurchasingFrequency(Composite composite) {
		return new ProductPurchaseRestrictionController(composite);
	}

	/**
	 * The check box is bound to the model's requiresPrivilege field in bindModel.
	 */
	protected void addRequiresPrivilege(Composite composite) {
		new ClubLeadLabel(composite, bundle.getText("lbRequiresPrivilege"));
		chRequiresPrivilege = new ClubLeadButton(composite, SWT.CHECK);
	}

	/**
	 * Price section widgets; tcPrices is the guard field, and addPrices assigns all of them
	 * together.
	 */
	private ClubLeadCurrencyText txPrice;
	private ClubLeadLabel lbNextPriceFromToday;
	private TableComposite<ProductPriceDTO> tcPrices;
	private ClubLeadLink lkAddPrice;
	private ClubLeadButton btRemovePrice;

	/**
	 * Built at construction, so getModel() must already be usable once the super constructor
	 * returns; the same instance is used for the price decoration and for the OK check.
	 */
	private final ICondition condPriceEntered = Conditions.fieldNotNull(getModel().price)
			.withMessage(bundle.getText("condPriceNotEntered"));

	/**
	 * Counts the prices whose start date is today and passes only when there are fewer than two,
	 * e.g. two entries both starting today give a count of 2 and the condition fails, while a
	 * single entry for today passes.
	 */
	private final ICondition condNotDuplicateTodaysPrice = Conditions.condition(getModel().prices,
			p -> p.stream().filter(price -> price.getStartDate().equals(DateTools.today())).count() < 2).withMessage(
					bundle.getText("condNotDuplicateTodaysPrice"));

	/**
	 * Expects a parent with a two-column grid: the price label and text fill one row, and the
	 * next-price label and the price history group each span both columns. The history group
	 * starts collapsed and holds the date/price table and its add and remove controls in a
	 * three-column grid.
	 */
	protected void addPrices(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_PRICE"));
		txPrice = new ClubLeadCurrencyText(composite, BigDecimal.ZERO);
		txPrice.setLayoutData(UITools.getGridData(50));

		lbNextPriceFromToday = new ClubLeadLabel(composite);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(lbNextPriceFromToday.getControl());
		ClubLeadSubGroup gpPriceHistory = new ClubLeadSubGroup(composite, this, bundle.getText("gpPriceHistory"));

		GridDataFactory.fillDefaults().span(2, 1).applyTo(gpPriceHistory.getGroup());
		gpPriceHistory.setExpanded(false);
		Composite cmPriceHistory = gpPriceHistory.getComposite();
		cmPriceHistory.setLayout(UITools.getGridLayout(3, 5, 5, 5, 5));
		tcPrices = new TableComposite<>(cmPriceHistory, 67600);
		// Width hint is scaled for screen density and the height is left to the layout (-1).
		tcPrices.setLayoutData(GridDataFactory.fillDefaults().hint(ScalingTools.scalePixel(192), -1).create());
		TableViewerColumn column1 = TableViewerColumnFactory.add(SimpleDate.class, tcPrices.getTableViewer(),
				getGeneralText("_eClub_DATE"), ProductPriceDTO::getStartDate);
		column1.getColumn().setWidth(ScalingTools.scalePixel(80));
		TableViewerColumn column2 = TableViewerColumnFactory.add(BigDecimal.class, tcPrices.getTableViewer(),
				getGeneralText("_eClub_PRICE"), ProductPriceDTO::getPrice);
		column2.getColumn().setWidth(ScalingTools.scalePixel(100));

		// The same action backs both the icon button and the text link, so both call
		// controller.addPrice; which one shows depends on whether the price list is empty (see
		// bindConditions).
		ClubLeadAction actionAddPrice = ClubLeadAction.simple(null, ImageButtonType.CREATE.getImageDescriptor(), () -> getController().addPrice());
		ClubLeadButton btAddPrice = new ClubLeadButton(cmPriceHistory, actionAddPrice);
		btAddPrice.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));

		lkAddPrice = new ClubLeadLink(cmPriceHistory, actionAddPrice);
		lkAddPrice.setText("<a>" + bundle.getText("lkAddPrice") + "</a>");

		ClubLeadAction actionRemovePrice = ClubLeadAction.simple(null, ImageButtonType.REMOVE.getImageDescriptor(),
				() -> getController().removePrice());
		btRemovePrice = new ClubLeadButton(cmPriceHistory, actionRemovePrice);
		btRemovePrice.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));
	}

	/**
	 * Product group widgets; tcProductGroups is the guard field for binding and conditions.
	 */
	private TableComposite<ProductGroupDTO> tcProductGroups;
	private ClubLeadButton btAddProductGroup;
	private ClubLeadLink lkAddProductGroup;
	private ClubLeadButton btRemoveProductGroup;
	private ClubLeadButton btSetPrimaryProductGroup;

	/**
	 * Fails when the product group list is empty; it drives the table and add-link visibility, the
	 * add button decoration, and the OK check.
	 */
	private final ICondition condProductGroups = Conditions.fieldNotEmpty(getModel().productGroups)
			.withMessage(bundle.getText("condProductGroups"));

	/**
	 * Replaces the given composite's layout with a three-column grid, so the caller should pass a
	 * composite reserved for this section rather than one shared with label/control pairs.
	 */
	protected void addProductGroups(Composite composite) {
		composite.setLayout(UITools.getGridLayout(3, 5, 5, 5, 5));
		tcProductGroups = new TableComposite<>(composite, 67600);
		tcProductGroups.setHeaderVisible(false);
		tcProductGroups.setLinesVisible(false);
		tcProductGroups.setLayoutData(UITools.getGridData(200));
		// Appends the primary marker to the group equal to the model's primaryProductGroup, e.g.
		// groups A and B with B primary show as "A" and "B (" plus the primary text plus ")";
		// equality is decided by ProductGroupDTO.equals.
		tcProductGroups.getTableViewer().setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				ProductGroupDTO group = (ProductGroupDTO) element;
				return group.getName()
						+ (group.equals(getModel().primaryProductGroup.get())
								? " (" + getGeneralText("_eClub_PRIMARY") + ")"
								: "");
			}
		});

		ClubLeadAction actionAddProductGroup = ClubLeadAction.simple(null, ImageButtonType.CREATE.getImageDescriptor(),
				() -> getController().addProductGroup());
		btAddProductGroup = new ClubLeadButton(composite, actionAddProductGroup);
		btAddProductGroup.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));

		lkAddProductGroup = new ClubLeadLink(composite, actionAddProductGroup);
		lkAddProductGroup.setText("<a>" + bundle.getText("lkAddProductGroup") + "</a>");

		ClubLeadAction actionRemoveProductGroup = ClubLeadAction.simple(null, ImageButtonType.REMOVE.getImageDescriptor(),
				() -> getController().removeProductGroup());
		btRemoveProductGroup = new ClubLeadButton(composite, actionRemoveProductGroup);
		btRemoveProductGroup.setLayoutData(UITools.getGridData(null, VerticalAlignment.TOP));

		// Writes the selected group into primaryProductGroup directly on the model instead of
		// through the controller; the button is enabled only while a group is selected and shown
		// only when there is more than one group.
		ClubLeadAction actionSetPrimaryProductGroup = ClubLeadAction.simple(bundle.getText("actionSetPrimaryProductGroup"),
				ImageButtonType.CHECK.getImageDescriptor(), () -> getModel().primaryProductGroup.set(getModel().selectedProductGroup.get()));
		btSetPrimaryProductGroup = new ClubLeadButton(composite, actionSetPrimaryProductGroup);
	}

	private ClubLeadNumberText txSalesCommission;
	private ClubLeadNumberText txSalesUnits;
	private ClubLeadCurrencyText txFlatRateCommission;
	private ComboViewer cvCommissionable;

	/**
	 * Adds four label/control pairs for a two-column parent: commission and units as whole numbers
	 * starting at 0, flat-rate commission as currency starting at zero, and a name combo for the
	 * commissionable choice.
	 */
	protected void addCommissionUnits(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_SALES_COMMISSION"));
		txSalesCommission = new ClubLeadNumberText(composite, 0);
		new ClubLeadLabel(composite, getGeneralText("_eClub_SALES_UNITS"));
		txSalesUnits = new ClubLeadNumberText(composite, 0);
		new ClubLeadLabel(composite, getGeneralText("_eClub_FLAT_RATE_COMMISSION"));
		txFlatRateCommission = new ClubLeadCurrencyText(composite, BigDecimal.ZERO);
		new ClubLeadLabel(composite, getGeneralText("_eClub_COMMISSIONABLE"));
		cvCommissionable = ComponentFactory.getNameCombo(composite);
	}

	/**
	 * Widgets for the list of products and the list of product groups the definition applies to;
	 * tcSubscriptionProducts is the guard field for both lists.
	 */
	private TableComposite<ProductApplicableDTO> tcSubscriptionProducts;
	private ClubLeadLink lkAddSubscriptionProduct;
	private ClubLeadButton btRemoveSubscriptionProduct;
	private TableComposite<ProductGroupDTO> tcProductGroupsWithSubscriptionProducts;
	private ClubLeadLink lkAddProductGroupWithSubscriptionProduct;
	private ClubLeadButton btRemoveProductGroupWithSubscriptionProduct;

	/**
	 * Builds two blocks, each made of a label followed by an inner composite holding a table plus
	 * add button, add link and remove button. All layouts are applied at the end, after every
	 * widget exists, so each grid data call finds its control already created.
	 */
	protected void addApplicableToProducts(Composite composite) {

		ClubLeadLabel lbAddOnAppliesToSubscriptionProducts = new ClubLeadLabel(composite,
				bundle.getText("lbAppliesToSubscriptionProducts"),
				SWT.NONE);
		Composite cmProducts = new Composite(composite, SWT.NONE);
		tcSubscriptionProducts = new TableComposite<>(cmProducts, SWT.FULL_SELECTION | SWT.BORDER);
		tcSubscriptionProducts.setHeaderVisible(false);
		tcSubscriptionProducts.setLinesVisible(false);
		tcSubscriptionProducts.getTableViewer().setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((ProductApplicableDTO) element).getName();
			}
		});
		// As in the other sections, the button and the link share one action; the link is shown
		// only while the list is empty.
		ClubLeadAction actionAddSubscriptionProduct = ClubLeadAction.simple(null, ImageButtonType.CREATE.getImageDescriptor(),
				() -> getController().addSubscriptionProduct());
		ClubLeadButton btAddSubscriptionProduct = new ClubLeadButton(cmProducts, actionAddSubscriptionProduct);
		lkAddSubscriptionProduct = new ClubLeadLink(cmProducts, actionAddSubscriptionProduct);
		lkAddSubscriptionProduct.setText("<a>" + bundle.getText("lkAddSubscriptionProduct") + "</a>");
		ClubLeadAction actionRemoveSubscriptionProduct = ClubLeadAction.simple(null, ImageButtonType.REMOVE.getImageDescriptor(),
				() -> getController().removeSubscriptionProduct());
		btRemoveSubscriptionProduct = new ClubLeadButton(cmProducts, actionRemoveSubscriptionProduct);

		ClubLeadLabel lbAddOnAppliesToSubscriptionProductsInProductGroups = new ClubLeadLabel(composite,
				bundle.getText("lbAddOnAppliesToSubscriptionProductsInProductGroups"), SWT.NONE);
		Composite cmProductGroups = new Composite(composite, SWT.NONE);
		tcProductGroupsWithSubscriptionProducts = new TableComposite<>(cmProductGroups, SWT.FULL_SELECTION | SWT.BORDER);
		tcProductGroupsWithSubscriptionProducts.setHeaderVisible(false);
		tcProductGroupsWithSubscriptionProducts.setLinesVisible(false);
		tcProductGroupsWithSubscriptionProducts.getTableViewer().setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				return ((ProductApplicableDTO) element).getName();
			}
		});
		ClubLeadAction actionAddProductGroup = ClubLeadAction.simple(null, ImageButtonType.CREATE.getImageDescriptor(),
				() -> getController().addProductGroupWithSubscriptionProduct());
		ClubLeadButton btAddProductGroupWithSubscriptionProduct = new ClubLeadButton(cmProductGroups, actionAddProductGroup);
		lkAddProductGroupWithSubscriptionProduct = new ClubLeadLink(cmProductGroups, actionAddProductGroup);
		lkAddProductGroupWithSubscriptionProduct.setText("<a>" + bundle.getText("lkAddProductGroupWithSubscriptionProduct") + "</a>");
		ClubLeadAction actionRemoveProductGroupWithSubscriptionProduct = ClubLeadAction.simple(null,
				ImageButtonType.REMOVE.getImageDescriptor(), () -> getController().removeProductGroupWithSubscriptionProduct());
		btRemoveProductGroupWithSubscriptionProduct = new ClubLeadButton(cmProductGroups,
				actionRemoveProductGroupWithSubscriptionProduct);

		// The outer composite's layout is set here instead of by the caller, so any layout it had
		// before is replaced.
		Layouts.applyGridLayout(composite).margins(5, 5).spacing(5, 5);

		Layouts.applyGridData(lbAddOnAppliesToSubscriptionProducts);
		Layouts.applyGridData(cmProducts).grabExcessHorizontalSpace(true);

		// The extra top indent separates the second block from the first.
		Layouts.applyGridData(lbAddOnAppliesToSubscriptionProductsInProductGroups).verticalIndent(5);
		Layouts.applyGridData(cmProductGroups).grabExcessHorizontalSpace(true);

		// Three columns per inner composite place the table, add button and add link on one row.
		Layouts.applyGridLayout(cmProducts).noMargins().spacing(5, 5).numColumns(3);
		// The height hint makes room for three rows, whatever the actual number of items.
		Layouts.applyGridData(tcSubscriptionProducts).widthHint(200).heightHint(
				calculateHeightWithVisibleItemCount(tcSubscriptionProducts, 3));
		Layouts.applyGridData(btAddSubscriptionProduct).verticalAlignment(SWT.TOP);
		Layouts.applyGridData(btRemoveSubscriptionProduct).verticalAlignment(SWT.TOP);

		Layouts.applyGridLayout(cmProductGroups).noMargins().spacing(5, 5).numColumns(3);
		Layouts.applyGridData(tcProductGroupsWithSubscriptionProducts).widthHint(200).heightHint(
				calculateHeightWithVisibleItemCount(tcProductGroupsWithSubscriptionProducts, 3));
		Layouts.applyGridData(btAddProductGroupWithSubscriptionProduct).verticalAlignment(SWT.TOP);
		Layouts.applyGridData(btRemoveProductGroupWithSubscriptionProduct).verticalAlignment(SWT.TOP);
	}

	/**
	 * Works out a table height that shows exactly the given number of rows, from the table's own
	 * measurements; it rejects a null table and a count below one.
	 */
	private int calculateHeightWithVisibleItemCount(TableComposite<?> tableComposite, int numberOfVisibleItems) {
		Preconditions.checkNotNull(tableComposite, "tableComposite");
		Preconditions.checkArgument(numberOfVisibleItems > 0, "numberOfVisibleItems");

		Table table = tableComposite.getTableViewer().getTable();
		int headerHeight = table.getHeaderHeight();
		int itemHeight = table.getItemHeight();
		int borderWidth = table.getBorderWidth();
		// The border is counted twice, once for the top and once for the bottom, e.g. border 1,
		// header 20, row height 18 and 3 rows give 1 + 20 + 54 + 1 = 76 pixels.
		return borderWidth + headerHeight + numberOfVisibleItems * itemHeight + borderWidth;
	}

	/**
	 * Multi-line, wrapping comment text sized by a 200 by 50 grid data hint and bound to the
	 * model's comment field.
	 */
	protected void addComment(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_COMMENT"));
		txComment = new ClubLeadText(composite, 180, SWT.MULTI | SWT.WRAP);
		txComment.setLayoutData(UITools.getGridData(Integer.valueOf(200), Integer.valueOf(50)));
	}

	protected void addExternalId(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_EXTERNAL_ID"));
		txExternalID = new ClubLeadText(composite);
		txExternalID.setLayoutData(UITools.getGridData(100));
	}

	protected void addRequired(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_REQUIRED"));
		chRequired = new ClubLeadButton(composite, SWT.CHECK);
	}

	/**
	 * The controller creates the web sales widget; only its layout data is set here.
	 */
	protected void addWebSales(Composite composite) {
		getController().createWebSalesDescriptionController(composite).setLayoutData(GridDataFactory.fillDefaults().create());
	}

	private Composite cmAccountConfiguration;

	/**
	 * The controller builds the account configuration widget inside a fill-layout composite, so it
	 * takes the composite's whole area; the OK check for a selected account configuration applies
	 * only when the controller's accountConfigurationController is non-null.
	 */
	protected void addAccountConfiguration(Composite composite) {
		new ClubLeadLabel(composite, getGeneralText("_eClub_ACCOUNT_CONFIGURATION"));

		cmAccountConfiguration = new Composite(composite, SWT.NONE);
		cmAccountConfiguration.setLayout(UITools.getFillLayout());

		getController().createAccountConfigurationController(cmAccountConfiguration);
	}

	/**
	 * Each block is guarded by one field set by its add method, and the other fields inside the
	 * block are used unchecked because the same add method assigns them together, e.g. a non-null
	 * tcPrices means txPrice and lbNextPriceFromToday exist too.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		if (chRequired != null)
			binder.bindCheck(chRequired, getModel().required);
		if (scRequiredRole != null)
			binder.bindSearchSelection(scRequiredRole, getModel().requiredRole);
		if (chRequiresPrivilege != null)
			binder.bindCheck(chRequiresPrivilege, getModel().requiresPrivilege);

		if (txExternalID != null)
			binder.bindText(txExternalID, getModel().externalID);
		if (txComment != null)
			binder.bindText(txComment, getModel().comment);

		if (tcPrices != null) {
			binder.bindBigDecimal(txPrice, getModel().price);
			// The converter ignores the value it is passed and asks the controller for the next
			// price each time the prices list changes, producing the date-and-amount text from the
			// bundle, or an empty string when there is no next price.
			binder.bindLabel(lbNextPriceFromToday, getModel().prices, new ObjectToStringConverter(Collection.class) {

				@Override
				public String convert(Object source) {
					ProductPriceDTO nextPrice = getController().getNextPrice();
					if (nextPrice != null) {
						String fromDateString = DateTools.dateToString(nextPrice.getStartDate());
						String priceString = CurrencyTools.amountToString(nextPrice.getPrice());
						return bundle.getText("lbNextPriceFromDate", fromDateString, priceString);
					}
					else {
						return "";
					}
				}
			});
			// The table shows the model's prices, and the row the user picks is written to
			// selectedPrice, which the remove button's enablement depends on.
			binder.bindInputAndSingleSelection(tcPrices.getTableViewer(), getModel().prices, getModel().selectedPrice);
		}

		if (tcProductGroups != null) {
			binder.bindInputAndSingleSelection(tcProductGroups.getTableViewer(), getModel().productGroups, getModel().selectedProductGroup);
		}

		if (txSalesCommission != null) {
			binder.bindInteger(txSalesCommission, getModel().salesCommission);
			binder.bindInteger(txSalesUnits, getModel().salesUnits);
			binder.bindBigDecimal(txFlatRateCommission, getModel().flatRateCommission);
			// The combo's items come from commissionables, and the user's pick goes to
			// selectedCommissionable.
			binder.bindInputAndSingleSelection(cvCommissionable, getModel().commissionables, getModel().selectedCommissionable);
		}

		if (tcSubscriptionProducts != null) {
			binder.bindInputAndSingleSelection(tcSubscriptionProducts.getTableViewer(), getModel().applicableToProducts,
					getModel().selectedApplicableToProduct);
			binder.bindInputAndSingleSelection(tcProductGroupsWithSubscriptionProducts.getTableViewer(), getModel().applicableToGroups,
					getModel().selectedApplicableToGroup);
		}
	}

	/**
	 * Adds, per built section, the rules for visibility, enablement and tooltips, and decorations;
	 * sections whose guard field is null get no conditions.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		if (tcPrices != null) {
			final ICondition condPrices = Conditions.fieldNotEmpty(getModel().prices);
			// Reacts to changes in the prices list but decides by the controller's getNextPrice,
			// so the next-price label shows only when the controller reports a next price.
			final ICondition condFuturePrice = Conditions.condition(getModel().prices, p -> getController().getNextPrice() != null);
			final ICondition condPriceSelected = Conditions.fieldNotNull(getModel().selectedPrice)
					.withMessage(bundle.getText("condPriceSelected"));

			// The table and remove button show only when prices exist, and the add link shows in
			// their place when the list is empty, so exactly one way to add a price is visible.
			binder.bindVisibility(condPrices, tcPrices, btRemovePrice.getControl());
			binder.bindVisibility(condPrices.negate(), lkAddPrice.getControl());
			binder.bindVisibility(condFuturePrice, lbNextPriceFromToday.getControl());
			binder.bindEnablementAndTooltip(btRemovePrice.getControl(), condPriceSelected);

			// Marks the price text with both the missing-price and the duplicate-today conditions;
			// the same two objects also block OK.
			binder.bindDecoration(txPrice.getControl(), condPriceEntered, condNotDuplicateTodaysPrice);
		}

		if (tcProductGroups != null) {
			final ICondition condMoreThanOneProductGroup = Conditions.condition(getModel().productGroups,
					g -> g != null && g.size() > 1);
			final ICondition condProductGroupSelected = Conditions.fieldNotNull(getModel().selectedProductGroup)
					.withMessage(bundle.getText("condProductGroupSelected"));

			binder.bindVisibility(condProductGroups, tcProductGroups, btRemoveProductGroup.getControl());
			// NegateCondition with an empty message gives the inverse rule for the add link, as
			// negate() does for prices.
			binder.bindVisibility(new NegateCondition(condProductGroups, ""), lkAddProductGroup.getControl());
			binder.bindVisibility(btSetPrimaryProductGroup, condMoreThanOneProductGroup);

			// Remove and set-primary both need a selected group, and the tooltip carries the
			// condition's message when they are disabled.
			binder.bindEnablementAndTooltip(condProductGroupSelected, btRemoveProductGroup.getControl(),
					btSetPrimaryProductGroup.getControl());

			// The add button carries the empty-list warning because the table is hidden while the
			// list is empty.
			binder.bindDecoration(btAddProductGroup.getControl(), condProductGroups);
		}

		if (tcSubscriptionProducts != null) {
			final ICondition condSubscriptionProducts = Conditions.fieldNotEmpty(getModel().applicableToProducts);

			// The message is passed straight to fieldNotNull here rather than via withMessage as
			// in the other conditions.
			final ICondition condSubscriptionProductSelected = Conditions.fieldNotNull(getModel().selectedApplicableToProduct,
					bundle.getText("condSubscriptionProductSelected"));
			final ICondition condProductGroupsWithSubscriptionProducts = Conditions.fieldNotEmpty(getModel().applicableToGroups);
			final ICondition condProductGroupWithSubscriptionProductsSelected = Conditions
					.fieldNotNull(getModel().selectedApplicableToGroup)
					.withMessage(bundle.getText("condProductGroupWithSubscriptionProductsSelected"));

			binder.bindVisibility(condSubscriptionProducts, tcSubscriptionProducts, btRemoveSubscriptionProduct.getControl());
			binder.bindVisibility(new NegateCondition(condSubscriptionProducts, ""), lkAddSubscriptionProduct.getControl());

			binder.bindEnablementAndTooltip(condSubscriptionProductSelected, btRemoveSubscriptionProduct.getControl());

			binder.bindVisibility(condProductGroupsWithSubscriptionProducts, tcProductGroupsWithSubscriptionProducts,
					btRemoveProductGroupWithSubscriptionProduct.getControl());
			binder.bindVisibility(new NegateCondition(condProductGroupsWithSubscriptionProducts, ""),
					lkAddProductGroupWithSubscriptionProduct.getControl());

			binder.bindEnablementAndTooltip(condProductGroupWithSubscriptionProductsSelected,
					btRemoveProductGroupWithSubscriptionProduct.getControl());

		}
	}

	/**
	 * Copies the superclass conditions into a new list before adding to it, so the collection
	 * returned by super is left unchanged.
	 */
	@Override
	protected Collection<ICondition> getConditionsForOK() {
		Collection<ICondition> conditions = new ArrayList<>(super.getConditionsForOK());
		// This condition is built anew on every call, while the price and product group conditions
		// are the instances created once with the dialog.
		if (getController().accountConfigurationController != null)
			conditions.add(Conditions.fieldNotNull(getModel().selectedAccountConfiguration)
					.withMessage(bundle.getText("condAccountConfigurationSelected")));
		if (tcPrices != null) {
			conditions.add(condPriceEntered);
			conditions.add(condNotDuplicateTodaysPrice);
		}
		if (tcProductGroups != null) {
			conditions.add(condProductGroups);
		}
		return conditions;
	}

}

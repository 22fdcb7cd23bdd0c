/*
 * Lays out the global product picker: a top bar with a scope chooser, a free-text filter, and
 * group and type combos, above a table of products. The model binder ties each widget to a model
 * field, so selections flow into the model, where the controller's listeners reload data. The
 * table shows the free-text filter's output rather than the raw product list. OK is enabled only
 * while a product is selected, double-clicking a row runs the same action, and cancel is handed to
 * the controller.
 */
package com.dorviren.clublead.client.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class GlobalProductSelectorDialog
        extends BaseDialogView<GlobalProductSelectorModel, GlobalProductSelectorController> {
    private static final Logger log = LoggerFactory.getLogger(GlobalProductSelectorDialog.class);

    /**
     * Holds while a product is selected. It gates the OK action, the header conditions and the
     * table decoration, with the custom text as its message.
     */
    private final ICondition condProductSelected = new FieldNotNullCondition(getModel().selectedProduct,
        getCustomText("condNoProductSelected"));
    /**
     * Holds when canEditScope is true; bindConditions ties the scope chooser's enablement to it.
     */
    private final ICondition condCanEditScope = new FieldEqualsCondition(getModel().canEditScope,
        getCustomText("condCanEditScope"), true);

    /**
     * Its enablement conditions are also returned as the dialog's header conditions, so both react
     * to the same missing selection.
     */
    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condProductSelected);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ComboViewer cvType;
    private ComboViewer cvGroup;
    private TableComposite tcProducts;
    private ScopeComponent scopeComponent;
    private FreeTextCollectionFilter<MasterProductInterface> freeTextFilter;

    public GlobalProductSelectorDialog(final Shell parent, final GlobalProductSelectorController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().create());

        final Composite cmTop = new Composite(mainComposite, SWT.NONE);
        // Four columns give two rows: scope label, scope chooser and the two-cell free-text
        // filter, then group label and combo beside type label and combo.
        cmTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(4).create());
        cmTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        // Starts from the scope the controller put into the model; later changes travel through
        // bindScope in bindModel.
        scopeComponent = new ScopeComponent(cmTop, getModel().scope.get(), TreeType.PRODUCTS);
        // When the caller gave a required action, the chooser's view is filtered by it; otherwise
        // no filter is added.
        if (!getModel().requiredAction.isNull()) {
            scopeComponent.addViewFilter(getModel().requiredAction.get());
        }

        // Filters over the products field; its filtered field, not products itself, is what
        // bindModel feeds to the table.
        freeTextFilter = new FreeTextCollectionFilter<>(cmTop, getModel().products);
        freeTextFilter.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_GROUP"));
        // The same product-group placeholder is passed again when bindModel binds this combo.
        cvGroup = ComponentFactory.getCombo(cmTop, DummyValueFactory.getProductGroupAll());
        // Each element is cast to ProductGroupDTO, so anything shown in this combo, the
        // placeholder included, has to be one.
        cvGroup.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                return ((ProductGroupDTO) element).getName();
            }
        });

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_TYPE"));
        cvType = ComponentFactory.getTypeCombo(cmTop, DummyValueFactory.getAll());

        tcProducts = new TableComposite(mainComposite);
        tcProducts.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        // Name and global id each get weight 2; type and price are added without a weight.
        TableViewerColumn column = TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(),
            getGeneralText("_eClub_NAME"), "name");
        tcProducts.setColumnLayoutWeighted(column, 2);

        column = TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getGeneralText("_eClub_GLOBAL_ID"), "globalId");
        tcProducts.setColumnLayoutWeighted(column, 2);

        TableViewerColumnFactory.addFieldColumn(tcProducts.getTableViewer(), getGeneralText("_eClub_TYPE"), "productType");

        // Prefers the cached master price, falls back to the amount of the current price, and
        // returns null when neither exists. Amounts are shown without a currency symbol.
        TableViewerColumnFactory.addRawColumn(tcProducts.getTableViewer(),
                getGeneralText("_eClub_PRICE"), MasterProductInterface.class,
                new AbstractColumnFormatter<MasterProductInterface>() {
            @Override
            public String getText(final MasterProductInterface object) {
                if (object.getMasterProductCachedPrice() != null) {
                    return CurrencyTools.amountToStringWithoutCurrencySymbol(object.getMasterProductCachedPrice());
                } else if (object.getCurrentPrice() != null) {
                    return CurrencyTools.amountToStringWithoutCurrencySymbol(object.getCurrentPrice().getPrice());
                } else {
                    return null;
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Double-clicking a row runs actionOk, the same action as the OK button.
        tcProducts.addDoubleClickListener(new ActionDoubleClickAdapter(actionOk));
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        binder.bindEnablement(scopeComponent, condCanEditScope);

        // The product table's decoration follows condProductSelected.
        binder.bindDecoration(tcProducts, condProductSelected);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions() {
        // Reuses OK's conditions, so the header reflects the same no-product condition that
        // disables OK.
        return actionOk.getEnablementConditions();
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRightAsDefault(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Each combo takes its items from a model list and writes its selection into the matching
        // selected field, whose controller listener reloads products; the placeholder is passed
        // along as well.
        binder.bindInputAndSingleSelection(cvGroup,
            getModel().productGroups, getModel().selectedProductGroup, DummyValueFactory.getProductGroupAll());
        binder.bindInputAndSingleSelection(cvType,
            getModel().productTypes, getModel().selectedProductType, DummyValueFactory.getAll());
        // The table's input is the filter's output, so typing narrows rows without another server
        // call; the picked row goes to selectedProduct.
        binder.bindInputAndSingleSelection(tcProducts.getTableViewer(), freeTextFilter.getFilteredField(), getModel().selectedProduct);
        // Ties the chooser to the scope field, whose controller listener reloads groups and then
        // products.
        binder.bindScope(scopeComponent, getModel().scope);
    }

}

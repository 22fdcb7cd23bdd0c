/*
 * Builds the dialog where a user keeps an ordered list of frequent products for a scope, with
 * product search optionally narrowed to one client profile. Widgets are created in
 * fillMainComposite, tied to FrequentProductListModel fields in bindModel, and enabled or shown
 * through the ICondition fields, both in bindConditions and in each action's enablement list. The
 * onProductAddition flag switches between two states: when true, the product finder row is shown
 * and the table, OK and list-editing actions are disabled; when false, the reverse. Adding,
 * removing, reordering, OK and cancel are handed to the controller.
 */
package com.dorviren.clublead.client.product;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.comp.search.ISearchElementFilter;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.client.base.searchcomponent.searchhandler.IProductGroupProvider;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.gl.ic.FrequentProductDTO;
import com.dorviren.clublead.server.base.ClientProfileDTO;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Dialog for viewing and editing a frequent product list
 */
public final class FrequentProductListDialog extends BaseDialogView<FrequentProductListModel, FrequentProductListController> {

    private static final Logger log
        = LoggerFactory.getLogger(FrequentProductListDialog.class);

    // Conditions
    private final ICondition condNoProducts = new OrCondition(
        new FieldNullCondition(
            getModel().frequentProducts, getCustomText("condHasProducts")),
        new FieldListEmptyCondition(
            getModel().frequentProducts, getCustomText("condHasProducts"))
    );

    /**
     * True while the product finder is open; bindConditions uses it to show or hide the finder
     * row.
     */
    private final ICondition condEnableAddingProduct = new FieldEqualsCondition<Boolean>(
            getModel().onProductAddition, getCustomText("condNotEnableAddingProduct"), true);

    /**
     * Inverse of the adding flag; OK and each list-editing action include it, and the table is
     * bound to it, so the list cannot change while the finder is open.
     */
    private final ICondition condNotEnableAddingProduct = new NegateCondition(
            condEnableAddingProduct, getCustomText("condEnableAddingProduct"));

    private final ICondition condSelectedFrequentProduct = new FieldNotNullCondition(
            getModel().selectedFrequentProduct, getCustomText("condSelectedNoFrequentProduct"));

    /**
     * MergeCondition joins the selection check with a position check, so Move up is offered only
     * for a selected product that is not first in the list.
     */
    private final ICondition condNotFirstSelectedFrequentProduct = new MergeCondition(
            condSelectedFrequentProduct,
            new BaseFieldCondition<FrequentProductDTO>(
                    getModel().selectedFrequentProduct, getCustomText("condFirstFrequentProduct")) {

                @Override
                protected boolean isValid(FrequentProductDTO frequentProduct) {
                    // indexOf compares with equals; with the list [A, B, C], selecting A gives
                    // index 0 and the check fails, while selecting B gives 1 and it holds.
                    return frequentProduct != null && getModel().frequentProducts.get().indexOf(frequentProduct) > 0;
                }
            }
        );

    private final ICondition condNotLastSelectedFrequentProduct = new MergeCondition(
            condSelectedFrequentProduct,
            new BaseFieldCondition<FrequentProductDTO>(
                    getModel().selectedFrequentProduct, getCustomText("condLastFrequentProduct")) {

                @Override
                protected boolean isValid(FrequentProductDTO frequentProduct) {
                    // With three products, size-1 is 2, so selecting the third product (index 2)
                    // fails the check and Move down is disabled.
                    return frequentProduct != null
                            && getModel().frequentProducts.get().indexOf(frequentProduct) < getModel().frequentProducts.get().size()-1;
                }
            }
        );


    /**
     * Holds in both EDIT and CREATE mode, so the list can be edited and saved only in those two
     * modes.
     */
    private final ICondition condEditMode = new FieldEqualsCondition<ViewMode>(
      getModel().viewModeNew, getCustomText("condNotEditMode"), ViewMode.EDIT, ViewMode.CREATE);

    /**
     * Holds only in CREATE mode and gates the client profile combo.
     */
    private final ICondition condCreateMode = new FieldEqualsCondition<ViewMode>(
      getModel().viewModeNew, getCustomText("condNotCreateMode"), ViewMode.CREATE);

    private final ICondition condNotProductAlreadyInList = new FieldCondition<MasterProductInterface>(
            getModel().masterProduct, getCustomText("condProductAlreadyInList")) {
        @Override
        protected boolean isValid(MasterProductInterface value) {
            // Rejects an empty search result and any product whose global id the controller
            // reports as already listed, which keeps duplicates out through the add action.
            return value != null && !getController().hasProductInList(value.getGlobalId());
        }
    };



    // Actions
    private final ClubLeadAction actionOk = new ClubLeadAction(
            getGeneralText("_eClub_OK")) {
        @Override
        public void run() {
            getController().ok();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // OK is withheld while the finder is open and outside edit or create mode.
            return Arrays.asList(condNotEnableAddingProduct, condEditMode);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(
            getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionAdd = new ClubLeadAction(
            getGeneralText("_eClub_ADD"),
            ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            // Setting the flag shows the finder row and, through the conditions above, disables
            // the table and the other editing actions.
            getModel().onProductAddition.set(true);
            // layout(true, true) re-lays out the parent and all its descendants, so the finder
            // row's change of visibility is reflected in the window.
            getParent().layout(true, true);
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condNotEnableAddingProduct, condEditMode);
        }
    };

    private final ClubLeadAction actionDelete = new ClubLeadAction(
            getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            getController().removeFrequentProduct();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Removal also needs a row selected in the table.
            return Arrays.asList(condNotEnableAddingProduct, condSelectedFrequentProduct, condEditMode);
        }
    };

    private final ClubLeadAction actionMoveUp = new ClubLeadAction(
            getGeneralText("_eClub_MOVE_UP"),
            ShockIconsImageDescriptor.ARROW_UP_16) {
        @Override
        public void run() {
            getController().moveUp();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The not-first check keeps the top entry from moving up.
            return Arrays.asList(condNotEnableAddingProduct, condNotFirstSelectedFrequentProduct, condEditMode);
        }
    };

    private final ClubLeadAction actionMoveDown = new ClubLeadAction(
            getGeneralText("_eClub_MOVE_DOWN"),
            ShockIconsImageDescriptor.ARROW_DOWN_16) {
        @Override
        public void run() {
            getController().moveDown();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // The not-last check keeps the bottom entry from moving down.
            return Arrays.asList(condNotEnableAddingProduct, condNotLastSelectedFrequentProduct, condEditMode);
        }
    };

    private final ClubLeadAction actionAddProduct = new ClubLeadAction(
            getCustomText("addProduct")) {
        @Override
        public void run() {
            // Adds through the controller, then closes the finder and re-lays out in the same way
            // as the Close action.
            getController().addFrequentProduct();
            getModel().onProductAddition.set(false);
            getParent().layout(true, true);
        }

        @Override
        public List getEnablementConditions() {
            // Enabled only when a product is picked in the search and it is not yet in the list.
            return Arrays.asList(condNotProductAlreadyInList);
        }
    };

    private final ClubLeadAction actionCloseAdditionProduct = new ClubLeadAction(
            getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            // Closes the finder without adding anything; the picked product stays in the model.
            getModel().onProductAddition.set(false);
            getParent().layout(true, true);
        }
    };

    // Widgets
    private TableComposite tcFrequentProducts;
    private ScopeComponent scopeComponent;
    private ComboViewer cvClientProfileViewer;
    private SearchComponent<MasterProductInterface> scGlobalProduct;
    /**
     * Holds the product search and its Add and Close buttons; toggling its visibility is how the
     * adding step is shown or hidden.
     */
    private Composite cmProductFinder;

    public FrequentProductListDialog(Shell parentWindow, FrequentProductListController controller) {
        super(parentWindow, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {

        Composite cmTop = new Composite(mainComposite, SWT.NONE);
        // Four columns: the scope label takes one cell and the scope component spans the other
        // three, while the table and button row span all four and the finder spans two.
        cmTop.setLayout(GridLayoutFactory.fillDefaults().numColumns(4).create());
        cmTop.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.HUNDRED));

        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(cmTop, TreeType.SYSTEM);
        scopeComponent.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, false).create());

        // The combo is given the none dummy value, so no client profile can be chosen.
        cvClientProfileViewer = ComponentFactory.getScopeStructureCombo(cmTop,
                DummyValueFactory.getNone());
        cvClientProfileViewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // Localizable elements are translated from the general bundle; every other element
                // is cast to ClientProfileDTO, so any other element type would throw
                // ClassCastException.
                if (element instanceof Localizable) {
                    return CommonBundleHandleFactory.getGeneral().getText((Localizable) element);
                }
                return ((ClientProfileDTO) element).getProfileName();
            }
        });

        tcFrequentProducts = new TableComposite(cmTop);
        // Columns name the globalId and rank properties by string, so they must match the property
        // names of the row objects.
        TableViewerColumnFactory.addFieldColumn(tcFrequentProducts.getTableViewer(), getGeneralText("_eClub_GLOBAL_ID"), "globalId");
        TableViewerColumnFactory.addFieldColumn(tcFrequentProducts.getTableViewer(), getGeneralText("_eClub_RANK"), "rank");

        ButtonComposite buttonComposite = new ButtonComposite(cmTop);
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionDelete);
        buttonComposite.addRight(actionMoveUp);
        buttonComposite.addRight(actionMoveDown);

        tcFrequentProducts.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(true, true).create());
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(4, 1).grab(false, false).create());

        cmProductFinder = new Composite(cmTop, SWT.NONE);
        // Three columns, for the search field and the Add and Close buttons.
        cmProductFinder.setLayout(UITools.getGridLayout(3, 1));
        cmProductFinder.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).create());

        scGlobalProduct = ExtendedComponentFactory.getGlobalProductSearchComponent(
                cmProductFinder, new IScopeProvider() {
                    @Override
                    public Scope getScope() {
                        // Searches in the selected scope converted to the products tree, so
                        // changing the scope changes which products can be found.
                        return ScopeUtil.autoConvert(getModel().selectedScope.get(), TreeType.PRODUCTS);
                    }
                }, new IProductGroupProvider() {
                    @Override
                    public Integer getProductGroupKey() {
                        // No product group key is given to the search.
                        return null;
                    }
                }, new HashSet<>(Arrays.asList(ProductType.GOOD, ProductType.SERVICE)));

        scGlobalProduct.addSearchElementFilter(new ISearchElementFilter<MasterProductInterface>() {
            @Override
            public boolean isValid(MasterProductInterface match) {
                // With a client profile selected, a match passes only when its profile id equals
                // the selected profile's id, so a match with a null id is rejected; with no
                // profile selected, every match passes.
                Integer productClientProfileId = match.getClientProfileId();
                if (getModel().selectedClientProfile.get() != null
                        && (getModel().selectedClientProfile.get() == null
                        || !getModel().selectedClientProfile.get().getId().equals(productClientProfileId))) {
                    return false;
                }
                return true;
            }
        });

        scGlobalProduct.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        new ClubLeadButton(cmProductFinder, actionAddProduct);
        new ClubLeadButton(cmProductFinder, actionCloseAdditionProduct);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        // OK and Cancel are placed on the right, in that order.
        buttonComposite.addRight(actionOk);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        getModel().selectedScope.addListener(new IFieldListener<Scope>() {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue) {
                // Pushes scope changes made in the model into the widget, so the shown tree
                // selection follows the model.
                scopeComponent.selectScope(newValue);
            }
        });
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindScope(scopeComponent, getModel().selectedScope);
        binder.bindInput(tcFrequentProducts.getTableViewer(), getModel().frequentProducts);
        binder.bindSingleSelection(tcFrequentProducts.getTableViewer(), getModel().selectedFrequentProduct);
        binder.bindSearchSelection(scGlobalProduct, getModel().masterProduct);
        // The combo's items come from clientProfiles and its selection goes to
        // selectedClientProfile, with the none value standing for no profile.
        binder.bindInputAndSingleSelection(cvClientProfileViewer, getModel().clientProfiles,
                getModel().selectedClientProfile, DummyValueFactory.getNone());
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // The finder row is visible only while the adding flag is set.
        binder.bindVisibility(cmProductFinder, condEnableAddingProduct);
        binder.bindEnablement(tcFrequentProducts.getTableViewer().getControl(), condNotEnableAddingProduct);
        // The scope can be changed only in edit or create mode and while the list is null or
        // empty.
        binder.bindEnablement(scopeComponent,condEditMode, condNoProducts);
        // The client profile can be picked only while creating a list.
        binder.bindEnablement(cvClientProfileViewer.getControl(),condCreateMode);
    }
}

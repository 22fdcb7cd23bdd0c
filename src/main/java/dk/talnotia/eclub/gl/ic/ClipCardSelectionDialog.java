/*
 * Builds the view for clip card selection and binds its widgets to the shared model, while the
 * controller reacts to the changes. A five-column grid holds a center picker, a free-text filter
 * over the clip cards, a product group combo, a table of cards, a staff combo and an empty
 * composite where the controller places its clips sub-view. Select is enabled only for a chosen
 * card in a scope where selling clip cards is allowed and licensed, and only while the
 * controller's clips condition holds; the staff combo is enabled only for cards that have an
 * assigned staff group.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.LicenseCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.server.booking.group.StaffGroupFacade;
import com.dorviren.clublead.server.product.ProductGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.LicenseScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.subscription.ClipcardPrivilegePriceDTO;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ClientTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FreeTextCollectionFilter;

import java.math.BigDecimal;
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

public final class ClipCardSelectionDialog extends BaseDialogView<ClipCardSelectionModel, ClipCardSelectionController> {
    private static final Logger log = LoggerFactory.getLogger(ClipCardSelectionDialog.class);

    /**
     * Holds while a clip card is selected, showing the custom text message otherwise.
     */
    private final ICondition condClipCardSelected = new FieldNotNullCondition<ClipcardPrivilegePriceDTO>(getModel().selectedClipCard, getCustomText("condClipCardNotSelected"));
    /**
     * True only for a selected card that carries an assigned staff group; it drives the staff
     * combo's enablement, so its message is left empty.
     */
    private final ICondition condAssignedStaffGroup = new BaseFieldCondition<ClipcardPrivilegePriceDTO>(getModel().selectedClipCard, "") {
        @Override
        protected boolean isValid(ClipcardPrivilegePriceDTO value) {
            return value != null && value.getAssignedStaffGroup() != null;
        }
    };

    /**
     * Wraps whatever condition the controller supplies through setClipsCondition, letting the
     * Select action follow a sub-controller that is replaced on each card change.
     */
    private final DelegateCondition clipsCondition = new DelegateCondition();

    private final ClubLeadAction actionSelect = new ClubLeadAction(getGeneralText("_eClub_SELECT")) {
        @Override
        public void run() {
            getController().select();
        }

        // The security and license conditions are built fresh from the scope held in the model at
        // the time this method is called.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(condClipCardSelected,
                    new ActionSecurityCondition(Actions.SELL_CLIPCARD, getModel().scope.get()),
                    new LicenseCondition(getModel().scope.get(), LicenseType.CLIPCARDS),
                    clipsCondition);
        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
        @Override
        public void run() {
            getController().cancel();
        }
    };

    private ScopeComponent scopeComponent;

    private TableComposite<LocalClipcardProductInterface> tableComposite;
    private ComboViewer cbProductGroups;
    private ComboViewer cbAvailableStaff;
    private Composite cmSelectClips;
    private FreeTextCollectionFilter<ClipcardPrivilegePriceDTO> freeTextFilter;

    public ClipCardSelectionDialog(final Shell parent, final ClipCardSelectionController controller) {
        super(parent, controller);
    }

    @Override
    protected void initListeners() {
        // Double-clicking a row runs the same Select action as the button.
        tableComposite.addDoubleClickListener(new ActionDoubleClickAdapter(actionSelect));
    }

    @Override
    protected void fillMainComposite(final Composite mainComposite) {
        mainComposite.setLayout(GridLayoutFactory.swtDefaults().numColumns(5).create());

        new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_CENTER"));
        // The picker is filtered to centers only, where the user may sell clip cards and the clip
        // card license applies, and it starts at the cached center, which matches the scope the
        // controller seeds.
        scopeComponent = new ScopeComponent(mainComposite, TreeType.PRODUCTS);
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        scopeComponent.addSelectFilter(new SecurityScopeFilter(Actions.SELL_CLIPCARD, SecurityHandlerManager.getInstance().getSecurityResolver()));
        scopeComponent.addSelectFilter(new LicenseScopeFilter(LicenseType.CLIPCARDS, DataCache.getFeatureResolver()));
        scopeComponent.selectScope(DataCache.getCenter());

        // The filter wraps the full clip card list; the table is bound to its filtered field in
        // bindModel, so it shows only matching cards.
        freeTextFilter = new FreeTextCollectionFilter<>(mainComposite, getModel().clipCards);

        new ClubLeadLabel(mainComposite, ClientBundleHandleFactory.getGeneral().getText("_eClub_PRODUCT_GROUP"));
        cbProductGroups = ComponentFactory.getCombo(mainComposite);
        cbProductGroups.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                final ProductGroupDTO productGroup = (ProductGroupDTO) element;
                return productGroup.getName();
            }
        });

        // The table spans all five columns, with a width hint of 4 and a height hint of 300
        // pixels.
        tableComposite = new TableComposite(mainComposite);
        tableComposite.setLayoutData(GridDataFactory.fillDefaults().span(5, 1).hint(4, 300).create());

        TableViewerColumn column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_NAME"),
                new SimpleColumnContentProvider<ClipcardPrivilegePriceDTO, String>(String.class) {
                    @Override
                    public String getContent(ClipcardPrivilegePriceDTO element) {
                        return element.getName();
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);

        column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_PRODUCT_GROUP"),
                new SimpleColumnContentProvider<ClipcardPrivilegePriceDTO, String>(String.class) {
                    @Override
                    public String getContent(final ClipcardPrivilegePriceDTO element) {
                        return element.getProductGroupName();
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);

        column = TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_ASSIGNED_STAFF_GROUP"),
                new SimpleColumnContentProvider<ClipcardPrivilegePriceDTO, String>(String.class) {
                    @Override
                    public String getContent(final ClipcardPrivilegePriceDTO element) {
                        // Each rendered cell of this column makes a blocking facade call to turn
                        // the staff group id into its name; cards without a group show the general
                        // text for none.
                        final StaffGroupFacade sGF = FacadeClient.blocking(StaffGroupFacade.class);
                        if(element.getAssignedStaffGroup() != null) {
                            return sGF.getStaffGroupDTO(element.getAssignedStaffGroup()).getName();
                        }

                        return ClipCardSelectionDialog.getGeneralText("_eClub_NONE");
                    }
                });
        tableComposite.setColumnLayoutWeighted(column, 2);

        // Filled from the card's property by its name rather than through a content provider.
        TableViewerColumnFactory.addFieldColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_CLIPS"), "clips");

        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_CLIPCARD_DURATION"),
                new SimpleColumnContentProvider<ClipcardPrivilegePriceDTO, String>(String.class) {
                    @Override
                    public String getContent(final ClipcardPrivilegePriceDTO element) {
                        return ClientTools.toString(element.getPeriod());
                    }
                });
        // Shows the normal price, while the controller hands the rebated price to the clips
        // sub-controller.
        TableViewerColumnFactory.addColumn(tableComposite.getTableViewer(), getGeneralText("_eClub_NORMAL_PRICE"),
                new SimpleColumnContentProvider<ClipcardPrivilegePriceDTO, BigDecimal>(BigDecimal.class) {
                    @Override
                    public BigDecimal getContent(final ClipcardPrivilegePriceDTO element) {
                        return element.getPeriodPrice().getNormalPrice();
                    }
                });

        new ClubLeadLabel(mainComposite, getCustomText("lbSelectStaff"));
        cbAvailableStaff = ComponentFactory.getNameCombo(mainComposite);
        // Height is scaled to 30 pixels for the display.
        cbAvailableStaff.getControl().setLayoutData(GridDataFactory.fillDefaults()
                .hint(4, ScalingTools.scalePixel(30))
                .create());

        cbAvailableStaff.setLabelProvider(new LabelProvider(){
            @Override
            public String getText(final Object element) {
                // Anything other than a person is rendered with a null label.
                if (!(element instanceof SimplePersonDTO)) {
                    return null;
                }
                return ((SimplePersonDTO) element).getName().getFull();
            }
        });

        // Stays empty until the controller builds a sub-controller in it, spanning four columns
        // beside the staff combo.
        cmSelectClips = new Composite(mainComposite, SWT.NONE);
        Layouts.applyGridLayout(cmSelectClips).numColumns(1);
        Layouts.applyGridData(cmSelectClips).horizontalSpan(4);
    }

    @Override
    protected void fillButtonComposite(final ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionSelect);
        buttonComposite.addRight(actionCancel);
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // Binding to the filtered field rather than the raw list keeps the table in step with the
        // free-text filter, while a table selection updates selectedClipCard and so fires the
        // controller's listener.
        binder.bindInputAndSingleSelection(tableComposite.getTableViewer(), freeTextFilter.getFilteredField(), getModel().selectedClipCard);

        binder.bindScope(scopeComponent, getModel().scope);
        binder.bindInputAndSingleSelection(cbProductGroups, getModel().productGroups, getModel().selectedProductGroup);
        binder.bindInputAndSingleSelection(cbAvailableStaff, getModel().availableStaff, getModel().selectedStaff);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        // Keeps the base class bindings, then ties the staff combo's enablement to the assigned
        // staff group check.
        super.bindConditions(binder);
        binder.bindEnablement(cbAvailableStaff.getControl(), condAssignedStaffGroup);
    }

    /**
     * Package-private so only the controller in this package can swap the clips check; null clears
     * it.
     */
    void setClipsCondition(final ICondition condition) {
        clipsCondition.setCondition(condition);
    }

    /**
     * The parent into which the controller builds the clips sub-controller's view.
     */
    Composite getClipsComposite() {
        return cmSelectClips;
    }
}

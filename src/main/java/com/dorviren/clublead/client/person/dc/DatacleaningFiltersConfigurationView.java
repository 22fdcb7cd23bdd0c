package com.dorviren.clublead.client.person.dc;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFiltersConfigurationDTO;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.AttributeStringConstants;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The view which handles the creation and editing of data cleaning configurations.
 */
public final class DatacleaningFiltersConfigurationView extends
        BaseView<DatacleaningFiltersConfigurationModel, DatacleaningFiltersConfigurationController> implements
        AttributeStringConstants {

    /** The log. */
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(DatacleaningFiltersConfigurationView.class);

    /**
     * Create a new data cleaning configuration view using the specified controller.
     * 
     * @param parent
     *            the parent container
     * @param controller
     *            the controller of the view, ie. the one which acts as a mediator between the view and the model.
     */
    public DatacleaningFiltersConfigurationView(Composite parent, DatacleaningFiltersConfigurationController controller) {
        super(parent, controller);

    }

    /** The action which saves the configuration. */
    private ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"),
            ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {
            getController().save();
        }
    };

    public DatacleaningFiltersComponentController filterComponent;

    private ScopeComponent scopeComponent;

    private ClubLeadButton chOverride;

    private Composite filtersComposite;

    /**
     * Holds only while the model's isSaveable field equals true; bound to the save button's
     * enablement in bindConditions.
     */
    private final ICondition condIsSaveable = new FieldEqualsCondition((ObservableField<Boolean>) getModel().isSaveable,
            "", true);

    private ClubLeadButton btSave;

    @Override
    protected void create() {
        // create main composite and layout
        setLayout(UITools.getFormLayout(5));

        // create scope tree composite
        Composite scopeTreeComposite = createScopeTree(this);

        // create the configuration composite of this view
        Composite configurationComposite = new Composite(this, SWT.NONE);
        configurationComposite.setLayout(UITools.getFormLayout());
        // The configuration area starts 10 pixels to the right of the overrides tree, 30 pixels
        // from the top, and stretches to the right and bottom edges.
        configurationComposite.setLayoutData(UITools.getFormData(new FormAttachment(scopeTreeComposite, 10),
                new FormAttachment(100), new FormAttachment(0, 30), new FormAttachment(100)));

        // create the scope component
        FormBuilder formBuilder = new FormBuilder(configurationComposite);
        // Uses the same scope tree type as the overrides tree, so a scope picked in the tree is
        // valid for this component.
        scopeComponent = new ScopeComponent(configurationComposite,
                SystemPropertyKey.DATACLEANING_FILTERS.getTreeType());
        formBuilder.addDynamicRow(getGeneralText("_eClub_SCOPE"), scopeComponent);

        // create the override button
        chOverride = new ClubLeadButton(configurationComposite, SWT.CHECK);
        formBuilder.addDynamicRow(getGeneralText("_eClub_OVERRIDE"), chOverride);

        // create filters composite
        filtersComposite = new Composite(configurationComposite, SWT.NONE);
        filtersComposite.setLayout(new FillLayout());
        // The filters sit 10 pixels below the override check box; the check box must exist before
        // this attachment.
        filtersComposite.setLayoutData(UITools.getFormData(new FormAttachment(chOverride.getControl(), 10), null));
        // Must run after filtersComposite is created, because it is the parent of the filter
        // component.
        createFiltersComponent();

        ButtonComposite buttonComposite = new ButtonComposite(configurationComposite);
        buttonComposite.setLayoutData(UITools.getFormData(null, UITools.HUNDRED));

        // create the save button
        btSave = buttonComposite.addLeft(actionSave);

        // set focus to the scope component
        scopeComponent.setFocus();
    }

    /**
     * Creates the filters component.
     * <p>
     * Any change to the filters marks the configuration as overridden and updates the saveable state.
     * 
     */
    private void createFiltersComponent() {
        // The component is built from the filters in the model at this moment; later model changes
        // reach it only through updateFilterConfigurations.
        filterComponent = new DatacleaningFiltersComponentController(filtersComposite, ViewMode.EDIT,
                getModel().filters.get());

        filterComponent.addChangeListener(new DatacleaningFiltersComponentController.FiltersChangeListener() {
            @Override
            public void valueChanged() {
                // Any edit to the filters makes this scope an override, which also ticks the bound
                // override check box. The override is set before updateSaveable so the saveable
                // state includes it.
                getModel().override.set(true);
                getController().updateSaveable();
            }
        });
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // btSave is assigned in create(), so this binding needs create() to have run first.
        binder.bindEnablement(btSave.getControl(), condIsSaveable);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // binds scope component
        binder.bindScope(scopeComponent, getModel().scope);

        // binds override button
        binder.bindCheck(chOverride, getModel().override);

        // binds override value treeviewer
        binder.bindInput(tvOverrides, getModel().configurations);
    }

    /**
     * Assigned in createScopeTree and bound to the model's configurations in bindModel.
     */
    private TreeViewer tvOverrides;

    /**
     * Creates the overrides label and the tree of overridden configurations
     * 
     * @param composite
     *            the composite to put the label and the tree in
     * 
     */
    private Composite createScopeTree(Composite composite) {
        // overrides label
        ClubLeadLabel lbOverride = new ClubLeadLabel(composite);
        lbOverride.setText(getGeneralText("_eClub_OVERRIDES"));
        lbOverride.setLayoutData(UITools.getFormDataLeftTop(new FormAttachment(0), new FormAttachment(0, 5)));

        // tree viewer composite
        Composite treeComposite = new Composite(composite, SWT.BORDER);
        treeComposite.setLayout(new FillLayout());
        // The tree fills the left half of the view, from 2 pixels below the label down to the
        // bottom edge.
        treeComposite.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(50), new FormAttachment(
                lbOverride.getControl(), 2), new FormAttachment(100)));

        // create overrides tree viewer
        tvOverrides = new TreeViewer(treeComposite, SWT.FULL_SELECTION);
        // The content provider ignores the viewer input; its root is always the global scope of
        // the data cleaning tree.
        tvOverrides.setContentProvider(new ValueContentProvider());

        // create tree resize adapter
        TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvOverrides.getTree());

        // create tree column
        TreeViewerColumn column = new TreeViewerColumn(tvOverrides, SWT.NONE);

        // set column label provider
        column.setLabelProvider(new ColumnLabelProvider() {

            @Override
            public Color getForeground(Object element) {
                DatacleaningFiltersConfigurationDTO dto = (DatacleaningFiltersConfigurationDTO) element;

                // check if current value is override
                if (!dto.isOverride()) {
                    // A configuration that is not itself an override appears only because a
                    // descendant is overridden, so it is greyed out. Returning null keeps the
                    // default colour.
                    return ColorMap.getInstance().getGreyedOutColor();
                }
                return null;
            }

            @Override
            public String getText(Object element) {
                DatacleaningFiltersConfigurationDTO dto = (DatacleaningFiltersConfigurationDTO) element;
                return dto.getScope().getName();
            }

        });

        // add column to tree resize adapter
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        // add selection changed listener
        tvOverrides.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // gets first selection
                Object selection = ((IStructuredSelection) event.getSelection()).getFirstElement();
                // Only the first selected element is used. On an empty selection this is null, and
                // the scope is left as it was.
                DatacleaningFiltersConfigurationDTO dto = (DatacleaningFiltersConfigurationDTO) selection;
                if (dto != null)
                    getModel().scope.set(dto.getScope());
            }
        });

        // set control listener on tree viewer composite
        treeComposite.addControlListener(resizeAdapter);

        return treeComposite;
    }

    /**
     * The ITreeContentProvider of tvOverrides
     * 
     * 
     */
    private final class ValueContentProvider implements ITreeContentProvider {
        @Override
        public void dispose() {
            // do nothing
        }

        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // do nothing
        }

        /**
         * Returns the configurations of the child scopes which are overridden themselves or have overridden
         * descendants.
         */
        @Override
        public Object[] getChildren(Object obj) {
            // get parent configuration
            DatacleaningFiltersConfigurationDTO dto = (DatacleaningFiltersConfigurationDTO) obj;

            // list of DatacleaningConfigurations
            List<DatacleaningFiltersConfigurationDTO> childDTOs = new ArrayList<DatacleaningFiltersConfigurationDTO>();

            // A child is listed only if it is an override itself or has an overridden
            // configuration below it. For example, with global, region and club where only club is
            // overridden, region is shown greyed and club normally.
            for (Scope childScope : dto.getScope().getChildren()) {
                DatacleaningFiltersConfigurationDTO configuration = getController()
                        .getConfigurationFromModel(childScope);
                if (configuration.isOverride() || getController().isConfigurationOverridden(configuration)) {
                    childDTOs.add(configuration);
                }
            }

            return childDTOs.toArray(new DatacleaningFiltersConfigurationDTO[0]);
        }

        @Override
        public Object getParent(Object obj) {
            DatacleaningFiltersConfigurationDTO dto = (DatacleaningFiltersConfigurationDTO) obj;
            // returns the configuration of the parent scope
            Scope parent = dto.getScope().getParent(SystemPropertyKey.DATACLEANING_FILTERS.getTreeType());
            return getController().getConfigurationFromModel(parent);
        }

        @Override
        public boolean hasChildren(Object element) {
            // returns true if scope has children
            return getChildren(element).length > 0;
        }

        @Override
        public Object[] getElements(Object element) {
            // There is always exactly one root: the configuration of the global data cleaning
            // scope.
            DatacleaningFiltersConfigurationDTO dto = getController().getConfigurationFromModel(
                    ScopeProvider.getGlobal().getTree(SystemPropertyKey.DATACLEANING_FILTERS.getTreeType()));

            return new DatacleaningFiltersConfigurationDTO[] { dto };
        }
    }

    /**
     * Updates the filter configurations in the view
     */
    public void updateFilterConfigurations() {
        // Rebuilds the filter component from the filters now in the model, replacing what the user
        // sees.
        filterComponent.recreate(getModel().filters.get());
    }

    @Override
    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.DATA_CLEANING_MONITOR_PAGE;
    }

}

/*
 * Builds the shared screen for editing the top nodes of a scope tree: a top bar with a scope
 * picker, a table of top nodes on the left half and a scope override area on the right half.
 * create builds the widgets and sets their layout, initListeners reacts to changes in the model,
 * and bindModel ties the scope picker, the table's input and the table's single selection to model
 * fields. Subclasses add their own table columns and may add top-bar controls or narrow the list
 * of nodes shown.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.scope.ScopeStructuresView;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

/**
 * View for editing top nodes of an organization, group, or equipment group tree and their scope overrides.
 * 
 * @param <T>
 *            Type of the top nodes
 */
public abstract class GroupsView<M extends GroupsModel<T, S>, C extends GroupsController<M, T, S, ?, ?, ?>, T extends FullScopeStructureDTO<S>, S extends IScopeStructureDTO<S>>
        extends ScopeStructuresView<M, C, T, S>
{
    /**
     * Created in create and then read by initListeners and bindModel, so create must run before
     * either of them.
     */
    private ScopeComponent scopeComponent;
    /**
     * Set in fillGroupsComposite; the listeners and bindings below dereference it, so it has to
     * exist before they run.
     */
    private TableComposite<T> tcGroups;

    /**
     * Constructor.
     * 
     * @param parent
     *            Parent composite
     */
    protected GroupsView(Composite parent, C controller)
    {
        super(parent, controller);
    }

    /**
     * Creates the control tree for an organization, group, or equipment group, both top node and scope override.
     */
    protected void create()
    {
        setLayout(UITools.getFormLayout(5));

        Composite cmTop = new Composite(this, SWT.NONE);
        // The top bar spans the full width at the top; with no bottom attachment its height comes
        // from its content.
        cmTop.setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(100), new FormAttachment(0),
                null));
        new ClubLeadLabel(cmTop, getGeneralText("_eClub_SCOPE"));

        TreeType treeType = getController().getTreeType();
        // With a tree type, the picker starts on the default scope for the controller's action,
        // and that scope is pushed into the model.
        if (treeType != null)
        {
            scopeComponent = new ScopeComponent(cmTop, treeType);
            scopeComponent.selectDefaultScopeForAction(treeType, new Actions[]{getController().getAction()});
            getModel().scope.set(scopeComponent.getSelectedScope());
        }
        else
        {
            // Without a tree type, the picker lists scopes from the global provider, and its
            // selection is taken from the model instead.
            scopeComponent = new ScopeComponent(cmTop, ScopeProvider.getGlobal(), getController().getTreeType());
            scopeComponent.selectScope(getModel().scope.get());
        }

        Collection<Composite> addedControls = getAdditionalControls(cmTop);
        // The grid has one column for the label, one for the scope picker and one per extra
        // control, so two extras give four columns. The extras were created after the picker, so
        // they sit to its right.
        cmTop.setLayout(UITools.getGridLayout(2 + addedControls.size(), 0, 0, 5, 5));

        Composite cmGroups = new Composite(this, SWT.NONE);
        // Left half: from the left edge to 50% of the width, from 5 pixels below the top bar down
        // to the bottom edge.
        cmGroups.setLayoutData(UITools.getFormData(UITools.ZERO, UITools.FIFTY, new FormAttachment(cmTop, 5),
                UITools.HUNDRED));
        cmGroups.setLayout(UITools.getFormLayout());
        fillGroupsComposite(cmGroups);

        Composite cmOverrides = new Composite(this, SWT.NONE);
        // Right part: from 10 pixels past the groups area to the right edge, with the same top and
        // bottom as the groups area.
        cmOverrides.setLayoutData(UITools.getFormData(new FormAttachment(cmGroups, 10), UITools.HUNDRED,
                new FormAttachment(cmTop, 5), UITools.HUNDRED));
        cmOverrides.setLayout(UITools.getFormLayout());
        fillOverridesComposite(cmOverrides);
    }

    /**
     * Fills the first column of the grid, the top nodes.
     * 
     * @param groupsComposite
     *            Parent composite
     */
    private void fillGroupsComposite(Composite groupsComposite)
    {
        ButtonComposite buttonComposite = new ButtonComposite(groupsComposite);
        buttonComposite.addLeft(actionCreate);
        buttonComposite.addLeft(actionMoveUp);
        buttonComposite.addLeft(actionInactivate);
        buttonComposite.addLeft(actionReactivate);
        buttonComposite.addLeft(actionDelete);

        ClubLeadLabel lbGroups = new ClubLeadLabel(groupsComposite, getGeneralText("_eClub_GROUPS"));
        FontFactory.changeFontStyle(lbGroups.getLabel(), SWT.BOLD);

        tcGroups = new TableComposite<T>(groupsComposite);
        // The table fills the space from 5 pixels below the bold label to 5 pixels above the
        // button row.
        tcGroups.setLayoutData(UITools.getFormData(new FormAttachment(lbGroups.getControl(), 5), new FormAttachment(
                buttonComposite, -5)));

        TableViewerColumn nameColumnViewer = TableViewerColumnFactory.addMethodColumn(tcGroups.getTableViewer(),
                "getName", ClientBundleHandleFactory.getGeneral().getText("_eClub_NAME"));

        // The row's top node is read through getTopNode; the formatter shows that node's scope
        // name and sorts on the scope itself.
        TableViewerColumnFactory.addMethodColumn(tcGroups.getTableViewer(), "getTopNode", getGeneralText("_eClub_SCOPE"),
                new AbstractColumnFormatter<S>()
                {
                    @Override
                    public Comparable getSortObject(S object)
                    {
                        return object.getScope();
                    }

                    @Override
                    public String getText(S object)
                    {
                        return object.getScope().getName();
                    }
                });

        // Same top node, showing its state localized through the general text bundle, with the raw
        // state used for sorting.
        TableViewerColumnFactory.addMethodColumn(tcGroups.getTableViewer(), "getTopNode", getGeneralText("_eClub_STATE"),
                new AbstractColumnFormatter<S>()
                {
                    @Override
                    public Comparable getSortObject(S object)
                    {
                        return object.getState();
                    }

                    @Override
                    public String getText(S object)
                    {
                        return getGeneralText(object.getState());
                    }
                });

        // Subclass columns are added after name, scope and state, so they appear to the right of
        // those three.
        addTableColumns(tcGroups.getTableViewer());

        // The table starts sorted on the name column.
        tcGroups.sort(nameColumnViewer);
    }

    /**
     * Adds table columns for specified properties to view the top node DTOs.
     * 
     * @param viewer
     *            TableViewer displaying the list of DTOs
     */
    protected abstract void addTableColumns(TableViewer viewer);

    /**
     * Fills the second column of the grid, the scope overrides.
     * 
     * @param cmOverrides
     *            Parent composite
     */
    private void fillOverridesComposite(Composite cmOverrides)
    {
        ButtonComposite cmButtons = new ButtonComposite(cmOverrides);
        cmButtons.addLeft(actionCreateOverride);
        cmButtons.addLeft(actionEditOverride);
        cmButtons.addLeft(actionDeleteOverride);

        ClubLeadLabel lbOverrides = new ClubLeadLabel(cmOverrides, getGeneralText("_eClub_OVERRIDES"));
        FontFactory.changeFontStyle(lbOverrides.getLabel(), SWT.BOLD);

        Composite cmOverridesTree = new Composite(cmOverrides, SWT.NONE);
        cmOverridesTree.setLayoutData(UITools.getFormData(new FormAttachment(lbOverrides.getControl(), 5),
                new FormAttachment(cmButtons, -5)));

        createOverridesTree(cmOverridesTree);
    }

    /**
     * Sets up the listeners between the model and the view.
     */
    @Override
    protected void initListeners()
    {
        super.initListeners();

        getModel().scope.addListener(new IFieldListener<Scope>()
        {
            @Override
            public void valueChanged(Scope oldValue, Scope newValue)
            {
                // Reloading is skipped while the picker has no selection; the check reads the
                // picker, not the new model value.
                if (scopeComponent.getSelectedScope() != null)
                    getController().updateDTOs();
            }
        });

        getModel().selectedFullScopeStructure.addListener(new IFieldListener<T>()
        {
            @Override
            public void valueChanged(T oldValue, T newValue)
            {
                // Scrolls the table so that a node selected through the model, not only by a
                // click, becomes visible; a null selection is ignored.
                if (getModel().selectedFullScopeStructure.get() != null)
                    tcGroups.getTableViewer().reveal(getModel().selectedFullScopeStructure.get());
            }
        });
    }

    /**
     * Binds the model to the view.
     */
    @Override
    protected void bindModel(ModelBinder binder)
    {
        super.bindModel(binder);

        binder.bindScope(scopeComponent, getModel().scope);
        // The table shows whatever getFilteredCollectionField returns, so a subclass that
        // overrides it changes the rows without touching this binding.
        binder.bindInput(tcGroups.getTableViewer(), getFilteredCollectionField());
        binder.bindSingleSelection(tcGroups.getTableViewer(), getModel().selectedFullScopeStructure);
    }

    /**
     * Returns the additional controls to be used in the top bar of the view.
     * 
     * @param composite
     *            Parent composite
     * @return Collection of additional controls
     */
    protected Collection<Composite> getAdditionalControls(Composite composite)
    {
        // No extra controls by default, which keeps the top bar at two grid columns.
        return Collections.emptyList();
    }

    /**
     * Returns the collection field of the top nodes to be shown in the view.
     * 
     * @return Collection field of the top node list
     */
    protected CollectionField<T> getFilteredCollectionField()
    {
        // The full, unfiltered list of top nodes.
        return getModel().fullScopeStructures;
    }
}

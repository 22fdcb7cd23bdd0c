/*
 * An SWT/JFace view for browsing system property keys and editing their values per scope. Widgets
 * are built in a fixed order in create() because each layout attaches to controls made in an
 * earlier step: the display-name combo, then the keyword list, then the search field and property
 * list, then the default value, then the value tree. Widgets are bound to the model, so choosing a
 * property sets the value tree's input. The tree's content provider then fetches that key's full
 * per-scope data from the controller. The toolbar actions call the controller or open a dialog,
 * and afterwards reset the tree input so the data is fetched again.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.TreeResizeAdapter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.cond.FirstInvalidCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.help.HelpManager;

import dk.talnotia.eclub.base.props.FullSystemPropertyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyDTO;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyScope;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.control.UIMode;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.fonts.FontFactory;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class ConfigureSystemPropertiesView extends
                                           BaseView<ConfigureSystemPropertiesModel, ConfigureSystemPropertiesController> {

    private ClubLeadLabel               lbKeywords;
    private ListViewer                  lvKeywords;
    private Text                        txSearch;
    private ClubLeadLabel               lbProperties;
    private ListViewer                  lvProperties;
    private ClubLeadLabel               lbDefaultValue;
    private Text                        txDefaultValue;
    private ClubLeadLabel               lbValues;
    private TreeViewer                  tvValues;
    private DisplayNameCombo<SystemPropertyKey> cDisplayNames;

    /**
     * Adds a value at the root of the selected key's scope tree. Since a Tree is passed where a
     * Scope is expected, the tree is itself a Scope. The key is non-null here only because the
     * action is enabled just while a property is selected.
     */
    private final ClubLeadAction actionCreate = new ClubLeadAction(getGeneralText("_eClub_CREATE"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            SystemPropertyKey key = getModel().selectedProperty.get();
            Tree tree = ScopeProvider.getGlobal().getTree(key.getTreeType());
            createPressed(tree);
        }

        // The condition fields are declared below these actions, but this method reads them only
        // when it is called, not while the action is being constructed.
        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNoKeyPropertySelected);
        }
    };

    /**
     * Edits the value row currently selected in the value tree, and is enabled only while such a
     * row is selected.
     */
    private final ClubLeadAction actionEdit = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        @Override
        public void run() {
            editPressed();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNoPropertySelected);
        }
    };

    /**
     * Removes the value of the selected tree row at that row's scope, under the same enablement as
     * edit.
     */
    private final ClubLeadAction actionDelete = new ClubLeadAction(getGeneralText("_eClub_DELETE"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            deletePressed();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNoPropertySelected);
        }
    };

    /**
     * Removes client and kiosk overrides, and is enabled only for a selected key that can be
     * scoped to CLIENT or KIOSK.
     */
    private final ClubLeadAction actionDeleteKiosk = new ClubLeadAction(getCustomText("btDeleteClientKiosk"), ShockIconsImageDescriptor.TRASH_CAN_16) {
        @Override
        public void run() {
            deleteClientKioskPressed();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condOverridableByClientKiosk);
        }
    };

    /**
     * Both conditions must hold: a key is selected and the user has the VIEW_CHANGE_LOG action
     * right.
     */
    private final ClubLeadAction actionViewChanges = new ClubLeadAction(getGeneralText("_eClub_VIEW_CHANGES"), ShockIconsImageDescriptor.INFO_16) {
        @Override
        public void run() {
            getController().openChangeLog();
        }

        @Override
        public List getEnablementConditions() {
            return Arrays.asList(condNoKeyPropertySelected, condViewChangeLog);
        }
    };

    /**
     * Tracks the selected row in the value tree, which is a SystemPropertyDTO.
     */
    private final ICondition condNoPropertySelected = new FieldNotNullCondition(getModel().selectionSystemProperty, getCustomText("condNoValueSelected"));
    /**
     * Tracks the selected key in the property list.
     */
    private final ICondition condNoKeyPropertySelected = new FieldNotNullCondition(getModel().selectedProperty, getCustomText("condNoSelect"));
    /**
     * Puts the key-selected check ahead of the scope check, so isValid below is reached with a key
     * that is set. For example, a key whose scopes hold only CLIENT passes, while one with neither
     * CLIENT nor KIOSK fails.
     */
    private final ICondition condOverridableByClientKiosk = new FirstInvalidCondition(new ICondition[] {
            condNoKeyPropertySelected,
            new BaseFieldCondition<SystemPropertyKey>(getModel().selectedProperty, getCustomText("condNoOverridableByClientKiosk")) {
                @Override
                protected boolean isValid(SystemPropertyKey value) { return value.getScopes().contains(SystemPropertyScope.CLIENT) || value.getScopes().contains(SystemPropertyScope.KIOSK); };
            }
    });
    private final ICondition condViewChangeLog = new ActionSecurityCondition(new Actions[] {Actions.VIEW_CHANGE_LOG});



    protected ConfigureSystemPropertiesView(Composite parent, ConfigureSystemPropertiesController controller) {
        super(parent, controller);
    }

    /**
     * The creation order is required, since createProperties reads cDisplayNames and lbKeywords,
     * createDefaultValue reads lvProperties, and createValues reads txDefaultValue. Reordering
     * these calls gives null attachments.
     */
    @Override
    protected void create() {

        setLayout(UITools.getFormLayout(5, 5));

        createModules();
        createProperties();
        createDefaultValue();
        createValues();
    }

    /**
     * The label sits right of the property list, aligned with its top, and stretches to the right
     * edge minus 5. The read-only field below it copies the label's left and right edges.
     */
    private void createDefaultValue() {
        lbDefaultValue = new ClubLeadLabel(this, getCustomText("lbDefaultValue"));
        lbDefaultValue.setLayoutData(UITools.getFormData(
                new FormAttachment(lvProperties.getControl(), 5, SWT.RIGHT),
                new FormAttachment(100, -5),
                new FormAttachment(lvProperties.getControl(), 0, SWT.TOP), null));

        txDefaultValue = new Text(this, SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE);
        txDefaultValue.setLayoutData(UITools.getFormData(new FormAttachment(lbDefaultValue.getControl(), 0, SWT.LEFT), new FormAttachment(lbDefaultValue.getControl(), 0, SWT.RIGHT), new FormAttachment(lbDefaultValue.getControl(), 5), null));
    }

    /**
     * Lays out the right-hand column from top to bottom: the label under the default value field,
     * then the value tree, then the create, edit and delete buttons pinned to the bottom. The tree
     * fills the gap between the label and the button bar.
     */
    private void createValues() {
        lbValues = new ClubLeadLabel(this, getCustomText("lbValues"));
        lbValues.setLayoutData(UITools.getFormData(
                new FormAttachment(txDefaultValue, 0, SWT.LEFT),
                new FormAttachment(txDefaultValue, 0, SWT.RIGHT), new FormAttachment(txDefaultValue, 5), null));

        final ButtonComposite bcTop = new ButtonComposite(this);
        bcTop.setLayoutData(UITools.getFormData(
                new FormAttachment(txDefaultValue, 0, SWT.LEFT),
                new FormAttachment(txDefaultValue, 0, SWT.RIGHT), null, new FormAttachment(100)));
        bcTop.addLeft(actionCreate);
        bcTop.addLeft(actionEdit);
        bcTop.addLeft(actionDelete);

        // The tree sits in its own FillLayout composite so the TreeResizeAdapter, listening to
        // that composite's resizes, can share the width between the columns by their weights (1:1
        // here).
        Composite cValues = new Composite(this, SWT.NONE);
        cValues.setLayout(new FillLayout());
        tvValues = new TreeViewer(cValues, SWT.FULL_SELECTION | SWT.BORDER);
        tvValues.setContentProvider(new ValueContentProvider());
        StyleUtil.applyRowHeight(tvValues);
        final TreeResizeAdapter resizeAdapter = new TreeResizeAdapter(tvValues.getTree());

        final TreeViewerColumn column1 = new TreeViewerColumn(tvValues, SWT.NONE);
        column1.getColumn().setText(getGeneralText("_eClub_SCOPE"));
        column1.getColumn().setWidth(100);
        column1.setLabelProvider(new ColumnLabelProvider() {

            // Rows without a value of their own are shown only because a descendant scope has one,
            // see show(), so they are greyed out to set them apart from rows that hold a value.
            public Color getForeground(Object element) {
                SystemPropertyDTO dto = (SystemPropertyDTO)element;
                if (dto.getValue() == null) {
                    return ColorMap.getInstance().getGreyedOutColor();
                }
                return null;
            }

            public String getText(Object element) {
                SystemPropertyDTO dto = (SystemPropertyDTO)element;
                return dto.getScope().getName();
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        final TreeViewerColumn column2 = new TreeViewerColumn(tvValues, SWT.NONE);
        column2.getColumn().setText(getGeneralText("_eClub_VALUE"));
        column2.setLabelProvider(new ColumnLabelProvider() {

            public Color getForeground(Object element) {
                SystemPropertyDTO dto = (SystemPropertyDTO)element;
                if (dto.getValue() == null) {
                    return ColorMap.getInstance().getGreyedOutColor();
                }
                return null;
            }

            // Rows without a value leave the cell empty. Otherwise the key's property type formats
            // the raw value with the general resource bundle.
            public String getText(Object element) {
                SystemPropertyDTO dto = (SystemPropertyDTO)element;
                SystemPropertyKey key = dto.getSystemPropertyKey();
                Object value = dto.getValue();
                if (value == null) {
                    return null;
                }
                return key.getPropertyType().toDisplayString(value, ClientBundleHandleFactory.getGeneral());
            }
        });
        resizeAdapter.addColumnData(new ColumnWeightData(1));

        tvValues.getTree().setHeaderVisible(true);
        cValues.addControlListener(resizeAdapter);
        cValues.setLayoutData(UITools.getFormData(
                new FormAttachment(lbValues.getControl(), 0, SWT.LEFT),
                new FormAttachment(lbValues.getControl(), 0, SWT.RIGHT), new FormAttachment(lbValues.getControl(), 5), new FormAttachment(bcTop, -3)));

        layout();
    }

    /**
     * Builds the middle column. The search field sits right of the combo and matches its height,
     * the bold label sits right of the keywords label, and the list runs between that label and a
     * button bar at the bottom. Both the field and the label end at 60% of the width.
     */
    private void createProperties() {

        // Search
        txSearch = new Text(this, SWT.BORDER);
        txSearch.setLayoutData(UITools.getFormData(
                new FormAttachment(cDisplayNames.getControl(), 3, SWT.RIGHT),
                new FormAttachment(60),
                new FormAttachment(cDisplayNames.getControl(), 0, SWT.TOP),
                new FormAttachment(cDisplayNames.getControl(), 0, SWT.BOTTOM)));

        // Properties
        lbProperties = new ClubLeadLabel(this, getCustomText("lbProperties"));
        FontFactory.changeFontStyle(lbProperties.getLabel(), SWT.BOLD);
        lbProperties.getControl().setLayoutData(
                UITools.getFormData(
                        new FormAttachment(lbKeywords.getControl(), 3, SWT.RIGHT),
                        new FormAttachment(60),
                        new FormAttachment(lbKeywords.getControl(), 0, SWT.TOP), null));

        final ButtonComposite bcBottom = new ButtonComposite(this);
        bcBottom.setLayoutData(UITools.getFormData(
                new FormAttachment(lbProperties.getControl(), 0, SWT.LEFT),
                new FormAttachment(lbProperties.getControl(), 0, SWT.RIGHT), null, UITools.HUNDRED));

        lvProperties = new ListViewer(this, SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
        lvProperties.setContentProvider(new ArrayContentProvider());
        lvProperties.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                return cDisplayNames.getDisplayName((SystemPropertyKey) element);
            }
        });
        // Sorts by the text the combo currently shows for each key, using String.compareTo, which
        // is case-sensitive.
        lvProperties.setSorter(new ViewerSorter() {
            public int compare(Viewer viewer, Object e1, Object e2) {
                SystemPropertyKey key1 = (SystemPropertyKey)e1;
                SystemPropertyKey key2 = (SystemPropertyKey)e2;
                String value1 = cDisplayNames.getDisplayName(key1);
                String value2 = cDisplayNames.getDisplayName(key2);
                return value1.compareTo(value2);
            };
        });

        // Keeps a key when its display name contains the search text, ignoring case. For example,
        // a search for "mail" keeps a key shown as "E-Mail Server". An empty search keeps every
        // key.
        lvProperties.addFilter(new ViewerFilter() {

            @Override
            public boolean select(Viewer viewer, Object parentEle, Object element) {

                SystemPropertyKey key = (SystemPropertyKey)element;

                String keyName = cDisplayNames.getDisplayName(key);
                String searchText = txSearch.getText();

                return keyName.toUpperCase().contains(searchText.toUpperCase());
            }
        });

        lvProperties.getList().setLayoutData(UITools.getFormData(new FormAttachment(lbProperties.getControl(), 0, SWT.LEFT), new FormAttachment(lbProperties.getControl(), 0, SWT.RIGHT), new FormAttachment(lbProperties.getLabel(), 5), new FormAttachment(bcBottom, -3)));

        // Runs only after lvProperties exists, because the combo's selection listener refreshes
        // that list.
        cDisplayNames.setDefaultSelection();

        bcBottom.addLeft(actionDeleteKiosk);
        bcBottom.addLeft(actionViewChanges);
    }

    /**
     * Builds the left column: the combo at the top from 0% to 20% of the width, then the bold
     * keywords label, then the keyword list stretching to the bottom edge.
     */
    private void createModules() {
        cDisplayNames = new DisplayNameCombo<SystemPropertyKey>(this, new SystemPropertyDisplayAdapter());
        cDisplayNames.getControl().setLayoutData(UITools.getFormData(new FormAttachment(0), new FormAttachment(20), new FormAttachment(0), null));
        // Changing the naming mode in the combo changes every label, the sort key and the filter
        // text, so the property list is refreshed with labels updated.
        cDisplayNames.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                lvProperties.refresh(true);
            }
        });

        lbKeywords = new ClubLeadLabel(this, getCustomText("lbKeywords"));
        FontFactory.changeFontStyle(lbKeywords.getLabel(), SWT.BOLD);
        lbKeywords.setLayoutData(UITools.getFormData(new FormAttachment(cDisplayNames.getControl(), 0, SWT.LEFT), new FormAttachment(cDisplayNames.getControl(), 0, SWT.RIGHT), new FormAttachment(cDisplayNames.getControl(), 3), null));

        lvKeywords = ComponentFactory.getList(this, DummyValueFactory.getAll(), SWT.BORDER | SWT.V_SCROLL | SWT.SINGLE);
        lvKeywords.setContentProvider(new ArrayContentProvider());
        // Any element that is not a Keyword, such as the value from DummyValueFactory.getAll(), is
        // shown with the general "all" text. Real keywords are shown through their resource key.
        lvKeywords.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                if (!(element instanceof Keyword)) {
                    return getGeneralText("_eClub_ALL");
                }
                return getGeneralText(((Keyword)element).getResourceKeyName());
            }
        });

        lvKeywords.getList().setLayoutData(UITools.getFormData(new FormAttachment(lbKeywords.getControl(), 0, SWT.LEFT), new FormAttachment(lbKeywords.getControl(), 0, SWT.RIGHT), new FormAttachment(lbKeywords.getLabel(), 5), new FormAttachment(100)));
    }

    /**
     * Listeners are attached after the widgets exist, and they drive the value tree and the
     * property list from model changes.
     */
    @Override
    protected void initListeners() {
        super.initListeners();

        // Double-clicking a row edits it when it holds a value. A greyed row has no value, so a
        // new value is created at that row's scope instead.
        tvValues.addDoubleClickListener(event -> {
            SystemPropertyDTO dto = getModel().selectionSystemProperty.get();
            if (dto.getValue() != null) {
                editPressed();
            }
            else {
                createPressed(dto.getScope());
            }
        });
        // Setting the input makes ValueContentProvider.inputChanged fetch the new key's full data.
        // The help binding is replaced because getHelpContext returns the selected key.
        getModel().selectedProperty.addListener((oldValue, newValue) -> {
            tvValues.setInput(newValue);
            tvValues.expandAll();
            HelpManager.removeHelp(lvProperties.getControl());
            HelpManager.setHelp(lvProperties.getControl(), getHelpContext());
        });

        // After re-filtering, a property is picked automatically when the model's property
        // collection holds exactly one entry.
        txSearch.addModifyListener(event -> {
            lvProperties.refresh();
            int count = getModel().properties.get().size();
            if (count == 1) {
                getModel().selectedProperty.set(getModel().properties.get().iterator().next());
            }
        });

        // Escape clears the search through the model, and the binding carries the change back to
        // the field.
        txSearch.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.ESC) {
                    getModel().searchText.set("");
                }
            }
        });
    }

    /**
     * The dialog gets the DTO's key, scope and current value (null when creating). After open()
     * returns, the input is set again so the provider fetches the key's data anew and any saved
     * change appears.
     */
    private void openDialog(SystemPropertyDTO dto, UIMode mode) {
        ServerPropertyDialogController propertyController = new ServerPropertyDialogController(dto.getSystemPropertyKey(), mode, dto.getScope(), dto.getValue());
        SystemPropertyDialog<?> dialog = new SystemPropertyDialog(getShell(), propertyController, null);
        dialog.open();
        tvValues.setInput(dto.getSystemPropertyKey());
        tvValues.expandAll();
    }

    /**
     * The keyword list, the search text, the property list and the tree selection are bound two by
     * two to model fields. The default-value field is a one-way conversion of the selected key.
     */
    @Override
    protected void bindModel(ModelBinder binder) {
        binder.bindInputAndSingleSelection(lvKeywords, getModel().keywords, getModel().selectedKeyword, DummyValueFactory.getAll());
        binder.bindText(txSearch, getModel().searchText);
        binder.bindInputAndSingleSelection(lvProperties, getModel().properties, getModel().selectedProperty);
        binder.bindSingleSelection(tvValues, getModel().selectionSystemProperty);
        // Shows the property type's default value formatted for display, or an empty string when
        // the type has none.
        binder.bindText(txDefaultValue, getModel().selectedProperty, new AbstractConverter<SystemPropertyKey, String>(SystemPropertyKey.class, String.class) {
            @Override
            public String convertObject(SystemPropertyKey property) {
                Object defaultValue = property.getPropertyType().getDefaultValue();
                if (defaultValue != null) {
                    return property.getPropertyType().toDisplayString(defaultValue, ClientBundleHandleFactory.getGeneral());
                }
                else {
                    return "";
                }
            }
        });
    }

    /**
     * Deletes the value at the selected row's scope, then reloads the tree for the same key so the
     * row turns grey or disappears.
     */
    private void deletePressed() {
        SystemPropertyDTO dto = getModel().selectionSystemProperty.get();
        getController().deleteSystemProperty(dto.getSystemPropertyKey(), dto.getScope());
        tvValues.setInput(dto.getSystemPropertyKey());
        tvValues.expandAll();
    }

    /**
     * The controller removes the overrides, then the tree is reloaded for the selected key.
     */
    private void deleteClientKioskPressed() {
        getController().deleteClientKioskOverrides();
        tvValues.setInput(getModel().selectedProperty.get());
        tvValues.expandAll();
    }

    private void editPressed() {
        openDialog(getModel().selectionSystemProperty.get(), UIMode.EDIT);
    }

    /**
     * Builds a DTO with no value at the given scope and opens the dialog in create mode.
     */
    private void createPressed(Scope scope) {
        openDialog(new SystemPropertyDTO(getModel().selectedProperty.get(), scope, null), UIMode.CREATE);
    }

    /**
     * The selected key is returned as the help context, so SystemPropertyKey implements
     * IHelpContext. This is null while no key is selected.
     */
    @Override
    protected IHelpContext getHelpContext() {
        return getModel().selectedProperty.get();
    }

    /**
     * Presents a key's values as a tree that follows the scope hierarchy. fullDTO holds the values
     * for all scopes of the current input and is replaced in inputChanged, which the viewer calls
     * before it asks for elements.
     */
    private final class ValueContentProvider implements ITreeContentProvider {

        private FullSystemPropertyDTO fullDTO;

        /**
         * A scope is shown when it, or any scope below it, has a value. For example, with a root
         * and child A holding no value, a grandchild A1 holding one, and a sibling B with nothing
         * below it, the root, A and A1 are shown and B is hidden.
         */
        private boolean show(Scope scope) {

            // Show this one always if there is a value
            if (fullDTO.getValue(scope) != null) {
                return true;
            }
            // See if there are any children we should show
            for (Scope child : scope.getChildren()) {
                if (show(child)) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Creates a new DTO for each visible child scope on every call, reading values from
         * fullDTO.
         */
        @Override
        public Object[] getChildren(Object obj) {

            SystemPropertyDTO dto = (SystemPropertyDTO)obj;
            List<SystemPropertyDTO> childDTOs = new ArrayList<SystemPropertyDTO>();
            for (Scope childScope : dto.getScope().getChildren()) {
                if (show(childScope)) {
                    childDTOs.add(fullDTO.toSystemPropertyDTO(childScope));
                }
            }

            return childDTOs.toArray(new SystemPropertyDTO[0]);
        }

        /**
         * The input argument is unused, since fullDTO already reflects it. The key's tree type
         * selects the root from the global scope provider. When no scope in that tree has a value,
         * the array is empty and the tree shows nothing.
         */
        @Override
        public Object[] getElements(Object input) {

            // Add the root to the array
            Scope rootScope = ScopeProvider.getGlobal().getTree(fullDTO.getSystemPropertyKey().getTreeType());
            if (show(rootScope)) {
                return new SystemPropertyDTO[] {fullDTO.toSystemPropertyDTO(rootScope)};
            }
            return new SystemPropertyDTO[0];
        }

        /**
         * A TREE-type scope is the root and has no parent. Any other scope is asked for its parent
         * within the key's tree type, and that parent is wrapped with its value from fullDTO.
         */
        @Override
        public Object getParent(Object obj) {

            SystemPropertyDTO dto = (SystemPropertyDTO)obj;
            if (dto.getScope().getScopeType() == ScopeType.TREE) {
                return null;
            }

            Scope parent = dto.getScope().getParent(dto.getSystemPropertyKey().getTreeType());

            return fullDTO.toSystemPropertyDTO(parent);
        }

        /**
         * Builds the full filtered child list and so runs the recursive show() check for every
         * child.
         */
        @Override
        public boolean hasChildren(Object obj) {

            return getChildren(obj).length > 0;
        }

        @Override
        public void dispose() {

        }

        /**
         * Assumes the input is a SystemPropertyKey. Each time the input is set, the per-scope data
         * is fetched from the controller again.
         */
        @Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            SystemPropertyKey key = (SystemPropertyKey) newInput;
            fullDTO = getController().getFullSystemProperty(key);
        }
    }
}

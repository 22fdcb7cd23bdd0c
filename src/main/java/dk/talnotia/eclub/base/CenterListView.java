/*
 * Builds the center list screen: a label and scope picker on top, a table of centers below, and
 * add and edit buttons. The table's input and single selection are tied to the model's centers and
 * selectedCenter, and the scope picker to the model's scope, so user choices reach the
 * controller's listeners. Actions wrap the controller's add and edit calls, and conditions decide
 * when they are enabled. A double-click on a row runs the edit action.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeByFieldValueProvider;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldProviderAndActionCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.help.ClubLeadHelpPage;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.providers.SimpleColumnContentProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.CenterType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ActionDoubleClickAdapter;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.DorvirenSecurityCondition;

import java.util.Arrays;
import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;

public final class CenterListView extends BaseView<CenterListModel, CenterListController> {
 
    private static final Logger LOG = Logger.getLogger(CenterListView.class);
    private TableComposite<CenterDTO> tcCenters;
    private ScopeComponent scopeComponent;

    private ICondition condCanAddCenter = new DorvirenSecurityCondition();
    /**
     * Fails while no center is selected; its text comes from the view's custom text key
     * condNoCenterSelected.
     */
    private ICondition condCenterSelected = new FieldNotNullCondition(getModel().selectedCenter,
            getCustomText("condNoCenterSelected"));
    /**
     * Checks the CONFIGURE_CENTER action against the scope of the selected center, which is looked
     * up in the global scope tree by the center's id.
     */
    private ICondition condCanEditCenter = new ScopeFieldProviderAndActionCondition(getModel().selectedCenter, Actions.CONFIGURE_CENTER, new ScopeByFieldValueProvider<CenterListDTO>() {
        
        @Override
        public Scope getScope(CenterListDTO center) {
            return ScopeProvider.getGlobal().getCenter(center.getId());
        }
    });

    private ClubLeadAction actionAddCenter = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Adding depends only on the security condition, not on any selection.
            return Arrays.asList(condCanAddCenter);
        }
        
        @Override
        public void run() {
            getController().addCenter();
        }
    };

    private ClubLeadAction actionEditCenter = new ClubLeadAction(getGeneralText("_eClub_EDIT"), ShockIconsImageDescriptor.GEAR_16) {
        
        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Editing needs both a selected center and permission to configure that center's
            // scope.
            return Arrays.asList(condCenterSelected, condCanEditCenter);
        }
        
        @Override
        public void run() {
            getController().editCenter();
        }
    };

    private ClubLeadButton btEdit;

    public CenterListView(Composite parent, CenterListController controller) {
        super(parent, controller);
    }

    protected void create() {
        setLayout(new FillLayout());
        
        Composite composite = new Composite(this, SWT.NONE);
        // Two columns: the label and scope picker share the first row, and the table and the
        // buttons below each span both columns.
        composite.setLayout(GridLayoutFactory.swtDefaults().numColumns(2).create());

        new ClubLeadLabel(composite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(composite, TreeType.SYSTEM);
        // Only scopes where the user may configure centers are offered, and the initial selection
        // matches the controller's default scope from the data cache.
        scopeComponent.addViewFilter(Actions.CONFIGURE_CENTER);
        scopeComponent.selectScope(DataCache.getCenter());
        
        tcCenters = new TableComposite<>(composite);
        tcCenters.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, true).create());

        TableViewerColumnFactory.addColumn(tcCenters.getTableViewer(), getGeneralText("_eClub_CENTER"), new SimpleColumnContentProvider<CenterListDTO, String>(String.class) {

            @Override
            public String getContent(CenterListDTO element) {
                // The center column shows the numeric id rather than a name.
                return Integer.toString(element.getId());
            }
        });
        TableViewerColumnFactory.addColumn(tcCenters.getTableViewer(), getGeneralText("_eClub_NAME"), new SimpleColumnContentProvider<CenterListDTO, String>(String.class) {

            @Override
            public String getContent(CenterListDTO element) {
                return element.getName();
            }
        });
        TableViewerColumnFactory.addColumn(tcCenters.getTableViewer(), getGeneralText("_eClub_TYPE"), new SimpleColumnContentProvider<CenterListDTO, String>(String.class) {

            @Override
            public String getContent(CenterListDTO element) {
                CenterType type = element.getType();
                // The type enum is turned into display text through the general text lookup.
                return getGeneralText(type);
            }
        });
        TableViewerColumnFactory.addColumn(tcCenters.getTableViewer(), getGeneralText("_eClub_ADDRESS"), new SimpleColumnContentProvider<CenterListDTO, String>(String.class) {

            @Override
            public String getContent(CenterListDTO element) {
                // Only the first address line is shown.
                return element.getAddress().getAddress1();
            }
        });
        TableViewerColumnFactory.addColumn(tcCenters.getTableViewer(), getGeneralText("_eClub_CITY"), new SimpleColumnContentProvider<CenterListDTO, String>(String.class) {

            @Override
            public String getContent(CenterListDTO element) {
                // The city column shows the address's zip name.
                return element.getAddress().getZipName();
            }
        });

        ButtonComposite buttonComposite = new ButtonComposite(composite);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).create());
        buttonComposite.addLeft(actionAddCenter);
        // The edit button is kept so that its enablement and tooltip can be bound separately.
        btEdit = buttonComposite.addLeft(actionEditCenter);
        
    }

    @Override
    protected void initListeners() {
        // A double-click goes through the edit action, so it reaches the same editCenter call as
        // the button.
        tcCenters.addDoubleClickListener(new ActionDoubleClickAdapter(actionEditCenter));
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);
        // Ties the edit button's enablement and tooltip to the selection condition.
        binder.bindEnablementAndTooltip(btEdit.getControl(), condCenterSelected);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // The table shows the model's centers, and its single selection is tied to selectedCenter,
        // which the edit conditions read.
        binder.bindInputAndSingleSelection(tcCenters.getTableViewer(), getModel().centers, getModel().selectedCenter);
        // Linking the scope picker to the scope field lets a new scope choice reach the
        // controller's listener and reload the list.
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
    }

    public IHelpContext getHelpContext() {
        return ClubLeadHelpPage.CONFIGURE_CENTER_PAGE;
    }

}

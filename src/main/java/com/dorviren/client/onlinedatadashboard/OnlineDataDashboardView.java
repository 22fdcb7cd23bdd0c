/*
 * SWT view for the online data dashboard. The top row holds a scope picker, a service combo and a
 * fetch button, and a table below shows the fetched rows. The table's columns come from the
 * model's column descriptor, which differs per service, so the table is disposed and recreated
 * rather than altered, and the model is then rebound to the new viewer. The fetch button runs a
 * FetchOnlineDataAction with the model's lookup properties and scope, then rebuilds the table and
 * stores the result in the model's data field.
 */
package com.dorviren.client.onlinedatadashboard;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.server.onlinedatadashboard.OnlineDataServiceType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.SimplePropertyHolder;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Collection;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;

public class OnlineDataDashboardView extends BaseView<OnlineDataDashboardModel, OnlineDataDashboardController> {

    private ScopeComponent scopeComponent;
    private ComboViewer cbService;
    private TableComposite<?> tcData;
    private Composite topComposite;

    private final ClubLeadAction fetchDataAction = new ClubLeadAction(getCustomText("btFetch"), ImageButtonType.FIND.getImageDescriptor()) {
        @Override
        public void run() {
            final Collection<? extends Property<?>> properties = getModel().lookupProperties.get().getProperties();
            PropertyConfiguration propertyConfiguration = getModel().lookupPropertiesConfiguration.get();
            // With no stored configuration, a default is built from the properties and the current
            // scope. Otherwise a copy() of the stored one is passed, rather than the model's own
            // instance.
            if (propertyConfiguration == null) {
                propertyConfiguration = PropertyConfiguration.getDefault(new SimplePropertyHolder((Collection) properties), getModel().scope.get());
            } else {
                propertyConfiguration = propertyConfiguration.copy();
            }
            // The scope key and the selected service are read at click time, and scope.get() must
            // be non-null at that point.
            final FetchOnlineDataAction fetchOnlineDataAction = new FetchOnlineDataAction(getShell(), getModel().selectedService.get(), getModel().scope.get().getScopeKey(), properties, propertyConfiguration);
            fetchOnlineDataAction.run();
            // The table is rebuilt before the data is set. Because rebuildTable rebinds model.data
            // to the new viewer, the set that follows reaches it. A new action is created on each
            // click, so a cancelled dialog stores an empty list and clears the table.
            rebuildTable();
            getModel().data.set(fetchOnlineDataAction.getOnlineDataResult());
        }
    };

    protected OnlineDataDashboardView(final Composite parent, @NonNull final OnlineDataDashboardController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        topComposite = new Composite(this, SWT.NONE);
        // Five widgets go into this composite: two labels, the scope picker, the combo and the
        // fetch button.
        topComposite.setLayout(UITools.getGridLayout(5, 5, 5, 5, 5));

        new ClubLeadLabel(topComposite, getGeneralText("_eClub_SCOPE"));
        scopeComponent = new ScopeComponent(topComposite, TreeType.SYSTEM);
        scopeComponent.setLayoutData(UITools.getGridData(180));

        new ClubLeadLabel(topComposite, getCustomText("lbService"));
        cbService = ComponentFactory.getCombo(topComposite);
        cbService.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(final Object element) {
                // Each service is shown by the localized text of its resource key name; an element
                // that is not an OnlineDataServiceType would fail this cast.
                return getCustomText(((OnlineDataServiceType) element).getResourceKeyName());
            }
        });

        new ClubLeadButton(topComposite, fetchDataAction);

        tcData = new TableComposite<>(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
        // initTableHeader reads columnDescriptor from the model, so that field must already be set
        // when create runs.
        initTableHeader();
        // The table is attached 10 pixels below the top row.
        tcData.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, 10), UITools.HUNDRED));
    }

    public void rebuildTable() {
        // The null check covers a call made before create has assigned the table, and isDisposed
        // avoids disposing the same table twice.
        if (tcData != null && !tcData.isDisposed()) {
            tcData.dispose();
        }

        tcData = new TableComposite<>(this, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
        tcData.setLayoutData(UITools.getFormData(new FormAttachment(topComposite, 10), UITools.HUNDRED));
        initTableHeader();
        // Laying out all descendants sizes the new table. rebind is needed because the previous
        // bindings point at the disposed viewer.
        layout(true, true);
        rebind();
    }

    private void initTableHeader() {
        final OnlineDataColumnDescriptor<?> onlineDataColumnDescriptor = getModel().columnDescriptor.get();
        // One column is added per map entry, in the map's iteration order, with each key localized
        // through getCustomText.
        onlineDataColumnDescriptor.getColumns()
                .forEach((columnText, content) -> TableViewerColumnFactory.addColumn(tcData.getTableViewer(), getCustomText(columnText), content));
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        binder.bindScope(scopeComponent, (AbstractField) getModel().scope);
        binder.bindInput(cbService, getModel().services);
        binder.bindSingleSelection(cbService, getModel().selectedService);
        // This binds whichever table is current, which is why rebuildTable calls rebind after
        // replacing it.
        binder.bindInput(tcData.getTableViewer(), getModel().data);
    }

}

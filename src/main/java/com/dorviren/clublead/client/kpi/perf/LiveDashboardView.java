/*
 * Builds the live KPI dashboard tab: a top group with a scope picker and a KPI group combo, and
 * below it a vertically scrolling panel holding one component per dashboard field. bindModel ties
 * the two widgets to the model, and bindConditions ties their enablement and decoration to two
 * conditions on the model's scope and groups. Whenever the model's fields collection changes, the
 * listener added in initListeners rebuilds the panel from scratch. bindConditions and bindModel
 * read scScope and cvGroup, so they rely on create having assigned them first.
 */
package com.dorviren.clublead.client.kpi.perf;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.kpi.FieldDashboardDTO;
import com.dorviren.clublead.server.kpi.KPIGroupDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.security.SecurityHandlerManager;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LiveDashboardView extends BaseView<LiveDashboardModel, LiveDashboardController>
{
    private static final Logger log = LoggerFactory.getLogger(LiveDashboardView.class);
    
    /**
     * Holds only while the model's scope field is non-null; the custom text is the reason shown
     * when it fails.
     */
    private final ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope, getCustomText("condNoScopeSelected")); 
    /**
     * Holds only while the model's groups collection has elements, so the combo cannot be used
     * when there is nothing to pick.
     */
    private final ICondition condAnyGroups = new FieldCollectionNotEmptyCondition(getModel().groups, getCustomText("condNoGroups"));

    private ScopeComponent scScope;
    private ComboViewer cvGroup;
    
    /**
     * cmFields is the row-laid-out panel that receives the field components; scFields is the
     * scroller around it and is the one given a minimum size.
     */
    private Composite cmFields;
    private ScrolledComposite scFields;

    public LiveDashboardView(final Composite parent, final LiveDashboardController controller)
    {
        super(parent, controller);
    }
    
    protected void create()
    {
        setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

        // create the layout for the composite
        final Group grTop = new Group(this, SWT.NONE);
        grTop.setLayout(GridLayoutFactory.swtDefaults().numColumns(7).spacing(15, 5).create());
        grTop.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        grTop.setText(getCustomText("grTop"));
        
        new ClubLeadLabel(grTop, getGeneralText("_eClub_SCOPE"));
        scScope = new ScopeComponent(grTop, ScopeProvider.getGlobal(), TreeType.KPI);
        scScope.addViewFilter(new SecurityScopeFilter(Actions.VIEW_KPI_DASHBOARD, SecurityHandlerManager.getInstance().getSecurityResolver()));
        
        new ClubLeadLabel(grTop, getGeneralText("_eClub_GROUP"));
        // The same dummy value is passed again in bindModel, so the two calls should keep using
        // the same value.
        cvGroup = ComponentFactory.getCombo(grTop, DummyValueFactory.getKPIGroupAll());
        cvGroup.setLabelProvider(new LabelProvider()
        {
            @Override
            public String getText(final Object element)
            {
                // Every combo element, the dummy value included, is cast to KPIGroupDTO, so any
                // other type in the input would throw ClassCastException.
                return ((KPIGroupDTO)element).getName();
            }
        });

        // Only a vertical scrollbar is requested; with expandHorizontal set, the content is
        // stretched to the visible width and wraps rather than scrolling sideways.
        scFields = new ScrolledComposite(this, SWT.V_SCROLL);
        FillLayout fillLayout = new FillLayout();
        fillLayout.marginHeight = 0;
        fillLayout.marginWidth = 0;
        scFields.setLayout(fillLayout);
        scFields.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());
        scFields.setExpandHorizontal(true);
        scFields.setExpandVertical(true);
        
        // The minimum size is recomputed for the new width on each resize, because the row layout
        // wraps differently: a narrower area fits fewer fields per row and needs more height.
        scFields.addControlListener(new ControlAdapter()
        {
            public void controlResized(final ControlEvent e)
            {
                final Rectangle r = scFields.getClientArea();
                scFields.setMinSize(cmFields.computeSize(r.width, SWT.DEFAULT));
            }
        });

        cmFields = new Composite(scFields, SWT.NONE);

        RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
        rowLayout.spacing = 10;
        rowLayout.marginWidth = 0;
        rowLayout.marginHeight = 0;
        // pack=false gives all components in the layout the same size, and fill=true stretches
        // each one to the row's height.
        rowLayout.pack = false;
        rowLayout.fill = true;
        cmFields.setLayout(rowLayout);

        scFields.setContent(cmFields);
    }
    
    @Override
    protected void initListeners()
    {
        super.initListeners();
        
        // react on field changes
        getModel().fields.addListener(new IFieldListener<Collection<FieldDashboardDTO>>()
        {
            @Override
            public void valueChanged(final Collection<FieldDashboardDTO> oldValue, final Collection<FieldDashboardDTO> newValue)
            {
                // Old and new values are both ignored; the panel is always rebuilt from the
                // model's current collection.
                recreateFields();
            }
        });
    }
    
    /**
     * Destroys the existing field components on the layout and create 
     * new field components from the existing field collection
     */
    private void recreateFields()
    {
        // Old components are disposed first so they do not stay in the row layout next to the new
        // ones.
        for (Control child : cmFields.getChildren())
        {
            child.dispose();
        }

        // An empty collection leaves the panel blank; get() must not return null, or the loop
        // throws.
        for (FieldDashboardDTO field : getModel().fields.get())
        {
            FieldDashboardController controller = new FieldDashboardController(cmFields);
            controller.init(field);
        }
        
        // Descendants are laid out again so the new children get sizes, then the minimum size is
        // recomputed as in the resize listener; otherwise the scroller keeps the old content
        // height.
        layout(true, true);
        final Rectangle r = scFields.getClientArea();
        scFields.setMinSize(cmFields.computeSize(r.width, SWT.DEFAULT));
    }
    
    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        super.bindConditions(binder);

        binder.bindDecoration(scScope, condScopeSelected); 
        binder.bindEnablementAndTooltip(cvGroup.getControl(), condScopeSelected);
        // The combo is bound to both conditions: it is disabled until a scope is chosen and also
        // while there are no groups.
        binder.bindEnablementAndTooltip(cvGroup.getControl(), condAnyGroups);
    }
    
    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindScope(scScope, (AbstractField) getModel().scope);
        binder.bindInputAndSingleSelection(cvGroup, getModel().groups, getModel().selectedGroup, DummyValueFactory.getKPIGroupAll());
    }
}

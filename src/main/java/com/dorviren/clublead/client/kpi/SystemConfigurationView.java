/*
 * Builds a two-column form with a plugin combo on top and, below a separator, a vertically
 * scrolling settings panel whose content is the view of a PropertyConfigurationController. The
 * combo's items and selection come from the model's plugins and selectedPlugin, and the same
 * selectedPlugin, together with the model's configuration, is bound into the property panel. Two
 * listeners recompute the scroller's minimum size, one when the scroller is resized and one after
 * the selected plugin changes, so the vertical bar tracks the panel's preferred size. The listener
 * and binding methods use the widgets and controller that create assigns, so they rely on create
 * having run first.
 */
package com.dorviren.clublead.client.kpi;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ExtendedModelBinder;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.model.ModelViewModeCondition;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.server.kpi.system.SystemFieldPlugin;

import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link SystemConfigurationView} for {@link SystemConfigurationController}. <br>
 */
public final class SystemConfigurationView extends BaseView<SystemConfigurationModel, SystemConfigurationController> {

    private static final Logger log = LoggerFactory.getLogger(SystemConfigurationView.class);

    // conditions
    private final ICondition condCreateMode;
    /**
     * Holds while selectedPlugin is not null; it drives the warning decoration on the combo.
     */
    private final ICondition condPluginSelected;

    // widgets
    private ComboViewer cbPlugins;
    /**
     * Hosts the property panel; its minimum size is reset by both listeners so scrolling matches
     * the panel's current preferred size.
     */
    private ScrolledComposite scrolledComposite;
    /**
     * The scrolled composite is placed in this separator's inner composite, not directly in the
     * view.
     */
    private SeparatorComponent cmSeparator;

    // controllers
    private PropertyConfigurationController propertyConfigurationController;

    /**
     * Constructor.
     * 
     * @param parent Parent
     * @param controller Controller
     */
    public SystemConfigurationView(final Composite parent, final SystemConfigurationController controller) {
        // The base constructor runs first, so getModel() already returns the model when the
        // conditions below are built.
        super(parent, controller);

        // Holds only while the model's view mode is CREATE; its text is looked up under the key
        // condNotCreateMode.
        this.condCreateMode =
            new ModelViewModeCondition(getModel(), getCustomText("condNotCreateMode"), new ViewMode[] { ViewMode.CREATE });
        this.condPluginSelected =
            new FieldNotNullCondition(getModel().selectedPlugin, getCustomText("condNoPluginSelected"));
    }

    @Override
    protected void create() {

        // Two columns: the label and combo share the first row, and the separator spans both
        // columns below them.
        setLayout(GridLayoutFactory.swtDefaults().numColumns(2).spacing(15, 5).create());

        new ClubLeadLabel(this, getCustomText("lbPlugin"));
        cbPlugins = ComponentFactory.getTypeCombo(this);

        cmSeparator = new SeparatorComponent(this, new FillLayout(), getGeneralText("_eClub_SETTINGS"));
        // Grabbing space in both directions and spanning two columns lets the settings area take
        // all space left under the combo row.
        cmSeparator.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).span(2, 1).create());

        // Only a vertical bar is requested; expanding in both directions stretches the content to
        // the viewport, and the minimum size set later decides when the bar appears.
        scrolledComposite = new ScrolledComposite(cmSeparator.getInnerComposite(), SWT.V_SCROLL);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setLayout(new FillLayout());

        // The view mode and scope are read from the model once, at construction time.
        propertyConfigurationController =
            new PropertyConfigurationController(scrolledComposite, getModel().getViewMode(), getModel().scope.get());
        scrolledComposite.setContent(propertyConfigurationController.getView());
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        scrolledComposite.addControlListener(new ControlAdapter() {
            @Override
            public void controlResized(final ControlEvent e) {
                // -1 is SWT.DEFAULT for both hints, so this takes the panel's preferred size as
                // the minimum and a bar appears once the viewport is shorter than that.
                scrolledComposite.setMinSize(propertyConfigurationController.getView().computeSize(-1, -1));
            }
        });

        getModel().selectedPlugin.addListener(new IFieldListener<SystemFieldPlugin>() {
            @Override
            public void valueChanged(final SystemFieldPlugin oldValue, final SystemFieldPlugin newValue) {
                // The measurement is deferred to a later pass of the UI event loop, after the
                // current change notification has finished, so it sees the panel as it stands once
                // that change has been processed.
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        scrolledComposite.setMinSize(propertyConfigurationController.getView().computeSize(-1, -1));
                        // Both flags true re-lay out this view and all descendants, so size
                        // changes inside the panel propagate.
                        layout(true, true);
                    }
                });
            }
        });
    }

    @Override
    protected void bindModel(final ModelBinder binder) {
        // The combo's items come from plugins, and its single selection is tied to selectedPlugin.
        binder.bindInputAndSingleSelection(cbPlugins, getModel().plugins, getModel().selectedPlugin);

        // bind panel
        final ExtendedModelBinder exBinder = new ExtendedModelBinder(binder);
        // The property panel follows selectedPlugin as its property holder, so changing the combo
        // selection changes which properties are shown.
        exBinder.bindPropertyHolder(propertyConfigurationController, getModel().selectedPlugin);
        exBinder.bindPropertyConfiguration(propertyConfigurationController, getModel().configuration);
    }

    @Override
    protected void bindConditions(final ConditionBinder binder) {
        super.bindConditions(binder);

        // Decorates the combo while no plugin is selected.
        binder.bindDecoration(cbPlugins.getControl(), new ICondition[] { condPluginSelected });

        // The combo is enabled only while condCreateMode holds, so a plugin can be chosen only in
        // CREATE mode.
        binder.bindEnablementAndTooltip(cbPlugins.getControl(), new ICondition[] { condCreateMode });
    } // bindConditions

}

/*
 * Shows the configured hardware devices in a table, with a row of action buttons under it and a
 * tab folder holding an event log tab and a scrollable configuration tab. Every button runs a
 * controller method. Its enabled state comes from conditions over model fields, so selecting a
 * table row, changing the model's start/stop flags or changing the client state turns buttons on
 * and off. The model binder ties the table, name text and command combo to model fields. The
 * controller fills the properties, usages and event log composites through the package-level
 * getters, then calls contentChanged, setUsagesGroupVisible or refreshTable. The condition and
 * action fields call getModel() in field initializers, which run after the BaseView constructor
 * returns, so the model must already be set by then.
 */
package com.dorviren.clublead.client.hardware.device;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.DorvirenTabFolder;
import com.dorviren.clublead.client.base.DorvirenTabItem;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldListNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.table.TableComposite;
import com.dorviren.clublead.client.base.table.TableViewerColumnFactory;
import com.dorviren.clublead.client.base.table.formatters.AbstractColumnFormatter;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.clublead.hardware.HardwareManager;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.hardware.device.DeviceConfiguration;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.driver.Driver;
import com.dorviren.clublead.hardware.driver.DriverInfo;
import com.dorviren.clublead.hardware.driver.DriverManager;

import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

public final class ConfigureDevicesView extends BaseView<ConfigureDevicesModel, ConfigureDevicesController> {
    // conditions
    private final ICondition condDeviceSelected = new FieldNotNullCondition(getModel().selectedDeviceConfiguration,
            getCustomText("condNoDeviceConfigurationSelected"));

    /**
     * The null check makes this false, rather than throwing, when no configuration is selected.
     */
    private final ICondition condEnabled = new FieldCondition<DeviceConfiguration>(getModel().selectedDeviceConfiguration,
            getCustomText("condNotEnabled")) {
        @Override
        public boolean isValid(DeviceConfiguration value) {
            return value != null && value.isEnabled();
        }
    };
    /**
     * Because condEnabled is false with no selection, this negation is true then, so actionEnable
     * also needs condDeviceSelected to stay disabled with nothing selected.
     */
    private final ICondition condDisabled = new NegateCondition(condEnabled, getCustomText("condEnabled"));
    /**
     * The model's stopable flag must equal Boolean.TRUE, so both null and false block actionStop.
     */
    private final ICondition condStopable = new FieldEqualsCondition(getModel().stopable,
            getCustomText("condNotStopable"), Boolean.TRUE);
    /**
     * Used only in bindConditions, to enable the command combo when the model's command list has
     * entries.
     */
    private final ICondition condAnyCommands = new FieldListNotEmptyCondition(getModel().commands,
            getCustomText("condNoCommands"));
    private final ICondition condCommandSelected = new FieldNotNullCondition(getModel().selectedCommand,
            getCustomText("condNoCommandSelected"));
    private final ICondition condStartable = new FieldEqualsCondition(getModel().startable,
            getCustomText("condNotStartable"), Boolean.TRUE);
    /**
     * Passes only while the client state is ACTIVE or INACTIVE. All eight actions list it, so any
     * other client state disables every button in this view.
     */
    private ICondition condClientNotDeleted = new FieldEqualsCondition(getModel().clientState,
            getCustomText("condClientNotDeleted"), ClientState.ACTIVE, ClientState.INACTIVE);

    // actions
    private final ClubLeadAction actionExecuteCommand = new ClubLeadAction(getCustomText("actionExecuteCommand")) {
        @Override
        public void run() {
            getController().actionExecuteCommand();
        }

        // Needs only a selected command and an active or inactive client. Neither the device's
        // enabled state nor whether it is started is checked.
        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { condCommandSelected, condClientNotDeleted });
        }
    };
    private final ClubLeadAction actionSave = new ClubLeadAction(getGeneralText("_eClub_SAVE"), ShockIconsImageDescriptor.DISKETTE_16) {
        @Override
        public void run() {
            getController().actionSave();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { condDeviceSelected, condClientNotDeleted });
        }
    };
    private final ClubLeadAction actionAdd = new ClubLeadAction(getGeneralText("_eClub_ADD"), ShockIconsImageDescriptor.ADD_16) {
        @Override
        public void run() {
            getController().addDevice();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { condClientNotDeleted });
        }
    };
    private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"),
            ShockIconsImageDescriptor.TRASH_CAN_16) {

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { condDeviceSelected, condClientNotDeleted });
        }

        @Override
        public void run() {
            getController().removeDevice();
        }
    };
    private final ClubLeadAction actionEnable = new ClubLeadAction(getCustomText("actionEnable"),
            ShockIconsImageDescriptor.LOCK_OPEN_16) {
        @Override
        public void run() {
            getController().actionEnable();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Offered only for a selected configuration that is not enabled, so at most one of
            // enable and disable is active at a time.
            return Arrays.asList(new ICondition[] { condDeviceSelected, condDisabled, condClientNotDeleted });
        }
    };
    private final ClubLeadAction actionDisable = new ClubLeadAction(getCustomText("actionDisable"),
            ShockIconsImageDescriptor.LOCK_CLOSED_16) {
        @Override
        public void run() {
            getController().actionDisable();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { condDeviceSelected, condEnabled, condClientNotDeleted });
        }
    };
    private final ClubLeadAction actionStart = new ClubLeadAction(getCustomText("actionStart")) {
        @Override
        public void run() {
            getController().actionStart();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            // Start needs the selection to be enabled and the model's startable flag to be TRUE.
            // Stop mirrors this with the stopable flag.
            return Arrays.asList(new ICondition[] { condDeviceSelected, condEnabled, condStartable, condClientNotDeleted });
        }
    };
    private final ClubLeadAction actionStop = new ClubLeadAction(getCustomText("actionStop")) {
        @Override
        public void run() {
            getController().actionStop();
        }

        @Override
        public Collection<ICondition> getEnablementConditions() {
            return Arrays.asList(new ICondition[] { condDeviceSelected, condEnabled, condStopable, condClientNotDeleted });
        }
    };

    // widgets
    private Composite grLog;
    private Group grConfiguration;
    private Group grUsages;
    private ButtonComposite btCmConfiguration;
    private ButtonComposite buttonComposite;

    /**
     * Combo of executable commands. Its label provider casts each element to String.
     */
    private ComboViewer cvCommands;

    /**
     * Inner composite of the properties separator. The controller obtains it through
     * getPropertiesComposite and fills it.
     */
    private Composite cmProperties;

    private TableComposite tcDevices;
    private ClubLeadText txName;

    private Composite cmUsages;

    private Composite cmConfiguration;

    /**
     * Holds cmConfiguration. Its minimum height is kept in step by updateScrollSize.
     */
    private ScrolledComposite scrolledComposite;

    /**
     * Package-private, so only code in this package, such as the controller passed in, constructs
     * the view.
     */
    ConfigureDevicesView(Composite parent, ConfigureDevicesController controller) {
        super(parent, controller);
    }

    @Override
    protected void create() {
        // Children are laid out in the order they are created, so this call order puts the table
        // first, then the buttons, then the tab folder.
        Layouts.applyGridLayout(this).margins(0, 0).spacing(0, 5);

        createTableComposite();
        createButtonComposite();
        createDetailsComposite();
    }

    /**
     * Add and remove sit on the left, and the four state actions on the right. Their enablement
     * follows the conditions each action lists.
     */
    private void createButtonComposite() {
        buttonComposite = new ButtonComposite(this);
        buttonComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        buttonComposite.addLeft(actionAdd);
        buttonComposite.addLeft(actionRemove);
        buttonComposite.addRight(actionEnable);
        buttonComposite.addRight(actionDisable);
        buttonComposite.addRight(actionStart);
        buttonComposite.addRight(actionStop);
    }

    private void createTableComposite() {
        tcDevices = new TableComposite<>(this);
        // Grabs horizontal space only and has a 120 px height hint, so extra vertical space goes
        // to the tab folder, which grabs both ways.
        tcDevices.setLayoutData(GridDataFactory.fillDefaults().span(2, 1).grab(true, false).hint(SWT.DEFAULT, 120).create());

        TableViewer tvDevices = tcDevices.getTableViewer();

        // Untitled 30 px status column bound to the configuration id. The device is looked up in
        // HardwareManager on each render and shows a checkmark only when its state is STARTED. An
        // unknown id or any other state gives no image, so a state change appears only after the
        // table is refreshed.
        TableViewerColumnFactory.addFieldColumn(tvDevices, "", "id", new AbstractColumnFormatter<Integer>() {
            public ColumnLayoutData getLayoutData() {
                return new ColumnPixelData(30);
            };

            public Image getImage(Integer object) {
                Device device = HardwareManager.getInstance().getDeviceById(object);

                if (device != null && device.getState() == DeviceState.STARTED) {
                    return ImageContainer.getInstance().getImage(ShockIconsImageDescriptor.CHECKMARK_16);
                }
                return null;
            }
        });

        TableViewerColumnFactory.addFieldColumn(tvDevices, getGeneralText("_eClub_NAME"), "name");

        // Resolves the driver class through DriverManager and shows the manufacturer and device
        // name joined by one space. For example, manufacturer "X" and device "Y" display as "X Y".
        TableViewerColumnFactory.addFieldColumn(tvDevices, getCustomText("thDriver"), "driver",
                new AbstractColumnFormatter<Class<? extends Driver>>() {
                    public String getText(Class<? extends Driver> object) {
                        Driver driver = DriverManager.getInstance().getDriver(object);
                        DriverInfo info = driver.getDriverInfo();
                        return info.getManufacturer() + " " + info.getDeviceName();
                    };
                });

        TableViewerColumnFactory.addFieldColumn(tvDevices, getGeneralText("_eClub_ENABLED"), "enabled");
    }

    private void createDetailsComposite() {
        // The log tab is created first and selected. The configuration tab wraps its content in a
        // vertically scrolling composite.
        DorvirenTabFolder tabFolder = new DorvirenTabFolder(this, SWT.FLAT, false);

        Layouts.applyGridData(tabFolder).fill().grab(true, true).verticalIndent(10);

        Composite cmLog = new Composite(tabFolder.getCmInner(), SWT.NONE);
        cmLog.setLayout(new GridLayout(1, false));
        Layouts.applyGridData(cmLog).fillDefaults().grab(true, true);

        DorvirenTabItem cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmLog"));
        cti.setControl(cmLog);
        tabFolder.setSelection(cti);
        createLogGroup(cmLog);

        // Expanding in both directions makes the content fill the viewport width. Vertical
        // scrolling then appears only when the viewport is shorter than the minimum height set in
        // updateScrollSize.
        scrolledComposite = new ScrolledComposite(tabFolder.getCmInner(), SWT.V_SCROLL);
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setLayoutData(GridDataFactory.fillDefaults().grab(true, true).create());

        cti = new DorvirenTabItem(tabFolder, SWT.NONE);
        cti.setText(getCustomText("cmConfiguration"));
        cti.setControl(scrolledComposite);

        cmConfiguration = new Composite(scrolledComposite, SWT.BORDER);
        cmConfiguration.setLayout(new GridLayout(2, false));
        Layouts.applyGridData(cmConfiguration).fillDefaults().grab(true, true);

        // The scrolled composite sizes and scrolls only the control set as its content, so
        // cmConfiguration must be registered here.
        scrolledComposite.setContent(cmConfiguration);

        createConfigurationGroup(cmConfiguration);
        createUsagesGroup(cmConfiguration);

        // Placed after both groups, so in the two-column grid it lands on its own row, spanning
        // both columns, with Save aligned right.
        btCmConfiguration = new ButtonComposite(cmConfiguration);
        Layouts.applyGridData(btCmConfiguration).align(SWT.RIGHT, SWT.TOP).horizontalSpan(2);
        btCmConfiguration.addRight(actionSave);
    }

    /**
     * Sets the minimum height to cmConfiguration's preferred height. If the content prefers 400 px
     * and the viewport is 250 px, a scrollbar appears. If the viewport is 600 px, the content
     * stretches to fill it.
     */
    private void updateScrollSize() {
        scrolledComposite.setMinHeight(cmConfiguration.computeSize(SWT.DEFAULT, SWT.DEFAULT).y);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The preferred height can change with the available width, so the minimum is recomputed
        // on every resize.
        scrolledComposite.addControlListener(new ControlAdapter() {
            public void controlResized(ControlEvent e) {
                updateScrollSize();
            }
        });
    }

    /**
     * Called after the controller changes the dynamic content. It recomputes the scroll minimum
     * first, then lays out this view and all descendants so the new controls get sized.
     */
    void contentChanged() {
        updateScrollSize();
        layout(true, true);
    }

    /**
     * Event log group
     */
    private void createLogGroup(Composite parent) {
        // Plain composite with a 5 px FillLayout, so the single log control the controller adds
        // fills the tab apart from the margin.
        grLog = new Composite(parent, SWT.NONE);
        grLog.setLayoutData(GridDataFactory.swtDefaults().span(1, 2).align(SWT.FILL, SWT.FILL).grab(true, true).create());
        FillLayout layout = new FillLayout();
        layout.marginHeight = 5;
        layout.marginWidth = 5;
        grLog.setLayout(layout);
    }

    /**
     * Configuration group
     */
    private void createConfigurationGroup(Composite parent) {
        grConfiguration = new Group(parent, SWT.NONE);
        grConfiguration.setLayout(GridLayoutFactory.swtDefaults().create());
        grConfiguration.setText(getGeneralText("_eClub_CONFIGURATION"));
        grConfiguration.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // name
        SeparatorComponent scName = new SeparatorComponent(grConfiguration, GridLayoutFactory.swtDefaults().create(),
                getGeneralText("_eClub_NAME"));

        txName = new ClubLeadText(scName.getInnerComposite(), 40);
        txName.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());

        // properties
        FillLayout layout;
        // Zero margins let the controller's properties content fill the separator's inner area
        // edge to edge.
        layout = new FillLayout();
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        SeparatorComponent scProperties = new SeparatorComponent(grConfiguration, layout,
                getCustomText("scProperties"));
        cmProperties = scProperties.getInnerComposite();

        // commands
        SeparatorComponent scCommands = new SeparatorComponent(grConfiguration, GridLayoutFactory.swtDefaults().create(),
                getCustomText("grCommands"));

        // Because the label provider casts to String, the model's command list must hold Strings.
        // Any other element type throws ClassCastException when rendered.
        cvCommands = ComponentFactory.getCombo(scCommands.getInnerComposite());
        cvCommands.setLabelProvider(new LabelProvider() {
            public String getText(Object element) {
                return (String) element;
            }
        });
        cvCommands.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // Button driven by actionExecuteCommand, so it follows that action's selected-command and
        // client-state conditions.
        ClubLeadButton btExecuteCommand = new ClubLeadButton(scCommands.getInnerComposite(), actionExecuteCommand);
        Layouts.applyGridData(btExecuteCommand).align(SWT.RIGHT, SWT.CENTER);
    }

    /**
     * Setting exclude makes the grid layout give the hidden group no space at all, while
     * setVisible hides it. Both are needed, because a merely invisible control still keeps its
     * cell.
     */
    void setUsagesGroupVisible(boolean isVisible) {
        GridData usageLayoutData = (GridData) grUsages.getLayoutData();
        usageLayoutData.exclude = !isVisible;
        grUsages.setVisible(isVisible);

        Layouts.applyGridData(cmConfiguration).horizontalSpan(isVisible ? 1 : 2);
    }

    /**
     * Usages group
     */
    private void createUsagesGroup(Composite parent) {
        // Usages content goes into cmUsages, whose FillLayout stretches the single child the
        // controller adds to fill it.
        grUsages = new Group(parent, SWT.NONE);
        grUsages.setLayout(GridLayoutFactory.swtDefaults().create());
        grUsages.setText(getGeneralText("_eClub_USAGES"));
        grUsages.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cmUsages = new Composite(grUsages, SWT.NONE);
        cmUsages.setLayoutData(GridDataFactory.fillDefaults().grab(true, false).create());
        cmUsages.setLayout(new FillLayout());
    }

    /**
     * Returns the inner composite the controller fills with the selected device's property
     * editors.
     */
    Composite getPropertiesComposite() {
        return cmProperties;
    }

    /**
     * @return the cmUsages
     */
    Composite getUsagesComposite() {
        return cmUsages;
    }

    /**
     * Get Event log composite
     */
    Composite getEventLogComposite() {
        return grLog;
    }

    /**
     * Re-reads every row's labels, for example so the started checkmark reflects a device that was
     * just started or stopped.
     */
    void refreshTable() {
        tcDevices.getTableViewer().refresh();
    }

    @Override
    protected void bindConditions(ConditionBinder binder) {
        super.bindConditions(binder);

        // Disables the command combo and sets its tooltip whenever the command list is empty.
        binder.bindEnablementAndTooltip(cvCommands.getControl(), condAnyCommands);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        super.bindModel(binder);

        // The table rows come from deviceConfigurations. The selected row is written to
        // selectedDeviceConfiguration, which drives most action conditions.
        binder.bindInput(tcDevices.getTableViewer(), getModel().deviceConfigurations);
        binder.bindSingleSelection(tcDevices.getTableViewer(), getModel().selectedDeviceConfiguration);

        binder.bindText(txName, getModel().name);

        // The combo lists the model's commands, and its single selection feeds selectedCommand,
        // which enables Execute.
        binder.bindInput(cvCommands, getModel().commands);
        binder.bindSingleSelection(cvCommands, getModel().selectedCommand);
    }
}

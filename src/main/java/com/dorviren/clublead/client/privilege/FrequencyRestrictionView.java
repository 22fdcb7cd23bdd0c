/*
 * Builds an SWT editing panel for a frequency restriction, with an optional nested multi-access
 * window panel, and wires its widgets to model fields and to enablement and decoration conditions.
 * create() builds the widget tree, bindConditions() attaches conditions to those widgets and
 * bindModel() binds them to model values. Both binding methods dereference widgets that create()
 * assigns, so they depend on create() having run first. The model flag
 * showMultiAccessWindowConfiguration is read in all three methods. The multi-access widget fields
 * are assigned only when that flag is true, so each binding step tests the same flag before
 * touching them.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.conv.AbstractConverter;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.ObservableField;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

/**
 * The Class FrequencyRestrictionView is a view showing a frequency restriction with editable properties.
 */
public final class FrequencyRestrictionView extends BaseView<FrequencyRestrictionModel, FrequencyRestrictionController>
{

    /** The Constant LOG. */
    private final static Logger LOG = Logger.getLogger(FrequencyRestrictionView.class);

    /**
     * Holds when the model's frequencyRestrictionEnabled field equals true. It drives enablement
     * of every frequency widget and of the multi-access enable checkbox.
     */
    private final ICondition condFrequencyRestrictionEnabled = new FieldEqualsCondition(getModel().frequencyRestrictionEnabled,
        getCustomText("frequencyRestrictionEnabled"), true);

    /**
     * Pairs the enabled condition with a not-null check on the count. In bindConditions it is
     * bound as a decoration on the count text.
     */
    private final ICondition condFrequencyRestrictionCountNotNull = new GateCondition(condFrequencyRestrictionEnabled,
        new FieldNotNullCondition(getModel().frequencyRestrictionCount, getCustomText("condFrequencyRestrictionCountIsNull")));

    /**
     * Pairs the enabled condition with a not-null check on the period value, and decorates the
     * value text the same way as the count.
     */
    private final ICondition condFrequencyRestrictionValueNotNull = new GateCondition(condFrequencyRestrictionEnabled,
        new FieldNotNullCondition(getModel().frequencyRestrictionValue, getCustomText("condFrequencyRestrictionValueIsNull")));

    /**
     * Holds when the model's multiAccessWindowEnabled field equals true, and gates the
     * multi-access widgets.
     */
    private final ICondition condMultiAccessWindowEnabled = new FieldEqualsCondition(getModel().multiAccessWindowEnabled,
        getCustomText("condMultiAccessWindowEnabled"), true);

    /**
     * Pairs the multi-access enabled condition with a not-null check on multiAccessCount, and
     * decorates the multi-access count text.
     */
    private final ICondition condMultiAccessWindowCountNotNull = new GateCondition(condMultiAccessWindowEnabled,
        new FieldNotNullCondition(getModel().multiAccessCount, getCustomText("condMultiAccessWindowCountIsNull")));

    /**
     * Pairs the multi-access enabled condition with a not-null check on multiAccessTimeValue, and
     * decorates the multi-access value text.
     */
    private final ICondition condMultiAccessWindowValueNotNull = new GateCondition(condMultiAccessWindowEnabled,
        new FieldNotNullCondition(getModel().multiAccessTimeValue, getCustomText("condMultiAccessWindowValueIsNull")));

    /** Conditions to control enabled state of components */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"),
        ViewMode.EDIT, ViewMode.CREATE);

    /** Frequency restriction */
    private ClubLeadButton btFrequencyRestrictionEnabled;

    /** Frequency settings for frequency restriction. */
    private ClubLeadNumberText txFrequencyRestrictionCount;

    /**
     * The row reads count, the lbEvery label, this value, then the unit combo. For example, count
     * 3, value 2 and unit WEEK display as "3 every 2 WEEK".
     */
    private ClubLeadNumberText txFrequencyRestrictionValue;

    /**
     * Its input is first set in create() and is then bound to the model's restrictionUnits in
     * bindModel().
     */
    private ComboViewer cvFrequencyRestrictionUnit;

    /**
     * Starts with all FrequencyRestrictionType values, then is bound to the model's
     * restrictionTypes.
     */
    private ComboViewer cvFrequencyRestrictionType;

    /**
     * Placed directly in the details composite, below the count row.
     */
    private ClubLeadButton btFrequencyRestrictionIncludeNoShows;

    /** Multi access window */
    private ClubLeadButton btMultiAccessWindowEnabled;

    /**
     * Like the other multi-access fields, this stays null unless createMultiAccessView ran.
     */
    private ClubLeadNumberText txMultiAccessWindowCount;

    private ClubLeadNumberText txMultiAccessWindowValue;

    /**
     * Gets no input in createMultiAccessView, so its items come only from the multiAccessTimeUnits
     * binding.
     */
    private ComboViewer cvMultiAccessWindowTimeUnit;

    private ComboViewer cvMultiAccessWindowType;

    /** Group. */
    private Group group;

    /**
     * constructs a new instance.
     * 
     * @param parent of this view
     * @param controller which controlls this view.
     */
    public FrequencyRestrictionView(final Composite parent, final FrequencyRestrictionController controller)
    {
        // Java runs the condition field initializers above only after this super call returns, and
        // they read getModel() at that point.
        super(parent, controller);
    }

    /**
     * Lays out a two-column group: the enable checkbox sits in the left column and a one-column
     * details composite sits in the right.
     */
    protected void create()
    {
        // Zero margins keep the group flush with the parent.
        setLayout(GridLayoutFactory.fillDefaults().margins(0, 0).create());

        group = new Group(this, SWT.NONE);
        group.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.TOP).create());
        group.setText(getCustomText("grFrequencyRestriction"));
        group.setLayout(new GridLayout(2, false));

        btFrequencyRestrictionEnabled = new ClubLeadButton(group, SWT.CHECK);
        btFrequencyRestrictionEnabled.setText(getGeneralText("_eClub_ENABLED"));
        // The 4-pixel vertical indent shifts the checkbox down relative to the details column.
        btFrequencyRestrictionEnabled.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).indent(0, 4)
            .grab(false, false).create());

        // Stacks, in order, the type row, the count row, the no-shows checkbox and, when shown,
        // the multi-access group.
        final Composite details = createGridComposite(group, 1);

        Composite cmType = createGridComposite(details, 5);

        new ClubLeadLabel(cmType, getGeneralText("_eClub_TYPE"));
        cvFrequencyRestrictionType = ComponentFactory.getTypeCombo(cmType);
        cvFrequencyRestrictionType.setInput(FrequencyRestrictionType.values());

        Composite cmCount = createGridComposite(details, 4);

        txFrequencyRestrictionCount = new ClubLeadNumberText(cmCount, 1, 1000);
        txFrequencyRestrictionCount.setLayoutData(createGridDataForNumbers());
        new ClubLeadLabel(cmCount, getCustomText("lbEvery"));

        txFrequencyRestrictionValue = new ClubLeadNumberText(cmCount, 1, 1000);
        txFrequencyRestrictionValue.setLayoutData(createGridDataForNumbers());
        cvFrequencyRestrictionUnit = ComponentFactory.getTypeCombo(cmCount);
        // Offers only these four units here. bindModel later rebinds the input to the model's
        // list.
        cvFrequencyRestrictionUnit.setInput(Arrays
            .asList(new TimeUnit[] { TimeUnit.YEAR, TimeUnit.MONTH, TimeUnit.WEEK, TimeUnit.DAY }));

        btFrequencyRestrictionIncludeNoShows = new ClubLeadButton(details, SWT.CHECK);
        btFrequencyRestrictionIncludeNoShows.setText(getCustomText("btFrequencyRestrictionIncludeNoShows"));
        btFrequencyRestrictionIncludeNoShows.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP)
            .grab(false, false).create());

        // Only when the flag is true are the multi-access widgets created and their fields
        // assigned.
        if (getModel().showMultiAccessWindowConfiguration.get())
        {
            createMultiAccessView(details);
        }
    }

    /**
     * Mirrors create() inside a nested group, but adds no no-shows checkbox and gives the time
     * unit combo no input. The local group variable shadows the field, so bindGroup in bindModel
     * still targets the outer group.
     */
    private void createMultiAccessView(Composite parent)
    {
        Group group = new Group(parent, SWT.NONE);
        group.setLayoutData(GridDataFactory.swtDefaults().grab(true, false).align(SWT.FILL, SWT.TOP).create());
        group.setText(getCustomText("grMultiAccessWindow"));
        group.setLayout(new GridLayout(2, false));

        btMultiAccessWindowEnabled = new ClubLeadButton(group, SWT.CHECK);
        btMultiAccessWindowEnabled.setText(getGeneralText("_eClub_ENABLED"));
        btMultiAccessWindowEnabled.setLayoutData(GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).indent(0, 4)
            .grab(false, false).create());

        final Composite details = createGridComposite(group, 1);

        Composite cmType = createGridComposite(details, 5);

        new ClubLeadLabel(cmType, getGeneralText("_eClub_TYPE"));
        cvMultiAccessWindowType = ComponentFactory.getTypeCombo(cmType);
        cvMultiAccessWindowType.setInput(FrequencyRestrictionType.values());

        Composite cmCount = createGridComposite(details, 4);

        txMultiAccessWindowCount = new ClubLeadNumberText(cmCount, 1, 1000);
        txMultiAccessWindowCount.setLayoutData(createGridDataForNumbers());
        new ClubLeadLabel(cmCount, getCustomText("lbEvery"));

        txMultiAccessWindowValue = new ClubLeadNumberText(cmCount, 1, 1000);
        txMultiAccessWindowValue.setLayoutData(createGridDataForNumbers());

        cvMultiAccessWindowTimeUnit = ComponentFactory.getTypeCombo(cmCount);
    }

    /**
     * Creates a composite with a grid layout of the given number of columns.
     * 
     * @param mainComposite the parent composite
     * @param columnNum the number of columns
     * @return the new composite
     */
    public Composite createGridComposite(Composite mainComposite, int columnNum)
    {
        // The child fills horizontally and is anchored to the top. It does not grab extra space,
        // so surplus width goes to siblings that do.
        Composite cmNew = new Composite(mainComposite, SWT.NONE);
        cmNew.setLayout(GridLayoutFactory.fillDefaults().numColumns(columnNum).margins(0, 0).create());
        cmNew.setLayoutData(GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).create());
        return cmNew;
    }

    private GridData createGridDataForNumbers()
    {
        GridData gridData = GridDataFactory.swtDefaults().align(SWT.FILL, SWT.TOP).grab(false, false).create();
        // A 15-pixel width hint keeps the number fields narrow inside the count row.
        gridData.widthHint = 15;
        return gridData;
    }

    @Override
    protected void bindConditions(final ConditionBinder binder)
    {
        // Super's bindings are registered before this view's own bindings.
        super.bindConditions(binder);
        // These decorations mark the count and value fields while they hold no value and the
        // restriction is enabled.
        binder.bindDecoration(txFrequencyRestrictionCount.getControl(), condFrequencyRestrictionCountNotNull);
        binder.bindDecoration(txFrequencyRestrictionValue.getControl(), condFrequencyRestrictionValueNotNull);
        // Every control in this call is also bound to condNotViewing below, so each one has two
        // enablement bindings. The enable checkbox is left out of this call so it can switch the
        // restriction on.
        binder.bindEnablementAndTooltip(condFrequencyRestrictionEnabled, txFrequencyRestrictionCount.getControl(),
            txFrequencyRestrictionValue.getControl(), cvFrequencyRestrictionUnit.getControl(), cvFrequencyRestrictionType.getControl(),
            btFrequencyRestrictionIncludeNoShows.getControl());

        // condNotViewing holds when viewModeNew is EDIT or CREATE. The enable checkbox is bound
        // only to this condition.
        binder.bindEnablementAndTooltip(condNotViewing, btFrequencyRestrictionEnabled.getControl(), txFrequencyRestrictionCount.getControl(),
            txFrequencyRestrictionValue.getControl(), cvFrequencyRestrictionUnit.getControl(), cvFrequencyRestrictionType.getControl(),
            btFrequencyRestrictionIncludeNoShows.getControl());

        if (getModel().showMultiAccessWindowConfiguration.get())
        {
            // The multi-access enable checkbox follows the outer frequency restriction checkbox.
            // It is also bound to condNotViewing below.
            binder.bindEnablementAndTooltip(condFrequencyRestrictionEnabled, btMultiAccessWindowEnabled.getControl());
            binder.bindDecoration(txMultiAccessWindowCount.getControl(), condMultiAccessWindowCountNotNull);
            binder.bindDecoration(txMultiAccessWindowValue.getControl(), condMultiAccessWindowValueNotNull);
            // The multi-access inputs depend on their own checkbox, and through it on the outer
            // one.
            binder.bindEnablementAndTooltip(condMultiAccessWindowEnabled, txMultiAccessWindowCount.getControl(),
                txMultiAccessWindowValue.getControl(), cvMultiAccessWindowTimeUnit.getControl(), cvMultiAccessWindowType.getControl());

            binder.bindEnablementAndTooltip(condNotViewing, btMultiAccessWindowEnabled.getControl(), txMultiAccessWindowCount.getControl(),
                txMultiAccessWindowValue.getControl(), cvMultiAccessWindowTimeUnit.getControl(), cvMultiAccessWindowType.getControl());
        }
    }

    @Override
    protected void bindModel(final ModelBinder binder)
    {
        binder.bindCheck(btFrequencyRestrictionEnabled, getModel().frequencyRestrictionEnabled);
        binder.bindInteger(txFrequencyRestrictionCount, getModel().frequencyRestrictionCount);
        binder.bindInteger(txFrequencyRestrictionValue, getModel().frequencyRestrictionValue);
        binder.bindInput(cvFrequencyRestrictionUnit, getModel().restrictionUnits);
        binder.bindSingleSelection(cvFrequencyRestrictionUnit, getModel().frequencyRestrictionUnit);

        // Binds the outer group's title to the model's groupName, replacing the
        // grFrequencyRestriction text set in create().
        binder.bindGroup(group, getModel().groupName);
        binder.bindInput(cvFrequencyRestrictionType, getModel().restrictionTypes);
        binder.bindSingleSelection(cvFrequencyRestrictionType, getModel().frequencyRestrictionType);
        binder.bindCheck(btFrequencyRestrictionIncludeNoShows, getModel().frequencyRestrictionIncludeNoShows);
        // The enable checkbox label follows the model's override value instead of staying fixed.
        binder.bindButtonText(btFrequencyRestrictionEnabled, getModel().override, new AbstractConverter<Boolean, String>(Boolean.class,
            String.class)
        {
            @Override
            public String convertObject(final Boolean o)
            {
                // True shows the override text; false shows the plain enabled text.
                return o ? getGeneralText("_eClub_OVERRIDE") : getGeneralText("_eClub_ENABLED");
            }
        });

        // Uses the same flag test as create(), because the multi-access widgets exist only when it
        // is true.
        if (getModel().showMultiAccessWindowConfiguration.get())
        {
            binder.bindCheck(btMultiAccessWindowEnabled, getModel().multiAccessWindowEnabled);
            binder.bindInteger(txMultiAccessWindowCount, getModel().multiAccessCount);
            binder.bindInteger(txMultiAccessWindowValue, getModel().multiAccessTimeValue);
            binder.bindInput(cvMultiAccessWindowTimeUnit, getModel().multiAccessTimeUnits);
            binder.bindSingleSelection(cvMultiAccessWindowTimeUnit, getModel().multiAccessTimeUnit);
            binder.bindInput(cvMultiAccessWindowType, getModel().multiAccessTypes);
            binder.bindSingleSelection(cvMultiAccessWindowType, getModel().multiAccessType);
        }
    }
}

/*
 * Builds the override editing form and decides when OK can be pressed. A two-column grid holds the
 * date picker, a summary label of the intervals with an edit button, the open-all-day and
 * closed-all-day check boxes, and a scope picker. bindModel ties each widget to a field of the
 * shared model, and the label uses a converter that renders intervals as "from - to" joined by
 * commas. Conditions built from the same fields drive OK enablement, date decoration and the
 * header message, and the buttons depend on the view mode: view mode gets only Close, other modes
 * get OK and Cancel.
 */
package com.dorviren.clublead.client.base;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.NegateCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNullCondition;
import com.dorviren.clublead.client.base.cond.field.FieldViewModeCondition;
import com.dorviren.clublead.client.base.cond.field.ScopeFieldContainsScopeFieldCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.general.ScalingTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;
import dk.talnotia.eclub.util.swt.widget.ImageButtonType;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public final class AvailabilityOverrideDialog
        extends
        BaseDialogView<AvailabilityOverrideModel, AvailabilityOverrideController>
{

    /**
     * Holds in EDIT and CREATE modes; it enables the date picker and the interval area and gives
     * them a tooltip when it fails.
     */
    private final ICondition condNotViewing = new FieldViewModeCondition(getModel().viewModeNew, getCustomText("condViewing"),
            new ViewMode[] { ViewMode.EDIT, ViewMode.CREATE });
    private final ICondition condDateEntered = new FieldNotNullCondition(getModel().date, getCustomText("condNoDateEntered"));
    private final ICondition condOpenAllDayChecked = new FieldEqualsCondition(getModel().openAllDay, getCustomText("condOpenAllDayNotChecked"),
            true);
    private final ICondition condClosedAllDayChecked = new FieldEqualsCondition(getModel().closedAllDay, getCustomText("condClosedAllDayNotChecked"),
            true);
    private final ICondition condTimeIntervalEntered = new FieldCollectionNotEmptyCondition(getModel().intervals,
            getCustomText("condNoTimeEntered"));
    private final ICondition condSmallerScope = new ScopeFieldContainsScopeFieldCondition("", getModel().parentAvailabilityPeriodScopeField,
            getModel().scope);

    private final ICondition condScopeIsNull = new FieldNullCondition(getModel().scope, "");

    private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK"))
    {

        @Override
        public void run()
        {
            getController().ok();
        }

        /** @see ClubLeadAction#getEnablementConditions() */
        @Override
        public Collection<ICondition> getEnablementConditions()
        {
            // Each NegateCondition wraps a merge of two choices, so it fails when both are used
            // together; for example ticking open-all-day while intervals are set fails
            // condEitherOpenOrTimeIsUsed and disables OK.
            final NegateCondition condEitherOpenOrClosedIsUsed = new NegateCondition(new MergeCondition(condOpenAllDayChecked,
                    condClosedAllDayChecked), "condCannotBeBothOpenAndClosed");

            final NegateCondition condEitherOpenOrTimeIsUsed = new NegateCondition(new MergeCondition(condOpenAllDayChecked,
                    condTimeIntervalEntered), "condCannotConfigureBothOpenAndTime");

            final NegateCondition condEitherClosedOrTimeIsUsed = new NegateCondition(new MergeCondition(condClosedAllDayChecked,
                    condTimeIntervalEntered), "condCannotConfigureBothClosedAndTime");

            // Requires at least one of the three ways to describe the day, so a date with nothing
            // else ticked or entered keeps OK disabled.
            final OrCondition condSomeTimeIsChosen = new OrCondition(condOpenAllDayChecked, condClosedAllDayChecked, condTimeIntervalEntered);

            final OrCondition condProperScope = new OrCondition("condProperScope", condScopeIsNull, condSmallerScope);

            // OK is enabled only when the date is set, exactly one of open, closed or intervals is
            // used, and the scope is empty or fits the parent's scope; the conditions are rebuilt
            // on each call.
            return Arrays.asList((ICondition) new MergeCondition(condDateEntered, condEitherOpenOrTimeIsUsed, condEitherOpenOrClosedIsUsed, condSomeTimeIsChosen,
                    condEitherClosedOrTimeIsUsed, condProperScope));

        }
    };

    private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL"))
    {

        @Override
        public void run()
        {
            getController().cancel();
        }
    };

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE"))
    {

        @Override
        public void run()
        {
            getController().close();
        }
    };

    private DateComboBox dcbDate;
    private ClubLeadButton chOpenAllDay;
    private ClubLeadButton chClosedAllDay;
    private Composite cmValue;
    private ClubLeadLabel lbValue;
    private ScopeComponent scopeComponent;

    public AvailabilityOverrideDialog(Shell parent, AvailabilityOverrideController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite)
    {
        mainComposite.setLayout(UITools.getFormLayout(0));

        Composite cmMain = new Composite(mainComposite, SWT.NONE);
        cmMain.setLayout(new GridLayout(2, false));

        fillDetails(cmMain);
    }

    private void fillDetails(Composite cmMain)
    {
        // Rows of the two-column grid: date label and picker, interval summary and edit button,
        // then label and control pairs for open, closed and scope.
        new ClubLeadLabel(cmMain, getGeneralText("_eClub_DATE"));
        dcbDate = new DateComboBox(cmMain);

        // The interval summary sits in its own composite so it can be enabled and given a tooltip
        // as one unit by bindConditions.
        cmValue = new Composite(cmMain, SWT.NONE);
        cmValue.setLayout(UITools.getFillLayout(0));
        GridData create = GridDataFactory.fillDefaults().grab(true, true).create();
        create.verticalAlignment = SWT.CENTER;
        cmValue.setLayoutData(create);
        lbValue = new ClubLeadLabel(cmValue, SWT.NONE);

        // The edit button hands off to the controller, which opens the interval list sub-dialog
        // and writes the result back into the model.
        new ClubLeadButton(cmMain, new ClubLeadAction(ImageButtonType.EDIT)
        {
            @Override
            public void run()
            {
                getController().actionEditInterval();
            }
        });

        this.fillRow(cmValue);

        new ClubLeadLabel(cmMain, getCustomText("chOpenAllDay")).setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        chOpenAllDay = new ClubLeadButton(cmMain, SWT.CHECK);

        new ClubLeadLabel(cmMain, getCustomText("chClosedAllDay")).setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        chClosedAllDay = new ClubLeadButton(cmMain, SWT.CHECK);

        new ClubLeadLabel(cmMain, getGeneralText("_eClub_SCOPE")).setLayoutData(UITools.getGridData(true, false, HorizontalAlignment.FILL, VerticalAlignment.TOP));
        scopeComponent = new ScopeComponent(cmMain, TreeType.BOOKING);

        GridData gridData = new GridData();
        // Scaling the 150-pixel width hint keeps the scope picker's size consistent across display
        // scale factors.
        gridData.widthHint = ScalingTools.scalePixel(150);
        scopeComponent.setLayoutData(gridData);
    }

    private void fillRow(Control control)
    {
        Layouts.applyGridData(control).fillDefaults().horizontalAlignment(SWT.END).verticalAlignment(SWT.TOP).grab(true, true).fill();
    }

    @Override
    protected void bindConditions(ConditionBinder binder)
    {
        super.bindConditions(binder);
        // Date and intervals cannot be changed in view mode; the check boxes and scope picker are
        // not bound to condNotViewing here.
        binder.bindEnablement(condNotViewing, dcbDate.getControl(), cmValue);
        binder.bindTooltip(condNotViewing, dcbDate.getControl(), cmValue);

        // Marks the date picker while no date is entered, matching the header condition below.
        binder.bindDecoration(dcbDate.getControl(), condDateEntered);
    }

    @Override
    protected Collection<ICondition> getHeaderConditions()
    {
        return Arrays.asList(condDateEntered);
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite)
    {
        // A view-only dialog gets just Close as default; editing modes make OK the default so
        // Enter submits when OK is enabled.
        if (getModel().getViewMode() == ViewMode.VIEW)
        {
            buttonComposite.addRightAsDefault(actionClose);
        }
        else
        {
            buttonComposite.addRightAsDefault(actionOk);
            buttonComposite.addRight(actionCancel);
        }
    }

    @Override
    protected void bindModel(ModelBinder binder)
    {
        binder.bindDate(dcbDate, getModel().date);
        // Rendering example: intervals from A to B and from C to D give "A - B, C - D" with each
        // time formatted by DateTools.timeToString.
        binder.bindLabel(lbValue, getModel().intervals, new Converter(Collection.class, String.class)
        {
            @Override
            public Object convert(Object obj)
            {
                // Both a null field and an empty collection show the general "none" text, so the
                // label is never blank.
                if (obj == null)
                {
                    return BaseView.getGeneralText("_eClub_NONE");
                }
                @SuppressWarnings("unchecked")
                final Collection<SimpleTimeInterval> timeIntervals = (Collection<SimpleTimeInterval>) obj;
                if (timeIntervals.size() > 0)
                {
                    final StringBuffer buf = new StringBuffer();
                    for (SimpleTimeInterval timeInterval : timeIntervals)
                    {
                        final String i = DateTools.timeToString(timeInterval.getFrom()) + " - " + DateTools.timeToString(timeInterval.getTo());
                        // The comma separator is added only before the second and later entries,
                        // so the text has no leading or trailing comma.
                        if (buf.length() > 0)
                        {
                            buf.append(", ");
                        }
                        buf.append(i);
                    }
                    return buf.toString();
                }
                return BaseView.getGeneralText("_eClub_NONE");
            }
        });

        binder.bindCheck(chOpenAllDay, getModel().openAllDay);
        binder.bindCheck(chClosedAllDay, getModel().closedAllDay);
        binder.bindScope(scopeComponent, getModel().scope);
    }

}

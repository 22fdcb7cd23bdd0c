/*
 * Runs the first page of the substitute-staff wizard, where the user picks a scope and a day whose
 * bookings need a substitute. create builds a two-column form, and its widgets depend on the
 * calendar mode already stored in the model. In planning mode any date can be picked from a combo
 * box. In every other mode the scope tree is limited to the child centers of the preselected
 * scope, and two radio buttons write today or tomorrow straight into the model. bindModel ties the
 * widgets to the shared model, and getNextConditions supplies the checks that must hold before the
 * page can move on.
 */
package com.dorviren.clublead.client.booking.staff.substitute;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.booking.BookingCalendarMode;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;

public class SubstituteStaffDateWizardPageView
    extends
    BaseWizardPageView<SubstituteStaffWizardModel, SubstituteStaffDateWizardPageController>
{
    private ScopeComponent scopeComponent;
    private DateComboBox dateComboBox;
    /**
     * Fails while the model scope is null and then reports the custom text stored under the
     * condScopeNotSelected key.
     */
    private ICondition condScopeSelected = new FieldNotNullCondition((AbstractField) getModel().scope,
            getCustomText("condScopeNotSelected")); //$NON-NLS-1$
    /**
     * Rejects a null date and a null scope, so the scope must be chosen before any date can pass.
     * The day is compared with today in the scope's earliest time zone: if it is already the 10th
     * there, the 9th fails and the 10th passes.
     */
    private ICondition condTodayOrFutureDateSelected = new FieldCondition<SimpleDate>((AbstractField) getModel().date,
            getCustomText("condTodayOrFutureDateNotSelected")) { //$NON-NLS-1$
        @Override
        protected boolean isValid(SimpleDate value)
        {
            return value != null && getModel().scope.get() != null
                    && !value.before(SimpleDate.getToday(getModel().scope.get().getEarliestTimeZone()));
        }
    };

    public SubstituteStaffDateWizardPageView(Composite parent, SubstituteStaffDateWizardPageController controller)
    {
        super(parent, controller);
    }

    @Override
    protected void create()
    {
        // Labels go in the first column and inputs in the second, so every row needs exactly two
        // widgets.
        setLayout(GridLayoutFactory.swtDefaults().margins(50, 30).numColumns(2).create());

        ClubLeadLabel lbSelectScopeAndDayForBooking = new ClubLeadLabel(this,
                getCustomText("lbSelectScopeAndDayForBooking")); //$NON-NLS-1$
        // The heading spans both columns and is pulled 20 pixels left so it stands out from the
        // rows below.
        lbSelectScopeAndDayForBooking.getControl().setLayoutData(GridDataFactory.fillDefaults().span(2, 1)
                .indent(-20, 0).hint(SWT.DEFAULT, 20).create());

        new ClubLeadLabel(this, getGeneralText("_eClub_SCOPE")); //$NON-NLS-1$
        scopeComponent = new ScopeComponent(this, TreeType.BOOKING);

        new ClubLeadLabel(this, getGeneralText("_eClub_DATE")); //$NON-NLS-1$

        // In planning mode the scope tree is filtered by the substitute-staff action, and the date
        // stays free for the user to pick.
        if (getModel().calendarMode.get() == BookingCalendarMode.PLANNING)
        {
            scopeComponent.addViewFilter(Actions.SUBSTITUTE_STAFF);

            dateComboBox = new DateComboBox(this);
        }
        else
        {
            // Needs a non-null scope in the model before create runs, because getAllChildCenters
            // is called on it directly.
            scopeComponent.addViewFilter(new CenterScopeFilter(getModel().scope.get().getAllChildCenters()));

            // Today starts selected without a listener call, since SWT's setSelection sends no
            // selection event, so the date the wizard controller seeded into the model stands.
            ClubLeadButton radioToday = new ClubLeadButton(this, SWT.RADIO);
            radioToday.setText(getGeneralText("_eClub_TODAY")); //$NON-NLS-1$
            radioToday.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e)
                {
                    getModel().date.set(SimpleDate.getToday(DataCache.getCenter()));
                }
            });
            radioToday.setSelection(true);

            // Empty filler in the label column, so the tomorrow button lands under the today
            // button.
            new ClubLeadLabel(this, ""); //$NON-NLS-1$

            ClubLeadButton radioTomorrow = new ClubLeadButton(this, SWT.RADIO);
            radioTomorrow.setText(getGeneralText("_eClub_TOMORROW")); //$NON-NLS-1$
            radioTomorrow.addSelectionListener(new SelectionAdapter() {
                @Override
                public void widgetSelected(SelectionEvent e)
                {
                    // Tomorrow is today at the cached center plus one day unit.
                    getModel().date.set(SimpleDate.getToday(DataCache.getCenter()).add(TimeUnit.DAY, 1));
                }
            });
        }
    }

    @Override
    protected void bindModel(ModelBinder bindManager)
    {
        // The combo box only exists in planning mode, because the radio buttons already set the
        // date through their listeners.
        if (dateComboBox != null)
        {
            bindManager.bindDate(dateComboBox, getModel().date);
        }
        // The scope is bound in both modes.
        bindManager.bindScope(scopeComponent, (AbstractField) getModel().scope);
    }

    @Override
    protected Collection<ICondition> getNextConditions()
    {
        return Arrays.asList(condScopeSelected, condTodayOrFutureDateSelected);
    }
}

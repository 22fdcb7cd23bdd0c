/*
 * Edits a TimeSetting made of a time span, a rounding rule and an optional overriding role. The
 * simpleRound choice at construction fixes the rounding editor. It is either one check box meaning
 * round down or not, or a combo of every TimeSettingRoundType plus a time picker shown only for
 * the SPECIFIC type. Every user edit runs fireChange, which rebuilds the value with getValue,
 * enables or disables the rounding controls, relays out the time picker and notifies listeners.
 * setValue pushes a setting back into the controls.
 */
package com.dorviren.clublead.client.base.time;

import com.dorviren.clublead.client.base.HorizontalAlignment;
import com.dorviren.clublead.client.base.bind.BinderControlsProvider;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;
import com.dorviren.clublead.client.base.comp.search.ISearchComponentListener;
import com.dorviren.clublead.client.base.comp.search.SearchComponent;
import com.dorviren.clublead.client.base.comp.time.ITimeSettingComponentListener;
import com.dorviren.clublead.client.base.comp.time.ITimeSpanChangeListener;
import com.dorviren.clublead.client.base.comp.time.TimeComboBox;
import com.dorviren.clublead.client.base.comp.time.TimeSpanComposite;
import com.dorviren.clublead.client.base.components.ExtendedComponentFactory;
import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.person.RoleOrActionType;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.UncheckedTime;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.TimeSettingRound;
import dk.talnotia.eclub.util.TimeSettingRoundType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public class TimeSettingComponent extends Composite implements BinderControlsProvider {

    private final List<ITimeSettingComponentListener> listeners = new ArrayList<>();

    private final boolean simpleRound;
    private boolean isOverrideRoled;

    /**
     * When false, a zero span resets rounding to NONE, and fireChange disables the rounding
     * controls.
     */
    private boolean allowRoundOnZero = true;

    private TimeSpanComposite tsc;
    private ComboViewer cvRoundType;
    private ClubLeadButton chRound;
    private TimeComboBox dtStartTime;
    private Composite cmTop;

    private Label lbRole;
    private SearchComponent<RoleDTO> scOverridenRole;

    private boolean nullableOnZeroValue;

    public TimeSettingComponent(Composite parent, boolean simpleRound) {
        this(parent, simpleRound, false);
    }

    public TimeSettingComponent(Composite parent, boolean simpleRound, boolean isOverridedRole) {
        super(parent, SWT.NONE);
        this.isOverrideRoled = isOverridedRole;
        this.simpleRound = simpleRound;
        createUI();
    }

    public void setAllowRoundOnZero(boolean allowRoundOnZero) {
        this.allowRoundOnZero = allowRoundOnZero;
    }

    public void setPossibleTimeUnits(List<TimeUnit> list) {
        // The first unit of the list becomes the default, so the list must not be empty; an empty
        // list makes get(0) throw IndexOutOfBoundsException.
        tsc.setPossibleTimeUnits(list, list.get(0));
    }

    public void setBoundaries(Integer minimum, Integer maximum) {
        tsc.setBoundaries(minimum, maximum);
    }

    private void createUI() {
        GridLayout gridLayout = new GridLayout(2, false);
        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;
        setLayout(gridLayout);

        cmTop = new Composite(this, SWT.NONE);
        // Three columns hold the span editor, the rounding editor and, for the SPECIFIC type, the
        // time picker; layoutRound changes the count between 2 and 3.
        Layouts.applyGridLayout(cmTop).numColumns(3);
        Layouts.applyGridData(cmTop).fillDefaults().horizontalSpan(2).grab(true, false);

        tsc = new TimeSpanComposite(cmTop, SWT.NONE);
        tsc.setPossibleTimeUnits(TimeUnit.getAllWithMinimum(TimeUnit.MINUTE));
        tsc.addChangeListener(new ITimeSpanChangeListener() {

            @Override
            public void timeSpanChanged(TimeSpan newValue) {
                // With allowRoundOnZero off, a span of 0 forces rounding to NONE before listeners
                // are told, so the value they receive carries NONE rounding.
                if (!allowRoundOnZero && newValue != null && newValue.getValue() == 0) {
                    setRound(TimeSettingRoundType.NONE.createTimeSettingRound());
                }
                fireChange();
            }
        });

        if (simpleRound) {
            chRound = new ClubLeadButton(cmTop, SWT.CHECK);
            chRound.addSelectionListener(new SelectionAdapter() {

                @Override
                public void widgetSelected(SelectionEvent e) {
                    fireChange();
                }
            });
            chRound.setText(FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText("chRound"));
            // The check box fills the two columns left of cmTop after the span editor.
            Layouts.applyGridData(chRound).horizontalSpan(2);
        } else {
            cvRoundType = ComponentFactory.getCombo(cmTop);
            cvRoundType.setInput(TimeSettingRoundType.values());
            cvRoundType.setLabelProvider(new LocalizableLabelProvider());
            cvRoundType.addSelectionChangedListener(new ISelectionChangedListener() {

                @Override
                public void selectionChanged(SelectionChangedEvent event) {
                    fireChange();
                }
            });
            Layouts.applyGridData(cvRoundType.getControl())
                    .align(SWT.FILL, SWT.FILL)
                    .grab(true, false);

            // The picker's minute step comes from the system property read for the current center.
            dtStartTime = new TimeComboBox(cmTop, DataCache.getSystemPropertyValue(
                    SystemPropertyKey.TIME_PICKER_MINUTE_INTERVAL, DataCache.getCenter()));
            Layouts.applyGridData(dtStartTime).grab(false, false);
            // Each text modification re-checks the typed time before the change is fired.
            dtStartTime.addModifyListener(e -> {
                dtStartTime.verifyTime();
                fireChange();
            });
        }
        this.lbRole = new Label(this, SWT.WRAP);
        lbRole.setText(FrontControl.getApplicationResources().getCustomBundleHandle(getClass()).getText("overrideRole"));
        GridData data = UITools.getGridData(100, null, null, null, HorizontalAlignment.RIGHT, null);
        data.exclude = true;
        lbRole.setLayoutData(data);
        this.scOverridenRole = ExtendedComponentFactory.getRoleSearchComponent(this, new IScopeProvider() {

            @Override
            public Scope getScope() {
                return DataCache.getCenter();
            }
        }, RoleOrActionType.ROLES);
        this.scOverridenRole.addSearchComponentListener(new ISearchComponentListener<RoleDTO>() {

            @Override
            public void matchSelected(RoleDTO match) {
                fireChange();
            }

            @Override
            public void matchCleared() {
                fireChange();
            }
        });
        // Starts excluded, like the label, until setOverridenRole includes it.
        Layouts.applyGridData(scOverridenRole).exclude(true);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // fireChange can disable the rounding controls again after this, depending on the span.
        tsc.setEnabled(enabled);
        if (simpleRound) {
            chRound.setEnabled(enabled);
        } else {
            cvRoundType.getControl().setEnabled(enabled);
            dtStartTime.getControl().setEnabled(enabled);
        }
        super.setEnabled(enabled);
    }

    /**
     * Instead of having a unchecked null TimeSetting object, we also set the
     * value to null if the TimeSpan value is 0
     */
    public void setNullableOnZeroValue(boolean nullableOnZeroValue) {
        this.nullableOnZeroValue = nullableOnZeroValue;
    }

    public boolean isNullableOnZeroValue() {
        return nullableOnZeroValue;
    }

    public void addListener(ITimeSettingComponentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ITimeSettingComponentListener listener) {
        listeners.remove(listener);
    }

    /**
     * Simple mode maps checked to DOWN and unchecked to NONE. Combo mode returns null when no type
     * is selected, which makes getValue return null. A type whose isSpecific is false gets a null
     * specific time. A specific type takes the picker time only when it is present and valid,
     * otherwise null.
     */
    private TimeSettingRound getRound() {
        if (simpleRound) {
            if (chRound.getSelection()) {
                return TimeSettingRoundType.DOWN.createTimeSettingRound();
            } else {
                return TimeSettingRoundType.NONE.createTimeSettingRound();
            }
        } else {
            // Select round
            TimeSettingRoundType timeSettingRoundType = getSelectedTimeSettingRoundType();
            if (timeSettingRoundType == null) {
                return null;
            }
            TimeSettingRound round = timeSettingRoundType.createTimeSettingRound();
            if (!timeSettingRoundType.isSpecific()) {
                round.setSpecificTime(null);
                return round;
            }

            // Select specific time
            UncheckedTime time = dtStartTime.getTime();
            if (time == null || !time.isValid()) {
                round.setSpecificTime(null);
            } else {
                round.setSpecificTime(time.getSimpleTime());
            }
            return round;
        }
    }

    private TimeSettingRoundType getSelectedTimeSettingRoundType() {
        // The first selected element, or null when the combo selection is empty.
        TimeSettingRoundType timeSettingRoundType = ((TimeSettingRoundType) ((IStructuredSelection) cvRoundType
                .getSelection())
                .getFirstElement());
        return timeSettingRoundType;
    }

    private void setRound(TimeSettingRound timeSettingRound) {
        if (simpleRound) {
            // In simple mode only DOWN checks the box and any other type clears it; the argument
            // must not be null on this path.
            chRound.setSelection(timeSettingRound.getType() == TimeSettingRoundType.DOWN);
        } else {
            if (timeSettingRound != null) {
                cvRoundType.setSelection(new StructuredSelection(timeSettingRound.getType()));

                setSpecificTime(timeSettingRound.getSpecificTime());
                layoutRound(timeSettingRound.getType());
            } else {
                // A null round clears the combo, empties the picker and hides it.
                cvRoundType.setSelection(new StructuredSelection());
                setSpecificTime(null);
                layoutRound(null);
            }
        }
    }

    private void setSpecificTime(SimpleTime specificTime) {
        if (specificTime != null) {
            // Hour and minute are copied onto a Calendar for the current time, and a new
            // SimpleTime is built from it for the picker.
            Calendar cal = Calendar.getInstance();
            cal.set(Calendar.HOUR_OF_DAY, specificTime.getHour());
            cal.set(Calendar.MINUTE, specificTime.getMinute());
            dtStartTime.setTime(new SimpleTime(cal));
        } else {
            dtStartTime.setTime(null);
        }
    }

    /**
     * Stores the flag and switches visibility and the exclude flag of the label and search field
     * together. A role match is set only when overriding is on, so turning it off leaves the
     * current match in place, and getValue still returns it.
     */
    private void setOverridenRole(boolean roleOverriden, RoleDTO roleDTO) {
        boolean exclude = true;
        isOverrideRoled = roleOverriden;
        if (roleOverriden) {
            scOverridenRole.setMatch(roleDTO);
            exclude = false;
            lbRole.setVisible(true);
            scOverridenRole.setVisible(true);
        } else {
            lbRole.setVisible(false);
            scOverridenRole.setVisible(false);
        }
        GridData data = (GridData) lbRole.getLayoutData();
        data.exclude = exclude;
        data = (GridData) scOverridenRole.getLayoutData();
        data.exclude = exclude;
    }

    /**
     * Depending on round type, the {@link TimeComboBox} must be shown/hidden. The
     * top composite uses 3 columns for a specific round type and 2 otherwise, and
     * the GridData of the time control is excluded while it is hidden.
     *
     * @param roundType The current round type.
     */
    private void layoutRound(TimeSettingRoundType roundType) {
        GridLayout topLayout = (GridLayout) cmTop.getLayout();
        GridData timeGridData = (GridData) dtStartTime.getLayoutData();

        // Default values when type is not specific
        int numColumns = 2;
        boolean exclude = true;
        boolean visible = false;

        // Only SPECIFIC shows the picker. For example, DOWN gives 2 columns and a hidden, excluded
        // picker.
        if (roundType != null && roundType == TimeSettingRoundType.SPECIFIC) {
            numColumns = 3;
            exclude = false;
            visible = true;
        }

        topLayout.numColumns = numColumns;
        timeGridData.exclude = exclude;
        dtStartTime.setVisible(visible);
        // Relays out the component's parent, with changed and all set, so the new column count and
        // exclusion take effect in the enclosing layout.
        cmTop.getParent().getParent().layout(true, true);
    }

    public TimeSetting getValue() {
        TimeSpan span = tsc.getValue();
        TimeSettingRound round = getRound();
        RoleDTO roleDTO = (scOverridenRole == null ? null : scOverridenRole.getMatch());

        // This check comes first, so with nullableOnZeroValue on, a zero span yields null even
        // when a round is chosen; for example, span 0 with round DOWN gives null.
        if (nullableOnZeroValue && span != null && span.getValue() == 0) {
            return null;
        }

        // A missing span, or no round type selected in combo mode, also yields null. The role
        // match is included even when overriding is off.
        if (span == null || round == null) {
            return null;
        }

        return new TimeSetting(span, round, isOverrideRoled, roleDTO);
    }

    public void setValue(TimeSetting value) {
        if (value != null) {
            tsc.setValue(value.getSpan());
            setRound(value.getRound());
            setOverridenRole(value.isRoleOverridenEnabled(), value.getRole());
        } else {
            // With nullableOnZeroValue on, a null value shows a 0-day span instead of an empty
            // field. Rounding goes back to NONE, and the current override flag is kept with no
            // role.
            tsc.setValue(isNullableOnZeroValue() ? new TimeSpan(0, TimeUnit.DAY) : null);
            setRound(TimeSettingRoundType.NONE.createTimeSettingRound());
            setOverridenRole(isOverrideRoled, null);
        }
    }

    private void fireChange() {
        TimeSetting value = getValue();

        boolean enable;

        // Rounding controls are enabled only when the span text is editable and one of three
        // holds: rounding on zero is allowed, the value is null, or the span is non-zero. For
        // example, allowRoundOnZero off with span 0 disables them.
        if (tsc.getTimeValueText().isEditable()) {
            enable = allowRoundOnZero || value == null || value.getSpan().getValue() != 0;
        } else {
            enable = false;
        }

        if (simpleRound) {
            chRound.setEnabled(enable);
        } else {
            cvRoundType.getControl().setEnabled(enable);
            dtStartTime.getControl().setEnabled(enable);
            // The type comes from the built value, or from the combo when the value is null, for
            // example because no span is set, so the picker's visibility still follows the
            // selection.
            TimeSettingRoundType type = value != null ? value.getRound().getType() : getSelectedTimeSettingRoundType();
            layoutRound(type);
        }

        for (ITimeSettingComponentListener listener : listeners) {
            listener.timeSettingChanged(value);
        }
    }

    public TimeSpanComposite getTimeSpanComposite() {
        return tsc;
    }

    @Override
    public Control[] getBinderControls() {
        // Collects the span composite's children, whichever rounding control exists in this mode,
        // and the role search field.
        ArrayList<Control> controls = Lists.newArrayList(tsc.getChildren());
        if (cvRoundType != null) {
            controls.add(cvRoundType.getControl());
        }
        if (chRound != null) {
            controls.add(chRound.getControl());
        }
        controls.add(scOverridenRole);
        return controls.toArray(new Control[0]);
    }
}

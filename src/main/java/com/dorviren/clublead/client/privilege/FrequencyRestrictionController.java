/*
 * Lets a user edit a privilege's frequency restriction and its optional multi-access window,
 * keeping all state in a FrequencyRestrictionModel that the view also uses. The constructor fills
 * the choice lists and defaults and sets the view mode, then calls initController. The listeners
 * recompute the caller-supplied frequencyRestrictionOk flag whenever either enable switch or any
 * count or span value changes. The init overloads load an existing PrivilegeTimeRestriction into
 * the model. getFrequencyRestriction builds a new restriction from the current model, or returns
 * null when the restriction is switched off.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.server.privilege.FrequencyRestrictionType;
import com.dorviren.clublead.server.privilege.PrivilegeTimeRestriction;
import com.dorviren.clublead.server.privilege.restriction.MultiAccessWindow;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.eclipse.swt.widgets.Composite;

public final class FrequencyRestrictionController extends BaseController<FrequencyRestrictionModel> {

    private static final Logger LOG =
        Logger.getLogger(FrequencyRestrictionController.class);

    private final FrequencyRestrictionView view;

    public FrequencyRestrictionController(
        final Composite parent,
        final BooleanField frequencyRestrictionOk,
        final ViewMode viewMode,
        boolean showMultiAccessConf
    ) {

        // The model holds the caller's BooleanField rather than a new one, so every write made by
        // updateRestrictionOk reaches a flag the caller can observe.
        super(new FrequencyRestrictionModel(frequencyRestrictionOk));

        view = new FrequencyRestrictionView(parent, this);

        // The multi-access window defaults to minutes and a sliding type, separately from the main
        // restriction's defaults set in preInitController.
        getModel().multiAccessTimeUnits.set(MultiAccessWindow.ALLOWED_TIME_UNITS);
        getModel().multiAccessTimeUnit.set(TimeUnit.MINUTE);

        getModel().multiAccessTypes.set(MultiAccessWindow.ALLOWED_RESTRICTION_TYPES);
        getModel().multiAccessType.set(FrequencyRestrictionType.SLIDING);
        getModel().showMultiAccessWindowConfiguration.set(showMultiAccessConf);
        
        getModel().setViewMode(viewMode);

        initController();
    }

    @Override
    protected void preInitController() {
        super.preInitController();
        // The unit choices start as CALENDAR's allowed units to match CALENDAR, the default type
        // set below. After that, the type listener keeps the unit choices in step with the type.
        getModel().restrictionUnits.set(
            FrequencyRestrictionType.CALENDAR.getAllowedTimeUnits()
        );
        getModel().frequencyRestrictionUnit.set(TimeUnit.WEEK);

        getModel().restrictionTypes.set(Arrays.asList(FrequencyRestrictionType.values()));
        getModel().frequencyRestrictionType.set(FrequencyRestrictionType.CALENDAR);
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // A type change replaces only the list of allowed units. frequencyRestrictionUnit is left
        // as it was, so a unit picked under the old type can stay selected.
        getModel().frequencyRestrictionType.addListener(new IFieldListener<FrequencyRestrictionType>() {
            @Override
            public void valueChanged(FrequencyRestrictionType oldValue, FrequencyRestrictionType newValue) {
                getModel().restrictionUnits.set(newValue.getAllowedTimeUnits());
            }
        });

        getModel().frequencyRestrictionEnabled.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                // Turning the restriction off also turns the window off, so the window is never
                // left enabled on its own. Turning the restriction back on does not re-enable the
                // window.
                if (!newValue) {
                    getModel().multiAccessWindowEnabled.set(false);
                }
                updateRestrictionOk();
            }
        });

        // One listener instance is shared by the four integer fields, because each of them only
        // needs to trigger a recheck of validity.
        final IFieldListener<Integer> listener = new IFieldListener<Integer>() {
            @Override
            public void valueChanged(Integer oldValue, Integer newValue) {
               updateRestrictionOk();
            }
        };

        getModel().frequencyRestrictionCount.addListener(listener);
        getModel().frequencyRestrictionValue.addListener(listener);
        getModel().multiAccessCount.addListener(listener);
        getModel().multiAccessTimeValue.addListener(listener);

        getModel().multiAccessWindowEnabled.addListener(new IFieldListener<Boolean>() {
            @Override
            public void valueChanged(Boolean oldValue, Boolean newValue) {
                updateRestrictionOk();
            }
        });
    }

    private void updateRestrictionOk() {
        // A disabled restriction is always ok. An enabled one needs both count and value set. For
        // example, enabled with count 3 and an empty value gives false, while disabled with both
        // fields empty gives true.
        boolean restrictionOk = !getModel().frequencyRestrictionEnabled.get() || !(getModel().frequencyRestrictionCount.isNull() || getModel().frequencyRestrictionValue.isNull());

        // The window check is combined with AND in the same way. An enabled window with count 2
        // but no time value makes the result false even when the main part is ok.
        restrictionOk = restrictionOk && (!getModel().multiAccessWindowEnabled.get() || !(getModel().multiAccessCount.isNull() || getModel().multiAccessTimeValue.isNull()));

        getModel().frequencyRestrictionOk.set(restrictionOk);
    }

    @Override
    public FrequencyRestrictionView getView() {
        return view;
    }

    /**
     * A null restriction only clears the enabled flag, and the other fields keep their current
     * values. The window is enabled only when one is present. If none is present,
     * multiAccessWindowEnabled is not reset to false.
     */
    public void init(PrivilegeTimeRestriction frequencyRestriction) {
        getModel().frequencyRestrictionEnabled.set(frequencyRestriction != null);

        if (frequencyRestriction != null) {
            getModel().restrictionUnits.set(frequencyRestriction.getType().getAllowedTimeUnits());
            getModel().frequencyRestrictionType.set(frequencyRestriction.getType());
            getModel().frequencyRestrictionCount.set(frequencyRestriction.getCount());
            getModel().frequencyRestrictionValue.set(frequencyRestriction.getSpan().getValue());
            getModel().frequencyRestrictionUnit.set(frequencyRestriction.getSpan().getUnit());
            getModel().frequencyRestrictionIncludeNoShows.set(frequencyRestriction.getIncludeNoShow());

            final Optional<MultiAccessWindow> multiAccessWindow = frequencyRestriction.getMultiAccessWindow();

            if (multiAccessWindow.isPresent()) {
                getModel().multiAccessWindowEnabled.set(true);
                getModel().multiAccessType.set(multiAccessWindow.get().getType());
                getModel().multiAccessCount.set(multiAccessWindow.get().getCount());
                getModel().multiAccessTimeValue.set(multiAccessWindow.get().getSpan().getValue());
                getModel().multiAccessTimeUnit.set(multiAccessWindow.get().getSpan().getUnit());
            }
        }
    }

    /**
     * With override true, the restriction counts as enabled only if overrideFrequencyRestriction
     * is also true. The fields are still filled in either way. For example, override true,
     * overrideFrequencyRestriction false and a non-null restriction gives enabled false with the
     * count and span shown. This overload never reads the multi-access window.
     */
    public void init(
        PrivilegeTimeRestriction frequencyRestriction,
        boolean override,
        boolean overrideFrequencyRestriction
    ) {
        getModel().override.set(override);

        getModel().frequencyRestrictionEnabled.set(
            frequencyRestriction != null && (!override || overrideFrequencyRestriction)
        );

        if (frequencyRestriction != null) {
            getModel().restrictionUnits.set(frequencyRestriction.getType().getAllowedTimeUnits());
            getModel().frequencyRestrictionCount.set(frequencyRestriction.getCount());
            getModel().frequencyRestrictionValue.set(frequencyRestriction.getSpan().getValue());
            getModel().frequencyRestrictionUnit.set(frequencyRestriction.getSpan().getUnit());
            getModel().frequencyRestrictionType.set(frequencyRestriction.getType());
            getModel().frequencyRestrictionIncludeNoShows.set(frequencyRestriction.getIncludeNoShow());
        }

    }

    public PrivilegeTimeRestriction getFrequencyRestriction() {
        // A disabled restriction yields null, even if its fields hold values.
        if (!getModel().frequencyRestrictionEnabled.get()) {
            return null;
        }

        // The count, value, unit and type are read exactly as they are held.
        // frequencyRestrictionOk is the flag that reports whether count and value are both set.
        return new PrivilegeTimeRestriction(
            getModel().frequencyRestrictionCount.get(),
            new TimeSpan(
                    getModel().frequencyRestrictionValue.get(),
                    getModel().frequencyRestrictionUnit.get()
            ),
            getModel().frequencyRestrictionType.get(),
            getModel().frequencyRestrictionIncludeNoShows.get(),
            getMultiAccessWindow()
        );
    }

    private Optional<MultiAccessWindow> getMultiAccessWindow() {
        // While the window switch is off, Optional.absent is returned, and the window's count and
        // span fields are ignored.
        if (getModel().multiAccessWindowEnabled.get()) {
            return MultiAccessWindow.optionalOf(
                getModel().multiAccessCount.get(),
                new TimeSpan(
                    getModel().multiAccessTimeValue.get(),
                    getModel().multiAccessTimeUnit.get()
                ),
                getModel().multiAccessType.get()
            );

        }

        return Optional.absent();
    }
}

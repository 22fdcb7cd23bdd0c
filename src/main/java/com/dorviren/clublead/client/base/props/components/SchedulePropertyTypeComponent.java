/*
 * Wraps a time schedule editor controller as a property component whose value is a Schedule. init
 * must run before create, because create reads the stored property type for its default value.
 * create builds a margin-free one-column composite, places the schedule editor in it offering
 * every schedule type, and starts it on that default. Value reads and writes go straight to the
 * controller, and enabling also switches the editor's view mode.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.privilege.time.TimeScheduleVController;
import com.dorviren.clublead.client.privilege.time.TimeScheduleVModel;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SchedulePropertyType;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class SchedulePropertyTypeComponent extends BasePropertyTypeComponent<Schedule> {

    private Composite composite;

    private SchedulePropertyType type;

    private TimeScheduleVController controller;

    @Override
    public void create( final Composite parent ) {
        this.composite = new Composite( parent, SWT.NONE );

        this.composite.setLayoutData( GridDataFactory.fillDefaults()
                .grab( true, true )
                .create() );

        final GridLayout gridLayout = new GridLayout( 1, false );

        gridLayout.marginHeight = 0;
        gridLayout.marginWidth = 0;

        this.composite.setLayout( gridLayout );

        final List<ScheduleType> types = Arrays.asList( ScheduleType.values() );
        controller = new TimeScheduleVController( this.composite, types );

        controller.getView()
                .setLayoutData( GridDataFactory.fillDefaults()
                        .grab( true, true )
                        .create() );
        // type is only set by init, so calling create first throws a NullPointerException here.
        controller.init( type.getDefaultValue() );
    }

    @Override
    public void init( final PropertyType<Schedule> type,
                      final ClientRef clientRef,
                      final Object input ) {
        this.type = (SchedulePropertyType) type;
    }

    /**
     * Returns the editor's own view, not the wrapping composite built in create.
     */
    @Override
    public Control getControl() {
        return controller.getView();
    }

    @Override
    public Schedule getValue() {
        return controller.getSchedule();
    }

    @Override
    public void setValue( final Schedule value ) {
        // Setting a value reuses the same init call that create uses for the default.
        controller.init( value );
    }

    @Override
    public void setEnabled( final boolean isNowEnabled ) {
        // Disabling both greys out the view and puts the model in VIEW mode, and enabling returns
        // it to EDIT mode.
        controller.getView()
                .setEnabled( isNowEnabled );

        controller.getModel()
                .setViewMode( isNowEnabled ? ViewMode.EDIT : ViewMode.VIEW );
    }
}

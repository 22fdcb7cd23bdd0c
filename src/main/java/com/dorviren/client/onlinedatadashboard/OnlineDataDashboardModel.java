/*
 * Holds the dashboard state as observable fields shared by the controller and the view. The
 * controller writes the services, the selection, the column descriptor and the lookup properties.
 * The view binds the scope, the services, the selection and the data to widgets, and writes fetch
 * results into data. The fields are package-private, so only classes in this package use them
 * directly.
 */
package com.dorviren.client.onlinedatadashboard;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.server.onlinedatadashboard.OnlineDataServiceType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;

public class OnlineDataDashboardModel extends BaseModel {

    final ScopeField scope = new ScopeField();
    final ListField<OnlineDataServiceType> services = ListField.create(OnlineDataServiceType.class, false, Lists.newArrayList());
    final Field<OnlineDataServiceType> selectedService = Field.create(OnlineDataServiceType.class);
    /**
     * Rows are untyped objects from the facade; the selected descriptor's content providers turn
     * them into cell values.
     */
    final ListField<Object> data = new ListField<>(Object.class);
    final Field<PropertyHolder> lookupProperties = Field.create(PropertyHolder.class);
    final Field<PropertyConfiguration> lookupPropertiesConfiguration = Field.create(PropertyConfiguration.class);
    final Field<OnlineDataColumnDescriptor<?>> columnDescriptor = Field.create(OnlineDataColumnDescriptor.class);

}

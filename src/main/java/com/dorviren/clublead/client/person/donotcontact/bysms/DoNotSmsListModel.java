package com.dorviren.clublead.client.person.donotcontact.bysms;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.federation.DoNotContactDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds and manages the entire model data, that is attached to the
 * {@link DoNotSmsListController}. Please use <code>{@link Field}</code> for all
 * fields, to have the benefits of a decoupled data model, that notifies its
 * observers upon model changes. To write to the model please use
 * <code>set</code> and use <code>get</code> to read out data from the
 * model. For more info see {@link Field}.
 */
public final class DoNotSmsListModel
        extends BaseModel
{
    private static final Logger log = LoggerFactory.getLogger(DoNotSmsListModel.class);

    final ScopeField selectedScope = new ScopeField();

    final StringField searchSms = new StringField();

    /**
     * Deleted records are left out of searches until the user ticks the checkbox.
     */
    final BooleanField includeDeletedSms = new BooleanField(false);

    final CollectionField<DoNotContactDTO> smsNumbers = new CollectionField<>(true);

    /**
     * A null value means no row is selected. The view's delete conditions and the controller's
     * reload rely on this.
     */
    final Field<DoNotContactDTO> selectedSms = new Field<>(DoNotContactDTO.class);
}

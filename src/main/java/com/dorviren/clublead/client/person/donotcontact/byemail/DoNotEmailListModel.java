/*
 * Holds the state the do-not-email view and controller share. The three search inputs are read by
 * each reload, emails holds the last result, and selectedEmail follows the table selection and is
 * cleared after each reload.
 */
package com.dorviren.clublead.client.person.donotcontact.byemail;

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
 * Model for DoNotEmailList.
 *
 */
public final class DoNotEmailListModel extends BaseModel
{
    private final static Logger log = LoggerFactory.getLogger(DoNotEmailListModel.class);

    /**
     * selectedScope, searchEmail and includeDeletedEmails are the search inputs, bound to the
     * view's scope picker, text box and checkbox.
     */
    final ScopeField selectedScope;
    final StringField searchEmail;
    final BooleanField includeDeletedEmails;

    /**
     * data fields
     */
    final CollectionField<DoNotContactDTO> emails;
    final Field<DoNotContactDTO> selectedEmail;

    /**
     * Constructor.
     */
    public DoNotEmailListModel()
    {
        this.selectedScope = new ScopeField();
        this.searchEmail = new StringField();
        // Deleted records are left out of a search until the user ticks the checkbox.
        this.includeDeletedEmails = new BooleanField(false);
        this.emails = new CollectionField<>(true);
        this.selectedEmail = new Field<>(DoNotContactDTO.class);
    }
}

/*
 * Field container for the public-message detail form. The fields are package-private and final, so
 * DetailController reads and sets each one directly. They hold the message id, its scope and that
 * scope's display name, the text, the important flag, the validity dates, a separate earliestDate,
 * and a definition state.
 */
package com.dorviren.clublead.client.person.service.publicmessages;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.scope.DefinitionState;

public final class DetailModel extends BaseModel {
    final IntegerField id = new IntegerField();
    final ScopeField scope = new ScopeField();
    final StringField scopeName = new StringField();
    final StringField subject = new StringField();
    final StringField body = new StringField();
    final BooleanField important = new BooleanField();
    final DateField validFrom = new DateField();
    final DateField validTo = new DateField();
    /**
     * Kept apart from validFrom. DetailController sets it to today for new messages and to the
     * message's start date otherwise.
     */
    final DateField earliestDate = new DateField();
    final Field<DefinitionState> state = Field.createDefaultNotPersisted(DefinitionState.class);
}

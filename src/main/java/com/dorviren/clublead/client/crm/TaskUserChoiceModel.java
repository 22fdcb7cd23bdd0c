/*
 * Holds a TaskUserChoice along with separate copies of its name, description and requiresText,
 * loaded once in the constructor. The dialog edits the copies, so the entity keeps its values
 * until the controller merges them back.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskUserChoice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskUserChoiceModel extends BaseModel
{

    private static final Logger log = LoggerFactory.getLogger(TaskUserChoiceModel.class);

    final Field<TaskUserChoice> userChoice = new Field<>(TaskUserChoice.class);
    final StringField name = new StringField();
    final BooleanField requiresText = new BooleanField(false);
    final StringField description = new StringField();



    public TaskUserChoiceModel(TaskUserChoice userChoice) {
        // userChoice is read at once, so it must not be null; the false default of requiresText is
        // replaced here by the entity's value.
        this.userChoice.set(userChoice);
        this.name.set(userChoice.getName());
        this.description.set(userChoice.getDescription());
        this.requiresText.set(userChoice.getRequiresText());
    }
}

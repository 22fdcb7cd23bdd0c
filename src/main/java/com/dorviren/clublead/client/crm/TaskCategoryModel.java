/*
 * Copies a TaskCategory into editable fields: the entity itself, its name, external id and
 * description, and a colour parsed from the entity's hex string into an RGB.
 */
package com.dorviren.clublead.client.crm;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.core.entities.TaskCategory;

import org.eclipse.swt.graphics.RGB;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TaskCategoryModel extends BaseModel {

    @SuppressWarnings("unchecked")
    private static final Logger log = LoggerFactory.getLogger(TaskCategoryModel.class);

    final Field<TaskCategory> taskCategory          = new Field<TaskCategory>(TaskCategory.class);

    final StringField          taskCategoryName      = new StringField();
    final StringField          taskCategoryExternalId  = new StringField();
    final StringField          taskCategoryDescription = new StringField();
    final Field<RGB> color = new Field<RGB>(RGB.class);


    public TaskCategoryModel(TaskCategory taskCategory) {
        this.taskCategory.set(taskCategory);
        // A null argument fails here with NullPointerException.
        this.taskCategoryName.set(taskCategory.getName());
        this.taskCategoryDescription.set(taskCategory.getDescription());
        this.taskCategoryExternalId.set(taskCategory.getExternalId());
        // Characters 0-1, 2-3 and 4-5 are read as hex channels, so "ff8000" gives RGB(255, 128,
        // 0). A string shorter than six characters throws StringIndexOutOfBoundsException, and
        // non-hex digits throw NumberFormatException.
        this.color.set(taskCategory.getColor() != null ? new RGB(Integer.valueOf(taskCategory.getColor().substring(0, 2), 16),
				Integer.valueOf(taskCategory.getColor().substring(2, 4), 16), Integer.valueOf(taskCategory.getColor()
						.substring(4, 6), 16)) : null);
    }
}

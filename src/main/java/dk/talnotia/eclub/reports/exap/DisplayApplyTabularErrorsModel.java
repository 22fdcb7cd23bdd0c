/*
 * Holds the error list shown in the dialog and the error currently selected in its table. The
 * fields are package-private so the controller and the dialog in the same package can read and
 * bind them directly.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.tabular.exceptions.TabularImportError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DisplayApplyTabularErrorsModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(DisplayApplyTabularErrorsModel.class);
    final ListField<TabularImportError> errorsList = new ListField<>(TabularImportError.class);
    @SecondaryState
    final Field<TabularImportError> selectedError = new Field<>(TabularImportError.class);
}

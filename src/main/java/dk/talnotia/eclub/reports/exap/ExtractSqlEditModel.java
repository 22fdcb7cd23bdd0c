/*
 * Holds the state shared by ExtractSqlEditController and ExtractSqlEditDialog: the scope, the SQL
 * query text and the parameter collection. Fields are package-private and accessed directly by
 * both.
 */
package dk.talnotia.eclub.reports.exap;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.person.exap.ExtractParameterDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExtractSqlEditModel extends BaseModel {
    @SuppressWarnings("unused")
    private static final Logger log = LoggerFactory.getLogger(ExtractSqlEditModel.class);

    /**
     * Set once by the controller's constructor and read by the dialog when it builds the parameter
     * list.
     */
    final ScopeField scope = new ScopeField();
    final StringField query = new StringField();
    final CollectionField<ExtractParameterDTO> parameters = new CollectionField<>();

}

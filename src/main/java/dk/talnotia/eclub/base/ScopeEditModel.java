/*
 * Holds the rename dialog's one piece of state, the scope name, which the controller pre-fills and
 * the text field edits.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeEditModel extends BaseModel {
    
    private static final Logger log = LoggerFactory.getLogger(ScopeEditModel.class);
        
    final StringField name = new StringField();
}

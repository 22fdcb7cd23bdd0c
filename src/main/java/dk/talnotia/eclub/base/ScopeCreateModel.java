/*
 * Holds the create dialog's state: the entered name, bound to the text field, and the bundle key
 * the view uses as its title.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ScopeCreateModel extends BaseModel {
    
    private static final Logger log = LoggerFactory.getLogger(ScopeCreateModel.class);
        
    final StringField name = new StringField();
    final StringField dialogBundleKey = new StringField();

}

/*
 * Holds the picker's state in package-private fields that the controller and view read and set
 * directly. Fields marked SecondaryState keep the search context from initLocal or initGlobal,
 * while name, globalId and localKey hold the current selection.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MainSubscriptionComponentModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(MainSubscriptionComponentModel.class);

    @SecondaryState final ScopeField scope = new ScopeField();

    @SecondaryState
    final FederatedIntegerKeyField childKey = new FederatedIntegerKeyField();
    @SecondaryState
    final BooleanField local = new BooleanField(false);

    final StringField name = new StringField();

    final StringField globalId = new StringField();
    final FederatedIntegerKeyField localKey = new FederatedIntegerKeyField();

}

/*
 * Holds the overview's state as observable fields that InitiatedDebtCollectionsController sets and
 * listens to: scope, date interval, the person type choices and the selected choice. The fields
 * are package-private and final, so the controller works on them directly while the field objects
 * themselves are never replaced.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the overview of initiated debt collection cases.
 */
public final class InitiatedDebtCollectionsModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(InitiatedDebtCollectionsModel.class);

    final ScopeField scope;
    final DateIntervalField dateInterval;

    @SecondaryState
    final CollectionField<InitiatedDebtCollectionsController.PersonTypeValue> personTypes;
    /**
     * While this holds null, the controller's search returns at once without querying.
     */
    final Field<InitiatedDebtCollectionsController.PersonTypeValue> selectedPersonType;

    /**
     * Creates a new Model 
     */
    public InitiatedDebtCollectionsModel() {
        super();
        scope = new ScopeField();
        dateInterval = new DateIntervalField();
        personTypes = new CollectionField<InitiatedDebtCollectionsController.PersonTypeValue>();
        selectedPersonType = new Field<InitiatedDebtCollectionsController.PersonTypeValue>(
        		InitiatedDebtCollectionsController.PersonTypeValue.class);
    }
}

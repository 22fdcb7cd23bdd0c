/*
 * Holds the dialog's state: the statuses offered in the combo and the one the user has picked,
 * which stays null until a choice is made.
 */
package dk.talnotia.eclub.person.pin;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;

import dk.talnotia.eclub.identifier.EntityIdentifierStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the dialog for selecting PIN blocking action.
 */
public final class PinBlockingModel extends BaseModel {

    /**
     * Obtain the logger instance.
     */
    private static final Logger log = LoggerFactory.getLogger( PinBlockingModel.class );

    /**
     * Filled by PinBlockingController from EntityIdentifierStatus.getSelectableReasons();
     * package-private so the dialog can bind to it directly.
     */
    @SecondaryState
    final ListField<EntityIdentifierStatus> blockOptions = new ListField<EntityIdentifierStatus>(
            EntityIdentifierStatus.class );

    @SecondaryState
    final Field<EntityIdentifierStatus> selectedOption = new Field<EntityIdentifierStatus>(
            EntityIdentifierStatus.class );
}

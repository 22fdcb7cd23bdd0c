/*
 * Holds the state that DuplicatePersonsController and DuplicatePersonsDialog share; the fields are
 * package-private so both use them directly. The controller sets the list, center and flags before
 * the dialog exists, the dialog binds the table and selection, and option and newPerson carry the
 * outcome back.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.person.wizard.NewPersonDuplicateOptionSelection;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DuplicatePersonsModel extends BaseModel {

    /** Log object for this class. */
    private static final Logger log = LoggerFactory.getLogger(DuplicatePersonsModel.class);

    final CollectionField<DuplicatePersonTableData> duplicatePersons  = new CollectionField<DuplicatePersonTableData>();
    final Field<DuplicatePersonTableData> selectedDuplicatePerson = new Field<DuplicatePersonTableData>(DuplicatePersonTableData.class);
    /**
     * Null until a choice is made and set back to null when a transfer is cancelled; otherwise
     * CREATE, USE or TRANSFER.
     */
    final Field<NewPersonDuplicateOptionSelection> option = new Field<NewPersonDuplicateOptionSelection>(NewPersonDuplicateOptionSelection.class);
    final Field<CenterInfo> center = new Field<CenterInfo>(CenterInfo.class);
    final BooleanField isEnableTransferOption = new BooleanField(false);
    final BooleanField hasHardDuplicate = new BooleanField(false);
    /**
     * Filled only by the transfer dialog's listener.
     */
    final Field<PersonDTO> newPerson = new Field<PersonDTO>(PersonDTO.class);
}

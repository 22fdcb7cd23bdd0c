/*
 * Holds the state of the child details screen as observable fields that ChildDetailsController
 * reads and sets. These are the person, photo bytes, edit listener, parents, recent notes and
 * family profiles. The fields are package-private, so code in this package uses them directly.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.family.FamilyDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ChildDetailsModel extends BaseModel {
    private static final Logger log = LoggerFactory.getLogger(ChildDetailsModel.class);

    // Data
    final Field<PersonDTO> person = new Field<>(PersonDTO.class);
    final Field<EditChildListener> editChildListener = new Field<>(EditChildListener.class);
    final CollectionField<SimplePersonDTO> parents = new CollectionField<>();
    final CollectionField<NoteDTO> recentNotes = new CollectionField<>();
    final CollectionField<FamilyDTO> familyProfiles = new CollectionField<>();
    /**
     * Holds either the picture loaded at construction or the face image saved after taking a
     * photo, or the full picture when no face image is returned.
     */
    final Field<byte[]> photo = new Field<>(byte[].class);

    ChildDetailsModel() {
    }
}

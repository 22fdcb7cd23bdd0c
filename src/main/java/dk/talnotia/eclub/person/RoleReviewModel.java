/*
 * Holds the observable fields shared by RoleReviewController and RoleReviewView: the scope, the
 * roles selectable in it and the chosen role, the display types and chosen type, the translation
 * mode and the review results. The fields are package-private and read directly by both classes.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.DisplayType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleReviewModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(RoleReviewModel.class);

    final ScopeField selectedScope = new ScopeField();
    final CollectionField<RoleDTO> roles = new CollectionField<RoleDTO>();
    /**
     * The controller sets this back to null whenever a role list without it is loaded.
     */
    final Field<RoleDTO> selectedRole = new Field<RoleDTO>(RoleDTO.class);
    final CollectionField<RoleOrActionType> displays = new CollectionField<RoleOrActionType>();
    final Field<RoleOrActionType> selectedDisplay = new Field<RoleOrActionType>(RoleOrActionType.class);
    final Field<DisplayType> selectedTranslation = new Field<DisplayType>(DisplayType.class);
    final CollectionField<RoleReviewResultDTO> reviewResult = new CollectionField<RoleReviewResultDTO>();
}

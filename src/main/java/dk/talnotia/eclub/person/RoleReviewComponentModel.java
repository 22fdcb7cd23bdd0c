/*
 * Holds the role review results that RoleReviewComponentController loads, and the one result
 * selected in the view.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RoleReviewComponentModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(RoleReviewComponentModel.class);

    /**
     * Also serves as the unfiltered source for the controller's free-text filter, when a filter is
     * given.
     */
    final CollectionField<RoleReviewResultDTO> reviewResult = new CollectionField<RoleReviewResultDTO>();
    final Field<RoleReviewResultDTO> selectedReviewResult = new Field<RoleReviewResultDTO>(RoleReviewResultDTO.class);
}

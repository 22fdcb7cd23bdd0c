/*
 * Repoints extended attribute values from a transferred person's old login name to the new one in
 * PERSON_EXT_ATTRS. The update matches rows on the old text value and skips attribute names listed
 * in NOT_UPDATED_FOR_TRANSFER_DUPLICATE. Access goes through a lazily created singleton.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.datamodel.tables.PersonExtAttrs;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.jdbc.SQLUpdate;

public class PersonExtAttributeDAO {
    private static PersonExtAttributeDAO instance;

    private PersonExtAttributeDAO() {
    }

    public static PersonExtAttributeDAO getInstance() {

        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new PersonExtAttributeDAO();
        }
        return instance;
    }

    /**
     * Update extended attributes for transferred person
     */
    public void updateExtendedAttributePersons(final FederatedIntegerKey oldPersonKey, final FederatedIntegerKey newPersonKey) {
        // Both keys are rendered as PERSON login names because the attributes store the person
        // reference as text.
        final String oldPersonValue = oldPersonKey.toLoginName(LoginNameType.PERSON);
        final String newPersonValue = newPersonKey.toLoginName(LoginNameType.PERSON);

        SQLUpdate sql = new SQLUpdate(ClubLeadDataModel.PERSON_EXT_ATTRS);
        sql.add(PersonExtAttrs.INSTANCE.TXTVALUE, newPersonValue);
        sql.where(PersonExtAttrs.INSTANCE.TXTVALUE, oldPersonValue);
        // The excluded attributes are converted to their external names, because the NAME column
        // is matched against those strings.
        String[] attributes = new String[ExtendedAttributeName.NOT_UPDATED_FOR_TRANSFER_DUPLICATE.length];
        for (int i = 0; i < attributes.length; i++) {
            ExtendedAttributeName attribute = ExtendedAttributeName.NOT_UPDATED_FOR_TRANSFER_DUPLICATE[i];
            attributes[i] = attribute.getExternalName();
        }
        sql.whereNotIn(PersonExtAttrs.INSTANCE.NAME, attributes);
        sql.execute();
    }
}

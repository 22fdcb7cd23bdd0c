/*
 * Holds the state of the secondary-members dialog: the add-on and subscription being edited, the
 * owner person, the family's persons, and one person field per secondary-membership slot, where an
 * empty field marks a free slot. The loaded flag starts false, and the controller sets it once the
 * slot fields exist.
 */
package dk.talnotia.eclub.subscription.members;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.product.addon.SubscriptionAddonDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;

import java.util.List;

public class ChangeSecondaryMembersModel extends BaseModel {

    private static final long serialVersionUID = 2281262926877437187L;

    final Field<SubscriptionAddonDTO> addOn = Field.create(SubscriptionAddonDTO.class);
    final Field<SubscriptionDTO> subscription = Field.create(SubscriptionDTO.class);
    final BooleanField loaded = new BooleanField(false);
    final List<Field<PersonDTO>> secondaryMembers = Lists.newArrayList();
    final Field<PersonDTO> person = Field.create(PersonDTO.class);
    final ListField<PersonDTO> familyMembers = new ListField<>(PersonDTO.class);

    /**
     * @return {@code true} if the subscription belongs to a family.
     */
    public boolean isFamilySubscription() {
        // Needs both a subscription and a non-null family key; with no subscription set, this
        // returns false.
        return subscription.isPresent() && subscription.get().getFamilyKey() != null;
    }

}

/*
 * Holds the person app's state, keyed by FederatedIntegerKey: the person shown, the main tab and
 * the sub-tab index.
 */
package com.dorviren.clublead.client.person;

import com.dorviren.clublead.client.base.BaseListModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonDTO;

public class PersonModel extends BaseListModel<FederatedIntegerKey>
{
    private static final long serialVersionUID = -8714516726107617530L;
    public final Field<PersonDTO> person = new Field<>(PersonDTO.class);
    /**
     * Null stands for SUMMARY where the controller reads this field.
     */
    public final Field<PersonTab> selectedTab = new Field<>(PersonTab.class);
    /**
     * Starts at 0. It only keeps an index reported for the saved main tab.
     */
    public final IntegerField selectedSubTab = new IntegerField(0);

    public PersonModel()
    {
        super(FederatedIntegerKey.class);
    }

    @Override
    public String toString()
    {
        return "PersonModel [personKey=" + selectedListItem.get() + ", person=" + person.get() + ", selectedTab=" + selectedTab.get() +  "]";
    }
}

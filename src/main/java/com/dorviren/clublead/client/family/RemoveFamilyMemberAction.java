/*
 * Asks the user to confirm removing one person from a family, then calls the family facade. When
 * the facade returns a family, that updated family is shown in the family app.
 */
package com.dorviren.clublead.client.family;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.family.FamilyFacade;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;

public class RemoveFamilyMemberAction extends ClubLeadAction
{
    /**
     * Not final, because run replaces it with the family returned by the facade.
     */
    private FamilyDTO family;
    private final FamilyMemberDTO familyMember;


    public RemoveFamilyMemberAction(FamilyDTO family, FamilyMemberDTO familyMember)
    {
        this.family = family;
        this.familyMember = familyMember;
    }
	
    @Override
    public void run()
    {
        SimplePersonDTO person = familyMember.getPerson();
        // A family with no name shows the custom text familynameUndefined in the confirmation
        // instead.
        String familyName = family.getFamilyName() != null ? family.getFamilyName() : getCustomText("familynameUndefined");
        // The person's key and name and the family's key and name are passed to the
        // RemoveFamilyMember confirmation; declining ends run with nothing changed.
        if (!DialogFactory.openConfirmDialog("RemoveFamilyMember", person.getKey(), person.getName(), family.getFamilyKey().toString(), familyName))
        {
            return;
        }

        // Blocking facade call; a null result leaves the display untouched.
        family = FacadeClient.blocking(FamilyFacade.class).removeFamilyMember(family.getFamilyKey(), person.getPersonKey());

        // Update ui after removing member.
        if (family != null)
        {
            Main.getInstance().getMainWindow().getFamilyApp().showFor(family);
        }
    }
}

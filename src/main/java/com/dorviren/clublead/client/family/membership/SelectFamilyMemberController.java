package com.dorviren.clublead.client.family.membership;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.membership.sale.SecondaryMembershipSlot;
import com.dorviren.family.FamilyDTO;
import com.dorviren.family.FamilyMemberDTO;

import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.appframework.server.PersonDataCache;

import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for selecting family member for membership.
 */
public class SelectFamilyMemberController extends BaseDialogController<SelectFamilyMemberModel> {
    
    private final SelectFamilyMemberDialog dialog;
    
    /**
     * Constructor.
     *
     * @param shell the parent shell
     * @param family the family dto
     * @param secondaryMembershipSlots the secondary membership slots
     * @param selectedMembershipPerson the person for the main/first membrship
     */
    public SelectFamilyMemberController(Shell shell, Field<FamilyDTO> family, ListField<SecondaryMembershipSlot> secondaryMembershipSlots,
    		PersonDTO selectedMembershipPerson) {
        // The third argument is passed to the model, which does not keep it.
        super(new SelectFamilyMemberModel(family, secondaryMembershipSlots, selectedMembershipPerson));
        
        // The dialog is built after super() so it can take this controller and read the model.
        this.dialog = new SelectFamilyMemberDialog(shell, this);
        
        // Runs last, once the dialog field is assigned.
        initController();
    }
    
    @Override
    public SelectFamilyMemberDialog getDialog() {
        return dialog;
    }
    
    /**
     * Action for the OK button.
     */
    public void actionOK() {
        close();
    }
    
    /**
	 * @return the selected PersonDTO, or null if nothing was selected, or the dialog was canceled.
	 */
    public @Nullable PersonDTO getSelectedPersonDTO() {
		Field<PersonDTO> member = getModel().selectedFamilyMember;
		
		// A cancelled dialog yields null even when a card was clicked.
		return (member != null && !wasCancelled()) ? member.get() : null;
    }
    
    /**
     * Set the selected family member in the model.
     */
    public void selectedFamilyMember (FamilyMemberDTO member) {
    	// A null member is ignored and any earlier selection is kept.
    	if(member != null) {
	    	PersonKey familyMemberKey = member.getPerson().getPersonKey();
			// The PersonDTO stored in the model is looked up in the cache by the member's key.
			PersonDTO person = PersonDataCache.getInstance().getPersonDTO(familyMemberKey);
			getModel().selectedFamilyMember.set(person);
    	}
    }
    
	/**
	 * @return all family members unassigned to a slot
	 */
	public Set<FamilyMemberDTO> getFamilyMembersUnassignedToSlot() {
    	// Members are returned as a Set built by Collectors.toSet, so their order is not defined,
    	// and the cards appear in that order.
    	Set<PersonKey> inSlotmembers = getMembersKeyCurrentlyAssignedToSlots();
    	
    	return getModel().family.get().getFamilyMembers().stream()
    			.filter(member -> isPersonAssignedToSlot(inSlotmembers, member))
    			.collect(Collectors.toSet());
	}
    
    /**
     * True when the member has a person whose key is in none of the slots. Members without a
     * person are always left out.
     */
    private boolean isPersonAssignedToSlot(Set<PersonKey> inSlot, FamilyMemberDTO member) {
    	return member.getPerson() != null &&
    			!inSlot.contains(member.getPerson().getPersonKey());
	}
    
    private Set<PersonKey> getMembersKeyCurrentlyAssignedToSlots() {
		// Slots with no person are skipped. An empty slot list gives an empty set, so every member
		// with a person passes the filter.
		return getModel().secondaryMembershipSlots.stream()
				.map(SecondaryMembershipSlot::getPerson)
				.filter(Objects::nonNull)
				.map(PersonDTO::getPersonKey)
				.collect(Collectors.toSet());
	}
}

/*
 * Remote EJB contract for maintaining activity, access, colour, staff, resource and to-do groups.
 * All six follow one pattern: lookups by int id or Scope, create returning an int, and inactivate,
 * reactivate, delete, update, override removal and move-up, each taking a Scope and returning the
 * family's full-DTO list. Person staff groups are keyed by a booking person's federated key, and
 * age groups use typed keys and ScopeKey instead.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.AgeGroupKey;
import com.dorviren.clublead.server.booking.activity.ActivityGroupKey;
import com.dorviren.clublead.server.privilege.AccessGroupKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.FullToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupCreateDTO;
import dk.talnotia.eclub.person.ToDoGroupDTO;
import dk.talnotia.eclub.person.ToDoGroupUpdateDTO;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface GroupFacade
{
    /**
     * The int-id overload; every family here with an available-groups lookup offers both an int
     * and a Scope form.
     */
    public List<ActivityGroupDTO> getAvailableActivityGroups( int id );
	
	public List<ActivityGroupDTO> getAvailableActivityGroups( Scope scope );
	
    /**
     * Boxed Boolean flags allow null as well as true or false for booking, shift and calendar, and
     * the interface does not say how null is treated.
     */
    List<ActivityGroupDTO> getAvailableActivityGroups( Scope available,
        Boolean booking,
        Boolean shift,
        Boolean calendar );
	
	public List<FullActivityGroupDTO> getFullActivityGroups( Scope available );
	
	/**
	 * Returns an int, the same type as the id parameter of the activity-group calls that follow.
	 */
	public int createActivityGroup( ActivityGroupCreateDTO activityGroupCreateDTO );
	
	/**
	 * Inactivate, reactivate and delete each take the group id and a Scope and return a
	 * FullActivityGroupDTO list rather than nothing.
	 */
	public List<FullActivityGroupDTO> inactivateActivityGroup( int id, Scope scope );
	
	public List<FullActivityGroupDTO> reactivateActivityGroup( int id, Scope scope );
	
	public List<FullActivityGroupDTO> deleteActivityGroup( int id, Scope scope );
	
	/**
	 * Update takes both the existing ActivityGroupDTO and a separate ActivityGroupUpdateDTO, plus
	 * the Scope.
	 */
	public List<FullActivityGroupDTO> updateActivityGroup( ActivityGroupDTO activityGroupDTO,
        ActivityGroupUpdateDTO activityGroupUpdateDTO, Scope scope );

    /**
     * These lack the public modifier, but interface methods are implicitly public, so callers see
     * no difference.
     */
    List<FullActivityGroupDTO> deleteActivityGroupOverride( int id, Scope scope );

    List<FullActivityGroupDTO> moveActivityGroupUp( int id, Scope scope );
	
	public List<AccessGroupDTO> getAvailableAccessGroups( int id );
	
	public List<AccessGroupDTO> getAvailableAccessGroups( Scope available );
	
	public List<FullAccessGroupDTO> getFullAccessGroups( Scope available );
	
	/**
	 * Same int-returning create as for activity groups, and the access-group calls below take that
	 * int as their id.
	 */
	public int createAccessGroup( AccessGroupCreateDTO accessGroupCreateDTO );
	public List<FullAccessGroupDTO> inactivateAccessGroup( int id, Scope scope );

	public List<FullAccessGroupDTO> reactivateAccessGroup( int id, Scope scope );

	public List<FullAccessGroupDTO> deleteAccessGroup( int id, Scope scope );
	
	/**
	 * The Scope parameter is named available here, unlike the scope name used by the other update
	 * methods.
	 */
	public List<FullAccessGroupDTO> updateAccessGroup( AccessGroupDTO accessGroupDTO,
        AccessGroupUpdateDTO accessGroupUpdateDTO, Scope available );
	

	public List<FullAccessGroupDTO> deleteAccessGroupOverride( int id, Scope scope );
	
	public List<FullAccessGroupDTO> moveAccessGroupUp( int id, Scope scope );
		
	public List<ColourGroupDTO> getAvailableColourGroups( int id );
	
	public List<ColourGroupDTO> getAvailableColourGroups( Scope available );
	
	/**
	 * The parameter named full is an ordinary Scope, the same type the available lookups take.
	 */
	public List<FullColourGroupDTO> getFullColourGroups( Scope full );
	
	public int createColourGroup( ColourGroupCreateDTO colourGroupCreateDTO );
	public List<FullColourGroupDTO> inactivateColourGroup( int id, Scope scope );

	public List<FullColourGroupDTO> reactivateColourGroup( int id, Scope scope );

	public List<FullColourGroupDTO> deleteColourGroup( int id, Scope scope );
	
	public List<FullColourGroupDTO> updateColourGroup( ColourGroupDTO colourGroupDTO,
        ColourGroupUpdateDTO colourGroupUpdateDTO, Scope scope );
	

	public List<FullColourGroupDTO> deleteColourGroupOverride( int id, Scope scope );
	
	public List<FullColourGroupDTO> moveColourGroupUp( int id, Scope scope );
    
    public List<StaffGroupDTO> getAvailableStaffGroups( int id );
    
    public List<StaffGroupDTO> getAvailableStaffGroups( Scope available );
    
    public List<FullStaffGroupDTO> getFullStaffGroups( Scope full );
    
    public int createStaffGroup( StaffGroupCreateDTO staffGroupCreateDTO );

    public List<FullStaffGroupDTO> inactivateStaffGroup( int id, Scope scope );

    public List<FullStaffGroupDTO> reactivateStaffGroup( int id, Scope scope );

    public List<FullStaffGroupDTO> deleteStaffGroup( int id, Scope scope );
    
    public List<FullStaffGroupDTO> updateStaffGroup( StaffGroupDTO staffGroupDTO,
        StaffGroupUpdateDTO staffGroupUpdateDTO, Scope scope );
    
    public List<FullStaffGroupDTO> deleteStaffGroupOverride( int id, Scope scope );

    public List<FullStaffGroupDTO> moveStaffGroupUp( int id, Scope scope );
    
    public List<ResourceGroupDTO> getAvailableResourceGroups( int id );
    
    public List<ResourceGroupDTO> getAvailableResourceGroups( Scope available );
    
    public List<FullResourceGroupDTO> getFullResourceGroups( Scope full );
    
    /**
     * Single-group fetch by int id and Scope, the same pair used by getActivityGroup,
     * getColourGroup, getStaffGroup, getAccessGroup and getToDoGroup; a ResourceGroupKey overload
     * without a Scope comes at the end.
     */
    public ResourceGroupDTO getResourceGroup( int id, Scope scope );
    

    public ActivityGroupDTO getActivityGroup( int id, Scope scope );

    public ColourGroupDTO getColourGroup( int id, Scope scope );

    public StaffGroupDTO getStaffGroup( int id, Scope scope );

    public AccessGroupDTO getAccessGroup( int id, Scope scope );
    
    public int createResourceGroup( ResourceGroupCreateDTO resourceGroupCreateDTO );
    
    public List<FullResourceGroupDTO> inactivateResourceGroup( int id, Scope scope );

    public List<FullResourceGroupDTO> reactivateResourceGroup( int id, Scope scope );

    public List<FullResourceGroupDTO> deleteResourceGroup( int id, Scope scope );
    
    public List<FullResourceGroupDTO> updateResourceGroup( ResourceGroupDTO resourceGroupDTO,
        ResourceGroupUpdateDTO resourceGroupUpdateDTO, Scope scope );
    
    public List<FullResourceGroupDTO> deleteResourceGroupOverride( int id, Scope scope );

    public List<FullResourceGroupDTO> moveResourceGroupUp( int id, Scope scope );
    
    // Person Staff Group
    public List<PersonStaffGroupDTO> getPersonStaffGroups( FederatedIntegerKey bookingPersonKey );
    
    /**
     * Person staff groups take no Scope: they are listed by booking person key, created from a
     * create DTO that returns an int, and updated or deleted with a PersonStaffGroupDTO list
     * returned.
     */
    public int createPersonStaffGroup( PersonStaffGroupCreateDTO personStaffGroupCreateDTO );

    public List<PersonStaffGroupDTO> updatePersonStaffGroup( PersonStaffGroupDTO personStaffGroupDTO, PersonStaffGroupUpdateDTO personStaffGroupUpdateDTO );

    public List<PersonStaffGroupDTO> deletePersonStaffGroup( int personStaffGroupId );
    
    
    // ToDo list Groups
    public List<ToDoGroupDTO> getAvailableToDoGroups( int id );
    
    /**
     * To-do groups use DTO types from the person package but follow the same scope-based pattern
     * as the booking group families above.
     */
    public List<ToDoGroupDTO> getAvailableToDoGroups( Scope available );
    
    public List<FullToDoGroupDTO> getFullToDoGroups( Scope full );
    
    public int createToDoGroup( ToDoGroupCreateDTO toDoGroupCreateDTO );

    public List<FullToDoGroupDTO> inactivateToDoGroup( int id, Scope scope );

    public List<FullToDoGroupDTO> reactivateToDoGroup( int id, Scope scope );

    public List<FullToDoGroupDTO> deleteToDoGroup( int id, Scope scope );
    
    public List<FullToDoGroupDTO> updateToDoGroup( ToDoGroupDTO toDoGroupDTO,
        ToDoGroupUpdateDTO toDoGroupUpdateDTO, Scope scope );
    
    public List<FullToDoGroupDTO> deleteToDoGroupOverride( int id, Scope scope );

    public List<FullToDoGroupDTO> moveToDoGroupUp( int id, Scope scope );
    
    public ToDoGroupDTO getToDoGroup( int id, Scope scope );
    
    /**
     * There is one boolean per family, matching the five lists of GroupInfoDTO, and to-do groups
     * have neither a flag here nor a list there.
     */
    public GroupInfoDTO getAvailableGroupInfo( Scope scope, boolean activityGroups, boolean colourGroups,
        boolean staffGroups, boolean resourceGroups, boolean accessGroups);

	/**
	 * Age groups break the pattern: create, update, activate and inactivate return a single
	 * AgeGroupDTO, delete returns nothing, and groups are addressed by AgeGroupKey and ScopeKey.
	 */
	public AgeGroupDTO createAgeGroup( AgeGroupCreateDTO ageGroupCreateDTO );
	public AgeGroupDTO updateAgeGroup( AgeGroupUpdateDTO ageGroupUpdateDTO );
	public void deleteAgeGroup( AgeGroupKey ageGroupKey );
    /**
     * Only this age-group listing has an active-and-inactive flag, while getActiveAgeGroups and
     * getAvailableAgeGroups take just the ScopeKey.
     */
    List<AgeGroupDTO> getAgeGroups( ScopeKey scopeKey, boolean returnActiveAndInactive );
    List<AgeGroupDTO> getActiveAgeGroups(ScopeKey scopeKey);
    List<AgeGroupDTO> getAvailableAgeGroups( ScopeKey scopeKey );
    AgeGroupDTO activateAgeGroup( AgeGroupKey ageGroupKey );
    AgeGroupDTO inactivateAgeGroup( AgeGroupKey ageGroupKey );
    AgeGroupDTO getAgeGroup( AgeGroupKey ageGroupKey );
	/**
	 * Takes a typed AccessGroupKey, whereas every other access-group call here uses an int id.
	 */
	ScopeKey getScopeKeyFor( AccessGroupKey accessGroupKey );
	/**
	 * Lookup by name string; the interface does not say what an unknown or duplicated name
	 * returns.
	 */
	AgeGroupKey getAgeGroupKeyByName( String name );

	/**
	 * Parent lookup takes only a Scope, while the child lookup also needs the parent's
	 * ActivityGroupKey.
	 */
	public List<ActivityGroupDTO> getAvailableParentActivityGroups(
		Scope scope );
	public List<ActivityGroupDTO> getChildrenActivityGroups(
		ActivityGroupKey parentActivityGroupKey, Scope scope );

	/**
	 * Typed-key overload of getResourceGroup(int, Scope) with no Scope; its ResourceGroupKey
	 * refuses negative values when built through from.
	 */
	public ResourceGroupDTO getResourceGroup( ResourceGroupKey resourceGroupKey );
}

/*
 * Builds SimplePersonDTO values from person keys, key-and-external-id pairs or employee keys. Each
 * static get method returns null for a null argument. Otherwise it pairs the person key with a
 * name from PersonFullNameCache and an external id. That external id comes from the given pair or
 * from PersonExternalIdCache. Employee keys are first mapped to a person id through
 * EmployeePersonCache. All lookups go through the caches' getInstance accessors, so the factory
 * keeps no state of its own.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.ExternalId;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.util.Keys;

public final class SimplePersonDTOFactory {
	
	/**
	 * Private constructor, so the class is used only through its static methods and cannot be
	 * instantiated from outside.
	 */
	private SimplePersonDTOFactory(){
	}
	
	public static SimplePersonDTO get(PersonKeyAndExternalId personKeyAndExternalId){
		if(personKeyAndExternalId == null){
			return null;
		}
		final PersonKey personKey = personKeyAndExternalId.getPersonKey();
		// The external id is taken from the pair itself, not from PersonExternalIdCache; an absent
		// Optional becomes null, and the DTO then gets a null external id string.
		final ExternalId externalId = personKeyAndExternalId.getExternalId().orNull();
		return new SimplePersonDTO(personKey, PersonFullNameCache.getInstance().getPersonName(personKey), (externalId != null ? externalId.getExternalId() : null));
	}

	public static SimplePersonDTO get(FederatedIntegerKey personKey){
		if(personKey == null){
			return null;
		}
		return new SimplePersonDTO(personKey, PersonFullNameCache.getInstance().getPersonName(personKey), PersonExternalIdCache.getInstance().get(personKey));
	}

	public static SimplePersonDTO get(PersonKey personKey) {
		if(personKey == null){
            return null;
        }
		return new SimplePersonDTO(personKey, PersonFullNameCache.getInstance().getPersonName(personKey), PersonExternalIdCache.getInstance().get(personKey));
	}

	
	public static SimplePersonDTO getByEmployeeId(FederatedIntegerKey employeeKey) {
		if(employeeKey == null){
            return null;
        }
		// The employee key is translated to a person id before both cache lookups, so the returned
		// DTO carries the person key, not the employee key.
		FederatedIntegerKey personId = EmployeePersonCache.getInstance().getPersonId(employeeKey);
		return new SimplePersonDTO(personId, PersonFullNameCache.getInstance().getPersonName(personId), PersonExternalIdCache.getInstance().get(personId));
	}
	
	public static SimplePersonDTO getByEmployeeId(EmployeeKey employeeKey) {
		if(employeeKey == null){
			return null;
		}
		// Same path as the FederatedIntegerKey overload, after converting the EmployeeKey with
		// Keys.toFederatedIntegerKey.
		FederatedIntegerKey personId = EmployeePersonCache.getInstance().getPersonId(Keys.toFederatedIntegerKey(employeeKey));
		return new SimplePersonDTO(personId, PersonFullNameCache.getInstance().getPersonName(personId), PersonExternalIdCache.getInstance().get(personId));
	}

}

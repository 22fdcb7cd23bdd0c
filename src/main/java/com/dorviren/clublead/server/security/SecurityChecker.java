package com.dorviren.clublead.server.security;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.scope.Scoped;
import com.dorviren.clublead.server.person.CurrentPersonKeyAsUsernameOnTokenNameProvider;
import com.dorviren.clublead.server.person.CurrentPersonKeyAsUsernameOnTokenNameProviderImpl;
import com.dorviren.clublead.server.person.CurrentPersonKeyCache;
import com.dorviren.clublead.server.person.PersonAttributeUtil;
import com.dorviren.common.base.scope.CenterKeyProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.EJBContextPrincipleProvider;
import dk.talnotia.eclub.base.PrincipleProvider;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.SecurityRole;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.security.MissingActionDorvirenSecurityException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.EmployeePersonCache;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationTarget;
import dk.talnotia.eclub.person.RelationUtil;
import dk.talnotia.eclub.util.Keys;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.util.Arrays;
import java.util.Objects;

import javax.ejb.EJBAccessException;
import javax.ejb.EJBContext;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class to help checking permissions of callers. The methods of this class throws a {@link EJBAccessException} when caller have
 * insufficient permissions, just like the methods in {@link EJBContext}.
 */
public final class SecurityChecker implements ISecurityChecker
{
	private final static Logger log = LoggerFactory.getLogger(SecurityChecker.class);

	private final PrincipleProvider checkerProvider;


	/**
	 * A null sandbox means the caller's data access is not restricted.
	 */
	private final Scope sandbox;



	public SecurityChecker(PrincipleProvider checkerProvider)
	{
		this.checkerProvider = checkerProvider;

		// The sandbox is fixed once here and never recomputed. Staff and members always get one
		// derived from getCenter(). The listed caller types get none. Any other caller type also
		// resolves one, and getSandbox(Integer) throws EJBException for a non-system caller whose
		// center is null, so construction fails for such a caller.
		if (!isStaff() && !isMember())
		{
			// These caller types have no sandbox
			if (isPublicWeb() || isRestAPI() || isSystem() || isClientStart() || isDataConverter() || isTest() || isAnonymous())
			{
				sandbox = null;
			}
			else
			{
				sandbox = getSandbox(getCenter());
			}
		}
		else
		{
			sandbox = getSandbox(getCenter());
		}
	}
	
    /**
     * This leaves the provider null, so every method that asks about the caller throws
     * NullPointerException. Only getSandbox() works, returning null.
     */
    public SecurityChecker() {
        log.warn("Empty constructor invoked by unknown element");
        checkerProvider = null;
        sandbox = null;
    }

    public static SecurityChecker getInstance(PrincipleProvider securityCheckerProvider)
	{
		return new SecurityChecker(new ClientSessionTokenClaimPrincipleProvider(securityCheckerProvider));
	}

	public static SecurityChecker getInstance(EJBContext context)
	{
		return new SecurityChecker(new ClientSessionTokenClaimPrincipleProvider(EJBContextPrincipleProvider.getInstance(context)));
	}

	/**
	 * Gets the caller name. Both employees, customers and systems will be associated with unique name string for security purposes.
	 * @return
	 */
	@Override
	public String getCallerName()
	{
		return checkerProvider.getPrincipalName();
	}

	/**
	 * Returns a boolean indicating whether the caller has been assigned the given security role in the specified {@link Scope}
	 *
	 * @param role
	 *            name of the role
	 * @param scope
	 *            the scope which is considered active for calculating the permission
	 *
	 * @return true if caller in role
	 */
	@Override
	public boolean isCallerInScopedRole(final String role, final Scope scope)
	{
		Span currentSpan = Span.current();
		if (currentSpan.isRecording()) {
			currentSpan.addEvent("security.checker", Attributes.of(
					AttributeKey.stringKey("role"), role,
					AttributeKey.stringKey("scope"), scope.toString()));
		}
		// System callers pass every role in every scope before any lookup. Apart from them, only
		// REST API and staff callers are ever checked against the role cache; members and every
		// other caller type always get false.
		if (isSystem())
		{
			return true;
		}
		if (!isRestAPI() && !isStaff())
		{
			return false;
		}
		// For a REST API caller this is the configured REST_API_SALES_EMPLOYEE, so its roles are
		// those of that employee.
		FederatedIntegerKey employeeKey = getCallerEmployeeKey();
		return EmployeeRoleCache.getInstance().hasRoleInScope(employeeKey, role, scope);

	}

	private boolean isCallerInRole(final String roleName)
	{
		return isCallerInScopedRole(roleName, ScopeProvider.getGlobal());
	}

	private boolean isCallerInRole(final Actions role)
	{
		return isCallerInRole(role.getExternalName());
	}


	@Override
	public FederatedIntegerKey getCallerEmployeeKey()
	{
		// The order matters for callers holding several roles: staff wins over data converter,
		// REST API and member. Staff keys come from the principal. The other three come from
		// system properties, and members use the web sales employee of their own center. Every
		// other caller gets null.
		if (isStaff())
		{
			String principalName = getPrincipalWithoutAdditionalInfo();
			return FederatedIntegerKey.parse(principalName, LoginNameType.EMPLOYEE);
		}
		else if (isDataConverter())
		{
			try{
				return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.DATA_CONVERTER, ScopeProvider.getGlobal().getTree(SystemPropertyKey.DATA_CONVERTER.getTreeType()));
			}
			catch (Exception e) {
				// Any failure reading the property falls back to the property type's default
				// value.
				return SystemPropertyKey.DATA_CONVERTER.getPropertyType().getDefaultValue();
			}

		}
		else if (isRestAPI())
		{
			return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.REST_API_SALES_EMPLOYEE, ScopeProvider.getGlobal().getTree(SystemPropertyKey.REST_API_SALES_EMPLOYEE.getTreeType()));
		}
		else if (isMember())
		{
			// Members take the web sales employee configured for their own center.
			return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.WEB_SALES_EMPLOYEE, getCustomerKey().getCenter());

		}
		return null;
	}

	public Optional<EmployeeKey> getCallerEmployeeKeyOptional()
	{
		FederatedIntegerKey employeeFIK = getCallerEmployeeKey();
		// A caller with no employee key gives absent rather than an Optional of null.
		if (employeeFIK == null)
		{
			return Optional.absent();
		}
		return Optional.fromNullable(EmployeeKey.fromFederatedIntegerKey(employeeFIK));
	}

	public FederatedIntegerKey getCallerPersonKey()
	{
		// Staff resolve through the employee to person cache; members use their own customer key.
		// Other callers get null.
		if (isStaff())
			return EmployeePersonCache.getInstance().getPersonId(getCallerEmployeeKey());
		else if (isMember())
			return getCustomerKey();
		else
			return null;
	}

	public java.util.Optional<PersonKey> getCallerPersonKeyOptional()
	{
		// Staff map through the employee to person cache; members use their customer key. Every
		// other caller gets empty.
		if (isStaff())
			return java.util.Optional.ofNullable(getCallerEmployeeKeyOptional().transform((employeeKey)-> EmployeePersonCache.getInstance().getPersonKey(employeeKey)).orNull());
		else if (isMember())
			return java.util.Optional.ofNullable(getCustomerKey()).map((key)->PersonKey.orNull(key));
		else
			return java.util.Optional.empty();
	}

	public FederatedIntegerKey getCallerClientKey()
	{
		if (!isClientNoStaffLoggedIn())
			return null;
		String principalName = getPrincipalWithoutAdditionalInfo();
		if (principalName != null)
			return FederatedIntegerKey.parse(principalName, LoginNameType.CLIENT);
		return null;
	}

	/**
	 * Everything from the first '[' is dropped, e.g. "abc[s1]" gives "abc". A '[' at position 0 is
	 * kept, because only index > 0 is cut.
	 */
	private String getPrincipalWithoutAdditionalInfo()
	{
		String principalName = getCurrentPersonOnPersonTokenName();
		int index = principalName.indexOf('[');
		if (index > 0)
		{
			principalName = principalName.substring(0, index);
		}
		return principalName;
	}

	private String getCurrentPersonOnPersonTokenName(){
		// When the backwards compatibility flag is set, the raw caller name is used without the
		// current person lookup.
		if(disableCurrentPersonOnTokenProvider()){
			return getCallerName();
		}

		CurrentPersonKeyAsUsernameOnTokenNameProvider currentPersonKeyAsUsernameOnTokenNameProvider= new CurrentPersonKeyAsUsernameOnTokenNameProviderImpl(CurrentPersonKeyCache.instance());
		java.util.Optional<String> providedPersonKey =currentPersonKeyAsUsernameOnTokenNameProvider.provide(getCallerName());

		// Falls back to the caller name when the provider yields nothing.
		return providedPersonKey.orElse(getCallerName());
	}

	private boolean disableCurrentPersonOnTokenProvider() {
		return SystemPropertyProviderUtil.isBackwardsCompatibilityFlagSet(BACKWARDS_COMPATIBLITY_FLAG_DISABLE_FIND_CURRENT_PERSON_PROVIDER);
	}

	private static final String BACKWARDS_COMPATIBLITY_FLAG_DISABLE_FIND_CURRENT_PERSON_PROVIDER="disable_find_current_person_on_person_token_provider";


	@Override
	public String getClientSessionId()
	{
		String principalName = getCallerName();
		int index = principalName.indexOf('[');
		if (index > 0)
		{
			// With "abc[s1]", index is 3 and this returns "s1". The last character is removed
			// whatever it is. Without a '[' after position 0 there is no session id.
			return principalName.substring(index + 1, principalName.length() -1);
		}
		return null;
	}

	public FederatedIntegerKey getCustomerKey()
	{
		if (!isMember())
			return null;
		String principalName = getPrincipalWithoutAdditionalInfo();
		if (principalName != null)
			return FederatedIntegerKey.parse(principalName, LoginNameType.PERSON);
		return null;
	}

	public PersonKey getCustomerPersonKey()
	{
		return PersonKey.orNull(getCustomerKey());
	}

	private Scope getTargetScope(ScopeSelection scopeSelection)
	{
		final FederatedIntegerKey callerEmployeeKey = getCallerEmployeeKey();
		// Any caller without an employee key is checked against the global scope, not only system
		// callers.
		if (callerEmployeeKey == null)
		{
			// Caller is system
			return ScopeProvider.getGlobal();
		}
		final CenterInfo center = ScopeProvider.getGlobal().getCenter(callerEmployeeKey);
		return scopeSelection.resolve(center);
	}

	/**
	 * Check if caller is within a specified role in a specified Scope
	 *
	 * @param role
	 * @param scope
	 * @return
	 */
	@Override
	public boolean isCallerInScopedRole(Actions role, Scope scope)
	{
		return isCallerInScopedRole(role.getExternalName(), scope);
	}

	/**
	 * Check if caller is within a specified role for each {@link Scope} in the given scope list
	 *
	 * @param role
	 * @param scopes
	 * @return true only if the check on every single scope in returns true for the caller's role
	 */
	public boolean isCallerInScopedRole(final Actions role, ScopeList scopes)
	{
		// An empty scope list passes.
		for (Scope scope : scopes)
		{
			if (!isCallerInScopedRole(role.getExternalName(), scope))
				return false;
		}
		return true;
	}
	
	@Override
	public boolean isCallerInScopedRole(Actions role, int centerId)
	{
		return isCallerInScopedRole(role, ScopeProvider.getGlobal().getCenter(centerId));
	}

	public boolean isCallerInScopedRole(Actions role, CenterKey centerKey)
	{
		return isCallerInScopedRole(role, ScopeProvider.getGlobal().getCenter(centerKey));
	}

	/**
	 * Check if caller is in a certain role in some Scope - not the user's active scope.
	 *
	 * @param role
	 *            the role.
	 * @return true if role exists in some scope, false otherwise.
	 */
	public boolean isCallerInRoleInSomeScope(Actions role)
	{
		return isCallerInRoleInSomeScope(role.getExternalName());
	}

	public boolean isCallerInRoleInSomeScope(String roleName)
	{
		FederatedIntegerKey employeeKey = getCallerEmployeeKey();
		ScopeList scopes = EmployeeRoleCache.getInstance().getScopesForRole(employeeKey, roleName);
		// The cache returning no scope list means the role is held nowhere.
		return scopes != null;
	}

	/**
	 * Throws a {@link EJBAccessException} if caller is not within the given role in the specified Scope
	 *
	 * @param role
	 *            name of the role
	 * @param scope
	 */
	public void checkCallerInScopedRole(String role, Scope scope)
	{
		if (!isCallerInScopedRole(role, scope))
		{
			throw new MissingActionDorvirenSecurityException(getCallerName(), role, scope);
		}
	}

	/**
	 * Throws a {@link EJBAccessException} if caller has none of the given roles in the specified Scope
	 *
	 * @param roles
	 *            names of the roles
	 * @param scope
	 */
	public void checkCallerInAnyScopedRoles(Scope scope, String... roles)
	{
		// A null array skips the check entirely. An empty array throws, with an empty role list in
		// the message.
		if (roles != null) {
			boolean roleFound = Arrays.stream(roles).anyMatch(role -> isCallerInScopedRole(role, scope));
			if (!roleFound) {
				String allRoleNames = String.join(",", roles);
				throw new MissingActionDorvirenSecurityException(getCallerName(), allRoleNames, scope);
			}
		}
	}


	/**
	 * Throws a {@link EJBAccessException} if caller has none of the given roles in the specified Scope
	 *
	 * @param roles
	 *            the roles
	 * @param scope
	 */
	public void checkCallerInAnyScopedRoles(Scope scope, Actions... roles)
	{
		if (roles != null) {
			// Each action is checked by its external name.
			String[] roleNames = Arrays.stream(roles).map(BaseType::getExternalName).toArray(String[]::new);
			checkCallerInAnyScopedRoles(scope, roleNames);
		}
    }


    public void checkCallerInScopedRole(String role, ScopeSelection scopeSelection)
	{
		Scope targetScope = getTargetScope(scopeSelection);

		checkCallerInScopedRole(role, targetScope);
	}

	public void checkCallerInRole(Actions role)
	{
		if (!isCallerInRole(role))
		{
			// The failure is reported against the global scope, the scope isCallerInRole checks.
			throw new MissingActionDorvirenSecurityException(getCallerName(), role, ScopeProvider.getGlobal());
		}
	}

	// checkCallerInRole variants
	/**
	 * Throws a {@link MissingActionDorvirenSecurityException} caller is not in the specified role in the specified Scope
	 *
	 * @param role
	 *            the role that must exist
	 * @param scope
	 *            the scope in which the role must exist
	 */
	@Override
	@WithSpan
	public void checkCallerInScopedRole(@NonNull Actions role, Scope scope)
	{
		checkCallerInScopedRole(role.getExternalName(), scope);
	}

	/**
	 * Throws a {@link MissingActionDorvirenSecurityException} caller is not in the specified role in the Scope specified through the group object
	 *
	 * @param role
	 *            the role that must exist
	 * @param scoped
	 *            a {@link Scoped} object which belongs to some Scope
	 */
	public void checkCallerInScopedRole(@NonNull Actions role, @NonNull Scoped scoped)
	{
		checkCallerInScopedRole(role, ScopeProvider.getGlobal().getScope(scoped));
	}

	public void checkCallerInScopedRole(@NonNull Actions role, @NonNull CenterKey centerKey)
	{
		checkCallerInScopedRole(role.getExternalName(), ScopeProvider.getGlobal().getCenter(centerKey));
	}
	public void checkCallerInScopedRole(@NonNull Actions role, @NonNull CenterKeyProvider centerKeyProvider)
	{
		checkCallerInScopedRole(role, centerKeyProvider.getCenterKey());
	}

	@Deprecated
	public void checkEmployeeInScopedRole(FederatedIntegerKey employeeKey, Actions role, Scope scope)
	{
		checkEmployeeInScopedRole(EmployeeKey.of(employeeKey), role, scope);
	}
	
	public void checkEmployeeInScopedRole(EmployeeKey employeeKey, Actions role, Scope scope)
	{

	    // This checks the given employee, not the caller, so the system caller bypass does not
	    // apply.
	    if (!EmployeeRoleCache.getInstance().hasRoleInScope(employeeKey.toFederatedIntegerKey(), role, scope))
	    {
	        throw new MissingActionDorvirenSecurityException(employeeKey.toString(), role, scope);
	    }
	}

	/**
	 * Throws a {@link MissingActionDorvirenSecurityException} caller is not in the specified role in the specified Scope
	 *
	 * @param role
	 *            the role that must exist
	 * @param centerId
	 *            id of a center
	 */
	public void checkCallerInScopedRole(Actions role, int centerId)
	{
		checkCallerInScopedRole(role, ScopeProvider.getGlobal().getCenter(centerId));
	}

	/**
	 * Throws a {@link MissingActionDorvirenSecurityException} caller is not in the specified role in the Scope resolved from the scope selection
	 *
	 * @param role
	 *            the role that must exist
	 * @param scopeSelection
	 *            selection resolved against the caller's center
	 */
	public void checkCallerInScopedRole(Actions role, ScopeSelection scopeSelection)
	{
		checkCallerInScopedRole(role.getExternalName(), scopeSelection);
	}



	/**
	 * Check either person or a specific role.
	 *
	 * @param role
	 * @param person
	 */
	public void checkMemberOrRole(Actions role, PersonKey person)
	{
		checkMemberOrRole(role, Keys.toFederatedIntegerKey(person));
	}

	@Override
	public void checkMemberOrRole(Actions role, FederatedIntegerKey personKey)
	{
        // The kiosk check comes first, so a kiosk caller is never treated as a member or checked
        // for the role. Staff and other callers need the role at the person's center.
        if (checkerProvider.isCallerInRole(SecurityRole.KIOSK)) {
            checkSecurityForKiosk(personKey);
        }
		else if (isMember())
		{
			checkMember(personKey);
		}
		else
		{
			// The role is checked at the center taken from the person's key.
			checkCallerInScopedRole(role, personKey.getCenter());
		}
	}

    private void checkSecurityForKiosk(FederatedIntegerKey personKey) {
        FederatedIntegerKey kioskKey = getCallerClientKey();
        if (kioskKey == null) {
            throw new IllegalStateException("Null kiosk key passed for personKey " + personKey);
        }

        // This uses the sandbox of the kiosk's own center, not the sandbox field. A null sandbox
        // lets the kiosk reach any person.
        Scope sandBox = SecurityUtil.getSandbox(kioskKey.getCenter());
        if(sandBox != null && !sandBox.contains(ScopeProvider.getGlobal().getCenter(personKey))) {
            throw new SecurityException("Kiosk " + kioskKey.toLoginName(LoginNameType.CLIENT) + " is not allowed to access data for person " + personKey.toLoginName(LoginNameType.PERSON));
        }
    }

    public void checkMemberOrRoles(FederatedIntegerKey personKey, Actions... roles)
    {
        if (checkerProvider.isCallerInRole(SecurityRole.KIOSK)) {
            checkSecurityForKiosk(personKey);
        }
        else if (isMember())
        {
            checkMember(personKey);
        }
        else
        {
            // The caller needs any one of the roles at the person's center.
            checkCallerInAnyScopedRoles(ScopeProvider.getGlobal().getCenter(personKey.getCenter()), roles);
        }
    }

	public void checkMemberOrRoleOrAllowedToBook(Actions role, FederatedIntegerKey personKey)
	{
        if (checkerProvider.isCallerInRole(SecurityRole.KIOSK)) {
            checkSecurityForKiosk(personKey);
        }
        else if (isMember())
		{
			FederatedIntegerKey customerKey = getCustomerKey();
			boolean allowFriendsToBook = PersonAttributeUtil.getPerson(personKey,
					ExtendedAttributeName.ALLOW_FRIENDS_TO_BOOK);
			boolean isFriend = areFriends(personKey, customerKey);
			// A member may act for another person only when both buddy relations exist and that
			// person allows friends to book. Otherwise the member must be that person.
			if (!isFriend || !allowFriendsToBook)
				checkMember(personKey);
		}
		else
		{
			checkCallerInScopedRole(role, personKey.getCenter());
		}
	}

	public void checkFriends(FederatedIntegerKey customerKey, FederatedIntegerKey friendKey)
	{
		if (!areFriends(customerKey, friendKey))
			throw new SecurityException("Customer " + customerKey.toLoginName(LoginNameType.PERSON)
					+ " is attempting to access booking data of " + friendKey.toLoginName(LoginNameType.PERSON) + " but is not a buddy");
	}

	public void checkMember(FederatedIntegerKey personKey)
	{
		FederatedIntegerKey loggedInPersonKey = getCustomerKey();
		// A caller that is not a member has no customer key and always fails here, whatever
		// personKey is.
		if (loggedInPersonKey == null)
		{
			throw new IllegalStateException("Null person key passed " + personKey);
		}
		if (!loggedInPersonKey.equals(personKey))
		{
			// Different keys are still accepted when both resolve through getCurrent() to the same
			// person key. If either lookup finds nothing, a SecurityException is thrown.
			try {
				Person loggedInPerson = PersonUtil.getLocalHome().findByPrimaryKey(loggedInPersonKey);
				loggedInPerson = loggedInPerson.getCurrent();
				Person person = PersonUtil.getLocalHome().findByPrimaryKey(personKey);
				person = person.getCurrent();
				if (!loggedInPerson.getKey().equals(person.getKey())) {
					throw new SecurityException("Customer " + loggedInPersonKey.toLoginName(LoginNameType.PERSON)
							+ " is attempting to access data of " + personKey.toLoginName(LoginNameType.PERSON));
				}
			}catch(ObjectNotFoundException e){
				throw new SecurityException("Cannot fine person " + loggedInPersonKey.toLoginName(LoginNameType.PERSON), e);
			}

		}
	}

	public boolean isAnonymous()
	{
		// Only the exact principal name "anonymous" counts. The stack trace is logged only when
		// debug logging is enabled.
		boolean anonymous = getCallerName().equals("anonymous"); // Annotation @PermitAll produces this
		if (anonymous)
		{
			// If we are anonymous, means that EJB container disabled access but we still process the request. Now committed to DB where
			// it leads to undefined behaviour because security checking is bypassed. Bad.
			if (log.isDebugEnabled())
				log.warn("We are anonymous. Can happen in @PermitAll methods", new Exception());
			else
				log.warn("We are anonymous. Can happen in @PermitAll methods");
		}
		return anonymous;
	}

	// TODO: Move to Keys?
	public boolean isParent(final FederatedIntegerKey parent, final FederatedIntegerKey child)
	{
		// Only the relation from parent to child is checked, not the reverse.
		final Relation relation = RelationUtil.getLocalHome().getByPersonAndRelative(parent, child, RelationTarget.PARENTING);
		return relation != null;
	}

	// TODO: Move to Keys?
	public boolean areFriends(final FederatedIntegerKey user1, final FederatedIntegerKey user2)
	{
		// Friendship needs a buddy relation in both directions. A one-sided relation counts as not
		// friends.
		Relation relation1 = RelationUtil.getLocalHome().getByPersonAndRelative(user1, user2, RelationTarget.BUDDY);
		Relation relation2 = RelationUtil.getLocalHome().getByPersonAndRelative(user2, user1, RelationTarget.BUDDY);
		return (relation1 != null && relation2 != null);
	}

	public boolean isDorviren()
	{
		// This is checked in the global scope, so a system caller always counts as Dorviren.
		return isCallerInScopedRole(Roles.DORVIREN.getExternalName(), ScopeProvider.getGlobal());
	}

	@Override
	public boolean isMember()
	{
		return checkerProvider.isCallerInRole(SecurityRole.MEMBER);
	}

	@Override
	public boolean isSystem()
	{
		return checkerProvider.isCallerInRole(SecurityRole.SYSTEM);
	}

    public boolean isBatchJob() {
        return checkerProvider.isCallerInRole(SecurityRole.BATCH_JOB);
    }

	public boolean isStaff()
	{
		return checkerProvider.isCallerInRole(SecurityRole.STAFF);
	}

	public boolean isClientNoStaffLoggedIn()
	{
        // Any one of the CLIENT, KIOSK or CONTROLLER roles makes the caller a client without a
        // logged-in staff member.
        return checkerProvider.isCallerInRole(SecurityRole.CLIENT) || checkerProvider.isCallerInRole(SecurityRole.KIOSK) || checkerProvider.isCallerInRole(SecurityRole.CONTROLLER);	
        }

	public boolean isClientStart()
	{
		return checkerProvider.isCallerInRole(SecurityRole.START);
	}

	@Override
	public boolean isPublicWeb()
	{
		return checkerProvider.isCallerInRole(SecurityRole.WEB);
	}

	@Override
	public boolean isRestAPI()
	{
		return checkerProvider.isCallerInRole(SecurityRole.REST_API);
	}

	@Override
	public boolean isDataConverter()
	{
		return checkerProvider.isCallerInRole(SecurityRole.IMPORT);
	}

	public boolean isTest()
	{
		return checkerProvider.isCallerInRole(SecurityRole.TEST);
	}

	public boolean isAPI()
	{
		return checkerProvider.isCallerInRole(SecurityRole.API);
	}

	public boolean isPublicWebOrRestAPI()
	{
		return isPublicWeb() || isRestAPI();
	}

	public void checkCallerIsStaff()
	{
		if (!isStaff())
			throw new EJBAccessException(getCallerName() + " is not staff");
	}

    public boolean isKioskStart() {
        return checkerProvider.isCallerInRole(SecurityRole.KIOSK);
    }

	@Override
	public UserInterfaceType getUserInterfaceType()
	{
		// The first matching role decides, so a caller holding both API and WEB roles is reported
		// as API.
		if (isAPI())
		{
			return UserInterfaceType.API;
		}
		else if (isPublicWeb())
		{
			return UserInterfaceType.WEB;
		}
		else if (isRestAPI())
		{
			return UserInterfaceType.MOBILE_API_MEMBER;
		}
		else if (isClientStart())
		{
			return UserInterfaceType.CLIENT;
		}
        else if (isKioskStart())
        {
            return UserInterfaceType.KIOSK;
        }
		else
		{
			return UserInterfaceType.OTHER;
		}
	}

	public boolean isMember(FederatedIntegerKey customerKey)
	{
		// For a caller that is not a member, getCustomerKey() is null, so this returns true when
		// customerKey is null and false for any non-null key.
		return Objects.equals(getCustomerKey(), customerKey);
	}

	public void checkCallerIsDorviren()
	{
		if (!isDorviren())
			throw new EJBAccessException(getCallerName() + " is not Dorviren");
	}

	public void checkCallerIsCustomer()
	{
		if (!isMember())
			throw new EJBAccessException(getCallerName() + " is not a member");
	}

	@Override
	public Scope getSandbox(CenterInfo center)
	{
		// With the sandbox disabled for the center, null is returned, and null means no
		// restriction.
		if (!SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SANDBOX_ENABLED, center))
			return null;
		ScopeSelection sandboxScopeSelection = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.SANDBOX, center);
		return sandboxScopeSelection.resolve(center);
	}

	@Override
	public Scope getSandbox(Integer center)
	{
		// Only a system caller may have no center. Any other caller without a center is an error.
		if (center == null)
		{
			if (isSystem())
			{
				// System has no sandbox
				log.debug("SystemUser has no sandbox");
				return null;
			}
			else
			{
				throw new EJBException("Cannot get Sandbox for user " + getCallerName());
			}
		}
		return getSandbox(ScopeProvider.getGlobal().getCenter(center));
	}

	@Override
	public Scope getSandbox()
	{
		return sandbox;
	}

	public void checkSandbox(ScopeList scopes)
	{
		// No sandbox means every scope is allowed.
		if (sandbox == null)
		{
			return;
		}
		if (!scopes.containedIn(sandbox))
		{
			throw new EJBAccessException("Illegal data access");
		}
	}

	public void checkSandbox(int center)
	{
		if (sandbox == null)
		{
			return;
		}
		// The center id is resolved through the global scope before the containment check.
		if (!sandbox.contains(ScopeProvider.getGlobal().getCenter(center)))
		{
			throw new EJBAccessException("Illegal data access");
		}
	}

	public ClientInstanceRef getClientInstanceRefNullable()
	{
		// getClientSessionId() returns null when the principal carries no session part.
		ClientInstanceRef clientInstanceRefNullable = RunningClientInstanceCache.getInstance().getClientInstanceRefNullable(getClientSessionId());
		return clientInstanceRefNullable;
	}

	@Override
	public Integer getCenter()
	{
		// The center of a running client instance takes precedence over the center in the caller's
		// own key.
		ClientInstanceRef clientInstanceRefNullable = getClientInstanceRefNullable();
		if (clientInstanceRefNullable != null)
			return clientInstanceRefNullable.getClient().getCenter();

		if (isStaff())
			return getCenterId(getCallerEmployeeKey());
		else if (isClientNoStaffLoggedIn())
			return getCenterId(getCallerClientKey());
		else if (isMember())
			return getCenterId(getCustomerKey());
		else
			return null;
	}

	private Integer getCenterId(FederatedIntegerKey key)
	{
		if (key == null)
			return null;
		else
			return key.getCenter();
	}


}

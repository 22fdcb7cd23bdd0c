/*
 * Keeps enterprise links on the employee entity and invites in a table reached by native SQL.
 * Creating an invite inserts a row keyed by a random UUID, with a sign-in address taken from the
 * center's client configuration. Accepting finds the row only while claimed_by is null, links the
 * subject, then stamps claimed_by and claimed_time. Every link first queries employees for other
 * holders of the subject, so a subject stays on at most one employee through this class. Migration
 * reads the subject from the id token's claims. Access tokens become a subject through the
 * identity provider before being mapped to an employee.
 */
package com.dorviren.security.enterprise;

import com.dorviren.clublead.server.employee.EmployeeService;
import com.dorviren.clublead.standin.enterprise.IdentityProviderStandIn;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Enterprise (single sign-on) accounts: an employee's account state and linked subject are read off the subject
 * stored on the employee. An invite (table enterprise_account_invites) asks an employee to sign in at the identity
 * provider configured for the server (EnterpriseSecurityConfigurationService; without one there is nothing to invite
 * to and making an invite refuses); an accepted invite links the enterprise subject to the employee, which no other
 * employee may have. A basic login migrates when its password is right: the identity provider's id token (of this
 * server's tenant and client, not expired) names the subject linked. An access token of the mobile API names the
 * employee linked to the subject the identity provider gives it to; the identity provider is outside and reached
 * through {@link IdentityProviderStandIn}, a stand-in under stubs/ that knows no token (so no employee is found).
 */
@Stateless
public class EnterpriseAccountServiceBean implements EnterpriseAccountService {

	/**
	 * Shared column list for invite queries; invites() reads columns[0] to columns[4] in exactly
	 * this order.
	 */
	private static final String COLUMNS = "SELECT id, employee_center, employee_id, url, claimed_by FROM enterprise_account_invites ";

	@EJB
	private EmployeeEntityService employeeEntityService;

	@EJB
	private EmployeeService employeeService;

	@EJB
	private EnterpriseSecurityConfigurationService configurationService;

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** The identity provider that reads access tokens: outside, reached through a stand-in under stubs/ that knows none. */
	private final IdentityProviderStandIn identityProvider = new IdentityProviderStandIn();

	/** The person's employment in the center (made without credentials when it has none) invited. */
	@Override
	public EnterpriseAccountInvite createEmployeeAndInvite(CenterInfo centerOfEmployment, Person person) {
		// When the person has several employments in the requested center, the loop keeps the last
		// one returned. Centers are compared by their integer ids.
		Employee employee = null;
		for (Employee employment : employeeEntityService.findByPerson(person)) {
			if (employment.getEmployeeKey().getCenterKey().toInt() == centerOfEmployment.getId()) {
				employee = employment;
			}
		}
		// A missing employment is created first, so the invite row always refers to an existing
		// employee.
		if (employee == null) {
			employee = employeeService.createEmployeeWithoutCredentials(centerOfEmployment, person);
		}
		return invite(employee);
	}

	/**
	 * A new invite for the employee; an employee already linked is only invited when the link may be overridden (the
	 * link is then dropped).
	 */
	@Override
	public EnterpriseAccountInvite createEnterpriseAccountInvite(EmployeeKey employeeKey, boolean overrideExistingLink) {
		// employee() turns a missing employee into an EJBException, so an unknown key never
		// reaches the link check.
		Employee employee = employee(employeeKey);
		if (linked(employee)) {
			if (!overrideExistingLink) {
				throw new EJBException("Employee " + employeeKey + " already has an enterprise account");
			}
			// The subject is cleared on the employee before the new invite is written, so the
			// employee counts as unlinked until the new invite is accepted.
			employee.setEnterpriseSubject(null);
		}
		return invite(employee);
	}

	@Override
	public String getAlreadyLinkedEnterpriseAccountSubjectForEmployee(EmployeeKey employeeKey) {
		// Returns the stored value as is. Callers must treat both null and empty as unlinked, as
		// linked() and getAccountState do.
		return employee(employeeKey).getEnterpriseSubject();
	}

	@Override
	public EnterpriseAccountInvite inviteAcceptedByEmployee(String inviteIdClaim, String subjectClaim) throws InviteNotFoundException, AccountLinkingException {
		// Because only unclaimed invites are found, accepting the same id a second time fails with
		// InviteNotFoundException instead of linking again.
		Invite invite = findUnclaimedInvite(inviteIdClaim);
		// Linking runs before the row is marked. An AccountLinkingException therefore leaves the
		// invite unclaimed and still usable.
		link(invite.getEmployee(), subjectClaim);
		// claimed_time uses server milliseconds, the same clock as the created column written by
		// invite().
		em.createNativeQuery("UPDATE enterprise_account_invites SET claimed_by = ?1, claimed_time = ?2 WHERE id = ?3").setParameter(1, subjectClaim)
				.setParameter(2, ServerTimeSource.getMillis()).setParameter(3, inviteIdClaim).executeUpdate();
		// The returned invite carries the new claimant; the object found above still has claimedBy
		// null.
		return new Invite(invite.id, invite.url, invite.employee, subjectClaim);
	}

	@Override
	public Invite findUnclaimedInvite(String id) throws InviteNotFoundException {
		// Ids come from UUIDs made by invite(), and only the first matching row is used.
		List<Invite> found = invites(em.createNativeQuery(COLUMNS + "WHERE id = ?1 AND claimed_by IS NULL").setParameter(1, id).getResultList());
		if (found.isEmpty()) {
			throw new InviteNotFoundException("No unclaimed invite " + id);
		}
		return found.get(0);
	}

	@Override
	public EnterpriseAccountState getAccountState(EmployeeKey employeeKey) {
		String subject = employee(employeeKey).getEnterpriseSubject();
		// Null and empty subjects both give LOCAL; any other value gives ENTERPRISE.
		return subject == null || subject.isEmpty() ? EnterpriseAccountState.LOCAL : EnterpriseAccountState.ENTERPRISE;
	}

	@Override
	public void migrateBasicAccount(EmployeeKey employeeKey, String password, String idToken) throws AccountMigrationException, AccountLinkingException {
		Employee employee = employee(employeeKey);
		boolean valid;
		try {
			// Any exception from the password check, not only a wrong password, becomes an
			// AccountMigrationException carrying its message.
			valid = employee.validatePassword(password);
		}
		catch (Exception e) {
			throw new AccountMigrationException("The login " + employeeKey + " cannot migrate: " + e.getMessage());
		}
		if (!valid) {
			throw new AccountMigrationException("Wrong password for " + employeeKey);
		}
		// The expiry check works in seconds, so server milliseconds are divided by 1000:
		// 1700000000123 gives 1700000000. The issuer and audience checks use the employee's center
		// configuration.
		link(employee, subjectOf(idToken, configurationService.getClientConfiguration(employeeKey.getCenterKey()), ServerTimeSource.getMillis() / 1000));
	}

	/** The employee linked to the enterprise account the identity provider gives the access token to; null for none. */
	@Override
	public EmployeeKey findEmployeeKeyByMapiOAuthAccessToken(String enterpriseAccessToken) {
		// Uses the installation-wide client configuration. A null subject from the provider makes
		// the lookup return null.
		String subject = identityProvider.subjectOfAccessToken(configurationService.getClientConfigurationForInstallation(), enterpriseAccessToken);
		if (subject == null) {
			return null;
		}
		List<EmployeeKey> linked = employeesLinkedTo(subject);
		// If several employees held the subject, the first row returned wins; link() keeps that
		// from arising through this class.
		return linked.isEmpty() ? null : linked.get(0);
	}

	/** The employee's unclaimed invite (a new one when it has none), where enterprise sign-in is in use. */
	@Override
	public EnterpriseAccountInviteDTO getOrCreateEnterpriseAccountInviteForRefusedLogin(EmployeeKey employeeKey) throws NotEnabledException {
		// Null is handled like DISABLED, so only MANUAL_MIGRATION, AUTO_MIGRATION and ENABLED go
		// on.
		EnterpriseSecurityState state = configurationService.getConfiguredEnterpriseSecurityState(employeeKey.getCenterKey().getScopeKey());
		if (state == null || state == EnterpriseSecurityState.DISABLED) {
			throw new NotEnabledException("Enterprise sign-in is not enabled for " + employeeKey);
		}
		// Newest open invite first, so repeated refused logins reuse the latest unclaimed invite
		// instead of adding rows.
		List<Invite> open = invites(em.createNativeQuery(COLUMNS + "WHERE employee_center = ?1 AND employee_id = ?2 AND claimed_by IS NULL ORDER BY created DESC")
				.setParameter(1, employeeKey.getCenterKey().toInt()).setParameter(2, employeeKey.toFederatedIntegerKey().getId()).getResultList());
		Invite invite = open.isEmpty() ? invite(employee(employeeKey)) : open.get(0);
		// claimedBy is always null here, since only unclaimed or new invites reach this line.
		return new EnterpriseAccountInviteDTO(invite.getUrl(), employeeKey, null);
	}

	private Invite invite(Employee employee) {
		EmployeeKey key = employee.getEmployeeKey();
		// The random UUID is both the table key and the invitation parameter in the address.
		String id = UUID.randomUUID().toString();
		// inviteUrl throws EJBException when the domain or client id is missing, so no row is
		// written without an address.
		String url = inviteUrl(configurationService.getClientConfiguration(key.getCenterKey()), id);
		// claimed_by is left out of the insert; the lookups treat a null claimed_by as unclaimed.
		em.createNativeQuery("INSERT INTO enterprise_account_invites (id, employee_center, employee_id, url, created) VALUES (?1, ?2, ?3, ?4, ?5)")
				.setParameter(1, id).setParameter(2, key.getCenterKey().toInt()).setParameter(3, key.toFederatedIntegerKey().getId()).setParameter(4, url)
				.setParameter(5, ServerTimeSource.getMillis()).executeUpdate();
		return new Invite(id, url, employee, null);
	}

	/**
	 * The address at which the employee signs in to the tenant's organization with the invitation: the application's
	 * sign-in address (else the tenant's authorize address for the client).
	 */
	static String inviteUrl(EnterpriseSecurityClientConfiguration configuration, String id) {
		if (configuration.getDomain() == null || configuration.getClientId() == null) {
			throw new EJBException("Enterprise sign-in is not configured on this server (clublead.enterprise.domain and clientId)");
		}
		String host = configuration.getDomain().startsWith("https://") ? configuration.getDomain() : "https://" + configuration.getDomain();
		// A configured logged-in redirect address replaces the authorize address entirely. The
		// client id appears only in the authorize case.
		StringBuilder url = new StringBuilder(configuration.getLoggedInRedirectURL() != null ? configuration.getLoggedInRedirectURL()
				: host + "/authorize?client_id=" + encode(configuration.getClientId()));
		url.append(url.indexOf("?") < 0 ? '?' : '&').append("invitation=").append(encode(id));
		// Appended after the invitation, so a base without a query still gets its '?' first.
		if (configuration.getOrganizationId() != null) {
			url.append("&organization=").append(encode(configuration.getOrganizationId()));
		}
		return url.toString();
	}

	/**
	 * The subject of an id token issued by the configured tenant for its client, not expired (seconds since the
	 * epoch).
	 */
	static String subjectOf(String idToken, EnterpriseSecurityClientConfiguration configuration, long now) throws AccountLinkingException {
		// A null token is handled like one with no parts. The claims are the second dot-separated
		// segment, read as base64url JSON.
		String[] parts = idToken == null ? new String[0] : idToken.split("\\.");
		JsonNode claims;
		try {
			claims = parts.length < 2 ? null : new ObjectMapper().readTree(Base64.getUrlDecoder().decode(parts[1]));
		}
		catch (IOException | IllegalArgumentException e) {
			claims = null;
		}
		if (claims == null || !claims.hasNonNull("sub")) {
			throw new AccountLinkingException("The id token names no enterprise account");
		}
		String domain = configuration.getDomain() == null ? "" : configuration.getDomain().replaceFirst("^https://", "").replaceFirst("/$", "");
		JsonNode audience = claims.get("aud");
		// aud may be a single string or an array. An array passes when any element equals the
		// client id, and a missing aud fails.
		boolean forClient = audience != null
				&& (audience.isArray() ? containsText(audience, configuration.getClientId()) : audience.asText().equals(configuration.getClientId()));
		if (!claims.path("iss").asText().equals("https://" + domain + "/") || !forClient) {
			throw new AccountLinkingException("The id token is not of this server's identity provider");
		}
		// exp and now are both in seconds. exp 1699999999 against now 1700000000 is rejected,
		// while exp equal to now still passes.
		if (claims.has("exp") && claims.get("exp").asLong() < now) {
			throw new AccountLinkingException("The id token has expired");
		}
		return claims.get("sub").asText();
	}

	/**
	 * Compares each element's text exactly; a null client id matches no element.
	 */
	private static boolean containsText(JsonNode array, String text) {
		for (JsonNode node : array) {
			if (node.asText().equals(text)) {
				return true;
			}
		}
		return false;
	}

	private void link(Employee employee, String subject) throws AccountLinkingException {
		// Linking fails if another employee holds the subject. The employee already holding it
		// passes, so relinking the same subject changes nothing.
		for (EmployeeKey other : employeesLinkedTo(subject)) {
			if (!other.equals(employee.getEmployeeKey())) {
				throw new AccountLinkingException("The enterprise account is already linked to another login");
			}
		}
		employee.setEnterpriseSubject(subject);
	}

	/** The logins linked to the enterprise account of the subject. */
	private List<EmployeeKey> employeesLinkedTo(String subject) {
		// Native rows come back as Object[] with numeric columns of a driver-chosen type, hence
		// the Number casts.
		List<EmployeeKey> keys = new java.util.ArrayList<>();
		for (Object row : em.createNativeQuery("SELECT center, id FROM employees WHERE enterprise_subject = ?1").setParameter(1, subject).getResultList()) {
			Object[] columns = (Object[]) row;
			keys.add(EmployeeKey.of(((Number) columns[0]).intValue(), ((Number) columns[1]).intValue()));
		}
		return keys;
	}

	private static boolean linked(Employee employee) {
		// Null and empty both count as unlinked, matching getAccountState.
		return employee.getEnterpriseSubject() != null && !employee.getEnterpriseSubject().isEmpty();
	}

	/**
	 * Each row also loads its employee, so an invite whose employee is gone raises EJBException.
	 */
	private List<Invite> invites(List<?> rows) {
		List<Invite> result = new java.util.ArrayList<>();
		for (Object row : rows) {
			Object[] columns = (Object[]) row;
			result.add(new Invite((String) columns[0], (String) columns[3],
					employee(EmployeeKey.of(((Number) columns[1]).intValue(), ((Number) columns[2]).intValue())), (String) columns[4]));
		}
		return result;
	}

	private static String encode(String value) {
		// Form encoding turns spaces into '+' and escapes '&' and '=', so an id or client id
		// cannot break the query.
		return URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	private Employee employee(EmployeeKey employeeKey) {
		try {
			// The checked ObjectNotFoundException is rethrown unchecked, so callers need not
			// declare it.
			return employeeEntityService.findByPrimaryKey(employeeKey);
		}
		catch (ObjectNotFoundException e) {
			throw new EJBException("No employee " + employeeKey, e);
		}
	}

	/** An invite as stored. */
	static final class Invite implements EnterpriseAccountInvite {

		/**
		 * Kept so inviteAcceptedByEmployee can build the claimed copy; no getter exposes it.
		 */
		private final String id;
		private final String url;
		private final Employee employee;
		private final String claimedBy;

		Invite(String id, String url, Employee employee, String claimedBy) {
			this.id = id;
			this.url = url;
			this.employee = employee;
			this.claimedBy = claimedBy;
		}

		@Override
		public String getUrl() {
			return url;
		}

		@Override
		public Employee getEmployee() {
			return employee;
		}

		@Override
		public String getClaimedBy() {
			return claimedBy;
		}
	}
}

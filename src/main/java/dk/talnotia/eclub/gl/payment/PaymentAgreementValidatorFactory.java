/*
 * Builds PaymentAgreementValidator instances for a clearing house and scope from three sources.
 * Two scoped system properties and two caller permissions, checked through the SecurityChecker,
 * supply the flags. The clearing house configuration comes from its plugin. The overloads taking a
 * ClearingHouseCreditorPK only extract the clearing house id before delegating to the
 * Integer/Scope overload; the int-center variant also resolves the center to a Scope. The factory
 * keeps no per-call state, so its single shared instance serves every caller.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;

/**
 * Handles lookup of the configuration and creates a PaymentAgreementValidator
 * instance which is configured with the correct settings
 *
 *
 */
public class PaymentAgreementValidatorFactory {

	/**
	 * Created once at class initialization and handed out by getInstance.
	 */
	private static final PaymentAgreementValidatorFactory INSTANCE = new PaymentAgreementValidatorFactory();

	/**
	 * Hide the constructor for the class to enable singleton pattern.
	 */
	private PaymentAgreementValidatorFactory() {
	}

	public PaymentAgreementValidator getValidator(ClearingHouseCreditorPK creditorKey, int centerId, boolean isCompany, SecurityChecker securityChecker) {
		// Resolves the numeric center id to a center Scope through the global ScopeProvider, so
		// the property and role checks below are evaluated for that center.
		return getValidator(creditorKey.getClearingHouseId(), ScopeProvider.getGlobal().getCenter(centerId), isCompany, securityChecker);
	}
	
	public PaymentAgreementValidator getValidator(Integer clearingHouseId, Scope scope, boolean isCompany, SecurityChecker securityChecker) {
		boolean canSkipAgreementCreationOnline = canSkipAgreementCreationOnline(scope);
		// Both permission flags reflect the roles of the caller seen by securityChecker at this
		// moment. The returned validator therefore encodes that caller's rights.
		boolean allowCreationOfIncompleteEFTAgreementWithoutSSN = allowCreationOfIncompleteEFTAgreementWithoutSSN(scope, securityChecker);
		boolean allowCreationOfEFTAgreementBankAccountWarnings = allowCreationOfEFTAgreementBankAccountWarnings(scope, securityChecker);
		IClearingHousePlugin plugin = ClearingHousePluginFactory.getInstance().getPlugin(clearingHouseId);
		IClearingHouseConfiguration clearingHouseConfiguration = plugin.getClearingHouseConfiguration();
		// Bank info counts as required only when the clearing house does not handle it as
		// additional info and the scoped property IS_BANKINFO_REQUIRED_FOR_AGREEMENT_CREATION is
		// true. For example, property true with handleBankInfoAsAdditionalInfo false gives true,
		// and every other combination gives false.
		boolean isBankInfoRequired = !clearingHouseConfiguration.handleBankInfoAsAdditionalInfo() && !canCreatePaymentAccountWithoutBankInfo(scope);
		// Argument order matters here. canSkipAgreementCreationOnline fills the validator's third
		// parameter, isSkipAgreementOnlineAllowed, among several booleans that the compiler cannot
		// tell apart if swapped.
		PaymentAgreementValidator validator = new PaymentAgreementValidator(clearingHouseConfiguration, isBankInfoRequired, canSkipAgreementCreationOnline, allowCreationOfIncompleteEFTAgreementWithoutSSN, allowCreationOfEFTAgreementBankAccountWarnings, isCompany);
		return validator;
	}

	public PaymentAgreementValidator getValidator(ClearingHouseCreditorPK creditorKey, Scope scope, boolean isCompany, SecurityChecker securityChecker) {
		return getValidator(creditorKey.getClearingHouseId(), scope, isCompany, securityChecker);
	}
	
	private boolean canCreatePaymentAccountWithoutBankInfo(Scope scope) {
		// Negates the property, so this returns true when the scope's settings do not require bank
		// info for agreement creation.
		return !SystemPropertyCache.getInstance().getValue(SystemPropertyKey.IS_BANKINFO_REQUIRED_FOR_AGREEMENT_CREATION, scope);
	}
	
	private boolean canSkipAgreementCreationOnline(Scope scope) {
		// Read per scope. The validator uses this value in place of isBankInfoRequired when the
		// user interface is WEB.
		return SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ALLOW_SKIP_EFT_AGREEMENT_ON_WEB, scope);
	}
	
	private boolean allowCreationOfIncompleteEFTAgreementWithoutSSN(Scope scope, SecurityChecker securityChecker) {
		return securityChecker.isCallerInScopedRole(Actions.CREATE_INCOMPLETE_EFT_AGREEMENT_WITHOUT_SSN,scope);
	}

	private boolean allowCreationOfEFTAgreementBankAccountWarnings(Scope scope, SecurityChecker securityChecker) {
		return securityChecker.isCallerInScopedRole(Actions.CREATE_EFT_AGREEMENT_BANK_ACCOUNT_WARNINGS,scope);
	}

	/**
	 * Enables singleton access to the PaymentAgreementValidatorFactory
	 * @return
	 */
	public static PaymentAgreementValidatorFactory getInstance() {
		// Every caller shares this one instance, since the factory builds a new validator per call
		// and stores nothing between calls.
		return INSTANCE;
	}
}

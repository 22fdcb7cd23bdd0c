/*
 * Decides whether a payment agreement on a clearing house may be used, in two forms that apply the
 * same two checks in the same order. The first check is that the clearing house type's required
 * feature, if any, is licensed; the second is that the caller holds the type's use-agreement
 * action as a scoped role. canUseAgreement takes the customer facts as flags, returns a boolean
 * and logs the reason for a refusal. checkUseAgreementPermissions derives those facts from the
 * account receivable's customer and the clearing house plugin and returns nothing, so a refusal
 * can only come from the license and security calls it makes.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHousePlugin;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.person.Person;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that handles the checking of permissions to use a payment
 * agreement. The methods check whether the required feature is
 * licensed and whether the required role is present.
 * 
 *
 */
public class PaymentAgreementPermissionChecker {
  
  /**
   * Used only at debug level, through logReason.
   */
  private static final Logger log = LoggerFactory
      .getLogger(PaymentAgreementPermissionChecker.class);
  
  /**
   * Check if the person is allowed to use a payment agreement.
   * First check that a required feature is licensed, then check
   * that the caller has the required role at the center, if any.
   * 
   * @param isCompany is true if the account holder is a company
   * @param isOneManCorporate is true if the account holder is a OneManCorporate
   * @param centerId the center where we check for role permission
   * @param clearingHouseType the clearing house a staff member should have
   * access to
   * @param securityChecker is an instance of the security checker
   * interface, which provides access to the API to check permissions
   * @return true if a user is allowed to access / use the clearing house.
   */
  public static boolean canUseAgreement(
      final boolean isCompany,
      final boolean isOneManCorporate, final int centerId,
      final ClearingHouseType clearingHouseType,
      final SecurityChecker securityChecker) {
    // If a feature is required, test if the institution has this
    // feature
    if (clearingHouseType.getRequiredFeature() != null) {
      // A new resolver over the shared LicenseCache is built on each call; the license is checked
      // at centerId, the same center later used for the role test.
      LicenseResolverImpl licenseResolver =
          new LicenseResolverImpl(LicenseCache.getInstance());
      if (!licenseResolver.isLicenseEnabled(
          clearingHouseType.getRequiredFeature(),
          centerId)) {
        logReason(isCompany, isOneManCorporate, centerId, clearingHouseType,
            "feature not present");
        // A missing feature returns before the role check, so a caller who fails both checks sees
        // only the feature reason in the log.
        return false;
      }
    }

    // If a role is required, test if the logged on user
    // has the permission to use the clearing house;
    // public web and REST API callers bypass the check
    Actions useAgreementAction =
        clearingHouseType.getUseAgreementAction(isCompany,
            isOneManCorporate);
    // Short-circuit order matters: public web or REST API callers skip the role test entirely, and
    // a null action means no role is required, so isCallerInScopedRole runs only for other callers
    // when an action is required. Example: such a caller with a non-null action who lacks the role
    // at centerId gets false.
    if (!securityChecker.isPublicWebOrRestAPI()
        && useAgreementAction != null
        && !securityChecker.isCallerInScopedRole(
            useAgreementAction,
            centerId)) {
      logReason(isCompany, isOneManCorporate, centerId, clearingHouseType,
          String.format("Staff does not have required role (%s)",
              useAgreementAction));
      return false;
    }
    // Reached when neither check refused: the feature is absent or licensed, and the role test
    // passed or was skipped.
    return true;
  }

  
  /**
   * Prints out debugging when the user was not allowed to 
   * use the agreement
   * 
   * @param isCompany
   * @param isOneManCorporate
   * @param centerId
   * @param clearingHouseType
   * @param reason
   */
  private static void logReason(
      final boolean isCompany,
      final boolean isOneManCorporate, final int centerId,
      final ClearingHouseType clearingHouseType, final String reason) {
    // Guards the string concatenation so nothing is built when debug logging is off.
    if (log.isDebugEnabled()) {
      log.debug(
          "canUseAgreement(" +
              "isCompany=" + isCompany +
              ",isOneManCorporate=" + isOneManCorporate +
              ",centerId=" + centerId +
              ",clearingHouseType=" + clearingHouseType +
              ") returns false. Reason: " + reason);
    }
  }

  /**
   * Check if the logged on user has the permissions to use the payment
   * agreement located on the account receivable provided. If the user
   * has the permission no exception will be thrown
   * 
   * @param paymentAccountPK
   * @param clearingHouseCreditorKey
   * @param securityChecker
   */
  public static void checkUseAgreementPermissions(
      final FederatedIntegerKey paymentAccountPK,
      final ClearingHouseCreditorPK clearingHouseCreditorKey,
      final SecurityChecker securityChecker) {
    // Fetch customer for the account receivable
    AccountReceivableEntityService accountReceivableEntityService =
        ServiceLookup.byType(AccountReceivableEntityService.class);
    // The customer drives the choice of action: whether it is a company and whether its person
    // type is ONEMANCORPORATE.
    Person customer = accountReceivableEntityService.get(AccountReceivableKey
        .of(paymentAccountPK)).getCustomerLocal();

    // The clearing house type comes from the plugin configured for the creditor key, not from a
    // parameter as in canUseAgreement.
    IClearingHousePlugin clearingHousePlugin =
        ClearingHousePluginFactory.getInstance()
            .getPlugin(
                clearingHouseCreditorKey);
    ClearingHouseType clearingHouseType =
        clearingHousePlugin.getClearingHouseConfiguration()
            .getClearingHouseType();

    // Check that the institution has a license to use the product
    // feature that gives access to the clearing house.
    if (clearingHouseType.getRequiredFeature() != null) {
      LicenseResolverImpl licenseResolver =
          new LicenseResolverImpl(LicenseCache.getInstance());
      // The license is checked at the payment account's center, while the role below is checked at
      // the customer's own center.
      licenseResolver.checkLicense(clearingHouseType.getRequiredFeature(),
          paymentAccountPK.getCenter());
    }

    // Compute the required action for using the payment agreement
    Actions createAgreementAction =
        clearingHouseType.getUseAgreementAction(customer.isCompany(),
            customer.getPersonType() == PersonType.ONEMANCORPORATE);
    // If a role is required, test if the logged on user
    // has the permission to use the clearing house
    boolean isWeb = ClearingHouseCache.getInstance()
        .getClearingHouse(clearingHouseCreditorKey.getClearingHouseId())
        .getClearingHouse().isAvailableOnWeb()
        && securityChecker.isPublicWebOrRestAPI();
    // Unlike canUseAgreement, a public web or REST API caller skips the role check only when the
    // clearing house is also available on web; the cache lookup runs first, so
    // isPublicWebOrRestAPI is called only for clearing houses available on web.
    if (createAgreementAction != null 
        && !isWeb) {
      securityChecker.checkCallerInScopedRole(
          createAgreementAction,
          customer.getPrimaryKey().getCenter());
    }
  }
}

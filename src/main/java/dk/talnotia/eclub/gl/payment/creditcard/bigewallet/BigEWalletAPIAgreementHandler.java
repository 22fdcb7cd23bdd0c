/*
 * Creates a payment agreement by registering the person as a user with the wallet service over
 * SOAP. handle turns the person into an agreement details request. BigEWalletService then runs a
 * query that fills a UserRegistrationRequest with the service's authentication info and calls
 * registerUser. The response's result code is mapped to an external result code. On SUCCESS, the
 * callback taken from the AgreementHandleDO receives the returned account number; any other
 * outcome calls agreementFailed.
 */
package dk.talnotia.eclub.gl.payment.creditcard.bigewallet;

import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.AuthenticationInfo;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.IMerchantSoapService;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.ObjectFactory;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.UserRegistrationRequest;
import com.dorviren.clublead.plugins.ext.impl.pos.bigewallet.UserRegistrationResponse;
import com.dorviren.clublead.pos.bigewallet.BigEWalletErrorCode;
import com.dorviren.clublead.pos.bigewallet.BigEWalletQuery;
import com.dorviren.clublead.pos.bigewallet.BigEWalletService;
import com.dorviren.clublead.pos.bigewallet.BigEWalletServiceConfig;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.pos.externalpayment.ExternalResultCode;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.gl.payment.AgreementHandleDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalAgreementDetailsRequestDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalAgreementResponseDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IPaymentAgreementCallBack;
import dk.talnotia.eclub.gl.payment.eft.util.Util;
import dk.talnotia.eclub.time.SimpleDate;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Creates NFC agreements by registering the person as a BIG eWallet user.
 * 
 */
public class BigEWalletAPIAgreementHandler implements ClearingHouseAPIAgreementHandler {

	private final static Logger log = LoggerFactory.getLogger(BigEWalletAPIAgreementHandler.class);
	
    /**
     * Builds the wrapped values that the phone, name and birth date setters take; email is set
     * directly without it.
     */
    private ObjectFactory factory = new ObjectFactory();

    private final BigEWalletService service;

    /**
     * The service is built once from the config and reused for every handle call on this handler.
     */
    public BigEWalletAPIAgreementHandler(BigEWalletServiceConfig config) {
        service = new BigEWalletService(config);
    }

    @Override
    public void handle(AgreementHandleDO agreementHandleDO) {
        final PersonDO person = agreementHandleDO.getPerson();
        IPaymentAgreementCallBack callback = agreementHandleDO.getCallback();
        // Every field of the registration request below is read from this request, not from the
        // person directly.
        final ExternalAgreementDetailsRequestDO agreementRequest = Util.toAgreementDetailsRequest(person);

        if (log.isTraceEnabled()) {
            log.trace("Start creating the agreement" + agreementRequest);
        }

        // runQuery hands the query the authentication info and the SOAP port, and registerUser's
        // response becomes result.
        UserRegistrationResponse result = service.runQuery(new BigEWalletQuery<UserRegistrationResponse>() {
            public UserRegistrationResponse run(AuthenticationInfo authenticationInfo, IMerchantSoapService bigEWalletService) {
                UserRegistrationRequest request = new UserRegistrationRequest();
                request.setAuthenticationInfo(authenticationInfo);
                // Birth date is optional: when it is null, dateOfBirth stays null and is still set
                // on the request.
                SimpleDate birthdate = agreementRequest.getBirthDate();
                XMLGregorianCalendar dateOfBirth = null;
                try {
                    // Time fields are fixed at zero and the timezone is left undefined, so only
                    // year, month and day carry information.
                    if (birthdate != null)
                        dateOfBirth = DatatypeFactory.newInstance().newXMLGregorianCalendar(birthdate.getYear(),
                                birthdate.getMonth(), birthdate.getDay(), 0, 0, 0, 0, DatatypeConstants.FIELD_UNDEFINED);
                } catch (DatatypeConfigurationException e) {
                    // A factory failure is only logged at debug level; registration still goes
                    // ahead with a null date of birth.
                    log.debug("Error while generating date of birth", e);
                }
                request.setPhone(factory.createUserRegistrationRequestPhone(agreementRequest.getPhoneNumber()));
                request.setEmailAddress(agreementRequest.getEmail());
                request.setFirstName(factory.createUserRegistrationRequestFirstName(agreementRequest.getPersonName().getFirst()));
                request.setLastName(factory.createUserRegistrationRequestLastName(agreementRequest.getPersonName().getLast()));
                request.setDateOfBirth(factory.createUserRegistrationRequestDateOfBirth(dateOfBirth));
                
                if (log.isTraceEnabled()) {
                    log.trace("NFC User registration request created " + MoreObjects.toStringHelper(request).omitNullValues().toString());
                }

                return bigEWalletService.registerUser(request);
            }
        });

        if (log.isTraceEnabled()) {
            log.trace("NFC agreement creation response " + MoreObjects.toStringHelper(result).omitNullValues().toString());
        }
        
        // getError maps an unknown result code to UNDEFINED_CODE_VALUE. An already registered user who comes
        // back with an account number counts as success, so that existing account becomes the
        // agreement.
        BigEWalletErrorCode errorCode = BigEWalletErrorCode.getError(result.getResultCode());
        // Without an account number the code is kept as returned, because there is no account to
        // use as the agreement.
        if (errorCode != null && errorCode == BigEWalletErrorCode.USER_ALREADY_REGISTERED && result.getAccountNumber() != null) {
            errorCode = BigEWalletErrorCode.SUCCESS;
        }

        // The raw result code is kept next to the mapped external code, and the account number and
        // error detail become null when absent.
        ExternalAgreementResponseDO response = new ExternalAgreementResponseDO(result.getAccountNumber() == null ? null : result.getAccountNumber().toString(), result.getResultCode(),
                result.getErrorDetail() == null ? null : result.getErrorDetail().getValue(), errorCode.toExternalPaymentCode());

        // Only an external SUCCESS completes the agreement, and the account number is the only
        // value handed to agreementCompleted.
        if (response.getExternalResultCode() == ExternalResultCode.SUCCESS) {
            callback.agreementCompleted(null, response.getAccountNumber(), null, null, null);
        } else {
            callback.agreementFailed();
        }
    }

    @Override
    public String stopAgreement(ExternalPaymentPlugin externalPaymentPlugin, String defaultEmail, PersonDO person) {
        return null;
    }
}

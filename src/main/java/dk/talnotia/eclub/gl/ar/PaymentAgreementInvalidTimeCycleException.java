package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * This exception arises when a user tries to attach a time cycle to
 * a payment agreement being specified via an InstallmentPlanSpecificationDTO
 * that is of a different type, e.g., a bank payment agreement. */
@SuppressWarnings("serial")
@ApplicationException(rollback = true, inherited = false)
public class PaymentAgreementInvalidTimeCycleException extends ClientRuntimeException {

    private final FederatedIntegerSubKey paymentAgreementKey;

    /**
     * A null key is rejected here, so the message argument can always be built. Throwing this from
     * an EJB rolls the transaction back, and subclasses do not inherit that setting.
     */
    public PaymentAgreementInvalidTimeCycleException(FederatedIntegerSubKey paymentAgreementKey) {
        this.paymentAgreementKey = Preconditions.checkNotNull(paymentAgreementKey);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] {
                        paymentAgreementKey.toLoginName(LoginNameType.PAYMENT_AGREEMENT)
        };
    }
}

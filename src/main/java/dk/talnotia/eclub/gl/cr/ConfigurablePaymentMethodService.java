/*
 * Declares the lookups for configurable payment methods by id and centre. The plain lookup may
 * return null, while the verified lookups signal failure through checked exceptions instead. A
 * further check compares a person with a payment method. Parameters are non-null by default unless
 * marked Nullable.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.dorviren.payment.PayerHasMissingCreationFieldsException;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.NonNullByDefault;
import org.eclipse.jdt.annotation.Nullable;

@NonNullByDefault
public interface ConfigurablePaymentMethodService {
    /**
     * May return null, unlike the verified lookups below.
     */
    @Nullable
    ConfigurablePaymentMethodDTO getMethod(Integer id, CenterKey center);

    /**
     * Returns the given payment method only if it is valid and unblocked
     */
    ConfigurablePaymentMethodDTO getVerifiedMethod(Integer id, CenterKey center, @Nullable String contextName)
            throws ConfigurablePaymentMethodException, PaymentMethodBlockedException, RoleNotFoundException;

    /**
     * Returns the given payment method only if it is valid and unblocked
     */
    ConfigurablePaymentMethodDTO getVerifiedMethod(Integer id, CenterKey center)
            throws ConfigurablePaymentMethodException, PaymentMethodBlockedException, RoleNotFoundException;

    /**
     * Reports a failed check by throwing PayerHasMissingCreationFieldsException rather than
     * through a return value.
     */
    void verifyPersonCreationFields(@NonNull PersonDTO person, @NonNull ConfigurablePaymentMethodDTO paymentMethod) throws PayerHasMissingCreationFieldsException;
}

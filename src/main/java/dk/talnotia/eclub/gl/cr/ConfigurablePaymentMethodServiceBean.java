/*
 * Looks up payment methods in the center's cached PAYMENT_METHODS_CONFIG setting and checks them
 * before a payment is taken. getMethod is a plain search. getVerifiedMethod builds on it and
 * throws, in this order, for a missing method, a blocked method, a role that cannot be loaded, and
 * a caller who lacks that role. verifyPersonCreationFields is separate and checks the payer, not
 * the caller.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.addon.ConfigurablePaymentMethodException;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.dorviren.payment.PayerHasMissingCreationFieldsException;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.RoleNotFoundException;
import dk.talnotia.eclub.base.props.PersonCreationField;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.gl.cr.payment.PaymentMethodBlockedException;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.Role;
import dk.talnotia.eclub.person.RoleEntityService;
import dk.talnotia.eclub.person.RoleKey;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * The payment methods configured for a center (system property PAYMENT_METHODS_CONFIG). A method
 * is usable when it exists, is not blocked and, when it names a role, the caller holds that role
 * at the center (the rule the client applies when it offers the methods); a person can pay with it
 * when every person field the method requires is set.
 */
@Stateless
public class ConfigurablePaymentMethodServiceBean implements ConfigurablePaymentMethodService {

    @EJB
    private RoleEntityService roleEntityService;

    @Override
    public @Nullable ConfigurablePaymentMethodDTO getMethod(Integer id, CenterKey center) {
        // The setting is read through the property cache on every call. A center with no setting
        // gives null and so no method.
        Collection<ConfigurablePaymentMethodDTO> methods = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.PAYMENT_METHODS_CONFIG, center);
        if (methods == null) {
            return null;
        }
        for (ConfigurablePaymentMethodDTO method : methods) {
            // A null id matches no method, so getMethod(null, center) always returns null and the
            // verified variant throws.
            if (id != null && method.getId() == id) {
                return method;
            }
        }
        return null;
    }

    /**
     * The context name (the payment's text) only names the payment in the refusal message.
     */
    @Override
    public ConfigurablePaymentMethodDTO getVerifiedMethod(Integer id, CenterKey center, @Nullable String contextName)
            throws ConfigurablePaymentMethodException, PaymentMethodBlockedException, RoleNotFoundException {
        ConfigurablePaymentMethodDTO method = getMethod(id, center);
        // For contextName "Green fee" the suffix is " (Green fee)". With null it is empty, so the
        // messages end after the center.
        String context = contextName == null ? "" : " (" + contextName + ")";
        if (method == null) {
            throw new ConfigurablePaymentMethodException("No payment method with id " + id + " in center " + center + context);
        }
        if (method.isBlocked()) {
            throw new PaymentMethodBlockedException(method);
        }
        // A blocked method is refused before any role lookup, so a blocked method whose role was
        // removed still reports as blocked.
        if (method.getRoleId().isPresent()) {
            Role role;
            try {
                role = roleEntityService.findByPrimaryKey(method.getRoleId().get());
            } catch (ObjectNotFoundException e) {
                // A missing role is reported as RoleNotFoundException with the method's role id,
                // not as ObjectNotFoundException.
                throw new RoleNotFoundException(RoleKey.from(method.getRoleId().get()));
            }
            // The role is checked in the scope of the given center, which is looked up through the
            // global scope provider.
            if (!SecurityUtil.getSecurityChecker().isCallerInScopedRole(role.getRoleName(), ScopeProvider.getGlobal().getCenter(center))) {
                throw new ConfigurablePaymentMethodException("The payment method " + method.getName() + " needs the role " + role.getRoleName()
                        + " in center " + center + context);
            }
        }
        return method;
    }

    @Override
    public ConfigurablePaymentMethodDTO getVerifiedMethod(Integer id, CenterKey center)
            throws ConfigurablePaymentMethodException, PaymentMethodBlockedException, RoleNotFoundException {
        return getVerifiedMethod(id, center, null);
    }

    @Override
    public void verifyPersonCreationFields(@NonNull PersonDTO person, @NonNull ConfigurablePaymentMethodDTO paymentMethod)
            throws PayerHasMissingCreationFieldsException {
        // Collects the names of all missing fields rather than stopping at the first, so one
        // exception lists, say, two unset fields together. A method that requires no fields always
        // passes.
        List<String> missing = paymentMethod.getRequiredPersonCreationFields().stream()
                .filter(field -> !person.isSet(field))
                .map(PersonCreationField::name)
                .collect(Collectors.toList());
        if (!missing.isEmpty()) {
            throw new PayerHasMissingCreationFieldsException(missing);
        }
    }
}

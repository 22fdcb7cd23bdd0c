/*
 * Finds FullPaymentReferenceModifier implementations through the JDK ServiceLoader and hands them
 * out either as a fresh list or by id lookup. getById goes through getAll, so each lookup iterates
 * the shared loader again.
 */
package dk.talnotia.eclub.gl.payment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>Get all payment reference modifiers</p>
 */
public final class FullPaymentReferenceModifierFactory {
    private static final Logger log = LoggerFactory.getLogger(FullPaymentReferenceModifierFactory.class);

    private static final ServiceLoader<FullPaymentReferenceModifier> SERVICE_LOADER = ServiceLoader.load(
            FullPaymentReferenceModifier.class);

    private FullPaymentReferenceModifierFactory() {
    }

    public static Collection<FullPaymentReferenceModifier> getAll() {
        Collection<FullPaymentReferenceModifier> modifiers = new ArrayList<>();
        // A ServiceLoader is not safe for concurrent use, so iteration over the one shared loader
        // locks on it. Each caller still gets its own ArrayList.
        synchronized (SERVICE_LOADER) {
            for (FullPaymentReferenceModifier modifier : SERVICE_LOADER) {
                modifiers.add(modifier);
            }
        }
        return modifiers;
    }

    public static FullPaymentReferenceModifier getById(String id) {
        Collection<FullPaymentReferenceModifier> modifiers = getAll();
        for (FullPaymentReferenceModifier modifier : modifiers) {
            // Returns the first match in loader order. An id that no provider reports ends in an
            // IllegalArgumentException rather than null.
            if (modifier.getId().equals(id)) {
                return modifier;
            }
        }
        throw new IllegalArgumentException("No modifier found with the id '" + id + "'");
    }
}

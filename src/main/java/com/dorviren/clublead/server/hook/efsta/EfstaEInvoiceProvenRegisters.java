package com.dorviren.clublead.server.hook.efsta;

import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaEndpoint;
import com.dorviren.clublead.gl.cr.fiscalization.efsta.EfstaRegisterIdentity;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Remembers for which registers at which endpoint an EFSTA journal lookup has
 * been proven.
 * <p>
 * The set is bounded; a register past the bound is merely not remembered.
 * </p>
 */
final class EfstaEInvoiceProvenRegisters {

    private static final Logger log = LoggerFactory.getLogger(EfstaEInvoiceProvenRegisters.class);

    /** The most registers remembered. */
    static final int MAX_REGISTERS = 500;

    /**
     * The set is static and concurrent, so it is shared by all callers until forgetAll clears it.
     */
    private static final Set<String> PROVEN = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    private EfstaEInvoiceProvenRegisters() {
    }

    static boolean isProven(EfstaEndpoint endpoint, EfstaRegisterIdentity register) {
        return PROVEN.contains(keyOf(endpoint, register));
    }

    static void prove(EfstaEndpoint endpoint, EfstaRegisterIdentity register) {
        // Once full, entries are never evicted. Further registers are just not kept, and isProven
        // stays false for them.
        if (PROVEN.size() >= MAX_REGISTERS) {
            log.debug("EFSTA journal lookup proven for {} at {}, not kept: {} registers held",
                    register, endpoint, MAX_REGISTERS);
        } else if (PROVEN.add(keyOf(endpoint, register))) {
            log.info("EFSTA journal lookup proven for {} at {}", register, endpoint);
        }
    }

    static void forgetAll() {
        PROVEN.clear();
    }

    private static String keyOf(EfstaEndpoint endpoint, EfstaRegisterIdentity register) {
        // The key includes the endpoint, so the same register number at another base URL is proven
        // separately.
        return endpoint.getBaseUrl() + " " + register.getRegisterNumber();
    }
}

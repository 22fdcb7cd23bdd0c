package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;

import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Activation of cash register fiscalization.
 */
@Local
public interface CashRegisterFiscalizationActivationService {

    /**
     * Is fiscalization active for this register?
     */
    boolean isActive(@NonNull CashRegister cashRegister);

    /**
     * Is fiscalization active for the given center?
     */
    boolean isActive(@NonNull CenterKey centerKey);

    /**
     * Is fiscalization offered in the given center?
     */
    boolean isOfferedIn(@NonNull CenterKey centerKey);

    /**
     * Has fiscalization ever been switched on anywhere?
     */
    boolean wasEverSwitchedOnAnywhere();

    /**
     * Activates fiscalization for the given center.
     */
    void activate(@NonNull CenterKey centerKey);

    /**
     * The fiscalization template rows and their status at the given center.
     */
    @NonNull
    List<FiscalizationTemplateRowDTO> theTemplateStatusAt(@NonNull CenterKey centerKey);

    /**
     * Deactivates fiscalization for the given center.
     */
    void deactivate(@NonNull CenterKey centerKey);
}

/*
 * Builds a VAT type register for a center, loading that center's master VAT types by scope anew on
 * every call, with no cache.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.CenterInfo;

import java.util.Collection;

public class TemporaryMasterVATTypeRegisterFactory {

    public TemporaryMasterVATTypeRegisterFactory() {
    }

    public TemporaryMasterVATTypeRegister getRegister(CenterInfo center) {

        Collection<MasterVATTypeDTO> vattypes = MasterVATTypeUtil.getLocalHome().getByScope(center);

        return new TemporaryMasterVATTypeRegister(vattypes, center);
    }
}

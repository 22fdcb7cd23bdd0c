/*
 * Resolves products identified by global id for the entity target mechanism, looking up the master
 * register entry through its local home. Names and scopes come from that entry, and an unknown
 * global id yields null. The target key is the global id unchanged; multiple targets are allowed
 * and the sandbox scope is not used.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.identifier.EntityTargetService;

import javax.ejb.ObjectNotFoundException;

public final class GlobalProductEntityTargetService implements EntityTargetService<String> {

    @Override
    public boolean allowMultiple() {
        return true;
    }

    @Override
    public short getId() {
        return 4;
    }

    @Override
    public RefType<String> getRefType() {
        return RefType.GLOBAL_ID;
    }

    @Override
    public String getTargetName(String globalId) {
        try {
            // ObjectNotFoundException is turned into a null name, so callers see null for unknown
            // global ids.
            MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().findMasterByGlobalId(globalId);

            return masterProduct.getCachedProductName();
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    @Override
    public String getResourceKeyName() {
        return "_eClub_GLOBAL_PRODUCT";
    }

    @Override
    public Scope getTargetScope(String globalId) {
        try {
            MasterProductRegister masterProduct = MasterProductRegisterUtil.getLocalHome().findMasterByGlobalId(globalId);

            return masterProduct.getScope();
        } catch (ObjectNotFoundException e) {
            return null;
        }
    }

    @Override
    public boolean useSandBoxScope() {
        return false;
    }

    @Override
    public String formatTargetKey(String globalId) {
        return globalId;
    }
}

/*
 * Offers a combo of installment plan configurations for a scope, and stores each choice as the
 * configuration's integer id. getInput asks InstallmentPlanFacade for configurations in both
 * ACTIVE and INACTIVE states and caches them in configs. wrap searches that cache to map a stored
 * id back to its configuration. init does nothing, so wrap depends on getInput having run first.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanFacade;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InstallmentPlanConfigPropertyTypeComponent extends BaseComboViewerPropertyTypeComponent<Integer, InstallmentPlanConfigDTO> {
    private static final Logger log = LoggerFactory.getLogger(InstallmentPlanConfigPropertyTypeComponent.class);

    private List<InstallmentPlanConfigDTO> configs;

    @Override
    public void init(PropertyType<Integer> type, ClientRef clientRef, Object input) {
    }

    @Override
    protected Object getInput(Scope scope) {
        // The cache is what wrap resolves ids against, and each call replaces the previous list.
        configs = getInstallmentPlanConfigs(scope);
        return configs;
    }

    private List<InstallmentPlanConfigDTO> getInstallmentPlanConfigs(final Scope scope) {
        return FacadeCaller.callFacade(
            InstallmentPlanFacade.class,
            "Getting installment plan configs",
            new IFacadeCallerProvider<InstallmentPlanFacade, List<InstallmentPlanConfigDTO>>() {

                @Override
                public List<InstallmentPlanConfigDTO> callFacade(InstallmentPlanFacade facade) throws EJBException {
                    // Both states are requested, so inactive configurations appear in the list
                    // alongside active ones.
                    List<DefinitionState> states = new ArrayList<DefinitionState>();
                    states.add(DefinitionState.ACTIVE);
                    states.add(DefinitionState.INACTIVE);
                    return facade.readInstallmentPlanConfigs(scope, states);
                }
            });
    }

    @Override
    protected String getLabel(InstallmentPlanConfigDTO value) {
        return value.getName();
    }

    @Override
    protected Integer unwrap(InstallmentPlanConfigDTO value) {
        // A null selection maps to a null id instead of throwing.
        if (value == null) {
            return null;
        }
        return value.getId();
    }

    @Override
    protected InstallmentPlanConfigDTO wrap(Integer id) {
        // A null id resolves to no configuration. Otherwise the cached list is scanned and the
        // first entry with an equal id is returned; for example, id 7 returns the config whose
        // getId() equals 7.
        if (id != null) {
            for (InstallmentPlanConfigDTO config : configs) {
                if (config.getId().equals(id)) {
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    protected boolean includeAllSelection() {
        return false;
    }
}

package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Whether cash register fiscalization is switched on, per center ({@link CashRegisterFiscalizationActivationEntity}).
 * A register is fiscalized when it has a fiscalization provider and its center has fiscalization switched on; it is
 * offered in a center that has a register with a provider. The template check of a center is not written yet: it
 * refuses.
 */
@Stateless
public class CashRegisterFiscalizationActivationServiceBean implements CashRegisterFiscalizationActivationService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@Override
	public boolean isActive(CashRegister cashRegister) {
		return cashRegister.isFiscalized() && isActive(CenterKey.of(cashRegister.getCashRegisterKey().getCenter()));
	}

	@Override
	public boolean isActive(CenterKey centerKey) {
		CashRegisterFiscalizationActivationEntity activation = em.find(CashRegisterFiscalizationActivationEntity.class, Integer.valueOf(centerKey.toInt()));
		return activation != null && activation.isActive();
	}

	@Override
	public boolean isOfferedIn(CenterKey centerKey) {
		for (CashRegister register : cashRegisterEntityService.findByCenter(centerKey.toInt())) {
			if (register.isFiscalized()) {
				return true;
			}
		}
		return false;
	}

	/** Whether any center has had fiscalization switched on, now or before. */
	@Override
	public boolean wasEverSwitchedOnAnywhere() {
		return !em.createQuery("SELECT a FROM CashRegisterFiscalizationActivation a", CashRegisterFiscalizationActivationEntity.class)
			.setMaxResults(1)
			.getResultList()
			.isEmpty();
	}

	@Override
	public void activate(CenterKey centerKey) {
		switchTo(centerKey, true);
	}

	@Override
	public List<FiscalizationTemplateRowDTO> theTemplateStatusAt(CenterKey centerKey) {
		throw new EJBException("CashRegisterFiscalizationActivationService.theTemplateStatusAt is not written yet");
	}

	@Override
	public void deactivate(CenterKey centerKey) {
		switchTo(centerKey, false);
	}

	private void switchTo(CenterKey centerKey, boolean on) {
		CashRegisterFiscalizationActivationEntity activation = em.find(CashRegisterFiscalizationActivationEntity.class, Integer.valueOf(centerKey.toInt()));
		if (activation == null) {
			activation = new CashRegisterFiscalizationActivationEntity(centerKey.toInt());
			em.persist(activation);
		}
		FederatedIntegerKey employee = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		activation.switchTo(on, ServerTimeSource.getMillis(), employee == null ? null : Integer.valueOf(employee.getCenter()),
				employee == null ? null : Integer.valueOf(employee.getId()));
	}
}

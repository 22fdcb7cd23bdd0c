/*
 * Answers, per center and per register, whether fiscalization is switched on, switches it on or
 * off, and rates the center's receipt templates. The switch state lives in one
 * CashRegisterFiscalizationActivation row per center, read with em.find by center number and
 * created on the first switch; a center with no row reads as off. A register's answer combines its
 * own isFiscalized with that row. The template check loads two receipt templates through
 * TemplateUtil and classifies each one with templateRow.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateFinding;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateRowDTO;
import dk.talnotia.eclub.gl.cr.FiscalizationTemplateStatus;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateUtil;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Whether cash register fiscalization is switched on, per center ({@link CashRegisterFiscalizationActivationEntity}).
 * A register is fiscalized when it has a fiscalization provider and its center has fiscalization switched on; it is
 * offered in a center that has a register with a provider. The template check of a center tells whether its receipt
 * templates print the signing.
 */
@Stateless
public class CashRegisterFiscalizationActivationServiceBean implements CashRegisterFiscalizationActivationService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@Override
	public boolean isActive(CashRegister cashRegister) {
		// Short-circuits: a register without a provider is reported off without reading the
		// center's row.
		return cashRegister.isFiscalized() && isActive(CenterKey.of(cashRegister.getCashRegisterKey().getCenter()));
	}

	@Override
	public boolean isActive(CenterKey centerKey) {
		CashRegisterFiscalizationActivationEntity activation = em.find(CashRegisterFiscalizationActivationEntity.class, Integer.valueOf(centerKey.toInt()));
		// No row means the center was never switched, which reads as off.
		return activation != null && activation.isActive();
	}

	@Override
	public boolean isOfferedIn(CenterKey centerKey) {
		// Loads every register in the center and stops at the first one with a provider; a center
		// with no registers is not offered.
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
		// Deactivation keeps the row with active set to false, so any row at all, on or off, shows
		// that a switch-on happened once; a single row settles it, hence the limit of one result.
		return !em.createQuery("SELECT a FROM CashRegisterFiscalizationActivation a", CashRegisterFiscalizationActivationEntity.class)
			.setMaxResults(1)
			.getResultList()
			.isEmpty();
	}

	@Override
	public void activate(CenterKey centerKey) {
		switchTo(centerKey, true);
	}

	/**
	 * The receipt templates the center prints its signed sales and credit notes with (the customer receipt and the
	 * customer credit note, receipt layout), each with what its document shows: not configured when the center has no
	 * such template, the fiscal fields detected when the document prints the signing (the receipt data's
	 * {@code fiscal} node), else needing an update because the signing is not printed; a document that is not text
	 * could not be read and needs a manual check.
	 */
	@Override
	public List<FiscalizationTemplateRowDTO> theTemplateStatusAt(CenterKey centerKey) {
		CenterInfo center = ScopeProvider.getGlobal().getCenter(centerKey.toInt());
		List<FiscalizationTemplateRowDTO> rows = new ArrayList<>();
		// Always yields two rows, receipt first and credit note second, whatever their status.
		for (TemplateType type : new TemplateType[] { TemplateType.CUSTOMER_RECEIPT, TemplateType.CUSTOMER_CREDIT_NOTE }) {
			TemplateTO template;
			try {
				template = TemplateUtil.getLocalHome().getTemplate(center, TemplateLayout.RECEIPT, type).getData(true);
			} catch (TemplateNotDefinedException e) {
				// A missing template still gets a row, with no name and no output shape, so the
				// caller always sees both document types.
				rows.add(new FiscalizationTemplateRowDTO(TemplateLayout.RECEIPT, type, null, null, FiscalizationTemplateStatus.NOT_CONFIGURED,
						new ArrayList<FiscalizationTemplateFinding>()));
				continue;
			}
			rows.add(templateRow(template));
		}
		return rows;
	}

	/**
	 * The status of one template by what its document shows.
	 */
	static FiscalizationTemplateRowDTO templateRow(TemplateTO template) {
		String text;
		try {
			// text stays null both when the template holds no document and when reading it as text
			// throws IllegalStateException; both cases end in MANUAL_CHECK_NEEDED.
			text = template.getTemplate() == null ? null : template.getTemplate().getValueAsString();
		} catch (IllegalStateException e) { // a document that is not text
			text = null;
		}
		// The output shape is the default file extension of the output MIME type, or null when
		// none is set.
		String shape = template.getOutputMimeType() == null ? null : template.getOutputMimeType().getDefaultExtension();
		if (text == null) {
			return new FiscalizationTemplateRowDTO(template.getLayout(), template.getType(), template.getName(), shape,
					FiscalizationTemplateStatus.MANUAL_CHECK_NEEDED, List.of(FiscalizationTemplateFinding.THE_TEMPLATE_COULD_NOT_BE_READ));
		}
		// A plain, case-sensitive substring test: "fiscal" anywhere in the document text, for
		// example inside a longer field name, counts as detected, while "Fiscal" alone does not.
		if (text.contains("fiscal")) {
			// Rows with no findings get an empty ArrayList, while the findings built with List.of
			// are immutable.
			return new FiscalizationTemplateRowDTO(template.getLayout(), template.getType(), template.getName(), shape,
					FiscalizationTemplateStatus.FISCAL_FIELDS_DETECTED, new ArrayList<FiscalizationTemplateFinding>());
		}
		return new FiscalizationTemplateRowDTO(template.getLayout(), template.getType(), template.getName(), shape,
				FiscalizationTemplateStatus.NEEDS_UPDATING, List.of(FiscalizationTemplateFinding.THE_SIGNING_IS_NOT_PRINTED));
	}

	@Override
	public void deactivate(CenterKey centerKey) {
		switchTo(centerKey, false);
	}

	private void switchTo(CenterKey centerKey, boolean on) {
		// Finds or creates the center's row; persisting before the fields are set works because
		// the entity stays managed and is written with its final values at commit.
		CashRegisterFiscalizationActivationEntity activation = em.find(CashRegisterFiscalizationActivationEntity.class, Integer.valueOf(centerKey.toInt()));
		if (activation == null) {
			activation = new CashRegisterFiscalizationActivationEntity(centerKey.toInt());
			em.persist(activation);
		}
		// Without an employee caller, both changed-by columns are written as null.
		FederatedIntegerKey employee = SecurityUtil.getSecurityChecker().getCallerEmployeeKey();
		activation.switchTo(on, ServerTimeSource.getMillis(), employee == null ? null : Integer.valueOf(employee.getCenter()),
				employee == null ? null : Integer.valueOf(employee.getId()));
	}
}

/*
 * Exposes installment plan operations to callers in the STAFF or SYSTEM roles, translating between
 * DTOs and entities and delegating the work to container-injected EJB services. Configuration
 * create, read, update and state changes go through InstallmentPlanConfigMapper and
 * InstallmentPlanConfigService, while sale, validation, change and stop operations go to
 * InstallmentPlanService. Three lookup methods take an availableOnWebOnly flag and narrow whatever
 * the service returns by web availability. Presentation methods combine plan data, a suggested
 * plan name from InstallmentPlanEntityService and installments converted by the nested
 * InstallmentMapper. The bean holds no state of its own beyond the injected services.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.InstallmentPlanSingleBookingDTO;
import com.dorviren.clublead.server.booking.camp.ShoppingBasketForInstallmentPlanDTO;
import com.dorviren.clublead.server.core.entities.InstallmentPlanConfig;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.payment.installmentplan.InstallmentDTO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.ProductService;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.SalesPerformerService;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.xml.XmlUtil;

import io.opentelemetry.instrumentation.annotations.WithSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.jdom.Element;

@RolesAllowed ( { "STAFF", "SYSTEM" })
@Stateless
public class InstallmentPlanFacadeBean extends FacadeBeanBase implements InstallmentPlanFacade {

	@EJB
	private InstallmentPlanConfigService installmentPlanConfigService;

	@EJB
	private InstallmentPlanService installmentPlanService;

	@EJB
	private InstallmentPlanEntityService installmentPlanEntityService;

	@EJB
	private PaymentAgreementService paymentAgreementService;

	@EJB
	private ProductService productService;

	@EJB
	private SalesPerformerService salesPerformerService;

	@Override
	public void createInstallmentPlanConfig(InstallmentPlanConfigDTO dto) throws ClientException {
		// The entity built from the DTO is persisted by the config service; a ClientException from
		// either step propagates to the caller unchanged.
		InstallmentPlanConfig entity = InstallmentPlanConfigMapper.mapDtoToEntity(dto);
		installmentPlanConfigService.persistInstallmentPlanConfig(entity);
	}

	@Override
	@FlushControl
	public InstallmentPlanConfigDTO readInstallmentPlanConfig(InstallmentPlanConfigKey id) {
		InstallmentPlanConfig entity = installmentPlanConfigService.readInstallmentPlanConfig(id);
		return InstallmentPlanConfigMapper.mapEntityToDto(entity);
	}

	@Override
	@FlushControl
	public InstallmentPlanConfigDTO readInstallmentPlanConfig(String externalId) {
		InstallmentPlanConfig entity = installmentPlanConfigService.readInstallmentPlanConfig(externalId);
		return InstallmentPlanConfigMapper.mapEntityToDto(entity);
	}

	@FlushControl
	@Override
	public List<InstallmentPlanConfigDTO> readInstallmentPlanConfigs(Scope scope, List<DefinitionState> states) {
		// Entities arrive in service order and are mapped one by one into a fresh list before
		// sorting.
		List<InstallmentPlanConfig> entities = installmentPlanConfigService.readInstallmentPlanConfigs(scope, states);

		List<InstallmentPlanConfigDTO> dtos = new ArrayList<>();
		for (InstallmentPlanConfig entity : entities)
			dtos.add(InstallmentPlanConfigMapper.mapEntityToDto(entity));

		// Sorts by the DTO's natural ordering, so InstallmentPlanConfigDTO has to be Comparable or
		// sorting throws ClassCastException at run time; the caller gets a new list.
		return dtos.stream().sorted().collect(Collectors.toList());
	}

	// Type-filtered variant of the read above; unlike it, this one returns the DTOs in the order
	// the service supplies them, without sorting.
	@FlushControl
	public List<InstallmentPlanConfigDTO> readInstallmentPlanConfigs(Scope scope,
																	 List<DefinitionState> states,
																	 InstallmentPlanType type) {
		List<InstallmentPlanConfig> entities = installmentPlanConfigService.readInstallmentPlanConfigs(scope, states, type);

		List<InstallmentPlanConfigDTO> dtos = new ArrayList<>();
		for (InstallmentPlanConfig entity : entities)
			dtos.add(InstallmentPlanConfigMapper.mapEntityToDto(entity));

		return dtos;
	}

	@Override
	public void updateInstallmentPlanConfig(InstallmentPlanConfigDTO dto) throws ClientException {
		// Unlike activation, update works from the full DTO contents rather than re-reading the
		// stored entity first.
		InstallmentPlanConfig entity = InstallmentPlanConfigMapper.mapDtoToEntity(dto);
		installmentPlanConfigService.updateInstallmentPlanConfig(entity);
	}

	@Override
	public void activateInstallmentPlanConfig(InstallmentPlanConfigDTO dto) {
		// Only the DTO's key is used: the stored entity is read fresh and activated, so other DTO
		// fields are ignored.
		InstallmentPlanConfig entity = installmentPlanConfigService.readInstallmentPlanConfig(dto.getKey());
		installmentPlanConfigService.activateInstallmentPlanConfig(entity);
	}

	@Override
	public void inactivateInstallmentPlanConfig(InstallmentPlanConfigDTO dto) {
		// Builds the key from the DTO's id rather than from getKey; the stored entity, not the
		// DTO, is then inactivated.
		InstallmentPlanConfigKey id = InstallmentPlanConfigKey.from(dto.getId());
		InstallmentPlanConfig entity = installmentPlanConfigService.readInstallmentPlanConfig(id);
		installmentPlanConfigService.inactivateInstallmentPlanConfig(entity);
	}

	@Override
	public void deleteInstallmentPlanConfig(InstallmentPlanConfigDTO dto) {
		// Same lookup as inactivation; the entity is read first so the service deletes the stored
		// instance.
		InstallmentPlanConfigKey id = InstallmentPlanConfigKey.from(dto.getId());
		InstallmentPlanConfig entity = installmentPlanConfigService.readInstallmentPlanConfig(id);
		installmentPlanConfigService.deleteInstallmentPlanConfig(entity);
	}

	@FlushControl
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnClipCardProduct(FederatedIntegerKey productKey,
	                                                                                 String globalId,
	                                                                                 boolean availableOnWebOnly) {
		// The product's center determines the scope in which the master product is resolved by its
		// global ID.
		Scope scope = productKey.getCenterKey().getScopeKey().getScope();

		MasterProductRegister master = MasterProductRegisterUtil.getLocalHome()
																	 .getResolvedByScopeAndGlobalId(scope, globalId);

		// Configs are found through the master product's primary key, not through the federated
		// product key passed in.
		List<InstallmentPlanConfig> installmentPlans = installmentPlanConfigService
																	 .getInstallmentPlanConfigsOnMasterProduct(master.getPrimaryKey());

		// The filter applies only when requested; with false, every config on the master product
		// is returned, including ones not available on the web.
		if (availableOnWebOnly)
			installmentPlans = installmentPlans.stream().filter(InstallmentPlanConfig::isAvailableOnWeb)
											   .collect(Collectors.toList());

		// Mapping happens after filtering, so only the kept entities are converted.
		return installmentPlans.stream().map(InstallmentPlanConfigMapper::mapEntityToDto).collect(Collectors.toList());
	}

	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsOnProduct(FederatedIntegerKey productKey,
	                                                                         CenterKey centerOfSaleKey,
	                                                                         Collection<InstallmentPlanType> installmentPlanTypes,
	                                                                         boolean availableOnWebOnly) {
		// The service already returns DTOs, so only the optional web filter is applied here.
		List<InstallmentPlanConfigDTO> installmentPlanConfigs =
																			  installmentPlanService
																									.getInstallmentPlanConfigsOnProduct(productKey,
																																		centerOfSaleKey,
																																		installmentPlanTypes);

		if (availableOnWebOnly)
			installmentPlanConfigs =
								   installmentPlanConfigs.stream().filter(InstallmentPlanConfigDTO::isAvailableOnWeb)
														 .collect(Collectors.toList());

		return installmentPlanConfigs;
	}

	@FlushControl
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForSale(@Nullable FederatedIntegerKey productKey,
	                                                                       CenterKey centerOfSaleKey,
	                                                                       Collection<InstallmentPlanType> installmentPlanTypes,
	                                                                       BigDecimal amount,
	                                                                       Collection<BookingProgramKey> bookingProgramKeys,
	                                                                       PersonKey personKey,
	                                                                       @Nullable InstallmentPlanSingleBookingDTO singleBooking,
	                                                                       boolean availableOnWebOnly) {

		// productKey and singleBooking may be null per their annotations and are passed through
		// unchanged; this method itself only narrows the service's result by web availability.
		List<InstallmentPlanConfigDTO> installmentPlanConfigDTOS =
																		   installmentPlanService
																								 .getInstallmentPlanConfigsForSale(productKey,
																																   centerOfSaleKey,
																																   installmentPlanTypes,
																																   amount,
																																   bookingProgramKeys,
																																   personKey,
																																   singleBooking);

		// Example: if the service returns three configs and one is not available on the web, a
		// web-only call returns the other two in the same order.
		if (availableOnWebOnly)
			installmentPlanConfigDTOS =
									  installmentPlanConfigDTOS.stream().filter(InstallmentPlanConfigDTO::isAvailableOnWeb)
															   .collect(Collectors.toList());
		return installmentPlanConfigDTOS;
	}

	@FlushControl
	@Override
	public List<InstallmentPlanConfigDTO> getInstallmentPlanConfigsForChange(InstallmentPlanKey installmentPlanKey) {
		return installmentPlanService.getInstallmentPlanConfigsForChange(installmentPlanKey);
	}

	@Override
	public void validateInstallmentPlanConfig(InstallmentPlanConfigKey installmentPlanConfigKey,
	                                          CenterKey centerKey,
	                                          PersonKey personKey,
	                                          BigDecimal amount,
	                                          InstallmentPlanType installmentPlanType,
	                                          @Nullable ProductKey productKey,
	                                          List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException {
		// Validation is entirely the service's; a normal return means no
		// WrongInstallmentPlanException was raised.
		installmentPlanService.validateInstallmentPlanConfig(installmentPlanConfigKey, centerKey, personKey, amount,
															 installmentPlanType, productKey, bookingProgramKeys);
	}

	@Override
	public void validateInstallmentPlanConfig(String installmentPlanConfigKeyExternalId,
	                                          CenterKey centerKey,
	                                          PersonKey personKey,
	                                          BigDecimal amount,
	                                          InstallmentPlanType installmentPlanType,
	                                          @Nullable ProductKey productKey,
	                                          List<BookingProgramKey> bookingProgramKeys) throws WrongInstallmentPlanException {
		InstallmentPlanConfig installmentPlanConfig;
		// Any EJBException from the external-ID lookup is turned into
		// WrongInstallmentPlanException with null arguments, so the caller gets the same checked
		// exception as for a failed validation.
		try {
			installmentPlanConfig = installmentPlanConfigService.readInstallmentPlanConfig(installmentPlanConfigKeyExternalId);
		} catch (EJBException ejbException) {
			throw new WrongInstallmentPlanException(null, null);
		}
		// Once resolved, validation is delegated to the key-based overload, so both entry points
		// apply identical rules.
		validateInstallmentPlanConfig(installmentPlanConfig.getKey(), centerKey, personKey, amount, installmentPlanType,
									  productKey, bookingProgramKeys);
	}

	@Override
	public void importInstallmentConfigsFromXml(byte[] data) throws ClientException {
		// Parsing happens before the loop, so nothing is persisted until the root element is
		// available.
		Element rootElement = XmlUtil.getRootElement(data);

		// Only direct children named installmentConfig are imported; other children are ignored,
		// and a root without them imports nothing.
		List<Element> configElements = rootElement.getChildren("installmentConfig");
		for (Element element : configElements) {
			InstallmentPlanConfigDTO dto = InstallmentPlanConfigMapper.mapXMLToDTO(element);
			InstallmentPlanConfig entity = InstallmentPlanConfigMapper.mapDtoToEntity(dto);

			// The instance returned by persist is the one activated; configs are handled one
			// element at a time, so an exception partway stops the loop after earlier configs were
			// already persisted and activated in this call.
			InstallmentPlanConfig persisted = installmentPlanConfigService.persistInstallmentPlanConfig(entity);
			installmentPlanConfigService.activateInstallmentPlanConfig(persisted);
		}
	}

	@Override
	public boolean isInstallmentPlanOpen(InstallmentPlanKey installmentPlanKey) {
		return installmentPlanService.isInstallmentPlanOpen(installmentPlanKey);
	}

	@Override
	public SimpleDate getInstallmentPlanEndDate(InstallmentPlanKey installmentPlanKey)
    {
        // Reads the end date straight from the plan entity rather than through the plan DTO
        // service.
        return installmentPlanEntityService.findInstallmentPlanByKey(installmentPlanKey).getEndDate();
    }

    @Override
    public InstallmentPlanPresentationDTO getInstallmentPlanDetails(InstallmentPlanKey installmentPlanKey)
    {
        // All installments of the plan, paid or not, become presentation DTOs;
        // getOpenInstallmentPlanDetails differs only in asking for open ones.
        List<InstallmentPresentationDTO> installments = installmentPlanService.getInstallments(installmentPlanKey).stream().map(InstallmentMapper::map)
                .collect(Collectors.toList());
        return getInstallmentPlanPresentationDTO(installmentPlanKey, installments);
    }

    @Override
    public InstallmentPlanPresentationDTO getOpenInstallmentPlanDetails(InstallmentPlanKey installmentPlanKey)
    {
        List<InstallmentPresentationDTO> installments = installmentPlanService.getOpenInstallments(installmentPlanKey).stream().map(InstallmentMapper::map)
                .collect(Collectors.toList());
        return getInstallmentPlanPresentationDTO(installmentPlanKey, installments);
    }

    // Shared by both detail methods: reads the plan, takes a suggested name for its key, and pairs
    // its initial amount with the installments the caller already chose.
    private InstallmentPlanPresentationDTO getInstallmentPlanPresentationDTO(InstallmentPlanKey installmentPlanKey, List<InstallmentPresentationDTO> installments)
    {
        InstallmentPlanDTO installmentPlanDTO = installmentPlanService.getInstallmentPlan(installmentPlanKey);
        // The name is looked up with the key from the loaded DTO, not the argument key.
        String installmentPlanName = installmentPlanEntityService
                .suggestInstallmentPlanName(installmentPlanDTO.getInstallmentPlanKey());
        return new InstallmentPlanPresentationDTO(installmentPlanDTO.getInstallmentPlanKey(), installmentPlanName,
                installmentPlanDTO.getInitialAmount(), installments);
    }

    @Override
    public List<InstallmentPlanPresentationDTO> getOpenInstallmentPlanDetailsForPerson(PersonKey personKey)
    {
        List<InstallmentPlanDTO> installmentPlans = installmentPlanService.getInstallmentPlansForPerson(personKey);
        List<InstallmentPlanPresentationDTO> installmentPlanPresentations = Lists.newArrayList();

        for (InstallmentPlanDTO installmentPlan : installmentPlans)
        {
            List<InstallmentPresentationDTO> installments = installmentPlanService
                    .getOpenInstallments(installmentPlan.getInstallmentPlanKey()).stream().map(InstallmentMapper::map)
                    .collect(Collectors.toList());
            // Plans with no open installments are left out; for example, with three plans of which
            // one has no open installments, the result holds two entries, in the service's plan
            // order.
            if (!installments.isEmpty())
            {
                // The name is looked up only for plans that are kept, saving a call per skipped
                // plan.
                String installmentPlanName = installmentPlanEntityService
                        .suggestInstallmentPlanName(installmentPlan.getInstallmentPlanKey());
                installmentPlanPresentations.add(new InstallmentPlanPresentationDTO(
                        installmentPlan.getInstallmentPlanKey(), installmentPlanName, installmentPlan.getInitialAmount(),
                        installments));
            }
        }
        return installmentPlanPresentations;
    }

    // Copies original amount, open amount, due date and installment number into the presentation
    // builder; no other InstallmentDTO fields are carried over.
    private static class InstallmentMapper {

        public static InstallmentPresentationDTO map(InstallmentDTO installmentDTO)
        {
            return InstallmentPresentationDTO.builder().originalAmount(installmentDTO.getOriginalAmount())
                    .openAmount(installmentDTO.getOpenAmount()).dueDate(installmentDTO.getDueDate()).installmentNumber(installmentDTO.getInstallmentNumber())
                    .build();
        }
    }

	@Override
	public void stopInstallmentPlan(InstallmentPlanKey installmentPlanKey) throws ClientException {
		installmentPlanService.stopInstallmentPlan(installmentPlanKey);
	}

	@Override
	public InstallmentPlanDTO findByKey(InstallmentPlanKey installmentPlanKey) {
		return installmentPlanService.findByKey(installmentPlanKey);
	}

	@Override
	public void changeInstallmentPlan(InstallmentPlanKey installmentPlanKey,
									  InstallmentPlanConfigKey installmentPlanConfigKey,
									  Optional<SimpleDate> firstInstallmentDate) throws ClientException {
		// The Guava Optional is passed on as given; the facade does not default an absent first
		// installment date.
		installmentPlanService.changeInstallmentPlan(installmentPlanKey, installmentPlanConfigKey, firstInstallmentDate);
	}

	@WithSpan
	@Override
	public void addItemsToInstallmentPlan(CenterKey centerKey,
										  PersonKey ownerKey,
										  Collection<ShoppingBasketForInstallmentPlanDTO> items,
										  boolean hasCheckToAddInvoiceToInstallmentPlan) throws ClientException {
		// Center and owner are checked up front, so a null fails with NullPointerException before
		// any basket item is sold.
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(ownerKey);

		// Each basket is sold on its own target plan with the same invoice flag; a ClientException
		// stops the loop, leaving the baskets before it already sold within this call.
		for (ShoppingBasketForInstallmentPlanDTO i : items)
			installmentPlanService
								  .sellItemsOnInstallmentPlan(centerKey, ownerKey, i.getInstallmentPlanKey(),
															  i.getShoppingBasketItems(), hasCheckToAddInvoiceToInstallmentPlan);
	}
}

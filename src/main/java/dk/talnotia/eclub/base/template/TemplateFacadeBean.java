/*
 * Serves template reads and writes by converting Template entities from TemplateEntityService into
 * TemplateTO objects through getData. Lookups resolve a scope against the TEMPLATES tree. Some
 * expand only upward, one expands up and down, and some use the single scope given. Results are
 * then filtered by layout, by event-template type or by the delivery method's allowed MIME types.
 * Writes keep related state in step: updateTemplate replaces all signatures and broadcasts a
 * TEMPLATES cache flush, and deleteTemplate refuses removal while message configurations, messages
 * or master products still reference the template. Several methods widen the class-level role list
 * with their own RolesAllowed.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.clublead.server.template.TemplateCreateDTO;
import com.dorviren.clublead.server.template.TemplateUpdateDTO;
import com.dorviren.common.template.TemplateKey;

import dk.talnotia.eclub.base.BaseFacadeInterface;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TemplateInUseException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.TemplateSignatureService;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.person.messaging.MessageTypeConfigurationOption;
import dk.talnotia.eclub.templates.CustomerContractTemplateDTO;
import dk.talnotia.eclub.templates.EventType;
import dk.talnotia.eclub.templates.Template;
import dk.talnotia.eclub.templates.TemplateCacheKey;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateEntityService;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateListDTO;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateUsedByMasterProductException;
import dk.talnotia.eclub.templates.TemplateUsedByMessagesException;
import dk.talnotia.eclub.templates.TemplateViewMode;
import dk.talnotia.eclub.util.control.server.ClientCacheType;
import dk.talnotia.eclub.util.control.server.ServerControlUtil;
import dk.talnotia.eclub.util.jdbc.AliasedIntegerExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Facade for templates
 *
 */
@RolesAllowed ({ "STAFF", "SYSTEM", "WEB" })
@Stateless
public class TemplateFacadeBean extends FacadeBeanBase implements TemplateFacade {

	// Used both as the alias of the COUNT column in deleteTemplate's queries and as the alias the
	// extractor reads back, so the two uses must stay identical.
	private static final String COUNT = "count";
	
  @SuppressWarnings("hiding")
  private static final Logger log = LoggerFactory.getLogger(TemplateFacadeBean.class);

	@EJB
	private TemplateSignatureService templateSignatureService;
	
	@EJB
	private TemplateEntityService templateEntityService;

	// Collects templates from the scope and from scopes above and below it in the TEMPLATES tree.
	// A null layout accepts every layout. EVENT_TEMPLATES keeps only types listed by
	// EventType.getTemplateTypes, and NO_EVENT_TEMPLATES keeps only the rest. Any other view mode,
	// including null, returns an empty list.
	@Override
	@FlushControl
	public List<TemplateTO> getTemplates(final Scope scope, final TemplateLayout layout, final TemplateViewMode templateViewMode) {
		final List<TemplateTO> tos = new ArrayList<>();
		Collection<TemplateType> templateTypes = EventType.getTemplateTypes();
		
		ScopeList subScopes = ScopeList.expandUpAndDown(scope, TreeType.TEMPLATES, null);
		for (Scope subScope : subScopes) {
			List<Template> templates = templateEntityService.get(subScope.getScopeKey());
			for (Template template : templates) {
				// False is the same flag that getTemplatesForScope passes as loadDocument. A null
				// result is skipped by the check below.
				final TemplateTO data = template.getData(false);
				if (data != null && (layout == null || data.getLayout() == layout)) {
					if (templateViewMode == TemplateViewMode.EVENT_TEMPLATES &&	templateTypes.contains(data.getType())) {
						tos.add(data);
					} else if (templateViewMode == TemplateViewMode.NO_EVENT_TEMPLATES && !templateTypes.contains(data.getType())) {
						tos.add(data);
					}
				}
			}
		}
		return tos;
	}

	@Override
	@FlushControl
	public TemplateListDTO getAllTemplates() {
		final TemplateListDTO dto = new TemplateListDTO();
		
		List<Template> templateColletion = templateEntityService.findAll();
		for (Template template : templateColletion) {
			// The true flag is passed for every template, so each entry is converted with the same
			// flag as getTemplate.
			dto.add(template.getData(true));
		}
		return dto;
	}

	@Override
	@FlushControl
	public TemplateTO getTemplate(final int key) {
		return ((templateEntityService.get(TemplateKey.of(key))).getData(true));
	}

  @Override
  @FlushControl
  public TemplateEngine getTemplateEngine(final int key) {
    return ((templateEntityService.get(TemplateKey.of(key))).getTemplateEngine());
  }

	@Override
	@FlushControl
	public TemplateTO getTemplateWithNoDefaultCheck(final Integer key) {
		// The same lookup as getTemplate, but getData receives an extra false argument.
		return ((templateEntityService.get(TemplateKey.of(key))).getData(true, false));
	}

	@Override
	public TemplateTO updateTemplate(final TemplateUpdateDTO dto) {
		log.trace("updating template {}", dto.getId());
		final Template template = templateEntityService.get(TemplateKey.of(dto.getId()));
		// The entity is changed first. The signature rows are then replaced wholesale rather than
		// merged.
		template.update(dto.getDescription(), dto.isUsingDefault(), dto.isSign(), dto.getTemplate());
		
		log.trace("template updated");
		log.trace("deleteAllSignaturesForTemplate...");
		templateSignatureService.deleteAllSignaturesForTemplate(dto.getId());

		log.trace("do flush EntityManager");
		// Flushing here makes the deletions reach the database before createSignatures inserts the
		// replacement set.
		templateSignatureService.flush();
		log.trace("EntityManager flushed");
		// With null signatures, the old ones are still deleted, so the template ends up with none.
		if (dto.getSignatures() != null) {
			log.trace("create signatures...");
			templateSignatureService.createSignatures(dto.getId(), dto.getSignatures());
		}
		
		final TemplateTO data = template.getData(true);
		log.trace("send flush to template cache...");
		// The cache key is built from the updated data's scope, type and layout, and the flush is
		// sent to all clients.
		ServerControlUtil.sendFlushToAll(ClientCacheType.TEMPLATES, new TemplateCacheKey(data.getScope(), data.getType(), data.getLayout()));
		log.trace("template cache flushed");
		return data;
	}

	@Override
	@FlushControl
	public TableDataDTO getTemplatesByType(final Scope scope, final TemplateType type) {
		final TableDataDTO tableDataDTO = new TableDataDTO(BaseFacadeInterface.POSSIBLE_TEMPLATES_TABLE_TYPES, BaseFacadeInterface.POSSIBLE_TEMPLATES_TABLE_HEADERS);
		final List<Template> col = templateEntityService.get(scope.getScopeKey(), type);
		
		final TemplateTO[] result = new TemplateTO[col.size()];
		int i = 0;
		for (Template template : col) {
			result[i] = template.getData(true);
			i++;
		}

		for (TemplateTO element : result) {
			tableDataDTO.addTableRow(element, element.getDescription());
		}
		return tableDataDTO;
	}

	@Override
	@FlushControl
	public TemplateTO[] getTemplatesByTypeAndLayout(final Scope scope, final TemplateType type, final TemplateLayout layout) {
		final List<TemplateTO> result = new ArrayList<>();
		final List<Template> col = templateEntityService.get(scope.getScopeKey(), type);
		for (Template template : col) {
			final TemplateTO data = template.getData(true);
			// Layouts are compared by identity, so a null layout argument matches only templates
			// whose layout is null.
			if (data.getLayout() == layout) {
				result.add(data);
			}
		}
		// convert to array
		return result.toArray(new TemplateTO[0]);
	}

	@Override
	@RolesAllowed (
		{ "STAFF", "SYSTEM", "CLIENT" }
	)
	@FlushControl
	public List<TemplateTO> getTemplatesAvailableForScope(final Scope scope, final TemplateType type) {
		// No delivery-method filter is applied, and documents are loaded.
		return getTemplatesForScope(scope, type, null, true);
	}

	@Override
	@RolesAllowed (
		{ "STAFF", "SYSTEM", "CLIENT" }
	)
	@FlushControl
	public List<TemplateTO> getTemplatesAvailableForScope(final Scope scope, final TemplateType type, final boolean loadDocument) {
		return getTemplatesForScope(scope, type, null, loadDocument);
	}

  @Override
  public List<CustomerContractTemplateDTO> getAvailableCustomerContractTemplates(final ScopeKey scopeKey) {
    // The key is resolved against the current global tree. Contract templates come first, followed
    // by aggregated contract templates, each set gathered from the scope and its ancestors. addAll
    // is safe here because getTemplatesForScope returns a new ArrayList.
    final Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
    List<TemplateTO> templates = getTemplatesForScope(scope, TemplateType.CUSTOMER_CONTRACT, null, false);
    templates.addAll(getTemplatesForScope(scope, TemplateType.AGGREGATED_CUSTOMER_CONTRACT, null, false));
    
    final List<CustomerContractTemplateDTO> customerContractTemplates = new ArrayList<>(templates.size());

    for (TemplateTO templateTO : templates) {
      customerContractTemplates.add(CustomerContractTemplateDTO.of(templateTO));
    }

    return customerContractTemplates;
  }
  
  // Walks the scope and its ancestors in the TEMPLATES tree, as ordered by ScopeList, and asks the
  // service for templates of the type on each one. A null deliveryMethod disables the MIME-type
  // filter. Otherwise each template whose output MIME type the method does not allow is dropped.
  private List<TemplateTO> getTemplatesForScope(final Scope scope, final TemplateType type, @Nullable final MessageDeliveryMethod deliveryMethod, final boolean loadDocument) {
    final List<TemplateTO> templateTOList = new ArrayList<>();
		
		ScopeList subScopes = ScopeList.expandUp(scope, TreeType.TEMPLATES);
    for (Scope subScope : subScopes) {
      List<Template> templates = templateEntityService.get(subScope.getScopeKey(), type);
      for (Template template : templates) {
        final TemplateTO to = template.getData(loadDocument);
        if (deliveryMethod != null && !deliveryMethod.isAllowedMimeType(to.getOutputMimeType())) {
          continue;
        }
        templateTOList.add(to);
      }
    }
    
    return templateTOList;
  }
  
  @Override
  @RolesAllowed (
      { "STAFF", "SYSTEM", "CLIENT" }
    )
  @FlushControl
  public List<TemplateTO> getTemplatesAvailableForScopeShallow(final Scope scope, final TemplateType type, final MessageDeliveryMethod deliveryMethod) {
    // Documents are never loaded on this path, and the delivery method's MIME filter applies.
    return getTemplatesForScope(scope, type, deliveryMethod, false);
  }

	@Override
	@RolesAllowed (
		{ "STAFF", "SYSTEM", "CLIENT", "KIOSK", "MEMBER", "WEB", "REST_API" }
	)
  @FlushControl
	public TemplateTO getTemplateByTypeAndLayout(final Scope scope, final TemplateType type, final TemplateLayout layout) throws TemplateNotDefinedException {
		// This method admits the widest role set in the class. Resolution is left to the entity
		// service, which throws TemplateNotDefinedException when nothing matches.
		return templateEntityService.getTemplate(scope, layout, type).getData(true);
	}

	@Override
	public int createTemplate(final TemplateCreateDTO dto) {

		final Template template = templateEntityService.create(dto.getScope(), dto.getType(), dto.getLayout(), dto.getMethod(), dto.getOutputMimeType(), dto.getDescription(), dto.isUsingDefault(), dto.getData());
		
		// The caller gets the new entity's primary key rather than a transfer object.
		return template.getPrimaryKey();
	}

	@Override
	public void deleteTemplate(final int templateKey) {
		try {
			final Template template = templateEntityService.get(TemplateKey.of(templateKey));
			
			// assume its used if in use as a message
			final Collection<MessageTypeConfigurationOption> options = template.getMessageTypeConfigurationOptions();
			if (!options.isEmpty()) {
				// Only the first configuration option is reported; its event type and delivery
				// method go into the exception.
				final MessageTypeConfigurationOption option = options.iterator().next();
				final EventType type = option.getConfiguration().getType();
				final MessageDeliveryMethod method = option.getDTO().getDeliveryDetails().getMethod();
				throw new TemplateInUseException(type, method);
			}
			
			SQLQuery query = new SQLQuery();
			query.count(ClubLeadDataModel.MESSAGES, COUNT);
			query.where(ClubLeadDataModel.MESSAGES.TEMPLATEID, templateKey);
			Integer count = query.executeSingle(new AliasedIntegerExtractor(COUNT));
			// A null count is treated the same as zero, so the template is considered unused by
			// messages.
			if (count != null && count > 0) {
				throw new TemplateUsedByMessagesException();
			} 
			
			// The master product check runs only for CUSTOMER_CONTRACT templates. Every check that
			// finds a reference throws before remove is reached.
			if (template.getType().equals(TemplateType.CUSTOMER_CONTRACT)) {
				query = new SQLQuery();
				query.count(ClubLeadDataModel.MASTERPRODUCTREGISTER, COUNT);
				query.where(ClubLeadDataModel.MASTERPRODUCTREGISTER.CONTRACT_TEMPLATE_ID, templateKey);
				count = query.executeSingle(new AliasedIntegerExtractor(COUNT));
				if (count != null && count > 0) {
					throw new TemplateUsedByMasterProductException();
				}
			}
			templateEntityService.remove(template);
		} catch (final SecurityException e) {
			// Only SecurityException is wrapped. The in-use exceptions thrown above propagate
			// unchanged.
			throw new EJBException(e);
		}
	}

	@Override
	public void moveUpScope(final int templateKey) {
		final Template template = templateEntityService.get(TemplateKey.of(templateKey));
		// The template is moved within the TEMPLATES tree taken from the current global.
		template.moveUp(ScopeProvider.getGlobal().getTree(TreeType.TEMPLATES));
	}

	@Override
	@FlushControl
	public TemplateEngine getTemplateEngineForTemplate(final int centerKey, final TemplateType templateType, final TemplateLayout templateLayout) throws TemplateNotDefinedException {
		// The centre key is resolved against the current global. The template is then looked up
		// the same way as in getTemplateByTypeAndLayout, but this method returns its engine
		// instead of its data.
		final Scope center = ScopeProvider.getGlobal().getCenter(centerKey);
		Template template = templateEntityService.getTemplate(center, templateLayout, templateType);		
		return template.getTemplateEngine();
	}
}

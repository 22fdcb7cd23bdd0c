/*
 * Declares the remote EJB contract for templates. It covers listing, fetching, creating, updating,
 * deleting and moving templates up a scope, filtered by scope, type, layout, view mode or delivery
 * method. It also supplies TemplateEngine instances for a template and the customer contract
 * templates available for a country key. Results come back as TemplateTO objects, arrays, lists or
 * table data. Two methods declare checked exceptions that callers must handle.
 */
package dk.talnotia.eclub.base.template;

import com.dorviren.clublead.server.template.TemplateCreateDTO;
import com.dorviren.clublead.server.template.TemplateUpdateDTO;

import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.person.messaging.MessageDeliveryMethod;
import dk.talnotia.eclub.templates.BadDataFormatException;
import dk.talnotia.eclub.templates.CustomerContractTemplateDTO;
import dk.talnotia.eclub.templates.TemplateEngine;
import dk.talnotia.eclub.templates.TemplateLayout;
import dk.talnotia.eclub.templates.TemplateListDTO;
import dk.talnotia.eclub.templates.TemplateNotDefinedException;
import dk.talnotia.eclub.templates.TemplateTO;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.templates.TemplateViewMode;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface TemplateFacade {

    List<TemplateTO> getTemplates(Scope layoutScope, TemplateLayout layout, TemplateViewMode tableMode);

    TemplateListDTO getAllTemplates();

    TemplateTO getTemplate(int templateId);

    TemplateTO getTemplateWithNoDefaultCheck(Integer id);

    TemplateTO updateTemplate(TemplateUpdateDTO dto);

    TableDataDTO getTemplatesByType(Scope scope, TemplateType type);

    TemplateTO[] getTemplatesByTypeAndLayout(Scope scope, TemplateType type, TemplateLayout layout);

    List<TemplateTO> getTemplatesAvailableForScope(Scope scope, TemplateType type);

    List<TemplateTO> getTemplatesAvailableForScope(Scope scope, TemplateType type, boolean checkDefault);

    /**
     * Unlike getTemplatesByTypeAndLayout, which returns an array, this declares
     * TemplateNotDefinedException, which callers must catch or rethrow.
     */
    TemplateTO getTemplateByTypeAndLayout(Scope scope, TemplateType type, TemplateLayout layout) throws TemplateNotDefinedException;

    int createTemplate(TemplateCreateDTO dto);

    void deleteTemplate(int templateId);

    void moveUpScope(int templateId);

    List<TemplateTO> getTemplatesAvailableForScopeShallow(Scope scope, TemplateType type, MessageDeliveryMethod deliveryMethod);

    /**
     * Declares both TemplateNotDefinedException and BadDataFormatException. The simpler
     * getTemplateEngine(int) below declares neither.
     */
    TemplateEngine getTemplateEngineForTemplate(int templateId, TemplateType type, TemplateLayout layout) throws TemplateNotDefinedException, BadDataFormatException;

    TemplateEngine getTemplateEngine(int templateId);

    List<CustomerContractTemplateDTO> getAvailableCustomerContractTemplates(ScopeKey country);
}

/*
 * Local EJB contract for Template entities. A template can be resolved by scope, layout and type,
 * listed per scope key (optionally narrowed to one type), fetched by numeric identity or
 * TemplateKey, created from its full settings, listed in full, or removed.
 */
package dk.talnotia.eclub.templates;

import com.dorviren.common.template.TemplateKey;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;

@Local
public interface TemplateEntityService {

    /**
     * A missing match is reported by throwing TemplateNotDefinedException, which carries the same
     * scope, layout and type, and not by returning null.
     */
    @NonNull Template getTemplate(Scope scope, TemplateLayout layout, TemplateType templateType) throws TemplateNotDefinedException;

    @NonNull Template create(Scope scope, TemplateType templateType, TemplateLayout layout, TemplateMethod templateMethod, MIMEType mimeType, String locale, boolean sign, MIMEDocument template);

    @NonNull List<Template> get(@NonNull ScopeKey scopeKey, @NonNull TemplateType templateType);

    @NonNull List<Template> get(@NonNull ScopeKey scopeKey);

    @NonNull Template findByPrimaryKey(int identity) throws ObjectNotFoundException;

    @NonNull Template get(@NonNull TemplateKey key);

    @NonNull List<Template> findAll();

    void remove(@NonNull Template template);
}

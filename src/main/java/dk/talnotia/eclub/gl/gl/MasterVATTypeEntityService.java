/*
 * Local EJB contract for finding and creating MasterVATType entities, built on the generic
 * scoped-entity home. Scope can be given either as a Scope object or as a scope type string plus
 * id. Single-result finders declare ObjectNotFoundException, and getByScope returns DTOs rather
 * than entities.
 */
package dk.talnotia.eclub.gl.gl;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.MasterScopedEntityHome;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

import org.jdom.Element;

@Local
public interface MasterVATTypeEntityService extends
        MasterScopedEntityHome<MasterVATType> {
    
    /* Collect the VAT types for a scope. */
    public Collection<MasterVATTypeDTO> getByScope(final Scope scope);

    /* Get a VAT type by scope and globalId. */
    public MasterVATType getByScopeAndGlobalId(final Scope scope, final String globalId);
    public void importXml(final Element element);
    /**
     * The checked GlobalIdAlreadyDefinedException forces callers of create to handle it.
     */
    public MasterVATType create(final MasterVATTypeDTO dto) throws GlobalIdAlreadyDefinedException;
    
    /**
     * This override identifies the scope by its type string and numeric id instead of by a Scope
     * object.
     */
    @Override
    public MasterVATType findByScopeAndGlobalId(final String scopeType, final int scopeId, final String globalId)
    throws ObjectNotFoundException;

    @Override
    public Collection<? extends MasterVATType> findByScope(final String scopeType, final int scopeId);
    public MasterVATType findByPrimaryKey(final Integer key) throws ObjectNotFoundException;
    public Collection<? extends MasterVATType> findAll();

}

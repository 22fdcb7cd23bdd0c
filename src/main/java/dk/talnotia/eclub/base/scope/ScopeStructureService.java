package dk.talnotia.eclub.base.scope;

import javax.ejb.Local;

/**
 * Reads the stored scope structure; the "Scope" cache is loaded through it.
 */
@Local
public interface ScopeStructureService
{
    /**
     * @return the structure as stored now: the trees with their tree types, their areas, the
     *         centers placed in them and the countries of the centers
     */
    Global loadGlobal();
}

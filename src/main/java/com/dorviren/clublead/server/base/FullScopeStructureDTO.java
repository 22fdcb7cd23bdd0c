package com.dorviren.clublead.server.base;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.Nameable;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains the full definition of the various node Types that a node can determine attributes from<br>
 * Each Type contains the attributes that are defined on that scope<br>
 * In order to find out what value an attribute contains use getResolvedNode(Scope) to look up the effective scope structure<br>
 */
public abstract class FullScopeStructureDTO<T extends IScopeStructureDTO<T>> implements Serializable, Nameable {

    private static final Logger log = LoggerFactory.getLogger(FullScopeStructureDTO.class);

    private final int topNodeID;
    /**
     * Keyed by scope, so putNode replaces any earlier node with the same scope.
     */
    private final Map<Scope, T> scopeStructureDTOs = new HashMap<Scope, T>();

    protected FullScopeStructureDTO(final int topNodeID) {
        this.topNodeID = topNodeID;
    }

    public int getTopNodeID() {
        return topNodeID;
    }

    /**
     * Get the specific scope structure that is defined on the given scope<br>
     * This may be null<br>
     * If this field is Null you may want to get the resolved node of the parent node to get the inherited values
     *
     * @param scope
     * @return the exact type scope structure for the given scope or null if not set on the exact node
     */
    public T getNode(final Scope scope) {
        return scopeStructureDTOs.get(scope);
    }

    public void putNode(final T scopeStructureDTO) {
        // The scope is the map key, so a node without one cannot be stored.
        if (scopeStructureDTO.getScope() == null) {
            throw new IllegalStateException("Scope must be set on the scope structure dto");
        }
        scopeStructureDTOs.put(scopeStructureDTO.getScope(), scopeStructureDTO);
    }

    public Map<Scope, T> getAllNodes() {
        // Returns the live map; changes to it change this structure.
        return scopeStructureDTOs;
    }

    /**
     * Returns the top node
     *
     * @return the top node as T
     * @throws IllegalStateException if no top node found
     */
    public T getTopNode() {
        // Linear scan matching the node key against topNodeID.
        for (final T node : scopeStructureDTOs.values()) {
            if (node.getKey() == topNodeID) {
                return node;
            }
        }
        throw new IllegalStateException("No top node found?!? with id " + topNodeID);
    }

    public T getResolvedNode(final CenterKey centerKey) {
        return getResolvedNode(ScopeProvider.getGlobal().getCenter(centerKey));
    }

    /**
     * Returns the node structure that the given scope will map to<br>
     * this method will return a new node if the scope does not exist explicitly in the map<br>
     * For common cases where you do not need to know the actual node, but only ask for a specific value then use:<br>
     * {@code scopeStructureDTOs.getResolvedNode(scope).getAttribute(x);}
     *
     * @param scope
     * @return The resolved node if the scope is contained in the fullScope and null if the scope is not a subscope of the top most scope
     */
    public T getResolvedNode(final Scope scope) {
        final T top = getTopNode();
        // Scopes outside the top node's scope give null rather than a node.
        if(!top.getScope().contains(scope)){
            return null;
        }
        return override(top, top.getScope(), scope);
    }

    /**
     * Walks down from currentScope into the first child scope that contains the target. An
     * explicit node on that child overrides the inherited values. Otherwise the parent is
     * overridden by itself and given the child's scope, so the result carries the child scope with
     * inherited values. Recursion ends when no child contains the target.
     */
    private T override(T parent, final Scope currentScope, final Scope targetScope) {
        for (final Scope childScope : currentScope.getChildren()) {
            if (childScope.contains(targetScope)) {
                final T override = getNode(childScope);
                if (override != null) {
                    parent = parent.override(override);
                }
                else {
                    parent = parent.override(parent);
                    parent.setScope(childScope);
                }
                return override(parent, childScope, targetScope);
            }
        }
        return parent;
    }

    /**
     * Returns the name of the top node
     * 
     * @return the name of the top node
     */
    @Override
    public String getName() {
        return getTopNode().getName();
    }

    @Override
    public String toString() {
        return "[FullScopeStructureDTO: topNodeID=" + topNodeID + " scopeStructureDTOs=" + scopeStructureDTOs + "]";
    }

    /**
     * Returns full scope structures for the given scope.
     *
     * @param scope the given scope
     * @param fullScopeStructures full scope structures to filter and resolve
     * @param <S> the type of IScopeStructureDTO
     * @return a list of resolved scope structures sorted by name
     */
    public static <S extends IScopeStructureDTO<S>> List<S> getAvailableScopeStructures(Scope scope, List<? extends FullScopeStructureDTO<S>> fullScopeStructures) {
        List<S> resolvedScopeStructures = new ArrayList<>();
        for (final FullScopeStructureDTO<S> fullScopeStructure : fullScopeStructures) {
            // Only structures targetable at the scope are resolved. Null results and INACTIVE,
            // DRAFT or DELETED states are dropped.
            if (ScopeUtil.isTargetable(fullScopeStructure.getTopNode().getScope(), scope)) {
                S resolvedScopeStructure = fullScopeStructure.getResolvedNode(scope);
                if (resolvedScopeStructure != null
                        && resolvedScopeStructure.getState() != DefinitionState.INACTIVE
                        && resolvedScopeStructure.getState() != DefinitionState.DRAFT
                        && resolvedScopeStructure.getState() != DefinitionState.DELETED) {
                    resolvedScopeStructures.add(resolvedScopeStructure);
                }
            }
        }

        // Uses the natural ordering of S.
        Collections.sort(resolvedScopeStructures);
        return resolvedScopeStructures;
    }

    /**
     * Returns full scope structures for the given scope without resolution.
     *
     * @param scope the given scope
     * @param fullScopeStructures full scope structures to filter
     * @param <F> the type of FullScopeStructureDTO
     * @return a list of scope structures sorted by name
     */
    public static <F extends FullScopeStructureDTO> List<F> getAvailableFullScopeStructures(final Scope scope, List<F> fullScopeStructures) {
        List<F> resolvedScopeStructures = new ArrayList<>();
        for (final F fullScopeStructure : fullScopeStructures) {
            // Uses contains rather than isTargetable, and does no state filtering.
            if (fullScopeStructure.getTopNode().getScope().contains(scope)) {
                resolvedScopeStructures.add(fullScopeStructure);
            }
        }
        // Each comparison resolves both structures again. That cannot give null, because contains
        // was checked above, but the names must be non-null.
        resolvedScopeStructures.sort((o1, o2) -> o1.getResolvedNode(scope).getName()
            .compareToIgnoreCase(o2.getResolvedNode(scope).getName()));
        return resolvedScopeStructures;
    }
}

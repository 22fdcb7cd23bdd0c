/*
 * Reads privilege set group nodes from PRIVILEGE_SET_GROUPS and assembles them into
 * FullPrivilegeSetGroupDTO trees. Both methods select the common scope-structure columns plus
 * ROLE_ID and build a PrivilegeSetGroupDTO per row through ScopeStructureUtil. They skip a row
 * when no leaf scope comes back and decode ROLE_ID into an override flag and a role key.
 * getFullPrivilegeSetGroups filters by state and groups rows into one tree per tree id, checking
 * them against the caller's scope. getFullPrivilegeSetGroup loads a single tree by its top node id
 * against the global scope.
 */
package com.dorviren.clublead.server.privilege;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PRIVILEGE_SET_GROUPS;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.equal;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;

import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.ScopeStructureUtil;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallbackAdapter;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrivilegeSetGroupDAO
{
    public List<FullPrivilegeSetGroupDTO> getFullPrivilegeSetGroups(final Scope scope, boolean includeDraft)
    {
        // Keyed by tree id so that all rows of one tree end up in one full DTO; the returned list
        // follows HashMap order, which is unspecified.
        final Map<Integer, FullPrivilegeSetGroupDTO> fullDTOs = new HashMap<Integer, FullPrivilegeSetGroupDTO>();
        
        SQLQuery query = new SQLQuery();
        
        ScopeStructureUtil.getInstance().selectCommonColumns(query, PRIVILEGE_SET_GROUPS);
        query.select(PRIVILEGE_SET_GROUPS.ROLE_ID);
        
        // Without drafts only ACTIVE and INACTIVE rows are read; with includeDraft, DRAFT rows are
        // added to those two.
        if(!includeDraft)
        {
            query.where(ScopeStructureUtil.getInstance().getStateExpression(PRIVILEGE_SET_GROUPS, DefinitionState.ACTIVE, DefinitionState.INACTIVE));
        }
        else
        {
        	query.where(ScopeStructureUtil.getInstance().getStateExpression(PRIVILEGE_SET_GROUPS, DefinitionState.DRAFT, DefinitionState.ACTIVE, DefinitionState.INACTIVE));
        }
        
        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                int id = row.get(PRIVILEGE_SET_GROUPS.ID);
                int treeID = ScopeStructureUtil.getInstance().getTreeID(row, PRIVILEGE_SET_GROUPS);
                
                PrivilegeSetGroupDTO dto = new PrivilegeSetGroupDTO(id);
                // The common fields are copied into dto and the row is resolved against the
                // caller's scope; a null leaf scope means the row is not added to any tree.
                Scope leafScope = ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, PRIVILEGE_SET_GROUPS, scope, dto);
                
                if(leafScope == null)
                {
                    return true;
                }

                // The first accepted row of a tree creates its full DTO; later rows with the same
                // tree id reuse it.
                FullPrivilegeSetGroupDTO fullDTO = fullDTOs.get(treeID);
                if(fullDTO == null)
                {
                    fullDTO = new FullPrivilegeSetGroupDTO(treeID);
                    fullDTOs.put(treeID, fullDTO);
                }
                
                Integer roleKey = row.get(PRIVILEGE_SET_GROUPS.ROLE_ID);
                // A null ROLE_ID means no override and a null key. The UNDEFINED_INT sentinel
                // means an override with a null key. Any other value, for example 7, means an
                // override with key 7.
                dto.setOverrideRoleKey(roleKey != null);
                dto.setRoleKey(IScopeStructureDTO.UNDEFINED_INT.equals(roleKey) ? null : roleKey);
                
                fullDTO.putNode(dto);
                return true;
            }
        });
        
        // Copies the map values into a new list, so the result does not depend on the map.
        return new ArrayList<FullPrivilegeSetGroupDTO>(fullDTOs.values());
    }
    
    public FullPrivilegeSetGroupDTO getFullPrivilegeSetGroup(Integer topNodeId)
    {
        FullPrivilegeSetGroupDTO fullDTO = new FullPrivilegeSetGroupDTO(topNodeId);
        
        SQLQuery query = new SQLQuery();
        
        ScopeStructureUtil.getInstance().selectCommonColumns(query, PRIVILEGE_SET_GROUPS);
        query.select(PRIVILEGE_SET_GROUPS.ROLE_ID);
        
        // Matches the top node itself by ID and every node whose TOP_NODE_ID points to it. No
        // state expression is added here, so drafts are included.
        query.where(or(
                equal(PRIVILEGE_SET_GROUPS.TOP_NODE_ID, topNodeId),
                equal(PRIVILEGE_SET_GROUPS.ID, topNodeId)
                ));
        
        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                int id = row.get(PRIVILEGE_SET_GROUPS.ID);
                PrivilegeSetGroupDTO dto = new PrivilegeSetGroupDTO(id);
                
                // Rows are resolved against the global scope, not a caller scope.
                Scope leafScope = ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, PRIVILEGE_SET_GROUPS, ScopeProvider.getGlobal(), dto);
                
                if(leafScope == null)
                {
                    return true;
                }
                
                Integer roleKey = row.get(PRIVILEGE_SET_GROUPS.ROLE_ID);
                dto.setOverrideRoleKey(roleKey != null);
                dto.setRoleKey(IScopeStructureDTO.UNDEFINED_INT.equals(roleKey) ? null : roleKey);
                
                fullDTO.putNode(dto);
                
                return true;
            }
        });
        
        // If no row matches or every row is skipped, an empty tree carrying topNodeId is returned,
        // not null.
        return fullDTO;
    }
}

package dk.talnotia.eclub.person;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.TODO_GROUPS;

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

/**
 * Builds FullToDoGroupDTO trees from TODO_GROUPS rows.
 */
public class ToDoDAO
{
    /**
     * @return the active and inactive to-do group trees, with the nodes visible from the scope
     */
    public List<FullToDoGroupDTO> getFullToDoGroups(final Scope scope)
    {
        // One tree per tree id, filled as rows arrive in whatever order the query returns them, so
        // a node always lands in the tree of its own tree id.
        final Map<Integer, FullToDoGroupDTO> fullDTOs = new HashMap<Integer, FullToDoGroupDTO>();

        SQLQuery query = new SQLQuery();
        ScopeStructureUtil.getInstance().selectCommonColumns(query, TODO_GROUPS);
        query.select(TODO_GROUPS.COMMENTS, TODO_GROUPS.EXTERNAL_ID);
        // Rows in any state other than ACTIVE or INACTIVE never reach the callback.
        query.where(ScopeStructureUtil.getInstance().getStateExpression(TODO_GROUPS, DefinitionState.ACTIVE, DefinitionState.INACTIVE));

        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                int id = row.get(TODO_GROUPS.ID);
                int treeID = ScopeStructureUtil.getInstance().getTreeID(row, TODO_GROUPS);

                ToDoGroupDTO dto = new ToDoGroupDTO(id);
                Scope leafScope = ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, TODO_GROUPS, scope, dto);
                // A null scope means the row cannot be placed relative to the given scope, so it
                // is left out; the callback still returns true, as it does for every kept row.
                if (leafScope == null)
                {
                    return true;
                }
                dto.setComments(row.get(TODO_GROUPS.COMMENTS));
                dto.setExternalId(row.get(TODO_GROUPS.EXTERNAL_ID));

                // A tree is made on its first kept row, so a tree whose rows are all skipped is
                // absent from the result rather than empty.
                FullToDoGroupDTO fullDTO = fullDTOs.get(treeID);
                if (fullDTO == null)
                {
                    fullDTO = new FullToDoGroupDTO(treeID);
                    fullDTOs.put(treeID, fullDTO);
                }
                fullDTO.putNode(dto);
                return true;
            }
        });

        // The list order follows the HashMap, so callers get the trees in no defined order.
        return new ArrayList<FullToDoGroupDTO>(fullDTOs.values());
    }

    /**
     * @return the tree of the top node, in all states; empty when no row matches
     */
    public FullToDoGroupDTO getFullToDoGroup(Integer topNodeId)
    {
        // Made before the query so that a top node id with no matching row still yields a tree,
        // just one with no nodes.
        final FullToDoGroupDTO fullDTO = new FullToDoGroupDTO(topNodeId);

        SQLQuery query = new SQLQuery();
        ScopeStructureUtil.getInstance().selectCommonColumns(query, TODO_GROUPS);
        query.select(TODO_GROUPS.COMMENTS, TODO_GROUPS.EXTERNAL_ID);

        query.execute(new SQLQueryCallbackAdapter()
        {
            @Override
            public boolean handleRow(SQLQueryRow row)
            {
                // The top node and the nodes pointing to it make the tree.
                if (ScopeStructureUtil.getInstance().getTreeID(row, TODO_GROUPS) != topNodeId.intValue())
                {
                    return true;
                }
                ToDoGroupDTO dto = new ToDoGroupDTO(row.get(TODO_GROUPS.ID));
                // The global scope is used instead of a caller scope, so only rows for which even
                // the global scope gives null are dropped.
                Scope leafScope = ScopeStructureUtil.getInstance().setCommonFieldsAndReturnScope(row, TODO_GROUPS, ScopeProvider.getGlobal(), dto);
                if (leafScope != null)
                {
                    dto.setComments(row.get(TODO_GROUPS.COMMENTS));
                    dto.setExternalId(row.get(TODO_GROUPS.EXTERNAL_ID));
                    fullDTO.putNode(dto);
                }
                return true;
            }
        });

        return fullDTO;
    }
}

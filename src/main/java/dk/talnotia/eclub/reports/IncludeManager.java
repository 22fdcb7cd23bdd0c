package dk.talnotia.eclub.reports;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class IncludeManager {
    private final List<Include> groupIncludes = new ArrayList<Include>();

    protected IncludeManager() {
        super();
    }

    protected void addInclude(String fieldName, boolean include) {
        groupIncludes.add(new Include(fieldName, include));
    }

    /**
     * Puts every include switch into the map, except that the last added
     * include which is true (the lowest active grouping) is put as false.
     * 
     * @param parameterMap
     *            map to append group include switches to
     */
    public void addToParameterMap(Map<String, Object> parameterMap) {
        boolean isFalseIncluded = true;
        // Walks backwards so the first true met is the last added. Example: Scope true, Date true,
        // Member false gives Member false, Date false, Scope true.
        for (int i = groupIncludes.size() - 1; i >= 0; i--) {
            Include groupInclude = groupIncludes.get(i);

            parameterMap.put(groupInclude.fieldName, groupInclude.include);
            if (groupInclude.include && isFalseIncluded) {
                parameterMap.put(groupInclude.fieldName, false);
                isFalseIncluded = false;
            }
        }
        ReportBase.log.debug("addToParameterMap: " + parameterMap);
    }
}

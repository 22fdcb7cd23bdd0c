package dk.talnotia.eclub.reports;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This class encapsulates the {@link GroupBy} functionality in the clublead
 * report generating.
 * 
 * {@link GroupBy}s contain names and booleans to determine, which group by
 * should be sent to jasperreports. Currently there are four relationship type
 * parameters for the {@link GroupBy}s:
 * <ul>
 * <li>Any: must be true, if any of the GroupBy's are active grouped</li>
 * <li>Lower must be true, if GroupBy is active grouped, but is not the lowest
 * grouping to show details.</li>
 * <li>Lowest must only be true, if GroupBy is active grouped and is the lowest
 * grouping to show details.</li>
 * <li>Highest must only be true, if GroupBy is active grouped and is the
 * highest grouping to show details.</li>
 * </ul>
 */
public final class GroupByManager {

    // List of GroupBy's' in the order of the report columns
    private final List<GroupBy> groupBys = new ArrayList<GroupBy>();

    // If true, set ShowDetails = true (and others, which depend on details)
    private boolean showDetails = false;

    public GroupByManager() {
        super();
    }

    /**
     * GroupBy for manager - adds information about name and active grouping.
     * Added information determines how the parameters for jasperreports must be
     * generated.
     * 
     * @param name
     *            the name of the GroupBy parameter.
     * @param group
     *            true if the group should be active (data should be grouped by
     *            this group)
     */
    public void add(String name, boolean group) {
        // The order of add calls defines the hierarchy: the first added is the highest grouping.
        groupBys.add(new GroupBy(name, group));
    }

    /**
     * Add parameter info to map, which is used for jasperreports
     * 
     * @param parameters
     *            an empty map, which shall be filled before jasperreports are
     *            filled with content and printed to the user.
     */
    public void addParameters(Map<String, Object> parameters) {
        boolean groupByAny = false;
        boolean groupByLower;
        boolean groupByHigher;

        // Example with A, B and C where A and C are grouped and details are off. A gives Lower
        // true and Highest true. B gives all false. C gives Lowest true and Highest false.
        // GroupByAny is true.
        for (int i = 0; i < groupBys.size(); i++) {
            GroupBy groupBy = groupBys.get(i);

            groupByAny |= groupBy.isGrouped();

            // Normal grouping
            parameters.put("GroupBy" + groupBy.getName(), groupBy.isGrouped());

            // Details count as a level below every grouping, so with details shown no grouping is
            // Lowest.
            groupByLower = showDetails;
            for (int j = i + 1; j < groupBys.size(); j++) {
                groupByLower |= groupBys.get(j).isGrouped();
            }

            // Show only if lower grouping exists
            parameters.put("GroupBy" + groupBy.getName() + "Lower", groupBy.isGrouped() && groupByLower);
            // Show only if no lower grouping exists
            parameters.put("GroupBy" + groupBy.getName() + "Lowest", groupBy.isGrouped() && !groupByLower);
            // Only entries added earlier count as higher.
            groupByHigher = false;
            for (int j = 0; j < i; j++) {
                groupByHigher |= groupBys.get(j).isGrouped();
            }

            // Show only if grouped and no higher grouping exists
            parameters.put("GroupBy" + groupBy.getName() + "Highest", groupBy.isGrouped() && !groupByHigher);
        }

        parameters.put("GroupByAny", groupByAny);

        // Set/add more parameters
        parameters.put("ShowDetails", showDetails);
    }

    /**
     * Must be set before addParameters to affect the Lower and Lowest flags.
     */
    public void setShowDetails(boolean showDetails) {
        this.showDetails = showDetails;
    }

    /**
     * Private helping class to hold information on one column of grouping data
     */
    private static class GroupBy {
        private final String name;
        private final boolean grouped;

        /**
         * Constructor holds the name and if the group is currently active
         * 
         * @param name
         *            the name of the GroupBy parameter
         * @param grouped
         *            true if the group should be active (data should be grouped
         *            by this group)
         */
        public GroupBy(String name, boolean grouped) {
            super();
            this.name = name;
            this.grouped = grouped;
        }

        /**
         * @return the name of the GroupBy parameter
         */
        public String getName() {
            return name;
        }

        /**
         * @return true if the group is currently active (data is shown grouped
         *         by this group)
         */
        public boolean isGrouped() {
            return grouped;
        }
    }
}

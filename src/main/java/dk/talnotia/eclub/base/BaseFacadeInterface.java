/*
 * Holds shared column definitions for two tables, where each headers array pairs by index with a
 * ColumnType array, so both arrays of a pair must keep the same length and order.
 */
package dk.talnotia.eclub.base;

public class BaseFacadeInterface {

    public static final String[] POSSIBLE_TEMPLATES_TABLE_HEADERS = new String[] { "_eClub_DESCRIPTION" };
    public static final ColumnType[] POSSIBLE_TEMPLATES_TABLE_TYPES = new ColumnType[] { ColumnType.STRING };

    /**
     * Headers for state changes table
     */
    public static final String[] STATE_CHANGES_HEADERS = new String[] { "_eClub_ENTRY_START", "_eClub_ENTRY_END",
            "_eClub_BOOK_START", "_eClub_BOOK_END", "_eClub_STATE", "_eClub_SUB_STATE",
            "_eClub_EMPLOYEE", "_eClub_HAD_ROLE", "_eClub_PERSON" };

    /**
     * Nine entries, one per header above: the four entry and booking columns are date-times,
     * state, sub-state and role are resource-bundle text, and employee and person are plain
     * strings.
     */
    public static final ColumnType[] STATE_CHANGES_TYPES = new ColumnType[] { ColumnType.SIMPLEDATETIME, ColumnType.SIMPLEDATETIME,
            ColumnType.SIMPLEDATETIME, ColumnType.SIMPLEDATETIME, ColumnType.RESOURCE_BUNDLE, ColumnType.RESOURCE_BUNDLE,
            ColumnType.STRING, ColumnType.RESOURCE_BUNDLE, ColumnType.STRING };

}

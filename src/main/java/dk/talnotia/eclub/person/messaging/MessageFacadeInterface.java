/*
 * Supplies the column header resource keys and matching column types for a table of message type
 * configurations.
 */
package dk.talnotia.eclub.person.messaging;

import dk.talnotia.eclub.base.ColumnType;

public class MessageFacadeInterface
{
    public static final String[] MESSAGE_TYPE_CONFIGURATION_TYPE_TABLE_HEADERS            = {
                                                                                                      "_eClub_NAME",
                                                                                                      "_eClub_SOURCE",
                                                                                                      "_eClub_ENABLED" };

    /**
     * This array runs parallel to the headers array, index by index. NAME is read from the
     * resource bundle, SOURCE is shown as a string and ENABLED as a boolean. Add or remove entries
     * in both arrays together, or the columns will misalign.
     */
    public static final ColumnType[] MESSAGE_TYPE_CONFIGURATION_TYPE_TABLE_HEADERS_TYPES = {
                                                                                                ColumnType.RESOURCE_BUNDLE,
                                                                                                ColumnType.STRING,
                                                                                                ColumnType.BOOLEAN
                                                                                                        };
}

package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataITO;

/** Column headers and types for the employee role tables.
 */
public interface EmployeeFacadeInterface extends TableDataITO
{
    //	 ---------- Table Layouts --------------
    String [] EMPLOYEES_ROLE_TABLE_HEADER =
        {"_eClub_NAME", // :CLEAR_TEXT:
         "_eClub_SCOPE"}; // :CLEAR_TEXT:

    /**
     * Each header array is paired by index with the types array that follows it. Both must keep
     * the same length and order.
     */
    ColumnType[] EMPLOYEES_ROLE_TABLE_TYPES = new ColumnType[]
    {
        ColumnType.STRING,
        ColumnType.STRING
    };

    String [] MASTER_ROLE_TABLE_HEADER =
        {"_eClub_DANGEROUS_ROLE", // :CLEAR_TEXT:
         "_eClub_MASTER_ROLE"}; // :CLEAR_TEXT:

    ColumnType[] MASTER_ROLE_TABLE_TYPES = new ColumnType[]
    {
        ColumnType.STRING,
        ColumnType.STRING
    };
}

package dk.talnotia.eclub.person;

import dk.talnotia.eclub.datamodel.tables.Persons;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PersonSQLUtil {

    private static final Logger log = LoggerFactory.getLogger(PersonSQLUtil.class);

    /**
     * Every name search goes through a Postgres full-text query on FULLNAME_SEARCH.
     */
    public static Expression getNameExpression(SQLQuery query, Persons table, String name) {
        return getPostgresTextExpression(query, table, name);
    }


    /**
     * \p{Punct} covers only ASCII punctuation, so other punctuation stays inside words. Example:
     * "Ann van-Berg" gives Ann, van and Berg.
     */
    private static Expression getPostgresTextExpression(SQLQuery query, Persons table, String name) {
        // We replace punctuation with space, so fx. "Ann van-Berg" is searched as separate words.
        name = name.replaceAll("\\p{Punct}", " ");

        // split on whitespace, so each word is matched on its own
        String[] names = name.trim().split("[\\s]+");

        return Expressions.tsquery(query, table.FULLNAME_SEARCH, names);
    }

}

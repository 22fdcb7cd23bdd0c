/*
 * Turns each selected extract id row into a full ExtractDTO with its imports by loading the
 * entity. It is used by ExtractDAO for every listing, and an id with no entity becomes an
 * EJBException.
 */
package dk.talnotia.eclub.reports.exap;

import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.person.exap.Extract;
import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.person.exap.ExtractImports;
import dk.talnotia.eclub.person.exap.ExtractUtil;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class RunnableExtractDTOExtractor  implements SQLQueryValueExtractor<ExtractDTO> {
    @Override
    public ExtractDTO extract(SQLQueryRow row) {
        int id = row.get(ClubLeadDataModel.EXTRACT.ID);
        try {
            Extract extractLocal = ExtractUtil.getLocalHome().findByPrimaryKey(id);
            return ExtractImports.getDTOWithImports(extractLocal);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }
}

package dk.talnotia.eclub.base.client.error;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Entity service interface implemented by the ErrorReport EJB.
 *
 *
 */
@Local
public interface ErrorReportEntityService {

    /**
     * Creates a new instance of ErrorReport with the specified key.
     *
     * @param report A new ErrorReportDTO object to create.
     *
     * @return The new instance of ErrorReport.
     */
    public ErrorReport create(NewErrorReportDTO report);

    /**
     * Find a collection of error reports with the specified ExceptionID.
     *
     * @param exceptionID The exception id for which to find error reports.
     *
     * @return All error reports with the specified exception ID.
     */
    public Collection<? extends ErrorReport> findByExceptionID(String exceptionID);

    /**
     * Find an error report with the specified id.
     *
     * @param id The id of the error report to find.
     *
     * @return The error report with the specified id.
     *
     * @throws ObjectNotFoundException If no report with the specified id exists.
     */
    public ErrorReport findByPrimaryKey(Integer id) throws ObjectNotFoundException;

    /**
     * Returns all existing error reports.
     *
     * @return All error reports.
     */
    public Collection<? extends ErrorReport> findAll();
}

/*
 * Stores and finds error reports through the persistence context. create builds a new entity from
 * the transfer object, persists it and returns it as the report. The finders run named queries or
 * a primary key lookup. A missing report is reported by throwing ObjectNotFoundException, never by
 * returning null.
 */
package dk.talnotia.eclub.base.client.error;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the error reports ({@link ErrorReportEntity} rows).
 */
@Stateless
public class ErrorReportEntityServiceBean implements ErrorReportEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public ErrorReport create(NewErrorReportDTO report) {
		ErrorReportEntity errorReport = new ErrorReportEntity(report);
		em.persist(errorReport);
		// The returned entity is managed, so setters called on it later in the same transaction
		// are written at commit.
		return errorReport;
	}

	/**
	 * Deleted reports are left out.
	 */
	@Override
	public Collection<? extends ErrorReport> findByExceptionID(String exceptionID) {
		return em.createNamedQuery(ErrorReportEntity.FIND_BY_EXCEPTION_ID, ErrorReportEntity.class).setParameter(1, exceptionID).getResultList();
	}

	@Override
	public ErrorReport findByPrimaryKey(Integer id) throws ObjectNotFoundException {
		// A null id is turned away before the lookup, because EntityManager.find rejects a null
		// key with IllegalArgumentException; it then ends in the same ObjectNotFoundException as
		// an unknown id.
		ErrorReportEntity errorReport = id == null ? null : em.find(ErrorReportEntity.class, id);
		if (errorReport == null) {
			throw new ObjectNotFoundException("No error report with id " + id);
		}
		return errorReport;
	}

	@Override
	public Collection<? extends ErrorReport> findAll() {
		return em.createNamedQuery(ErrorReportEntity.FIND_ALL, ErrorReportEntity.class).getResultList();
	}
}

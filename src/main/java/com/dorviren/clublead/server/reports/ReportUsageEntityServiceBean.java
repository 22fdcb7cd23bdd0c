/*
 * Records report runs stamped with server time and the calling employee from the security context,
 * and lists the runs of one report by its key.
 */
package com.dorviren.clublead.server.reports;

import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.Collection;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and reads the runs of reports and extracts ({@link ReportUsageEntity}).
 */
@Stateless
public class ReportUsageEntityServiceBean implements ReportUsageEntityService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Resource
    private SessionContext ctx;

    @Override
    public ReportUsage create(String reportKey, int rowsReturned, long timeUsed)
    {
        ReportUsageEntity entity = new ReportUsageEntity();
        // Whatever key the security checker returns for the caller is stored; a null key is stored
        // as no employee.
        entity.create(reportKey, ServerTimeSource.getMillis(), SecurityChecker.getInstance(ctx).getCallerEmployeeKey(),
                rowsReturned, timeUsed);
        // Persisted in the caller's transaction; the returned entity is the managed instance.
        em.persist(entity);
        return entity;
    }

    @Override
    public Collection<? extends ReportUsage> findByReportId(String reportKey)
    {
        return em.createNamedQuery(ReportUsageEntity.FIND_BY_REPORT_KEY, ReportUsageEntity.class)
                .setParameter(1, reportKey)
                .getResultList();
    }
}

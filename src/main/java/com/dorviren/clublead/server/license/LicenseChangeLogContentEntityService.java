package com.dorviren.clublead.server.license;

import javax.ejb.Local;

/**
 * Stores the contents of license change logs: for one license in one change log, the value of
 * one change type before and after the change.
 */
@Local
public interface LicenseChangeLogContentEntityService {

    /** Stores the content and returns it as stored, with its id. */
    LicenseChangeLogContentDTO create(CreateLicenseChangeLogContentDTO dto);
}

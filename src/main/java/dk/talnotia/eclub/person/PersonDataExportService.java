package dk.talnotia.eclub.person;

import java.io.OutputStream;

import javax.ejb.Local;

/**
 * A local EJB view, so it is only callable inside the same application.
 */
@Local
public interface PersonDataExportService
{

    /**
     * Exports all person data to the given output stream.
     *
     * @param personKey
     *            the person to export.
     * @param os
     *            the output stream to write data to.
     */
    void writePersonDataExport(PersonKey personKey, OutputStream os);

}

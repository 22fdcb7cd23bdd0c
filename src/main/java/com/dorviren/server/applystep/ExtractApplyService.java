package com.dorviren.server.applystep;

import com.dorviren.clublead.server.extract.ExtractNotAllowedException;
import com.dorviren.clublead.server.extract.ExtractSpecification;
import com.dorviren.clublead.server.extract.ExtractUsageSource;

import dk.talnotia.eclub.person.exap.ExtractDTO;
import dk.talnotia.eclub.reports.exap.CompiledExtract;
import dk.talnotia.eclub.reports.exap.ExtractProgressListener;
import dk.talnotia.eclub.reports.exap.ExtractorOutput;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Runs extracts: compiles an extract specification into its query and runs it, writing the rows
 * to an output.
 */
@Local
public interface ExtractApplyService {

    /**
     * The specification's extract with its parameter values bound, ready to run.
     */
    CompiledExtract compile(ExtractSpecification spec);

    /**
     * Runs the extract outside a transaction and writes its rows to the output.
     *
     * @param listener told of the progress, or null
     */
    void extractWithoutTransaction(ExtractSpecification spec, ExtractUsageSource source, ExtractorOutput output,
                                   @Nullable ExtractProgressListener listener) throws ClientException;

    /**
     * @throws ExtractNotAllowedException when the caller may not see the extract
     */
    ExtractDTO getExtract(int extractId) throws ExtractNotAllowedException;
}

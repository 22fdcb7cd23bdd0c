/*
 * Agency with id 3 that exports GL batches up to the end of the latest report period, offering
 * collect, generate, cancel and reverse operations and no configurable properties.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class ClosedPeriodGLExportBatchExchangedFileAgency extends BaseGLExportBatchExchangedFileAgency {

    @Override
    public int getId() {
        return 3;
    }

	@Override
	public String getName() {
		return "Closed period";
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration) {
		// The list order is collect, generate, cancel, reverse, the same in all three agencies
		// shown; only the collect operation differs between them.
		return Arrays.asList(new ClosedPeriodGLExportBatchCollectOperation(),
                new GLExportGenerateOperation(),
                new GLExportCancelOperation(),
                new GLExportReverseOperation());
	}

	@Override
	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		// A raw, shared empty set; no configuration is asked for because the cut date comes from
		// the report period.
		return Collections.EMPTY_SET;
	}
}

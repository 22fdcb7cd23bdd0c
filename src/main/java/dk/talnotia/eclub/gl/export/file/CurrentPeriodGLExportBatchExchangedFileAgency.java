/*
 * Agency with id 4 that exports GL batches for the open period since the last report period, with
 * the same operation set as the other agencies and no properties.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

public class CurrentPeriodGLExportBatchExchangedFileAgency extends BaseGLExportBatchExchangedFileAgency {

    @Override
    public int getId() {
        return 4;
    }

	@Override
	public String getName() {
		return "Current period";
	}

	@Override
	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration) {
		return Arrays.asList(new CurrentPeriodGLExportBatchCollectOperation(),
								new GLExportGenerateOperation(),
								new GLExportCancelOperation(),
								new GLExportReverseOperation());
	}

	@Override
	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		// Returns an empty list; the collect range is derived from the report period and the
		// current date.
		return Arrays.asList(new Property<?>[] { });
	}
}

/*
 * Agency that turns a configured report period into the operation set for an export file. The
 * period id is read from the configuration when operations are built and passed to the collect
 * step, which is followed by generate, cancel and reverse operations. getConfiguration builds a
 * configuration holding just that id, in the form getOperations reads back.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileOperation;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;
import java.util.Collection;

/**
 * Agency that collects accounting data based on a report period.
 * 
 */
public class ReportPeriodGLExportBatchExchangedFileAgency extends BaseGLExportBatchExchangedFileAgency {

	private static final Property<Integer> REPORT_PERIOD = new SimpleProperty<Integer>("reportPeriod", new ReportPeriodPropertyType(true), true);

	public int getId() {
		return 0;
	}

	@Override
	public String getName() {
		return "Specific report period";
	}

	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration) {
		// The value is unboxed to int, so a configuration without a report period fails here with
		// a NullPointerException.
		final int periodId = configuration.getValue(REPORT_PERIOD);
		return Arrays.asList(
				new ReportPeriodGLExportBatchCollectOperation(periodId),
				new GLExportGenerateOperation(),
				new GLExportCancelOperation(),
				new GLExportReverseOperation());
	}

	public Collection<? extends Property<?>> getProperties(ExchangedFileMode mode) {
		return Arrays.asList(REPORT_PERIOD);
	}

	public static PropertyConfiguration getConfiguration(int periodId) {
		final PropertyConfiguration configuration = new PropertyConfiguration();
		configuration.setValue(REPORT_PERIOD, periodId);
		return configuration;
	}
}

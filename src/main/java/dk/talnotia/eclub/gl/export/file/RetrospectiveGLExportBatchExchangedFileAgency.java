/*
 * Agency for retrospective exports: it reads a report period from the configuration and builds a
 * retrospective collect step for it, followed by generate, cancel and reverse operations.
 * getConfiguration produces a configuration holding only the period id, which getOperations reads
 * back through the same property.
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
 * Agency that collects accounting data since an export date that is incremented with every export. In this way only
 * changes from a previous export are exported.
 * 
 */
public class RetrospectiveGLExportBatchExchangedFileAgency extends BaseGLExportBatchExchangedFileAgency {

	/**
	 * Declared separately from the report-period agency's property but with the same id and type;
	 * getConfiguration here sets this constant.
	 */
	private static final Property<Integer> REPORT_PERIOD = new SimpleProperty<Integer>("reportPeriod", new ReportPeriodPropertyType(true), true);

	public int getId() {
		return 2;
	}

	@Override
	public String getName() {
		return "Retrospective";
	}

	public Collection<? extends ExchangedFileOperation> getOperations(Scope scope, ExchangedFileMode mode, PropertyConfiguration configuration) {
		// Unboxing to int means a configuration lacking the period fails here with a
		// NullPointerException.
		final int periodId = configuration.getValue(REPORT_PERIOD);
		return Arrays.asList(
						new RetrospectiveGLExportBatchCollectOperation(periodId),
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

/*
 * Describes general-ledger export batches as one kind of exchanged file: it names the kind, states
 * the license and action a user needs, and supplies the agencies that decide how a batch is
 * collected. Each agency then builds the operations that carry a file through its statuses.
 * getReference ties a file back to its export batch by looking the batch up from the file itself.
 * The remaining methods fix the handling rules for every file of this kind, whatever its settings.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.BaseExchangedFileManager;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAgency;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.GzipSupport;
import com.dorviren.clublead.server.file.StoreDestinationPermission;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.export.GLExportBatchUtil;
import dk.talnotia.eclub.time.TimeSpan;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Manager for GL Export Batch exchanged file service.
 * 
 * @see GLExportBatch
 */
public class GLExportBatchExchangedFileService extends BaseExchangedFileManager {

	private static final long serialVersionUID = 1l;

	public GLExportBatchExchangedFileService() {
	}

	public String getId() {
		return "GLExportBatch";
	}

	public TreeType getTreeType() {
		return null;
	}

	public String getResourceKeyName() {
		return "ExchangedFileService.GLExportBatch";
	}

	@Override
	public LicenseType getRequiredLicense(final boolean automated) {
		// The same license is demanded whether or not the run is automated.
		return LicenseType.GENERAL_LEDGER;
	}

	@Override
	public List<Actions> getRequiredActions() {
		return Collections.singletonList(Actions.EXPORT_GL);
	}

	public Collection<ExchangedFileAgency> getAgencies(@Nullable ExchangedFileMode mode) {
		// A new list of five agencies is built on each call, and the mode is ignored, so every
		// mode offers the same collection strategies.
		return Arrays.asList(
				new ReportPeriodGLExportBatchExchangedFileAgency(),
				new CutDateGLExportBatchExchangedFileAgency(),
				new RetrospectiveGLExportBatchExchangedFileAgency(),
				new CurrentPeriodGLExportBatchExchangedFileAgency(),
				new ClosedPeriodGLExportBatchExchangedFileAgency());
	}

	public String getReferencePrefix() {
		return "GLE";
	}

	public Integer getReference(ExchangedFile file) {
		try {
			return GLExportBatchUtil.getLocalHome().findByExchangedFile(file).getPrimaryKey();
		} catch (final ObjectNotFoundException e) {
			// A file with no linked batch gets a null reference rather than an error.
			return null;
		}
	}

	@Override
	public boolean allowTimeout() {
		return false;
	}

	public TimeSpan getTimeToLive(TimeSpan frequency) {
		// The frequency argument is ignored, so every file lives six months however often it
		// recurs.
		return new TimeSpan(6, TimeUnit.MONTH);
	}

	public boolean requiresOutputFileFormat() {
		return true;
	}

	public Collection<StoreDestinationPermission> getStoreDestinationPermissions() {
		return Arrays.asList(StoreDestinationPermission.values());
	}

	public GzipSupport getGzipSupport() {
		return GzipSupport.NONE;
	}

	@Override
	public boolean supportsRecurring() {
		return true;
	}
}

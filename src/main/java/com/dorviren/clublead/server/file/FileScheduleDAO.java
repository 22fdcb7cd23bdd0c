/*
 * Runs read-only list queries over SFTP targets and file import configurations and maps each
 * result row to a list DTO. Both methods build an SQLQuery the same way: they drop DELETED rows,
 * optionally narrow to the given states, keep only rows whose scope type and id pair is in a scope
 * list, and order by the upper-cased name. The SFTP search takes a scope list from the caller. The
 * configuration search widens a single scope key itself and joins SFTP targets to report each
 * configuration's target name. The class holds no state.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.common.base.file.FileImportConfigurationKey;
import com.dorviren.clublead.common.base.file.SFTPTargetKey;
import com.dorviren.clublead.server.base.CommonState;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.datamodel.ClubLeadDataModel;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.projection.Projections;

import java.util.List;

public final class FileScheduleDAO
{
	/**
	 * Only static queries live here, so no instance is ever created.
	 */
	private FileScheduleDAO()
	{
	}

	/*
	 * SFTPTargets
	 */
	public static List<SFTPTargetListDTO> searchSFTPTargets(
			final ScopeList scopeList,
			final CommonState... searchStates)
	{
		// An empty searchStates array is allowed and means any status other than DELETED.
		Preconditions.checkNotNull(searchStates);
		final SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.SFTP_TARGETS.ID,
				ClubLeadDataModel.SFTP_TARGETS.SCOPE_TYPE,
				ClubLeadDataModel.SFTP_TARGETS.SCOPE_ID,
				ClubLeadDataModel.SFTP_TARGETS.NAME,
				ClubLeadDataModel.SFTP_TARGETS.HOST,
				ClubLeadDataModel.SFTP_TARGETS.STATUS);
		query.from(ClubLeadDataModel.SFTP_TARGETS);

		// DELETED is excluded even when asked for, so searchStates = {DELETED} gives status <>
		// DELETED AND status IN (DELETED), which matches no row.
		query.whereNot(ClubLeadDataModel.SFTP_TARGETS.STATUS, CommonState.DELETED);

		// The IN clause is added only when states were passed, so an empty vararg does not filter
		// on status at all.
		if (searchStates.length > 0)
		{
			query.whereIn(ClubLeadDataModel.SFTP_TARGETS.STATUS, searchStates);
		}

		// Scope is matched on the type and id columns as a pair, taken from the caller's scope
		// list.
		query.whereIn(ClubLeadDataModel.SFTP_TARGETS.SCOPE_TYPE, ClubLeadDataModel.SFTP_TARGETS.SCOPE_ID, scopeList);

		// Upper-casing the name makes the order ignore case, so "alpha" and "Alpha" sort next to
		// each other.
		query.orderBy(Projections.upper(ClubLeadDataModel.SFTP_TARGETS.NAME), false);

		return query.executeList(row -> {
			final SFTPTargetKey key = SFTPTargetKey.from(row.get(ClubLeadDataModel.SFTP_TARGETS.ID));
			final ScopeKey scopeKey = row.getScopeKey(
					ClubLeadDataModel.SFTP_TARGETS.SCOPE_TYPE,
					ClubLeadDataModel.SFTP_TARGETS.SCOPE_ID);
			final String name = row.get(ClubLeadDataModel.SFTP_TARGETS.NAME);
			final String host = row.get(ClubLeadDataModel.SFTP_TARGETS.HOST);
			// The stored status text is turned back into a CommonState for the DTO.
			final CommonState status = CommonState.valueOf(row.get(ClubLeadDataModel.SFTP_TARGETS.STATUS));

			return new SFTPTargetListDTO(key, scopeKey, name, host, status);
		});
	}

	/*
	 * FileImportConfigurations
	 */
	public static List<FileImportConfigurationListDTO> searchFileImportConfigurations(
			final ScopeKey searchScopeKey,
			final CommonState... searchStates)
	{
		Preconditions.checkNotNull(searchScopeKey);
		// Unlike the SFTP search, the scope argument is also required here, because it is expanded
		// below.
		Preconditions.checkNotNull(searchStates);
		final SQLQuery query = new SQLQuery();
		query.select(ClubLeadDataModel.FILE_IMPORT_CONFIGS.ID,
				ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_TYPE,
				ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_ID,
				ClubLeadDataModel.FILE_IMPORT_CONFIGS.NAME,
				ClubLeadDataModel.FILE_IMPORT_CONFIGS.SERVICE,
				ClubLeadDataModel.FILE_IMPORT_CONFIGS.STATUS,
				ClubLeadDataModel.SFTP_TARGETS.NAME);
		query.from(ClubLeadDataModel.FILE_IMPORT_CONFIGS);
		// The join supplies the SFTP_TARGETS.NAME column that is selected above and read into
		// sftpTarget.
		query.join(ClubLeadDataModel.FILE_IMPORT_CONFIGS.JOIN.SFTP_TARGETS);

		query.whereNot(ClubLeadDataModel.FILE_IMPORT_CONFIGS.STATUS, CommonState.DELETED);

		if (searchStates.length > 0)
		{
			query.whereIn(ClubLeadDataModel.FILE_IMPORT_CONFIGS.STATUS, searchStates);
		}

		// The single key is widened with ScopeList.expandUpAndDown, and configurations in any
		// scope of that list are matched.
		final ScopeList scopeList = ScopeList.expandUpAndDown(searchScopeKey);
		query.whereIn(ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_TYPE, ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_ID, scopeList);

		query.orderBy(Projections.upper(ClubLeadDataModel.FILE_IMPORT_CONFIGS.NAME), false);

		return query.executeList(row -> {
			final FileImportConfigurationKey key = FileImportConfigurationKey.from(row.get(ClubLeadDataModel.FILE_IMPORT_CONFIGS.ID));
			final ScopeKey scopeKey = row.getScopeKey(
					ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_TYPE,
					ClubLeadDataModel.FILE_IMPORT_CONFIGS.SCOPE_ID);
			final String name = row.get(ClubLeadDataModel.FILE_IMPORT_CONFIGS.NAME);
			final String service = row.get(ClubLeadDataModel.FILE_IMPORT_CONFIGS.SERVICE);
			// This name comes from the joined SFTP target row, not from the configuration itself.
			final String sftpTarget = row.get(ClubLeadDataModel.SFTP_TARGETS.NAME);
			final CommonState status = CommonState.valueOf(row.get(ClubLeadDataModel.FILE_IMPORT_CONFIGS.STATUS));

			return new FileImportConfigurationListDTO(key, scopeKey, name, service, sftpTarget, status);
		});
	}
}

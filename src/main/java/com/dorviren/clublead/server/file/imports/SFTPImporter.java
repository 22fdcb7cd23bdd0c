/*
 * Downloads files from a configured SFTP folder, using the session and channel held by the base
 * class. Call connect first, then findFiles, then readFile and move, then disconnect. findFiles
 * changes the channel's working directory to the folder, so later relative paths in readFile and
 * move resolve against it. Files changed within the last five minutes are left out of the listing.
 * JSch errors are logged, at debug with stack trace, and rethrown as IOException.
 */
package com.dorviren.clublead.server.file.imports;

import com.dorviren.clublead.server.file.export.SFTPBase;
import com.google.common.collect.Lists;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import dk.talnotia.eclub.time.Timeout;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.Instant;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SFTPImporter extends SFTPBase {
	private static final Logger log = LoggerFactory.getLogger(SFTPImporter.class);

	private final String folder;
	/**
	 * Thirty minutes expressed in milliseconds, returned by getConnectionTimeout.
	 */
	private static final Timeout CONNECTION_TIMEOUT = new Timeout(TimeUnit.MINUTES.toMillis(30), TimeUnit.MILLISECONDS);
	/**
	 * Minimum age of a file's modification time before findFiles lists it.
	 */
	private static final Duration MODIFY_BUFFER = Duration.ofMinutes(5);

	public SFTPImporter(String host, String username, String password, String privateKey, String publicKey, String folder, int port) {
		super(host, username, password, privateKey, publicKey, port);
		this.folder = folder;
	}

	/**
	 * Opens the session before the channel, because the channel depends on it.
	 */
	public void connect(String idname) throws IOException {
		try {
			connectSession(idname);
			connectChannel();
		} catch (JSchException e) {
			String logstr = "Error while connecting to SFTP for import";
			log.error(logstr);
			log.debug(logstr, e);
			throw new IOException(e);
		}
	}

	/**
	 * The finally block closes the session even when closing the channel throws.
	 */
	public void disconnect() {
		try {
			disconnectChannel();
		} finally {
			disconnectSession();
		}
	}

	@SuppressWarnings("unchecked")
	public List<String> findFiles(String filePattern) throws IOException {
		List<String> files = Lists.newArrayList();
		try {
			// The working directory stays set on the channel after this call, which readFile and
			// move rely on for relative paths.
			sftpChannel.cd(folder);

			// A null or blank pattern lists every entry.
			String lsPattern = StringUtils.isBlank(filePattern) ? "*" : filePattern;
			Vector<ChannelSftp.LsEntry> vector = (Vector<ChannelSftp.LsEntry>) sftpChannel.ls(lsPattern);
			for (Iterator<ChannelSftp.LsEntry> iterator = vector.iterator(); iterator.hasNext();) {
				ChannelSftp.LsEntry nextFile = iterator.next();
				if (nextFile.getAttrs().isDir()) {
					continue;
				}
				int lmSeconds = nextFile.getAttrs().getMTime();
				// Modification time is whole epoch seconds. With mtime 12:00 and now 12:06, the
				// cutoff is 12:01, which is after it, so the file is kept. At now 12:04, or
				// exactly 12:05, it is skipped.
				boolean notModifiedRecently = Instant.now().minus(MODIFY_BUFFER).isAfter(Instant.ofEpochSecond(lmSeconds));

				String filename = nextFile.getFilename();
				if (notModifiedRecently) {
					files.add(filename);
				} else {
					log.info("Skip file that was modified too recently {}", filename);
				}
			}
			return files;
		} catch (SftpException e) {
			String logstr = "Error while finding files to import";
			log.error(logstr);
			log.debug(logstr, e);
			throw new IOException(e);
		}
	}

	/**
	 * The caller owns the returned stream and reads it through the open channel, so it must be
	 * read before disconnect.
	 */
	public InputStream readFile(String filepath) throws IOException {
		try {
			InputStream downloadStream = sftpChannel.get(filepath);

			return downloadStream;
		} catch (SftpException e) {
			String logstr = "Error while reading the file " + filepath;
			log.error(logstr);
			log.debug(logstr, e);
			throw new IOException(e);
		}
	}

	public void move(String filename, String subFolder) throws IOException {
		// Relative to the channel's current directory, normally the import folder.
		String newFilename = subFolder + "/" + filename;
		try {
			makeDirIfNotExists(subFolder);
			sftpChannel.rename(filename, newFilename);
		} catch (SftpException e) {
			String logstr = "Error while moving the downloaded file to folder " + subFolder;
			log.error(logstr);
			log.debug(logstr, e);
			throw new IOException(e);
		}
	}

	/**
	 * Uses lstat as an existence probe and creates the directory only on the "no such file" error.
	 * Any other error is rethrown unchanged.
	 */
	private void makeDirIfNotExists(String subFolder) throws SftpException {
		try {
			sftpChannel.lstat(subFolder);
		} catch (SftpException e) {
			// "no such file" is ID 2
			if (e.id == 2) {
				sftpChannel.mkdir(subFolder);
				return;
			}
			throw e;
		}
	}

	@Override
	protected long getConnectionTimeout() {
		return CONNECTION_TIMEOUT.getValue();
	}

	/**
	 * Adds folder to the base identity, consistent with equals.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), folder);
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof SFTPImporter) {
			if (!super.equals(object)) {
				return false;
			}
			SFTPImporter that = (SFTPImporter) object;
			return Objects.equals(this.folder, that.folder);
		}
		return false;
	}
}

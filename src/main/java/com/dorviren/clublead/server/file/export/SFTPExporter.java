/*
 * Uploads a single file, or each entry of a ZIP archive, to a remote folder over SFTP, using the
 * session and channel handling inherited from SFTPBase. export opens the session and channel,
 * hands the transfer to putFiles, then closes the channel and finally the session. JSch failures
 * are turned into IOException. The connection timeout is a fixed 30 minutes, and equality adds
 * folder and unzip to the base connection settings.
 */
package com.dorviren.clublead.server.file.export;

import com.google.common.base.MoreObjects;
import com.google.common.collect.Maps;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.SftpException;

import dk.talnotia.eclub.time.Timeout;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SFTPExporter extends SFTPBase implements Exporter {
  private static final Logger log = LoggerFactory.getLogger(SFTPExporter.class);
  private final String folder;
  private final boolean unzip;
  private static final Timeout CONNECTION_TIMEOUT;

  static {
    // Thirty minutes expressed in milliseconds, which is 1,800,000.
    CONNECTION_TIMEOUT = new Timeout(TimeUnit.MINUTES.toMillis(30), TimeUnit.MILLISECONDS);
  }

  public SFTPExporter(String host, String username, String password, String privateKey, String publicKey, String folder, int port, boolean unzip) {
    super(host, username, password, privateKey, publicKey, port);
    this.folder = folder;
    this.unzip = unzip;
  }

  @Override
  public void export(String filename, MIMEType notUsed, InputStream is) throws IOException {
    String destinationFilename = this.folder + "/" + filename;
    log.info("Starting SFTP export for file '{}' to '{}'.", filename, destinationFilename);

    try {
      // The file name serves as the JSch identity label when a private key is configured.
      connectSession(filename);

      try {
        connectChannel();
        log.debug("SFTP session channel connected.");
        putFiles(sftpChannel, filename, notUsed, is);
        disconnectChannel();

        log.info("SFTP upload done for '{}' to '{}'.", filename, destinationFilename);
      } finally {
        disconnectSession();
      }
    } catch (JSchException e) {
      String logstr = String.format("Error while doing SFTP upload of '%s' to '%s': %s", new Object[] { filename, destinationFilename, e.getMessage() });
      log.error(logstr);
      log.debug(logstr, e);
      // Both JSch exception types are logged briefly at error level and with the stack trace at
      // debug level. They are then wrapped, so callers only handle IOException.
      throw new IOException(e);
    } catch (SftpException e) {
      String logstr = String.format("Error while doing SFTP upload of '%s' to '%s': %s", new Object[] { filename, destinationFilename, e.getMessage() });
      log.error(logstr);
      log.debug(logstr, e);
      throw new IOException(e);
    }
  }

  private void putFiles(ChannelSftp sftpChannel, String filename, MIMEType notUsed, InputStream is) throws SftpException, IOException {
    // Unzipping happens only when the caller passes MIMEType.ZIP and the unzip setting is on;
    // otherwise even a ZIP stream is uploaded as one file.
    boolean isZip = notUsed == MIMEType.ZIP;
    Map<String, String> fileNames = Maps.newHashMap();
    if ((isZip) && (this.unzip)) {
      log.info("Unzipping files before uploading");
      try (ZipInputStream zis = new ZipInputStream(is)) {
        ZipEntry entry;
        while ((entry = zis.getNextEntry()) != null) {
          // Each entry goes first to an underscore-prefixed .tmp name: entry a.csv in folder out
          // is written to out/_a.csv.tmp and later renamed to out/a.csv. ZipInputStream stops
          // reads at the end of the current entry, so put copies only this entry. Mode 0 is
          // ChannelSftp.OVERWRITE.
          String tmpFileName = this.folder + "/_" + entry.getName() + ".tmp";
          String destinationFileName = this.folder + "/" + entry.getName();
          log.info("Exporting file from zip {}", destinationFileName);
          fileNames.put(tmpFileName, destinationFileName);
          sftpChannel.put(zis, tmpFileName, 0);
        }
      }

      log.debug("Upload done. Renaming tmp files to final file names");
      // Renames start only after every entry has uploaded, so final names appear only for a
      // complete archive. HashMap iteration gives no fixed rename order, and a duplicate entry
      // name keeps a single pair.
      for (Map.Entry<String, String> fileName : fileNames.entrySet()) {
        sftpChannel.rename(fileName.getKey(), fileName.getValue());
      }
    } else {
      String destinationFileName = this.folder + "/" + filename;
      log.info("Exporting file {}", destinationFileName);
      // Mode 0 overwrites any remote file of the same name.
      sftpChannel.put(is, destinationFileName, 0);
    }
  }

  protected long getConnectionTimeout() {
    return CONNECTION_TIMEOUT.getValue();
  }

  public int hashCode() {
    return Objects.hash(new Object[] { Integer.valueOf(super.hashCode()), this.folder, Boolean.valueOf(this.unzip) });
  }

  public boolean equals(Object object) {
    if ((object instanceof SFTPExporter)) {
      if (!super.equals(object)) {
        return false;
      }
      SFTPExporter that = (SFTPExporter) object;
      return (Objects.equals(this.folder, that.folder)) && (Objects.equals(Boolean.valueOf(this.unzip), Boolean.valueOf(that.unzip)));
    }
    return false;
  }

  public String toString() {
    return MoreObjects.toStringHelper(this).add("super", super.toString()).add("log", log)
        .add("folder", this.folder).add("unzip", this.unzip).add("CONNECTION_TIMEOUT", CONNECTION_TIMEOUT)
        .toString();
  }
}

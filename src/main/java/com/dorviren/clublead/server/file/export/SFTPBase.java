/*
 * Holds SFTP connection settings and opens a JSch session and an SFTP channel for subclasses. A
 * subclass calls connectSession first, then connectChannel, which opens on the session that
 * connectSession stored. After using sftpChannel it calls disconnectChannel and then
 * disconnectSession. The session timeout comes from the subclass through getConnectionTimeout, and
 * equality and hashing cover all six connection settings.
 */
package com.dorviren.clublead.server.file.export;

import com.google.common.base.MoreObjects;
import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.util.Objects;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SFTPBase {
  private static final Logger log = LoggerFactory.getLogger(SFTPBase.class);
  private final String host;
  private final String username;
  private final String password;
  private final String privateKey;
  private final String publicKey;
  private final int port;
  private Session session;
  protected ChannelSftp sftpChannel;

  public SFTPBase(String host, String username, String password, String privateKey,
      String publicKey, int port) {
    this.host = host;
    this.username = username;
    this.password = password;
    this.privateKey = privateKey;
    this.publicKey = publicKey;
    this.port = port;
  }

  /**
   * Key authentication is set up only when a private key is present, and idname is just the label
   * JSch gives that identity. When a public key is also given, no passphrase is passed; otherwise
   * the password doubles as the key's passphrase.
   */
  protected void connectSession(String idname) throws JSchException {
    JSch jsch = new JSch();
    if (StringUtils.isNotBlank(privateKey)) {
      byte[] publicKeyBytes = publicKey != null ? publicKey.getBytes() : null;
      byte[] passwordBytes = publicKey == null ? password.getBytes() : null;
      jsch.addIdentity(idname, privateKey.getBytes(), publicKeyBytes, passwordBytes);
    }
    log.info("Opening SSH session to {}@{}:" + port, username, host);

    session = jsch.getSession(username, host, port);
    session.setConfig("StrictHostKeyChecking", "no");
    // Password login is enabled only when no public key is configured, so with a key pair set the
    // session authenticates by key alone.
    if (StringUtils.isNotEmpty(password) && StringUtils.isBlank(publicKey)) {
      session.setPassword(password);
    }
    session.setConfig("compression.s2c", "zlib@openssh.com,zlib,none");
    session.setConfig("compression.c2s", "zlib@openssh.com,zlib,none");
    // The subclass timeout is a long narrowed to int for JSch, so it must stay within int range.
    session.setTimeout(((Long) getConnectionTimeout()).intValue());
    session.connect();
  }

  protected void connectChannel() throws JSchException {
    // Must follow connectSession, since it opens the channel on the stored session; the cast
    // relies on JSch returning a ChannelSftp for type sftp.
    Channel channel = session.openChannel("sftp");
    channel.connect();
    log.debug("SFTP session channel connected.");
    sftpChannel = (ChannelSftp) channel;
  }

  /**
   * Both disconnect methods skip a missing channel or session, so they can be called after a
   * partial connect.
   */
  protected void disconnectChannel() {
    if (sftpChannel != null) {
      sftpChannel.exit();
    }
  }

  protected void disconnectSession() {
    if (session != null) {
      session.disconnect();
    }
  }

  protected abstract long getConnectionTimeout();

  public int hashCode() {
    return Objects.hash(new Object[] {host, username, password, privateKey, publicKey, Integer.valueOf(port)});
  }

  public boolean equals(Object object) {
    if (object instanceof SFTPBase) {
      SFTPBase that = (SFTPBase) object;
      return (Objects.equals(host, that.host) && Objects.equals(username, that.username)
          && Objects.equals(password, that.password) && Objects.equals(privateKey, that.privateKey)
          && Objects.equals(publicKey, that.publicKey) && Objects.equals(Integer.valueOf(port), Integer.valueOf(that.port)));
    } else {
      return false;
    }
  }

  /**
   * Password and private key print as <hidden>, while the public key prints as is.
   */
  public String toString() {
    return MoreObjects.toStringHelper(this).add("log", log).add("host", host).add("username", username).add("password", "<hidden>").add("privateKey", "<hidden>").add("publicKey", publicKey).add("port", port).toString();
  }
}

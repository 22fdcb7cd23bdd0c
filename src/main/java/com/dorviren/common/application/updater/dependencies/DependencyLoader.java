/*
 * Downloads each dependency in a set one after another and hands the bytes to the application
 * runtime for storage. For every dependency, run opens a connection through the provider, reports
 * the start, checks the status code, and streams the body into a temporary file. It then reads the
 * file back into memory and checks the length and the JNLP error type. Only after that does it
 * report completion and save the bytes. Download failures go to the download handler and storage
 * failures to the store handler, so one failing dependency does not stop the rest. A stop flag is
 * polled before each dependency and after every chunk read.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.DependencyURL;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;
import com.dorviren.common.base.io.DataSize;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Failures are only passed on to the given handlers; the creator of this class must take care of reporting them.
 */
public final class DependencyLoader implements Runnable {

	/**
	 * Content type a server sends when the body is a JNLP error text; the text after this prefix
	 * names the charset used to decode that body.
	 */
	private static final String JNLP_ERROR_CONTENT_TYPE_PREFIX = "application/x-java-jnlp-error;charset=";

	private static final Logger log = LoggerFactory.getLogger(DependencyLoader.class);

	private final Set<DependencyDescriptor> dependenciesToDownload;
	private final DependencyURLConnectionProvider connectionProvider;
	private final DependencyDownloadFailureHandler downloadFailureHandler;
	private final DependencyStoreFailureHandler storeFailureHandler;
	private final ApplicationRuntime runtime;
	private final DependencyDownloadProgressListener listener;
	/**
	 * Polled before each dependency and after each chunk, so a caller can cancel a running load.
	 */
	private final DependencyDownloadStopFlag stopFlag;

	public DependencyLoader(Set<DependencyDescriptor> dependenciesToDownload, DependencyURLConnectionProvider connectionProvider,
			DependencyDownloadFailureHandler downloadFailureHandler, DependencyStoreFailureHandler storeFailureHandler, ApplicationRuntime runtime,
			DependencyDownloadProgressListener listener, DependencyDownloadStopFlag stopFlag) {
		this.dependenciesToDownload = dependenciesToDownload;
		this.connectionProvider = connectionProvider;
		this.downloadFailureHandler = downloadFailureHandler;
		this.storeFailureHandler = storeFailureHandler;
		this.runtime = runtime;
		this.listener = listener;
		this.stopFlag = stopFlag;
	}

	@Override
	public void run() {
		for (DependencyDescriptor dependency : dependenciesToDownload) {
			// A stop request ends the whole run quietly: the remaining dependencies are neither
			// downloaded nor reported to any handler.
			if (stopFlag.stopFlagged()) {
				return;
			}
			DependencyRef ref = dependency.toRef();
			DependencyURL url = dependency.getURL();
			url = workaroundProblems(url);
			byte[] bytes = null;
			try {
				long timerStart = System.nanoTime();
				log.debug("Loading dependency {} from URL {}", ref, url);
				DependencyURLConnection connection = connectionProvider.connect(url);
				DataSize size = DataSize.of(connection.getContentLength());
				// Start is reported before the status check, so a listener can see a start with no
				// matching completion when the response fails.
				listener.downloadStarted(dependency, size);
				checkStatusCode(connection);
				bytes = downloadDependency(dependency, connection.getContent());
				checkContentLength(connection, bytes);
				checkForJNLPErrors(connection, bytes);
				// Completion is reported only after the status, length and JNLP checks have all
				// passed.
				listener.downloadCompleted(dependency, size);
				long timerEnd = System.nanoTime();
				log.debug("Loaded dependency {} from URL {}: {} bytes in {} ms", ref, url, bytes.length, TimeUnit.NANOSECONDS.toMillis(timerEnd - timerStart));
				DependencyContent content = new InMemoryDependencyContent(bytes);
				runtime.saveDownloadedDependency(ref, content);
			} catch (MalformedURLException e) {
				throw new IllegalArgumentException("URL is malformed " + url, e);
			} catch (IOException e) {
				// An abort through the stop flag also lands here, so a cancelled download is
				// reported to the handler as a download failure.
				log.error("Failed to download {}, error: {}", url, e.toString());
				downloadFailureHandler.failedToDownload(ref, url, e);
			} catch (DependencyStoreException e) {
				log.error("Failed to store " + url, e);
				// bytes is always set here, because saving is only reached after a full, checked
				// download.
				storeFailureHandler.failedToStore(ref, new InMemoryDependencyContent(bytes), e);
			}
		}
	}

	private DependencyURL workaroundProblems(DependencyURL url) {
		String temp = url.toString();
		temp = temp.replace("https://localhost:8443", "http://localhost:8080");
		return new DependencyURL(temp);
	}
	
	/**
	 * Wraps the downloaded array without copying it; each openInputStream call returns a fresh
	 * stream positioned at the first byte.
	 */
	private static final class InMemoryDependencyContent implements DependencyContent {
		
		private final byte[] bytes;
		
		public InMemoryDependencyContent(byte[] bytes) {
			this.bytes = bytes;
		}
		
		@Override
		public InputStream openInputStream() throws IOException {
			return new ByteArrayInputStream(bytes);
		}
		
		@Override
		public long sizeInBytes() {
			return bytes.length;
		}
		
	}

	private void checkStatusCode(DependencyURLConnection connection) throws IOException {
		@Nullable Integer statusCode = connection.getStatusCode();
		// Only codes of 400 and above fail. A null code from a non-HTTP connection passes, as do
		// all codes below 400.
		if (statusCode != null && statusCode >= 400) {
			log.debug("Dependency failed to load. Got response code: {} when loading.", statusCode);
			throw new IOException("Response code " + statusCode);
		}
	}

	private void checkContentLength(DependencyURLConnection connection, byte[] bytes) throws IOException {
		@Nullable Long contentLength = connection.getContentLength();
		// For example, a declared length of 5000 with 4000 bytes read throws. A null length,
		// meaning unknown or non-HTTP, skips the check.
		if (contentLength != null && contentLength.longValue() != bytes.length) {
			throw new IOException("Unexpected content length. Expected: " + contentLength + " but was: " + bytes.length);
		}
	}

	private void checkForJNLPErrors(DependencyURLConnection connection, byte[] bytes) throws IOException {
		@Nullable String contentType = connection.getContentType();
		// For "application/x-java-jnlp-error;charset=UTF-8", the charset name is "UTF-8" and the
		// trimmed body becomes the exception message. The prefix match is exact and
		// case-sensitive.
		if (contentType != null && contentType.startsWith(JNLP_ERROR_CONTENT_TYPE_PREFIX)) {
			String charsetName = contentType.substring(JNLP_ERROR_CONTENT_TYPE_PREFIX.length());
			try {
				Charset charset = Charset.forName(charsetName);
				// This IOException passes through the catch below, which only handles charset
				// lookup errors.
				throw new IOException("There was a JNLP error: " + new String(bytes, charset).trim());
			} catch (IllegalCharsetNameException | UnsupportedCharsetException e) {
				throw new IOException("There was a JNLP error but the error message could not be decoded");
			}
		}
	}

	/**
	 * Buffers the body through a temporary file, then loads it into an array sized by the byte
	 * count written. The file is deleted in finally, whether the download succeeded, failed or was
	 * aborted.
	 */
	private byte[] downloadDependency(DependencyDescriptor dependency, InputStream in) throws IOException {
		File file = File.createTempFile("dependency", ".jar");
		if (!file.createNewFile()) {
			log.debug("Temporary file already existed or could not be created {}", file);
		}
		try {
			int fileSize = downloadIntoFile(dependency, in, file);
			return loadFileContent(fileSize, file);
		} finally {
			boolean fileWasDeleted = file.delete();
			if (!fileWasDeleted) {
				log.warn("Unable to delete temporary file {}", file.getAbsolutePath());
			}
		}
	}
	
	/**
	 * @return the number of bytes read
	 */
	private int downloadIntoFile(DependencyDescriptor dependency, InputStream in, File file) throws IOException {
		try {
			int totalBytesRead = 0;
			FileOutputStream out = new FileOutputStream(file);
			try {
				// Caps each read, so every progress callback reports at most 10240 bytes.
				byte[] byteChunk = new byte[0x2800];// 10 KB
				int bytesRead;
				while ((bytesRead = in.read(byteChunk)) != -1) {
					out.write(byteChunk, 0, bytesRead);
					totalBytesRead += bytesRead;
					// Reports only this read's count, not a running total. A 25000-byte body read
					// in full chunks yields 10240, 10240, then 4520.
					listener.downloadProgress(dependency, DataSize.of(bytesRead));
					if (stopFlag.stopFlagged()) {
						// The stop flag is checked after the chunk has been written and reported.
						throw new IOException("Download aborted");
					}
				}
			} finally {
				out.close();
			}
			return totalBytesRead;
		} finally {
			// Closes the response stream even when writing fails or the stop flag aborts the
			// download.
			in.close();
		}
	}

	private byte[] loadFileContent(int fileSize, File file) throws IOException {
		// Don't use IOUtils because we can save a little memory by using an array instead of copying it as ByteArrayOutputStream would
		FileInputStream in = new FileInputStream(file);
		try {
			// fileSize is the exact count written to the file, so the array needs no resizing.
			byte[] bytes = new byte[fileSize];
			int offset = 0;
			int bytesRead;
			// read may return fewer bytes than requested, so the loop continues until the array is
			// full or the file ends. If the file ends early, the remaining bytes stay zero.
			while (offset < fileSize && (bytesRead = in.read(bytes, offset, bytes.length - offset)) != -1) {
				offset += bytesRead;
			}
			return bytes;
		} finally {
			in.close();
		}
	}

}

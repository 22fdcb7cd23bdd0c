/*
 * Content DTO for one chunk of a larger file, carrying the original file's metadata plus a chunk
 * of bytes. It also carries the total expected size and an optional id of the file being
 * assembled. A first chunk comes from the public constructor, and with derives later chunks
 * carrying the same total. Each chunk takes its total size from the original content. recompound
 * produces a marker with no bytes that asks for the stored chunks of an identified file to be
 * joined; createExchangedFileContent builds ordinary content from the assembled bytes.
 */
package com.dorviren.clublead.server.file;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.base.Optional;

public class ExchangedChunkFileContentDTO extends ExchangedFileContentDTO {

	private final Optional<Integer> fileId;
	private final boolean recompound;
	private final int totalExpectedSize;

	public ExchangedChunkFileContentDTO(Optional<Integer> fileId, ExchangedFileContentDTO origin, byte[] chunk) {
		// totalExpectedSize is the origin's full value size, for example 1000 bytes, and every
		// chunk derived from this one keeps 1000 regardless of its own length.
		this(fileId, false, origin.getValueSize(), checkNotNull(origin), chunk);
	}

	private ExchangedChunkFileContentDTO(Optional<Integer> fileId, boolean recompound, int totalExpectedSize,
			ExchangedFileContentDTO origin, byte[] chunk) {
		super(origin.getFilename(), origin.getMimeType(), chunk, origin.isZipped(), origin.getReferenceFileId(),
				origin.isPreventDuplicates());
		this.fileId = checkNotNull(fileId);
		this.recompound = recompound;
		this.totalExpectedSize = totalExpectedSize;
		// A recompound marker must name the file whose chunks are joined, so it fails with
		// IllegalStateException when the id is absent.
		if (recompound)
			checkState(fileId.isPresent(), "File id must be set for recompounding");
	}

	public Optional<Integer> getFileId() {
		return fileId;
	}

	public int getTotalExpectedSize() {
		return totalExpectedSize;
	}

	public boolean isRecompound() {
		return recompound;
	}

	public ExchangedFileContentDTO createExchangedFileContent(byte[] content) {
		return new ExchangedFileContentDTO(getFilename(), getMimeType(), content, isZipped(), getReferenceFileId(),
				isPreventDuplicates());
	}

	public ExchangedChunkFileContentDTO with(Integer fileId, byte[] chunk) {
		// A null fileId becomes an absent Optional, which is allowed only because the result is
		// not a recompound marker.
		return new ExchangedChunkFileContentDTO(Optional.fromNullable(fileId), false, getTotalExpectedSize(), this,
				chunk);
	}

	public ExchangedChunkFileContentDTO recompound() {
		// Reuses this chunk's fileId, so calling this on a chunk without an id throws
		// IllegalStateException.
		return new ExchangedChunkFileContentDTO(fileId, true, getTotalExpectedSize(), this, null);
	}
}

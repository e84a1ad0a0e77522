/*
 * Reads bytes from a shared file handle into a segmented buffer, starting at a tracked position
 * that advances only by the bytes actually read. Closing lowers the handle's open count under its
 * lock, and the underlying file is closed only when that count reaches zero and the handle owns
 * the file. Every seek-then-read runs synchronized on the handle, so sources sharing one handle
 * cannot interleave their file positions.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {

  public boolean closed;
  public final FileHandle handle;
  public long position;

  public FileSource(FileHandle handle, long position) {
    this.handle = handle;
    this.position = position;
  }

  @Override
  public final void close() throws IOException {
    FileHandle fileHandle = handle;
    // Close is idempotent: a second call returns before touching the shared open count.
    if (closed) {
      return;
    }
    closed = true;
    ReentrantLock reentrantLock = fileHandle.lock;
    reentrantLock.lock();
    try {
      // Only the last source to close, on a handle that owns the file, falls through to close the
      // file.
      if (--fileHandle.openCount != 0) {
        return;
      }
      if (!fileHandle.ownsFile) {
        return;
      }
    } finally {
      reentrantLock.unlock();
    }
    // The file is closed outside the lock but synchronized on the handle, so it cannot close in
    // the middle of another source's seek and read.
    synchronized (fileHandle) {
      fileHandle.file.close();
    }
  }

  @Override
  public final Timeout timeout() {
    return Timeout.NO_TIMEOUT;
  }

  @Override
  public final long read(long byteCount, Buffer buffer) {
    try {
      buffer.getClass();
      if (closed) {
        Logger2.fail("closed");
        return 0L;
      }
      FileHandle fileHandle = handle;
      long start = position;
      // A negative count is reported through Logger2.require and reads nothing.
      if (byteCount < 0) {
        Logger2.require(Concatenator.concat(byteCount, "byteCount < 0: "));
        return 0L;
      }
      long end = byteCount + start;
      long offset = start;
      long result;
      while (true) {
        if (offset < end) {
          Segment segment = buffer.writableSegment(1);
          byte[] data = segment.data;
          int limit = segment.limit;
          // Reads no more than the bytes still wanted and the free room in the segment; with limit
          // 8000 and 500 bytes wanted, toRead is 192.
          int toRead = (int) Math.min(end - offset, 8192 - limit);
          int bytesRead;
          synchronized (fileHandle) {
            data.getClass();
            fileHandle.file.seek(offset);
            bytesRead = 0;
            // Keeps reading until the segment chunk is filled or the file ends; a partial chunk
            // still counts as bytes read.
            while (bytesRead < toRead) {
              int read = fileHandle.file.read(data, limit + bytesRead, toRead - bytesRead);
              if (read != -1) {
                bytesRead += read;
                continue;
              }
              // End of file: -1 only when nothing was read at all
              if (bytesRead == 0) {
                bytesRead = -1;
              }
              break;
            }
          }
          if (bytesRead != -1) {
            segment.limit += bytesRead;
            long count = bytesRead;
            offset += count;
            buffer.size += count;
            continue;
          }
          // An empty segment taken for this read is unlinked and returned to the pool, so the
          // buffer keeps no empty tail.
          if (segment.pos == segment.limit) {
            buffer.head = segment.pop();
            SegmentPool.recycle(segment);
          }
          // End of file before any byte was read gives -1; otherwise the bytes read so far are
          // returned as a partial count.
          if (start == offset) {
            result = -1L;
            break;
          }
        }
        result = offset - start;
        break;
      }
      if (result != -1L) {
        position += result;
      }
      return result;
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * Reads an encrypted backup stream in three stages that must run in order. The constructor checks
 * the 8-byte magic, the version byte and a length-prefixed JSON header, rejects unsupported
 * settings, and keeps a SHA-256 digest of those bytes. unlock derives the AES key from the
 * password and decrypts the first chunk at once, so that this first decryption acts as the
 * password check. After that, readEntry, readBytes and readLimitedBytes draw plaintext from
 * plainBuffer, and decryptNextChunk refills it one AES-GCM chunk at a time until it reaches the
 * chunk marked final.
 */
package unnamed;

import ai.welneren.data.EncryptedBackup;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

public final class EncryptedBackupReader {
   public final EncryptedBackup.Header header;
   public final DataInputStream input;
   public final byte[] headerDigest;
   /**
    * Stays empty until unlock stores the 8-byte nonce decoded from the header, which every chunk
    * IV then uses.
    */
   public byte[] nonce;
   /**
    * Null before unlock and after a wrong password, in which case decryptNextChunk stops at its
    * first check.
    */
   public SecretKeySpec key;
   /**
    * Counts the chunks decrypted successfully; it feeds each IV and lets unlock tell a first-chunk
    * failure from a later one.
    */
   public int chunkIndex;
   public byte[] plainBuffer;
   /**
    * Next unread position in plainBuffer; once it reaches the buffer's length, readBytes decrypts
    * the next chunk.
    */
   public int bufferOffset;
   public boolean finalChunkSeen;

   public EncryptedBackupReader(InputStream stream) {
      // checked exceptions are rethrown unchanged
      try {
         InputStream buffered = stream;
         if (!(stream instanceof BufferedInputStream)) {
            buffered = new BufferedInputStream(stream, 8192);
         }

         this.input = new DataInputStream(buffered);
         this.nonce = new byte[0];
         this.plainBuffer = new byte[0];
         byte[] magic = new byte[8];

         try {
            this.input.readFully(magic);
         } catch (EOFException e) {
            throw new NotABackupException();
         }

         if (!Arrays.equals(magic, BackupCodec.magic)) {
            throw new NotABackupException();
         }

         // Versions 0 to 2 are accepted, and -1 means the stream ended.
         int version = this.input.read();
         if (version < 0) {
            throw new NotABackupException();
         }
         if (version > 2) {
            throw new UnsupportedBackupException();
         }

         int headerLength;
         try {
            headerLength = this.input.readInt();
         } catch (EOFException e) {
            Failures.raise();
            throw null;
         }

         // Bounds the header to 1 through 65536 bytes before the array for it is allocated.
         if (headerLength <= 0 || headerLength > 65536) {
            Failures.raise();
            throw null;
         }

         byte[] headerBytes = new byte[headerLength];

         try {
            this.input.readFully(headerBytes);
         } catch (EOFException e) {
            Failures.raise();
            throw null;
         }

         Object parsed;
         // Catching Throwable turns any decode error into an ow4 value, which the check below then
         // examines.
         try {
            Json json = BackupCodec.json;
            KSerializer serializer = (KSerializer)EncryptedBackup.Header.Companion.serializer();
            parsed = (EncryptedBackup.Header)json.decodeFromString(serializer, new String(headerBytes, Utf8Charset.a));
         } catch (Throwable e) {
            parsed = new ow4(e);
         }

         if (ResultUtil.exceptionOrNull(parsed) != null) {
            Failures.raise();
            throw null;
         }

         this.header = (EncryptedBackup.Header)parsed;
         // Only argon2id, aes-256-gcm-stream and a 65536-byte chunk size are accepted; any other
         // header is reported as unsupported.
         if (!i03.s(this.header.kdfAlgorithm, "argon2id") || !i03.s(this.header.cipher, "aes-256-gcm-stream") || this.header.chunkSize != 65536) {
            throw new UnsupportedBackupException();
         }

         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         // The digest input is the magic, the version byte, the header length as
         // BackupCodec.intToBytes encodes it, and the header bytes, passed to ArrayFunctions.i0 in
         // that order. The digest goes into every chunk's AAD, so a changed header fails
         // decryption.
         byte[] prefix = ArrayFunctions.i0(BackupCodec.magic, new byte[]{(byte)version});
         byte[] withLength = ArrayFunctions.i0(prefix, BackupCodec.intToBytes(headerLength));
         this.headerDigest = digest.digest(ArrayFunctions.i0(withLength, headerBytes));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Copies count plaintext bytes across chunk boundaries and decrypts only when the buffer is
    * used up, so a count of 0 returns an empty array without touching the stream. For example,
    * with 6 bytes left in a 65536-byte buffer, readBytes(10) copies 6, decrypts the next chunk and
    * copies 4 more. unlock must run first.
    */
   public final byte[] readBytes(int count) throws IOException {
      byte[] result = new byte[count];
      int copied = 0;

      while(copied < count) {
         if (this.bufferOffset >= this.plainBuffer.length) {
            this.decryptNextChunk();
         }

         int length = Math.min(count - copied, this.plainBuffer.length - this.bufferOffset);
         System.arraycopy(this.plainBuffer, this.bufferOffset, result, copied, length);
         this.bufferOffset += length;
         copied += length;
      }

      return result;
   }

   public final byte[] readLimitedBytes(long count) throws IOException {
      // 536870912 is 2^29 bytes, the largest single read allowed.
      if (count <= 536870912L) {
         return this.readBytes((int)count);
      }
      Failures.raise();
      return null;
   }

   public final BackupEntry readEntry() throws IOException, UnsupportedBackupException {
      int type = this.readBytes(1)[0] & 255;
      if (type > 3) {
         throw new UnsupportedBackupException();
      }

      byte[] lengthBytes = this.readBytes(2);
      // The length is two big-endian bytes: 0x01 0x05 gives 261.
      int nameLength = (lengthBytes[0] & 255) << 8 | lengthBytes[1] & 255;
      String name = new String(this.readBytes(nameLength), Utf8Charset.a);
      byte[] sizeBytes = this.readBytes(8);
      long size = 0L;

      for (int index = 0; index < sizeBytes.length; ++index) {
         // The size is built big-endian from 8 bytes, so 00 00 00 00 00 00 01 00 gives 256.
         size = size << 8 | (long)sizeBytes[index] & 255L;
      }

      // Type 0 ends the archive, and its name and size are still read. It yields null only when
      // the final chunk has been decrypted and fully consumed; otherwise Failures.raise is
      // reached.
      if (type == 0) {
         if (this.finalChunkSeen && this.bufferOffset >= this.plainBuffer.length) {
            return null;
         }
         Failures.raise();
         return null;
      }

      return new BackupEntry(type, size, name);
   }

   public final void decryptNextChunk() throws IOException {
      SecretKeySpec key = this.key;
      if (key == null) {
         Failures.raise();
         return;
      }
      if (this.finalChunkSeen) {
         Failures.raise();
         return;
      }

      DataInputStream input = this.input;
      int marker = input.read();
      // Marker 1 flags the final chunk and 0 any other chunk; -1 (end of stream) and larger values
      // are rejected.
      if (marker < 0 || marker >= 2) {
         Failures.raise();
         return;
      }

      int chunkLength;
      try {
         chunkLength = input.readInt();
      } catch (EOFException e) {
         Failures.raise();
         return;
      }

      // 16 bytes is the GCM tag alone, an empty chunk; 65552 is a full 65536-byte chunk plus its
      // 16-byte tag.
      if (chunkLength < 16 || chunkLength > 65552) {
         Failures.raise();
         return;
      }

      byte[] cipherText = new byte[chunkLength];

      try {
         input.readFully(cipherText);
      } catch (EOFException e) {
         Failures.raise();
         return;
      }

      int isFinal;
      if (marker == 1) {
         isFinal = 1;
      } else {
         isFinal = 0;
      }

      byte[] plain;
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         int index = this.chunkIndex;
         // The chunk index is encoded as four big-endian bytes, so 258 gives 00 00 01 02. Combined
         // with the nonce, this gives each chunk position a distinct IV, and a chunk moved to
         // another position fails its tag.
         byte[] iv = ArrayFunctions.i0(this.nonce, new byte[]{(byte)(index >>> 24), (byte)(index >>> 16), (byte)(index >>> 8), (byte)index});
         // Mode 2 is Cipher.DECRYPT_MODE, and the 128-bit tag matches the 16-byte minimum checked
         // above.
         cipher.init(2, key, new GCMParameterSpec(128, iv));
         // The AAD carries the header digest and the final flag, so a changed header or a chunk
         // relabelled as final or non-final fails the tag.
         cipher.updateAAD(ArrayFunctions.i0(this.headerDigest, new byte[]{(byte)isFinal}));
         plain = cipher.doFinal(cipherText);
      } catch (AEADBadTagException e) {
         Failures.raise();
         return;
      } catch (GeneralSecurityException e) {
         Failures.raise();
         return;
      }

      // State moves forward only after a successful decryption, so a failed chunk leaves
      // chunkIndex unchanged.
      this.plainBuffer = plain;
      this.bufferOffset = 0;
      ++this.chunkIndex;
      if (isFinal != 0) {
         this.finalChunkSeen = true;
         // Any byte left in the stream after the final chunk reaches Failures.raise.
         if (input.read() >= 0) {
            Failures.raise();
         }
      }
   }

   /**
    * Must run after construction and before any read. Salt and nonce are decoded from URL-safe
    * Base64 in the header, and the nonce must decode to exactly 8 bytes.
    */
   public final void unlock(String password) throws IOException, CorruptBackupException, WrongPasswordException {
      EncryptedBackup.Header header = this.header;
      Object salt;
      try {
         salt = Base64.getUrlDecoder().decode(header.salt);
      } catch (Throwable e) {
         salt = new ow4(e);
      }

      if (ResultUtil.exceptionOrNull(salt) != null) {
         Failures.raise();
         return;
      }

      byte[] saltBytes = (byte[])salt;
      Object noncePrefix;
      try {
         noncePrefix = Base64.getUrlDecoder().decode(header.nonce);
      } catch (Throwable e) {
         noncePrefix = new ow4(e);
      }

      if (ResultUtil.exceptionOrNull(noncePrefix) != null) {
         Failures.raise();
         return;
      }

      if (((byte[])noncePrefix).length != 8) {
         Failures.raise();
         return;
      }

      this.nonce = (byte[])noncePrefix;
      // The key field is set before decrypting because decryptNextChunk reads the key from that
      // field.
      byte[] keyBytes = BackupCrypto.deriveKey(password, saltBytes, header.opsLimit, header.memLimit);
      this.key = new SecretKeySpec(keyBytes, "AES");

      try {
         // lets the compiler accept the catch below; decryptNextChunk does not declare it
         if (false) {
            throw (CorruptBackupException)null;
         }
         this.decryptNextChunk();
      } catch (CorruptBackupException e) {
         // failing on the very first chunk means the derived key is wrong
         if (this.chunkIndex == 0) {
            // With the key cleared, any later read stops at decryptNextChunk's key check.
            this.key = null;
            throw new WrongPasswordException("wrong password");
         }
         throw e;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}

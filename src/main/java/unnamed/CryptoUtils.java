/*
 * Seals and opens per-credential data with AES-GCM, using either a ready key or one derived from a
 * passphrase by the Argon2id code in argon2id. wrapKey draws a fresh salt and nonce, derives a
 * 32-byte key, seals the given key and writes the parameters as a JSON keyfile; unwrapKey reads
 * those fields back, repeats the derivation and opens the key. encryptField and decryptField seal
 * and open single text fields under a ready key, and fingerprint computes a keyed SHA-256 HMAC of
 * an id. wrapKey and encryptField bind each ciphertext to its credential id through the AAD, so it
 * opens only under that id.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class CryptoUtils {
    /**
     * Shared by every salt and nonce draw in this class.
     */
    public static final SecureRandom secureRandom = new SecureRandom();
    /** secureRandom under the names the link code and the password change read. */
    public static final SecureRandom a = secureRandom;
    public static final SecureRandom random = secureRandom;

    public static byte[] aesGcmDecrypt(byte[] key, byte[] nonce, byte[] ciphertext, byte[] aad) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE. The key length picks the AES variant: the 32 bytes from
        // argon2id give AES-256, and a length other than 16, 24 or 32 throws InvalidKeyException.
        cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(aad);
        // The 16-byte tag is expected at the end of ciphertext, where aesGcmEncrypt leaves it;
        // doFinal checks it against key, nonce and aad before returning anything, and a mismatch
        // throws AEADBadTagException.
        byte[] plaintext = cipher.doFinal(ciphertext);
        return plaintext;
    }

    /**
     * Decrypts a field stored as "pp1:id:base64(nonce || ciphertext)"; returns null when that fails.
     */
    public static String decryptField(String credId, String field, byte[] key) {
        Object result;
        try {
            Base64.Decoder decoder = Base64.getDecoder();
            // Every Throwable from these steps, such as bad base64, a wrong key or a changed
            // payload, is caught and ends as a null return, so callers cannot tell the causes
            // apart.
            String encoded = (String) dm5.W0(field, new String[]{":"}).get(2);
            byte[] blob = decoder.decode(encoded);
            // Offset 12 is the nonce length that encryptField writes in front of the sealed bytes;
            // the remainder, ciphertext plus tag, goes to aesGcmDecrypt.
            byte[] nonce = ArrayFunctions.V(blob, 0, 12);
            byte[] ciphertext = ArrayFunctions.V(blob, 12, blob.length);
            // Only credId enters the AAD; the id written inside the field text is not compared
            // with it, and a field sealed under another credId fails the tag check and yields
            // null.
            byte[] aadBytes = ("welneren/assets/field/" + credId).getBytes(Utf8Charset.a);
            result = new String(aesGcmDecrypt(key, nonce, ciphertext, aadBytes), Utf8Charset.a);
        } catch (Throwable th) {
            result = new ow4(th);
        }
        return (String) (result instanceof ow4 ? null : result);
    }

    public static byte[] unwrapKey(String credId, String keyfile, String passphrase) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, DecryptionException {
        // Salt, ops and mem are read from the keyfile rather than assumed from wrapKey's
        // constants, so keyfiles made with other costs still open; v and alg are not read.
        JsonObject jsonObject = u23.j(DefaultJson.d.e(keyfile));
        String salt = u23.f((JsonPrimitive) jsonObject.get("salt"));
        byte[] saltBytes = Base64.getDecoder().decode(salt);
        // The derivation runs before the try, so only the tag failure below becomes
        // DecryptionException; JSON, base64 and derivation errors propagate as they are.
        byte[] derivedKey = argon2id(passphrase, saltBytes, u23.g((JsonPrimitive) jsonObject.get("ops")), u23.g((JsonPrimitive) jsonObject.get("mem")));
        try {
            String nonce = u23.f((JsonPrimitive) jsonObject.get("n"));
            byte[] nonceBytes = Base64.getDecoder().decode(nonce);
            String ciphertext = u23.f((JsonPrimitive) jsonObject.get("c"));
            byte[] ciphertextBytes = Base64.getDecoder().decode(ciphertext);
            byte[] aadBytes = ("welneren/assets/key/" + credId).getBytes(Utf8Charset.a);
            return aesGcmDecrypt(derivedKey, nonceBytes, ciphertextBytes, aadBytes);
        } catch (AEADBadTagException unused) {
            throw new DecryptionException();
        }
    }

    /** HMAC-SHA256 of the prefixed id, joined into a single string. */
    public static String fingerprint(String credId, byte[] macKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(macKey, "HmacSHA256"));
            // The prefix already ends in a bar, so for credId abc the MAC input ends in fp|abc,
            // with no extra separator.
            byte[] bytes = "welneren/assets/fp|".concat(credId).getBytes(Utf8Charset.a);
            byte[] digest = mac.doFinal(bytes);
            return fv0.H0(ArrayFunctions.l0(digest), "", null, null, new DispatchFunction2((byte) 10), 30);
        } catch (Throwable th) {
            // Checked exceptions from the Mac lookup or init pass through sneakyThrow unchanged,
            // so the method declares none.
            throw sneakyThrow(th);
        }
    }

    /** Wraps the key with an Argon2id-derived key and returns the keyfile as JSON. */
    public static String wrapKey(String credId, String passphrase, byte[] key) {
        byte[] salt = new byte[16];
        // A fresh 16-byte salt and 12-byte nonce per call mean wrapping the same key twice gives
        // two different keyfiles.
        secureRandom.nextBytes(salt);
        byte[] nonce = new byte[12];
        secureRandom.nextBytes(nonce);
        // Cost is 3 passes over 67108864 bytes, which argon2id turns into 65536 KiB, that is 65536
        // blocks of 1024 bytes.
        byte[] derivedKey = argon2id(passphrase, salt, 3, 67108864);
        // The AAD ties the wrapped key to credId; unwrapKey rebuilds it from the credId it is
        // given.
        byte[] bytes = ("welneren/assets/key/" + credId).getBytes(Utf8Charset.a);
        byte[] ciphertext = aesGcmEncrypt(derivedKey, nonce, key, bytes);
        // LinkedHashMap keeps the fields in insertion order; mem is stored in bytes, the unit
        // argon2id takes.
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("v", u23.b(1));
        map.put("alg", u23.c("argon2id"));
        map.put("salt", u23.c(Base64.getEncoder().encodeToString(salt)));
        map.put("ops", u23.b(3));
        map.put("mem", u23.b(67108864));
        map.put("n", u23.c(Base64.getEncoder().encodeToString(nonce)));
        map.put("c", u23.c(Base64.getEncoder().encodeToString(ciphertext)));
        return new JsonObject(map).toString();
    }

    /**
     * Argon2id (one lane, version 0x13) over the NFC-normalized password, producing a 32-byte key.
     * The memory size is given in bytes.
     */
    public static byte[] argon2id(String password, byte[] salt, int iterations, int memoryBytes) {
        // Integer division drops any remainder: 67108864 gives 65536 KiB, while 1500 bytes gives 1
        // KiB.
        int memoryKib = memoryBytes / 1024;
        byte[] saltCopy = ks.q(ks.q(salt));
        byte[] result = new byte[32];
        if (iterations >= 1) {
            // Memory is raised to at least 8 KiB and rounded down to a multiple of 4 blocks, one
            // segment per slice: 65536 KiB gives segments of 16384 and a lane of 65536 blocks,
            // while 10 KiB and 1 KiB both give 2 and 8. The header below still records memoryKib
            // as computed, not laneLength.
            int segmentLength = Math.max(memoryKib, 8) / 4;
            int laneLength = segmentLength * 4;
            // One lane only, so memory holds exactly laneLength blocks and lane 0 starts at block
            // 0.
            Argon2Block[] memory = new Argon2Block[laneLength];
            for (int i = 0; i < memory.length; i++) {
                memory[i] = new Argon2Block((byte) 2);
            }
            String normalized = Normalizer.normalize(password, Normalizer.Form.NFC);
            byte[] passwordBytes = normalized.getBytes(Utf8Charset.a);
            byte[] block = new byte[1024];
            Blake2bHash digest = new Blake2bHash(512);
            // parallelism, tag length, memory, iterations, version, type
            int[] header = {1, 32, memoryKib, iterations, 19, 2};
            // Each value takes 4 bytes, so the six fill the first 24 bytes of block, the count
            // handed to the digest next.
            int headerOffset = 0;
            for (int i = 0; i < 6; i++) {
                LittleEndian.t(block, header[i], headerOffset);
                headerOffset += 4;
            }
            digest.e(24, block);
            // The order of inputs, password, then salt, then the two null-based ones, is part of
            // the derivation; unwrapKey opens wrapKey's keyfiles only if both sides derive
            // identical bytes.
            l46.E(block, digest, passwordBytes);
            l46.E(block, digest, ks.q(saltCopy));
            l46.E(block, digest, ks.q(null));
            l46.E(block, digest, ks.q(null));
            // seed0 and seed1 share the 64-byte initial hash and differ at byte 64, 0 versus 1,
            // which gives the lane's first two blocks different contents.
            byte[] seed0 = new byte[72];
            digest.c(0, seed0);
            byte[] seed1 = new byte[72];
            System.arraycopy(seed0, 0, seed1, 0, 64);
            seed1[64] = 1;
            // The first two blocks of each lane come straight from the initial hash.
            for (int lane = 0; lane < 1; lane++) {
                LittleEndian.t(seed0, lane, 68);
                LittleEndian.t(seed1, lane, 68);
                l46.d0(seed0, block, 1024);
                // Each block is taken as 128 longs, 8 bytes apiece from the 1024-byte buffer.
                long[] first = (long[]) memory[lane * laneLength].V;
                int offset0 = 0;
                for (int i = 0; i < first.length; i++) {
                    first[i] = LittleEndian.y(offset0, block);
                    offset0 += 8;
                }
                l46.d0(seed1, block, 1024);
                long[] second = (long[]) memory[lane * laneLength + 1].V;
                int offset1 = 0;
                for (int i = 0; i < second.length; i++) {
                    second[i] = LittleEndian.y(offset1, block);
                    offset1 += 8;
                }
            }
            // Four scratch blocks are reused for every position, so filling allocates nothing per
            // block.
            Argon2Workspace filler = new Argon2Workspace();
            filler.U = new Argon2Block((byte) 2);
            filler.V = new Argon2Block((byte) 2);
            filler.W = new Argon2Block((byte) 2);
            filler.X = new Argon2Block((byte) 2);
            for (int pass = 0; pass < iterations; pass++) {
                for (int slice = 0; slice < 4; slice++) {
                    for (int lane = 0; lane < 1; lane++) {
                        // The first half of the first pass picks reference blocks independently of the data.
                        boolean dataIndependent = pass == 0 && slice < 2;
                        // In the very first segment blocks 0 and 1 already exist, so filling
                        // starts at position 2.
                        int index = pass == 0 && slice == 0 ? 2 : 0;
                        int currentOffset = slice * segmentLength + lane * laneLength + index;
                        // At the start of the lane the previous block wraps to the lane's last
                        // one: with laneLength 65536, currentOffset 0 on pass 1 gives prevOffset
                        // 65535.
                        int prevOffset = currentOffset % laneLength == 0 ? currentOffset + laneLength - 1 : currentOffset - 1;
                        Argon2Block addressBlock;
                        Argon2Block inputBlock;
                        if (dataIndependent) {
                            addressBlock = (Argon2Block) filler.W;
                            Arrays.fill((long[]) addressBlock.V, 0L);
                            inputBlock = (Argon2Block) filler.X;
                            long[] input = (long[]) inputBlock.V;
                            Arrays.fill(input, 0L);
                            // The input block records pass, lane, slice, total block count, passes
                            // and type 2; input[6] is a counter raised before each new address
                            // block.
                            input[0] = pass & 0xffffffffL;
                            input[1] = lane & 0xffffffffL;
                            input[2] = slice & 0xffffffffL;
                            input[3] = memory.length & 0xffffffffL;
                            input[4] = iterations & 0xffffffffL;
                            input[5] = 2L;
                            // Filling starts at index 2 here, so the refresh at index % 128 == 0
                            // inside the loop would not fire until index 128; the first address
                            // block is therefore made up front.
                            if (pass == 0 && slice == 0) {
                                input[6] += 1L;
                                Argon2Block zeroBlock = (Argon2Block) filler.V;
                                long[] zero = (long[]) zeroBlock.V;
                                System.arraycopy(input, 0, zero, 0, 128);
                                filler.g();
                                addressBlock.a0(inputBlock, zeroBlock);
                                System.arraycopy((long[]) addressBlock.V, 0, zero, 0, 128);
                                filler.g();
                                addressBlock.a0(addressBlock, zeroBlock);
                            }
                        } else {
                            addressBlock = null;
                            inputBlock = null;
                        }
                        // Pass 0 writes fresh blocks; later passes fold the new value into the
                        // block's old content by XOR.
                        boolean withXor = pass != 0;
                        while (index < segmentLength) {
                            long pseudoRandom;
                            if (dataIndependent) {
                                // Each address block supplies 128 values, one per position, so a
                                // new one is made at positions 0, 128, 256 and so on.
                                int addressIndex = index % 128;
                                if (addressIndex == 0) {
                                    ((long[]) inputBlock.V)[6] += 1L;
                                    Argon2Block zeroBlock = (Argon2Block) filler.V;
                                    long[] zero = (long[]) zeroBlock.V;
                                    System.arraycopy((long[]) inputBlock.V, 0, zero, 0, 128);
                                    filler.g();
                                    addressBlock.a0(inputBlock, zeroBlock);
                                    System.arraycopy((long[]) addressBlock.V, 0, zero, 0, 128);
                                    filler.g();
                                    addressBlock.a0(addressBlock, zeroBlock);
                                }
                                pseudoRandom = ((long[]) addressBlock.V)[addressIndex];
                            } else {
                                // In the data-dependent part, the choice comes from the first long
                                // of the block just written.
                                pseudoRandom = ((long[]) memory[prevOffset].V)[0];
                            }
                            // Any value modulo 1 is 0, so refLane is always 0, the only lane.
                            int refLane = (int) ((pseudoRandom >>> 32) % 1L);
                            if (pass == 0 && slice == 0) {
                                refLane = lane;
                            }
                            boolean sameLane = refLane == lane;
                            int adjust = -1;
                            int referenceAreaSize;
                            int startPosition;
                            if (pass == 0) {
                                if (sameLane) {
                                    // Pass 0 may use only blocks already written in this lane,
                                    // less the one just before: slice 1, index 5 and segmentLength
                                    // 16384 give 16384 + 5 - 1 = 16388.
                                    referenceAreaSize = slice * segmentLength + index - 1;
                                } else {
                                    int base = slice * segmentLength;
                                    if (index != 0) {
                                        adjust = 0;
                                    }
                                    referenceAreaSize = base + adjust;
                                }
                                startPosition = 0;
                            } else {
                                // Later passes use every block outside the current segment,
                                // starting right after it; with slice 3 and segmentLength 16384
                                // the start wraps to 4 * 16384 % 65536 = 0.
                                startPosition = (slice + 1) * segmentLength % laneLength;
                                if (sameLane) {
                                    referenceAreaSize = laneLength - segmentLength + index - 1;
                                } else {
                                    int base = laneLength - segmentLength;
                                    if (index != 0) {
                                        adjust = 0;
                                    }
                                    referenceAreaSize = base + adjust;
                                }
                            }
                            long low = pseudoRandom & 0xffffffffL;
                            // Squaring the low 32 bits skews the pick toward recent blocks: with
                            // referenceAreaSize 100 and low 2^31, low*low>>>32 is 2^30,
                            // 100*2^30>>>32 is 25, and the offset from startPosition is 100 - 1 -
                            // 25 = 74; low 0 picks offset 99, the newest eligible block.
                            int refColumn = (int) (startPosition + (referenceAreaSize - 1 - (referenceAreaSize * (low * low >>> 32) >>> 32))) % laneLength;
                            Argon2Block prevBlock = memory[prevOffset];
                            Argon2Block refBlock = memory[refLane * laneLength + refColumn];
                            Argon2Block currentBlock = memory[currentOffset];
                            Argon2Block tempBlock = (Argon2Block) filler.U;
                            if (withXor) {
                                tempBlock.a0(prevBlock, refBlock);
                                long[] temp = (long[]) tempBlock.V;
                                Argon2Block copyBlock = (Argon2Block) filler.V;
                                long[] copy = (long[]) copyBlock.V;
                                System.arraycopy(temp, 0, copy, 0, 128);
                                filler.g();
                                long[] current = (long[]) currentBlock.V;
                                for (int i = 0; i < 128; i++) {
                                    current[i] ^= temp[i] ^ copy[i];
                                }
                            } else {
                                tempBlock.a0(prevBlock, refBlock);
                                Argon2Block copyBlock = (Argon2Block) filler.V;
                                System.arraycopy((long[]) tempBlock.V, 0, (long[]) copyBlock.V, 0, 128);
                                filler.g();
                                currentBlock.a0(tempBlock, copyBlock);
                            }
                            index++;
                            // The block just filled becomes the previous block for the next
                            // position.
                            prevOffset = currentOffset;
                            currentOffset++;
                        }
                    }
                }
            }
            // laneLength - 1 is the last block of the single lane, whose contents become the
            // output.
            laneLength--;
            Argon2Block lastBlock = memory[laneLength];
            long[] last = (long[]) lastBlock.V;
            int outOffset = 0;
            for (int i = 0; i < last.length; i++) {
                LittleEndian.z(last[i], block, outOffset);
                outOffset += 8;
            }
            // result is 32 bytes long, the tag length recorded in the header.
            l46.d0(block, result, 32);
            // Wipe the working memory.
            for (int i = 0; i < memory.length; i++) {
                Argon2Block memoryBlock = memory[i];
                if (memoryBlock != null) {
                    Arrays.fill((long[]) memoryBlock.V, 0L);
                }
            }
            return result;
        }
        // Reached only when iterations is below 1.
        h.u("iterations is less than: 1");
        return null;
    }

    public static String encryptField(String id, String credId, String field, byte[] key) {
        byte[] nonce = new byte[12];
        // Each call draws a new random 12-byte nonce; GCM must never seal twice with the same
        // nonce under one key, which random 96-bit nonces make unlikely.
        secureRandom.nextBytes(nonce);
        byte[] bytes = field.getBytes(Utf8Charset.a);
        // id goes only into the text and credId only into the AAD, so decryptField must be given
        // the same credId.
        byte[] aadBytes = ("welneren/assets/field/" + credId).getBytes(Utf8Charset.a);
        byte[] blob = ArrayFunctions.i0(nonce, aesGcmEncrypt(key, nonce, bytes, aadBytes));
        Base64.Encoder encoder = Base64.getEncoder();
        StringBuilder sb2 = new StringBuilder();
        // A 5-byte field seals to 21 bytes (5 plus the 16-byte tag), the blob is 33 bytes with the
        // nonce, and its base64 is 44 characters after pp1:, the id and a colon.
        sb2.append("pp1:");
        sb2.append(id);
        sb2.append(':');
        sb2.append(encoder.encodeToString(blob));
        return sb2.toString();
    }

    public static byte[] aesGcmEncrypt(byte[] key, byte[] nonce, byte[] plaintext, byte[] aad) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE; doFinal returns the ciphertext with the 16-byte tag
            // appended, the layout aesGcmDecrypt expects.
            cipher.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(aad);
            byte[] ciphertext = cipher.doFinal(plaintext);
            return ciphertext;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(th) and end their
        // catch block there.
        throw (T) thrown;
    }

    /** Bytes as the re-key keeps keys in text: Crypto's Base64. */
    public static String fingerprint(byte[] bytes) {
        return Crypto.encode(bytes);
    }

    /** The bytes of fingerprint's text. */
    public static byte[] decryptField(String text) {
        return Crypto.decode(text);
    }

    /** A link request's public key from its text (ShareCodeSection): Crypto's Base64, as decryptField. */
    public static byte[] b(String text) {
        return Crypto.decode(text);
    }

    /** A circle id's bytes (ids are lowercase hex). */
    public static byte[] decodeKey(String hex) {
        // HexFormat.of() accepts upper- and lower-case digits and throws IllegalArgumentException
        // on an odd length or a non-hex character; 64 hex characters give 32 bytes.
        return java.util.HexFormat.of().parseHex(hex);
    }

    /** The hex of the bytes' SHA-256 digest (a pair's relay slot). */
    public static String digestHex(byte[] bytes) {
        return Crypto.toHex(Crypto.sha256(bytes));
    }

    /** The pairing's names for Crypto's hex, HKDF and AES-GCM sealing. */
    public static String hexDigest(byte[] bytes) {
        return Crypto.toHex(bytes);
    }

    public static byte[] deriveKey(byte[] key, String label, int length, byte[] salt) {
        // Arguments go to Crypto.deriveKey unchanged and in the same order.
        return Crypto.deriveKey(key, label, length, salt);
    }

    public static byte[] encrypt(byte[] key, byte[] plain) {
        return Crypto.encrypt(key, plain);
    }
}

/*
 * Immutable snapshot of sync state. The short constructor delegates to the full one, filling
 * rebuilding, entitled and legacySync with false and config with a SyncConfig built from an empty
 * string. copy$default builds a changed copy under a bitmask, and equals, hashCode and toString
 * each work over a fixed subset of the fields.
 */
package unnamed;

import ai.welneren.sync.DeviceInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SyncStatus {
   public final boolean enabled;
   public final boolean syncing;
   /**
    * Nullable: hashCode maps a null here to 0, as it does for lastError, removedBy and progress.
    */
   public final Long lastSyncAt;
   public final String lastError;
   public final int pendingOps;
   public final List devices;
   /**
    * Must be non-null, because equals and hashCode call methods on it directly.
    */
   public final DeviceInfo self;
   public final String device;
   public final boolean syncApiKey;
   public final boolean recoveryPhraseStale;
   public final String removedBy;
   public final boolean cutOff;
   /**
    * hashCode calls methods on this set and on removalErrors directly, so neither may be null.
    */
   public final Set pendingRemovals;
   public final String progress;
   public final boolean downloadingImages;
   public final Map removalErrors;

   /** Under the names the sync and account screens read: inProgress is syncing, error lastError, message progress. */
   public final boolean inProgress;
   public final String error;
   public final String message;
   /** A rebuild of the synced index runs; the account is entitled to cloud sync; it still uses the old sync. */
   public final boolean rebuilding;
   /** Attachments are moving (downloadingImages), under the name the sync card reads. */
   public final boolean uploading;
   public final boolean entitled;
   public final boolean legacySync;
   /** The sync server this device's circles use (the sync page's server form reads its address). */
   public final SyncConfig config;

   public SyncStatus(boolean enabled, boolean syncing, Long lastSyncAt, String lastError, int pendingOps, List devices, DeviceInfo self, String device, boolean syncApiKey, boolean recoveryPhraseStale, String removedBy, boolean cutOff, Set pendingRemovals, String progress, boolean downloadingImages, Map removalErrors) {
      // Every status built here has rebuilding, entitled and legacySync false, so two such
      // statuses are equal whenever their 16 given fields match.
      this(enabled, syncing, lastSyncAt, lastError, pendingOps, devices, self, device, syncApiKey, recoveryPhraseStale, removedBy, cutOff, pendingRemovals, progress, downloadingImages, removalErrors, false, false, false, new SyncConfig(""));
   }

   public SyncStatus(boolean enabled, boolean syncing, Long lastSyncAt, String lastError, int pendingOps, List devices, DeviceInfo self, String device, boolean syncApiKey, boolean recoveryPhraseStale, String removedBy, boolean cutOff, Set pendingRemovals, String progress, boolean downloadingImages, Map removalErrors,
                     boolean rebuilding, boolean entitled, boolean legacySync, SyncConfig config) {
      // Each alias field is assigned from the same parameter as its source, so no constructor can
      // set a pair apart.
      this.config = config;
      this.inProgress = syncing;
      this.error = lastError;
      this.message = progress;
      this.rebuilding = rebuilding;
      this.uploading = downloadingImages;
      this.entitled = entitled;
      this.legacySync = legacySync;
      this.enabled = enabled;
      this.syncing = syncing;
      this.lastSyncAt = lastSyncAt;
      this.lastError = lastError;
      this.pendingOps = pendingOps;
      this.devices = devices;
      this.self = self;
      this.device = device;
      this.syncApiKey = syncApiKey;
      this.recoveryPhraseStale = recoveryPhraseStale;
      this.removedBy = removedBy;
      this.cutOff = cutOff;
      this.pendingRemovals = pendingRemovals;
      this.progress = progress;
      this.downloadingImages = downloadingImages;
      this.removalErrors = removalErrors;
   }

   /**
    * A set mask bit keeps the original's value and a clear bit takes the argument. Each bit's
    * value is 2 to the power of the field's constructor position, so enabled is 1, syncing 2 and
    * device 128. For example, mask 3 keeps enabled and syncing and takes device, syncApiKey,
    * removedBy, cutOff, progress and downloadingImages from the arguments.
    */
   public static SyncStatus copy$default(SyncStatus original, boolean enabled, boolean syncing, String device, boolean syncApiKey, String removedBy, boolean cutOff, String progress, boolean downloadingImages, int mask) {
      boolean newEnabled;
      if ((mask & 1) != 0) {
         newEnabled = original.enabled;
      } else {
         newEnabled = enabled;
      }

      boolean newSyncing;
      if ((mask & 2) != 0) {
         newSyncing = original.syncing;
      } else {
         newSyncing = syncing;
      }

      // Fields with no mask test, here and below, always come from original, and so do rebuilding,
      // legacySync and config.
      Long lastSyncAt = original.lastSyncAt;
      String lastError = original.lastError;
      int pendingOps = original.pendingOps;
      List devices = original.devices;
      DeviceInfo self = original.self;
      String newDevice;
      // Positions 2 to 6 have no parameter here, so mask bits 4 through 64 change nothing.
      if ((mask & 128) != 0) {
         newDevice = original.device;
      } else {
         newDevice = device;
      }

      boolean newSyncApiKey;
      if ((mask & 256) != 0) {
         newSyncApiKey = original.syncApiKey;
      } else {
         newSyncApiKey = syncApiKey;
      }

      boolean newRecoveryPhraseStale;
      if ((mask & 512) != 0) {
         newRecoveryPhraseStale = original.recoveryPhraseStale;
      } else {
         newRecoveryPhraseStale = true;
      }

      String newRemovedBy;
      if ((mask & 1024) != 0) {
         newRemovedBy = original.removedBy;
      } else {
         newRemovedBy = removedBy;
      }

      boolean newCutOff;
      if ((mask & 2048) != 0) {
         newCutOff = original.cutOff;
      } else {
         newCutOff = cutOff;
      }

      // pendingRemovals, at bit 4096, and removalErrors, at bit 32768, are likewise never read
      // from the mask.
      Set pendingRemovals = original.pendingRemovals;
      String newProgress;
      if ((mask & 8192) != 0) {
         newProgress = original.progress;
      } else {
         newProgress = progress;
      }

      boolean newDownloadingImages;
      if ((mask & 16384) != 0) {
         newDownloadingImages = original.downloadingImages;
      } else {
         newDownloadingImages = downloadingImages;
      }

      Map removalErrors = original.removalErrors;
      return new SyncStatus(newEnabled, newSyncing, lastSyncAt, lastError, pendingOps, devices, self, newDevice, newSyncApiKey, newRecoveryPhraseStale, newRemovedBy, newCutOff, pendingRemovals, newProgress, newDownloadingImages, removalErrors,
            original.rebuilding, false, original.legacySync, original.config);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof SyncStatus) {
         SyncStatus status = (SyncStatus)other;
         // Compares the 16 original fields plus rebuilding, entitled and legacySync. config is not
         // compared, and the alias fields need no check because each mirrors a compared field.
         if (this.enabled == status.enabled && this.syncing == status.syncing && i03.s(this.lastSyncAt, status.lastSyncAt) && i03.s(this.lastError, status.lastError) && this.pendingOps == status.pendingOps && i03.s(this.devices, status.devices) && this.self.equals(status.self) && i03.s(this.device, status.device) && this.syncApiKey == status.syncApiKey && this.recoveryPhraseStale == status.recoveryPhraseStale && i03.s(this.removedBy, status.removedBy) && this.cutOff == status.cutOff && i03.s(this.pendingRemovals, status.pendingRemovals) && i03.s(this.progress, status.progress) && this.downloadingImages == status.downloadingImages && i03.s(this.removalErrors, status.removalErrors)
               && this.rebuilding == status.rebuilding && this.entitled == status.entitled && this.legacySync == status.legacySync) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Covers only the 16 original fields, multiplying by 31 at each step; since equals compares
      // all of them, equal statuses still get equal hashes.
      int result = HashCodes.addBoolean(Boolean.hashCode(this.enabled) * 31, 31, this.syncing);
      Long lastSyncAt = this.lastSyncAt;
      // For example, a null lastSyncAt adds 0, so only the multiplication by 31 changes result at
      // this step.
      result = (result + (lastSyncAt == null ? 0 : lastSyncAt.hashCode())) * 31;
      String lastError = this.lastError;
      result = (result + (lastError == null ? 0 : lastError.hashCode())) * 31;
      result = HashCodes.addInt(this.pendingOps, result, 31);
      result = HashCodes.addObject(this.devices, result, 31);
      result = HashCodes.addBoolean(HashCodes.addBoolean(StringHashCodes.addString((this.self.hashCode() + result) * 31, 31, this.device), 31, this.syncApiKey), 31, this.recoveryPhraseStale);
      String removedBy = this.removedBy;
      result = HashCodes.addBoolean((result + (removedBy == null ? 0 : removedBy.hashCode())) * 31, 31, this.cutOff);
      result = (this.pendingRemovals.hashCode() + result) * 31;
      String progress = this.progress;
      result = HashCodes.addBoolean((result + (progress != null ? progress.hashCode() : 0)) * 31, 31, this.downloadingImages);
      // removalErrors is added last, with no further multiplication by 31.
      return this.removalErrors.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Prints the 16 original fields in constructor order; the later fields and the aliases do
      // not appear.
      StringBuilder builder = new StringBuilder("SyncStatus(enabled=");
      builder.append(this.enabled);
      builder.append(", syncing=");
      builder.append(this.syncing);
      builder.append(", lastSyncAt=");
      builder.append(this.lastSyncAt);
      builder.append(", lastError=");
      builder.append(this.lastError);
      builder.append(", pendingOps=");
      builder.append(this.pendingOps);
      builder.append(", devices=");
      builder.append(this.devices);
      builder.append(", self=");
      builder.append(this.self);
      builder.append(", device=");
      builder.append(this.device);
      builder.append(", syncApiKey=");
      builder.append(this.syncApiKey);
      builder.append(", recoveryPhraseStale=");
      builder.append(this.recoveryPhraseStale);
      builder.append(", removedBy=");
      builder.append(this.removedBy);
      builder.append(", cutOff=");
      builder.append(this.cutOff);
      builder.append(", pendingRemovals=");
      builder.append(this.pendingRemovals);
      builder.append(", progress=");
      builder.append(this.progress);
      builder.append(", downloadingImages=");
      builder.append(this.downloadingImages);
      builder.append(", removalErrors=");
      builder.append(this.removalErrors);
      builder.append(')');
      return builder.toString();
   }
}

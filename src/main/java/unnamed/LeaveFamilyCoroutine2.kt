/*
 * Removes a member (variant 0) or a device (any other variant) from a family. It refuses to remove
 * the current member or this device, rekeys under the family mutex, then calls completeLeave.
 */
package unnamed

class LeaveFamilyCoroutine2(
    private val variant: Byte,
    private val family: FamilySync,
    private val memberUid: String,
) {
    suspend fun run() {
        if (variant == 0.toByte()) {
            leaveMember()
        } else {
            leaveDevice()
        }
    }

    /**
     * 从家庭中移出成员，不能移出自己。
     */
    private suspend fun leaveMember() {
        if (memberUid == family.familyStore.getString("memberUid")) {
            CheckHelper.fail<Unit>("不能移出自己，请用退出家庭")
            return
        }
        val job = family.mutex
        job.lock()
        // Unlock sits in finally so a failed rekey still frees the mutex; completeLeave runs after
        // the lock is released.
        try {
            family.syncClient.retryRekey(memberUid)
        } finally {
            job.unlock(null)
        }
        family.completeLeave()
    }

    /**
     * 从家庭中移出设备，不能移出本设备。
     */
    private suspend fun leaveDevice() {
        if (memberUid == family.familyId) {
            CheckHelper.fail<Unit>("不能移出本设备")
            return
        }
        val job = family.mutex
        job.lock()
        try {
            // When the family is not joined, the device rekey is skipped but completeLeave still
            // runs.
            if (family.isJoined()) {
                family.syncClient.rekeyFamilyDevices(memberUid)
            }
        } finally {
            job.unlock(null)
        }
        family.completeLeave()
    }
}

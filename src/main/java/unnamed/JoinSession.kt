package unnamed

/**
 * The family join screen's pairing session (ComposeUtils.FamilyJoinScreen builds it once from this device's family id,
 * AppServices.queueRepository.session().client): a PairingSession under the screen's name.
 */
class JoinSession(deviceId: String) : PairingSession(deviceId)

package ai.welneren.sync

/** FamilySync's name for a circle's keys. */
typealias SyncKeys = unnamed.CircleKeys

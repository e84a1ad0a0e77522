package unnamed

import android.util.Log

// SyncTaskCoroutine.kt's camera request-control blocks, verbatim: copies of CameraX camera-pipe internals
// (UseCaseCameraRequestControlImpl's config updates) that no public API stands in for; nothing calls them.

internal fun updateDefaultConfigTask(
  control: RequestControl,
  tags: Map<String, Any>,
  options: RequestOptions,
) = suspend {
  control.updateConfig(RequestType.DEFAULT, tags, options)
}

internal fun updateCamera2ConfigTask(
  control: RequestControl,
  config: CaptureConfig,
  tags: Map<String, Any>,
) = suspend {
  if (isLoggable("CXCP", 3)) {
    Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
  }
  val builder = CaptureConfigBuilder(0)
  builder.insertAll(config)
  // This replaces any earlier camera2 config; tags are copied, so later changes to the caller's
  // map do not reach it.
  control.configs[RequestType.CAMERA2_CAMERA_CONTROL] = RequestBundle(builder, LinkedHashMap(tags))
  control.applyConfig(RequestControl.mergeConfigs(control.configs), null)
}

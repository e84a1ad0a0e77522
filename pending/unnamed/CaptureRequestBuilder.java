/*
 * Fills a request builder from a set of capture options: settings from the session config, then
 * overrides and extras read straight from the options. A session config object, when present,
 * supplies the template type, mode, option bundle, tags and surfaces. The request settings are
 * derived from that bundle, and then an explicit template-type option, a capture callback and a
 * target option bundle are layered on top. INSTANCE holds no fields, so configure depends only on
 * its two arguments.
 */
package unnamed;

// A copy of CameraX camera2's capture request builder: no job reaches it and the real library
// stands in, so it waits here.

import android.hardware.camera2.CameraCaptureSession;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CaptureRequestBuilder {
   public static final CaptureRequestBuilder INSTANCE = new CaptureRequestBuilder();

   public void configure(CaptureOptions options, ArrayMap2 builder) {
      SessionConfigObject configObject = (SessionConfigObject)options.getOption(CaptureKeys.SESSION_CONFIG, null);
      OptionsBundle requestOptions = OptionsBundle.EMPTY;
      HashSet emptySurfaces = new HashSet<>();
      FrameOutputSettings emptySettings = FrameOutputSettings.create();
      ArrayList emptyCallbacks = new ArrayList<>();
      TagBundle emptyTags = MutableTagBundle.create();
      ArrayList surfaceList = new ArrayList<>(emptySurfaces);
      OptionsBundle settingsBundle = OptionsBundle.from(emptySettings);
      ArrayList callbackList = new ArrayList<>(emptyCallbacks);
      ArrayMap tagCopy = new ArrayMap<>();
      ArrayMap emptyTagMap = emptyTags.tags;
      for (String key : (Set<String>) emptyTagMap.keySet()) {
         tagCopy.put(key, emptyTagMap.get(key));
      }
      TagBundle tagSnapshot = new TagBundle(tagCopy);
      new SessionConfigObject(surfaceList, settingsBundle, -1, callbackList, tagSnapshot);
      int templateType;
      // Without a session config, the builder keeps its own mode, tags and surfaces, its settings
      // come from the empty bundle, and the template falls back to -1.
      if (configObject != null) {
         templateType = configObject.templateType;
         builder.setMode(configObject.mode);
         requestOptions = configObject.options;
         // Session tags are merged into the builder's tag map, so a key the builder already holds
         // takes the session's value.
         TagBundle sessionTags = configObject.tags;
         ((MutableTagBundle)builder.tags).tags.putAll((Map)sessionTags.tags);
         Iterable surfaces = Collections.unmodifiableList(configObject.surfaces);
         // Surfaces go into a hash set, so a surface already on the builder is not added a second
         // time.
         for (SurfaceTarget surface : (Iterable<SurfaceTarget>)surfaces) {
            ((HashSet)builder.surfaces).add(surface);
         }
      } else {
         templateType = -1;
      }

      builder.settings = FrameOutputSettings.settingsFor(requestOptions);
      // An explicit template-type option wins; otherwise the session's type is used, so no config
      // and no option leaves -1.
      Object value = options.getOption(RequestKeys.TEMPLATE_TYPE, templateType);
      builder.templateType = ((Number)value).intValue();

      CameraCaptureSession.CaptureCallback callback =
            (CameraCaptureSession.CaptureCallback)options.getOption(RequestKeys.CALLBACK, null);
      // A camera2 callback is wrapped and added only when the option is non-null; an absent option
      // adds nothing.
      if (callback != null) {
         builder.addCallback(new CaptureCallbackAdapter(callback));
      }

      TargetBuilder targetBuilder = new TargetBuilder((byte)1);
      // The finalizer gets the same target builder whose targets are read on the next line, so
      // both work on one object.
      options.addFinalizer(new BuildPhaseProcessor(targetBuilder, options, (byte)0));
      OptionsBundle targetOptions = OptionsBundle.from(targetBuilder.targets);
      builder.addTarget(new OptionsApplier(targetOptions, (byte)10));
   }
}

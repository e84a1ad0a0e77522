/*
 * Reads the camera's auto-exposure compensation range and step from the metadata accessor once, at
 * construction, and keeps them as final fields next to a support flag. The range falls back to
 * Defaults.RANGE when the key is absent; the step is only read when compensation counts as
 * supported.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Rational;

public final class AeCompensation {
   public cx0 builder;
   public final MainDispatchScope settings;
   public AeCallback callback;
   public final vw0 controller;
   public final boolean compensationSupported;
   public final Range compensationRange;
   public final Rational compensationStep;

   public AeCompensation(wg0 cameraInfo, MainDispatchScope settings, vw0 controller) {
      cameraInfo.getClass();
      settings.getClass();
      controller.getClass();
      this.settings = settings;
      this.controller = controller;
      qg0 metadata = cameraInfo.metadata;
      CameraCharacteristics.Key<Range<Integer>> rangeKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE;
      rangeKey.getClass();
      Object range = Defaults.RANGE;
      CameraMetadataAccessor accessor = (CameraMetadataAccessor)metadata;
      accessor.getClass();
      Object value = accessor.get(rangeKey);
      if (value != null) {
         range = value;
      }

      range.getClass();
      this.compensationRange = (Range)range;
      Integer upper = (Integer)this.compensationRange.getUpper();
      boolean supported;
      // Compensation counts as supported only when neither bound is zero: [-12, 12] is supported,
      // while [0, 0] or [-2, 0] is not.
      if (upper == null || upper.intValue() != 0) {
         Integer lower = (Integer)this.compensationRange.getLower();
         if (lower == null || lower.intValue() != 0) {
            supported = true;
         } else {
            supported = false;
         }
      } else {
         supported = false;
      }

      this.compensationSupported = supported;
      Rational step;
      if (!supported) {
         // Unsupported ranges get a zero step.
         step = Rational.ZERO;
         step.getClass();
      } else {
         CameraCharacteristics.Key<Rational> stepKey = CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP;
         stepKey.getClass();
         Object stepValue = accessor.get(stepKey);
         // When supported, a missing step key makes this throw NullPointerException, so the
         // constructor fails.
         stepValue.getClass();
         step = (Rational)stepValue;
      }

      this.compensationStep = step;
   }
}

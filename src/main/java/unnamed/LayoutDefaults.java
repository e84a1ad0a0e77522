/*
 * Holds one static ViewGroup.LayoutParams with width and height set to WRAP_CONTENT.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class LayoutDefaults {

   public static final ViewGroup.LayoutParams wrapContent = new ViewGroup.LayoutParams(-2, -2);
}

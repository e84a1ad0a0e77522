package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

/** The real NavHostController under its short name (the main screen's content holds the app's RouteNavigator as one). */
public class ov3 extends NavHostController {
    public ov3(Context context) {
        super(context);
    }
}

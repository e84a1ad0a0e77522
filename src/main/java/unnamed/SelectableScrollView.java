package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableScrollView() {
        // Hands a null Context to the platform constructor; subclasses cannot pass a real one
        // here.
        super(null);
    }
}

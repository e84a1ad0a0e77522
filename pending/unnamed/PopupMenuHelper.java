/*
 * Sets up an ym3 popup for an a6 host in one of two variants. The um5 constructor may re-anchor
 * the popup to a host view. The km3 constructor sets end gravity in f. Both store host.q0 in h and
 * pass it to popup i when i is non-null. c() clears the host field tied to the variant before
 * delegating to super.c().
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class PopupMenuHelper extends ym3
{
    // 0 for the submenu popup, 1 for the overflow popup; chosen by the constructor.
    public final byte variant;
    public final a6 host;
    
    public PopupMenuHelper(final a6 host, final Context context, final um5 um5, final View view) {
        this.variant = 0;
        this.host = host;
        super(context, um5, view, false, 2130968609, 0);
        // The anchor in e is replaced only when bit 0x20 of um5.A.x is clear; host.c0 is used when
        // it is non-null, and host.b0 otherwise.
        if ((um5.A.x & 0x20) != 0x20) {
            final View overflowButton = host.c0;
            this.e = (overflowButton == null) ? (View) host.b0 : overflowButton;
        }
        final ln6 callback = (ln6) (this.h = host.q0);
        final gn3 popup = this.i;
        if (popup != null) {
            popup.d(callback);
        }
    }
    
    @Override
    public final void c() {
        switch (this.variant) {
            case 0:
                this.host.n0 = null;
                super.c();
                return;
            default: {
                // In the km3 variant, c(true) runs on host.W when W is non-null, before m0 is
                // cleared.
                final km3 menu = this.host.W;
                if (menu != null) {
                    menu.c(true);
                }
                this.host.m0 = null;
                super.c();
                return;
            }
        }
    }
    
    public PopupMenuHelper(final a6 host, final Context context, final km3 km3, final View view) {
        this.variant = 1;
        this.host = host;
        super(context, km3, view, true, 2130968609, 0);
        // Gravity.END
        this.f = 8388613;
        final ln6 callback = (ln6) (this.h = host.q0);
        final gn3 popup = this.i;
        if (popup != null) {
            popup.d(callback);
        }
    }
}

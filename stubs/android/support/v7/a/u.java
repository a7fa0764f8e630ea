// Stand-in for the support library's compatibility activity base, under the name the app calls it
// by (no registry serves that name): a plain Activity whose f() hands on the platform action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

public class u extends Activity {

    public final Bar f() {
        return new Bar(getActionBar());
    }

    /** The action-bar handle; a window without a title has no bar, and then nothing is set. */
    public static final class Bar {
        private final ActionBar bar;

        Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void a(Drawable background) {
            if (bar != null) {
                bar.setBackgroundDrawable(background);
            }
        }
    }
}

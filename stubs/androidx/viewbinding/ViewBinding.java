// Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: only the member that the
// app's generated bindings call.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding {
    /** The top view of the bound layout. */
    View getRoot();
}

/*
 * Binds the fragment_schedule layout: a root LinearLayout containing a Button, an inner
 * LinearLayout and a TextView. The inflate overloads build the tree from
 * R.layout.fragment_schedule and hand it to bind. bind looks up the three children in order and
 * constructs the binding only when all three are present.
 */
package com.melmetec.bsuschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetec.bsuschedule.R;

public final class FragmentScheduleBinding implements ViewBinding {
    public final Button btnToggleDay;
    public final LinearLayout containerPairs;
    /**
     * Reached through getRoot, which returns it typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView tvHeaderGroup;

    private FragmentScheduleBinding(LinearLayout rootView, Button btnToggleDay, LinearLayout containerPairs, TextView tvHeaderGroup) {
        this.rootView = rootView;
        this.btnToggleDay = btnToggleDay;
        this.containerPairs = containerPairs;
        this.tvHeaderGroup = tvHeaderGroup;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout root stays the returned view because attachToRoot is false; addView runs only
        // when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentScheduleBinding bind(View rootView) {
        // Lookups run in the order btnToggleDay, containerPairs, tvHeaderGroup, and the first null
        // ends the chain with id set to that view's id.
        int id = R.id.btnToggleDay;
        Button btnToggleDay = ViewBindings.findChildViewById(rootView, id);
        if (btnToggleDay != null) {
            int id2 = R.id.containerPairs;
            LinearLayout containerPairs = ViewBindings.findChildViewById(rootView, id2);
            if (containerPairs != null) {
                int id3 = R.id.tvHeaderGroup;
                TextView tvHeaderGroup = ViewBindings.findChildViewById(rootView, id3);
                if (tvHeaderGroup != null) {
                    // A root that is not a LinearLayout makes this cast throw ClassCastException.
                    return new FragmentScheduleBinding((LinearLayout) rootView, btnToggleDay, containerPairs, tvHeaderGroup);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // For a missing containerPairs the message reads "Missing required view with ID:
        // com.melmetec.bsuschedule:id/containerPairs".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_bot_site layout, a root LinearLayout with two MaterialButtons. Both inflate
 * overloads inflate R.layout.fragment_bot_site and pass the result to bind. bind finds both
 * buttons or throws NullPointerException naming the first one missing.
 */
package com.melmetec.bsuschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melmetec.bsuschedule.R;

public final class FragmentBotSiteBinding implements ViewBinding {
    public final MaterialButton btnOpenBot;
    public final MaterialButton btnOpenSite;
    private final LinearLayout rootView;

    private FragmentBotSiteBinding(LinearLayout rootView, MaterialButton btnOpenBot, MaterialButton btnOpenSite) {
        this.rootView = rootView;
        this.btnOpenBot = btnOpenBot;
        this.btnOpenSite = btnOpenSite;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBotSiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBotSiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout's own view; the optional addView
        // attaches it afterwards and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_bot_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBotSiteBinding bind(View rootView) {
        // btnOpenBot is checked first; only if it exists is btnOpenSite looked up, and id tracks
        // whichever was last missing.
        int id = R.id.btnOpenBot;
        MaterialButton btnOpenBot = ViewBindings.findChildViewById(rootView, id);
        if (btnOpenBot != null) {
            int id2 = R.id.btnOpenSite;
            MaterialButton btnOpenSite = ViewBindings.findChildViewById(rootView, id2);
            if (btnOpenSite != null) {
                // Fails with ClassCastException if the layout's root is not a LinearLayout.
                return new FragmentBotSiteBinding((LinearLayout) rootView, btnOpenBot, btnOpenSite);
            }
            id = id2;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

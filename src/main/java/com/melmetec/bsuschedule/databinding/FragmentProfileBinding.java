package com.melmetec.bsuschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetec.bsuschedule.R;

/**
 * Binds the fragment_profile layout, whose root LinearLayout must contain five TextViews. inflate
 * creates the tree from R.layout.fragment_profile, optionally adds it to a parent, and calls bind.
 * bind finds each TextView by id in a fixed order and builds the binding only when all five are
 * present. Otherwise it throws NullPointerException naming the first id not found.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Private, but returned by getRoot as a LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView tvCourseGroup;
    public final TextView tvEmail;
    public final TextView tvTelegramId;
    public final TextView tvUserName;
    public final TextView tvUserType;

    private FragmentProfileBinding(LinearLayout rootView, TextView tvCourseGroup, TextView tvEmail, TextView tvTelegramId, TextView tvUserName, TextView tvUserType) {
        this.rootView = rootView;
        this.tvCourseGroup = tvCourseGroup;
        this.tvEmail = tvEmail;
        this.tvTelegramId = tvTelegramId;
        this.tvUserName = tvUserName;
        this.tvUserType = tvUserType;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the returned view is the layout root, then attaches manually;
        // attachToParent true with a null parent is not allowed.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentProfileBinding bind(View rootView) {
        // The nested checks stop at the first missing view. For example, if tvTelegramId is
        // absent, id becomes id3, tvUserName and tvUserType are never looked up, and the error
        // names tvTelegramId.
        int id = R.id.tvCourseGroup;
        TextView tvCourseGroup = ViewBindings.findChildViewById(rootView, id);
        if (tvCourseGroup != null) {
            int id2 = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id2);
            if (tvEmail != null) {
                int id3 = R.id.tvTelegramId;
                TextView tvTelegramId = ViewBindings.findChildViewById(rootView, id3);
                if (tvTelegramId != null) {
                    int id4 = R.id.tvUserName;
                    TextView tvUserName = ViewBindings.findChildViewById(rootView, id4);
                    if (tvUserName != null) {
                        int id5 = R.id.tvUserType;
                        TextView tvUserType = ViewBindings.findChildViewById(rootView, id5);
                        if (tvUserType != null) {
                            // The cast requires the layout root to be a LinearLayout.
                            return new FragmentProfileBinding((LinearLayout) rootView, tvCourseGroup, tvEmail, tvTelegramId, tvUserName, tvUserType);
                        }
                        id = id5;
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // Resolves the failing id to a readable name such as com.melmetec.bsuschedule:id/tvEmail
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

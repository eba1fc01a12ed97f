/*
 * Gives typed access to the views of the activity_main layout: a root LinearLayout holding two
 * MaterialButtons, two TextInputEditTexts, a TextInputLayout and an inner LinearLayout. Both
 * inflate overloads build the view tree from R.layout.activity_main and pass it to bind. bind
 * looks up every required child by its R.id value and hands them all to the private constructor.
 * Callers may also call bind directly on a tree already inflated from this layout. Every field is
 * final, so the object keeps the views found at bind time.
 */
package com.melmetec.bsuschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melmetec.bsuschedule.R;

public final class ActivityMainBinding implements ViewBinding {
    public final MaterialButton btnGetCode;
    public final MaterialButton btnLogin;
    public final TextInputEditText etCode;
    public final TextInputEditText etTelegramId;
    public final LinearLayout layoutCodeContainer;
    /**
     * Private, and exposed only through getRoot, which narrows the ViewBinding return type to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextInputLayout tilTelegramId;

    private ActivityMainBinding(LinearLayout rootView, MaterialButton btnGetCode, MaterialButton btnLogin, TextInputEditText etCode, TextInputEditText etTelegramId, LinearLayout layoutCodeContainer, TextInputLayout tilTelegramId) {
        this.rootView = rootView;
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.etCode = etCode;
        this.etTelegramId = etTelegramId;
        this.layoutCodeContainer = layoutCodeContainer;
        this.tilTelegramId = tilTelegramId;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build layout params for the root. attachToRoot
        // is false, so the returned view is the layout's own root rather than parent, which is
        // what bind expects. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Each lookup runs only after the previous one succeeded, so id ends up holding the
        // resource id of the first view not found.
        int id = R.id.btnGetCode;
        MaterialButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
        if (btnGetCode != null) {
            int id2 = R.id.btnLogin;
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id2);
            if (btnLogin != null) {
                int id3 = R.id.etCode;
                TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id3);
                if (etCode != null) {
                    int id4 = R.id.etTelegramId;
                    TextInputEditText etTelegramId = ViewBindings.findChildViewById(rootView, id4);
                    if (etTelegramId != null) {
                        int id5 = R.id.layoutCodeContainer;
                        LinearLayout layoutCodeContainer = ViewBindings.findChildViewById(rootView, id5);
                        if (layoutCodeContainer != null) {
                            int id6 = R.id.tilTelegramId;
                            TextInputLayout tilTelegramId = ViewBindings.findChildViewById(rootView, id6);
                            if (tilTelegramId != null) {
                                // The layout's root must be a LinearLayout, or this cast throws
                                // ClassCastException.
                                return new ActivityMainBinding((LinearLayout) rootView, btnGetCode, btnLogin, etCode, etTelegramId, layoutCodeContainer, tilTelegramId);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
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
        // getResourceName returns package:type/entry, so a missing btnLogin reports "Missing
        // required view with ID: com.melmetec.bsuschedule:id/btnLogin".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

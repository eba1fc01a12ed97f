/*
 * Wraps the activity_schedule layout, whose root LinearLayout must contain views with all ten ids
 * held in the fields: a FrameLayout, and three LinearLayouts, three ImageViews and three TextViews
 * named for bot, profile and schedule. The inflate overloads create the tree from
 * R.layout.activity_schedule and delegate to bind. bind resolves the ten children in a fixed order
 * and calls the private constructor only when every one is present. Callers then read the views
 * from these final fields instead of searching the tree again.
 */
package com.melmetec.bsuschedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmetec.bsuschedule.R;

public final class ActivityScheduleBinding implements ViewBinding {
    public final FrameLayout fragmentContainer;
    public final ImageView iconBot;
    public final ImageView iconProfile;
    public final ImageView iconSchedule;
    public final LinearLayout navBot;
    public final LinearLayout navProfile;
    public final LinearLayout navSchedule;
    /**
     * Kept private so the root is reached only through getRoot, typed as LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView textBot;
    public final TextView textProfile;
    public final TextView textSchedule;

    private ActivityScheduleBinding(LinearLayout rootView, FrameLayout fragmentContainer, ImageView iconBot, ImageView iconProfile, ImageView iconSchedule, LinearLayout navBot, LinearLayout navProfile, LinearLayout navSchedule, TextView textBot, TextView textProfile, TextView textSchedule) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.iconBot = iconBot;
        this.iconProfile = iconProfile;
        this.iconSchedule = iconSchedule;
        this.navBot = navBot;
        this.navProfile = navProfile;
        this.navSchedule = navSchedule;
        this.textBot = textBot;
        this.textProfile = textProfile;
        this.textSchedule = textSchedule;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityScheduleBinding inflate(LayoutInflater inflater) {
        // Shortcut for a binding whose root has no parent and so no container layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the layout's top view, even when a
        // parent is supplied to produce layout params. Attaching happens by hand only if
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityScheduleBinding bind(View rootView) {
        // The ten lookups nest so that a null stops the chain. id is then set to the id that
        // failed; for example, if navBot is absent, id becomes id5 and the five lookups after it
        // never run.
        int id = R.id.fragmentContainer;
        FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer != null) {
            int id2 = R.id.iconBot;
            ImageView iconBot = ViewBindings.findChildViewById(rootView, id2);
            if (iconBot != null) {
                int id3 = R.id.iconProfile;
                ImageView iconProfile = ViewBindings.findChildViewById(rootView, id3);
                if (iconProfile != null) {
                    int id4 = R.id.iconSchedule;
                    ImageView iconSchedule = ViewBindings.findChildViewById(rootView, id4);
                    if (iconSchedule != null) {
                        int id5 = R.id.navBot;
                        LinearLayout navBot = ViewBindings.findChildViewById(rootView, id5);
                        if (navBot != null) {
                            int id6 = R.id.navProfile;
                            LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id6);
                            if (navProfile != null) {
                                int id7 = R.id.navSchedule;
                                LinearLayout navSchedule = ViewBindings.findChildViewById(rootView, id7);
                                if (navSchedule != null) {
                                    int id8 = R.id.textBot;
                                    TextView textBot = ViewBindings.findChildViewById(rootView, id8);
                                    if (textBot != null) {
                                        int id9 = R.id.textProfile;
                                        TextView textProfile = ViewBindings.findChildViewById(rootView, id9);
                                        if (textProfile != null) {
                                            int id10 = R.id.textSchedule;
                                            TextView textSchedule = ViewBindings.findChildViewById(rootView, id10);
                                            if (textSchedule != null) {
                                                // The root is cast to LinearLayout, so this binding
                                                // requires the layout's top view to be a
                                                // LinearLayout and throws ClassCastException
                                                // otherwise.
                                                return new ActivityScheduleBinding((LinearLayout) rootView, fragmentContainer, iconBot, iconProfile, iconSchedule, navBot, navProfile, navSchedule, textBot, textProfile, textSchedule);
                                            }
                                            id = id10;
                                        } else {
                                            id = id9;
                                        }
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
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
        // The thrown message names the first absent view by full resource name, such as
        // com.melmetec.bsuschedule:id/navBot. This happens only when the tree does not match
        // activity_schedule.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

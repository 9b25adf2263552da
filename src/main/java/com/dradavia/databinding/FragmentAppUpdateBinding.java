/*
 * Gives typed access to the views of the fragment_app_update layout. inflate builds the view tree
 * from R.layout.fragment_app_update and hands its root to bind. bind looks up seven child views by
 * id under that root and passes them, with the root, to the private constructor only if every
 * lookup succeeds. A binding therefore never exists with a field unset. A failed lookup ends in a
 * NullPointerException that names the missing id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class FragmentAppUpdateBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, which returns it typed as ConstraintLayout so
     * callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnAppUpdate;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvFragmentUrgentUpdateMessage;

    @NonNull
    public final TextView tvFragmentUrgentUpdateSupport;

    @NonNull
    public final TextView tvFragmentUrgentUpdateTitle;

    @NonNull
    public final TextView tvReminderMeLater;

    @NonNull
    public final TextView tvUpdateSupportMsg;

    private FragmentAppUpdateBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnAppUpdate, @NonNull Guideline guideline,
            @NonNull TextView tvFragmentUrgentUpdateMessage,
            @NonNull TextView tvFragmentUrgentUpdateSupport,
            @NonNull TextView tvFragmentUrgentUpdateTitle, @NonNull TextView tvReminderMeLater,
            @NonNull TextView tvUpdateSupportMsg) {
        this.rootView = rootView;
        this.btnAppUpdate = btnAppUpdate;
        this.guideline = guideline;
        this.tvFragmentUrgentUpdateMessage = tvFragmentUrgentUpdateMessage;
        this.tvFragmentUrgentUpdateSupport = tvFragmentUrgentUpdateSupport;
        this.tvFragmentUrgentUpdateTitle = tvFragmentUrgentUpdateTitle;
        this.tvReminderMeLater = tvReminderMeLater;
        this.tvUpdateSupportMsg = tvUpdateSupportMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and gets no layout params from a
        // container; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater so the root's layout params are built for it, while
        // false stops the inflater from attaching. With true the inflater would return the parent
        // instead of the layout's root. Attaching by hand below keeps bind working on the right
        // view. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAppUpdateBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        // Each step sets id before its lookup and breaks out of this block on a null result, so
        // control falls to the throw with id naming the first missing view. For example, a layout
        // holding btnAppUpdate but lacking guideline leaves id at R.id.guideline.
        missingId: {
            id = R.id.btnAppUpdate;
            MaterialButton btnAppUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnAppUpdate == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvFragmentUrgentUpdateMessage;
            TextView tvFragmentUrgentUpdateMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentUrgentUpdateMessage == null) {
                break missingId;
            }

            id = R.id.tvFragmentUrgentUpdateSupport;
            TextView tvFragmentUrgentUpdateSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentUrgentUpdateSupport == null) {
                break missingId;
            }

            id = R.id.tvFragmentUrgentUpdateTitle;
            TextView tvFragmentUrgentUpdateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentUrgentUpdateTitle == null) {
                break missingId;
            }

            id = R.id.tvReminderMeLater;
            TextView tvReminderMeLater = ViewBindings.findChildViewById(rootView, id);
            if (tvReminderMeLater == null) {
                break missingId;
            }

            id = R.id.tvUpdateSupportMsg;
            TextView tvUpdateSupportMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvUpdateSupportMsg == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the cast throws ClassCastException
            // if the layout's root is not a ConstraintLayout.
            return new FragmentAppUpdateBinding((ConstraintLayout) rootView, btnAppUpdate,
                    guideline, tvFragmentUrgentUpdateMessage, tvFragmentUrgentUpdateSupport,
                    tvFragmentUrgentUpdateTitle, tvReminderMeLater, tvUpdateSupportMsg);
        }
        // getResourceName turns the numeric id into its full name, in the form package:id/name, so
        // the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

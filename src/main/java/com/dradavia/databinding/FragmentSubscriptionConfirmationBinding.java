/*
 * Gives typed access to the views of the fragment_subscription_confirmation layout. inflate builds
 * the tree from R.layout.fragment_subscription_confirmation and passes the root to bind. bind
 * looks up six children by id in order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id. The root is cast to
 * ConstraintLayout, so the layout's root must be one.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class FragmentSubscriptionConfirmationBinding implements ViewBinding {

    /**
     * Private and returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers must cast it to reach any subclass methods.
     */
    @NonNull
    public final View barrierHeader;

    @NonNull
    public final MaterialButton btnGotIt;

    @NonNull
    public final ImageView ivBottomBar;

    @NonNull
    public final TextView tvActivePlanHeader;

    @NonNull
    public final TextView tvNextBillingDate;

    @NonNull
    public final TextView tvSubscriptionManagementMessage;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private FragmentSubscriptionConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull View barrierHeader, @NonNull MaterialButton btnGotIt,
            @NonNull ImageView ivBottomBar, @NonNull TextView tvActivePlanHeader,
            @NonNull TextView tvNextBillingDate,
            @NonNull TextView tvSubscriptionManagementMessage) {
        this.rootView = rootView;
        this.barrierHeader = barrierHeader;
        this.btnGotIt = btnGotIt;
        this.ivBottomBar = ivBottomBar;
        this.tvActivePlanHeader = tvActivePlanHeader;
        this.tvNextBillingDate = tvNextBillingDate;
        this.tvSubscriptionManagementMessage = tvSubscriptionManagementMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller is responsible for adding getRoot()
        // to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params, and false keeps the inflater from
        // attaching and returning the parent. attachToParent true with a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.fragment_subscription_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionConfirmationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        // Setting id before each lookup and breaking on null sends control to the throw with id
        // naming the failed view. For example, if btnGotIt is missing, barrierHeader has already
        // been found and id is R.id.btnGotIt.
        missingId: {
            id = R.id.barrierHeader;
            View barrierHeader = ViewBindings.findChildViewById(rootView, id);
            if (barrierHeader == null) {
                break missingId;
            }

            id = R.id.btnGotIt;
            MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
            if (btnGotIt == null) {
                break missingId;
            }

            id = R.id.ivBottomBar;
            ImageView ivBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBar == null) {
                break missingId;
            }

            id = R.id.tvActivePlanHeader;
            TextView tvActivePlanHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvActivePlanHeader == null) {
                break missingId;
            }

            id = R.id.tvNextBillingDate;
            TextView tvNextBillingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNextBillingDate == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionManagementMessage;
            TextView tvSubscriptionManagementMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionManagementMessage == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views; the cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new FragmentSubscriptionConfirmationBinding((ConstraintLayout) rootView,
                    barrierHeader, btnGotIt, ivBottomBar, tvActivePlanHeader, tvNextBillingDate,
                    tvSubscriptionManagementMessage);
        }
        // Builds the message from the full resource name of the first missing id, in
        // package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

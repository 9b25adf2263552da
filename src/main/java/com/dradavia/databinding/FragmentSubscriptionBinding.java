/*
 * Gives typed access to the views of the fragment_subscription layout, including a nested binding
 * for its no-connection section. inflate builds the tree from R.layout.fragment_subscription and
 * hands the root to bind. bind looks up nine children by id in a fixed order and stops at the
 * first missing one with a NullPointerException that names it. The view found under
 * layoutNoConnection is not stored as it is: it is wrapped by
 * ViewSubscriptionDisconnectBinding.bind, and that binding is kept in its place. The root must be
 * a FrameLayout, since bind casts it.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class FragmentSubscriptionBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot, typed as FrameLayout to match the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialButton btnManageSubscription;

    @NonNull
    public final FrameLayout flActionBar;

    @NonNull
    public final AppCompatImageView ivSubscriptionBack;

    /**
     * Holds a binding object rather than a View. The section's own views are reached through it,
     * and its root is the view found under R.id.layoutNoConnection.
     */
    @NonNull
    public final ViewSubscriptionDisconnectBinding layoutNoConnection;

    @NonNull
    public final LinearLayout llCurrentPlanStat;

    @NonNull
    public final TextView tvBenefitsHeader;

    @NonNull
    public final TextView tvCurrentPlan;

    @NonNull
    public final TextView tvNextBillingDate;

    @NonNull
    public final TextView tvSubscriptionRenewDisclaimer;

    /**
     * Private, so only bind creates instances, and only after every argument has passed its null
     * check.
     */
    private FragmentSubscriptionBinding(@NonNull FrameLayout rootView,
            @NonNull MaterialButton btnManageSubscription, @NonNull FrameLayout flActionBar,
            @NonNull AppCompatImageView ivSubscriptionBack,
            @NonNull ViewSubscriptionDisconnectBinding layoutNoConnection,
            @NonNull LinearLayout llCurrentPlanStat, @NonNull TextView tvBenefitsHeader,
            @NonNull TextView tvCurrentPlan, @NonNull TextView tvNextBillingDate,
            @NonNull TextView tvSubscriptionRenewDisclaimer) {
        this.rootView = rootView;
        this.btnManageSubscription = btnManageSubscription;
        this.flActionBar = flActionBar;
        this.ivSubscriptionBack = ivSubscriptionBack;
        this.layoutNoConnection = layoutNoConnection;
        this.llCurrentPlanStat = llCurrentPlanStat;
        this.tvBenefitsHeader = tvBenefitsHeader;
        this.tvCurrentPlan = tvCurrentPlan;
        this.tvNextBillingDate = tvNextBillingDate;
        this.tvSubscriptionRenewDisclaimer = tvSubscriptionRenewDisclaimer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places getRoot() into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false prevents attaching, so the returned view
        // is the layout's root and not the parent. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks here and skips the constructor, leaving id set to the view that
        // failed. Because the lookups run in this order, only the first missing view is ever
        // reported, even when several are absent.
        missingId: {
            id = R.id.btnManageSubscription;
            MaterialButton btnManageSubscription = ViewBindings.findChildViewById(rootView, id);
            if (btnManageSubscription == null) {
                break missingId;
            }

            id = R.id.flActionBar;
            FrameLayout flActionBar = ViewBindings.findChildViewById(rootView, id);
            if (flActionBar == null) {
                break missingId;
            }

            id = R.id.ivSubscriptionBack;
            AppCompatImageView ivSubscriptionBack = ViewBindings.findChildViewById(rootView, id);
            if (ivSubscriptionBack == null) {
                break missingId;
            }

            id = R.id.layoutNoConnection;
            // Found as a plain View and null-checked like the others before it is handed to the
            // nested bind.
            View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoConnection == null) {
                break missingId;
            }
            // The nested bind runs right after the null check and before the remaining lookups, so
            // any exception it throws comes before llCurrentPlanStat and later views are checked.
            // id still holds R.id.layoutNoConnection at this point.
            ViewSubscriptionDisconnectBinding binding_layoutNoConnection = ViewSubscriptionDisconnectBinding.bind(layoutNoConnection);

            id = R.id.llCurrentPlanStat;
            LinearLayout llCurrentPlanStat = ViewBindings.findChildViewById(rootView, id);
            if (llCurrentPlanStat == null) {
                break missingId;
            }

            id = R.id.tvBenefitsHeader;
            TextView tvBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvBenefitsHeader == null) {
                break missingId;
            }

            id = R.id.tvCurrentPlan;
            TextView tvCurrentPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentPlan == null) {
                break missingId;
            }

            id = R.id.tvNextBillingDate;
            TextView tvNextBillingDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNextBillingDate == null) {
                break missingId;
            }

            id = R.id.tvSubscriptionRenewDisclaimer;
            TextView tvSubscriptionRenewDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscriptionRenewDisclaimer == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. It passes the nested binding, not the
            // raw view, and the cast fails with ClassCastException if the root is not a
            // FrameLayout.
            return new FragmentSubscriptionBinding((FrameLayout) rootView, btnManageSubscription,
                    flActionBar, ivSubscriptionBack, binding_layoutNoConnection, llCurrentPlanStat,
                    tvBenefitsHeader, tvCurrentPlan, tvNextBillingDate,
                    tvSubscriptionRenewDisclaimer);
        }
        // Converts the numeric id of the first missing view into its package:id/name form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the fragment_trial layout, including a nested binding for its
 * no-connection section. inflate builds the tree from R.layout.fragment_trial and hands the root
 * to bind. bind looks up sixteen children by id in a fixed order and builds the binding only if
 * every one is found. The view under layoutNoConnection is wrapped by
 * ViewSubscriptionDisconnectBinding.bind before being stored. A failed lookup throws a
 * NullPointerException naming the first missing id, and the root must be a FrameLayout, since bind
 * casts it.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dradavia.R;

public final class FragmentTrialBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot typed as FrameLayout, matching the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A ConstraintLayout Barrier positions itself from the views it references and draws nothing
     * itself.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final MaterialButton btnSubscribeNow;

    @NonNull
    public final FrameLayout flActionBar;

    @NonNull
    public final AppCompatImageView ivSubscriptionBack;

    /**
     * Holds a binding for the included section rather than a View; its root is the view found
     * under R.id.layoutNoConnection.
     */
    @NonNull
    public final ViewSubscriptionDisconnectBinding layoutNoConnection;

    @NonNull
    public final LinearLayout llPlansErrorContainer;

    @NonNull
    public final LinearLayout llSubscriptionHeader;

    /**
     * This class sets no adapter on it, so the caller must attach one before the list can show
     * items.
     */
    @NonNull
    public final RecyclerView rvSubscriptionPlan;

    @NonNull
    public final ScrollView svTrialContainer;

    @NonNull
    public final TextView tvDaysLeftDescription;

    @NonNull
    public final TextView tvDaysLeftTitle;

    @NonNull
    public final TextView tvDiscountDescription;

    @NonNull
    public final TextView tvDiscountTitle;

    @NonNull
    public final TextView tvVoucherBtn;

    /**
     * Typed only as View, so any subclass methods need a cast.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * Seventeen parameters, many of the same type, so the order here must match the call in bind.
     * Swapping two TextView or two MaterialButton arguments would still compile but wire the wrong
     * views.
     */
    private FragmentTrialBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
            @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnSubscribeNow,
            @NonNull FrameLayout flActionBar, @NonNull AppCompatImageView ivSubscriptionBack,
            @NonNull ViewSubscriptionDisconnectBinding layoutNoConnection,
            @NonNull LinearLayout llPlansErrorContainer, @NonNull LinearLayout llSubscriptionHeader,
            @NonNull RecyclerView rvSubscriptionPlan, @NonNull ScrollView svTrialContainer,
            @NonNull TextView tvDaysLeftDescription, @NonNull TextView tvDaysLeftTitle,
            @NonNull TextView tvDiscountDescription, @NonNull TextView tvDiscountTitle,
            @NonNull TextView tvVoucherBtn, @NonNull View viewSeparator) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.btnRetry = btnRetry;
        this.btnSubscribeNow = btnSubscribeNow;
        this.flActionBar = flActionBar;
        this.ivSubscriptionBack = ivSubscriptionBack;
        this.layoutNoConnection = layoutNoConnection;
        this.llPlansErrorContainer = llPlansErrorContainer;
        this.llSubscriptionHeader = llSubscriptionHeader;
        this.rvSubscriptionPlan = rvSubscriptionPlan;
        this.svTrialContainer = svTrialContainer;
        this.tvDaysLeftDescription = tvDaysLeftDescription;
        this.tvDaysLeftTitle = tvDaysLeftTitle;
        this.tvDiscountDescription = tvDiscountDescription;
        this.tvDiscountTitle = tvDiscountTitle;
        this.tvVoucherBtn = tvVoucherBtn;
        this.viewSeparator = viewSeparator;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTrialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the root its layout params, while false stops the inflater from
        // attaching and returning the parent instead of the layout's root. A true attachToParent
        // needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.fragment_trial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTrialBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        // Each lookup sets id first and breaks out of this block on null, so the throw below
        // reports the first view in this order that is missing. For example, a layout without
        // btnRetry fails there, even if later views such as rvSubscriptionPlan are also absent.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnSubscribeNow;
            MaterialButton btnSubscribeNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribeNow == null) {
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
            // Found as a plain View and null-checked like the other lookups before it is wrapped.
            View layoutNoConnection = ViewBindings.findChildViewById(rootView, id);
            if (layoutNoConnection == null) {
                break missingId;
            }
            // The nested bind runs before llPlansErrorContainer and the later lookups, so any
            // exception it raises surfaces first. id still equals R.id.layoutNoConnection here.
            ViewSubscriptionDisconnectBinding binding_layoutNoConnection = ViewSubscriptionDisconnectBinding.bind(layoutNoConnection);

            id = R.id.llPlansErrorContainer;
            LinearLayout llPlansErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlansErrorContainer == null) {
                break missingId;
            }

            id = R.id.llSubscriptionHeader;
            LinearLayout llSubscriptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (llSubscriptionHeader == null) {
                break missingId;
            }

            id = R.id.rvSubscriptionPlan;
            RecyclerView rvSubscriptionPlan = ViewBindings.findChildViewById(rootView, id);
            if (rvSubscriptionPlan == null) {
                break missingId;
            }

            id = R.id.svTrialContainer;
            ScrollView svTrialContainer = ViewBindings.findChildViewById(rootView, id);
            if (svTrialContainer == null) {
                break missingId;
            }

            id = R.id.tvDaysLeftDescription;
            TextView tvDaysLeftDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeftDescription == null) {
                break missingId;
            }

            id = R.id.tvDaysLeftTitle;
            TextView tvDaysLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysLeftTitle == null) {
                break missingId;
            }

            id = R.id.tvDiscountDescription;
            TextView tvDiscountDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountDescription == null) {
                break missingId;
            }

            id = R.id.tvDiscountTitle;
            TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountTitle == null) {
                break missingId;
            }

            id = R.id.tvVoucherBtn;
            TextView tvVoucherBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherBtn == null) {
                break missingId;
            }

            id = R.id.viewSeparator;
            View viewSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparator == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded. It passes the nested binding in
            // place of the raw view, and the cast throws ClassCastException if the root is not a
            // FrameLayout.
            return new FragmentTrialBinding((FrameLayout) rootView, barrier, btnRetry,
                    btnSubscribeNow, flActionBar, ivSubscriptionBack, binding_layoutNoConnection,
                    llPlansErrorContainer, llSubscriptionHeader, rvSubscriptionPlan,
                    svTrialContainer, tvDaysLeftDescription, tvDaysLeftTitle,
                    tvDiscountDescription, tvDiscountTitle, tvVoucherBtn, viewSeparator);
        }
        // Turns the failing numeric id into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

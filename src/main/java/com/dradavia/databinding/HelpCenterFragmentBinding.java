/*
 * Gives typed access to the views of the help_center_fragment layout. inflate builds the tree from
 * R.layout.help_center_fragment and passes the root to bind. bind uses the root itself as
 * clHelpCenterContent, then looks up five children by id. It builds the binding only if all five
 * are found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

public final class HelpCenterFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both parameters; a
     * change made through either field affects that one view.
     */
    @NonNull
    public final ConstraintLayout clHelpCenterContent;

    @NonNull
    public final ConstraintLayout clHelpCenterToolbar;

    @NonNull
    public final AppCompatImageView ivHelpCenterBack;

    @NonNull
    public final TextView ivHelpCenterTitle;

    @NonNull
    public final RecyclerView rvHelpCenterList;

    /**
     * Looked up like the other children; this class loads no content into it.
     */
    @NonNull
    public final WebView wvTutorialVideo;

    /**
     * Private, so only bind creates instances; there, rootView and clHelpCenterContent receive the
     * same view.
     */
    private HelpCenterFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHelpCenterContent,
            @NonNull ConstraintLayout clHelpCenterToolbar,
            @NonNull AppCompatImageView ivHelpCenterBack, @NonNull TextView ivHelpCenterTitle,
            @NonNull RecyclerView rvHelpCenterList, @NonNull WebView wvTutorialVideo) {
        this.rootView = rootView;
        this.clHelpCenterContent = clHelpCenterContent;
        this.clHelpCenterToolbar = clHelpCenterToolbar;
        this.ivHelpCenterBack = ivHelpCenterBack;
        this.ivHelpCenterTitle = ivHelpCenterTitle;
        this.rvHelpCenterList = rvHelpCenterList;
        this.wvTutorialVideo = wvTutorialVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving the caller to add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the inflater from attaching and
        // returning the parent. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.help_center_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HelpCenterFragmentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks here with id naming the view that failed. The first missing one in
        // this order is the one reported.
        missingId: {
            // Taken from the root without a lookup, so this cast runs first and throws
            // ClassCastException before any child is searched if the root is not a
            // ConstraintLayout. This view can never be the one named as missing.
            ConstraintLayout clHelpCenterContent = (ConstraintLayout) rootView;

            id = R.id.clHelpCenterToolbar;
            ConstraintLayout clHelpCenterToolbar = ViewBindings.findChildViewById(rootView, id);
            if (clHelpCenterToolbar == null) {
                break missingId;
            }

            id = R.id.ivHelpCenterBack;
            AppCompatImageView ivHelpCenterBack = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpCenterBack == null) {
                break missingId;
            }

            id = R.id.ivHelpCenterTitle;
            TextView ivHelpCenterTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivHelpCenterTitle == null) {
                break missingId;
            }

            id = R.id.rvHelpCenterList;
            RecyclerView rvHelpCenterList = ViewBindings.findChildViewById(rootView, id);
            if (rvHelpCenterList == null) {
                break missingId;
            }

            id = R.id.wvTutorialVideo;
            WebView wvTutorialVideo = ViewBindings.findChildViewById(rootView, id);
            if (wvTutorialVideo == null) {
                break missingId;
            }

            // Reached only after all five lookups succeeded; the root is passed twice, once as
            // rootView and once as clHelpCenterContent.
            return new HelpCenterFragmentBinding(clHelpCenterContent, clHelpCenterContent,
                    clHelpCenterToolbar, ivHelpCenterBack, ivHelpCenterTitle, rvHelpCenterList,
                    wvTutorialVideo);
        }
        // Converts the first missing id into its package:id/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

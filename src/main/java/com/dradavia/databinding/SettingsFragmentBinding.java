/*
 * Builds the settings screen's view tree from the settings_fragment layout and exposes its views
 * as typed, final fields. Callers use one of the inflate overloads or call bind on an existing
 * root; both paths end in bind, which looks up 36 child views by ID in a fixed order and passes
 * them with the root to the private constructor. The root must be a NestedScrollView and every
 * listed ID must resolve. If any lookup fails, bind throws an exception that names the first
 * missing ID instead of returning a partly filled binding.
 */
package com.dradavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradavia.R;

/**
 * Holds one reference per required view of the settings layout, plus the root. No instance exists
 * unless bind found every view, so callers can use any field without a null check. All fields are
 * final and public, and the class adds no logic of its own after construction.
 */
public final class SettingsFragmentBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot. It is the same object
     * passed to bind, cast to NestedScrollView, so it is the view a host should return or add as
     * this screen's content.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * A TextView, not a Button, so any click behaviour comes from listeners that callers attach
     * through this field.
     */
    @NonNull
    public final TextView btnSettingsFragmentLogout;

    @NonNull
    public final ConstraintLayout clRecordingSettingsBedTimeContainer;

    @NonNull
    public final ConstraintLayout clRecordingSettingsBluetoothContainer;

    @NonNull
    public final ConstraintLayout clRecordingSettingsSubscriptionContainer;

    /**
     * Looked up with the ID cl_users_achievements, unlike most fields here, whose IDs match the
     * field name; renaming either the ID or the field does not rename the other.
     */
    @NonNull
    public final ConstraintLayout clUsersAchievements;

    @NonNull
    public final LinearLayout llRecordingSettingsBedTimeContainer;

    @NonNull
    public final LinearLayout llSettingsFragmentExpandedView;

    @NonNull
    public final LinearLayout llSettingsFragmentHelpCenterExpandedView;

    @NonNull
    public final LinearLayout llSettingsFragmentVersionContainer;

    @NonNull
    public final LinearLayoutCompat llUserInfoBlock;

    /**
     * Only the RecyclerView itself is bound here; it has no adapter or layout manager until a
     * caller sets them.
     */
    @NonNull
    public final RecyclerView rvAchievements;

    /**
     * Declared as AppCompatCheckBox, so its on/off state is the checked flag of a CompoundButton.
     * The layout must declare a view of this class or a subclass at this ID, or the typed
     * assignment in bind fails.
     */
    @NonNull
    public final AppCompatCheckBox scRecordingSettingsBedtime;

    @NonNull
    public final AppCompatCheckBox scRecordingSettingsBluetooth;

    @NonNull
    public final TextView tvAchievementNoInternet;

    @NonNull
    public final TextView tvAchievementsLearnMore;

    @NonNull
    public final TextView tvRecordingSettingsBedtimeSubtitle;

    @NonNull
    public final TextView tvRecordingSettingsBedtimeTime;

    /**
     * Some text fields are AppCompatTextView and others plain TextView. The declared type must
     * match the class in the layout, because bind assigns each lookup result to this exact type.
     */
    @NonNull
    public final AppCompatTextView tvRecordingSettingsBedtimeTimeTitle;

    @NonNull
    public final TextView tvRecordingSettingsBedtimeTitle;

    @NonNull
    public final TextView tvRecordingSettingsBluetoothSubtitle;

    @NonNull
    public final TextView tvRecordingSettingsBluetoothTitle;

    @NonNull
    public final TextView tvRecordingSettingsSubscriptionState;

    @NonNull
    public final TextView tvRecordingSettingsSubscriptionTitle;

    @NonNull
    public final TextView tvSettingsFragmentAboutCoughTracker;

    @NonNull
    public final TextView tvSettingsFragmentDisplayName;

    @NonNull
    public final TextView tvSettingsFragmentFAQ;

    @NonNull
    public final AppCompatTextView tvSettingsFragmentHelpCenter;

    @NonNull
    public final TextView tvSettingsFragmentHowItWorks;

    @NonNull
    public final AppCompatTextView tvSettingsFragmentName;

    @NonNull
    public final TextView tvSettingsFragmentPrivacyPolicy;

    @NonNull
    public final TextView tvSettingsFragmentResearchPolicy;

    @NonNull
    public final AppCompatTextView tvSettingsFragmentSendFeedback;

    @NonNull
    public final TextView tvSettingsFragmentTermsOfUse;

    @NonNull
    public final TextView tvSettingsFragmentVersion;

    @NonNull
    public final TextView tvSettingsFragmentVideoTutorials;

    @NonNull
    public final TextView tvSettingsRemoveAccount;

    /**
     * Private, so bind is the only way to build an instance. That keeps the rule that each
     * argument has already been checked for null. Parameters are in the same order as the fields,
     * and bind's final call must pass its locals in this same order, because many neighbouring
     * parameters share a type and a swap would still compile.
     */
    private SettingsFragmentBinding(
            @NonNull NestedScrollView rootView,
            @NonNull TextView btnSettingsFragmentLogout,
            @NonNull ConstraintLayout clRecordingSettingsBedTimeContainer,
            @NonNull ConstraintLayout clRecordingSettingsBluetoothContainer,
            @NonNull ConstraintLayout clRecordingSettingsSubscriptionContainer,
            @NonNull ConstraintLayout clUsersAchievements,
            @NonNull LinearLayout llRecordingSettingsBedTimeContainer,
            @NonNull LinearLayout llSettingsFragmentExpandedView,
            @NonNull LinearLayout llSettingsFragmentHelpCenterExpandedView,
            @NonNull LinearLayout llSettingsFragmentVersionContainer,
            @NonNull LinearLayoutCompat llUserInfoBlock,
            @NonNull RecyclerView rvAchievements,
            @NonNull AppCompatCheckBox scRecordingSettingsBedtime,
            @NonNull AppCompatCheckBox scRecordingSettingsBluetooth,
            @NonNull TextView tvAchievementNoInternet,
            @NonNull TextView tvAchievementsLearnMore,
            @NonNull TextView tvRecordingSettingsBedtimeSubtitle,
            @NonNull TextView tvRecordingSettingsBedtimeTime,
            @NonNull AppCompatTextView tvRecordingSettingsBedtimeTimeTitle,
            @NonNull TextView tvRecordingSettingsBedtimeTitle,
            @NonNull TextView tvRecordingSettingsBluetoothSubtitle,
            @NonNull TextView tvRecordingSettingsBluetoothTitle,
            @NonNull TextView tvRecordingSettingsSubscriptionState,
            @NonNull TextView tvRecordingSettingsSubscriptionTitle,
            @NonNull TextView tvSettingsFragmentAboutCoughTracker,
            @NonNull TextView tvSettingsFragmentDisplayName,
            @NonNull TextView tvSettingsFragmentFAQ,
            @NonNull AppCompatTextView tvSettingsFragmentHelpCenter,
            @NonNull TextView tvSettingsFragmentHowItWorks,
            @NonNull AppCompatTextView tvSettingsFragmentName,
            @NonNull TextView tvSettingsFragmentPrivacyPolicy,
            @NonNull TextView tvSettingsFragmentResearchPolicy,
            @NonNull AppCompatTextView tvSettingsFragmentSendFeedback,
            @NonNull TextView tvSettingsFragmentTermsOfUse,
            @NonNull TextView tvSettingsFragmentVersion,
            @NonNull TextView tvSettingsFragmentVideoTutorials,
            @NonNull TextView tvSettingsRemoveAccount
    ) {
        // Assignments only store references; no view is changed, measured or attached here, so the
        // order of these lines has no effect.
        this.rootView = rootView;
        this.btnSettingsFragmentLogout = btnSettingsFragmentLogout;
        this.clRecordingSettingsBedTimeContainer = clRecordingSettingsBedTimeContainer;
        this.clRecordingSettingsBluetoothContainer = clRecordingSettingsBluetoothContainer;
        this.clRecordingSettingsSubscriptionContainer = clRecordingSettingsSubscriptionContainer;
        this.clUsersAchievements = clUsersAchievements;
        this.llRecordingSettingsBedTimeContainer = llRecordingSettingsBedTimeContainer;
        this.llSettingsFragmentExpandedView = llSettingsFragmentExpandedView;
        this.llSettingsFragmentHelpCenterExpandedView = llSettingsFragmentHelpCenterExpandedView;
        this.llSettingsFragmentVersionContainer = llSettingsFragmentVersionContainer;
        this.llUserInfoBlock = llUserInfoBlock;
        this.rvAchievements = rvAchievements;
        this.scRecordingSettingsBedtime = scRecordingSettingsBedtime;
        this.scRecordingSettingsBluetooth = scRecordingSettingsBluetooth;
        this.tvAchievementNoInternet = tvAchievementNoInternet;
        this.tvAchievementsLearnMore = tvAchievementsLearnMore;
        this.tvRecordingSettingsBedtimeSubtitle = tvRecordingSettingsBedtimeSubtitle;
        this.tvRecordingSettingsBedtimeTime = tvRecordingSettingsBedtimeTime;
        this.tvRecordingSettingsBedtimeTimeTitle = tvRecordingSettingsBedtimeTimeTitle;
        this.tvRecordingSettingsBedtimeTitle = tvRecordingSettingsBedtimeTitle;
        this.tvRecordingSettingsBluetoothSubtitle = tvRecordingSettingsBluetoothSubtitle;
        this.tvRecordingSettingsBluetoothTitle = tvRecordingSettingsBluetoothTitle;
        this.tvRecordingSettingsSubscriptionState = tvRecordingSettingsSubscriptionState;
        this.tvRecordingSettingsSubscriptionTitle = tvRecordingSettingsSubscriptionTitle;
        this.tvSettingsFragmentAboutCoughTracker = tvSettingsFragmentAboutCoughTracker;
        this.tvSettingsFragmentDisplayName = tvSettingsFragmentDisplayName;
        this.tvSettingsFragmentFAQ = tvSettingsFragmentFAQ;
        this.tvSettingsFragmentHelpCenter = tvSettingsFragmentHelpCenter;
        this.tvSettingsFragmentHowItWorks = tvSettingsFragmentHowItWorks;
        this.tvSettingsFragmentName = tvSettingsFragmentName;
        this.tvSettingsFragmentPrivacyPolicy = tvSettingsFragmentPrivacyPolicy;
        this.tvSettingsFragmentResearchPolicy = tvSettingsFragmentResearchPolicy;
        this.tvSettingsFragmentSendFeedback = tvSettingsFragmentSendFeedback;
        this.tvSettingsFragmentTermsOfUse = tvSettingsFragmentTermsOfUse;
        this.tvSettingsFragmentVersion = tvSettingsFragmentVersion;
        this.tvSettingsFragmentVideoTutorials = tvSettingsFragmentVideoTutorials;
        this.tvSettingsRemoveAccount = tvSettingsRemoveAccount;
    }

    /**
     * Overrides the ViewBinding method with the narrower NestedScrollView return type. Callers can
     * then use scroll-view methods on the root without a cast, while code that sees only
     * ViewBinding still gets a View.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the stored root rather than looking it up again, so repeated calls give the same
        // object.
        return rootView;
    }

    /**
     * Convenience form for when there is no parent yet. With a null parent the inflater has no
     * container to build layout params from, so the root's own layout_width and layout_height
     * attributes are not turned into params until some parent later adds it.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with attachToParent false; passing true with a null parent would reach
        // parent.addView and fail.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally adds it to parent, then binds it. Precondition: when
     * attachToParent is true, parent must be non-null, or addView throws a NullPointerException
     * after inflation has already happened.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater even when the caller wants attachment. A non-null
        // parent still lets the inflater create layout params for the root from the layout's
        // attributes, while the attach step is done explicitly below. The returned view is then
        // the layout root itself and not the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.settings_fragment, parent, false);
        // Adds the root manually only on request; addView keeps the layout params set during
        // inflation, so the root is sized as the layout declares.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional attach, so if a view is missing the root may already
        // sit inside parent when bind throws.
        return bind(root);
    }

    /**
     * Resolves every required child of rootView by ID and returns a binding only if all are found.
     * Each lookup runs in sequence inside a labelled block; the first null result breaks out of
     * the block and skips the constructor call. Outcomes: all found gives a new binding; a missing
     * ID gives a NullPointerException naming it; a found view of the wrong class gives a
     * ClassCastException at its typed assignment; a root that is not a NestedScrollView gives a
     * ClassCastException at the cast below.
     */
    @NonNull
    public static SettingsFragmentBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it still holds the ID that just failed.
        // The error message below is built from this value alone.
        int id;
        // A labelled block, not a loop. A break leaves the block and falls through to the error
        // code after it, while success leaves the method with return from inside the block.
        missingId: {
            // The order of the lookups sets which ID is reported when several are missing. For
            // example, if both tvAchievementNoInternet and tvSettingsRemoveAccount are absent, the
            // first 13 lookups succeed, the break happens at tvAchievementNoInternet, and only
            // that name appears in the message.
            id = R.id.btnSettingsFragmentLogout;
            TextView btnSettingsFragmentLogout = ViewBindings.findChildViewById(rootView, id);
            if (btnSettingsFragmentLogout == null) {
                break missingId;
            }

            id = R.id.clRecordingSettingsBedTimeContainer;
            ConstraintLayout clRecordingSettingsBedTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (clRecordingSettingsBedTimeContainer == null) {
                break missingId;
            }

            id = R.id.clRecordingSettingsBluetoothContainer;
            ConstraintLayout clRecordingSettingsBluetoothContainer = ViewBindings.findChildViewById(rootView, id);
            if (clRecordingSettingsBluetoothContainer == null) {
                break missingId;
            }

            id = R.id.clRecordingSettingsSubscriptionContainer;
            ConstraintLayout clRecordingSettingsSubscriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (clRecordingSettingsSubscriptionContainer == null) {
                break missingId;
            }

            // The ID name differs from the local variable name here; the message for a failure
            // would show cl_users_achievements, not clUsersAchievements.
            id = R.id.cl_users_achievements;
            ConstraintLayout clUsersAchievements = ViewBindings.findChildViewById(rootView, id);
            if (clUsersAchievements == null) {
                break missingId;
            }

            id = R.id.llRecordingSettingsBedTimeContainer;
            LinearLayout llRecordingSettingsBedTimeContainer = ViewBindings.findChildViewById(rootView, id);
            if (llRecordingSettingsBedTimeContainer == null) {
                break missingId;
            }

            id = R.id.llSettingsFragmentExpandedView;
            LinearLayout llSettingsFragmentExpandedView = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsFragmentExpandedView == null) {
                break missingId;
            }

            id = R.id.llSettingsFragmentHelpCenterExpandedView;
            LinearLayout llSettingsFragmentHelpCenterExpandedView = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsFragmentHelpCenterExpandedView == null) {
                break missingId;
            }

            id = R.id.llSettingsFragmentVersionContainer;
            LinearLayout llSettingsFragmentVersionContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingsFragmentVersionContainer == null) {
                break missingId;
            }

            id = R.id.llUserInfoBlock;
            LinearLayoutCompat llUserInfoBlock = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfoBlock == null) {
                break missingId;
            }

            // The generic lookup returns whatever type the variable declares, so the runtime check
            // against RecyclerView happens on this assignment, not inside the lookup.
            id = R.id.rvAchievements;
            RecyclerView rvAchievements = ViewBindings.findChildViewById(rootView, id);
            if (rvAchievements == null) {
                break missingId;
            }

            // The lookup matches by ID only; a view with this ID but another class, for instance a
            // plain CheckBox instead of AppCompatCheckBox, is found and then fails the typed
            // assignment with a ClassCastException, not the missing-ID error.
            id = R.id.scRecordingSettingsBedtime;
            AppCompatCheckBox scRecordingSettingsBedtime = ViewBindings.findChildViewById(rootView, id);
            if (scRecordingSettingsBedtime == null) {
                break missingId;
            }

            id = R.id.scRecordingSettingsBluetooth;
            AppCompatCheckBox scRecordingSettingsBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (scRecordingSettingsBluetooth == null) {
                break missingId;
            }

            id = R.id.tvAchievementNoInternet;
            TextView tvAchievementNoInternet = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievementNoInternet == null) {
                break missingId;
            }

            id = R.id.tvAchievementsLearnMore;
            TextView tvAchievementsLearnMore = ViewBindings.findChildViewById(rootView, id);
            if (tvAchievementsLearnMore == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsBedtimeSubtitle;
            TextView tvRecordingSettingsBedtimeSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsBedtimeSubtitle == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsBedtimeTime;
            TextView tvRecordingSettingsBedtimeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsBedtimeTime == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsBedtimeTimeTitle;
            AppCompatTextView tvRecordingSettingsBedtimeTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsBedtimeTimeTitle == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsBedtimeTitle;
            TextView tvRecordingSettingsBedtimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsBedtimeTitle == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsBluetoothSubtitle;
            TextView tvRecordingSettingsBluetoothSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsBluetoothSubtitle == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsBluetoothTitle;
            TextView tvRecordingSettingsBluetoothTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsBluetoothTitle == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsSubscriptionState;
            TextView tvRecordingSettingsSubscriptionState = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsSubscriptionState == null) {
                break missingId;
            }

            id = R.id.tvRecordingSettingsSubscriptionTitle;
            TextView tvRecordingSettingsSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordingSettingsSubscriptionTitle == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentAboutCoughTracker;
            TextView tvSettingsFragmentAboutCoughTracker = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentAboutCoughTracker == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentDisplayName;
            TextView tvSettingsFragmentDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentDisplayName == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentFAQ;
            TextView tvSettingsFragmentFAQ = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentFAQ == null) {
                break missingId;
            }

            // Same pattern as the others: the declared local type, here AppCompatTextView, must
            // match the field and the constructor parameter in that position.
            id = R.id.tvSettingsFragmentHelpCenter;
            AppCompatTextView tvSettingsFragmentHelpCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentHelpCenter == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentHowItWorks;
            TextView tvSettingsFragmentHowItWorks = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentHowItWorks == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentName;
            AppCompatTextView tvSettingsFragmentName = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentName == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentPrivacyPolicy;
            TextView tvSettingsFragmentPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentResearchPolicy;
            TextView tvSettingsFragmentResearchPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentResearchPolicy == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentSendFeedback;
            AppCompatTextView tvSettingsFragmentSendFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentSendFeedback == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentTermsOfUse;
            TextView tvSettingsFragmentTermsOfUse = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentTermsOfUse == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentVersion;
            TextView tvSettingsFragmentVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentVersion == null) {
                break missingId;
            }

            id = R.id.tvSettingsFragmentVideoTutorials;
            TextView tvSettingsFragmentVideoTutorials = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsFragmentVideoTutorials == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means each of the 36 IDs resolved to a
            // non-null view of its declared type.
            id = R.id.tvSettingsRemoveAccount;
            TextView tvSettingsRemoveAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingsRemoveAccount == null) {
                break missingId;
            }

            // The cast is checked only after all children are found, so a missing child is
            // reported before a wrong root type. Arguments must stay in constructor parameter
            // order.
            return new SettingsFragmentBinding((NestedScrollView) rootView, btnSettingsFragmentLogout,
                    clRecordingSettingsBedTimeContainer, clRecordingSettingsBluetoothContainer,
                    clRecordingSettingsSubscriptionContainer, clUsersAchievements,
                    llRecordingSettingsBedTimeContainer, llSettingsFragmentExpandedView,
                    llSettingsFragmentHelpCenterExpandedView, llSettingsFragmentVersionContainer,
                    llUserInfoBlock, rvAchievements, scRecordingSettingsBedtime,
                    scRecordingSettingsBluetooth, tvAchievementNoInternet, tvAchievementsLearnMore,
                    tvRecordingSettingsBedtimeSubtitle, tvRecordingSettingsBedtimeTime,
                    tvRecordingSettingsBedtimeTimeTitle, tvRecordingSettingsBedtimeTitle,
                    tvRecordingSettingsBluetoothSubtitle, tvRecordingSettingsBluetoothTitle,
                    tvRecordingSettingsSubscriptionState, tvRecordingSettingsSubscriptionTitle,
                    tvSettingsFragmentAboutCoughTracker, tvSettingsFragmentDisplayName,
                    tvSettingsFragmentFAQ, tvSettingsFragmentHelpCenter, tvSettingsFragmentHowItWorks,
                    tvSettingsFragmentName, tvSettingsFragmentPrivacyPolicy, tvSettingsFragmentResearchPolicy,
                    tvSettingsFragmentSendFeedback, tvSettingsFragmentTermsOfUse, tvSettingsFragmentVersion,
                    tvSettingsFragmentVideoTutorials, tvSettingsRemoveAccount);
        }
        // Reached only through a break, with id holding the first ID that failed. getResourceName
        // turns the integer into its full resource name in package:type/entry form, so the message
        // is readable. It throws Resources.NotFoundException instead if the ID is unknown to the
        // root's resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a missing view, not a null argument, so searching
        // logs for this message text finds the failing ID, e.g. one ending in
        // id/tvSettingsFragmentVersion.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

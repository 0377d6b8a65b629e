/*
 * Looks up an edit field, a switch and a title in the arabic_switch_announcement layout and holds
 * them in one object whose public fields hand them out directly. The layout is only inflated
 * straight into a parent that the caller supplies, and that parent then becomes the binding's
 * root. bind returns a binding with all three fields set, or it throws.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;

public final class ArabicSwitchAnnouncementBinding implements ViewBinding {
    private final View rootView;
    public final EditText myEdit;
    public final SwitchCompat mySwitch;
    public final TextView myTitle;

    private ArabicSwitchAnnouncementBinding(View rootView, EditText myEdit, SwitchCompat mySwitch, TextView myTitle) {
        this.rootView = rootView;
        this.myEdit = myEdit;
        this.mySwitch = mySwitch;
        this.myTitle = myTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /**
     * A null parent is rejected up front with a NullPointerException whose message is "parent",
     * because the layout is attached straight into it. bind then searches the parent, so getRoot
     * returns the caller's parent and not a newly inflated view.
     */
    public static ArabicSwitchAnnouncementBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.arabic_switch_announcement, parent);
        return bind(parent);
    }

    public static ArabicSwitchAnnouncementBinding bind(View rootView) {
        // id is reassigned before each lookup, so it always names the view currently being sought.
        // If the title is missing, the throw below reports my_title.
        int id = R.id.my_edit;
        EditText myEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.my_edit);
        if (myEdit != null) {
            id = R.id.my_switch;
            SwitchCompat mySwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.my_switch);
            if (mySwitch != null) {
                id = R.id.my_title;
                TextView myTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.my_title);
                if (myTitle != null) {
                    return new ArabicSwitchAnnouncementBinding(rootView, myEdit, mySwitch, myTitle);
                }
            }
        }
        // This is reached when any lookup returns null. getResourceName turns the last assigned id
        // into a package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

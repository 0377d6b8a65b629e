/*
 * Binds the views of the file_link_info_fragment layout to typed fields so callers can reach them
 * directly. Both inflate overloads inflate that layout and pass its root to bind. bind looks up 39
 * required views by id under that root, in a fixed order, and calls the private constructor only
 * once every lookup has succeeded. A missing view ends bind with a NullPointerException that names
 * its id, so a returned binding never holds a null field. The view at peopleImageHolder is wrapped
 * in its own UserIndicatorLayoutBinding, and every field is final and set once.
 */
package com.lormenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lormenix.R;
import com.lormenix.views.controllers.FontTextView;

/**
 * Instances are immutable: all fields are final and are assigned only in the constructor, which
 * only bind calls.
 */
public final class FileLinkInfoFragmentBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. Its RelativeLayout type is enforced by the cast in
     * bind, not by the layout lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is non-null in practice because bind returns only after its lookup found a
     * view of the declared type.
     */
    @NonNull
    public final ImageView cancelRequest;

    @NonNull
    public final ImageView closeImageView;

    @NonNull
    public final TextView creator;

    @NonNull
    public final RelativeLayout creatorSection;

    @NonNull
    public final TextView creatorValue;

    @NonNull
    public final TextView dateCreated;

    @NonNull
    public final RelativeLayout dateCreatedSection;

    @NonNull
    public final TextView dateCreatedValue;

    @NonNull
    public final ImageView deleteRequest;

    @NonNull
    public final TextView documentLink;

    @NonNull
    public final RelativeLayout documentLinkSection;

    /**
     * documentLinkValue and fileTypeValue are the only *Value fields typed as ImageView; the other
     * seven are TextViews. Code that fills these fields must therefore use image calls for these
     * two and text calls for the rest.
     */
    @NonNull
    public final ImageView documentLinkValue;

    @NonNull
    public final TextView expireDateValue;

    @NonNull
    public final TextView expiryDate;

    @NonNull
    public final RelativeLayout expiryDateSection;

    /**
     * Declared as the app's FontTextView, so bind accepts only that class or a subclass at
     * R.id.fileInfoTitle. A plain TextView with that id would fail with a ClassCastException.
     */
    @NonNull
    public final FontTextView fileInfoTitle;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final RelativeLayout fileNameSection;

    @NonNull
    public final TextView fileNameValue;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final RelativeLayout fileSizeSection;

    @NonNull
    public final TextView fileSizeValue;

    @NonNull
    public final TextView fileType;

    @NonNull
    public final RelativeLayout fileTypeSection;

    @NonNull
    public final ImageView fileTypeValue;

    @NonNull
    public final TextView fromFolder;

    @NonNull
    public final RelativeLayout fromFolderSection;

    @NonNull
    public final TextView fromFolderValue;

    /**
     * helpView and vOverlay are typed as plain View, so any widget class with those ids passes the
     * lookup. Callers get only the View API on them without casting.
     */
    @NonNull
    public final View helpView;

    @NonNull
    public final CardView ivRequestHr;

    @NonNull
    public final ImageView ivTitleImage;

    @NonNull
    public final TextView linkFrom;

    @NonNull
    public final RelativeLayout linkFromSection;

    @NonNull
    public final TextView linkFromValue;

    /**
     * Holds the nested binding, not a View. The raw view found at R.id.peopleImageHolder is not
     * stored, so the included layout's widgets are reached only through this object.
     */
    @NonNull
    public final UserIndicatorLayoutBinding peopleImageHolder;

    @NonNull
    public final RelativeLayout rlCircleButtonHolder;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final RelativeLayout secondRelative;

    @NonNull
    public final View vOverlay;

    /**
     * Private, so the only way to get an instance is through bind or the inflate overloads that
     * call it. The parameter order must match the argument list in bind, because several
     * neighbouring parameters share a type and a swap would still compile.
     */
    private FileLinkInfoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelRequest,
            @NonNull ImageView closeImageView, @NonNull TextView creator, @NonNull RelativeLayout creatorSection,
            @NonNull TextView creatorValue, @NonNull TextView dateCreated,
            @NonNull RelativeLayout dateCreatedSection, @NonNull TextView dateCreatedValue,
            @NonNull ImageView deleteRequest, @NonNull TextView documentLink,
            @NonNull RelativeLayout documentLinkSection, @NonNull ImageView documentLinkValue,
            @NonNull TextView expireDateValue, @NonNull TextView expiryDate,
            @NonNull RelativeLayout expiryDateSection, @NonNull FontTextView fileInfoTitle,
            @NonNull TextView fileName, @NonNull RelativeLayout fileNameSection,
            @NonNull TextView fileNameValue, @NonNull TextView fileSize,
            @NonNull RelativeLayout fileSizeSection, @NonNull TextView fileSizeValue,
            @NonNull TextView fileType, @NonNull RelativeLayout fileTypeSection,
            @NonNull ImageView fileTypeValue, @NonNull TextView fromFolder,
            @NonNull RelativeLayout fromFolderSection, @NonNull TextView fromFolderValue,
            @NonNull View helpView, @NonNull CardView ivRequestHr, @NonNull ImageView ivTitleImage,
            @NonNull TextView linkFrom, @NonNull RelativeLayout linkFromSection,
            @NonNull TextView linkFromValue, @NonNull UserIndicatorLayoutBinding peopleImageHolder,
            @NonNull RelativeLayout rlCircleButtonHolder, @NonNull ScrollView scrollView,
            @NonNull RelativeLayout secondRelative, @NonNull View vOverlay) {
        this.rootView = rootView;
        this.cancelRequest = cancelRequest;
        this.closeImageView = closeImageView;
        this.creator = creator;
        this.creatorSection = creatorSection;
        this.creatorValue = creatorValue;
        this.dateCreated = dateCreated;
        this.dateCreatedSection = dateCreatedSection;
        this.dateCreatedValue = dateCreatedValue;
        this.deleteRequest = deleteRequest;
        this.documentLink = documentLink;
        this.documentLinkSection = documentLinkSection;
        this.documentLinkValue = documentLinkValue;
        this.expireDateValue = expireDateValue;
        this.expiryDate = expiryDate;
        this.expiryDateSection = expiryDateSection;
        this.fileInfoTitle = fileInfoTitle;
        this.fileName = fileName;
        this.fileNameSection = fileNameSection;
        this.fileNameValue = fileNameValue;
        this.fileSize = fileSize;
        this.fileSizeSection = fileSizeSection;
        this.fileSizeValue = fileSizeValue;
        this.fileType = fileType;
        this.fileTypeSection = fileTypeSection;
        this.fileTypeValue = fileTypeValue;
        this.fromFolder = fromFolder;
        this.fromFolderSection = fromFolderSection;
        this.fromFolderValue = fromFolderValue;
        this.helpView = helpView;
        this.ivRequestHr = ivRequestHr;
        this.ivTitleImage = ivTitleImage;
        this.linkFrom = linkFrom;
        this.linkFromSection = linkFromSection;
        this.linkFromValue = linkFromValue;
        this.peopleImageHolder = peopleImageHolder;
        this.rlCircleButtonHolder = rlCircleButtonHolder;
        this.scrollView = scrollView;
        this.secondRelative = secondRelative;
        this.vOverlay = vOverlay;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout. Callers can use RelativeLayout
     * methods on the root without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater creates no LayoutParams for
     * the root element, so its layout_width and layout_height are not applied until the view is
     * added somewhere.
     */
    @NonNull
    public static FileLinkInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only so the inflater can build LayoutParams for the root. attachToParent
     * = true requires a non-null parent; otherwise parent.addView throws a NullPointerException
     * after inflation.
     */
    @NonNull
    public static FileLinkInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed even when attaching, because inflate with true returns the parent
        // instead of the inflated root. bind must receive the inflated root, so attaching is done
        // separately on the next lines.
        View root = inflater.inflate(R.layout.file_link_info_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated hierarchy, so it also serves views inflated elsewhere. It
     * throws a NullPointerException naming the first missing id. It throws a ClassCastException if
     * a found view has another class than its field, or if the root is not a RelativeLayout.
     */
    @NonNull
    public static FileLinkInfoFragmentBinding bind(@NonNull View rootView) {
        // Required views are looked up in order; the first missing one is reported below.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the throw. id
        // is assigned before each lookup, so after a break it still holds the failing id. For
        // example, if fileName is missing, the 16 lookups before it succeed, id is R.id.fileName,
        // and the remaining 22 ids are never searched.
        missingId: {
            id = R.id.cancelRequest;
            // findChildViewById returns a generic type, so the cast to ImageView happens at this
            // assignment. A view with this id but another class throws a ClassCastException here
            // rather than breaking to the missing-id path.
            ImageView cancelRequest = ViewBindings.findChildViewById(rootView, id);
            if (cancelRequest == null) {
                break missingId;
            }

            id = R.id.closeImageView;
            ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
            if (closeImageView == null) {
                break missingId;
            }

            id = R.id.creator;
            TextView creator = ViewBindings.findChildViewById(rootView, id);
            if (creator == null) {
                break missingId;
            }

            id = R.id.creatorSection;
            RelativeLayout creatorSection = ViewBindings.findChildViewById(rootView, id);
            if (creatorSection == null) {
                break missingId;
            }

            id = R.id.creatorValue;
            TextView creatorValue = ViewBindings.findChildViewById(rootView, id);
            if (creatorValue == null) {
                break missingId;
            }

            id = R.id.dateCreated;
            TextView dateCreated = ViewBindings.findChildViewById(rootView, id);
            if (dateCreated == null) {
                break missingId;
            }

            id = R.id.dateCreatedSection;
            RelativeLayout dateCreatedSection = ViewBindings.findChildViewById(rootView, id);
            if (dateCreatedSection == null) {
                break missingId;
            }

            id = R.id.dateCreatedValue;
            TextView dateCreatedValue = ViewBindings.findChildViewById(rootView, id);
            if (dateCreatedValue == null) {
                break missingId;
            }

            id = R.id.deleteRequest;
            ImageView deleteRequest = ViewBindings.findChildViewById(rootView, id);
            if (deleteRequest == null) {
                break missingId;
            }

            id = R.id.documentLink;
            TextView documentLink = ViewBindings.findChildViewById(rootView, id);
            if (documentLink == null) {
                break missingId;
            }

            id = R.id.documentLinkSection;
            RelativeLayout documentLinkSection = ViewBindings.findChildViewById(rootView, id);
            if (documentLinkSection == null) {
                break missingId;
            }

            id = R.id.documentLinkValue;
            ImageView documentLinkValue = ViewBindings.findChildViewById(rootView, id);
            if (documentLinkValue == null) {
                break missingId;
            }

            id = R.id.expireDateValue;
            TextView expireDateValue = ViewBindings.findChildViewById(rootView, id);
            if (expireDateValue == null) {
                break missingId;
            }

            id = R.id.expiryDate;
            TextView expiryDate = ViewBindings.findChildViewById(rootView, id);
            if (expiryDate == null) {
                break missingId;
            }

            id = R.id.expiryDateSection;
            RelativeLayout expiryDateSection = ViewBindings.findChildViewById(rootView, id);
            if (expiryDateSection == null) {
                break missingId;
            }

            id = R.id.fileInfoTitle;
            FontTextView fileInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (fileInfoTitle == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.fileNameSection;
            RelativeLayout fileNameSection = ViewBindings.findChildViewById(rootView, id);
            if (fileNameSection == null) {
                break missingId;
            }

            id = R.id.fileNameValue;
            TextView fileNameValue = ViewBindings.findChildViewById(rootView, id);
            if (fileNameValue == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.fileSizeSection;
            RelativeLayout fileSizeSection = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeSection == null) {
                break missingId;
            }

            id = R.id.fileSizeValue;
            TextView fileSizeValue = ViewBindings.findChildViewById(rootView, id);
            if (fileSizeValue == null) {
                break missingId;
            }

            id = R.id.fileType;
            TextView fileType = ViewBindings.findChildViewById(rootView, id);
            if (fileType == null) {
                break missingId;
            }

            id = R.id.fileTypeSection;
            RelativeLayout fileTypeSection = ViewBindings.findChildViewById(rootView, id);
            if (fileTypeSection == null) {
                break missingId;
            }

            id = R.id.fileTypeValue;
            ImageView fileTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (fileTypeValue == null) {
                break missingId;
            }

            id = R.id.fromFolder;
            TextView fromFolder = ViewBindings.findChildViewById(rootView, id);
            if (fromFolder == null) {
                break missingId;
            }

            id = R.id.fromFolderSection;
            RelativeLayout fromFolderSection = ViewBindings.findChildViewById(rootView, id);
            if (fromFolderSection == null) {
                break missingId;
            }

            id = R.id.fromFolderValue;
            TextView fromFolderValue = ViewBindings.findChildViewById(rootView, id);
            if (fromFolderValue == null) {
                break missingId;
            }

            id = R.id.helpView;
            View helpView = ViewBindings.findChildViewById(rootView, id);
            if (helpView == null) {
                break missingId;
            }

            id = R.id.ivRequestHr;
            CardView ivRequestHr = ViewBindings.findChildViewById(rootView, id);
            if (ivRequestHr == null) {
                break missingId;
            }

            id = R.id.ivTitleImage;
            ImageView ivTitleImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleImage == null) {
                break missingId;
            }

            id = R.id.linkFrom;
            TextView linkFrom = ViewBindings.findChildViewById(rootView, id);
            if (linkFrom == null) {
                break missingId;
            }

            id = R.id.linkFromSection;
            RelativeLayout linkFromSection = ViewBindings.findChildViewById(rootView, id);
            if (linkFromSection == null) {
                break missingId;
            }

            id = R.id.linkFromValue;
            TextView linkFromValue = ViewBindings.findChildViewById(rootView, id);
            if (linkFromValue == null) {
                break missingId;
            }

            id = R.id.peopleImageHolder;
            // Looked up as a plain View because it is used only as the root handed to the nested
            // binding's own bind.
            View peopleImageHolder = ViewBindings.findChildViewById(rootView, id);
            if (peopleImageHolder == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives a non-null view.
            // Anything it throws passes straight out of this method, since no catch surrounds it.
            UserIndicatorLayoutBinding binding_peopleImageHolder = UserIndicatorLayoutBinding.bind(peopleImageHolder);

            id = R.id.rlCircleButtonHolder;
            RelativeLayout rlCircleButtonHolder = ViewBindings.findChildViewById(rootView, id);
            if (rlCircleButtonHolder == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.secondRelative;
            RelativeLayout secondRelative = ViewBindings.findChildViewById(rootView, id);
            if (secondRelative == null) {
                break missingId;
            }

            // Last of the 39 lookups; reaching the return below means every required view was
            // found.
            id = R.id.vOverlay;
            View vOverlay = ViewBindings.findChildViewById(rootView, id);
            if (vOverlay == null) {
                break missingId;
            }

            // The root cast is checked only after all child lookups succeed. A layout whose root
            // is not a RelativeLayout therefore fails here with a ClassCastException, not with the
            // missing-view message.
            return new FileLinkInfoFragmentBinding((RelativeLayout) rootView, cancelRequest, closeImageView, creator,
                    creatorSection, creatorValue, dateCreated, dateCreatedSection, dateCreatedValue, deleteRequest,
                    documentLink, documentLinkSection, documentLinkValue, expireDateValue, expiryDate,
                    expiryDateSection, fileInfoTitle, fileName, fileNameSection, fileNameValue, fileSize,
                    fileSizeSection, fileSizeValue, fileType, fileTypeSection, fileTypeValue, fromFolder,
                    fromFolderSection, fromFolderValue, helpView, ivRequestHr, ivTitleImage, linkFrom, linkFromSection,
                    linkFromValue, binding_peopleImageHolder, rlCircleButtonHolder, scrollView, secondRelative,
                    vOverlay);
        }
        // Resolves the numeric id to a readable name such as "com.lormenix:id/cancelRequest", so the
        // error identifies the view rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull return contract. The message is
        // the fixed prefix followed by the resolved resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Shows an employee's profile header and a two-tab pager, and lets the signed-in user change or
 * remove their own photo. onViewCreated starts several ProfileViewModel requests, and each result
 * goes to an Observer built in setupObserver, so setupObserver must run before any observe call.
 * Some results start further steps: account settings lead to the QR link request, a successful
 * delete reloads the public profile, and the timesheet-access answer builds the tabs. A photo
 * change runs from the picker dialog through the attachment manager and mLauncher, then to
 * changeProfilePicture and profilePictureObserver. The public profile is also posted to the
 * activity-scoped SharedViewModel so other screens can read it.
 */
package com.lormenix.views.fragments.profile

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.quarovio.attachmentmanager.managers.HideOption
import com.quarovio.attachmentmanager.models.AttachmentDetail
import com.lormenix.R
import com.lormenix.api.core.ErrorParse
import com.lormenix.api.core.SessionManager
import com.lormenix.api.core.UserInfo
import com.lormenix.api.models.dashboard.personal.PersonalResponse
import com.lormenix.api.models.dashboard.personal.QRCodeAndLink
import com.lormenix.databinding.FragmentProfileBinding
import com.lormenix.managers.AttachmentManager
import com.lormenix.models.AccountSettings
import com.lormenix.models.TimeSheetAccessResponse
import com.lormenix.models.profile.Employee
import com.lormenix.models.profile.PublicProfile
import com.lormenix.repository.ProfileRepository
import com.lormenix.utils.AppEnums
import com.lormenix.utils.FilesUtil
import com.lormenix.utils.LocalizationManager
import com.lormenix.utils.Resource
import com.lormenix.utils.SharedPrefsUtil
import com.lormenix.utils.TextUtil
import com.lormenix.utils.UserIndicator
import com.lormenix.utils.ViewUtil
import com.lormenix.viewmodels.ProfileViewModel
import com.lormenix.viewmodels.ProfileViewModelFactory
import com.lormenix.viewmodels.SharedViewModel
import com.lormenix.views.adapters.PersonalPagerAdapter
import com.lormenix.views.base.BaseFragment
import com.lormenix.views.dialogs.ItemUploadAvatarDialog
import com.lormenix.views.dialogs.ItemUploadPictureDialog
import com.lormenix.views.fragments.profile.workspace.WorkspaceFragment
import com.lormenix.views.models.ListFragmentItem
import java.util.Locale
import okhttp3.ResponseBody

class ProfileFragment : BaseFragment() {

    private lateinit var profileViewModel: ProfileViewModel
    /**
     * Stays false until the timesheet-access response arrives; organizeTabs reads it to decide
     * whether the workspace tab is limited to timesheets.
     */
    private var canAccessTimeSheet = false
    private lateinit var binding: FragmentProfileBinding
    private var pagerAdapter: PersonalPagerAdapter? = null
    /**
     * Updated by the page callback so that when organizeTabs rebuilds the adapter, the pager goes
     * back to the tab the user last had open.
     */
    private var selectedTabPos = 0
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private var attachmentManager: AttachmentManager? = null
    /**
     * The order of the entries matters: indexes 0, 1 and 2 match the upload, avatar and remove
     * branches in changeProfilePictureDialog.
     */
    private val uploadPhotoList = ArrayList<String>()
    private var file: AttachmentDetail? = null
    /**
     * Holds the result of the last account-settings call; a missing flag counts as enabled.
     */
    private var enablePublicAccount = false
    /**
     * These observers are lateinit and are only assigned in setupObserver, so passing one to
     * observe before that throws UninitializedPropertyAccessException.
     */
    private lateinit var qRCodeLinkObserver: Observer<Resource<QRCodeAndLink>>
    private lateinit var deleteProfileObserver: Observer<Resource<ResponseBody>>
    private lateinit var profilePictureObserver: Observer<Resource<Employee>>
    private lateinit var publicProfileObserver: Observer<Resource<PublicProfile>>
    private lateinit var accountSettingsObserver: Observer<Resource<AccountSettings>>
    private lateinit var personalDetailsObserver: Observer<Resource<PersonalResponse>>
    /**
     * Filled by setValues from the public profile, with an empty string when the server sends
     * none.
     */
    private var mobileNumber: String = ""
    private var email: String = ""

    /**
     * employeeId names whose profile is shown; comparing it with the signed-in user's id decides
     * whether this is the user's own profile.
     */
    private val args: ProfileFragmentArgs by navArgs()

    private var contentView: View? = null
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created. Calls made later in the lifecycle fail.
     */
    private val mLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // manipulateAttachments turns the picker result into attachment details; a null
            // result, such as a cancelled pick, skips the whole block.
            val result = attachmentManager?.manipulateAttachments(
                requireContext(),
                it.resultCode,
                it.data
            )
            result?.let { attachmentList ->
                file = attachmentList.getOrNull(0)
                // The check ignores case, so "image/WEBP" is rejected. A null mime type gives
                // false here, so the file is allowed.
                val isWebp =
                    file?.mimeType?.lowercase(Locale.ROOT)?.contains("webp") == true
                val isAllowed: Boolean = when {
                    isWebp -> false
                    else -> true
                }

                if (isAllowed) {
                    // The upload always targets the session user's id, not args.employeeId. The !!
                    // throws if no user is stored in the session.
                    val result = profileViewModel.changeProfilePicture(
                        SessionManager.getUser(requireContext())?.id!!,
                        FilesUtil.prepareProfilePicture(file, requireContext())
                    )
                    // Each accepted pick observes a new LiveData with the same observer; these
                    // observations are tied to the view lifecycle.
                    result.observe(viewLifecycleOwner, profilePictureObserver)
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Selected format is not allowed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    /**
     * Forwards permission results to the attachment manager together with the launcher, so it can
     * open the selection once access is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        attachmentManager?.handlePermissionResponse(
            requestCode,
            permissions,
            grantResults,
            mLauncher
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = ProfileViewModelFactory(ProfileRepository())
        // Scoped to this fragment, so the view model and its repository outlive configuration
        // changes but not the fragment itself.
        profileViewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Picker setup: single selection in a bottom sheet, with document options hidden and a
        // photo size cap of 1000000 passed to the manager.
        attachmentManager =
            AttachmentManager.AttachmentBuilder(requireActivity() as AppCompatActivity)
                .fragment(null)
                .setUiTitle(getString(R.string.GENERAL_ADD_A_FILE))
                .allowMultiple(false)
                .asBottomSheet(true)
                .setOptionsTextColor(R.color.brand_dark)
                .setImagesColor(R.color.brand_dark)
                .hide(HideOption.DOCUMENT)
                .setMaxPhotoSize(1000000)
                .galleryMimeTypes(TextUtil.gallery)
                .build()

        // Must come before the observe calls below, which use the lateinit observers it assigns.
        setupObserver()

        // Shows the small toolbar avatar only when no part of the large avatar is visible inside
        // the scroll view, and hides it again when the large one scrolls back into view.
        binding.nestedScrollView.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
            Log.d("TESTZOO", "scrollX: $scrollX scrollY: $scrollY")
            val scrollBounds = Rect()
            binding.nestedScrollView.getHitRect(scrollBounds)
            if (binding.profileImageRelativeLayout.getLocalVisibleRect(scrollBounds)) {
                Log.d("TESTZOO", "YES")
                ViewUtil.gone(binding.personalImageHolderToolbar.root)
            } else {
                Log.d("TESTZOO", "NO")
                ViewUtil.show(binding.personalImageHolderToolbar.root)
            }
        }

        // Only the profile's owner gets the picture dialog; taps on other people's avatars do
        // nothing.
        binding.personalImageHolder.root.setOnClickListener {
            if (UserInfo.getUser().id == args.employeeId) {
                changeProfilePictureDialog()
            }
        }

        uploadPhotoList.clear()
        uploadPhotoList.add(getString(R.string.GENERAL_UPLOAD_NEW))
        uploadPhotoList.add(getString(R.string.GENERAL_SELECT_AVATAR))
        uploadPhotoList.add(getString(R.string.GENERAL_REMOVE_PHOTO))

        // On success, accountSettingsObserver may go on to request the QR code and link.
        profileViewModel.getAccountSettings().observe(viewLifecycleOwner, accountSettingsObserver)

        profileViewModel.getPublicProfile(args.employeeId).observe(viewLifecycleOwner, publicProfileObserver)

        // Admins and the profile's owner see the tabs and load personal details; permission groups
        // are compared without regard to case. Others start with the tabs hidden, though
        // handleTimeSheetAccessResponse may show them later.
        if (UserInfo.getUser().permissionGroup?.lowercase() == AppEnums.PermissionGroup.ADMIN.name.lowercase() ||
            UserInfo.getUser().id == args.employeeId
        ) {
            ViewUtil.show(binding.tabMaterialCardView)
            profileViewModel.getPersonalProfile(args.employeeId).observe(viewLifecycleOwner, personalDetailsObserver)
        } else
            ViewUtil.gone(binding.tabMaterialCardView)


        binding.personalViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedTabPos = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.personalBackButton.setOnClickListener {
            findNavController().popBackStack()
        }


        // Each non-null timesheet-access response rebuilds the tabs through
        // handleTimeSheetAccessResponse.
        profileViewModel.timeSheetAccessLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.let { handleTimeSheetAccessResponse(it) }
            })

        profileViewModel.fetchTimeSheetAccess()
    }

    private fun setupObserver() {
        // On success only the hire date is kept in shared preferences. Loading states are ignored,
        // and errors go to onError.
        personalDetailsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { personalResponse ->
                        personalResponse.employment?.hireDate?.let { hireDate ->
                            SharedPrefsUtil.saveHireDate(hireDate, requireContext())
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val errorParse = ErrorParse()
                    // The !! throws if an error Resource comes without a message.
                    val mError = errorParse.transform(it.message!!, requireContext())
                    onError(mError)
                }

                else -> {}
            }
        }
        // On success the share icon is shown and given a click handler that opens ShareFragment
        // with the link's url and content.
        qRCodeLinkObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    try {
                        it.data?.let { qrCodeAndLink ->
                            ViewUtil.show(binding.shareAppCompatImageView)
                            binding.shareAppCompatImageView.setOnClickListener {
                                // The tag check stops a second share sheet from opening while one
                                // is already showing, for example after a double tap.
                                if (childFragmentManager.findFragmentByTag("javaClass") == null) {
                                    val bottomSheet = ShareFragment()
                                    bottomSheet.arguments = bundleOf(
                                        "url" to qrCodeAndLink.url,
                                        "content" to qrCodeAndLink.content
                                    )
                                    bottomSheet.show(childFragmentManager, "javaClass")
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.d("QWER", e.message.toString())
                    }
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val errorParse = ErrorParse()
                    // The parsed error is dropped here; the share icon is hidden and no error is
                    // shown.
                    errorParse.transform(it.message!!, requireContext())
                    ViewUtil.gone(binding.shareAppCompatImageView)
                }

                else -> {}
            }
        }
        // On success the raw profile goes to setValues and SharedViewModel.personalDetails, and a
        // parsed copy goes to SharedViewModel.liveData.
        publicProfileObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    it.data?.let { data ->
                        val publicProfile = TextUtil.parsePublicProfile(data, requireContext())
                        // postValue delivers asynchronously, so observers of sharedViewModel see
                        // the public profile and the details a moment after this callback.
                        sharedViewModel.liveData.postValue(publicProfile)
                        setValues(data)
                        ViewUtil.gone(binding.progressBarContainer)
                        sharedViewModel.personalDetails.postValue(data)
                    }
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val errorParse = ErrorParse()
                    val mError = errorParse.transform(it.message!!, requireContext())
                    onError(mError)
                }
            }
        }
        // On success the cached avatar is replaced by the new thumb path, and only the large
        // avatar holder is redrawn. The !! on fullName throws if data is null.
        profilePictureObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    SessionManager.clearAvatar(requireContext())
                    SessionManager.saveAvatarThumb(it.data?.avatarThumbPath, requireContext())
                    UserIndicator.setupIconOrInitials(
                        it.data?.avatarThumb,
                        it.data?.fullName!!,
                        binding.personalImageHolder.userIcon,
                        binding.personalImageHolder.userInitials,
                        requireContext()
                    )
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val errorParse = ErrorParse()
                    val mError = errorParse.transform(it.message!!, requireContext())
                    onError(mError)
                }
            }
        }
        // After a successful delete the public profile is requested again, so both avatar holders
        // are redrawn from the server's state.
        deleteProfileObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    profileViewModel.getPublicProfile(args.employeeId).observe(viewLifecycleOwner, publicProfileObserver)
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val errorParse = ErrorParse()
                    val mError = errorParse.transform(it.message!!, requireContext())
                    onError(mError)
                }
            }
        }
        // Only when public accounts are enabled is the QR code and link fetched; otherwise the
        // spinner is hidden and the share icon stays as it is.
        accountSettingsObserver = Observer {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    enablePublicAccount = it.data?.enablePublicAccount ?: true
                    if (enablePublicAccount) {
                        profileViewModel.getQRCodeAndLink(args.employeeId).observe(viewLifecycleOwner, qRCodeLinkObserver)
                    } else {
                        ViewUtil.gone(binding.progressBarContainer)
                    }
                }

                Resource.Status.LOADING -> {
                    ViewUtil.show(binding.progressBarContainer)
                }

                Resource.Status.ERROR -> {
                    ViewUtil.gone(binding.progressBarContainer)
                    val errorParse = ErrorParse()
                    val mError = errorParse.transform(it.message!!, requireContext())
                    onError(mError)
                }
            }
        }
    }

    /**
     * A granted access shows the tab card but a denied one never hides it. The tabs are rebuilt
     * either way.
     */
    private fun handleTimeSheetAccessResponse(response: TimeSheetAccessResponse) {
        canAccessTimeSheet = response.canAccess?.timesheets ?: false
        if (canAccessTimeSheet) {
            ViewUtil.show(binding.tabMaterialCardView)
        }
        organizeTabs()
    }

    /**
     * Fills the header from the public profile. The name shown depends on whether the locale is
     * Arabic, while initials always use fullName, falling back to "NA".
     */
    private fun setValues(data: PublicProfile) {
        email = data.workEmail ?: ""
        mobileNumber = data.mobile ?: ""
        binding.personNameMaterialTextView.text = if (LocalizationManager.isArabic(requireContext())) {
            data.fullNameArabic
        } else {
            data.fullName
        }
        UserIndicator.setupIconOrInitials(
            data.avatar,
            data.fullName ?: "NA",
            binding.personalImageHolder.userIcon,
            binding.personalImageHolder.userInitials,
            requireContext()
        )
        UserIndicator.setupIconOrInitials(
            data.avatar,
            data.fullName ?: "NA",
            binding.personalImageHolderToolbar.userIcon,
            binding.personalImageHolderToolbar.userInitials,
            requireContext()
        )
        binding.jobDescriptionMaterialTextView.text = data.job?.name
        // The location type maps to a request type and then to an icon and tint; if no item
        // matches, the status card is left unchanged.
        val requestType = AppEnums.RequestType.from(data.flags?.location?.type)
        val item = TextUtil.getLeaveTypeByString(requestType, requireContext())
        item?.let { leaveTypeItem ->
            binding.employmentAppCompatImageView.setImageResource(leaveTypeItem.icon)
            binding.employmentStatusMaterialCardView.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        leaveTypeItem.backgroundTint
                    )
                )
            )
        }
    }


    private fun changeProfilePictureDialog() {
        val uploadPicture = getString(R.string.GENERAL_UPLOAD_PHOTO)
        // The index chosen in the dialog maps to uploadPhotoList: 0 opens the picker through
        // mLauncher, 1 opens the avatar sheet bound to the large holder's views, and 2 removes the
        // photo.
        val dialog = ItemUploadPictureDialog.newInstance(uploadPicture, uploadPhotoList) {
            when (it) {
                0 -> {
                    attachmentManager?.openSelection(mLauncher)
                }

                1 -> {
                    val selectAvatar = getString(R.string.GENERAL_SELECT_AVATAR)
                    val sheet = ItemUploadAvatarDialog.newInstance(selectAvatar)
                    sheet.setIconAndInitials(
                        binding.personalImageHolder.userIcon,
                        binding.personalImageHolder.userInitials
                    )
                    sheet.show(childFragmentManager, "ItemUploadAvatarDialog")
                }

                2 -> {
                    removeProfilePicture()
                }
            }
        }
        dialog.show(childFragmentManager, "ItemUploadPictureDialog")
    }

    private fun removeProfilePicture() {
        // The cached avatar is cleared straight away, without waiting for the delete request to
        // succeed.
        profileViewModel.deleteProfilePicture().observe(viewLifecycleOwner, deleteProfileObserver)
        SessionManager.clearAvatar(requireContext())
    }

    private fun organizeTabs() {
        // The profile tab always comes first and the workspace tab second, matching tabTitles and
        // the count of 2 passed to the adapter.
        val list = arrayListOf<Fragment>(
            PublicProfileFragment()
        )
        val workspaceFragment = WorkspaceFragment()
        // True only for a viewer with timesheet access who is not an admin and not looking at
        // their own profile. For example, a non-admin with access viewing someone else gets true;
        // the same user viewing their own profile gets false.
        val showOnlyTimeSheet =
            canAccessTimeSheet && UserInfo.getUser().permissionGroup?.lowercase() != AppEnums.PermissionGroup.ADMIN.name.lowercase() &&
                    UserInfo.getUser().id != args.employeeId


        workspaceFragment.arguments = bundleOf(
            "employeeId" to args.employeeId,
            "showOnlyTimeSheet" to showOnlyTimeSheet
        )
        list.add(workspaceFragment)
        val tabTitles = arrayOf(
            getString(R.string.GENERAL_PROFILE),
            getString(R.string.GENERAL_WORKSPACE)
        )
        val data = ListFragmentItem(list, tabTitles)
        pagerAdapter = PersonalPagerAdapter(this, data, 2)
        binding.personalViewPager.adapter = pagerAdapter
        // Restores the saved tab without animation after the adapter is replaced.
        binding.personalViewPager.setCurrentItem(selectedTabPos, false)
        // A new mediator is attached on each rebuild, and the tab labels are taken from the same
        // titles array that was passed to the adapter.
        TabLayoutMediator(
            binding.personalTabLayout,
            binding.personalViewPager
        ) { tab, position ->
            tab.text = data.listOfTabTitles[position]
        }.attach()
    }
}

/**
 * These values equal the literal "url" and "content" keys in the bundle built for ShareFragment.
 */
const val URL_PUBLIC_PAGE = "url"

const val CONTENT_PUBLIC_PAGE = "content"

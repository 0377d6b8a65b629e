/*
 * Gives permission lists, filters them down to the ones not yet granted using an activity or
 * fragment context, and can ask the user for them. A single high-accuracy LocationRequest is built
 * lazily and shared as object state. It feeds the location settings check, which may show the
 * system dialog for turning location on. The request codes are plain constants that callers match
 * in their result callbacks.
 */
package com.lormenix.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

object PermissionManager {
    /**
     * These codes are passed with permission or resolution requests so that result callbacks can
     * tell which request answered.
     */
    val REQUEST_CODE_LOCATION_PERMISSION_1 = 1001
    val REQUEST_CODE_LOCATION_PERMISSION_2 = 1002
    val REQUEST_CODE_LOCATION_PERMISSION_3 = 1003
    val REQUEST_CODE_LOCATION_PERMISSION_4 = 1004

    val REQUEST_CODE_CAMERA_PERMISSION = 101

    val REQUEST_CODE_STORAGE_PERMISSION = 102

    val LOCATION_ENABLE_REQUEST = 103

    private var mLocationRequest: LocationRequest? = null

    /**
     * The request is created on first read and then reused by every caller. Both intervals are
     * 3000 ms, so high-accuracy updates come about every three seconds.
     */
    val locationRequest: LocationRequest?
        get() {
            if (mLocationRequest == null) {
                mLocationRequest = LocationRequest.create()
                mLocationRequest!!.interval = 3000
                mLocationRequest!!.fastestInterval = 3000
                mLocationRequest!!.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
            return mLocationRequest
        }


    //-------------- LOCATION PERMISSIONS ---------------------------------//
    fun getLocationPermissionList(): ArrayList<String> {
        val permissionsList: ArrayList<String> = ArrayList()
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        return permissionsList
    }

    /**
     * Adds ACCESS_BACKGROUND_LOCATION between the fine and coarse entries; that permission exists
     * from Android 10 onward.
     */
    fun getBackgroundLocationPermission(): ArrayList<String> {
        val permissionsList: ArrayList<String> = ArrayList()
        permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionsList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        permissionsList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        return permissionsList
    }

    fun getStoragePermissionList(): ArrayList<String>? {
        val permissionsList: ArrayList<String> = ArrayList()
        permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        return permissionsList
    }

    fun getCameraPermissionList(): ArrayList<String>? {
        val permissionsList: ArrayList<String> = ArrayList()
        permissionsList.add(Manifest.permission.CAMERA)
        return permissionsList
    }

    /**
     * This method checks each permission in the list and builds a new list
     * holding only the permissions that are not granted yet.
     */
    private fun checkForPermission(requiredPermission: ArrayList<String>, context: Context?): ArrayList<String> {
        // The result keeps the input order; if everything is granted, it comes back empty.
        val permissionList: ArrayList<String> = ArrayList()
        for (permission in requiredPermission) {
            // context!! throws a NullPointerException when the context is null, even for an empty
            // input list only if the loop runs.
            if (ContextCompat.checkSelfPermission(context!!,
                    permission) != PackageManager.PERMISSION_GRANTED) permissionList.add(permission)
        }
        return permissionList
    }

    /**
     * This method accepts a list of permissions and returns those not granted yet,
     * using the activity or, failing that, the fragment's context.
     */
    fun checkForPermissions(activity: AppCompatActivity?,
                            fragment: Fragment?,
                            requiredPermissions: ArrayList<String>,
                            permissionCode: Int): ArrayList<String> {
        // The activity takes precedence, and the fragment is ignored when an activity is given.
        // With neither, the input list is returned unfiltered, as though nothing were granted.
        // Example: fine granted and coarse not gives [ACCESS_COARSE_LOCATION].
        var permissionsList = requiredPermissions
        permissionsList = if (activity != null) {
            checkForPermission(permissionsList, activity)
        } else {
            if (fragment != null) {
                // A fragment with a null context makes checkForPermission throw through its !!.
                checkForPermission(permissionsList, fragment.context)
            } else {
                return permissionsList
            }
        }

        return permissionsList
    }

    /**
     * This method is responsible for asking for permission, from user.
     */
    private fun askForPermission(
        requiredPermission: ArrayList<String>, activity: AppCompatActivity?,
        fragment: Fragment?, permissionCode: Int) {
        // Here the fragment wins when both are given, the reverse of checkForPermissions. Answers
        // arrive in that fragment's or activity's onRequestPermissionsResult under permissionCode,
        // and activity!! throws if both are null.
        if (fragment == null) {
            ActivityCompat.requestPermissions(activity!!, requiredPermission.toTypedArray<String>(), permissionCode)
        } else {
            fragment.requestPermissions(requiredPermission.toTypedArray<String>(), permissionCode)
        }
    }

    fun isLocationEnabled(context: Context): Boolean {
        var locationMode = 0
        // From API 28 the LocationManager reports the location switch directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager: LocationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        } else {
            // Before API 28 the code reads the secure LOCATION_MODE setting, which defaults to OFF
            // when absent, so any other mode counts as enabled.
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF)
            return locationMode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    @SuppressLint("RestrictedApi")
    fun enableLocationSetting(context: AppCompatActivity, requestCode: Int) {
        try {
            // locationRequest!! cannot throw here, because the getter always returns a non-null
            // request.
            val locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest!!)
                .build()

            val client: SettingsClient =
                LocationServices.getSettingsClient(context)

            val task: Task<LocationSettingsResponse> =
                client.checkLocationSettings(locationSettingsRequest)
            // On success the states are read and nothing further is started.
            task.addOnSuccessListener { locationSettingsResponse ->
                locationSettingsResponse.locationSettingsStates


            }.addOnFailureListener { e ->
                if ((e as ApiException).statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    // Only RESOLUTION_REQUIRED starts a resolution. The dialog's answer reaches
                    // the activity's onActivityResult with requestCode, and a SendIntentException
                    // is swallowed, so no dialog appears.
                    try {
                        val resolvable: ResolvableApiException =
                            e as ResolvableApiException
                        resolvable.startResolutionForResult(context,
                            requestCode)
                    } catch (sedEx: IntentSender.SendIntentException) {
                    }
                }
            }
        } catch (e: Exception) {
            // This catch covers only building the request and starting the check; the listeners
            // run later on completion, outside this try.
            e.printStackTrace()
        }
    }
}

/*
 * Hosts FilesInFolderFragment in the files_in_folder layout, copying the parent id, selected tab
 * and folder title from the launching intent into the fragment's arguments. Missing integer extras
 * default to 0.
 */
package com.lormenix.views.activities

import android.os.Bundle
import com.lormenix.R
import com.lormenix.views.base.BaseActivity
import com.lormenix.views.fragments.dashboard.companyFiles.FilesInFolderFragment

class FilesInFolderActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.files_in_folder)
        //save parent_id in bundle
        val parentId = intent.getIntExtra("parent_id", 0)
        val activeTab = intent.getIntExtra("selected_tab", 0)
        val folderName = intent.getStringExtra("folder_title")

        val transaction = supportFragmentManager.beginTransaction()
        val fragment = FilesInFolderFragment()
        val bundle = Bundle()
        bundle.putInt("parentId", parentId)
        bundle.putInt("activeTab", activeTab)
        bundle.putString("folderId", folderName)
        fragment.arguments = bundle
        // Adding only on a fresh start avoids a duplicate fragment after recreation, because the
        // fragment manager restores the existing one from saved state.
        if (savedInstanceState == null) transaction.add(R.id.my_fragment, fragment).commit()
    }
}

package com.lormenix.utils

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.lormenix.api.core.SessionManager
import com.lormenix.api.models.user.User
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The attendance detail screen offers the timestamp edit only where ServerUtils.canEditTime allows it: anyone
 * who is not in the employee permission group edits any record; an employee edits only their own, and only
 * when the company allows employees to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerUtilsTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun signedIn(id: Int, permissionGroup: String) = SessionManager.saveUser(
        Gson().fromJson("""{"identification":$id,"permissionGroup":"$permissionGroup"}""", User::class.java),
        context
    )

    @Test
    fun aManagerEditsAnotherEmployeesTimeEvenWhenEmployeesMayNot() {
        signedIn(2, "MANAGER")

        assertEquals(true, ServerUtils.canEditTime(context, 3, false))
    }

    @Test
    fun anEmployeeEditsOnlyTheirOwnTimeAndOnlyWhenAllowed() {
        signedIn(3, "EMPLOYEE")

        assertEquals(
            listOf(true, false, false),
            listOf(
                ServerUtils.canEditTime(context, 3, true),
                ServerUtils.canEditTime(context, 3, false),
                ServerUtils.canEditTime(context, 5, true),
            )
        )
    }
}

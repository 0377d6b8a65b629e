/*
 * Subclasses ChangeLanguageViewModel without adding or overriding any members.
 */
package com.lormenix.views.viewModels

import android.app.Application

class IntroViewModel(application: Application): ChangeLanguageViewModel(application) {
}
